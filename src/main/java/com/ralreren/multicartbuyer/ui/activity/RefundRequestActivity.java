/*
 * Lists the current user's refund requests, lets the user filter them by order id, and opens a
 * details screen for a tapped row. getRefundRequests loads the list and attaches an adapter backed
 * by populatedList. filter and the item click handler both work on that same list, so row
 * positions match the filtered view. A Retrofit failure shows a retry page whose button reloads.
 */
package com.ralreren.multicartbuyer.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.google.gson.Gson;
import com.ralreren.multicartbuyer.R;
import com.ralreren.multicartbuyer.api.ResponseListener;
import com.ralreren.multicartbuyer.data.factory.AppFactory;
import com.ralreren.multicartbuyer.data.models.RefundRequest.RefundRequestItem;
import com.ralreren.multicartbuyer.data.models.RefundRequest.RefundRequestListResponse;
import com.ralreren.multicartbuyer.network.Error;
import com.ralreren.multicartbuyer.support.utils.GenericArrayAdapter;
import com.ralreren.multicartbuyer.support.utils.ProgressUtils;
import com.ralreren.multicartbuyer.support.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class RefundRequestActivity extends BaseActivity {

    String TAG = "RefundRequestActivity";
    Toolbar mToolbar;
    Button btnRetry;
    /**
     * Created anew by each successful load; filter checks it for null because typing can happen
     * before any load finishes.
     */
    RefundListAdapter refundListAdapter;
    /**
     * Kept so that filter can always search the full server list, however much populatedList has
     * been narrowed.
     */
    RefundRequestListResponse requestListResponse;
    private List<RefundRequestItem> refundList = new ArrayList<>();
    /**
     * The list shown on screen and handed to the adapter. It is final and changed only in place,
     * and the adapter is notified afterwards.
     */
    private final List<RefundRequestItem> populatedList = new ArrayList<>();
    RelativeLayout layoutError;

    EditText etSearchview;
    ListView lvRefund;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_refund_request);

        mToolbar = findViewById(R.id.toolbar_actionbar);
        setSupportActionBar(mToolbar);
        mToolbar.setNavigationIcon(R.drawable.ic_up);
        mToolbar.setNavigationOnClickListener(view -> {
            getOnBackPressedDispatcher().onBackPressed();
            finish();
        });

        Objects.requireNonNull(getSupportActionBar()).setTitle("Refund Requests");
        layoutError = findViewById(R.id.layout_error_page);
        lvRefund = findViewById(R.id.list_refund);
        etSearchview = findViewById(R.id.et_searchview);
        // Only afterTextChanged does anything, so the list is re-filtered after every edit to the
        // search field.
        etSearchview.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                filter(etSearchview.getText().toString());
            }
        });

        // position indexes populatedList, the filtered list the adapter shows. The tapped item is
        // serialized with Gson and passed under the "refundItem" extra.
        lvRefund.setOnItemClickListener((parent, view, position, id) -> {
            Gson gson = new Gson();
            Intent intent = new Intent(RefundRequestActivity.this, RefundRequestDetails.class);
            String refundItem = gson.toJson(populatedList.get(position));
            intent.putExtra("refundItem", refundItem);
            startActivity(intent);

        });
        btnRetry = findViewById(R.id.btn_retry);
        btnRetry.setOnClickListener(view ->  getRefundRequests());
        getRefundRequests();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {

        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        //noinspection SimplifiableIfStatement
        if (id == R.id.action_settings) {
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    /**
     * Shows a progress dialog and asks the refund manager for the user's requests. Both callbacks
     * dismiss the dialog first.
     */
    private void getRefundRequests(){
        String userID = AppFactory.getUserManager().getUserId(RefundRequestActivity.this);
        ProgressUtils.showProgressDialog("",
                "Fetching requests", RefundRequestActivity.this,false);
        // Hides the retry page before each attempt, so it reappears only if this attempt also
        // fails.
        layoutError.setVisibility(View.GONE);
        AppFactory.getRefundManager().getRefundRequestList(userID,
                new ResponseListener() {
            @Override
            public void onDataResponse(Object data) {
                ProgressUtils.dismissProgressDialog();
                requestListResponse = (RefundRequestListResponse) data;
                refundList = requestListResponse.getData();
                // Appended to populatedList rather than assigned, because that list is final and
                // is the one given to the adapter.
                populatedList.addAll(refundList);
                refundListAdapter = new RefundListAdapter(
                        RefundRequestActivity.this, R.layout.list_row_refund_requests, populatedList);
                lvRefund.setAdapter(refundListAdapter);
                // Search text typed before the answer, or kept over a rotation, still applies.
                if (!etSearchview.getText().toString().isEmpty()) {
                    filter(etSearchview.getText().toString());
                }
            }
            @Override
            public void onErrorResponse(Error error) {
                ProgressUtils.dismissProgressDialog();
                if (error.getRetrofitError() != null) {
                    layoutError.setVisibility(View.VISIBLE);
                } else {
                    getDataErrorManager().handleError(RefundRequestActivity.this, error);
                }
            }
        });
    }

    // shows only the requests whose order id contains the search text
    private void filter(String text) {
        // Clears the list and refills it. Non-empty text keeps the items whose order id contains
        // the text. Empty text restores refundList. If nothing has loaded yet, non-empty text
        // matches nothing, and there is no adapter to notify yet (the field's text is restored
        // on a rotation before the answer).
        populatedList.clear();
        if(!text.isEmpty()) {
            if (requestListResponse != null) {
                refundList = requestListResponse.getData();
                for (RefundRequestItem requestItem : refundList) {
                    // The match is case-sensitive and can fall anywhere in the id, for example
                    // "12" matches "112" and "1203" but not "21".
                    if (requestItem.getOrderId().contains(text)) {
                        populatedList.add(requestItem);
                    }
                }
            }
        }else{
            populatedList.addAll(refundList);
        }
        // The "No results" toast also appears for empty search text when the loaded list itself is
        // empty.
        if (populatedList.isEmpty()) {
            ToastUtils.showShortToast(RefundRequestActivity.this, "No results");
        }
        if (refundListAdapter != null) {
            refundListAdapter.notifyDataSetChanged();
        }
    }


    /**
     * Binds refund rows through the generic adapter: it supplies a holder type, and the holder
     * finds the views and then fills them from one RefundRequestItem.
     */
    class RefundListAdapter extends GenericArrayAdapter<RefundRequestItem> {

        public RefundListAdapter(Context context, int resource, List<RefundRequestItem> objects) {
            super(context, resource, objects);
        }

        @Override
        public ViewHolder newViewHolderInstance() {
            return new RefundListViewHolder();
        }

        public class RefundListViewHolder extends ViewHolder {

            RelativeLayout layoutRefund;
            TextView txtOrderID, txtRefundID, txtProduct, txtSellername, txtDate, txtRefundStatus;
            Button btnRefund;

            @Override
            public void bindViews(View view) {
                txtOrderID = view.findViewById(R.id.txt_orderid);
                txtRefundID = view.findViewById(R.id.txt_refundid);
                txtProduct = view.findViewById(R.id.txt_product_name);
                txtSellername = view.findViewById(R.id.txt_sellername);
                txtDate = view.findViewById(R.id.txt_date);
                txtRefundStatus = view.findViewById(R.id.txt_refund_status);
            }

            @Override
            public void loadDatats(Object dataObj) {
                // The adapter only ever holds RefundRequestItem objects, so the cast matches what
                // it was built with.
                RefundRequestItem requestItem = (RefundRequestItem) dataObj;
                txtOrderID.setText(requestItem.getOrderId());
                txtRefundID.setText(requestItem.getRefundId());
                txtProduct.setText(requestItem.getProductName());
                txtSellername.setText(requestItem.getArtistName());
                txtDate.setText(requestItem.getDate());
                txtRefundStatus.setText(requestItem.getRefundStatus());
            }
        }
    }
}
