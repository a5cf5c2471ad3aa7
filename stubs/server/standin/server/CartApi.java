package standin.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.List;

import static standin.server.StandInServer.msg;
import static standin.server.StandInServer.obj;
import static standin.server.StandInServer.ok;

/** Stand-in backend: carts per user (or guest token) and store, taxes, offers and exclusions. */
class CartApi {

    private final State st;

    CartApi(StandInServer s) {
        st = s.state;
        s.route("add-itemnew8", this::add);
        s.route("add-itemnew6", this::add);
        s.route("update-item3", this::update);
        s.route("delete-itemnew1", this::delete);
        s.route("empty-cart", this::empty);
        s.route("get-cart5", this::get);
        s.route("get-cart3", this::get);
        s.route("get-tax", this::tax);
        s.route("get-offers4", this::offers);
        s.route("validate-offer3", this::validate);
        s.route("get-exclusion-list", this::exclusions);
        s.route("get-exclusion-list1", this::exclusionsByCategory);
    }

    // ---- pricing and shapes ----

    /** Unit price of a line: the product for the order type, plus add-ons (once each) and meal upgrades; 0 for free/reward items. */
    double unitPrice(State.Line l) {
        if (l.isFree == 1 || l.isLoyalty == 1 || l.isPopup == 1) return 0;
        double p = State.price(st.product(l.itemCode), l.tabType);
        for (JsonElement e : l.addons) {
            JsonObject a = e.getAsJsonObject();
            JsonObject ad = st.addon(a.get("item_code").getAsInt());
            // The app sends each add-on with the line's quantity, which the line's own quantity already counts.
            if (ad != null) p += Double.parseDouble(ad.get("price").getAsString());
        }
        for (JsonElement e : l.combo) {
            JsonObject c = e.getAsJsonObject();
            if (c.get("is_upgrade").getAsInt() == 1) p += upgradePrice(l.itemCode, c.get("upgrade_option_id").getAsInt());
        }
        return p;
    }

    private double upgradePrice(int meal, int upgradeId) {
        JsonObject m = st.meal(meal);
        if (m == null) return 0;
        for (JsonElement o : m.getAsJsonArray("options")) {
            if (!o.getAsJsonObject().has("upgrades")) continue;
            for (JsonElement u : o.getAsJsonObject().getAsJsonArray("upgrades")) {
                if (u.getAsJsonObject().get("id").getAsInt() == upgradeId) return Double.parseDouble(u.getAsJsonObject().get("price").getAsString());
            }
        }
        return 0;
    }

