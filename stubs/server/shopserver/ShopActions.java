package shopserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.math.BigDecimal;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import shopserver.ShopData.Address;
import shopserver.ShopData.Category;
import shopserver.ShopData.Combo;
import shopserver.ShopData.Country;
import shopserver.ShopData.Item;
import shopserver.ShopData.Option;
import shopserver.ShopData.Order;
import shopserver.ShopData.Part;
import shopserver.ShopData.Product;
import shopserver.ShopData.Rate;
import shopserver.ShopData.Refund;
import shopserver.ShopData.Seller;
import shopserver.ShopData.Section;
import shopserver.ShopData.ShippingMethod;
import shopserver.ShopData.State;
import shopserver.ShopData.User;

/**
 * The actions of buyer.php and the Stripe cart session, computed from the data and the request.
 * Each answer is {"status":1,"data":...}, or {"status":0,"data":"<message>"} when it cannot be
 * served. Callers hold the server's lock.
 */
class ShopActions {

    private final ShopData data;
    private final String imageBase;
    private final Map<String, List<CartLine>> carts = new HashMap<>();
    private final Map<String, Quote> quotes = new HashMap<>();
    private final Map<String, PaymentIntent> intents = new HashMap<>();
    private int lastCartId = 0;
    private int lastIntent = 0;

    /** One line of a buyer's cart: a product (with its option, if any) or a combo. */
    private static class CartLine {
        String cartId;
        String productId = "";
        String optionId = "";
        String comboId = "";
        int quantity;
        String added;
    }

    /** The destination a buyer last asked shipping rates for. */
    private static class Quote {
        String country;
        String state;
        String zip;
    }

    private static class PaymentIntent {
        String userId;
        String amount;
        boolean used;
    }

    private static class Totals {
        ShippingMethod method;
        BigDecimal items;
        BigDecimal shipping;
        BigDecimal tax;
        BigDecimal total;
    }

    /** Thrown to answer status 0 with the message. */
    private static class Refusal extends RuntimeException {
        Refusal(String message) {
            super(message);
        }
    }

    ShopActions(ShopData data, String endpoint) {
        this.data = data;
        this.imageBase = endpoint + "/images/";
    }

    Map<String, Object> answer(String action, Map<String, String> p) {
        try {
            switch (action == null ? "" : action) {
                case "getSitenameandLogo": return ok(siteInfo());
                case "aboutUsContent": return ok(data.about);
                case "featuredProductlist": return featuredProducts();
                case "categorywiseproductlist": return categoryProducts(arg(p, "category_id"));
                case "getAllSectionsWithCategories": return sections();
                case "getCategoriesforBuyer": return subCategories("0");
                case "subCategoryListforBuyer": return subCategories(category(arg(p, "category_id")).id);
                case "userProductDetails": return productDetails(arg(p, "product_id"), arg(p, "combo_id"));
                case "comboProductsList": return comboProducts();
                case "searchProduct": return search(arg(p, "search_txt"));
                case "productOptionVal": return optionDetails(arg(p, "productoption_id"));
                case "sortSearchResult": return sort(arg(p, "orderType"), arg(p, "search_array"));
                case "login": return login(arg(p, "username"), arg(p, "password"));
                case "register": return register(p);
                case "forgotpassword": return forgotPassword(arg(p, "email"));
                case "userProfile": return ok(userInfo(user(arg(p, "user_id"))));
                case "userProfileUpdate": return updateProfile(p);
                case "getCountryList": return countries();
                case "getCountryStateList": return states(arg(p, "county_code"));
                case "changeBuyerPassword": return changePassword(p);
                case "deleteBuyerAccount": return deleteAccount(p);
                case "getBillingAddress": return billingAddress(user(arg(p, "user_id")));
                case "updateBillingAddress": return updateBillingAddress(p);
                case "getUserCartCount": return ok(String.valueOf(cart(user(arg(p, "user_id"))).size()));
                case "addtocart": return addToCart(p);
                case "showUserCart": return showCart(user(arg(p, "user_id")));
                case "updateCartQuantity": return updateCartQuantity(p);
                case "deletefromcart": return deleteFromCart(p);
                case "getShippingOptionsWithRates": return shippingOptions(p);
                case "getPaymentoptionsAndTotal": return paymentTotals(p);
                case "makePaymentAuthorize": return cardPayment(p);
                case "paypalSuccess": return payPalPayment(p);
                case "stripePayment": return stripePayment(p);
                case "myorders": return myOrders(user(arg(p, "user_id")));
                case "orderDetail": return orderDetail(ownOrder(user(arg(p, "user_id")), arg(p, "order_id")));
                case "changeOrderStatus": return changeOrderStatus(p);
                case "productInfoForRefundRequest":
                    return refundableProducts(ownOrder(user(arg(p, "user_id")), arg(p, "order_id")));
                case "makeRefundRequest": return makeRefundRequest(arg(p, "refund"));
                case "refundRequest": return refundRequests(user(arg(p, "user_id")));
                default: throw new Refusal("Unknown action_type: " + action);
            }
        } catch (Refusal refusal) {
            return fail(refusal.getMessage());
        }
    }

    /** /stripes/cart-session.php: issues a payment intent id for the user and amount. */
    Map<String, Object> cartSession(Map<String, String> p) {
        try {
            User user = user(arg(p, "user_id"));
            BigDecimal amount = decimal(arg(p, "amount"), "Invalid amount");
            if (amount.signum() <= 0) {
                throw new Refusal("Invalid amount");
            }
            PaymentIntent intent = new PaymentIntent();
            intent.userId = user.userId;
            intent.amount = ShopData.money(amount);
            String id = "pi_" + (++lastIntent);
            intents.put(id, intent);
            return ok(id);
        } catch (Refusal refusal) {
            return fail(refusal.getMessage());
        }
    }

    // ---- catalogue ----

    private Map<String, Object> siteInfo() {
        Map<String, Object> site = new LinkedHashMap<>();
        site.put("site_name", data.site.name);
        site.put("logo", image(data.site.logo));
        return site;
    }

    private Map<String, Object> featuredProducts() {
        List<Object> rows = new ArrayList<>();
        for (Product product : data.products) {
            if (product.featured) {
                rows.add(productRow(product));
            }
        }
        return listOrRefuse(rows, "No featured products yet");
    }

