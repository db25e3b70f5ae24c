package shopserver;

import com.google.gson.FieldNamingPolicy;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * The shop's data, read from shop-data.json (keys are the snake_case forms of the field names)
 * and changed in memory by ShopActions. Dates in the file may be written relative to the moment
 * of loading, as "now-<n>d" or "now-<n>h", so that "recent" orders stay recent.
 */
class ShopData {

    static final String DATE_TIME = "yyyy-MM-dd HH:mm:ss";

    private static final Gson GSON = new GsonBuilder()
            .setFieldNamingPolicy(FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES)
            .create();

    Site site;
    String about;
    /** Percent of the item total. */
    String taxRate;
    List<Seller> sellers = new ArrayList<>();
    List<Section> sections = new ArrayList<>();
    List<Category> categories = new ArrayList<>();
    List<Product> products = new ArrayList<>();
    List<Combo> combos = new ArrayList<>();
    List<Country> countries = new ArrayList<>();
    List<ShippingMethod> shippingMethods = new ArrayList<>();
    List<User> users = new ArrayList<>();
    List<Order> orders = new ArrayList<>();
    List<Refund> refunds = new ArrayList<>();

    static class Site {
        String name;
        String logo;
    }

    static class Seller {
        String id;
        String firstName;
        String lastName;
        String store;
    }

    static class Section {
        String id;
        String name;
        String avatar;
        List<String> categories = new ArrayList<>();
    }

    static class Category {
        String id;
        String name;
        /** "0" for a top-level category. */
        String parent;
        String image;
    }

    static class Product {
        String id;
        String name;
        String code;
        String price;
        /** Percent off the price. */
        String discount;
        /** Unused when the product has options: each option has its own stock. */
        int stock;
        String rating;
        String seller;
        String category;
        boolean featured;
        String description;
        String image;
        List<String> moreImages = new ArrayList<>();
        List<Option> options = new ArrayList<>();
    }

    static class Option {
        String id;
        String name;
        String price;
        String discount;
        int stock;
        String image;
    }

    /** A combo offer: several products sold together for one price, by the first product's seller. */
    static class Combo {
        String id;
        String name;
        List<String> products = new ArrayList<>();
        String price;
        String discount;
        String rating;
        String description;
        String image;
        List<String> moreImages = new ArrayList<>();
    }

    static class Country {
        String code;
        String name;
        List<State> states = new ArrayList<>();
    }

    static class State {
        String code;
        String name;
    }

    /** A shipping method; rates are keyed by country code, "default" serving every other country. */
    static class ShippingMethod {
        String id;
        String name;
        String description;
        String image;
        Map<String, Rate> rates;
    }

    /** Cost of a shipment: base plus perItem for each unit in the cart. */
    static class Rate {
        String base;
        String perItem;
    }

    static class Address {
        String firstName = "";
        String lastName = "";
        String email = "";
        String address1 = "";
        String address2 = "";
        String city = "";
        String state = "";
        String stateCode = "";
        String country = "";
        String countryCode = "";
        String zip = "";
        String fax = "";
        String phone = "";
    }

    /** A buyer account: the profile address plus an optional billing address. */
    static class User extends Address {
        String userId;
        String userName;
        /** Lower-case hex MD5 of the password. */
        String password;
        String newsLetter = "0";
        String deviceId = "0";
        Address billing;
    }

    static class Order {
        String orderId;
        String userId;
        String date;
        String payment;
        String transactionId;
        String shippingMethod;
        String shippingCost;
        List<Item> items = new ArrayList<>();
        /** One part per seller of the order, each with its own status. */
        List<Part> parts = new ArrayList<>();
        Address shipping;
        Address billing;
        String itemTotal;
        String tax;
        String total;
    }

    /** One line of an order, frozen at the moment of ordering. */
    static class Item {
        String productId;
        String comboId = "";
        String name;
        String code;
        String price;
        String discount;
        int quantity;
        String seller;
    }

    /** A seller's part of an order. Status codes: 1 pending, 2 cancelled, 3 shipped, 4 delivered. */
    static class Part {
        String seller;
        String status;
        String delivered = "";
    }

    static class Refund {
        String refundId;
        String orderId;
        String userId;
        String sellerId;
        String productId;
        String productName;
        String quantity;
        String reason;
        String comments;
        String date;
        String status;
    }

    static ShopData load(Path file) {
        ShopData data;
        try {
            data = GSON.fromJson(new String(Files.readAllBytes(file), StandardCharsets.UTF_8), ShopData.class);
        } catch (IOException e) {
            throw new UncheckedIOException("Cannot read the shop data " + file.toAbsolutePath(), e);
        }
        for (Order order : data.orders) {
            order.date = resolveDate(order.date);
            for (Part part : order.parts) {
                part.delivered = resolveDate(part.delivered);
            }
            data.computeTotals(order);
        }
        return data;
    }

    /** Fills the order's item total, tax and total from its items and shipping cost. */
    void computeTotals(Order order) {
        BigDecimal items = BigDecimal.ZERO;
        for (Item item : order.items) {
            items = items.add(unitPrice(item.price, item.discount).multiply(BigDecimal.valueOf(item.quantity)));
        }
        BigDecimal tax = tax(items);
        order.itemTotal = money(items);
        order.tax = money(tax);
        order.total = money(items.add(tax).add(new BigDecimal(order.shippingCost)));
    }

    BigDecimal tax(BigDecimal itemTotal) {
        return itemTotal.multiply(new BigDecimal(taxRate)).divide(BigDecimal.valueOf(100), 2, RoundingMode.HALF_UP);
    }

    /** Price less its discount percent, to the cent. */
    static BigDecimal unitPrice(String price, String discount) {
        BigDecimal off = new BigDecimal(discount.isEmpty() ? "0" : discount);
        return new BigDecimal(price).multiply(BigDecimal.valueOf(100).subtract(off))
                .divide(BigDecimal.valueOf(100), 2, RoundingMode.HALF_UP);
    }

    static String money(BigDecimal value) {
        return value.setScale(2, RoundingMode.HALF_UP).toPlainString();
    }

    static String now() {
        return new SimpleDateFormat(DATE_TIME, Locale.US).format(new Date());
    }

    /** "now-400d" or "now-20h" becomes that moment; any other text is kept. */
    static String resolveDate(String date) {
        if (date == null || !date.startsWith("now-")) {
            return date == null ? "" : date;
        }
        long amount = Long.parseLong(date.substring(4, date.length() - 1));
        long unit = date.endsWith("d") ? 24 * 3600 * 1000L : 3600 * 1000L;
        return new SimpleDateFormat(DATE_TIME, Locale.US).format(new Date(System.currentTimeMillis() - amount * unit));
    }
}
