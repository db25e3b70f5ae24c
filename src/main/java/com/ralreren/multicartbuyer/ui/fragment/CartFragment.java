/*
 * Shows the signed-in user's cart in a list, lets the user change a row's quantity or remove a
 * row, and keeps a total button and a checkout button in step with it. getCartItems loads the
 * items through the cart manager, stores them in cartItemList and builds a CartListAdapter over
 * that list. The adapter's delete and quantity callbacks then edit cartItemList and call
 * calculateTotal to rewrite the total button. When the list becomes empty, or checkout is pressed
 * while the stored count is zero, a non-cancelable dialog sends the user back to the home
 * activity. Combo items are sent to the server by user id and combo id, and other items by cart
 * id.
 */
package com.ralreren.multicartbuyer.ui.fragment;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.NumberPicker;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ralreren.multicartbuyer.R;
import com.ralreren.multicartbuyer.api.ResponseListener;
import com.ralreren.multicartbuyer.data.factory.AppFactory;
import com.ralreren.multicartbuyer.data.models.Cart.CartItem;
import com.ralreren.multicartbuyer.data.models.Cart.CartResponse;
import com.ralreren.multicartbuyer.network.Error;
import com.ralreren.multicartbuyer.support.utils.GenericArrayAdapter;
import com.ralreren.multicartbuyer.support.utils.LogUtils;
import com.ralreren.multicartbuyer.support.utils.ProgressUtils;
import com.ralreren.multicartbuyer.support.utils.UIUtils;
import com.ralreren.multicartbuyer.ui.activity.CheckoutActivity;
import com.ralreren.multicartbuyer.ui.activity.HomePageActivity;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

import retrofit.RetrofitError;

/*
* It is used to work on particular operation for cart
* like show cart count, update quantity in cart, delete item from cart.
*/
public class CartFragment extends BaseFragment {

    /**
     * Holds the most recent quantity dialog so that the Done handler, created before the dialog
     * exists, can dismiss it. Each showQuantityPicker call replaces it.
     */
    AlertDialog alertDialog = null;
    RelativeLayout layoutError;
    ListView lvCart;
    Button btnRetry, btnTotal, btnCheckout;
    CartListAdapter cartListAdapter;
    /**
     * Shared with the adapter. getCartItems replaces this reference with the server's list and
     * builds the adapter over it, and the row callbacks remove and re-insert items here. It starts
     * empty, so a total computed before the first load is 0.
     */
    private List<CartItem> cartItemList = new ArrayList<>();

    /**
     * Returns a new instance of this fragment for the given section
     * number.
     */
    public static CartFragment newInstance(int sectionNumber) {
        CartFragment fragment = new CartFragment();
        Bundle args = new Bundle();
        // onAttach reads this value back to tell HomePageActivity which section is showing.
        args.putInt("section_number", sectionNumber);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without this, onPrepareOptionsMenu is not called, and the cart action would stay visible
        // on the cart screen.
        setHasOptionsMenu(true);
        getArguments();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_cart, container, false);
        layoutError = view.findViewById(R.id.layout_error_page);
        lvCart = view.findViewById(R.id.list_cart);
        btnRetry = view.findViewById(R.id.btn_retry);
        // Retry reruns the whole load, which also hides the error page again.
        btnRetry.setOnClickListener(v -> getCartItems());

        btnTotal = view.findViewById(R.id.btn_total);
        btnCheckout = view.findViewById(R.id.btn_checkout);
        btnCheckout.setOnClickListener(v -> {
            // The choice uses the count stored by the cart manager, not the size of cartItemList.
            // showContinueShopping resets that stored count to "0".
            if(AppFactory.getCartManager().getCartCount(getActivity()) > 0) {
                Intent intent = new Intent(getActivity(), CheckoutActivity.class);
                startActivity(intent);
            }
            else {
                showContinueShopping();
            }
        });

        // The load starts only after every view is bound, because its callbacks write to
        // layoutError, lvCart and both buttons.
        getCartItems();