    /** The products of the category and of its sub-categories. */
    private Map<String, Object> categoryProducts(String categoryId) {
        Category category = category(categoryId);
        List<Object> rows = new ArrayList<>();
        for (Product product : data.products) {
            if (inCategory(product, category)) {
                rows.add(productRow(product));
            }
        }
        return listOrRefuse(rows, "No products found in " + category.name);
    }

    private Map<String, Object> sections() {
        List<Object> rows = new ArrayList<>();
        int sectionCategoryId = 0;
        for (Section section : data.sections) {
            List<Object> categories = new ArrayList<>();
            for (String categoryId : section.categories) {
                Category category = category(categoryId);
                int count = 0;
                for (Product product : data.products) {
                    count += inCategory(product, category) ? 1 : 0;
                }
                Map<String, Object> item = new LinkedHashMap<>();
                item.put("category_id", category.id);
                item.put("category_name", category.name);
                item.put("parent_id", category.parent);
                item.put("route", "category/" + category.id);
                item.put("count", String.valueOf(count));
                item.put("gift_certificate_flag", "N");
                item.put("avatar", image(category.image));
                item.put("alias", alias(category.name));
                item.put("cdn_images_moved", "0");
                item.put("section_category_id", String.valueOf(++sectionCategoryId));
                item.put("section_id", section.id);
                categories.add(item);
            }
            Map<String, Object> row = new LinkedHashMap<>();
            row.put("section_id", section.id);
            row.put("section_name", section.name);
            row.put("avatar", image(section.avatar));
            row.put("status", "1");
            row.put("alias", alias(section.name));
            row.put("cdn_images_moved", "0");
            row.put("categories_data", categories);
            rows.add(row);
        }
        return ok(rows);
    }

    /** The categories whose parent is parentId ("0": the top-level ones). */
    private Map<String, Object> subCategories(String parentId) {
        List<Object> rows = new ArrayList<>();
        for (Category category : data.categories) {
            if (category.parent.equals(parentId)) {
                Map<String, Object> row = new LinkedHashMap<>();
                row.put("category_id", category.id);
                row.put("category_name", category.name);
                row.put("category_image", image(category.image));
                rows.add(row);
            }
        }
        return listOrRefuse(rows, parentId.equals("0") ? "No categories yet"
                : category(parentId).name + " has no sub-categories");
    }

    private Map<String, Object> comboProducts() {
        List<Object> rows = new ArrayList<>();
        for (Combo combo : data.combos) {
            Map<String, Object> row = new LinkedHashMap<>();
            row.put("product_id", "");
            row.put("product_name", combo.name);
            row.put("product_price", combo.price);
            row.put("discount", combo.discount);
            row.put("image_big", image(combo.image));
            row.put("product_stock", String.valueOf(stock(combo)));
            row.put("artist_name", sellerName(seller(combo)));
            row.put("user_product_rating", combo.rating);
            row.put("combo_id", combo.id);
            rows.add(row);
        }
        return listOrRefuse(rows, "No combo offers yet");
    }

    /**
     * A product's details, with its first option selected when it has options, or a combo's
     * details. more_images is "" when there are no extra images, else an array of {vimage_name}.
     */
    private Map<String, Object> productDetails(String productId, String comboId) {
        Map<String, Object> details = new LinkedHashMap<>();
        List<String> moreImages;
        // product_id wins; with neither id the product lookup refuses.
        if (!productId.isEmpty() || comboId.isEmpty()) {
            Product product = product(productId);
            Option option = product.options.isEmpty() ? null : product.options.get(0);
            Seller seller = seller(product.seller);
            details.put("product_id", product.id);
            details.put("product_option_id", option == null ? "" : option.id);
            details.put("combo_id", "");
            details.put("product_name", product.name);
            details.put("product_price", option == null ? product.price : option.price);
            details.put("discount", option == null ? product.discount : option.discount);
            details.put("product_image_small", image(option == null ? product.image : option.image));
            details.put("product_image_big", image(option == null ? product.image : option.image));
            details.put("first_name", seller.firstName);
            details.put("last_name", seller.lastName);
            details.put("storename", seller.store);
            details.put("product_description", product.description);
            details.put("product_stock", String.valueOf(option == null ? product.stock : option.stock));
            List<Object> options = new ArrayList<>();
            for (Option each : product.options) {
                Map<String, Object> row = new LinkedHashMap<>();
                row.put("option_id", each.id);
                row.put("option", each.name);
                options.add(row);
            }
            details.put("product_option", options);
            moreImages = product.moreImages;
        } else {
            Combo combo = combo(comboId);
            Seller seller = seller(combo);
            details.put("product_id", "");
            details.put("product_option_id", "");
            details.put("combo_id", combo.id);
            details.put("product_name", combo.name);
            details.put("product_price", combo.price);
            details.put("discount", combo.discount);
            details.put("product_image_small", image(combo.image));
            details.put("product_image_big", image(combo.image));
            details.put("first_name", seller.firstName);
            details.put("last_name", seller.lastName);
            details.put("storename", seller.store);
            details.put("product_description", combo.description);
            details.put("product_stock", String.valueOf(stock(combo)));
            details.put("product_option", new ArrayList<>());
            moreImages = combo.moreImages;
        }
        if (moreImages.isEmpty()) {
            details.put("more_images", "");
        } else {
            List<Object> images = new ArrayList<>();
            for (String name : moreImages) {
                Map<String, Object> row = new LinkedHashMap<>();
                row.put("vimage_name", image(name));
                images.add(row);
            }
            details.put("more_images", images);
        }
        return ok(details);
    }

    private Map<String, Object> optionDetails(String optionId) {
        for (Product product : data.products) {
            for (Option option : product.options) {
                if (option.id.equals(optionId)) {
                    Map<String, Object> details = new LinkedHashMap<>();
                    details.put("product_price", option.price);
                    details.put("discount", option.discount);
                    details.put("product_stock", String.valueOf(option.stock));
                    details.put("product_image_small", image(option.image));
                    details.put("product_image_big", image(option.image));
                    return ok(details);
                }
            }
        }
        throw new Refusal("Unknown product option");
    }

    /** Products whose name contains the text, ignoring case. */
    private Map<String, Object> search(String text) {
        List<Object> rows = new ArrayList<>();
        String needle = text.toLowerCase();
        for (Product product : data.products) {
            if (!needle.isEmpty() && product.name.toLowerCase().contains(needle)) {
                rows.add(productRow(product));
            }
        }
        return listOrRefuse(rows, "No results!");
    }

