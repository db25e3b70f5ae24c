/*
 * A small working replacement of the shop's server for this app, not the real server. It keeps
 * everything in memory, seeded from shop-data.json, and answers /buyer.php?action_type=...,
 * /stripes/cart-session.php and /images/<name> on 127.0.0.1.
 */
package shopserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.io.UnsupportedEncodingException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.zip.CRC32;
import java.util.zip.DeflaterOutputStream;

public class ShopServer {

    /**
     * The shop's card payment gateway, PayPal and Stripe are billing services that are not rebuilt;
     * while this is false, the server declines every card (makePaymentAuthorize) and records no
     * PayPal or Stripe payment (paypalSuccess, stripePayment). Only test code sets it.
     */
    static volatile boolean paymentsApproved = false;

    private static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();
    private static final String RAW_FIELD = "search_array=";
    private static final int IMAGE_SIZE = 96;

    private final HttpServer http;
    private final Path dataFile;
    private ShopActions actions;

    private ShopServer(int port) throws IOException {
        dataFile = Paths.get(System.getProperty("shopserver.data", "stubs/server/shop-data.json"));
        http = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), port), 0);
        http.createContext("/", this::handle);
        reset();
        http.start();
    }

    /** Binds 127.0.0.1:port (0 = any free port), loads the data file and starts serving. */
    public static ShopServer start(int port) {
        try {
            return new ShopServer(port);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public String endpoint() {
        return "http://127.0.0.1:" + http.getAddress().getPort();
    }

    /** Reloads the seed data: carts, new accounts, orders and refunds made since are dropped. */
    public synchronized void reset() {
        actions = new ShopActions(ShopData.load(dataFile), endpoint());
    }

    public void stop() {
        http.stop(0);
    }

    private void handle(HttpExchange exchange) throws IOException {
        try {
            String path = exchange.getRequestURI().getPath();
            if (path.startsWith("/images/")) {
                send(exchange, 200, "image/png", png(path.substring("/images/".length())));
                return;
            }
            Map<String, Object> answer;
            int code = 200;
            if (path.equals("/buyer.php") || path.equals("/stripes/cart-session.php")) {
                Map<String, String> params = params(exchange);
                synchronized (this) {
                    answer = path.equals("/buyer.php")
                            ? actions.answer(params.get("action_type"), params)
                            : actions.cartSession(params);
                }
            } else {
                code = 404;
                answer = ShopActions.fail("Not found: " + path);
            }
            send(exchange, code, "application/json; charset=UTF-8", GSON.toJson(answer).getBytes(StandardCharsets.UTF_8));
        } catch (RuntimeException e) {
            e.printStackTrace();
            send(exchange, 500, "application/json; charset=UTF-8",
                    GSON.toJson(ShopActions.fail("Server error: " + e)).getBytes(StandardCharsets.UTF_8));
        }
    }

    private static void send(HttpExchange exchange, int code, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(code, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    /**
     * Query parameters plus url-encoded form fields. search_array is sent raw (not encoded) as the
     * last field, so everything after "search_array=" is taken as it is.
     */
    private static Map<String, String> params(HttpExchange exchange) throws IOException {
        Map<String, String> params = new LinkedHashMap<>();
        decodeInto(params, exchange.getRequestURI().getRawQuery());
        String body = new String(readAll(exchange.getRequestBody()), StandardCharsets.UTF_8);
        int raw = body.startsWith(RAW_FIELD) ? 0 : body.indexOf("&" + RAW_FIELD);
        if (raw >= 0) {
            params.put("search_array", body.substring(body.indexOf(RAW_FIELD, raw) + RAW_FIELD.length()));
            body = body.substring(0, raw);
        }
        decodeInto(params, body);
        return params;
    }

    private static void decodeInto(Map<String, String> params, String encoded) throws UnsupportedEncodingException {
        if (encoded == null || encoded.isEmpty()) {
            return;
        }
        for (String pair : encoded.split("&")) {
            if (pair.isEmpty()) {
                continue;
            }
            int eq = pair.indexOf('=');
            String name = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), "UTF-8");
            params.put(name, eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        for (int n; (n = in.read(buffer)) > 0; ) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }

    /** A square placeholder PNG in one colour derived from the image name. */
    static byte[] png(String name) throws IOException {
        int hash = name.hashCode();
        byte[] pixel = {(byte) (64 + (hash & 0x7f)), (byte) (64 + (hash >> 8 & 0x7f)), (byte) (64 + (hash >> 16 & 0x7f))};
        ByteArrayOutputStream pixels = new ByteArrayOutputStream();
        try (DeflaterOutputStream deflater = new DeflaterOutputStream(pixels)) {
            for (int y = 0; y < IMAGE_SIZE; y++) {
                deflater.write(0);
                for (int x = 0; x < IMAGE_SIZE; x++) {
                    deflater.write(pixel);
                }
            }
        }
        ByteArrayOutputStream header = new ByteArrayOutputStream();
        DataOutputStream ihdr = new DataOutputStream(header);
        ihdr.writeInt(IMAGE_SIZE);
        ihdr.writeInt(IMAGE_SIZE);
        ihdr.write(new byte[]{8, 2, 0, 0, 0});
        ByteArrayOutputStream file = new ByteArrayOutputStream();
        file.write(new byte[]{(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1a, '\n'});
        chunk(file, "IHDR", header.toByteArray());
        chunk(file, "IDAT", pixels.toByteArray());
        chunk(file, "IEND", new byte[0]);
        return file.toByteArray();
    }

    private static void chunk(ByteArrayOutputStream file, String type, byte[] content) throws IOException {
        DataOutputStream out = new DataOutputStream(file);
        byte[] typeBytes = type.getBytes(StandardCharsets.US_ASCII);
        CRC32 crc = new CRC32();
        crc.update(typeBytes);
        crc.update(content);
        out.writeInt(content.length);
        out.write(typeBytes);
        out.write(content);
        out.writeInt((int) crc.getValue());
    }
}
