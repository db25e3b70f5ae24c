/*
 * onCreate hides the content and loads the billing address, which leads to showAddresses and
 * getShippingOptions; a non-empty rate list leads to getPaymentOptions, whose answer sets
 * paymentDetails and fills in the totals. The three payment buttons do nothing until
 * paymentDetails is set. Editing an address opens EditProfileActivity and, on RESULT_OK, rereads
 * both addresses and restarts the rate chain. The card, PayPal and Stripe paths each end in
 * orderListener, which sends the buyer home. The fields hold the state these steps share.
 */
package com.ralreren.multicartbuyer.ui.activity;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import com.paypal.PayPalCheckout;
import com.ralreren.multicartbuyer.R;
import com.ralreren.multicartbuyer.api.ResponseListener;
import com.ralreren.multicartbuyer.data.factory.AppFactory;
import com.ralreren.multicartbuyer.data.models.Cart.AddressData;
import com.ralreren.multicartbuyer.data.models.Cart.AddressResponse;
import com.ralreren.multicartbuyer.data.models.Cart.PaymentDetails;
import com.ralreren.multicartbuyer.data.models.Cart.PaymentOptionResponse;
import com.ralreren.multicartbuyer.data.models.Cart.ShippingOptionResponse;
import com.ralreren.multicartbuyer.data.models.Cart.ShippingOptionResponse.ShippingOption;
import com.ralreren.multicartbuyer.data.models.PayPalResults.Details;
import com.ralreren.multicartbuyer.data.models.StripePaymentIntentResponse;
import com.ralreren.multicartbuyer.databinding.ActivityCheckoutBinding;
import com.ralreren.multicartbuyer.databinding.ListRowShippingOptionsBinding;
import com.ralreren.multicartbuyer.network.Error;
import com.ralreren.multicartbuyer.support.utils.GenericArrayAdapter;
import com.ralreren.multicartbuyer.support.utils.Navigation;
import com.ralreren.multicartbuyer.support.utils.ProgressUtils;
import com.ralreren.multicartbuyer.support.utils.ToastUtils;
import com.ralreren.multicartbuyer.support.utils.UIUtils;
import com.squareup.picasso.Picasso;
import com.stripe.StripeCheckout;

import java.util.ArrayList;
import java.util.List;


/**
 * Takes the buyer from the cart to a placed order: the shipping and billing addresses, a shipping
 * method with its rate for the shipping address, the totals for that method, and the payment by
 * card, PayPal or Stripe.
 */
public class CheckoutActivity extends BaseActivity {

    ActivityCheckoutBinding binding;
    /**
     * Read once in onCreate and passed to every server request on this screen.
     */
    String userId;
    /**
     * Null until getBillingAddress answers; getShippingOptions reads its country code, state code
     * and zip.
     */
    AddressData shippingAddress;
    /**
     * Kept even while the check box is on, so unchecking shows it again; see billing().
     */
    AddressData billingAddress;
    /**
     * Replaced by each rate response; showShippingOptions does nothing while it is empty.
     */
    List<ShippingOption> shippingOptions = new ArrayList<>();
    /**
     * Index into shippingOptions, also sent to getShippingOptionsWithRates as a string, e.g. "0".
     */
    int selectedShipping = 0;
    /**
     * Set to null whenever new rates arrive and set again only by getPaymentOptions, so payment
     * can start only once the totals for the current rates have loaded.
     */
    PaymentDetails paymentDetails;

