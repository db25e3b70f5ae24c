/*
 * Loads the user's orders into a list with a search box that filters them by order id. Each
 * onResume calls getOrdersList, which asks the order manager for the orders of the user id held by
 * the user manager. The reply fills ordersList, the full set, and populatedList, the rows shown;
 * filter rebuilds populatedList from the last reply. The adapter colours each row's status and
 * shows a refund button only for eligible orders. Tapping a row opens the order detail screen, and
 * the refund button opens the return payment request screen.
 */
package com.ralreren.multicartbuyer.ui.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

import com.ralreren.multicartbuyer.R;
import com.ralreren.multicartbuyer.api.ResponseListener;
import com.ralreren.multicartbuyer.data.factory.AppFactory;
import com.ralreren.multicartbuyer.data.models.Orders.OrderListItem;
import com.ralreren.multicartbuyer.data.models.Orders.OrderListResponse;
import com.ralreren.multicartbuyer.support.utils.AppConstants;
import com.ralreren.multicartbuyer.support.utils.DateUtils;
import com.ralreren.multicartbuyer.support.utils.GenericArrayAdapter;
import com.ralreren.multicartbuyer.support.utils.LogUtils;
import com.ralreren.multicartbuyer.support.utils.ProgressUtils;
import com.ralreren.multicartbuyer.support.utils.UIUtils;
import com.ralreren.multicartbuyer.ui.activity.HomePageActivity;
import com.ralreren.multicartbuyer.ui.activity.OrderDetailActivity;
import com.ralreren.multicartbuyer.ui.activity.ReturnPaymentRequestActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class OrderListFragment extends BaseFragment
{

    String TAG = "OrderListFragment";
    /**
     * The fragment argument representing the section number for a
     * fragment.
     */
    private static final String ARG_SECTION_NUMBER = "section_number";
    ListView lvOrders;
    EditText etSearchView;
    RelativeLayout layoutError;
    TextView txtError;
    Button btnRetry;
    /**
     * ordersList is the full set from the last reply. populatedList is the list handed to the
     * adapter, so it is final and only cleared and refilled in place; the adapter would not see a
     * replacement list.
     */
    private List<OrderListItem> ordersList = new ArrayList<>();
    private final List<OrderListItem> populatedList = new ArrayList<>();
    private Toast toast = null;
    /**
     * Last successful reply, which filter reads. It is null before the first success and after a
     * Retrofit error, so a search with text then finds nothing.
     */
    OrderListResponse orderListResponse;
    OrderListAdapter orderAdapter;

    public OrderListFragment()
    {

    }

    /**
     * Returns a new instance of this fragment for the given section
     * number.
     */
    public static OrderListFragment newInstance(int sectionNumber)
    {
        // onAttach reads this section number back from the arguments, so the fragment has to be
        // created through this method.
        OrderListFragment fragment = new OrderListFragment();
        Bundle args = new Bundle();

        args.putInt(ARG_SECTION_NUMBER, sectionNumber);
        fragment.setArguments(args);
        return fragment;
    }
    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        View rootView = inflater.inflate(R.layout.fragment_order_list, container, false);

        layoutError = rootView.findViewById(R.id.layout_error_page);

        etSearchView = rootView.findViewById(R.id.et_searchview);
        // Every edit refilters the list, including the setText("") in the row click handler, which
        // brings back all orders.
        etSearchView.addTextChangedListener(new TextWatcher()
        {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after)
            {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count)
            {

            }

            @Override
            public void afterTextChanged(Editable s)
            {
                filter(etSearchView.getText().toString());
            }
        });

        btnRetry  = rootView.findViewById(R.id.btn_retry);

        // Retry runs the whole load again, progress dialog included.
        btnRetry.setOnClickListener(v -> getOrdersList());

        lvOrders = rootView.findViewById(R.id.list_orders);

        // Lets focusable children, such as each row's refund button, take focus inside the rows.
        lvOrders.setItemsCanFocus(true);

        // The position is used directly as an index into populatedList. This holds only while the
        // ListView has no header rows.
        lvOrders.setOnItemClickListener((parent, view, position, id) ->
        {
            // Read before the text is cleared, since clearing it refills the list with all orders.
            String orderId = populatedList.get(position).getOrderId();

            // Clearing the text fires afterTextChanged, which calls filter("") and shows the full
            // list again.
            etSearchView.setText("");

            etSearchView.clearFocus();

            Intent intent = new Intent(getActivity(), OrderDetailActivity.class);

            Bundle bundle = new Bundle();
            bundle.putString(AppConstants.ORDER_ID, orderId);
            intent.putExtras(bundle);

            startActivity(intent);
        });

        txtError = rootView.findViewById(R.id.txt_error);

        return rootView;
    }

    /**
     * Orders API Call.
     */
    private void getOrdersList()
    {
        String dialogMessage = "Loading orders...";

        ProgressUtils.showProgressDialog("", dialogMessage, getActivity(), false);
        layoutError.setVisibility(View.GONE);

        // Both lists are emptied before the call, so the reply replaces the old orders instead of
        // being appended to them.
        ordersList.clear();
        populatedList.clear();
        lvOrders.setVisibility(View.GONE);

        String userId = AppFactory.getUserManager().getUserId(getActivity());

        AppFactory.getOrderManager().getOrderList(userId, new ResponseListener()
        {
            @Override
            public void onDataResponse(Object data)
            {
                ProgressUtils.dismissProgressDialog();
                // The answer may come after the fragment has left its activity.
                if (getActivity() == null) return;
                orderListResponse = (OrderListResponse) data;
                etSearchView.setVisibility(View.VISIBLE);
                ordersList = orderListResponse.getData();
                populatedList.addAll(ordersList);
                lvOrders.setVisibility(View.VISIBLE);
                // A new adapter is built on each load, always wrapping the same populatedList.
                orderAdapter = new OrderListAdapter(getActivity(), R.layout.list_row_orders, populatedList);
                lvOrders.setAdapter(orderAdapter);
                // Text still in the search box filters the reloaded orders too.
                if (etSearchView.length() > 0) filter(etSearchView.getText().toString());
            }

            @Override
            public void onErrorResponse(com.ralreren.multicartbuyer.network.Error error)
            {
                ProgressUtils.dismissProgressDialog();
                if (getActivity() == null) return;
                // Retrofit errors show the retry page with its message and button, which a
                // search may have changed or hidden, emptying the list first. Non-Retrofit errors
                // go to the shared error handler.
                if (error.getRetrofitError() != null)
                {
                    // Drops the stored reply and empties both lists so that no stale rows stay
                    // behind the error page.
                    orderListResponse = null;
                    etSearchView.setVisibility(View.GONE);
                    ordersList.clear();
                    populatedList.clear();
                    if(orderAdapter != null) orderAdapter.notifyDataSetChanged();
                    txtError.setText(R.string.network_error_msg);
                    txtError.setVisibility(View.VISIBLE);
                    btnRetry.setVisibility(View.VISIBLE);
                    layoutError.setVisibility(View.VISIBLE);
                }
                else
                {
                    getDataErrorManager().handleError(getActivity(), error);
                }
            }
        });
    }

    class OrderListAdapter extends GenericArrayAdapter<OrderListItem>
    {
        public OrderListAdapter(Context context, int resource, List<OrderListItem> listEntries)
        {
            super(context, resource, listEntries);
        }
        /**
         * Sets the row's status text and colour, and returns whether the refund button should
         * show. The shipping status is split on "/", and if any part is "Delivered" (ignoring
         * case), the whole status becomes Delivered. For example, "Shipped / Delivered" gives
         * Delivered. Otherwise the raw status is shown, green for Shipped and red for anything
         * else. A delivered order with a refund id other than "0" shows "Refund Requested"
         * instead.
         */
        private boolean getButtonStatus(OrderListItem item, TextView textView)
        {
            String status = item.getOrderShippingStatus();
            String[] data = item.getOrderShippingStatus().split("/");
            for (String s : data){
                String originalString = s.trim();
                String lowercaseString = originalString.toLowerCase();
                if (lowercaseString.equalsIgnoreCase("Delivered")){
                    status = "Delivered";
                }
            }

            // Set Text
            if (status.equalsIgnoreCase("Delivered"))
            {
                textView.setText("Delivered");
                textView.setTextColor(ContextCompat.getColor(getActivity(),R.color.text_green_delivered));
            }
            else
            {
                textView.setText(status);

                if (status.equalsIgnoreCase("Shipped")) {
                    textView.setTextColor(ContextCompat.getColor(getActivity(),R.color.text_green_delivered));
                } else {
                    textView.setTextColor(ContextCompat.getColor(getActivity(),R.color.text_red_pending));
                }


            }

            // return refund button status
            if (status.equalsIgnoreCase("Delivered") && item.getRefundId().trim().equalsIgnoreCase("0"))
            {
                // Only physical products qualify: a digital flag that is null, or anything other
                // than "N", gives no refund button.
                if (item.getDigitalProduct() != null && item.getDigitalProduct().trim().equalsIgnoreCase("N"))
                    return DateUtils.getDateDifference((item.getItemDeliveryDate()), item.getCurrentDate(), TimeUnit.SECONDS) <= 2 * 24 * 60 * 60;
                else
                    return false;
            }
            else if (status.equalsIgnoreCase("Delivered") && !item.getRefundId().trim().equalsIgnoreCase("0"))
            {
                textView.setText("Refund Requested");
                textView.setTextColor(ContextCompat.getColor(getActivity(),R.color.text_green_delivered));
                return false;
            }
            else
                return false;
        }
        @Override
        public ViewHolder newViewHolderInstance()
        {
            return new OrderListViewHolder();
        }

        public class OrderListViewHolder extends ViewHolder
        {
            TextView txtOrderID, txtOrderTotal, txtOrderStatus;
            RelativeLayout layoutRefund;
            Button btnRefund;

            @Override
            public void bindViews(View convertView)
            {
                txtOrderID = convertView.findViewById(R.id.txt_orderid);
                txtOrderTotal = convertView.findViewById(R.id.txt_ordertotal);
                txtOrderStatus = convertView.findViewById(R.id.txt_orderstatus);

                layoutRefund = convertView.findViewById(R.id.layout_refund);

                btnRefund = convertView.findViewById(R.id.btn_refund);
            }

            @Override
            public void loadDatats(Object data)
            {
                OrderListItem orderItem = (OrderListItem) data;

                txtOrderID.setText(orderItem.getOrderId());
                txtOrderTotal.setText(UIUtils.formatStringToDecimalPlaces(orderItem.getNamountPaid()));

                // INVISIBLE rather than GONE keeps the button's space, so every row keeps the same
                // layout.
                if (getButtonStatus(orderItem, txtOrderStatus))
                {
                    btnRefund.setVisibility(View.VISIBLE);
                    btnRefund.setTag(orderItem.getOrderId());
                }
                else
                    btnRefund.setVisibility(View.INVISIBLE);

                btnRefund.setTag(orderItem.getOrderId());

                // The listener is set again on each bind because views are recycled, so it always
                // captures the order now shown in the row.
                btnRefund.setOnClickListener(new View.OnClickListener()
                {
                    @Override
                    public void onClick(View v)
                    {
                        Intent intent = new Intent(getActivity(), ReturnPaymentRequestActivity.class);

                        Bundle bundle = new Bundle();
                        bundle.putString(AppConstants.ORDER_ID, orderItem.getOrderId());
                        intent.putExtras(bundle);

                        startActivity(intent);
                    }
                });
            }
        }
    }

    /**
     * Keeps the orders whose id contains the text as a case-sensitive substring. For example, "12"
     * keeps ids 1203 and 4512 but drops 3400. Empty text restores the full ordersList. An empty
     * result hides the list and shows the no-records message without the retry button.
     */
    private void filter(String text)
    {
        populatedList.clear();

        if (!text.isEmpty())
        {
            if (orderListResponse != null)
            {
                // Matches against the stored reply's data rather than the current populatedList,
                // so each search starts from every order.
                ordersList = orderListResponse.getData();

                for (OrderListItem model : ordersList)
                {
                    if (model.getOrderId().contains(text))
                    {
                        populatedList.add(model);
                    }
                }
            }
        }
        else
        {
            populatedList.addAll(ordersList);
        }

        if(populatedList.isEmpty()) {
            lvOrders.setVisibility(View.GONE);
            layoutError.setVisibility(View.VISIBLE);
            btnRetry.setVisibility(View.GONE);
            txtError.setVisibility(View.VISIBLE);
            txtError.setText(getResources().getString(R.string.no_records_error_msg));
        } else {
            lvOrders.setVisibility(View.VISIBLE);
            layoutError.setVisibility(View.GONE);
            txtError.setVisibility(View.GONE);
            btnRetry.setVisibility(View.GONE);
        }

        // The adapter is null until the first load succeeds. Before that, only the visibility
        // changes take effect.
        if(orderAdapter != null) orderAdapter.notifyDataSetChanged();
    }

    @Override
    public void onAttach(Activity activity)
    {
        // The host activity has to be a HomePageActivity; it is told which section this fragment
        // belongs to.
        super.onAttach(activity);
        ((HomePageActivity) activity).onSectionAttached(getArguments().getInt(ARG_SECTION_NUMBER));

    }

    @Override
    public void onDetach()
    {
        super.onDetach();

    }

    @Override
    public void onResume()
    {
        super.onResume();
        LogUtils.LOGI(TAG, "Orderlist resume");
        // The orders are reloaded on every resume, so statuses and refund state are current after
        // returning from the detail or refund screens.
        getOrdersList();

        // The title is set on both the shared toolbar and the activity through HomePageActivity's
        // static accessors.
        HomePageActivity.getToolbar().setTitle("My Orders");
        HomePageActivity.setTitle("My Orders");
    }
}