    /**
     * Sorts the products sent as {"products":[...]}; prices compare after the discount, as the
     * list shows them.
     */
    private Map<String, Object> sort(String orderType, String searchArray) {
        Comparator<JsonObject> order;
        switch (orderType) {
            case "price_asc":
                order = Comparator.comparing(ShopActions::offerPrice);
                break;
            case "price_desc":
                order = Comparator.comparing(ShopActions::offerPrice).reversed();
                break;
            case "name_asc":
                order = Comparator.comparing(product -> text(product, "product_name").toLowerCase());
                break;
            case "rating_desc":
                order = Comparator.comparing((JsonObject product) -> number(product, "user_product_rating")).reversed();
                break;
            default:
                throw new Refusal("Unknown sort order: " + orderType);
        }
        List<JsonObject> products = new ArrayList<>();
        try {
            for (JsonElement element : JsonParser.parseString(searchArray).getAsJsonObject().getAsJsonArray("products")) {
                products.add(element.getAsJsonObject());
            }
        } catch (RuntimeException e) {
            throw new Refusal("search_array must be {\"products\":[...]}");
        }
        products.sort(order);
        JsonArray sorted = new JsonArray();
        for (JsonObject product : products) {
            sorted.add(product);
        }
        return ok(sorted);
    }

    // ---- accounts ----

    private Map<String, Object> login(String userName, String passwordMd5) {
        for (User user : data.users) {
            if (user.userName.equalsIgnoreCase(userName) && user.password.equalsIgnoreCase(passwordMd5)) {
                return ok(userInfo(user));
            }
        }
        throw new Refusal("Invalid username or password");
    }

    /** The account as UserInfo; the password stays on the server. */
    private static Map<String, Object> userInfo(User user) {
        Map<String, Object> row = new LinkedHashMap<>();
        row.put("user_id", user.userId);
        row.put("user_name", user.userName);
        row.put("first_name", user.firstName);
        row.put("last_name", user.lastName);
        row.put("email", user.email);
        row.put("news_letter", user.newsLetter);
        row.put("device_id", user.deviceId);
        row.put("address1", user.address1);
        row.put("address2", user.address2);
        row.put("city", user.city);
        row.put("state", user.state);
        row.put("state_code", user.stateCode);
        row.put("country", user.country);
        row.put("country_code", user.countryCode);
        row.put("zip", user.zip);
        row.put("fax", user.fax);
        row.put("phone", user.phone);
        return row;
    }

    private Map<String, Object> register(Map<String, String> p) {
        String userName = arg(p, "username");
        String email = arg(p, "email");
        String password = arg(p, "password");
        if (userName.isEmpty() || password.isEmpty()) {
            throw new Refusal("User name and password are required");
        }
        checkEmail(email);
        for (User other : data.users) {
            if (other.userName.equalsIgnoreCase(userName)) {
                throw new Refusal("The user name " + userName + " is already taken");
            }
        }
        checkEmailFree(email, null);
        User user = new User();
        int lastId = 0;
        for (User other : data.users) {
            lastId = Math.max(lastId, Integer.parseInt(other.userId));
        }
        user.userId = String.valueOf(lastId + 1);
        user.userName = userName;
        user.password = md5(password);
        user.firstName = arg(p, "firstname");
        user.lastName = arg(p, "lastname");
        user.email = email;
        user.newsLetter = "1".equals(arg(p, "news_letter")) ? "1" : "0";
        user.deviceId = arg(p, "device_id").isEmpty() ? "0" : arg(p, "device_id");
        data.users.add(user);
        return ok(userInfo(user));
    }

    private Map<String, Object> forgotPassword(String email) {
        checkEmail(email);
        for (User user : data.users) {
            if (user.email.equalsIgnoreCase(email)) {
                return ok("A link to reset your password has been sent to " + email);
            }
        }
        throw new Refusal("No account uses the e-mail address " + email);
    }

    private Map<String, Object> updateProfile(Map<String, String> p) {
        User user = user(arg(p, "user_id"));
        Address address = address(arg(p, "first_name"), arg(p, "last_name"), arg(p, "email"),
                arg(p, "address1"), arg(p, "address2"), arg(p, "city"), arg(p, "country"), arg(p, "state"),
                arg(p, "zip"), arg(p, "fax"), arg(p, "phone"));
        checkEmail(address.email);
        checkEmailFree(address.email, user);
        user.firstName = address.firstName;
        user.lastName = address.lastName;
        user.email = address.email;
        user.address1 = address.address1;
        user.address2 = address.address2;
        user.city = address.city;
        user.state = address.state;
        user.stateCode = address.stateCode;
        user.country = address.country;
        user.countryCode = address.countryCode;
        user.zip = address.zip;
        user.fax = address.fax;
        user.phone = address.phone;
        user.newsLetter = "1".equals(arg(p, "newsLetter")) ? "1" : "0";
        return ok("Profile updated");
    }

    private Map<String, Object> countries() {
        List<Object> rows = new ArrayList<>();
        for (Country country : data.countries) {
            rows.add(codeAndName(country.code, country.name));
        }
        return ok(rows);
    }

    private Map<String, Object> states(String countryCode) {
        Country country = country(countryCode);
        List<Object> rows = new ArrayList<>();
        for (State state : country.states) {
            rows.add(codeAndName(state.code, state.name));
        }
        return listOrRefuse(rows, country.name + " has no states in the list");
    }

    private Map<String, Object> changePassword(Map<String, String> p) {
        User user = user(arg(p, "user_id"));
        if (!user.password.equalsIgnoreCase(arg(p, "old_password"))) {
            throw new Refusal("The old password is not correct");
        }
        if (arg(p, "new_password").isEmpty()) {
            throw new Refusal("The new password is empty");
        }
        user.password = arg(p, "new_password").toLowerCase();
        return ok("Password changed");
    }

    private Map<String, Object> deleteAccount(Map<String, String> p) {
        User user = user(arg(p, "user_id"));
        if (!user.userName.equals(arg(p, "user_name")) || !user.email.equalsIgnoreCase(arg(p, "email"))) {
            throw new Refusal("The user name or e-mail does not match the account");
        }
        data.users.remove(user);
        carts.remove(user.userId);
        quotes.remove(user.userId);
        return ok("Your account has been deleted");
    }

