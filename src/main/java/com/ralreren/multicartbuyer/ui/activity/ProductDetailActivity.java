/*
 * Shows one product or one combo deal, picked by which id the launching intent carries, and lets
 * the user choose an option and quantity and add it to the cart. onCreate binds the views and
 * starts a single details request, whose two response listeners (one per response shape) fill the
 * shared views through setPricing, setStock, setSellerDetails, setRating and addAllImages and keep
 * the data object that addToCart or addComboToCart later reads. Images page through a ViewPager
 * that a Handler-posted Runnable advances; buildAutoSlideTask recreates that Runnable, and touch
 * events pause and restart it. Picking an option re-fetches price, stock and image and writes them
 * back into the kept data object. A logged-out add goes through the login screen, and an OK result
 * from it repeats the add.
 */
package com.ralreren.multicartbuyer.ui.activity;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.graphics.drawable.LayerDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.text.Html;
import android.text.method.ScrollingMovementMethod;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import com.ralreren.multicartbuyer.R;
import com.ralreren.multicartbuyer.api.ResponseListener;
import com.ralreren.multicartbuyer.data.factory.AppFactory;
import com.ralreren.multicartbuyer.data.models.DetailsMoreImages;
import com.ralreren.multicartbuyer.data.models.ProductDetailDataWithArray;
import com.ralreren.multicartbuyer.data.models.ProductDetailResponse;
import com.ralreren.multicartbuyer.data.models.ProductDetailsData;
import com.ralreren.multicartbuyer.data.models.ProductDetailsResponseWithArray;
import com.ralreren.multicartbuyer.data.models.ProductOption;
import com.ralreren.multicartbuyer.data.models.option.OptionDetailItem;
import com.ralreren.multicartbuyer.data.models.option.OptionDetailResponse;
import com.ralreren.multicartbuyer.network.Error;
import com.ralreren.multicartbuyer.support.utils.AppConstants;
import com.ralreren.multicartbuyer.support.utils.ImageSlideAdapter;
import com.ralreren.multicartbuyer.support.utils.LogUtils;
import com.ralreren.multicartbuyer.support.utils.Navigation;
import com.ralreren.multicartbuyer.support.utils.PageIndicator;
import com.ralreren.multicartbuyer.support.utils.ProgressUtils;
import com.ralreren.multicartbuyer.support.utils.ToastUtils;
import com.ralreren.multicartbuyer.support.utils.UIUtils;
import com.weiwangcn.betterspinner.library.material.MaterialBetterSpinner;

