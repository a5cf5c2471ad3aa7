package standin.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import static standin.server.StandInServer.msg;
import static standin.server.StandInServer.obj;
import static standin.server.StandInServer.ok;

/** Stand-in backend: OTP login, profile, addresses, help, FCM token, and the Xeno loyalty API. */
class UserApi {

    private final State st;

    UserApi(StandInServer s) {
        st = s.state;
        s.route("login", this::login);
        s.route("resend-otp", this::login);
        s.route("verify-otp", this::verify);
        s.route("sociallogin", this::social);
        s.route("get-user-details", this::details);
        s.route("update-user-details", this::updateDetails);
        s.route("avatar/*", this::avatar);
        s.route("storage/avatar/*", this::avatar);
        s.route("logout", this::logout);
        s.route("delete-account", this::deleteAccount);
        s.route("register-fcm", this::registerFcm);
        s.route("get-address", this::addresses);
        s.route("get_near_address", this::nearAddresses);
        s.route("update-address", this::saveAddress);
        s.route("delete-address", this::deleteAddress);
        s.route("help2", this::help);
        s.route("api/xeno/loyalty/signupCustomer", this::xenoSignup);
        s.route("api/xeno/dynamicreward/authenticateRewardRedemption", this::xenoOtp);
        s.route("api/xeno/dynamicreward/claimIntegretionReward", this::xenoClaim);
        s.route("api/xeno/loyalty/undoRewardRedemption", this::xenoUndo);
        s.route("all-loyality-item", this::rewards);
        s.route("loyality-item", this::rewardItem);
    }

    private static boolean validMobile(String m) {
        return m.matches("[6-9]\\d{9}");
    }

    /** login and resend-otp: a new 6-digit code (the length the OTP screens take) for a valid 10-digit number. */
    Object login(StandInServer.Req r) {
        String mobile = r.s("mobile").trim();
        if (!validMobile(mobile)) return msg(201, "Please enter a valid mobile number");
        st.newOtp(mobile, 6);
        return msg(200, "OTP sent to " + mobile);
    }

    Object verify(StandInServer.Req r) {
        String mobile = r.s("mobile").trim();
        String otp = st.otps.get(mobile);
        if (otp == null || !otp.equals(r.s("otp").trim())) return msg(201, "Invalid OTP");
        st.otps.remove(mobile);
        State.User u = st.userFor(mobile);
        JsonObject o = msg(200, "Login successful");
        o.addProperty("token", st.newToken(mobile));
        o.addProperty("expires_in", 31536000);
        o.add("user", obj("id", u.id, "name", u.name, "email", u.email, "mobile", u.mobile, "image", avatarUrl(r, u),
                "consent", u.contest ? 1 : 0));
        return o;
    }

    /** Social entry: a known number goes straight to OTP (is_mobile 1); the profile fields fill the user. */
    Object social(StandInServer.Req r) {
        String mobile = r.s("mobile").trim();
        if (!validMobile(mobile)) {
            JsonObject o = msg(200, "Mobile number required");
            o.addProperty("is_mobile", 0);
            return o;
        }
        State.User u = st.userFor(mobile);
        if (u.name.isEmpty()) u.name = r.s("name");
        if (u.email.isEmpty()) u.email = r.s("email");
        if (u.gender.isEmpty()) u.gender = r.s("gender");
        if (u.dob.isEmpty()) u.dob = r.s("DOB");
        if (u.image.isEmpty()) u.image = r.s("avatar");
        st.newOtp(mobile, 6);
        JsonObject o = msg(200, "OTP sent to " + mobile);
        o.addProperty("is_mobile", 1);
        return o;
    }

    private static String avatarUrl(StandInServer.Req r, State.User u) {
        if (u.photo != null) return r.base + "storage/" + avatarPath(u);
        return u.image;
    }

    /** The photo's path under the storage URL, as the profile screens add it to their storage host. */
    private static String avatarPath(State.User u) {
        return u.photo != null ? "avatar/" + u.mobile + ".jpg" : u.image;
    }