    /** The billing address, or the profile address while the buyer has none. */
    private Map<String, Object> billingAddress(User user) {
        Address address = user.billing != null ? user.billing : user;
        Map<String, Object> row = new LinkedHashMap<>();
        row.put("first_name", address.firstName);
        row.put("last_name", address.lastName);
        row.put("email", address.email);
        row.put("address1", address.address1);
        row.put("address2", address.address2);
        row.put("city", address.city);
        row.put("state", address.state);
        row.put("state_code", address.stateCode);
        row.put("country", address.country);
        row.put("country_code", address.countryCode);
        row.put("zip", address.zip);
        row.put("fax", address.fax);
        row.put("phone", address.phone);
        return ok(row);
    }

    private Map<String, Object> updateBillingAddress(Map<String, String> p) {
        User user = user(arg(p, "user_id"));
        Address address = address(arg(p, "first_name"), arg(p, "last_name"), arg(p, "email"),
                arg(p, "address1"), arg(p, "address2"), arg(p, "city"), arg(p, "country"), arg(p, "state"),
                arg(p, "zip"), arg(p, "fax"), arg(p, "phone"));
        checkEmail(address.email);
        user.billing = address;
        return ok("Billing address updated");
    }

    // ---- cart ----

    /**
     * Adds a product (with option) or a combo; the same line again adds to its quantity. A
     * product answers a message; a combo, which brings several products at once, answers the
     * buyer's cart as showUserCart lists it.
     */
    private Map<String, Object> addToCart(Map<String, String> p) {
        User user = user(arg(p, "user_id"));
        int quantity = quantity(arg(p, "qty"));
        CartLine wanted = new CartLine();
        if (!arg(p, "combo_id").isEmpty()) {
            wanted.comboId = combo(arg(p, "combo_id")).id;
        } else {
            Product product = product(arg(p, "product_id"));
            wanted.productId = product.id;
            if (!product.options.isEmpty()) {
                wanted.optionId = option(product, arg(p, "product_option_id")).id;
            }
        }
        CartLine line = null;
        for (CartLine each : cart(user)) {
            if (each.productId.equals(wanted.productId) && each.optionId.equals(wanted.optionId)
                    && each.comboId.equals(wanted.comboId)) {
                line = each;
            }
        }
        int inCart = line == null ? 0 : line.quantity;
        checkStock(wanted, inCart + quantity);
        if (line == null) {
            wanted.cartId = String.valueOf(++lastCartId);
            wanted.added = ShopData.now();
            cart(user).add(wanted);
            line = wanted;
        }
        line.quantity = inCart + quantity;
        return wanted.comboId.isEmpty() ? ok("Product added to cart") : showCart(user);
    }

    private Map<String, Object> showCart(User user) {
        List<Object> rows = new ArrayList<>();
        for (CartLine line : cart(user)) {
            boolean isCombo = !line.comboId.isEmpty();
            Map<String, Object> row = new LinkedHashMap<>();
            String name;
            String price;
            String discount;
            String imageName;
            String sellerId;
            if (isCombo) {
                Combo combo = combo(line.comboId);
                name = combo.name;
                price = combo.price;
                discount = combo.discount;
                imageName = combo.image;
                sellerId = seller(combo).id;
            } else {
                Product product = product(line.productId);
                Option option = line.optionId.isEmpty() ? null : option(product, line.optionId);
                name = option == null ? product.name : product.name + " - " + option.name;
                price = option == null ? product.price : option.price;
                discount = option == null ? product.discount : option.discount;
                imageName = option == null ? product.image : option.image;
                sellerId = product.seller;
            }
            row.put("cart_id", line.cartId);
            row.put("user_id", user.userId);
            row.put("visitor_cart_id", "0");
            row.put("product_id", line.productId);
            row.put("product_option_id", line.optionId);
            row.put("quantity", String.valueOf(line.quantity));
            row.put("status", "1");
            row.put("datetime_added", line.added);
            row.put("digital_product_flag", "N");
            row.put("gift_product_flag", "N");
            row.put("seller_id", sellerId);
            row.put("subscription_flag", "N");
            row.put("subscription_duration", "0");
            row.put("product_name", name);
            row.put("product_price", price);
            row.put("discount", discount);
            row.put("product_artist_id", sellerId);
            row.put("product_stock", String.valueOf(stock(line)));
            row.put("image_small", image(imageName));
            row.put("image_big", image(imageName));
            row.put("is_combo", isCombo ? "y" : "n");
            row.put("combo_id", line.comboId);
            rows.add(row);
        }
        return listOrRefuse(rows, "Your cart is empty");
    }

    /** By cart_id, or by user_id and combo_id for a combo line. */
    private Map<String, Object> updateCartQuantity(Map<String, String> p) {
        int quantity = quantity(arg(p, "qty"));
        CartLine line = cartLine(p, "cart_id");
        checkStock(line, quantity);
        line.quantity = quantity;
        return ok("Cart updated");
    }

    /** By item_id (the cart_id), or by user_id and combo_id for a combo line. */
    private Map<String, Object> deleteFromCart(Map<String, String> p) {
        CartLine line = cartLine(p, "item_id");
        for (List<CartLine> lines : carts.values()) {
            lines.remove(line);
        }
        return ok("Item removed from cart");
    }

    // ---- checkout ----

    /** The shipping methods that serve the country, each priced for this cart; remembers the quote. */
    private Map<String, Object> shippingOptions(Map<String, String> p) {
        User user = user(arg(p, "user_id"));
        if (cart(user).isEmpty()) {
            throw new Refusal("Your cart is empty");
        }
        Quote quote = new Quote();
        quote.country = country(arg(p, "shippingCountry")).code;
        quote.state = arg(p, "shippingState");
        quote.zip = arg(p, "shippingZip");
        quotes.put(user.userId, quote);
        List<Object> rows = new ArrayList<>();
        for (ShippingMethod method : data.shippingMethods) {
            Rate rate = rate(method, quote.country);
            if (rate != null) {
                Map<String, Object> row = new LinkedHashMap<>();
                row.put("shipping_id", method.id);
                row.put("shipping_name", method.name);
                row.put("shipping_content", method.description);
                row.put("shipping_price", ShopData.money(shippingCost(rate, cart(user))));
                row.put("shipping_image", image(method.image));
                rows.add(row);
            }
        }
        return ok(rows);
    }

    private Map<String, Object> paymentTotals(Map<String, String> p) {
        Totals totals = totals(user(arg(p, "user_id")), arg(p, "shipping_selected"));
        Map<String, Object> row = new LinkedHashMap<>();
        row.put("item_total", ShopData.money(totals.items));
        row.put("shipping_total", ShopData.money(totals.shipping));
        row.put("tax_total", ShopData.money(totals.tax));
        row.put("amount_to_pay", ShopData.money(totals.total));
        return ok(row);
    }