        return view;
    }

    @Override
    public void onPrepareOptionsMenu(Menu menu) {
        // The lookup guards against menus that have no cart item, so only an existing item is
        // hidden.
        if (menu.findItem(R.id.action_cart) != null) {
            MenuItem cartItem = menu.findItem(R.id.action_cart);
            cartItem.setVisible(false);

        }
        super.onPrepareOptionsMenu(menu);
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Only a HomePageActivity host is told about the section, and any other host is left
        // alone.
        if(activity instanceof HomePageActivity){
            ((HomePageActivity) activity).onSectionAttached(
                    getArguments().getInt("section_number"));
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    /**
     * Binds one CartItem per row and owns the row actions. Its callbacks change the fragment's
     * cartItemList and total button.
     */
    class CartListAdapter extends GenericArrayAdapter<CartItem> {

        public CartListAdapter(final Context context, final int itemViewResourceId,
                                       final List<CartItem> objects) {
            super(context, itemViewResourceId, objects);
        }

        @Override
        public ViewHolder newViewHolderInstance() {
            return new CartListViewHolder();
        }

        public class CartListViewHolder extends ViewHolder {
            ImageView ivProductImage;
            ImageButton ibDelete;
            TextView txtProductName , txtProductPrice, txtProductQuantity;

            @Override
            public void bindViews(View v) {
                ivProductImage = v.findViewById(R.id.iv_product_image);
                ibDelete = v.findViewById(R.id.ib_delete);
                txtProductName = v.findViewById(R.id.txt_product_name);
                txtProductPrice = v.findViewById(R.id.txt_product_price);
                txtProductQuantity = v.findViewById(R.id.txt_product_quantity);
            }

            @SuppressLint("SetTextI18n")
            @Override
            public void loadDatats(Object data) {
                final CartItem product = (CartItem) data;
                txtProductName.setText(product.getProductName().trim());
                // Shows the unit price after discount, not multiplied by quantity, because
                // quantity has its own field.
                txtProductPrice.setText(formatDiscountedPrice(product.getProductPrice(),product.getDiscount()));
                // Quantity is kept as text. calculateTotal later parses this same value as an int.
                txtProductQuantity.setText(product.getQuantity());
                // Clearing the drawable when there is no small image stops a recycled row from
                // showing the previous item's picture.
                if(!product.getImageSmall().isEmpty()){
                    Picasso.get().load(product.getImageSmall()).into(ivProductImage);
                }else{
                    ivProductImage.setImageDrawable(null);
                }

                // The position is taken when the row is bound, and updateQuantity later replaces
                // the list element at that index.
                txtProductQuantity.setOnClickListener(v -> showQuantityPicker(txtProductQuantity,product, getPosition(product)));
                ibDelete.setTag(product.getCartId());
                ibDelete.setOnClickListener(v -> deleteCartItem(product));
            }
        }

        /**
         * Builds a dialog whose picker runs from 1 to the item's stock. Done writes the chosen
         * number into the row text first and then sends that text as the new quantity, so the row
         * shows it before the server answers.
         */
        public void showQuantityPicker(final TextView textView, final CartItem cartItem, final int position){

            LayoutInflater inflater = (LayoutInflater)getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
            View dialogLayout = inflater.inflate(R.layout.dialog_quantity_number_picker, null);
            builder.setView(dialogLayout);
            builder.setTitle("Quantity");
            Button btnDone = dialogLayout.findViewById(R.id.btn_dialog_done);

            NumberPicker npQuantity = dialogLayout.findViewById(R.id.numberPicker1);
            // Stock text must be a whole number, or parseStock throws. Example: stock "5" gives
            // choices 1 to 5.
            npQuantity.setMaxValue(parseStock(cartItem.getProductStock()));
            npQuantity.setMinValue(1);
            // Stops the wheel from jumping from the highest value back to 1.
            npQuantity.setWrapSelectorWheel(false);

            btnDone.setOnClickListener(v -> {
                        textView.setText(String.valueOf(npQuantity.getValue()));
                        updateQuantity(cartItem, textView.getText().toString(), position);
                        alertDialog.dismiss();
                    }
            );

            // Stored in the field so that the Done handler can dismiss it after it is shown.
            alertDialog = builder.create();
            alertDialog.show();
        }

        private void deleteCartItem(final CartItem cartItem){
            // Non-cancelable progress dialog, which both callbacks dismiss.
            ProgressUtils.showProgressDialog("","Removing item",getActivity(),false);
            // The combo check ignores case, so "Y" and "y" take the combo path. Any other value
            // deletes by cart id.
            if(cartItem.getIsCombo().equalsIgnoreCase("y")){
                AppFactory.getCartManager().deleteCartItem(AppFactory.getUserManager().getUserId(getActivity()),cartItem.getComboID(), new ResponseListener() {
                    @Override
                    public void onDataResponse(final Object data) {
                        ProgressUtils.dismissProgressDialog();
                        // Removes the element at the index the adapter reports for this item, then
                        // updates the count, the total and the list, in that order.
                        cartItemList.remove(getPosition(cartItem));
                        // Asks the server for the new count. The success callback is empty, so any
                        // change to the stored count is left to the cart manager.
                        refreshCartCount();
                        //for total
                        calculateTotal();
                        CartListAdapter.this.notifyDataSetChanged();
                        // Removing the last item opens the empty-cart dialog and hides the total
                        // and checkout buttons.
                        if(cartItemList.isEmpty()){
                            showContinueShopping();
                            hideCartButtons();
                        }
                    }

                    @Override
                    public void onErrorResponse(final Error error) {
                        ProgressUtils.dismissProgressDialog();
                        // Every failure goes to the shared handler, which shows its message.
                        getDataErrorManager().handleError(getActivity(), error);
                    }
                });
            }
            else{
                // Non-combo items are deleted by cart id alone, with no user id.
                AppFactory.getCartManager().deleteCartItem( cartItem.getCartId(), new ResponseListener() {
                    @Override
                    public void onDataResponse(final Object data) {
                        ProgressUtils.dismissProgressDialog();
                        cartItemList.remove(getPosition(cartItem));
                        refreshCartCount();
                        //for total
                        calculateTotal();
                        CartListAdapter.this.notifyDataSetChanged();
                        if(cartItemList.isEmpty()){
                            showContinueShopping();
                            hideCartButtons();
                        }
                    }

                    @Override
                    public void onErrorResponse(final Error error) {
                        ProgressUtils.dismissProgressDialog();
                        getDataErrorManager().handleError(getActivity(), error);
                    }
                });
            }
        }

        private void updateQuantity(final CartItem cartItem, final String quantity, final int position){
            // Non-cancelable progress dialog, which both callbacks dismiss.
            ProgressUtils.showProgressDialog("","Update quantity",getActivity(),false);
            if(cartItem.getIsCombo().equalsIgnoreCase("y")){
                AppFactory.getCartManager().updateComboCartItem(AppFactory.getUserManager().getUserId(getActivity()),cartItem.getComboID(), quantity,
                        new ResponseListener() {
                            @Override
                            public void onDataResponse(final Object response) {
                                ProgressUtils.dismissProgressDialog();
                                cartItem.setQuantity(quantity);
                                cartItemList.remove(position);
                                cartItemList.add(position,cartItem);
                                // The list is not redrawn here, because the picker already wrote
                                // the new number into the row.
                                calculateTotal();
                            }

                            @Override
                            public void onErrorResponse(final Error error) {
                                ProgressUtils.dismissProgressDialog();
                                // The row is bound again, so it shows the quantity the item
                                // still has.
                                CartListAdapter.this.notifyDataSetChanged();
                                getDataErrorManager().handleError(getActivity(), error);
                            }
                        });
            }
            else{
                // Non-combo quantity updates go by cart id only.
                AppFactory.getCartManager().updateCarItem(cartItem.getCartId(), quantity,
                        new ResponseListener() {
                            @Override
                            public void onDataResponse(final Object response) {
                                ProgressUtils.dismissProgressDialog();
                                cartItem.setQuantity(quantity);
                                cartItemList.remove(position);
                                cartItemList.add(position,cartItem);
                                calculateTotal();
                            }

                            @Override
                            public void onErrorResponse(final Error error) {
                                ProgressUtils.dismissProgressDialog();
                                // The row is bound again, so it shows the quantity the item
                                // still has.
                                CartListAdapter.this.notifyDataSetChanged();
                                getDataErrorManager().handleError(getActivity(), error);
                            }
                        });
            }
        }
        /**
         * Requests the user's cart count. The answer is ignored here, and only failures are
         * reported.
         */
        private void refreshCartCount(){
            AppFactory.getCartManager().getCartCount(AppFactory.getUserManager().getUserId(getActivity()), new ResponseListener() {
                @Override
                public void onDataResponse(final Object response) {

                }

                @Override
                public void onErrorResponse(final Error error) {
                    getDataErrorManager().handleError(getActivity(), error);
                }
            }, getActivity());
        }
        /**
         * "0" returns 0 directly. Any other text goes through Integer.parseInt, so empty or
         * non-numeric stock throws NumberFormatException. Example: "12" gives 12.
         */
        private int parseStock(final String stock){
            if(stock.equalsIgnoreCase("0")){
                return 0;
            }
            else{
                return Integer.parseInt(stock);
            }
        }
    }

    private void showContinueShopping() {
        // The stored count is reset first, so a later checkout press comes straight back to this
        // dialog.
        AppFactory.getCartManager().setCartCount("0", getActivity());
        LayoutInflater inflater = (LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        AlertDialog.Builder dialog = new AlertDialog.Builder(getActivity());

        View view = inflater.inflate(R.layout.single_button_dialog_layout, null);
        dialog.setView(view);
        Button btnOk = view.findViewById(R.id.btn_dialog_continue_shopping);
        TextView title = view.findViewById(R.id.dialog_title_single_button);
        title.setText("Your cart is empty!");
        btnOk.setText("CONTINUE SHOPPING");

        btnOk.setOnClickListener(v -> {
            Intent intent = new Intent(getActivity(), HomePageActivity.class);
            // NEW_TASK together with CLEAR_TASK starts HomePageActivity in a fresh task and clears
            // the current one, so Back cannot return to the cart.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(intent);
            continueShopping.dismiss();
        });

        continueShopping = dialog.create();
        // Only the button closes this dialog, because back and outside taps are ignored.
        continueShopping.setCancelable(false);
        continueShopping.show();
    }

    /**
     * Set by showContinueShopping and read by its button handler.
     */
    AlertDialog continueShopping;

    /**
     * Returns the unit price after a percentage discount, formatted by UIUtils. An empty price
     * gives formatted "0.00" and skips parsing the discount. A zero discount formats the original
     * text. Example: price "250", discount "20" gives 250 − 50 = 200.
     */
    private String formatDiscountedPrice(final String productPrice, final String discount){
        if(!productPrice.isEmpty()) {
            float discountInFloat = Float.parseFloat(discount);
            float priceInFloat = Float.parseFloat(productPrice);
            if (discountInFloat != 0) {
                // The discount is a percentage of the price.
                float discountAmount = discountInFloat * priceInFloat / 100;
                float offerPrice = priceInFloat - discountAmount;

                return UIUtils.formatStringToDecimalPlaces("" + offerPrice);
            } else {
                return UIUtils.formatStringToDecimalPlaces(productPrice);
            }
        }
        else{
            return UIUtils.formatStringToDecimalPlaces("0.00");
        }
    }

    /**
     * Sums price after discount times quantity over every item and writes "Total " plus the
     * formatted sum to btnTotal. It uses double, while row prices use float. Example: (100, 0%, 2)
     * and (50, 10%, 1) give 200 + 45 = 245. An empty list gives 0.0.
     */
    private void calculateTotal(){
        double total = 0.0;
        for(CartItem cartItem : cartItemList){
            double discount = Double.parseDouble(cartItem.getDiscount());
            // An empty price counts as 0, as formatDiscountedPrice shows it.
            double productPrice = cartItem.getProductPrice().isEmpty() ? 0 : Double.parseDouble(cartItem.getProductPrice());
            // Quantity must be whole-number text. A value such as "2.0" throws
            // NumberFormatException.
            int quantity = Integer.parseInt(cartItem.getQuantity());
            if (discount != 0) {
                double discountAmount = discount * productPrice / 100;
                productPrice = productPrice - discountAmount;
            }
            double lineTotal = productPrice * quantity;
            LogUtils.LOGI("My CART","product: "+String.valueOf(lineTotal));
            total = total + lineTotal;

        }
        btnTotal.setText("Total " +UIUtils.formatStringToDecimalPlaces("" + total));
    }

    private void getCartItems(){
        // Non-cancelable progress dialog, which both callbacks dismiss.
        ProgressUtils.showProgressDialog("","Fetching cart",getActivity(),false);
        layoutError.setVisibility(View.GONE);
        AppFactory.getCartManager().getCartItems(AppFactory.getUserManager().getUserId(getActivity()), new ResponseListener() {
            @Override
            public void onDataResponse(final Object response) {
                ProgressUtils.dismissProgressDialog();
                // The answer may come after the fragment has left its activity.
                if (getActivity() == null) return;
                CartResponse cartResponse = (CartResponse) response;
                // The list is replaced rather than merged, so each load or retry shows exactly the
                // server's current items.
                cartItemList = cartResponse.getData();
                calculateTotal();
                // A new adapter is built on every load, over the freshly received list.
                cartListAdapter = new CartListAdapter(getActivity(),R.layout.list_row_cart_item,cartItemList);
                lvCart.setAdapter(cartListAdapter);

                // An empty load only hides the buttons. The empty-cart dialog appears only after a
                // delete or a checkout press.
                if(cartItemList.isEmpty()){
                    hideCartButtons();
                }else {
                    showCartButtons();
                }
            }

            @Override
            public void onErrorResponse(final Error error) {
                // Buttons are hidden on any failure. The retry page appears for Retrofit failures.
                hideCartButtons();
                ProgressUtils.dismissProgressDialog();
                if (getActivity() == null) return;
                RetrofitError er = error.getRetrofitError();
                if (er != null) {
                    layoutError.setVisibility(View.VISIBLE);
                } else {
                    getDataErrorManager().handleError(getActivity(), error);
                }
            }
        });
    }

    /**
     * Called for an empty cart and on load failure.
     */
    void hideCartButtons(){
        btnCheckout.setVisibility(View.GONE);
        btnTotal.setVisibility(View.GONE);
    }

    void showCartButtons(){
        btnCheckout.setVisibility(View.VISIBLE);
        btnTotal.setVisibility(View.VISIBLE);
    }
}