    /** The profile screens send dd-MM-yyyy and read yyyy-MM-dd back; the date is kept in the latter. */
    private static String isoDate(String d) {
        java.util.regex.Matcher m = java.util.regex.Pattern.compile("(\\d{2})-(\\d{2})-(\\d{4})").matcher(d.trim());
        return m.matches() ? m.group(3) + "-" + m.group(2) + "-" + m.group(1) : d.trim();
    }

    Object details(StandInServer.Req r) {
        State.User u = r.user();
        JsonObject o = msg(200, "User details");
        o.add("user", obj("id", u.id, "name", u.name, "email", u.email, "mobile", u.mobile, "avatar", avatarPath(u),
                "gender", u.gender, "DOB", u.dob, "anniversary", u.anniversary));
        return o;
    }

    Object updateDetails(StandInServer.Req r) {
        State.User u = r.user();
        String name = r.s("name").trim();
        if (name.isEmpty()) return msg(201, "Please enter your name");
        String email = r.s("email").trim();
        if (!email.isEmpty() && !email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) return msg(201, "Please enter a valid email");
        u.name = name;
        u.email = email;
        u.gender = r.s("gender");
        u.dob = isoDate(r.s("DOB"));
        u.anniversary = isoDate(r.s("anniversary"));
        for (byte[] f : r.files.values()) if (f.length > 0) u.photo = f;
        return ok("Profile updated", obj("name", u.name, "avatar", avatarPath(u)));
    }

    Object avatar(StandInServer.Req r) {
        State.User u = st.users.get(r.tail.replace(".jpg", ""));
        return u == null || u.photo == null ? msg(404, "No photo") : u.photo;
    }

    Object logout(StandInServer.Req r) {
        r.user();
        st.tokens.remove(r.s("token"));
        return msg(200, "Logged out");
    }

    Object deleteAccount(StandInServer.Req r) {
        State.User u = r.user();
        st.tokens.values().removeIf(m -> m.equals(u.mobile));
        st.users.remove(u.mobile);
        st.lines.removeIf(l -> l.owner.equals(u.mobile));
        st.addresses.removeIf(a -> a.mobile.equals(u.mobile));
        return msg(200, "Account deleted");
    }

    Object registerFcm(StandInServer.Req r) {
        State.User u = st.userOf(r.s("login_token"));
        if (u == null) return msg(401, "Unauthenticated.");
        u.fcmToken = r.s("fcm_token");
        return msg(200, "Token saved");
    }

    // ---- addresses ----

    private JsonObject addressRow(State.Address a) {
        JsonObject o = a.fields.deepCopy();
        o.addProperty("id", a.id);
        return o;
    }

    Object addresses(StandInServer.Req r) {
        State.User u = r.user();
        JsonArray out = new JsonArray();
        for (State.Address a : st.addresses) if (a.mobile.equals(u.mobile)) out.add(addressRow(a));
        return out.size() == 0 ? msg(201, "No address saved") : ok("Addresses", out);
    }

    /** The user's addresses, each with nearby=1 when the store at storelat/storelong delivers there. */
    Object nearAddresses(StandInServer.Req r) {
        State.User u = r.user();
        double slat = Double.parseDouble(r.s("storelat").isEmpty() ? "0" : r.s("storelat"));
        double slon = Double.parseDouble(r.s("storelong").isEmpty() ? "0" : r.s("storelong"));
        double radius = 0;
        for (JsonElement e : st.list("stores")) {
            JsonObject s = e.getAsJsonObject();
            if (State.km(slat, slon, s.get("lat").getAsDouble(), s.get("long").getAsDouble()) < 0.05) {
                radius = s.get("delivery_radius_km").getAsDouble();
            }
        }
        JsonArray out = new JsonArray();
        for (State.Address a : st.addresses) {
            if (!a.mobile.equals(u.mobile)) continue;
            JsonObject o = addressRow(a);
            double d = State.km(slat, slon, num(a.fields, "lat"), num(a.fields, "long"));
            o.addProperty("nearby", d <= radius ? 1 : 0);
            out.add(o);
        }
        return out.size() == 0 ? msg(201, "No address saved") : ok("Addresses", out);
    }