    /** The card gateway is a billing service that is not rebuilt: it declines unless payments are approved. */
    private Map<String, Object> cardPayment(Map<String, String> p) {
        User user = user(arg(p, "user_id"));
        quoteIfMissing(user, p);
        totals(user, arg(p, "shipping_selected")); // refuses an empty cart or a bad method first
        if (!ShopServer.paymentsApproved) {
            throw new Refusal("Card declined by the payment gateway");
        }
        return placeOrder(user, p, "card", "");
    }

    private Map<String, Object> payPalPayment(Map<String, String> p) {
        User user = user(arg(p, "user_id"));
        if (arg(p, "transaction_id").isEmpty()) {
            throw new Refusal("Missing PayPal transaction id");
        }
        if (!ShopServer.paymentsApproved) {
            throw new Refusal("PayPal did not confirm the payment");
        }
        quoteIfMissing(user, p);
        return placeOrder(user, p, "paypal", arg(p, "transaction_id"));
    }

    private Map<String, Object> stripePayment(Map<String, String> p) {
        User user = user(arg(p, "user_id"));
        PaymentIntent intent = intents.get(arg(p, "transaction_id"));
        if (intent == null || intent.used || !intent.userId.equals(user.userId)) {
            throw new Refusal("Unknown Stripe payment intent");
        }
        if (!ShopServer.paymentsApproved) {
            throw new Refusal("Stripe did not confirm the payment");
        }
        quoteIfMissing(user, p);
        Map<String, Object> answer = placeOrder(user, p, "stripe", arg(p, "transaction_id"));
        intent.used = true;
        return answer;
    }

    /** Records the cart as an order with the server's own totals and the addresses sent. */
    private Map<String, Object> placeOrder(User user, Map<String, String> p, String payment, String transactionId) {
        Totals totals = totals(user, arg(p, "shipping_selected"));
        Address shipping = paymentAddress(p, "shipping");
        Address billing = paymentAddress(p, "billing");
        List<CartLine> lines = cart(user);
        for (CartLine line : lines) {
            checkStock(line, line.quantity);
        }
        Order order = new Order();
        int lastId = 0;
        for (Order other : data.orders) {
            lastId = Math.max(lastId, Integer.parseInt(other.orderId));
        }
        order.orderId = String.valueOf(lastId + 1);
        order.userId = user.userId;
        order.date = ShopData.now();
        order.payment = payment;
        order.transactionId = transactionId;
        order.shippingMethod = totals.method.name;
        order.shippingCost = ShopData.money(totals.shipping);
        order.shipping = shipping;
        order.billing = billing;
        for (CartLine line : lines) {
            Item item = new Item();
            item.quantity = line.quantity;
            if (!line.comboId.isEmpty()) {
                Combo combo = combo(line.comboId);
                item.productId = "C" + combo.id;
                item.comboId = combo.id;
                item.name = combo.name;
                item.code = "COMBO-" + combo.id;
                item.price = combo.price;
                item.discount = combo.discount;
                item.seller = seller(combo).id;
                for (String productId : combo.products) {
                    product(productId).stock -= line.quantity;
                }
            } else {
                Product product = product(line.productId);
                Option option = line.optionId.isEmpty() ? null : option(product, line.optionId);
                item.productId = product.id;
                item.name = option == null ? product.name : product.name + " - " + option.name;
                item.code = option == null ? product.code : product.code + "-" + option.id;
                item.price = option == null ? product.price : option.price;
                item.discount = option == null ? product.discount : option.discount;
                item.seller = product.seller;
                if (option == null) {
                    product.stock -= line.quantity;
                } else {
                    option.stock -= line.quantity;
                }
            }
            order.items.add(item);
            if (part(order, item.seller) == null) {
                Part part = new Part();
                part.seller = item.seller;
                part.status = "1";
                order.parts.add(part);
            }
        }
        data.computeTotals(order);
        data.orders.add(order);
        lines.clear();
        return ok("Your order " + orderNumber(order) + " has been placed");
    }

    // ---- orders ----

    /** The buyer's orders, newest first (none: an empty list). */
    private Map<String, Object> myOrders(User user) {
        List<Order> orders = new ArrayList<>();
        for (Order order : data.orders) {
            if (order.userId.equals(user.userId)) {
                orders.add(order);
            }
        }
        orders.sort(Comparator.comparing((Order order) -> order.date)
                .thenComparing(order -> Integer.parseInt(order.orderId)).reversed());
        List<Object> rows = new ArrayList<>();
        String now = ShopData.now();
        for (Order order : orders) {
            List<String> labels = new ArrayList<>();
            String delivered = "";
            for (Part part : order.parts) {
                if (!labels.contains(statusLabel(part.status))) {
                    labels.add(statusLabel(part.status));
                }
                if (part.status.equals("4") && part.delivered.compareTo(delivered) > 0) {
                    delivered = part.delivered;
                }
            }
            String refundId = "0";
            for (Refund refund : data.refunds) {
                if (refund.orderId.equals(order.orderId)) {
                    refundId = refund.refundId;
                }
            }
            Map<String, Object> row = new LinkedHashMap<>();
            row.put("order_id", order.orderId);
            row.put("namount_paid", order.total);
            row.put("order_shipping_status", String.join(" / ", labels));
            row.put("refund_id", refundId);
            row.put("digital_product", "N");
            row.put("item_delivery_date", delivered);
            row.put("current_date", now);
            rows.add(row);
        }
        // A buyer without orders gets an empty list: the app forwards only status 1 answers.
        return ok(rows);
    }

