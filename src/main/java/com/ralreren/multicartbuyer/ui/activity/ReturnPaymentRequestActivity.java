/*
 * Lets the buyer pick products from one order and send them as a refund request. On creation, the
 * order id from the intent drives getProductRefundList, whose response fills a ListView through
 * ProductListAdapter. Rows record checked products in selectedMap and picked quantities in
 * selectedQuantity, and the two picker dialogs write quantity and reason back onto the row's item.
 * The refund button needs at least one checked product. Then sendSelectedProducts builds a JSON
 * body from those maps and the comment field, and makeRefundRequest posts it, closing the activity
 * on success.
 */
package com.ralreren.multicartbuyer.ui.activity;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.NumberPicker;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.ralreren.multicartbuyer.R;
import com.ralreren.multicartbuyer.api.ResponseListener;
import com.ralreren.multicartbuyer.data.factory.AppFactory;
import com.ralreren.multicartbuyer.data.models.RefundRequest.ProductRefundResponse;
import com.ralreren.multicartbuyer.data.models.RefundRequest.RefundProductItem;
import com.ralreren.multicartbuyer.support.utils.AppConstants;
import com.ralreren.multicartbuyer.support.utils.GenericArrayAdapter;
import com.ralreren.multicartbuyer.support.utils.LogUtils;
import com.ralreren.multicartbuyer.support.utils.ProgressUtils;
import com.ralreren.multicartbuyer.support.utils.ToastUtils;
import com.ralreren.multicartbuyer.support.utils.UIUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ReturnPaymentRequestActivity extends BaseActivity {

    Toolbar mToolbar;
    RelativeLayout layoutError, layout_content;
    ListView listProducts;
    /**
     * Backs the rows. It is cleared before each fetch and replaced by the response list on
     * success, and the row listeners and pickers read and write it by position.
     */
    List<RefundProductItem> productItemList = new ArrayList<>();
    ProductListAdapter productListAdapter;

    Button btnRetry, btnRefund;
    String orderID;
    /**
     * Held in fields so that each Done button's listener, which is built before its dialog is
     * created, can dismiss that dialog.
     */
    AlertDialog showQuantityPickerDialog;
    AlertDialog showReasonPickerDialog;
    EditText etComment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_return_payment_request);

        // getExtras() is used directly, so the launching intent must carry extras with the order
        // id under AppConstants.ORDER_ID.
        orderID = getIntent().getExtras().getString(AppConstants.ORDER_ID);

        mToolbar = findViewById(R.id.toolbar_actionbar);
        setSupportActionBar(mToolbar);
        mToolbar.setNavigationIcon(R.drawable.ic_up);
        mToolbar.setNavigationOnClickListener(view -> {
            getOnBackPressedDispatcher().onBackPressed();
            finish();
        });
        Objects.requireNonNull(getSupportActionBar()).setTitle("Return payment requests");

        listProducts = findViewById(R.id.list_products);
        layout_content = findViewById(R.id.layout_content);
        // Content stays hidden until a product list arrives; INVISIBLE keeps its space in the
        // layout while hidden.
        layout_content.setVisibility(View.INVISIBLE);
        etComment = findViewById(R.id.et_comments);
        layoutError = findViewById(R.id.layout_error_page);
        btnRetry = findViewById(R.id.btn_retry);
        // Retry re-runs the whole fetch, which clears the list and builds a new adapter on
        // success.
        btnRetry.setOnClickListener(view -> getProductRefundList());
        btnRefund = findViewById(R.id.btn_refund);

        btnRefund.setOnClickListener(view -> {

            // Only checked products are sent, so with none checked the request is refused here and
            // nothing goes to the network.
            if(selectedMap.isEmpty()){
                ToastUtils.showShortToast(ReturnPaymentRequestActivity.this,"Please select a product");
                return;
            }

            sendSelectedProducts();

        });
        getProductRefundList();
    }

    /**
     * All three maps are keyed by product id: selectedMap holds the checked items,
     * selectedQuantity the quantities picked in the dialog, and selectedReason per-product
     * reasons. A repeated product id overwrites its entry, so each id appears at most once in the
     * request.
     */
    Map<String, RefundProductItem> selectedMap = new HashMap<>();
    Map<String,String> selectedQuantity = new HashMap<>();
    Map<String,String> selectedReason = new HashMap<>();

    /**
     * Builds one JSON object per checked product with product_id, reason, product_quantity,
     * artist_id and product_name. It then wraps them with order_id, user_id and comments and
     * passes the text to makeRefundRequest. Iteration follows HashMap key order, so the products
     * array need not match the order of the list.
     */
    private void sendSelectedProducts() {

        JSONArray array = new JSONArray();

        for (String key : selectedMap.keySet()) {

            RefundProductItem item = selectedMap.get(key);
            JSONObject object;

            try {
                object = new JSONObject();

                object.put("product_id", item.getProductId());

                // A reason stored in selectedReason for this product wins. Otherwise the item's
                // own reason is used, which is the value the reason picker sets.
                if (!selectedReason.isEmpty()) {
                    if (selectedReason.containsKey(key)) {
                        object.put("reason", selectedReason.get(key));
                    } else {
                        object.put("reason", item.getReason());
                    }
                } else {
                    object.put("reason", item.getReason());
                }

                // Quantity follows the same rule: a value picked in the quantity dialog wins over
                // the ordered quantity on the item. For example, ordered 3 and picked 2 sends "2".
                if (!selectedQuantity.isEmpty()) {

                    if (selectedQuantity.containsKey(key)) {
                        object.put("product_quantity", selectedQuantity.get(key));
                    } else {
                        object.put("product_quantity", item.getProductQuantity());
                    }
                } else {
                    object.put("product_quantity", item.getProductQuantity());
                }

                object.put("artist_id", item.getArtistId());
                object.put("product_name", item.getProductName());

                array.put(object);

            } catch (JSONException e) {
                // If building one product's object fails, the error goes to the error manager and
                // that product is left out of the array. The loop and the upload still continue.
                e.printStackTrace();
                com.ralreren.multicartbuyer.network.Error error = new com.ralreren.multicartbuyer.network.Error();
                error.setError(e.getMessage());
                getDataErrorManager().handleError(ReturnPaymentRequestActivity.this,error);
            }
        }

        // The top-level body has the form {order_id, user_id, comments, products:[...]}. The
        // comment text is taken as typed and may be empty.
        JSONObject uploadObject = new JSONObject();

        try {
            uploadObject.put("order_id", orderID);
            uploadObject.put("user_id", AppFactory.getUserManager().getUserId(ReturnPaymentRequestActivity.this));
            uploadObject.put("comments", etComment.getText().toString());
            uploadObject.put("products", array);

            LogUtils.LOGI("REFUND STATS", uploadObject.toString());

            makeRefundRequest(uploadObject.toString());

        } catch (JSONException e) {
            e.printStackTrace();
            com.ralreren.multicartbuyer.network.Error error = new com.ralreren.multicartbuyer.network.Error();
            error.setError(e.getMessage());
            getDataErrorManager().handleError(ReturnPaymentRequestActivity.this,error);
        }

    }

    private void makeRefundRequest(String body) {

        // The progress dialog is dismissed in both callbacks, so success and error alike clear it.
        ProgressUtils.showProgressDialog("", "Requesting refund", ReturnPaymentRequestActivity.this, false);

        AppFactory.getRefundManager().makeRefundRequest(body, new ResponseListener() {
            @Override
            public void onDataResponse(Object response) {
                ProgressUtils.dismissProgressDialog();
                ToastUtils.showShortToast(ReturnPaymentRequestActivity.this, "Request sent");
                // On success the activity closes. On error it stays open with selectedMap and the
                // other maps untouched, so the same selection can be sent again.
                finish();
            }

            @Override
            public void onErrorResponse(com.ralreren.multicartbuyer.network.Error error) {
                ProgressUtils.dismissProgressDialog();
                getDataErrorManager().handleError(ReturnPaymentRequestActivity.this, error);

            }
        });

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        int id = item.getItemId();

        if (id == R.id.action_settings) {
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    /**
     * Fetches the refundable products of orderID for the current user, with a progress dialog that
     * both callbacks dismiss.
     */
    private void getProductRefundList() {

        ProgressUtils.showProgressDialog("", "Fetching products", ReturnPaymentRequestActivity.this, false);

        // Clearing happens before the call, so the rows of the current adapter empty out; success
        // then swaps in the response's own list.
        productItemList.clear();

        AppFactory.getRefundManager().productInfoForRefundRequest(AppFactory.getUserManager().getUserId(ReturnPaymentRequestActivity.this),
                orderID, new ResponseListener() {
                    @Override
                    public void onDataResponse(Object response) {
                        ProgressUtils.dismissProgressDialog();
                        // The cast relies on the refund manager delivering a ProductRefundResponse
                        // for this call.
                        ProductRefundResponse productRefundResponse = (ProductRefundResponse) response;
                        productItemList = productRefundResponse.getData();
                        layoutError.setVisibility(View.GONE);
                        layout_content.setVisibility(View.VISIBLE);

                        // A new adapter is made for each successful fetch, so each row's state
                        // starts from its item's own checked, quantity and reason values.
                        productListAdapter = new ProductListAdapter(ReturnPaymentRequestActivity.this,
                                R.layout.list_row_refund_product, productItemList);

                        listProducts.setAdapter(productListAdapter);

                    }

                    @Override
                    public void onErrorResponse(com.ralreren.multicartbuyer.network.Error error) {
                        ProgressUtils.dismissProgressDialog();

                        // Errors that carry a Retrofit error switch to the retry page. Any other
                        // error goes to the shared error manager, and the visible page is left as
                        // it was.
                        if(error.getRetrofitError()!=null){

                            // A failed request shows the retry page, whose button calls this
                            // method again.
                            layoutError.setVisibility(View.VISIBLE);
                            layout_content.setVisibility(View.INVISIBLE);
                        }else{
                            getDataErrorManager().handleError(ReturnPaymentRequestActivity.this, error);
                        }

                    }
                });

    }

    /**
     * Supplies GenericArrayAdapter with RefundProductViewHolder. Its bindViews looks up one row's
     * widgets, and its loadDatats fills them from one item and wires that item's listeners.
     */
    class ProductListAdapter extends GenericArrayAdapter<RefundProductItem> {

        public ProductListAdapter(Context context, int layoutResourceId, List<RefundProductItem> data) {
            super(context, layoutResourceId, data);
        }

        @Override
        public ViewHolder newViewHolderInstance() {

            return new RefundProductViewHolder();
        }

        public class RefundProductViewHolder extends ViewHolder {

            CheckBox checkbox_item;
            TextView txt_product_name, txt_productid, txt_product_price;
            EditText et_product_quantity, et_reason;

            @Override
            public void bindViews(View v) {

                checkbox_item = v.findViewById(R.id.checkbox_item);
                txt_productid = v.findViewById(R.id.txt_productid);
                txt_product_name = v.findViewById(R.id.txt_product_name);
                txt_product_price = v.findViewById(R.id.txt_product_price);
                et_product_quantity = v.findViewById(R.id.et_product_quantity);
                et_reason = v.findViewById(R.id.et_reason);

            }

            @Override
            public void loadDatats(Object object) {

                final RefundProductItem item = (RefundProductItem) object;

                // The checked state comes from the item, so a reused row view shows its own
                // product's state rather than the previous one's. The listener bound for the
                // previous item is removed first, so setChecked leaves that item's selection alone.
                checkbox_item.setOnCheckedChangeListener(null);
                checkbox_item.setChecked(item.isChecked());
                txt_productid.setText(item.getProductId());
                txt_product_name.setText(item.getProductName());
                txt_product_price.setText(UIUtils.formatStringToDecimalPlaces(item.getProductPrice()));
                // A picked quantity, which is what is sent, is shown over the ordered one.
                et_product_quantity.setText(item.getSelectedQuantity() != null ? item.getSelectedQuantity() : item.getProductQuantity());
                et_reason.setText(item.getReason());

                // The position is looked up from the item at click time, so the picker gets the
                // item's current index instead of one fixed when the row was bound.
                et_product_quantity.setOnClickListener(view -> showQuantityPicker(et_product_quantity, item, getPosition(item)));

                et_reason.setOnClickListener(view -> showReasonPicker(et_reason, item, getPosition(item)));

                checkbox_item.setOnCheckedChangeListener((compoundButton, b) -> {

                    // Checking adds the item under its product id and unchecking removes it; only
                    // these entries are sent on refund.
                    if (b) {
                        selectedMap.put(item.getProductId(), item);
                    } else {
                        selectedMap.remove(item.getProductId());
                    }

                    // The checked state is also written onto the list item, so a later rebind of a
                    // reused row restores it.
                    productItemList.get(getPosition(item)).setIsChecked(b);

                });
            }
        }
    }

    /**
     * Opens a number picker from 1 up to the ordered quantity that does not wrap; for example, an
     * ordered quantity of 3 offers 1, 2 and 3. Done writes the value to the row's text, to the
     * item and to selectedQuantity, and selectedQuantity is what sendSelectedProducts sends for
     * this product.
     */
    public void showQuantityPicker(EditText et_product, RefundProductItem item, int pos) {

        LayoutInflater inflater = (LayoutInflater)
                getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        AlertDialog.Builder alertDialog = new AlertDialog.Builder(this);

        View layout = inflater.inflate(R.layout.dialog_quantity_number_picker, null);

        alertDialog.setView(layout);
        alertDialog.setTitle("Quantity");
        Button btnDone = layout.findViewById(R.id.btn_dialog_done);
        NumberPicker numberPicker = layout.findViewById(R.id.numberPicker1);
        // parseQuantity needs the ordered quantity as decimal digits; any other text throws
        // NumberFormatException from Integer.parseInt.
        numberPicker.setMaxValue(parseQuantity(item.getProductQuantity()));
        numberPicker.setMinValue(1);
        numberPicker.setWrapSelectorWheel(false);

        btnDone.setOnClickListener(view -> {
                    et_product.setText(""+numberPicker.getValue());
                    item.setSelectedQuantity("" + numberPicker.getValue());
                    selectedQuantity.put(item.getProductId(), "" + numberPicker.getValue());
                    productItemList.remove(pos);
                    productItemList.add(pos, item);
                    showQuantityPickerDialog.dismiss();
                }
        );

        // Showing Alert Message
        showQuantityPickerDialog = alertDialog.create();
        showQuantityPickerDialog.show();

    }

    /**
     * Converts quantity text to an int for the picker's maximum. The text "0" returns 0 directly,
     * and any other text goes through Integer.parseInt, so "4" gives 4.
     */
    private int parseQuantity(String quantity) {

        if (quantity.equalsIgnoreCase("0")) {
            return 0;
        } else {
            return Integer.parseInt(quantity);
        }
    }

    /**
     * The fixed choices shown by showReasonPicker; the chosen entry's text is what is stored on
     * the item and sent as its reason.
     */
    String[] reasonArray = new String[]{"Can't make it work",
            "Damaged during shipping",
            "Dead on arrival",
            "Manufacturer defect",
            "Out of Warranty",
            "Wrong item ordered",
            "Wrong description online",
            "Wrong item delivered",
            "Other"};

    /**
     * Reuses the quantity picker layout with indices 0 to reasonArray.length - 1, which is 0 to 8
     * for the nine reasons, each shown as its text. Done copies the chosen text into the row and
     * onto the item. sendSelectedProducts reads it from the item when selectedReason has no entry
     * for the product.
     */
    public void showReasonPicker(EditText et_reason, RefundProductItem item, int pos) {

        LayoutInflater inflater = (LayoutInflater)
                getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        AlertDialog.Builder alertDialog = new AlertDialog.Builder(this);

        View layout = inflater.inflate(R.layout.dialog_quantity_number_picker, null);

        alertDialog.setView(layout);
        alertDialog.setTitle("Select a reason");
        Button btnDone = layout.findViewById(R.id.btn_dialog_done);

        NumberPicker numberPicker = layout.findViewById(R.id.numberPicker1);

        numberPicker.setMinValue(0);

        numberPicker.setMaxValue(reasonArray.length - 1);
        // Displayed values are indexed by picker value, so the maximum of length - 1 maps each
        // index to exactly one entry; the formatter uses the same mapping.
        numberPicker.setDisplayedValues(reasonArray);
        numberPicker.setFormatter(value -> reasonArray[value]);
        numberPicker.setWrapSelectorWheel(false);

        btnDone.setOnClickListener(view -> {
                    et_reason.setText(reasonArray[numberPicker.getValue()]);
                    item.setReason(reasonArray[numberPicker.getValue()]);
                    productItemList.remove(pos);
                    productItemList.add(pos, item);
                    showReasonPickerDialog.dismiss();
                }
        );

        showReasonPickerDialog = alertDialog.create();
        showReasonPickerDialog.show();

    }


}