    private static double num(JsonObject o, String k) {
        try {
            return Double.parseDouble(o.get(k).getAsString());
        } catch (Exception e) {
            return 0;
        }
    }

    /** update-address: adds when address_id is empty or 0, else updates; one home and one work per user. */
    Object saveAddress(StandInServer.Req r) {
        State.User u = r.user();
        int id = r.i("address_id");
        String type = r.s("type");
        if (r.s("address").trim().isEmpty()) return msg(201, "Please enter the address");
        for (State.Address a : st.addresses) {
            if (a.mobile.equals(u.mobile) && a.id != id && !type.isEmpty() && !type.equalsIgnoreCase("other")
                    && type.equalsIgnoreCase(a.fields.get("type").getAsString())) {
                return msg(201, "A " + type + " address is already saved");
            }
        }
        State.Address a = null;
        for (State.Address x : st.addresses) if (x.id == id && x.mobile.equals(u.mobile)) a = x;
        if (a == null && id != 0) return msg(201, "No such address");
        if (a == null) {
            a = new State.Address();
            a.id = st.nextId++;
            a.mobile = u.mobile;
            st.addresses.add(a);
        }
        for (String k : new String[]{"address", "home_number", "city", "state", "pincode", "lat", "long", "landmark", "type"}) {
            a.fields.addProperty(k, r.s(k));
        }
        JsonObject o = msg(200, id == 0 ? "Address added" : "Address updated");
        o.addProperty("address_id", a.id);
        return o;
    }

    Object deleteAddress(StandInServer.Req r) {
        State.User u = r.user();
        int id = r.i("address_id");
        boolean gone = st.addresses.removeIf(a -> a.id == id && a.mobile.equals(u.mobile));
        return gone ? msg(200, "Address deleted") : msg(201, "No such address");
    }

    Object help(StandInServer.Req r) {
        String owner = r.owner();
        if (r.s("message").trim().isEmpty()) return msg(201, "Please enter your message");
        if (r.s("query_type").equalsIgnoreCase("Order Related")) {
            boolean known = false;
            for (State.Order o : st.orders) {
                known |= o.mobile.equals(owner) && (String.valueOf(o.id).equals(r.s("order_id").trim()) || r.s("order_id").trim().equals(o.txnId));
            }
            if (!known) return msg(203, "Please enter valid order id");
        }
        JsonObject t = new JsonObject();
        for (String k : new String[]{"name", "email", "phone_number", "query_type", "message", "order_id", "store_id"}) t.addProperty(k, r.s(k));
        st.helpTickets.add(t);
        return msg(200, "Thank you, we will get back to you soon");
    }

    // ---- Xeno loyalty ----

    private static JsonObject code(int c, String message) {
        return obj("code", c, "message", message);
    }

    /** Registers the number with the data's sign-up points (code 200, result = points); known numbers answer 500. */
    Object xenoSignup(StandInServer.Req r) {
        State.User u = st.userFor(r.s("phone"));
        if (u.loyaltySigned) {
            JsonObject o = code(500, "Customer already registered");
            o.addProperty("result", String.valueOf(u.points));
            return o;
        }
        u.loyaltySigned = true;
        u.points += st.data.getAsJsonObject("loyalty").get("signup_points").getAsInt();
        JsonObject o = code(200, "Customer registered");
        o.addProperty("result", String.valueOf(u.points));
        return o;
    }

    private JsonObject reward(String id) {
        for (JsonElement e : st.list("rewards")) {
            if (e.getAsJsonObject().get("id").getAsString().equals(id)) return e.getAsJsonObject();
        }
        return null;
    }