    /** The order with its items grouped by seller, one shipping line and the addresses. */
    private Map<String, Object> orderDetail(Order order) {
        Map<String, Object> details = new LinkedHashMap<>();
        details.put("order_id", order.orderId);
        details.put("ordernumber", orderNumber(order));
        details.put("order_date", order.date);
        details.put("order_status", orderStatus(order));
        details.put("net_item_total", order.itemTotal);
        details.put("taxrate", order.tax);
        details.put("total_shipping_cost", order.shippingCost);
        details.put("net_order_total", order.total);
        details.put("namount_paid", order.total);
        putAddress(details, "shipping_", order.shipping);
        putAddress(details, "billing_", order.billing);
        List<Object> groups = new ArrayList<>();
        List<String> names = new ArrayList<>();
        int line = 0;
        for (Part part : order.parts) {
            Seller seller = seller(part.seller);
            List<Object> sellerItems = new ArrayList<>();
            for (Item item : order.items) {
                if (item.seller.equals(part.seller)) {
                    Map<String, Object> row = new LinkedHashMap<>();
                    row.put("order_detail_id", order.orderId + "-" + (++line));
                    row.put("artist_id", seller.id);
                    row.put("company_name", seller.store);
                    row.put("product_name", item.name);
                    row.put("product_code", item.code);
                    row.put("product_price", item.price);
                    row.put("product_discount", item.discount);
                    row.put("product_quantity", String.valueOf(item.quantity));
                    row.put("order_status", statusLabel(orderStatus(order)));
                    row.put("item_status", part.status);
                    sellerItems.add(row);
                    names.add(item.name);
                }
            }
            Map<String, Object> group = new LinkedHashMap<>();
            group.put("seller_item", sellerItems);
            groups.add(group);
        }
        details.put("item_details", groups);
        Map<String, Object> shippingLine = new LinkedHashMap<>();
        shippingLine.put("vshipping_name", order.shippingMethod);
        shippingLine.put("nshipping_cost", order.shippingCost);
        shippingLine.put("nshp_productname", String.join(", ", names));
        List<Object> shippingLines = new ArrayList<>();
        shippingLines.add(shippingLine);
        details.put("shipping_details", shippingLines);
        return ok(details);
    }

    /** Sets one seller's part of the order to the status (4 = delivered, dated now). */
    private Map<String, Object> changeOrderStatus(Map<String, String> p) {
        Order order = order(arg(p, "order_id"));
        Part part = part(order, arg(p, "artist_id"));
        if (part == null) {
            throw new Refusal("This seller has no items in order " + order.orderId);
        }
        String status = arg(p, "status");
        if (!status.matches("[1-4]")) {
            throw new Refusal("Unknown order status " + status);
        }
        part.status = status;
        part.delivered = status.equals("4") ? ShopData.now() : "";
        return ok("Order status changed to " + statusLabel(status));
    }

    // ---- refunds ----

    private Map<String, Object> refundableProducts(Order order) {
        List<Object> rows = new ArrayList<>();
        for (Item item : refundable(order)) {
            Map<String, Object> row = new LinkedHashMap<>();
            row.put("product_id", item.productId);
            row.put("product_name", item.name);
            row.put("product_price", ShopData.money(ShopData.unitPrice(item.price, item.discount)));
            row.put("product_quantity", String.valueOf(item.quantity));
            row.put("artist_id", item.seller);
            row.put("reason", "");
            rows.add(row);
        }
        return listOrRefuse(rows, "No product of this order can be refunded");
    }

    /**
     * Reads {"order_id","user_id","comments","products":[{"product_id","reason",
     * "product_quantity","artist_id","product_name"}]} and records one request per product.
     */
    private Map<String, Object> makeRefundRequest(String json) {
        JsonObject request;
        try {
            request = JsonParser.parseString(json).getAsJsonObject();
        } catch (RuntimeException e) {
            throw new Refusal("The refund request is not valid JSON");
        }
        Order order = ownOrder(user(text(request, "user_id")), text(request, "order_id"));
        JsonArray products = request.has("products") && request.get("products").isJsonArray()
                ? request.getAsJsonArray("products") : new JsonArray();
        if (products.size() == 0) {
            throw new Refusal("Please select a product");
        }
        List<Refund> refunds = new ArrayList<>();
        int lastId = 0;
        for (Refund refund : data.refunds) {
            lastId = Math.max(lastId, Integer.parseInt(refund.refundId));
        }
        for (JsonElement element : products) {
            JsonObject product = element.getAsJsonObject();
            Item item = null;
            for (Item each : refundable(order)) {
                if (each.productId.equals(text(product, "product_id"))) {
                    item = each;
                }
            }
            if (item == null) {
                throw new Refusal(text(product, "product_name") + " cannot be refunded");
            }
            int quantity = quantity(text(product, "product_quantity"));
            if (quantity > item.quantity) {
                throw new Refusal("Only " + item.quantity + " of " + item.name + " were ordered");
            }
            Refund refund = new Refund();
            refund.refundId = String.valueOf(lastId + refunds.size() + 1);
            refund.orderId = order.orderId;
            refund.userId = order.userId;
            refund.sellerId = item.seller;
            refund.productId = item.productId;
            refund.productName = item.name;
            refund.quantity = String.valueOf(quantity);
            refund.reason = text(product, "reason");
            refund.comments = text(request, "comments");
            refund.date = ShopData.now();
            refund.status = "Pending";
            refunds.add(refund);
        }
        data.refunds.addAll(refunds);
        return ok("Refund requested for " + refunds.size() + (refunds.size() == 1 ? " product" : " products"));
    }

    /** The buyer's refund requests, newest first. */
    private Map<String, Object> refundRequests(User user) {
        List<Object> rows = new ArrayList<>();
        for (int i = data.refunds.size() - 1; i >= 0; i--) {
            Refund refund = data.refunds.get(i);
            if (!refund.userId.equals(user.userId)) {
                continue;
            }
            Order order = order(refund.orderId);
            Map<String, Object> row = new LinkedHashMap<>();
            row.put("billing_first_name", order.billing.firstName);
            row.put("billing_last_name", order.billing.lastName);
            row.put("billing_email", order.billing.email);
            row.put("order_id", refund.orderId);
            row.put("artist_name", sellerName(seller(refund.sellerId)));
            row.put("product_name", refund.productName);
            row.put("refund_id", refund.refundId);
            row.put("seller_id", refund.sellerId);
            row.put("buyer_id", refund.userId);
            row.put("product_id", refund.productId);
            row.put("quantity", refund.quantity);
            row.put("return_reason", refund.reason);
            row.put("Customer_Feedback", "");
            row.put("Status", refund.status);
            row.put("Additional_info", refund.comments);
            row.put("date", refund.date);
            row.put("refund_mode", "");
            row.put("reference_number", "");
            row.put("seller_viewed_status", "0");
            row.put("refund_status", refund.status);
            rows.add(row);
        }
        // None: an empty list, which the screen shows as it is.
        return ok(rows);
    }

    // ---- lookups and helpers ----

    private User user(String userId) {
        for (User user : data.users) {
            if (user.userId.equals(userId)) {
                return user;
            }
        }
        throw new Refusal("Unknown user");
    }