    /** A cart line as {cartData, subcategory}, in the names of the cart models. */
    JsonObject lineJson(State.Line l, int userId) {
        JsonObject p = st.product(l.itemCode);
        JsonObject detail = MenuApi.row(p, l.tabType);
        JsonArray combo = new JsonArray();
        for (JsonElement e : l.combo) {
            JsonObject c = e.getAsJsonObject();
            JsonObject cp = MenuApi.row(st.product(c.get("item_code").getAsInt()), l.tabType);
            cp.addProperty("combo_quantity", c.get("quantity").getAsString());
            cp.addProperty("is_upgrade", c.get("is_upgrade").getAsInt());
            cp.addProperty("upgrade_option_id", c.get("upgrade_option_id").getAsInt());
            combo.add(cp);
        }
        JsonArray addons = new JsonArray();
        for (JsonElement e : l.addons) {
            JsonObject a = e.getAsJsonObject();
            JsonObject ad = st.addon(a.get("item_code").getAsInt());
            if (ad == null) continue;
            addons.add(obj("id", ad.get("id").getAsInt(), "item_code", l.itemCode, "addon_type", "addon",
                    "addon_item_code", ad.get("item_code").getAsInt(), "addon_item_name", ad.get("item_name").getAsString(),
                    "addon_item_image", "", "addon_quantity", a.get("quantity").getAsString(),
                    "addon_price", (int) Double.parseDouble(ad.get("price").getAsString()), "status", 1,
                    "applicable_takeaway", 1, "applicable_delivery", 1));
        }
        detail.add("comboDetail", combo);
        detail.add("addonDetail", addons);
        // A claimed free item belongs to its offer, which still applies while the item is in the cart.
        JsonObject cd = obj("id", l.id, "is_spin", 0, "is_offer_applicable", l.isFree == 1 || !isExcluded(l.itemCode) ? 1 : 0, "user_id", userId,
                "store_id", l.storeId, "tabType", l.tabType, "category", p.get("category").getAsString(),
                "subcategory", p.get("sub_category").getAsString(), "filling", p.get("filling").getAsString(),
                "sauce", p.get("sauce").getAsString(), "item_name", p.get("item_name").getAsString(),
                "isveg", p.get("veg_nonveg").getAsString(), "price", State.money(unitPrice(l)),
                "item_id", String.valueOf(l.itemCode), "quantity", l.qty, "product_discount", "0",
                "addon_detail", l.addons.toString(), "addon_id", addons.size() > 0 ? l.addons.toString() : "",
                "is_addon", addons.size() > 0 ? 1 : 0, "is_meal", l.isMeal, "is_upgrade", l.isUpgrade,
                "isloyality", l.isLoyalty, "is_product_list", l.isProductList, "loyalty_points", l.loyaltyPoints,
                "reward_time", l.rewardTime, "rewardId", l.rewardId, "is_popup_products", l.isPopup, "is_auto_freebie", l.isFree,
                "mrp_take_away_price", p.get("take_away_price").getAsString(), "mrp_delivery_price", p.get("delivery_price").getAsString(),
                "created_at", "2024-01-01 00:00:00", "updated_at", "2024-01-01 00:00:00", "itemDetail", detail);
        if (combo.size() > 0) cd.add("combo_detail", combo);
        // A plain product (no filling, no sauce) goes out as the app reads one, with neither, so its row shows its own name.
        if (p.get("filling").getAsString().isEmpty() && p.get("sauce").getAsString().isEmpty()) {
            cd.remove("filling");
            cd.remove("sauce");
        }
        return obj("cart_data", cd, "subcategory", MenuApi.groups(java.util.Collections.singletonList(p), l.tabType));
    }

    List<State.Line> cart(String owner, int storeId) {
        List<State.Line> out = new ArrayList<>();
        for (State.Line l : st.lines) if (l.owner.equals(owner) && (storeId == 0 || l.storeId == storeId)) out.add(l);
        return out;
    }

    /** The owner's most recent store with a cart (for calls that send no store). */
    int lastStore(String owner) {
        int s = 0;
        for (State.Line l : st.lines) if (l.owner.equals(owner)) s = l.storeId;
        return s;
    }

    JsonArray cartJson(String owner, int storeId) {
        State.User u = st.users.get(owner);
        JsonArray a = new JsonArray();
        for (State.Line l : cart(owner, storeId)) a.add(lineJson(l, u == null ? 0 : u.id));
        return a;
    }

    double subtotal(List<State.Line> lines, boolean offerable) {
        double s = 0;
        for (State.Line l : lines) if (!offerable || !isExcluded(l.itemCode)) s += unitPrice(l) * l.qty;
        return s;
    }

    /** The subtotal an offer counts towards its minimum: without excluded products where its exclusion flag says so. */
    double eligible(List<State.Line> lines, JsonObject of) {
        return subtotal(lines, "1".equals(of.get("exclusion").getAsString()));
    }

    boolean isExcluded(int code) {
        for (JsonElement e : st.list("exclusions")) if (e.getAsInt() == code) return true;
        return false;
    }

    private JsonObject cartAnswer(int code, String message, String owner, int storeId) {
        JsonObject o = msg(code, message);
        o.add("data", cartJson(owner, storeId));
        return o;
    }