    /**
     * EditProfileActivity stores the changed address itself; a new shipping address changes the
     * shipping rates too.
     */
    ActivityResultLauncher<Intent> editAddressLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(),
            result -> {
                // Any other result code leaves the addresses and rates as they were.
                if (result.getResultCode() == RESULT_OK) {
                    shippingAddress = AppFactory.getUserManager().getUserShipping(this);
                    billingAddress = AppFactory.getUserManager().getUserBilling(this);
                    showAddresses();
                    // Reloading the rates also clears paymentDetails, so payment waits for the new
                    // totals.
                    getShippingOptions();
                }
            });

    ActivityResultLauncher<Intent> cardLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(),
            result -> {
                // A cancelled card screen, or one without data, starts no payment; the card fields
                // come back as extras of the returned intent.
                if (result.getResultCode() == RESULT_OK && result.getData() != null) {
                    payByCard(result.getData());
                }
            });

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityCheckoutBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        enableActionBarToolbar();
        getToolBar().setNavigationOnClickListener(v -> finish());
        setTitle("Checkout");
        // Must be set before getBillingAddress runs at the end of onCreate.
        userId = AppFactory.getUserManager().getUserId(this);

        // Each edit icon tells the user manager which address EditProfileActivity should change
        // before opening it.
        binding.ivEditShipAddress.setOnClickListener(v -> editAddress(Navigation.CHANGE_SHIPPING_ADDRESS));
        binding.ivEditBillAddress.setOnClickListener(v -> editAddress(Navigation.CHANGE_BILLING_ADDRESS));
        binding.ivEditShipMethod.setOnClickListener(v -> showShippingOptions());
        // The check box bills the shipping address.
        binding.checkBox.setOnCheckedChangeListener((button, checked) -> showAddresses());
        // Taps are ignored while paymentDetails is null, i.e. before the totals for the current
        // rates have loaded; the same guard sits on PayPal and Stripe.
        binding.ibCards.setOnClickListener(v -> {
            if (paymentDetails != null) {
                cardLauncher.launch(new Intent(this, CardActivity.class));
            }
        });
        binding.ibPaypal.setOnClickListener(v -> {
            if (paymentDetails != null) {
                payByPayPal();
            }
        });
        binding.ibStripe.setOnClickListener(v -> {
            if (paymentDetails != null) {
                payByStripe();
            }
        });
        // The content stays hidden until the billing address arrives, and stays hidden if that
        // request fails.
        binding.layoutContent.setVisibility(View.GONE);
        getBillingAddress();
    }

    /**
     * The billing address comes from the server; the shipping address is the one stored on the
     * device, or the billing address until the buyer changes it.
     */
    private void getBillingAddress() {
        ProgressUtils.showProgressDialog("", "Loading addresses", this, false);
        AppFactory.getUserManager().getBillingAddress(userId, new ResponseListener() {
            @Override
            public void onDataResponse(Object data) {
                ProgressUtils.dismissProgressDialog();
                billingAddress = ((AddressResponse) data).getData();
                // Stored on the device so that editAddressLauncher's callback can reread it with
                // getUserBilling.
                AppFactory.getUserManager().setUserBilling(billingAddress, CheckoutActivity.this);
                shippingAddress = AppFactory.getUserManager().getUserShipping(CheckoutActivity.this);
                if (shippingAddress == null) {
                    shippingAddress = billingAddress;
                    AppFactory.getUserManager().setUserShipping(shippingAddress, CheckoutActivity.this);
                }
                // Shown only now that both addresses are set, since showAddresses and
                // getShippingOptions read them.
                binding.layoutContent.setVisibility(View.VISIBLE);
                showAddresses();
                getShippingOptions();
            }

            @Override
            public void onErrorResponse(Error error) {
                ProgressUtils.dismissProgressDialog();
                showError(error);
            }
        });
    }

    private void editAddress(Navigation navigation) {
        // The target address travels on the user manager rather than in the intent, so it must be
        // set before the launch.
        AppFactory.getUserManager().setmNavigation(navigation);
        editAddressLauncher.launch(new Intent(this, EditProfileActivity.class));
    }

    private AddressData billing() {
        // Every payment call uses this rather than billingAddress, so the check box decides which
        // address is billed.
        return binding.checkBox.isChecked() ? shippingAddress : billingAddress;
    }

    private void showAddresses() {
        binding.txtShippingAddress.setText(formatAddress(shippingAddress));
        binding.txtBillingAddress.setText(formatAddress(billing()));
    }

    private static String formatAddress(AddressData address) {
        if (address == null) {
            return "";
        }
        // Five lines: name; address1, followed by ", " and address2 only when address2 is not
        // empty; city, state and zip; country; phone and e-mail. An empty address2 gives just "12
        // Main St" on line two.
        return address.getFirstName() + " " + address.getLastName() + "\n"
                + address.getAddress1() + (address.getAddress2().isEmpty() ? "" : ", " + address.getAddress2()) + "\n"
                + address.getCity() + ", " + address.getState() + " " + address.getZip() + "\n"
                + address.getCountry() + "\n"
                + address.getPhone() + "  " + address.getEmail();
    }

    /**
     * The rates depend on the shipping address, so they are asked again whenever it changes.
     */
    private void getShippingOptions() {
        ProgressUtils.showProgressDialog("", "Loading shipping options", this, false);
        AppFactory.getCartManager().getShippingOptionsWithRates(userId, shippingAddress.getCountryCode(),
                shippingAddress.getStateCode(), shippingAddress.getZip(), String.valueOf(selectedShipping),
                new ResponseListener() {
                    @Override
                    public void onDataResponse(Object data) {
                        ProgressUtils.dismissProgressDialog();
                        // Each response replaces the whole list; an earlier selection keeps only
                        // its index.
                        shippingOptions = ((ShippingOptionResponse) data).getData();
                        // The old totals belong to the old rates, so payment stays blocked until
                        // getPaymentOptions answers again.
                        paymentDetails = null;
                        // With no options the totals are never asked for, so paymentDetails stays
                        // null and every payment button stays inert; the message goes into the
                        // shipping cost field.
                        if (shippingOptions.isEmpty()) {
                            binding.txtShippingCost.setText("No shipping method reaches this address");
                            return;
                        }
                        // Keeps the index valid for shippingOption(): with 3 options before and 2
                        // now, index 2 falls back to 0, while index 1 is kept.
                        if (selectedShipping >= shippingOptions.size()) {
                            selectedShipping = 0;
                        }
                        getPaymentOptions();
                    }

                    @Override
                    public void onErrorResponse(Error error) {
                        ProgressUtils.dismissProgressDialog();
                        showError(error);
                    }
                });
    }

    private void showShippingOptions() {
        if (shippingOptions.isEmpty()) {
            return;
        }
        // Picking a row only recalculates the totals; the rates are not reloaded, since the
        // address has not changed.
        new AlertDialog.Builder(this)
                .setTitle("Shipping method")
                .setAdapter(new ShippingOptionsAdapter(this, shippingOptions), (dialog, position) -> {
                    // The adapter is built over shippingOptions, so the dialog position is a valid
                    // index into it; it must be stored before getPaymentOptions reads
                    // shippingOption().
                    selectedShipping = position;
                    getPaymentOptions();
                })
                .show();
    }

    private void getPaymentOptions() {
        ProgressUtils.showProgressDialog("", "Calculating totals", this, false);
        // On success paymentDetails is stored, which enables the payment buttons, and the chosen
        // method and its four amounts are shown.
        AppFactory.getCartManager().getPaymentOptionsAndTotal(userId, shippingOption().getShippingId(), new ResponseListener() {
            @Override
            public void onDataResponse(Object data) {
                ProgressUtils.dismissProgressDialog();
                paymentDetails = ((PaymentOptionResponse) data).getData();
                binding.txtPaymentDetail.setText(shippingOption().getShippingName() + ": " + shippingOption().getShippingContent());
                // The amounts arrive as strings and are formatted by
                // UIUtils.formatStringToDecimalPlaces.
                binding.txtItemCost.setText(UIUtils.formatStringToDecimalPlaces(paymentDetails.getItemTotal()));
                binding.txtShippingCost.setText(UIUtils.formatStringToDecimalPlaces(paymentDetails.getShippingTotal()));
                binding.txtTaxTotal.setText(UIUtils.formatStringToDecimalPlaces(paymentDetails.getTaxTotal()));
                binding.txtAmountTotal.setText(UIUtils.formatStringToDecimalPlaces(paymentDetails.getAmountToPay()));
            }

            @Override
            public void onErrorResponse(Error error) {
                ProgressUtils.dismissProgressDialog();
                showError(error);
            }
        });
    }

    private ShippingOption shippingOption() {
        // Relies on selectedShipping being in range; getShippingOptions clamps it after every new
        // list.
        return shippingOptions.get(selectedShipping);
    }

    private void payByCard(Intent card) {
        ProgressUtils.showProgressDialog("", "Paying by card", this, false);
        // The card number, cvv, month and year are the extras CardActivity returned; the charge is
        // the amount to pay from paymentDetails, and the order result goes to orderListener.
        AppFactory.getCartManager().makePaymentAuthorize(userId, shippingOption().getShippingId(),
                paymentDetails.getAmountToPay(), paymentDetails, card.getStringExtra("cardnumber"),
                card.getStringExtra("cvv"), card.getStringExtra("month"), card.getStringExtra("year"),
                shippingAddress, billing(), orderListener);
    }

    private void payByPayPal() {
        // PayPalCheckout handles approval on the device; only an approved payment reaches the
        // server, with its transaction id and a Details object carrying the shipping and tax
        // totals.
        PayPalCheckout.pay(paymentDetails.getAmountToPay(), new PayPalCheckout.Callback() {
            @Override
            public void onApproved(String transactionId) {
                Details details = new Details();
                details.setShipping(paymentDetails.getShippingTotal());
                details.setTax(paymentDetails.getTaxTotal());
                ProgressUtils.showProgressDialog("", "Placing order", CheckoutActivity.this, false);
                AppFactory.getCartManager().paypalSuccess(userId, transactionId, shippingOption().getShippingId(),
                        paymentDetails.getAmountToPay(), details, shippingAddress, billing(), orderListener);
            }

            @Override
            public void onDeclined(String reason) {
                // A decline sends no request and is shown through the same error path as a server
                // error.
                showError(reason);
            }
        });
    }

    private void payByStripe() {
        ProgressUtils.showProgressDialog("", "Contacting Stripe", this, false);
        // Two steps: the server creates a payment intent for the amount, then StripeCheckout
        // confirms it on the device, and only a confirmed payment's id is sent to the server to
        // place the order.
        AppFactory.getCartManager().getStripeIntent(userId, paymentDetails.getAmountToPay(), new ResponseListener() {
            @Override
            public void onDataResponse(Object data) {
                ProgressUtils.dismissProgressDialog();
                StripePaymentIntentResponse intent = (StripePaymentIntentResponse) data;
                // Any status other than 1 is shown as an error, with data as its message; with
                // status 1, data is handed to confirmPayment.
                if (intent.getStatus() != 1) {
                    showError(intent.getData());
                    return;
                }
                StripeCheckout.confirmPayment(intent.getData(), new StripeCheckout.Callback() {
                    @Override
                    public void onPaid(String paymentIntentId) {
                        // A new progress dialog is needed because the first one was dismissed when
                        // the server answered.
                        ProgressUtils.showProgressDialog("", "Placing order", CheckoutActivity.this, false);
                        AppFactory.getCartManager().stripePayment(userId, paymentIntentId, shippingOption().getShippingId(),
                                paymentDetails.getAmountToPay(), paymentDetails, shippingAddress, billing(), orderListener);
                    }

                    @Override
                    public void onDeclined(String reason) {
                        showError(reason);
                    }
                });
            }

            @Override
            public void onErrorResponse(Error error) {
                ProgressUtils.dismissProgressDialog();
                showError(error);
            }
        });
    }

    /**
     * An accepted payment places the order: the cached cart count is cleared and the buyer goes
     * back to the home screen.
     */
    final ResponseListener orderListener = new ResponseListener() {
        // Shared by all three payment paths as their last step.
        @Override
        public void onDataResponse(Object data) {
            ProgressUtils.dismissProgressDialog();
            AppFactory.getCartManager().clearCart(CheckoutActivity.this);
            ToastUtils.showShortToast(CheckoutActivity.this, getString(R.string.order_successfully_placed_message));
            Intent intent = new Intent(CheckoutActivity.this, HomePageActivity.class);
            // NEW_TASK together with CLEAR_TASK empties the back stack, so back from the home
            // screen cannot return to this checkout or the cart.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(intent);
            finish();
        }

        @Override
        public void onErrorResponse(Error error) {
            ProgressUtils.dismissProgressDialog();
            showError(error);
        }
    };

    /**
     * Wraps a plain message, such as a decline reason or a failed intent's data, in an Error so
     * that every failure goes through the same manager.
     */
    private void showError(String message) {
        Error error = new Error();
        error.setError(message);
        showError(error);
    }

    private void showError(Error error) {
        // Every failure on this screen ends here, handled by the DataErrorManager from the base
        // activity.
        getDataErrorManager().handleError(this, error);
    }

    /**
     * Rows of the shipping method dialog, one for each ShippingOption in the list it is built
     * over.
     */
    class ShippingOptionsAdapter extends GenericArrayAdapter<ShippingOption> {

        ShippingOptionsAdapter(Context context, List<ShippingOption> options) {
            super(context, R.layout.list_row_shipping_options, options);
        }

        @Override
        public ViewHolder newViewHolderInstance() {
            return new ViewHolder() {
                // Set by bindViews and read by loadDatats.
                ListRowShippingOptionsBinding row;

                @Override
                public void bindViews(View view) {
                    row = ListRowShippingOptionsBinding.bind(view);
                }

                @Override
                public void loadDatats(Object data) {
                    ShippingOption option = (ShippingOption) data;
                    row.txtShippingname.setText(option.getShippingName());
                    row.txtShippingcontent.setText(option.getShippingContent());
                    row.txtShipPrice.setText(UIUtils.formatStringToDecimalPlaces(option.getShippingPrice()));
                    // Picasso shows the placeholder drawable until the option's image has loaded.
                    Picasso.get().load(option.getShippingImage()).placeholder(R.drawable.placeholder).into(row.ivShipImage);
                }
            };
        }
    }
}