    private Product product(String productId) {
        for (Product product : data.products) {
            if (product.id.equals(productId)) {
                return product;
            }
        }
        throw new Refusal("Unknown product");
    }

    private static Option option(Product product, String optionId) {
        for (Option option : product.options) {
            if (option.id.equals(optionId)) {
                return option;
            }
        }
        throw new Refusal("Please choose an option of " + product.name);
    }

    private Combo combo(String comboId) {
        for (Combo combo : data.combos) {
            if (combo.id.equals(comboId)) {
                return combo;
            }
        }
        throw new Refusal("Unknown combo offer");
    }

    private Category category(String categoryId) {
        for (Category category : data.categories) {
            if (category.id.equals(categoryId)) {
                return category;
            }
        }
        throw new Refusal("Unknown category");
    }

    private Country country(String code) {
        for (Country country : data.countries) {
            if (country.code.equalsIgnoreCase(code)) {
                return country;
            }
        }
        throw new Refusal("Unknown country " + code);
    }

    private Seller seller(String sellerId) {
        for (Seller seller : data.sellers) {
            if (seller.id.equals(sellerId)) {
                return seller;
            }
        }
        throw new Refusal("Unknown seller");
    }

    private Seller seller(Combo combo) {
        return seller(product(combo.products.get(0)).seller);
    }

    private ShippingMethod shippingMethod(String id) {
        for (ShippingMethod method : data.shippingMethods) {
            if (method.id.equals(id)) {
                return method;
            }
        }
        throw new Refusal("Unknown shipping method");
    }

    private Order order(String orderId) {
        for (Order order : data.orders) {
            if (order.orderId.equals(orderId)) {
                return order;
            }
        }
        throw new Refusal("Order not found");
    }

    private Order ownOrder(User user, String orderId) {
        Order order = order(orderId);
        if (!order.userId.equals(user.userId)) {
            throw new Refusal("Order not found");
        }
        return order;
    }

    private static Part part(Order order, String sellerId) {
        for (Part part : order.parts) {
            if (part.seller.equals(sellerId)) {
                return part;
            }
        }
        return null;
    }

    private List<CartLine> cart(User user) {
        List<CartLine> lines = carts.get(user.userId);
        if (lines == null) {
            lines = new ArrayList<>();
            carts.put(user.userId, lines);
        }
        return lines;
    }

    /** The cart line named by idField, or else the user's line of combo_id. */
    private CartLine cartLine(Map<String, String> p, String idField) {
        if (!arg(p, idField).isEmpty()) {
            for (List<CartLine> lines : carts.values()) {
                for (CartLine line : lines) {
                    if (line.cartId.equals(arg(p, idField))) {
                        return line;
                    }
                }
            }
        } else {
            for (CartLine line : cart(user(arg(p, "user_id")))) {
                if (!line.comboId.isEmpty() && line.comboId.equals(arg(p, "combo_id"))) {
                    return line;
                }
            }
        }
        throw new Refusal("This item is not in the cart");
    }

    private boolean inCategory(Product product, Category category) {
        return product.category.equals(category.id) || category(product.category).parent.equals(category.id);
    }

    /** Units left: a combo has as many as its scarcest product. */
    private int stock(Combo combo) {
        int stock = Integer.MAX_VALUE;
        for (String productId : combo.products) {
            stock = Math.min(stock, stock(product(productId)));
        }
        return Math.max(stock, 0);
    }

    private static int stock(Product product) {
        if (product.options.isEmpty()) {
            return product.stock;
        }
        int stock = 0;
        for (Option option : product.options) {
            stock += option.stock;
        }
        return stock;
    }

    private int stock(CartLine line) {
        if (!line.comboId.isEmpty()) {
            return stock(combo(line.comboId));
        }
        Product product = product(line.productId);
        return line.optionId.isEmpty() ? product.stock : option(product, line.optionId).stock;
    }

    private void checkStock(CartLine line, int quantity) {
        int stock = stock(line);
        if (quantity > stock) {
            throw new Refusal(stock == 0 ? "Out of stock" : "Only " + stock + " left in stock");
        }
    }

    private static int quantity(String text) {
        try {
            int quantity = Integer.parseInt(text);
            if (quantity > 0) {
                return quantity;
            }
        } catch (NumberFormatException e) {
            // refused below
        }
        throw new Refusal("Invalid quantity");
    }

    private static Rate rate(ShippingMethod method, String countryCode) {
        return method.rates.containsKey(countryCode) ? method.rates.get(countryCode) : method.rates.get("default");
    }

    private static BigDecimal shippingCost(Rate rate, List<CartLine> lines) {
        int units = 0;
        for (CartLine line : lines) {
            units += line.quantity;
        }
        return new BigDecimal(rate.base).add(new BigDecimal(rate.perItem).multiply(BigDecimal.valueOf(units)));
    }

    /** Totals of the user's cart with the shipping method, for the user's quoted destination. */
    private Totals totals(User user, String shippingId) {
        List<CartLine> lines = cart(user);
        if (lines.isEmpty()) {
            throw new Refusal("Your cart is empty");
        }
        Totals totals = new Totals();
        totals.method = shippingMethod(shippingId);
        Quote quote = quotes.get(user.userId);
        if (quote == null) {
            throw new Refusal("Please choose a shipping address first");
        }
        Rate rate = rate(totals.method, quote.country);
        if (rate == null) {
            throw new Refusal(totals.method.name + " does not ship to " + country(quote.country).name);
        }
        totals.items = BigDecimal.ZERO;
        for (CartLine line : lines) {
            String price;
            String discount;
            if (!line.comboId.isEmpty()) {
                price = combo(line.comboId).price;
                discount = combo(line.comboId).discount;
            } else {
                Product product = product(line.productId);
                Option option = line.optionId.isEmpty() ? null : option(product, line.optionId);
                price = option == null ? product.price : option.price;
                discount = option == null ? product.discount : option.discount;
            }
            totals.items = totals.items.add(ShopData.unitPrice(price, discount).multiply(BigDecimal.valueOf(line.quantity)));
        }
        totals.shipping = shippingCost(rate, lines);
        totals.tax = data.tax(totals.items);
        totals.total = totals.items.add(totals.shipping).add(totals.tax);
        return totals;
    }