    // ---- handlers ----

    private static JsonArray list(StandInServer.Req r, String key) {
        if (r.json.has(key) && r.json.get(key).isJsonArray()) return r.json.getAsJsonArray(key);
        String s = r.s(key).trim();
        if (s.startsWith("[")) return JsonParser.parseString(s).getAsJsonArray();
        return new JsonArray();
    }

    /** Add-ons and meal choices normalised to {item_code, quantity, is_upgrade, upgrade_option_id}. */
    private static JsonArray norm(JsonArray in) {
        JsonArray out = new JsonArray();
        for (JsonElement e : in) {
            JsonObject o = e.getAsJsonObject();
            out.add(obj("item_code", (int) Double.parseDouble(o.get("item_code").getAsString()),
                    "quantity", o.has("quantity") ? o.get("quantity").getAsString() : "1",
                    "is_upgrade", o.has("is_upgrade") ? o.get("is_upgrade").getAsInt() : 0,
                    "upgrade_option_id", o.has("upgrade_option_id") ? o.get("upgrade_option_id").getAsInt() : 0));
        }
        return out;
    }

    Object add(StandInServer.Req r) {
        String owner = r.owner();
        int code = r.i("item_id") != 0 ? r.i("item_id") : r.i("item_code");
        JsonObject p = st.product(code);
        if (p == null) return msg(201, "This item is not available");
        int storeId = r.i("store_id");
        if (storeId != 0 && st.store(storeId) == null) return msg(201, "Please select a store");
        int qty = Math.max(1, r.i("quantity"));
        State.Line l = new State.Line();
        l.owner = owner;
        l.storeId = storeId;
        l.tabType = r.s("tabType").isEmpty() ? "delivery" : r.s("tabType");
        l.itemCode = code;
        l.qty = qty;
        l.addons = norm(list(r, "addon_detail"));
        l.combo = norm(list(r, "combo_detail"));
        l.isMeal = p.get("isMeal").getAsInt();
        l.isUpgrade = r.i("isupgrade") == 1 || r.i("is_upgrade") == 1 ? 1 : 0;
        l.isLoyalty = "true".equals(r.s("isloyality")) || r.i("isloyality") == 1 ? 1 : 0;
        l.isFree = "true".equals(r.s("isFreeProduct")) || r.i("isFreeProduct") == 1 ? 1 : 0;
        l.isProductList = r.i("isProductList");
        l.offerCode = r.s("offer_code").isEmpty() ? r.s("offercode") : r.s("offer_code");
        l.loyaltyPoints = r.s("loyalty_points");
        l.rewardTime = r.s("reward_time");
        l.rewardId = r.s("rewardId");
        JsonObject claim = null;
        if (l.isLoyalty == 1) {
            claim = st.claim(owner, l.rewardId, true);
            if (claim == null || claim.get("item_code").getAsInt() != code) return msg(201, "Please redeem this reward first");
        }
        if (l.isFree == 1) {
            JsonObject of = st.offer(l.offerCode);
            if (of == null || !frees(of).contains(code)) return msg(201, "This item is not free with the applied offer");
            if (eligible(cart(owner, storeId), of) < Double.parseDouble(of.get("min_order_value").getAsString())) {
                return msg(201, "Add items worth Rs " + of.get("min_order_value").getAsString() + " to get this free");
            }
            l.qty = 1;
        }
        l.isPopup = r.i("isFreePopupProducts") == 1 ? 1 : 0;
        if (l.isPopup == 1) {
            JsonObject po = st.data.getAsJsonObject("cart_popup_offer");
            if (!po.get("offer_code").getAsString().equalsIgnoreCase(l.offerCode) || !frees(po).contains(code)) {
                return msg(201, "This item is not part of the offer");
            }
            if (picked(cart(owner, storeId)) >= po.get("max_cart_quantity").getAsInt()) return msg(201, "You have already picked your free item");
            if (subtotal(cart(owner, storeId), false) < Double.parseDouble(po.get("min_order_value").getAsString())) {
                return msg(201, "Add items worth Rs " + po.get("min_order_value").getAsString() + " to get this free");
            }
            l.qty = 1;
        }
        for (State.Line x : cart(owner, storeId)) {
            if (x.itemCode == code && x.tabType.equals(l.tabType) && x.addons.equals(l.addons) && x.combo.equals(l.combo)
                    && x.isFree == l.isFree && x.isLoyalty == l.isLoyalty && x.isPopup == l.isPopup) {
                if (l.isFree == 1 || l.isLoyalty == 1 || l.isPopup == 1) return msg(201, "Already in your cart");
                x.qty += qty;
                return addAnswer(owner, storeId, "Item quantity updated");
            }
        }
        l.id = st.nextId++;
        st.lines.add(l);
        if (claim != null) claim.addProperty("used", true);
        return addAnswer(owner, storeId, "Item added to cart");
    }

