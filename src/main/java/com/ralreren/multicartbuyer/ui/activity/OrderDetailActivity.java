/*
 * Shows one order fetched by its id: order totals and status, shipping and billing addresses, one
 * row per seller item, and one row per shipping entry. onCreate reads the order id from the
 * launching intent, hides the details panel and calls getOrderDetails. On success, the callback
 * fills the fixed totals views and then appends inflated rows to four containers. Each product row
 * that is not yet delivered gets a tap target, which calls changeOrderStatus and updates only that
 * row once the server answers. A Retrofit failure shows a retry page whose button runs the same
 * request again.
 */
package com.ralreren.multicartbuyer.ui.activity;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.ralreren.multicartbuyer.R;
import com.ralreren.multicartbuyer.api.ResponseListener;
import com.ralreren.multicartbuyer.data.factory.AppFactory;
import com.ralreren.multicartbuyer.data.models.Orders.ItemDetail;
import com.ralreren.multicartbuyer.data.models.Orders.OrderDetailResponse;
import com.ralreren.multicartbuyer.data.models.Orders.OrderDetails;
import com.ralreren.multicartbuyer.data.models.Orders.SellerItem;
import com.ralreren.multicartbuyer.data.models.Orders.ShippingDetails;
import com.ralreren.multicartbuyer.network.Error;
import com.ralreren.multicartbuyer.support.utils.AppConstants;
import com.ralreren.multicartbuyer.support.utils.DateUtils;
import com.ralreren.multicartbuyer.support.utils.ProgressUtils;
import com.ralreren.multicartbuyer.support.utils.ToastUtils;
import com.ralreren.multicartbuyer.support.utils.UIUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class OrderDetailActivity extends BaseActivity {

    Toolbar mToolbar;
    RelativeLayout layoutError;
    Button btnRetry;
    String orderID;
    /**
     * Running count of product rows added across every item detail in the response; it starts at
     * zero and only bindProductDetails increments it.
     */
    int count=0;
    /**
     * Replaced by the response's list on success; bindShippingDetails reads it to decide whether
     * to show the divider line.
     */
    List<ShippingDetails> shippingDetailsList = new ArrayList<>();
    /**
     * Kept after the response so that product row click handlers can read the order id when they
     * fire later.
     */
    OrderDetails orderDetails;
    List<ItemDetail> itemDetails = new ArrayList<>();
    /**
     * Containers that the bind methods append inflated rows to; the four are found once in
     * onCreate and then filled by each successful response.
     */
    LinearLayout productsContainer, shippingAddressContainer,
            billingAddressContainer, shippingDetailsContainer;
    RelativeLayout layout_details;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_detail);

        // The launching intent must carry extras with the order id; getExtras() returns null when
        // an intent has no extras, and this call would then throw.
        orderID = getIntent().getExtras().getString(AppConstants.ORDER_ID);

        mToolbar = findViewById(R.id.toolbar_actionbar);
        setSupportActionBar(mToolbar);
        mToolbar.setNavigationIcon(R.drawable.ic_up);
        // Dispatches a back press and then finishes the activity, so the up arrow always closes
        // this screen.
        mToolbar.setNavigationOnClickListener(view -> {
            getOnBackPressedDispatcher().onBackPressed();
            finish();
        });
        // setSupportActionBar has just installed the toolbar, so the action bar is expected to
        // exist; requireNonNull throws if it does not.
        Objects.requireNonNull(getSupportActionBar()).setTitle("Order details");
        layoutError = findViewById(R.id.layout_error_page);
        btnRetry = findViewById(R.id.btn_retry);
        // Retry issues the same request with the same order id; nothing is cleared first.
        btnRetry.setOnClickListener(view ->  getOrderDetails());
        productsContainer = findViewById(R.id.layout_product);
        shippingAddressContainer = findViewById(R.id.layout_shipping_address);
        billingAddressContainer = findViewById(R.id.layout_billing);
        shippingDetailsContainer = findViewById(R.id.layout_shipping_details);
        layout_details = findViewById(R.id.layout_details);
        // INVISIBLE, unlike GONE, keeps the panel's space in the layout while it waits for the
        // first successful response.
        layout_details.setVisibility(View.INVISIBLE);
        getOrderDetails();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
       // Returns true without inflating a menu resource, so the options menu has no items.
       return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The settings id is consumed and does nothing; any other item, including home, goes to
        // the superclass.
        int id = item.getItemId();

        //noinspection SimplifiableIfStatement
        if (id == R.id.action_settings) {
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    /**
     * Looks up the stored user id, shows a progress dialog, and asks the order manager for this
     * order. Each callback dismisses the dialog before doing anything else.
     */
    private void getOrderDetails(){
        String userID = AppFactory.getUserManager().getUserId(OrderDetailActivity.this);
        ProgressUtils.showProgressDialog("",
                    "Fetching details...", OrderDetailActivity.this,false);
        AppFactory.getOrderManager().getOrderDetails(
                userID,orderID, new ResponseListener() {
            @Override
            public void onDataResponse(Object data) {
                ProgressUtils.dismissProgressDialog();
                OrderDetailResponse response = (OrderDetailResponse) data;
                orderDetails = response.getData();
                // Hides the retry page in case an earlier attempt showed it, and reveals the
                // details panel.
                layoutError.setVisibility(View.GONE);
                layout_details.setVisibility(View.VISIBLE);
                // The totals and the two address blocks come first, then product rows per item
                // detail, then shipping rows, in the order the response lists them.
                bindOrderDetails(orderDetails);
                bindShippingAddress(orderDetails);
                bindBillingAddress(orderDetails);
                // Each item detail can hold several seller items, and bindProductDetails adds one
                // row for each of them.
                itemDetails = orderDetails.getItemDetails();
                for(int i=0;i<itemDetails.size();i++){
                    bindProductDetails(itemDetails.get(i),i);
                }
                shippingDetailsList = orderDetails.getShippingDetails();
                for(int i =0;i<shippingDetailsList.size();i++)
                    bindShippingDetails(shippingDetailsList.get(i),i);// add view here
            }
            @Override
            public void onErrorResponse(Error error) {
                ProgressUtils.dismissProgressDialog();
                // Any Retrofit error shows the retry page. An error with no Retrofit cause goes to
                // the shared error manager.
                if (error.getRetrofitError() != null) {
                    layoutError.setVisibility(View.VISIBLE);
                } else {
                    getDataErrorManager().handleError(OrderDetailActivity.this, error);
                }
            }
        });
    }

    /**
     * Sends status "4" for one seller's part of the order. On success, the row's status text
     * becomes "Delivered" and its change control is hidden. On failure, the shared error manager
     * handles the error and the row stays unchanged.
     */
    private void changeOrderStatus(String orderID, String sellerID, final LinearLayout layout, final TextView tvStatus){
        ProgressUtils.showProgressDialog("",
                "Updating status",
                OrderDetailActivity.this,false);
        // status "4" marks the item as delivered
        AppFactory.getOrderManager().changeOrderStatus(
                orderID, sellerID,"4",
                new ResponseListener() {
        @Override
        public void onDataResponse(Object data) {
            ProgressUtils.dismissProgressDialog();
            ToastUtils.showShortToast(OrderDetailActivity.this,"Status updated");
            tvStatus.setText("Delivered");
            // INVISIBLE keeps the row's height while the control is hidden, so rows below it do
            // not shift.
            layout.setVisibility(View.INVISIBLE);
        }
        @Override
        public void onErrorResponse(Error error) {
            ProgressUtils.dismissProgressDialog();
            getDataErrorManager().handleError(OrderDetailActivity.this, error);
        }
    });
    }

    /**
     * Inflates one product row per seller item and appends it to productsContainer. For example,
     * two item details with two seller items each take count from 1 to 4 and add four rows.
     */
    private void bindProductDetails(ItemDetail itemDetail,int position){
        List<View> orderProdViews = new ArrayList<>();
        List<SellerItem> sellerItems = itemDetail.getSellerItem();
        for(SellerItem sellerItem:sellerItems) {
            count = count + 1;
            // Inflated with a null parent, so layout parameters on the root of the row's XML are
            // dropped and the container's defaults apply when addView runs.
            LayoutInflater layoutInflater = (LayoutInflater) getApplicationContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            View orderProdView = layoutInflater.inflate(R.layout.layout_product_details, null);
            final LinearLayout layout_change = orderProdView.findViewById(R.id.layout_change);
            TextView txt_productdetail = orderProdView.findViewById(R.id.txt_productdetail);
            TextView txt_company_name = orderProdView.findViewById(R.id.txt_company_name);
            TextView txt_product_name = orderProdView.findViewById(R.id.txt_product_name);
            TextView txt_order_status = orderProdView.findViewById(R.id.txt_order_status);
            TextView txt_product_quantity = orderProdView.findViewById(R.id.txt_product_quantity);
            TextView txt_companyid = orderProdView.findViewById(R.id.txt_companyid);
            TextView txt_product_price = orderProdView.findViewById(R.id.txt_product_price);
            TextView txt_product_code = orderProdView.findViewById(R.id.txt_product_code);
            TextView txt_product_discount = orderProdView.findViewById(R.id.txt_product_discount);
            final TextView txt_product_status = orderProdView.findViewById(R.id.txt_product_status);

            txt_company_name.setText(sellerItem.getCompanyName());
            txt_product_name.setText(sellerItem.getProductName());
            txt_order_status.setText(sellerItem.getOrderStatus());
            txt_product_quantity.setText(sellerItem.getProductQuantity());
            // Final so that the click lambda below can capture this row's seller id.
            final String sellerID = sellerItem.getArtistId();
            txt_companyid.setText(sellerID);
            txt_product_price.setText(sellerItem.getProductPrice());
            txt_product_code.setText(sellerItem.getProductCode());
            txt_product_discount.setText(sellerItem.getProductDiscount());

            // The item status code is mapped to a label, for example "3" gives "Shipped", which
            // leaves the change control visible, and "4" gives "Delivered", which hides it.
            String status = getOrderStatus(sellerItem.getItemStatus());
            txt_product_status.setTag(sellerItem.getOrderDetailId());

            if(status.equalsIgnoreCase("Delivered")){
                txt_product_status.setText(status);
                layout_change.setVisibility(View.GONE);
            }else{
                txt_product_status.setText(status);
                layout_change.setVisibility(View.VISIBLE);
            }
            layout_change.setTag(sellerItem.getOrderDetailId());
            layout_change.setOnClickListener((View view) -> {
                // Sends the order id from the response, not the one read from the intent, along
                // with this row's seller id and views.
                changeOrderStatus(orderDetails.getOrderId(), sellerID, layout_change, txt_product_status);
            });

            // only the first product row shows the section heading
            if(count == 1){
                txt_productdetail.setVisibility(View.VISIBLE);
            }else{
                txt_productdetail.setVisibility(View.GONE);
            }
            productsContainer.addView(orderProdView);
        }
    }
    /**
     * Fills the fixed totals views that activity_order_detail already contains, and inflates
     * nothing.
     */
    private void bindOrderDetails(OrderDetails orderDetails){
        TextView txt_order_num = findViewById(R.id.txt_order_number);
        TextView txt_order_date = findViewById(R.id.txt_order_date);
        TextView txt_product_total = findViewById(R.id.txt_product_total);
        TextView txt_order_taxrate = findViewById(R.id.txt_order_taxrate);
        TextView txt_shipping_total = findViewById(R.id.txt_shipping_total);
        TextView txt_order_total = findViewById(R.id.txt_order_total);
        TextView txt_order_status = findViewById(R.id.txt_order_status);
        TextView txt_amount = findViewById(R.id.txt_amount);

        txt_order_num.setText(orderDetails.getOrdernumber());
        txt_order_date.setText(DateUtils.getOrderDate(orderDetails.getOrderDate()));

        // The item, shipping and order totals go through String.valueOf before formatting. The tax
        // rate and the amount paid are passed straight to the formatter.
        String totalItemCost = String.valueOf(orderDetails.getNetItemTotal());
        txt_product_total.setText(UIUtils.formatStringToDecimalPlaces(totalItemCost));
        txt_order_taxrate.setText(UIUtils.formatStringToDecimalPlaces(orderDetails.getTaxrate()));
        String totalShippingCost = String.valueOf(orderDetails.getTotalShippingCost());
        txt_shipping_total.setText(UIUtils.formatStringToDecimalPlaces(totalShippingCost));
        String netOrderTotal = String.valueOf(orderDetails.getNetOrderTotal());
        txt_order_total.setText(UIUtils.formatStringToDecimalPlaces(netOrderTotal));

        // Uses the same code-to-label mapping as the item status, so an unknown code shows
        // "Pending".
        String order_status = getOrderStatus(orderDetails.getOrderStatus());
        txt_order_status.setText(order_status);

        String amount = orderDetails.getNamountPaid();
        txt_amount.setText("AMOUNT PAID : "+UIUtils.formatStringToDecimalPlaces(amount));
    }

    /**
     * Appends one shipping row. position is this entry's index in shippingDetailsList.
     */
    private void bindShippingDetails(ShippingDetails shippingDetails,int position){
        LayoutInflater layoutInflater = (LayoutInflater) getApplicationContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View shippingView = layoutInflater.inflate(R.layout.layout_shipping_details, null);
        TextView txt_shipping_cost = shippingView.findViewById(R.id.txt_shippingcost);
        TextView txt_shipping_name = shippingView.findViewById(R.id.txt_shippingname);
        TextView txt_shipping_type = shippingView.findViewById(R.id.txt_shippingtype);
        TextView txt_shipping_detail = shippingView.findViewById(R.id.txt_shippingdetail);
        View view_line = shippingView.findViewById(R.id.view_line);
        // Only the loop over shippingDetailsList calls this method, so the list has at least one
        // entry here and the divider shows.
        if(!shippingDetailsList.isEmpty())
            view_line.setVisibility(View.VISIBLE);
        else
            view_line.setVisibility(View.GONE);
        // Only the first shipping row shows the section heading.
        if(position == 0)
            txt_shipping_detail.setVisibility(View.VISIBLE);
        else
            txt_shipping_detail.setVisibility(View.GONE);
        String shippingCost = shippingDetails.getNshippingCost();
        txt_shipping_cost.setText(shippingCost);
        String shipName = shippingDetails.getNshpProductname();
        txt_shipping_name.setText(shipName);
        String shipType = shippingDetails.getVshippingName();
        txt_shipping_type.setText(shipType);
        shippingDetailsContainer.addView(shippingView);
    }

    /**
     * Both this block and the billing block inflate the same address layout, and only the title
     * string tells them apart.
     */
    private void bindShippingAddress(OrderDetails orderDetails){
        LayoutInflater layoutInflater = (LayoutInflater) getApplicationContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View shippingAddressView = layoutInflater.inflate(R.layout.layout_shipping_address, null);
        TextView txt_address_title = shippingAddressView.findViewById(R.id.txt_address_title);
        TextView txt_firstname = shippingAddressView.findViewById(R.id.txt_firstname);
        TextView txt_lastname = shippingAddressView.findViewById(R.id.txt_lastname);
        TextView txt_email = shippingAddressView.findViewById(R.id.txt_email);
        TextView txt_address1 = shippingAddressView.findViewById(R.id.txt_address1);
        TextView txt_address2 = shippingAddressView.findViewById(R.id.txt_address2);
        TextView txt_city = shippingAddressView.findViewById(R.id.txt_city);
        TextView txt_state = shippingAddressView.findViewById(R.id.txt_state);
        TextView txt_country = shippingAddressView.findViewById(R.id.txt_country);
        TextView txt_zip = shippingAddressView.findViewById(R.id.txt_zip);
        TextView txt_phone = shippingAddressView.findViewById(R.id.txt_phone);
        TextView txt_fax = shippingAddressView.findViewById(R.id.txt_fax);

        txt_address_title.setText(getResources().getString(R.string.shipping_address_heading));
        txt_firstname.setText(orderDetails.getShippingFirstName());
        txt_lastname.setText(orderDetails.getShippingLastName());
        txt_email.setText(orderDetails.getShippingEmail());
        txt_address1.setText(orderDetails.getShippingAddress1());
        txt_address2.setText(orderDetails.getShippingAddress2());
        txt_city.setText(orderDetails.getShippingCity());
        txt_state.setText(orderDetails.getShippingState());
        txt_country.setText(orderDetails.getShippingCountry());
        txt_zip.setText(orderDetails.getShippingZip());
        txt_phone.setText(orderDetails.getShippingPhone());
        // Concatenating with an empty string turns the fax value into text, whatever type the
        // getter returns.
        txt_fax.setText(""+orderDetails.getShippingFax());

        shippingAddressContainer.addView(shippingAddressView);
    }

    private void bindBillingAddress(OrderDetails orderDetails){
        LayoutInflater layoutInflater = (LayoutInflater) getApplicationContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // The shipping-address layout is reused here, and the billing heading set below is what
        // distinguishes the two blocks.
        View billingAddressView = layoutInflater.inflate(R.layout.layout_shipping_address, null);
        TextView txt_address_title = billingAddressView.findViewById(R.id.txt_address_title);
        TextView txt_firstname = billingAddressView.findViewById(R.id.txt_firstname);
        TextView txt_lastname = billingAddressView.findViewById(R.id.txt_lastname);
        TextView txt_email = billingAddressView.findViewById(R.id.txt_email);
        TextView txt_address1 = billingAddressView.findViewById(R.id.txt_address1);
        TextView txt_address2 = billingAddressView.findViewById(R.id.txt_address2);
        TextView txt_city = billingAddressView.findViewById(R.id.txt_city);
        TextView txt_state = billingAddressView.findViewById(R.id.txt_state);
        TextView txt_country = billingAddressView.findViewById(R.id.txt_country);
        TextView txt_zip = billingAddressView.findViewById(R.id.txt_zip);
        TextView txt_phone = billingAddressView.findViewById(R.id.txt_phone);
        TextView txt_fax = billingAddressView.findViewById(R.id.txt_fax);

        txt_address_title.setText(getResources().getString(R.string.billing_address_heading));
        txt_firstname.setText(orderDetails.getBillingFirstName());
        txt_lastname.setText(orderDetails.getBillingLastName());
        txt_email.setText(orderDetails.getBillingEmail());
        txt_address1.setText(orderDetails.getBillingAddress1());
        txt_address2.setText(orderDetails.getBillingAddress2());
        txt_city.setText(orderDetails.getBillingCity());
        txt_state.setText(orderDetails.getBillingState());
        txt_country.setText(orderDetails.getBillingCountry());
        txt_zip.setText(orderDetails.getBillingZip());
        txt_phone.setText(orderDetails.getBillingPhone());
        txt_fax.setText(""+orderDetails.getBillingFax());

        billingAddressContainer.addView(billingAddressView);
    }

    /**
     * Maps status codes "1" to "4" to labels, and any other non-null code falls back to "Pending".
     * status must not be null, because equals is called on it.
     */
    private String getOrderStatus(String status){
        String order_status = "Pending";
        if(status.equals("1")){ order_status = "Pending"; }
        else if(status.equals("2")){ order_status = "Cancelled";}
        else if(status.equals("3")){ order_status = "Shipped";}
        else if(status.equals("4")){ order_status = "Delivered";}
        return order_status;
    }
}