    /** A payment that comes without a rate quote is priced for its shipping address. */
    private void quoteIfMissing(User user, Map<String, String> p) {
        if (!quotes.containsKey(user.userId)) {
            Quote quote = new Quote();
            quote.country = country(arg(p, "shippingCountry")).code;
            quote.state = arg(p, "shippingState");
            quote.zip = arg(p, "shippingZIP");
            quotes.put(user.userId, quote);
        }
    }

    private Address paymentAddress(Map<String, String> p, String prefix) {
        return address(arg(p, prefix + "FirstName"), arg(p, prefix + "LastName"), arg(p, prefix + "Email"),
                arg(p, prefix + "Address1"), arg(p, prefix + "Address2"), arg(p, prefix + "City"),
                arg(p, prefix + "Country"), arg(p, prefix + "State"), arg(p, prefix + "ZIP"),
                arg(p, prefix + "FAX"), arg(p, prefix + "Phone"));
    }

    /**
     * An address from a country code and a state code. Countries with a state list need one of
     * its codes; for the others the state text is kept as sent.
     */
    private Address address(String firstName, String lastName, String email, String address1, String address2,
                            String city, String countryCode, String stateCode, String zip, String fax, String phone) {
        Country country = country(countryCode);
        Address address = new Address();
        address.firstName = firstName;
        address.lastName = lastName;
        address.email = email;
        address.address1 = address1;
        address.address2 = address2;
        address.city = city;
        address.country = country.name;
        address.countryCode = country.code;
        address.state = stateCode;
        address.stateCode = stateCode;
        if (!country.states.isEmpty()) {
            State state = null;
            for (State each : country.states) {
                if (each.code.equalsIgnoreCase(stateCode)) {
                    state = each;
                }
            }
            if (state == null) {
                throw new Refusal("Unknown state " + stateCode + " in " + country.name);
            }
            address.state = state.name;
            address.stateCode = state.code;
        }
        address.zip = zip;
        address.fax = fax;
        address.phone = phone;
        return address;
    }

    private static void putAddress(Map<String, Object> row, String prefix, Address address) {
        row.put(prefix + "first_name", address.firstName);
        row.put(prefix + "last_name", address.lastName);
        row.put(prefix + "email", address.email);
        row.put(prefix + "address1", address.address1);
        row.put(prefix + "address2", address.address2);
        row.put(prefix + "city", address.city);
        row.put(prefix + "state", address.state);
        row.put(prefix + "country", address.country);
        row.put(prefix + "zip", address.zip);
        row.put(prefix + "phone", address.phone);
        row.put(prefix + "fax", address.fax);
    }

    private static void checkEmail(String email) {
        if (!email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) {
            throw new Refusal("Please enter a valid e-mail address");
        }
    }

    private void checkEmailFree(String email, User owner) {
        for (User other : data.users) {
            if (other != owner && other.email.equalsIgnoreCase(email)) {
                throw new Refusal("The e-mail address " + email + " is already used by another account");
            }
        }
    }

    /** The items of the order's delivered parts that have no refund request yet. */
    private List<Item> refundable(Order order) {
        List<Item> items = new ArrayList<>();
        for (Item item : order.items) {
            boolean requested = false;
            for (Refund refund : data.refunds) {
                requested |= refund.orderId.equals(order.orderId) && refund.productId.equals(item.productId);
            }
            if (!requested && part(order, item.seller).status.equals("4")) {
                items.add(item);
            }
        }
        return items;
    }

    /**
     * The order's status from its parts: all cancelled gives 2, otherwise the least advanced of
     * the others (pending 1, shipped 3, delivered 4).
     */
    private static String orderStatus(Order order) {
        String status = null;
        for (Part part : order.parts) {
            if (!part.status.equals("2") && (status == null || part.status.compareTo(status) < 0)) {
                status = part.status;
            }
        }
        return status == null ? "2" : status;
    }

    private static String statusLabel(String status) {
        switch (status) {
            case "2": return "Cancelled";
            case "3": return "Shipped";
            case "4": return "Delivered";
            default: return "Pending";
        }
    }

    private static String orderNumber(Order order) {
        return "ORD-" + order.orderId;
    }

    private Map<String, Object> productRow(Product product) {
        Map<String, Object> row = new LinkedHashMap<>();
        row.put("product_id", product.id);
        row.put("product_name", product.name);
        row.put("product_price", product.price);
        row.put("discount", product.discount);
        row.put("image_big", image(product.image));
        row.put("product_stock", String.valueOf(stock(product)));
        row.put("artist_name", sellerName(seller(product.seller)));
        row.put("user_product_rating", product.rating);
        row.put("combo_id", "");
        return row;
    }

    private static Map<String, Object> codeAndName(String code, String name) {
        Map<String, Object> row = new LinkedHashMap<>();
        row.put("name", name);
        row.put("code", code);
        return row;
    }

    private static String sellerName(Seller seller) {
        return seller.firstName + " " + seller.lastName;
    }

    private String image(String name) {
        return name == null || name.isEmpty() ? "" : imageBase + name;
    }

    private static String alias(String name) {
        return name.toLowerCase().replaceAll("[^a-z0-9]+", "-");
    }

    private static double offerPrice(JsonObject product) {
        return number(product, "product_price") * (100 - number(product, "discount")) / 100;
    }

    private static double number(JsonObject object, String key) {
        try {
            return Double.parseDouble(text(object, key));
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private static String text(JsonObject object, String key) {
        JsonElement value = object.get(key);
        return value == null || value.isJsonNull() ? "" : value.getAsString().trim();
    }

    private static BigDecimal decimal(String text, String refusal) {
        try {
            return new BigDecimal(text);
        } catch (NumberFormatException e) {
            throw new Refusal(refusal);
        }
    }

    private static String arg(Map<String, String> p, String name) {
        String value = p.get(name);
        return value == null ? "" : value.trim();
    }

    static String md5(String text) {
        try {
            StringBuilder hex = new StringBuilder();
            for (byte b : MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8))) {
                hex.append(String.format("%02x", b & 0xff));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    private static Map<String, Object> listOrRefuse(List<Object> rows, String message) {
        if (rows.isEmpty()) {
            throw new Refusal(message);
        }
        return ok(rows);
    }

    private static Map<String, Object> ok(Object value) {
        Map<String, Object> answer = new LinkedHashMap<>();
        answer.put("status", 1);
        answer.put("data", value);
        return answer;
    }

    static Map<String, Object> fail(String message) {
        Map<String, Object> answer = new LinkedHashMap<>();
        answer.put("status", 0);
        answer.put("data", message);
        return answer;
    }
}