    private JsonObject addAnswer(String owner, int storeId, String message) {
        JsonObject o = cartAnswer(200, message, owner, storeId);
        o.addProperty("isCartProductsPopup", false);
        o.addProperty("isFreeProductAdded", 0);
        return o;
    }

    Object update(StandInServer.Req r) {
        String owner = r.owner();
        int id = r.i("cart_id");
        for (State.Line l : st.lines) {
            if (l.id != id || !l.owner.equals(owner)) continue;
            int qty = r.i("quantity");
            if (qty <= 0) {
                st.lines.remove(l);
            } else {
                l.qty = qty;
                if (r.i("item_id") != 0 && st.product(r.i("item_id")) != null) l.itemCode = r.i("item_id");
                if (r.p.containsKey("addon_detail")) l.addons = norm(list(r, "addon_detail"));
                if (r.p.containsKey("combo_detail")) l.combo = norm(list(r, "combo_detail"));
                if (r.p.containsKey("isupgrade")) l.isUpgrade = r.i("isupgrade");
            }
            dropFreeItems(owner, l.storeId);
            return cartAnswer(200, "Cart updated", owner, l.storeId);
        }
        return cartAnswer(201, "This item is no longer in your cart", owner, r.i("store_id"));
    }

    Object delete(StandInServer.Req r) {
        String owner = r.owner();
        int id = r.i("cart_id");
        for (State.Line l : st.lines) {
            if (l.id == id && l.owner.equals(owner)) {
                st.lines.remove(l);
                dropFreeItems(owner, l.storeId);
                return cartAnswer(200, "Item removed", owner, l.storeId);
            }
        }
        return msg(201, "This item is no longer in your cart");
    }

    /** Free items whose offer minimum is no longer met (on the items the offer counts) leave the cart. */
    private void dropFreeItems(String owner, int storeId) {
        List<State.Line> lines = cart(owner, storeId);
        st.lines.removeIf(l -> {
            if (!l.owner.equals(owner) || l.storeId != storeId || l.isFree != 1) return false;
            JsonObject of = st.offer(l.offerCode);
            return of == null || eligible(lines, of) < Double.parseDouble(of.get("min_order_value").getAsString());
        });
        JsonObject po = st.data.getAsJsonObject("cart_popup_offer");
        st.lines.removeIf(l -> l.owner.equals(owner) && l.storeId == storeId && l.isPopup == 1
                && subtotal(cart(owner, storeId), false) < Double.parseDouble(po.get("min_order_value").getAsString()));
    }

    private static int picked(List<State.Line> lines) {
        int n = 0;
        for (State.Line l : lines) n += l.isPopup;
        return n;
    }

    Object empty(StandInServer.Req r) {
        String owner = r.owner();
        st.lines.removeIf(l -> l.owner.equals(owner));
        return msg(200, "Cart emptied");
    }