import io.techery.properratingbar.ProperRatingBar;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class ProductDetailActivity extends BaseActivity {

    /**
     * Time between automatic page turns once the slide loop is running.
     */
    private static final long ANIM_VIEWPAGER_DELAY = 5000;
    /**
     * Longer first wait after the user lifts a finger from the pager, so the page they swiped to
     * stays up before automatic sliding resumes.
     */
    private static final long ANIM_VIEWPAGER_DELAY_USER_VIEW = 10000;
    String TAG = ProductDetailActivity.class.getSimpleName();
    Toolbar mToolbar;
    PageIndicator mIndicator;
    Handler handler;
    private Runnable animateViewPager;
    ViewPager mViewPager;
    TextView txtRating;
    ProperRatingBar ratingBar;
    TextView txtOfferPrice;
    TextView txtProductPrice;
    TextView txtStock;
    TextView txtSellername;
    TextView txtStorename;
    TextView txtQuantity;
    ImageView ivStockImage;
    MaterialBetterSpinner productOptionSpinner;
    Button btnAddtocart;
    TextView txtProductDescription;
    RelativeLayout layoutError;
    RelativeLayout layoutContent;
    LinearLayout layoutOptions;
    Button btnRetry;
    /**
     * Read by the slide Runnable on each run, where true ends the loop; the touch listener also
     * reads it so a drag removes the pending run only once.
     */
    boolean stopSliding = false;
    /**
     * A successful fetch fills either this or productDetailDataWithArray, depending on which
     * response listener fired; addToCart, addComboToCart and getDetailWithOptionID test this one
     * for null to decide which of the two to read or update.
     */
    ProductDetailsData productDetailsData;
    ProductDetailDataWithArray productDetailDataWithArray;
    ProductDetailResponse productDetailResponse;
    ProductDetailsResponseWithArray productDetailsResponseWithArray;
    /**
     * Pages of the image pager: the array-shaped response replaces this list, addAllImages appends
     * the small image to it, and an option change clears it first.
     */
    List<DetailsMoreImages> moreImages = new ArrayList<>();
    List<ProductOption> productOptionList = new ArrayList<>();
    /**
     * Both come from the intent; every branch tests productID first, so a non-empty product id
     * decides product mode and comboID is used only when productID is empty.
     */
    String productID = "", comboID = "";
    /**
     * Stock from the last setStock call: zero blocks the quantity picker and the add, and a
     * positive value is the picker's maximum.
     */
    int inStock = 0;
    int productRating = 0;
    /**
     * Shared by the quantity picker and the added-to-cart dialog; their buttons dismiss whatever
     * this holds at click time, which is the dialog most recently created.
     */
    AlertDialog alertDialog = null;
    /**
     * Launched by the add-to-cart button when the user is logged out; an OK result that carries
     * data repeats the add for whichever id is set, so the purchase goes on after login without a
     * second tap.
     */
    ActivityResultLauncher<Intent> loginActivityResultLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(),
            result -> {
                if (result.getResultCode() == RESULT_OK) {
                    if (result.getData() != null) {
                        LogUtils.LOGI("Product Details ", "success: " +
                                result.getData().getStringExtra("success"));
                        if (!productID.isEmpty()) {
                            addToCart();
                        } else if (!comboID.isEmpty()) {
                            addComboToCart();
                        }
                    }
                }
            }
    );

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_product_detail);
        // The extras carry the product or combo id, a rating supplied by the caller (the responses
        // are never read for it) and the toolbar title.
        Bundle bundle = getIntent().getExtras();
        productID = bundle.getString(AppConstants.PRODUCTID);
        comboID = bundle.getString(AppConstants.COMBOID);
        productRating = bundle.getInt(AppConstants.PRODUCT_RATING);
        mToolbar = findViewById(R.id.toolbar_actionbar);
        setSupportActionBar(mToolbar);
        mToolbar.setNavigationIcon(R.drawable.ic_up);
        // The up arrow runs the normal back handling and then also finishes this screen.
        mToolbar.setNavigationOnClickListener(view -> {
            getOnBackPressedDispatcher().onBackPressed();
            finish();
        });
        Objects.requireNonNull(getSupportActionBar()).setTitle(bundle.getString("title_name"));
        handler = new Handler();
        layoutError = findViewById(R.id.layout_error_page);
        btnRetry = findViewById(R.id.btn_retry);
        // Retry loads again what was asked for below: the product, or else the combo.
        btnRetry.setOnClickListener(view -> {
            if (!productID.isEmpty()) {
                getProductDetails();
            } else if (!comboID.isEmpty()) {
                getComboProductDetails();
            }
        });
        layoutContent = findViewById(R.id.layout_content_details);
        // Content and options stay hidden until a details response arrives, so empty views are
        // never shown.
        layoutContent.setVisibility(View.GONE);
        layoutOptions = findViewById(R.id.layout_options);
        layoutOptions.setVisibility(View.GONE);
        productOptionSpinner = findViewById(R.id.product_options);
        btnAddtocart = findViewById(R.id.btn_add_tocart);
        txtRating = findViewById(R.id.txt_rating);
        ratingBar = findViewById(R.id.rating_product);
        txtOfferPrice = findViewById(R.id.txt_offer_price);
        txtProductPrice = findViewById(R.id.txt_product_price);
        txtStock = findViewById(R.id.txt_stock);
        txtSellername = findViewById(R.id.txt_sellername);
        txtStorename = findViewById(R.id.txt_storename);
        txtQuantity = findViewById(R.id.txt_quantity);
        ivStockImage = findViewById(R.id.iv_stock);
        txtProductDescription = findViewById(R.id.txt_product_description);
        mIndicator = findViewById(R.id.indicator);
        mViewPager = findViewById(R.id.view_pager);
        // The pager asks its parent not to intercept touches so swipes stay with the pager;
        // returning false leaves each event for the pager's own paging.
        mViewPager.setOnTouchListener((v, event) -> {
            v.getParent().requestDisallowInterceptTouchEvent(true);
            switch (event.getAction()) {
                case MotionEvent.ACTION_MOVE:
                    // user is dragging: pause the auto slide
                    if (handler != null && !stopSliding) {
                        stopSliding = true;
                        handler.removeCallbacks(animateViewPager);
                    }
                    break;
                case MotionEvent.ACTION_UP:
                    // With no images there is nothing to slide, so the loop is not restarted.
                    if (moreImages == null || moreImages.size() == 0) {
                        return false;
                    }

                    stopSliding = false;
                    // A fresh task replaces the old one, and its first run waits the longer
                    // user-view delay; after that it re-posts itself at the normal interval.
                    buildAutoSlideTask(moreImages.size());
                    handler.postDelayed(animateViewPager, ANIM_VIEWPAGER_DELAY_USER_VIEW);
                    break;
            }
            return false;
        });
        // Quantity can be changed only while stock is positive; the picker's upper limit is that
        // stock.
        txtQuantity.setOnClickListener(v -> {
            if (inStock > 0)
                showQuantityPicker(inStock);
        });
        // Logged-in users add at once; others go to login via the launcher with LOGIN_TO_ADD_CART
        // stored in the user manager, and the launcher callback then does the add.
        btnAddtocart.setOnClickListener(v -> {
            if (inStock > 0) {
                if (AppFactory.getUserManager().isLoggedIn(ProductDetailActivity.this)) {
                    if (!productID.isEmpty()) {
                        addToCart();
                    } else if (!comboID.isEmpty()) {
                        addComboToCart();
                    }
                } else {
                    AppFactory.getUserManager().setmNavigation(Navigation.LOGIN_TO_ADD_CART);
                    Intent intent = new Intent(ProductDetailActivity.this, LoginActivity.class);
                    loginActivityResultLauncher.launch(intent);
                }
            } else {
                ToastUtils.showShortToast(this, "No stocks available!");
            }
        });
        // Loads the product when a product id is present, otherwise the combo, matching the retry
        // button.
        if (!productID.isEmpty()) {
            getProductDetails();
        } else if (!comboID.isEmpty()) {
            getComboProductDetails();
        }
    }

    /**
     * Sends the product id and option id from whichever data object the fetch filled, together
     * with the quantity text and user id. An option choice has already written its id into that
     * object, so the chosen option is the one added. Success shows the added dialog and refreshes
     * the badge; errors go to the shared error manager.
     */
    private void addToCart() {
        ProgressUtils.showProgressDialog("", "Adding to cart", this, false);
        String productId = "";
        String productOptionId = "";
        if (productDetailsData != null) {
            productId = productDetailsData.getProductId();
            productOptionId = productDetailsData.getProductOptionId();
        } else {
            productId = productDetailDataWithArray.getProductId();
            productOptionId = productDetailDataWithArray.getProductOptionId();
        }

        // The quantity is the text shown in txtQuantity: "1" after setStock, or the picker's value
        // after Done.
        AppFactory.getCartManager().addToCart(productId, productOptionId,
                txtQuantity.getText().toString(), AppFactory.getUserManager().getUserId(this),
                new ResponseListener() {
                    @Override
                    public void onDataResponse(Object data) {
                        ProgressUtils.dismissProgressDialog();
                        onCartAddition();
                        refreshCartCount();
                    }

                    @Override
                    public void onErrorResponse(Error error) {
                        ProgressUtils.dismissProgressDialog();
                        getDataErrorManager().handleError(ProductDetailActivity.this, error);
                    }
                });
    }

    /**
     * Same flow as addToCart for a combo, sending only the combo id, the quantity text and the
     * user id.
     */
    private void addComboToCart() {
        ProgressUtils.showProgressDialog("", "Adding to cart", this, false);
        String comboId = "";
        if (productDetailsData != null) {
            comboId = productDetailsData.getComboId();
        } else {
            comboId = productDetailDataWithArray.getComboId();
        }
        AppFactory.getCartManager().addComboToCart(comboId,
                txtQuantity.getText().toString(), AppFactory.getUserManager().getUserId(this),
                new ResponseListener() {
                    @Override
                    public void onDataResponse(Object data) {
                        ProgressUtils.dismissProgressDialog();
                        onCartAddition();
                        refreshCartCount();
                    }

                    @Override
                    public void onErrorResponse(Error error) {
                        ProgressUtils.dismissProgressDialog();
                        getDataErrorManager().handleError(ProductDetailActivity.this, error);
                    }
                });
    }

    /**
     * Builds a two-button dialog after a successful add. It cannot be cancelled, so the user must
     * pick Checkout, which opens the cart on top of this screen, or Continue shopping.
     */
    private void onCartAddition() {
        LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        final AlertDialog.Builder builder = new AlertDialog.Builder(this);
        View dialogView = inflater.inflate(R.layout.layout_double_button_dialog, null);
        builder.setView(dialogView);
        Button btnContinue = dialogView.findViewById(R.id.btn_dialog_continue_shopping);
        Button btnCheckout = dialogView.findViewById(R.id.btn_dialog_checkout);
        btnCheckout.setText("CHECKOUT");
        btnCheckout.setOnClickListener(view -> {
            alertDialog.dismiss();
            startActivity(new Intent(ProductDetailActivity.this, MyCartActivity.class));
        });
        TextView txtMessage = dialogView.findViewById(R.id.txt_message);
        txtMessage.setText("Product added to cart");
        btnContinue.setText("CONTINUE SHOPPING");
        btnContinue.setOnClickListener(view -> {
            alertDialog.dismiss();
            Intent homeIntent = new Intent(this, HomePageActivity.class);
            // NEW_TASK with CLEAR_TASK starts the home screen in a fresh task, so this screen and
            // everything beneath it are removed and back does not return here.
            homeIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            homeIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(homeIntent);
        });
        // The field is assigned before show, and the button lambdas read it when clicked, so they
        // dismiss this dialog.
        alertDialog = builder.create();
        alertDialog.setCancelable(false);
        alertDialog.show();
    }

    /**
     * The product manager takes two listeners: the first handles a response whose data is
     * ProductDetailsData, the second one whose data is ProductDetailDataWithArray. In both, a
     * Retrofit-level error shows the retry page, while other errors go to the shared error
     * manager.
     */
    private void getProductDetails() {
        // The retry page is hidden on each attempt and shown again when the request fails.
        layoutError.setVisibility(View.GONE);
        ProgressUtils.showProgressDialog("", "Fetching details", this, false);
        AppFactory.getProductManager().getProductDetails(productID, new ResponseListener<ProductDetailResponse>() {
            @Override
            public void onDataResponse(ProductDetailResponse data) {
                ProgressUtils.dismissProgressDialog();
                productDetailResponse = data;
                layoutContent.setVisibility(View.VISIBLE);
                productDetailsData = productDetailResponse.getData();
                // This response shape brings no image list, so the pager shows whatever moreImages
                // already holds plus the small image.
                addAllImages(productDetailsData.getProductImageSmall());
                setPricing(productDetailsData.getProductPrice(), productDetailsData.getDiscount());
                setSellerDetails(productDetailsData.getFirstName() + " " + productDetailsData.getLastName(),
                        productDetailsData.getStorename(),
                        productDetailsData.getProductDescription());
                setStock(productDetailsData.getProductStock());

                // The options row is shown only when the product has options; the one matching the
                // current option id is preselected.
                if (productDetailsData.getProductOption().size() > 0) {
                    setProductOptions(productDetailsData.getProductOption(), productDetailsData.getProductOptionId());
                    layoutOptions.setVisibility(View.VISIBLE);
                } else
                    layoutOptions.setVisibility(View.GONE);
                if (productID.length() > 0) {
                    setRating(productRating);
                } else if (comboID.length() > 0) {
                    txtRating.setVisibility(View.INVISIBLE);
                    ratingBar.setVisibility(View.INVISIBLE);
                }
            }

            @Override
            public void onErrorResponse(Error error) {
                ProgressUtils.dismissProgressDialog();
                if (error.getRetrofitError() != null) {
                    layoutError.setVisibility(View.VISIBLE);
                } else {
                    getDataErrorManager().handleError(ProductDetailActivity.this, error);
                }
            }
        }, new ResponseListener<ProductDetailsResponseWithArray>() {
            @Override
            public void onDataResponse(ProductDetailsResponseWithArray data) {
                ProgressUtils.dismissProgressDialog();
                productDetailsResponseWithArray = data;
                layoutContent.setVisibility(View.VISIBLE);
                productDetailDataWithArray = productDetailsResponseWithArray.getData();
                // The array shape carries its own image list, which replaces moreImages before the
                // small image is appended to it.
                moreImages = productDetailDataWithArray.getMoreImages();
                addAllImages(productDetailDataWithArray.getProductImageSmall());
                setPricing(productDetailDataWithArray.getProductPrice(), productDetailDataWithArray.getDiscount());
                setSellerDetails(productDetailDataWithArray.getFirstName() + " " + productDetailDataWithArray.getLastName(),
                        productDetailDataWithArray.getStorename(),
                        productDetailDataWithArray.getProductDescription());
                setStock(productDetailDataWithArray.getProductStock());
                if (!productID.isEmpty()) {
                    setRating(productRating);
                } else if (!comboID.isEmpty()) {
                    txtRating.setVisibility(View.INVISIBLE);
                    ratingBar.setVisibility(View.INVISIBLE);
                }
                // Here the rating is set before the options, the reverse of the first listener;
                // both views are independent, so the order has no effect.
                if (!productDetailDataWithArray.getProductOption().isEmpty()) {
                    setProductOptions(productDetailDataWithArray.getProductOption(),
                            productDetailDataWithArray.getProductOptionId());
                    layoutOptions.setVisibility(View.VISIBLE);
                } else
                    layoutOptions.setVisibility(View.GONE);
            }

            @Override
            public void onErrorResponse(Error error) {
                ProgressUtils.dismissProgressDialog();
                if (error.getRetrofitError() != null) {
                    layoutError.setVisibility(View.VISIBLE);
                } else {
                    getDataErrorManager().handleError(ProductDetailActivity.this, error);
                }
            }
        });
    }

    /**
     * Loads a combo with the same two-listener pattern and error handling as getProductDetails.
     * Combos get no options row, and the rating from the intent is always shown.
     */
    private void getComboProductDetails() {
        layoutError.setVisibility(View.GONE);
        ProgressUtils.showProgressDialog("", "Fetching details", this, false);
        AppFactory.getProductManager().getComboProductDetails(comboID, new ResponseListener<ProductDetailResponse>() {
                    @Override
                    public void onDataResponse(ProductDetailResponse data) {
                        ProgressUtils.dismissProgressDialog();
                        productDetailResponse = data;
                        layoutContent.setVisibility(View.VISIBLE);
                        productDetailsData = productDetailResponse.getData();
                        addAllImages(productDetailsData.getProductImageSmall());
                        setPricing(productDetailsData.getProductPrice(), productDetailsData.getDiscount());
                        setSellerDetails(productDetailsData.getFirstName() + " " + productDetailsData.getLastName(),
                                productDetailsData.getStorename(),
                                productDetailsData.getProductDescription());
                        setStock(productDetailsData.getProductStock());
                        setRating(productRating);
                    }

                    @Override
                    public void onErrorResponse(Error error) {
                        ProgressUtils.dismissProgressDialog();
                        if (error.getRetrofitError() != null) {
                            layoutError.setVisibility(View.VISIBLE);
                        } else {
                            getDataErrorManager().handleError(ProductDetailActivity.this, error);
                        }
                    }
                }, new ResponseListener<ProductDetailsResponseWithArray>() {
                    @Override
                    public void onDataResponse(ProductDetailsResponseWithArray data) {
                        ProgressUtils.dismissProgressDialog();
                        productDetailsResponseWithArray = data;
                        layoutContent.setVisibility(View.VISIBLE);
                        productDetailDataWithArray = productDetailsResponseWithArray.getData();
                        moreImages = productDetailDataWithArray.getMoreImages();
                        addAllImages(productDetailDataWithArray.getProductImageSmall());
                        setPricing(productDetailDataWithArray.getProductPrice(),
                                productDetailDataWithArray.getDiscount());
                        setSellerDetails(productDetailDataWithArray.getFirstName() + " " +
                                        productDetailDataWithArray.getLastName(),
                                productDetailDataWithArray.getStorename(),
                                productDetailDataWithArray.getProductDescription());
                        setStock(productDetailDataWithArray.getProductStock());
                        setRating(productRating);
                    }

                    @Override
                    public void onErrorResponse(Error error) {
                        ProgressUtils.dismissProgressDialog();
                        if (error.getRetrofitError() != null) {
                            layoutError.setVisibility(View.VISIBLE);
                        } else {
                            getDataErrorManager().handleError(ProductDetailActivity.this, error);
                        }
                    }
                }
        );

    }

    /**
     * Offers whole numbers from 1 to the available stock with no wrap; with a stock of 5 the wheel
     * runs 1 to 5 and stops at both ends. Done writes the value into txtQuantity, which the cart
     * calls send. The dialog can be cancelled, and then the previous quantity stays.
     */
    public void showQuantityPicker(int availableQuantity) {
        NumberPicker numberPicker;
        LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        AlertDialog.Builder builder = new AlertDialog.Builder(ProductDetailActivity.this);
        View pickerView = inflater.inflate(R.layout.dialog_quantity_number_picker, null);
        builder.setView(pickerView);
        builder.setTitle("Quantity");
        Button btnDone = pickerView.findViewById(R.id.btn_dialog_done);
        numberPicker = pickerView.findViewById(R.id.numberPicker1);
        numberPicker.setMaxValue(availableQuantity);
        numberPicker.setMinValue(1);
        numberPicker.setWrapSelectorWheel(false);
        btnDone.setOnClickListener(view -> {
            txtQuantity.setText(String.valueOf(numberPicker.getValue()));
            alertDialog.dismiss();
        });
        alertDialog = builder.create();
        alertDialog.show();
    }

    /**
     * This builds the auto-slide task for a pager of the given size. Each run advances one page,
     * or jumps back to 0 from the last page, and then re-posts itself every 5 s. Setting
     * stopSliding ends the loop at the next run. A run still pending from the previous task is
     * removed, so only one loop slides the pager.
     */
    public void buildAutoSlideTask(final int size) {
        handler.removeCallbacks(animateViewPager);
        handler = new Handler();
        animateViewPager = new Runnable() {
            @Override
            public void run() {
                if (!stopSliding) {
                    // Pages run 0 to size-1; with size 3 the order is 0, 1, 2, then back to 0.
                    if (mViewPager.getCurrentItem() == size - 1) {
                        mViewPager.setCurrentItem(0);
                    } else {
                        mViewPager.setCurrentItem(mViewPager.getCurrentItem() + 1,
                                true);
                    }
                    // Re-posting from inside run keeps the loop going; it ends only when
                    // stopSliding is true or the callback is removed.
                    handler.postDelayed(animateViewPager, ANIM_VIEWPAGER_DELAY);
                }
            }
        };
    }

    /**
     * The strike-through is cleared first because the same view is reused after option changes,
     * and a price without a discount must not stay struck. Discount is a percentage: price "200"
     * with discount "10" gives 200 - (10 * 200) / 100 = 180 shown as the offer, with 200 struck
     * through. A discount of zero, or a null or empty price or discount, shows only the price and
     * hides the offer.
     */
    private void setPricing(String productPrice, String discount) {
        txtProductPrice.setPaintFlags(txtProductPrice.getPaintFlags() & ~Paint.STRIKE_THRU_TEXT_FLAG);
        if (productPrice != null && discount != null && productPrice.length() > 0 && discount.length() > 0) {
            // Both strings must be numeric when non-empty, since Float.parseFloat is applied to
            // them.
            float discountInFloat = Float.parseFloat(discount);
            float productPriceInFloat = Float.parseFloat(productPrice);
            if (discountInFloat != 0) {
                // the discount is a percentage of the product price
                float offerPrice =
                        productPriceInFloat - (discountInFloat * productPriceInFloat) / 100;
                LogUtils.LOGI(TAG, "offer price :" + offerPrice);
                txtOfferPrice.setVisibility(View.VISIBLE);
                txtOfferPrice.setText(UIUtils.formatPrice(offerPrice));
                txtProductPrice.setText(UIUtils.formatStringToDecimalPlaces(productPrice));
                txtProductPrice.setPaintFlags(txtProductPrice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            } else {
                txtOfferPrice.setVisibility(View.GONE);
                txtProductPrice.setText(UIUtils.formatStringToDecimalPlaces(productPrice));
            }
        } else {
            txtOfferPrice.setVisibility(View.GONE);
            txtProductPrice.setText(UIUtils.formatStringToDecimalPlaces(productPrice));
        }
    }

    /**
     * The count arrives as a string: "0" means out of stock, which disables adding and quantity
     * changes and leaves the quantity text as it was.
     */
    private void setStock(String stockCount) {
        if (stockCount.equalsIgnoreCase("0")) {
            txtStock.setText("Out of stock");
            ivStockImage.setImageResource(R.drawable.ic_outof_stock);
            inStock = 0;
            txtQuantity.setClickable(false);
            btnAddtocart.setEnabled(false);
        } else {
            // Any other value must parse as an int; for "12" this shows "In stock (12)", sets
            // inStock to 12 and resets the quantity to 1, so a quantity picked earlier cannot
            // exceed the new stock.
            txtStock.setText("In stock (" + stockCount + ")");
            inStock = Integer.parseInt(stockCount);
            ivStockImage.setImageResource(R.drawable.ic_instock);
            txtQuantity.setText("1");
            txtQuantity.setClickable(true);
            btnAddtocart.setEnabled(true);
        }
    }

    /**
     * Shows the rating as n out of 5, for example 4 gives "4/5" and four stars; zero shows "0/5"
     * and an empty bar.
     */
    private void setRating(int productRating) {
        LogUtils.LOGI(TAG, "RATING: " + productRating);
        if (productRating != 0) {
            txtRating.setText(productRating + "/5");
            ratingBar.setRating(productRating);
        } else {
            txtRating.setText("0/5");
            ratingBar.setRating(0);
        }
    }

    /**
     * The description is HTML and is rendered by Html.fromHtml; the scrolling movement method lets
     * the text view scroll a long description inside its own bounds.
     */
    private void setSellerDetails(String sellerName, String storeName, String description) {
        txtSellername.setText(sellerName);
        txtStorename.setText(storeName);
        txtProductDescription.setText(Html.fromHtml(description));
        txtProductDescription.setMovementMethod(new ScrollingMovementMethod());
    }

    /**
     * Appends the small image when present, gives the pager a new adapter over the whole list, and
     * starts a new slide loop at the normal interval. The indicator is attached only with more
     * than one page. Callers that want only the new image, such as an option change, must clear
     * moreImages first, since this only appends.
     */
    private void addAllImages(String smallImage) {
        if (smallImage != null) {
            if (!smallImage.isEmpty()) {
                DetailsMoreImages image = new DetailsMoreImages();
                image.setVimageName(smallImage);
                moreImages.add(image);
            }
        }
        mViewPager.setAdapter(new ImageSlideAdapter(this, moreImages));
        buildAutoSlideTask(moreImages.size());
        handler.postDelayed(animateViewPager, ANIM_VIEWPAGER_DELAY);
        if (moreImages.size() > 1) {
            mIndicator.setViewPager(mViewPager);
        }
    }

    /**
     * Fills the option spinner with each option's label in list order and preselects the one whose
     * id equals selectedOptionId; with no match, or an empty id, the spinner text is empty. The
     * list is kept in a field so the click listener can map the clicked position back to an option
     * id.
     */
    private void setProductOptions(List<ProductOption> productOptionList, String selectedOptionId) {
        this.productOptionList = productOptionList;
        String[] options = new String[productOptionList.size()];
        String selectedOptionItem = "";
        for (ProductOption productOption : this.productOptionList) {
            options[productOptionList.indexOf(productOption)] = productOption.getOption();
            if (!selectedOptionId.isEmpty() && productOption.getOptionId().equals(selectedOptionId)) {
                selectedOptionItem = productOption.getOption();
            }
        }
        ArrayAdapter<String> adapter = new ArrayAdapter<>(this, android.R.layout.simple_dropdown_item_1line, options);
        productOptionSpinner.setAdapter(adapter);
        productOptionSpinner.setText(selectedOptionItem);
        // Choosing an option fetches that option's details; the position indexes
        // productOptionList, which has the same order as the labels array.
        productOptionSpinner.setOnItemClickListener((adapterView, view, i, l) -> {
            LogUtils.LOGD("productOptionSpinner", "productOptionSpinner: " + this.productOptionList.get(i).getOption());
            getDetailWithOptionID(this.productOptionList.get(i).getOptionId());
        });
    }

    /**
     * Refreshes price, image and stock for the chosen option. The response is cast to
     * OptionDetailResponse, so the manager must deliver that type here.
     */
    private void getDetailWithOptionID(String optionid) {
        ProgressUtils.showProgressDialog("", "Updating details", this, false);
        AppFactory.getProductManager().getDetailsWithOption(optionid, new ResponseListener() {
            @Override
            public void onDataResponse(Object data) {
                ProgressUtils.dismissProgressDialog();
                OptionDetailResponse detailResponse = (OptionDetailResponse) data;
                OptionDetailItem optionDetailItem = detailResponse.getData();
                setPricing(optionDetailItem.getProductPrice(), optionDetailItem.getDiscount());
                // The list is cleared so the pager shows only the option's own small image instead
                // of adding it to the previous images.
                moreImages.clear();
                addAllImages(optionDetailItem.getProductImageSmall());
                setStock(optionDetailItem.getProductStock());
                // The option id, price, discount and images are written into whichever data object
                // the fetch filled, so a later addToCart sends the chosen option id.
                if (productDetailsData != null) {
                    productDetailsData.setProductOptionId(optionid);
                    productDetailsData.setProductPrice(optionDetailItem.getProductPrice());
                    productDetailsData.setDiscount(optionDetailItem.getDiscount());
                    productDetailsData.setProductImageSmall(optionDetailItem.getProductImageSmall());
                    productDetailsData.setProductImageBig(optionDetailItem.getProductImageBig());
                } else {
                    productDetailDataWithArray.setProductOptionId(optionid);
                    productDetailDataWithArray.setProductPrice(optionDetailItem.getProductPrice());
                    productDetailDataWithArray.setDiscount(optionDetailItem.getDiscount());
                    productDetailDataWithArray.setProductImageSmall(optionDetailItem.getProductImageSmall());
                    productDetailDataWithArray.setProductImageBig(optionDetailItem.getProductImageBig());
                }
            }

            @Override
            public void onErrorResponse(Error error) {
                ProgressUtils.dismissProgressDialog();
                getDataErrorManager().handleError(ProductDetailActivity.this, error);
            }
        });
    }

    /**
     * The cart item is shown only when the cart count is positive, with a badge drawn on its icon,
     * which must be a LayerDrawable for the cast. Tapping it opens the cart.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_product_detail, menu);
        MenuItem item = menu.findItem(R.id.action_cart);
        LayerDrawable icon = (LayerDrawable) item.getIcon();
        item.setOnMenuItemClickListener(item1 -> {
            Intent i = new Intent(ProductDetailActivity.this, MyCartActivity.class);
            startActivity(i);
            return false;
        });
        // refreshCartCount calls invalidateOptionsMenu after its response, which runs this method
        // again so the badge reflects the new count.
        if (AppFactory.getCartManager().getCartCount(this) > 0) {
            item.setVisible(true);
            UIUtils.setBadgeCount(this, icon, AppFactory.getCartManager().getCartCount(this));
        } else {
            item.setVisible(false);
        }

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

    @Override
    protected void onResume() {
        // Refreshing on resume updates the badge after returning from the cart or login screens;
        // logged-out users have no cart to count.
        if (AppFactory.getUserManager().isLoggedIn(this)) {
            refreshCartCount();
        }
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        // The slide loop re-posts itself, so it is stopped with the screen.
        handler.removeCallbacks(animateViewPager);
        super.onDestroy();
    }

    /**
     * After the count response, the menu is rebuilt so the badge updates.
     */
    private void refreshCartCount() {
        AppFactory.getCartManager().getCartCount(AppFactory.getUserManager().getUserId(this),
                new ResponseListener() {
                    @Override
                    public void onDataResponse(Object data) {
                        invalidateOptionsMenu();
                    }

                    @Override
                    public void onErrorResponse(Error error) {
                        // Count failures go to the shared error manager, and the menu is left as
                        // it was.
                        getDataErrorManager().handleError(ProductDetailActivity.this, error);
                    }
                }, ProductDetailActivity.this);
    }
}