    /** A redemption OTP, printed like the login OTP, when the customer has the reward's points. */
    Object xenoOtp(StandInServer.Req r) {
        State.User u = st.users.get(r.s("customer_phone"));
        JsonObject rw = reward(r.s("reward_id"));
        if (u == null || rw == null) return code(404, "Unknown customer or reward");
        if (u.points < rw.get("points").getAsInt()) return code(400, "Not enough points for this reward");
        String otp = st.newOtp("xeno:" + u.mobile);
        st.xenoOtps.put(u.mobile, obj("reward_id", rw.get("id").getAsString(), "otp", otp));
        return code(200, "OTP sent");
    }

    /** Claims the reward: the OTP (otp_text) must match; the points are taken and the reward item may go in the cart. */
    Object xenoClaim(StandInServer.Req r) {
        State.User u = st.users.get(r.s("customer_phone"));
        JsonObject pending = u == null ? null : st.xenoOtps.get(u.mobile);
        JsonObject rw = reward(r.s("reward_id"));
        if (pending == null || rw == null || !pending.get("reward_id").getAsString().equals(rw.get("id").getAsString())) {
            return code(404, "No redemption pending");
        }
        if (!pending.get("otp").getAsString().equals(r.s("otp_text").trim())) return code(400, "Invalid OTP");
        if (u.points < rw.get("points").getAsInt()) return code(400, "Not enough points for this reward");
        u.points -= rw.get("points").getAsInt();
        st.xenoOtps.remove(u.mobile);
        st.claims.add(obj("mobile", u.mobile, "reward_id", rw.get("id").getAsString(), "item_code", rw.get("item_code").getAsInt(),
                "points", rw.get("points").getAsInt(), "used", false, "undone", false));
        JsonObject o = code(200, "Reward claimed");
        o.addProperty("result", String.valueOf(u.points));
        return o;
    }

    /** Gives the points of the customer's claim of rewardId back and takes its item out of the cart. */
    Object xenoUndo(StandInServer.Req r) {
        State.User u = st.users.get(r.s("phone"));
        JsonObject c = u == null ? null : st.claim(u.mobile, r.s("rewardId"), false);
        if (c == null) return code(404, "No redemption to undo");
        int back = c.get("points").getAsInt();
        u.points += back;
        c.addProperty("undone", true);
        st.lines.removeIf(l -> l.owner.equals(u.mobile) && l.isLoyalty == 1 && l.rewardId.equals(r.s("rewardId")));
        JsonObject o = code(200, back + " points returned");
        o.addProperty("result", String.valueOf(u.points));
        return o;
    }

    Object rewards(StandInServer.Req r) {
        State.User u = r.user();
        if (!r.s("base_item").isEmpty()) return rewardItem(r);
        JsonArray list = new JsonArray();
        for (JsonElement e : st.list("rewards")) {
            JsonObject rw = e.getAsJsonObject();
            JsonObject o = MenuApi.row(st.product(rw.get("item_code").getAsInt()), "delivery");
            String status = !rw.get("status").getAsString().equals("active") ? rw.get("status").getAsString()
                    : u.points >= rw.get("points").getAsInt() ? "eligible" : "not-eligible";
            o.add("loyalty_item", obj("id", rw.get("id"), "itemCode", rw.get("item_code"), "name", rw.get("name"),
                    "points", rw.get("points"), "status", status, "totalPoints", rw.get("points")));
            list.add(o);
        }
        JsonObject o = msg(200, "Rewards");
        o.add("data", obj("customerPoints", u.points, "customerTotalPoints", u.points, "rewardsList", list,
                "message", list.size() == 0 ? "No rewards right now" : ""));
        o.addProperty("text1", "Earn " + st.data.getAsJsonObject("loyalty").get("earn_percent").getAsInt() + "% of every order as points");
        o.addProperty("text2", "Redeem your points for free food");
        o.addProperty("text3", "Points are credited once your order is delivered");
        return o;
    }

    /** The product behind a reward (base_item = its item code). */
    Object rewardItem(StandInServer.Req r) {
        r.user();
        JsonObject p = null;
        try {
            p = st.product(Integer.parseInt(r.s("base_item").trim()));
        } catch (NumberFormatException ignored) {
        }
        if (p == null) return msg(201, "No such item");
        return ok("Reward item", MenuApi.row(p, "delivery"));
    }
}
