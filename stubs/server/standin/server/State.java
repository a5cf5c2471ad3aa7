package standin.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.File;
import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.UUID;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/** Stand-in backend state: the data file (menu, stores, offers, ...) and what users did since the start. */
class State {

    static class User {
        int id;
        String mobile;
        String name = "";
        String email = "";
        String gender = "";
        String dob = "";
        String anniversary = "";
        String image = "";
        byte[] photo;
        String fcmToken = "";
        boolean loyaltySigned;
        int points;
        boolean contest;
        int spinAttempts;
    }

    static class Line {
        int id;
        String owner;
        int storeId;
        String tabType;
        int itemCode;
        int qty;
        int isMeal;
        int isUpgrade;
        int isLoyalty;
        int isFree;
        int isProductList;
        /** Picked from the cart's pop-up offer (cart_popup_offer in the data): free, one each. */
        int isPopup;
        String offerCode = "";
        String price = "";
        String loyaltyPoints = "";
        String rewardTime = "";
        String rewardId = "";
        JsonArray addons = new JsonArray();
        JsonArray combo = new JsonArray();
    }

    static class Address {
        int id;
        String mobile;
        JsonObject fields = new JsonObject();
    }

    static class Order {
        int id;
        String mobile;
        int storeId;
        String tabType;
        String txnId;
        String status = "pending";
        String paymentStatus = "PENDING";
        long createdAt = System.currentTimeMillis();
        long pushedAt;
        List<Line> lines = new ArrayList<>();
        JsonObject info = new JsonObject();
        String selfToken = "";
        String feedback;
    }

    final JsonObject data;
    final String guestToken;
    final Map<String, String> otps = new HashMap<>();
    final Map<String, User> users = new LinkedHashMap<>();
    final Map<String, String> tokens = new HashMap<>();
    final List<Line> lines = new ArrayList<>();
    final List<Address> addresses = new ArrayList<>();
    final List<Order> orders = new ArrayList<>();
    final Map<String, JsonObject> xenoOtps = new HashMap<>();
    final List<JsonObject> helpTickets = new ArrayList<>();
    /** Claimed loyalty rewards: mobile, reward_id, item_code, points, and whether the cart used it or it was undone. */
    final List<JsonObject> claims = new ArrayList<>();
    int nextId = 1;
    /** How far the store's clock is ahead of the machine's ({@link StandInServer#passTime}). */
    long clockAhead;
    private final Random random = new Random();

    State() {
        data = JsonParser.parseString(read(dataFile())).getAsJsonObject();
        guestToken = md5(guestTokenValue());
    }

    private static File dataFile() {
        String prop = System.getProperty("standin.data");
        if (prop != null) return new File(prop);
        File dir = new File("").getAbsoluteFile();
        while (dir != null) {
            File f = new File(dir, "stubs/server/data.json");
            if (f.isFile()) return f;
            dir = dir.getParentFile();
        }
        throw new IllegalStateException("stubs/server/data.json not found (set -Dstandin.data)");
    }

    /** A file kept beside the default data in stubs/server, looked for from the working directory up. */
    static File stubFile(String name) {
        for (File dir = new File("").getAbsoluteFile(); dir != null; dir = dir.getParentFile()) {
            File f = new File(dir, "stubs/server/" + name);
            if (f.isFile()) return f;
        }
        throw new IllegalStateException("stubs/server/" + name + " not found");
    }

    /** The app's guest token is the MD5 of R.string.guestTokenValue: read it from the app's resources if here. */
    private String guestTokenValue() {
        File res = new File(dataFile().getAbsoluteFile().getParentFile().getParentFile().getParentFile(),
                "src/main/res/values/strings.xml");
        if (res.isFile()) {
            Matcher m = Pattern.compile("name=\"guestTokenValue\"[^>]*>([^<]*)<").matcher(read(res));
            if (m.find()) return m.group(1);
        }
        return data.get("guest_token_value").getAsString();
    }