    Object get(StandInServer.Req r) {
        String owner = r.owner();
        int storeId = r.p.containsKey("store_id") ? r.i("store_id") : lastStore(owner);
        List<State.Line> lines = cart(owner, storeId);
        JsonObject o = cartAnswer(lines.isEmpty() ? 201 : 200, lines.isEmpty() ? "Your cart is empty" : "Cart", owner, storeId);
        JsonObject s = st.store(storeId);
        JsonArray offers = new JsonArray();
        for (JsonElement e : st.list("offers")) {
            // The cart lists the free-item offers only, each claimed once its free line is in the cart.
            if (frees(e.getAsJsonObject()).isEmpty() || !forTab(e.getAsJsonObject(), r.s("tabType"))) continue;
            JsonObject of = offerJson(e.getAsJsonObject(), r.s("tabType"));
            double eligible = eligible(lines, of);
            boolean ok = eligible >= Double.parseDouble(of.get("min_order_value").getAsString());
            boolean claimed = false;
            for (State.Line l : lines) claimed |= l.isFree == 1 && l.offerCode.equalsIgnoreCase(of.get("offer_code").getAsString());
            of.addProperty("is_eligible", ok ? 1 : 0);
            of.addProperty("claim_message", ok ? "You can apply " + of.get("offer_code").getAsString()
                    : "Add items worth Rs " + State.money(Double.parseDouble(of.get("min_order_value").getAsString()) - eligible) + " more");
            of.addProperty("is_popup", ok && !claimed ? 1 : 0);
            of.addProperty("is_claimed", claimed ? 1 : 0);
            offers.add(of);
        }
        o.add("offerData", obj("offer_heading", "Offers for you", "offers", offers));
        // The pop-up offer: past its minimum the cart asks the user to pick max_cart_quantity free items, once.
        JsonObject po = st.data.getAsJsonObject("cart_popup_offer");
        JsonArray picks = new JsonArray();
        for (int c : frees(po)) {
            JsonObject p = st.product(c);
            picks.add(obj("catalogue", MenuApi.row(p, r.s("tabType")), "price", "0", "mrp_price", State.money(State.price(p, r.s("tabType")))));
        }
        o.add("cartPopOfferData", obj("offer_code", po.get("offer_code").getAsString(),
                "max_cart_quantity", po.get("max_cart_quantity").getAsInt(), "product_list", picks));
        o.addProperty("isCartProductsPopup", picked(lines) == 0 && !lines.isEmpty()
                && subtotal(lines, false) >= Double.parseDouble(po.get("min_order_value").getAsString()));
        o.addProperty("isPopupOfferApplied", picked(lines) > 0);
        o.addProperty("delivery_charges", s == null ? 0 : s.get("delivery_charges").getAsInt());
        return o;
    }

    /** The tax rate (first row is what the cart applies) and the store's charges. */
    Object tax(StandInServer.Req r) {
        String owner = r.owner();
        JsonObject t = st.data.getAsJsonObject("tax");
        double cgst = t.get("cgst").getAsDouble(), sgst = t.get("sgst").getAsDouble();
        JsonArray a = new JsonArray();
        a.add(obj("name", "GST", "value", State.money(cgst + sgst)));
        a.add(obj("name", "CGST", "value", State.money(cgst)));
        a.add(obj("name", "SGST", "value", State.money(sgst)));
        JsonObject s = st.store(lastStore(owner));
        if (s != null) {
            a.add(obj("name", "Delivery charges", "value", s.get("delivery_charges").getAsString()));
            a.add(obj("name", "Packaging charges", "value", s.get("packaging_charges").getAsString()));
            a.add(obj("name", "Takeaway charges", "value", s.get("take_away_charges").getAsString()));
        }
        return ok("Taxes and charges", a);
    }

    // ---- offers ----

    List<Integer> frees(JsonObject of) {
        List<Integer> out = new ArrayList<>();
        if (of.has("free_items")) for (JsonElement e : of.getAsJsonArray("free_items")) out.add(e.getAsInt());
        return out;
    }

    JsonObject offerJson(JsonObject of, String tab) {
        JsonObject o = of.deepCopy();
        o.remove("free_items");
        o.addProperty("notes", o.get("description").getAsString());
        JsonArray prods = new JsonArray();
        for (int c : frees(of)) {
            JsonObject p = MenuApi.row(st.product(c), tab);
            p.addProperty("weekend", 1);
            prods.add(p);
        }
        o.add("product", prods);
        o.addProperty("created_at", "2024-01-01 00:00:00");
        o.addProperty("updated_at", "2024-01-01 00:00:00");
        return o;
    }

    private static boolean forTab(JsonObject of, String tab) {
        String t = of.get("tabType").getAsString();
        return t.equals("both") || State.takeaway(t) == State.takeaway(tab);
    }

    Object offers(StandInServer.Req r) {
        r.owner();
        JsonArray a = new JsonArray();
        for (JsonElement e : st.list("offers")) {
            JsonObject of = e.getAsJsonObject();
            if (forTab(of, r.s("tabType")) && "1".equals(of.get("status").getAsString())) a.add(offerJson(of, r.s("tabType")));
        }
        return a.size() == 0 ? msg(201, "No offers right now") : ok("Offers", a);
    }

    /** The offer against the owner's cart: known, for this order type, minimum met on the non-excluded items. */
    Object validate(StandInServer.Req r) {
        String owner = r.owner();
        JsonObject of = st.offer(r.s("offer").trim());
        if (of == null || !"1".equals(of.get("status").getAsString())) return msg(201, "Invalid coupon code");
        if (!forTab(of, r.s("tabType"))) return msg(201, "This coupon is not valid for this order type");
        List<State.Line> lines = cart(owner, r.i("store_id"));
        if (lines.isEmpty()) return msg(201, "Your cart is empty");
        double eligible = eligible(lines, of);
        double min = Double.parseDouble(of.get("min_order_value").getAsString());
        if (eligible < min) {
            return msg(201, "Add items worth Rs " + State.money(min - eligible) + " more to apply " + of.get("offer_code").getAsString());
        }
        double value = Double.parseDouble(of.get("offer_value").getAsString());
        double max = Double.parseDouble(of.get("max_discount").getAsString());
        String type = of.get("discount_type").getAsString();
        double discount = type.equals("percentage") ? Math.min(max, eligible * value / 100) : type.equals("flat") ? Math.min(value, eligible) : 0;
        JsonObject d = offerJson(of, r.s("tabType"));
        d.addProperty("discount_amount", State.money(discount));
        d.addProperty("eligible_amount", State.money(eligible));
        return ok("Coupon applied", d);
    }

    Object exclusions(StandInServer.Req r) {
        r.owner();
        JsonArray a = new JsonArray();
        for (JsonElement e : st.list("exclusions")) a.add(obj("product_id", e.getAsString(), "item_code", e.getAsInt()));
        return ok("Exclusions", obj("exclusion_list", a));
    }

    Object exclusionsByCategory(StandInServer.Req r) {
        r.owner();
        JsonObject byCat = new JsonObject();
        for (JsonElement e : st.list("exclusions")) {
            JsonObject p = st.product(e.getAsInt());
            String cat = p.get("category").getAsString();
            if (!byCat.has(cat)) byCat.add(cat, new JsonArray());
            byCat.getAsJsonArray(cat).add(obj("item_code", p.get("item_code").getAsInt(),
                    "catalogue", obj("item_name", p.get("item_name").getAsString(), "display_name", p.get("display_name").getAsString())));
        }
        JsonArray a = new JsonArray();
        for (String cat : byCat.keySet()) a.add(obj("category", cat, "display_name", cat, "products", byCat.get(cat)));
        return ok("Exclusions", a);
    }
}