    private static String read(File f) {
        try {
            return new String(Files.readAllBytes(f.toPath()), StandardCharsets.UTF_8);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    static String md5(String s) {
        try {
            MessageDigest md = MessageDigest.getInstance("MD5");
            md.update(s.getBytes(), 0, s.length());
            String h = new BigInteger(1, md.digest()).toString(16);
            while (h.length() < 32) h = "0" + h;
            return h;
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /** The time the store's steps go by. */
    long now() {
        return System.currentTimeMillis() + clockAhead;
    }

    boolean isGuest(String token) {
        return guestToken.equals(token);
    }

    User userOf(String token) {
        String mobile = token == null ? null : tokens.get(token);
        return mobile == null ? null : users.get(mobile);
    }

    String newOtp(String mobile) {
        return newOtp(mobile, 4);
    }

    /** A new code of the given number of digits for the key, "sent" by printing it. */
    String newOtp(String mobile, int digits) {
        int low = (int) Math.pow(10, digits - 1);
        String otp = String.valueOf(low + random.nextInt(9 * low));
        otps.put(mobile, otp);
        System.out.println("[stand-in SMS] OTP for " + mobile + ": " + otp);
        return otp;
    }

    String newToken(String mobile) {
        String t = UUID.randomUUID().toString().replace("-", "");
        tokens.put(t, mobile);
        return t;
    }

    User userFor(String mobile) {
        User u = users.get(mobile);
        if (u == null) {
            u = new User();
            u.id = nextId++;
            u.mobile = mobile;
            users.put(mobile, u);
        }
        return u;
    }

    /** The user's claimed reward not yet undone (and, if unusedOnly, not yet put in the cart), or null. */
    JsonObject claim(String mobile, String rewardId, boolean unusedOnly) {
        for (JsonObject c : claims) {
            if (c.get("mobile").getAsString().equals(mobile) && c.get("reward_id").getAsString().equals(rewardId)
                    && !c.get("undone").getAsBoolean() && !(unusedOnly && c.get("used").getAsBoolean())) return c;
        }
        return null;
    }

    // ---- data look-ups ----

    JsonArray list(String key) {
        return data.getAsJsonArray(key);
    }

    JsonObject product(int itemCode) {
        for (JsonElement e : list("products")) {
            if (e.getAsJsonObject().get("item_code").getAsInt() == itemCode) return e.getAsJsonObject();
        }
        return null;
    }

    JsonObject store(int id) {
        for (JsonElement e : list("stores")) {
            if (e.getAsJsonObject().get("id").getAsInt() == id) return e.getAsJsonObject();
        }
        return null;
    }

    JsonObject meal(int itemCode) {
        for (JsonElement e : list("meals")) {
            if (e.getAsJsonObject().get("item_code").getAsInt() == itemCode) return e.getAsJsonObject();
        }
        return null;
    }

    JsonObject offer(String code) {
        for (JsonElement e : list("offers")) {
            if (e.getAsJsonObject().get("offer_code").getAsString().equalsIgnoreCase(code)) return e.getAsJsonObject();
        }
        return null;
    }

    JsonObject addon(int itemCode) {
        for (JsonElement e : list("addons")) {
            if (e.getAsJsonObject().get("item_code").getAsInt() == itemCode) return e.getAsJsonObject();
        }
        return null;
    }

    static boolean takeaway(String tabType) {
        return tabType != null && tabType.toLowerCase().replace("_", "").replace("-", "").matches(".*(takeout|takeaway|pickup).*");
    }

    /** The product's price for the order type. */
    static double price(JsonObject p, String tabType) {
        return Double.parseDouble(p.get(takeaway(tabType) ? "take_away_price" : "delivery_price").getAsString());
    }

    /** Is the store open now, from its hours. */
    boolean isOpen(JsonObject s) {
        String now = new java.text.SimpleDateFormat("HH:mm").format(new java.util.Date());
        String open = s.get("opening_hours").getAsString();
        String close = s.get("closing_hours").getAsString();
        return open.compareTo(close) <= 0 ? now.compareTo(open) >= 0 && now.compareTo(close) <= 0
                : now.compareTo(open) >= 0 || now.compareTo(close) <= 0;
    }

    static double km(double lat1, double lon1, double lat2, double lon2) {
        double r = 6371, dLat = Math.toRadians(lat2 - lat1), dLon = Math.toRadians(lon2 - lon1);
        double a = Math.sin(dLat / 2) * Math.sin(dLat / 2) + Math.cos(Math.toRadians(lat1))
                * Math.cos(Math.toRadians(lat2)) * Math.sin(dLon / 2) * Math.sin(dLon / 2);
        return 2 * r * Math.asin(Math.sqrt(a));
    }

    static String money(double v) {
        return v == Math.rint(v) ? String.valueOf((long) v) : String.format(java.util.Locale.US, "%.2f", v);
    }
}
