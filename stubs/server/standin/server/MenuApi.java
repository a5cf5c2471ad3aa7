/*
 * Serves the app's menu-side requests from the JSON data held in the server's shared State: the
 * constructor binds each route name to a handler, and each handler reads the request's fields and
 * answers with a JSON object, or with bytes for the nutrition PDF and pictures. Menu handlers pick
 * product records with predicates, many of them built from a store's unavailable item codes, then
 * copy them into the app's field names and group the variants of one dish under its first record.
 * Store, geocoding and content handlers read their lists straight from the same data.
 */
package standin.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

import static standin.server.StandInServer.arr;
import static standin.server.StandInServer.msg;
import static standin.server.StandInServer.obj;
import static standin.server.StandInServer.ok;

/** Stand-in backend: version, menu, stores, banners, tabs, search, content pages, pictures. */
class MenuApi {

    private final State st;

    MenuApi(StandInServer s) {
        st = s.state;
        s.route("version-check", this::versionCheck);
        s.route("get-product2", this::products);
        s.route("get-filter-data4", this::filters);
        s.route("tab-data", this::tabData);
        s.route("tablist", this::tabList);
        s.route("get-categories1", this::categories);
        s.route("category-product", this::categoryProducts);
        s.route("get-recommended-data1", this::recommended);
        s.route("search1/*", this::search);
        s.route("get-home-banner4", this::banners);
        s.route("get-home-banner", this::banners);
        s.route("get-addon-options", this::addOns);
        s.route("get-meal-options2", this::mealOptions);
        s.route("get-bestwith-product1", this::bestWith);
        s.route("get-product-detail", this::productDetail);
        s.route("get-stores", this::stores);
        s.route("get-allstore", this::allStores);
        s.route("store-status/*", this::storeStatus);
        s.route("get-nutition-allergen", this::nutrition);
        s.route("pdf/Nutritional-Information.pdf", this::nutritionPdf);
        s.route("storage/*", this::image);
        s.route("get-saftey-standards2", this::safety);
        s.route("get-saftey-standards", this::safety);
        s.route("did-you-know", this::didYouKnow);
        s.route("get-instructions", this::instructions);
        s.route("geocode", this::geocode);
        s.route("maps/api/geocode/json", this::geocode);
        s.route("reverse", this::reverse);
    }

    // ---- shapes ----

    /** A product row in the models' names, priced for the order type. */
    static JsonObject row(JsonObject p, String tab) {
        JsonObject o = p.deepCopy();
        o.addProperty("take_away", "YES");
        o.addProperty("delivery", "YES");
        o.addProperty("status", 1);
        o.addProperty("discount", "0");
        o.addProperty("gst_percentage", 5);
        o.addProperty("hsn_code", "996331");
        o.addProperty("price_type", "fixed");
        o.addProperty("filling_image", "filling_" + p.get("filling").getAsString().toLowerCase() + ".png");
        o.addProperty("sauce_image", "sauce_" + p.get("sauce").getAsString().toLowerCase() + ".png");
        o.addProperty("offer_active", 0);
        o.addProperty("is_show", 1);
        o.addProperty("mrp_take_away_price", p.get("take_away_price").getAsString());
        o.addProperty("mrp_delivery_price", p.get("delivery_price").getAsString());
        o.addProperty("price", State.money(State.price(p, tab)));
        o.addProperty("is_show_flag", p.get("bestseller").getAsInt() == 1 || p.get("just_launch").getAsInt() == 1 ? 1 : 0);
        o.addProperty("tab_name", p.get("just_launch").getAsInt() == 1 ? "Just Launched" : p.get("bestseller").getAsInt() == 1 ? "Bestseller" : "");
        o.addProperty("flag_image", p.get("just_launch").getAsInt() == 1 ? "flag_new.png" : p.get("bestseller").getAsInt() == 1 ? "flag_bestseller.png" : "");
        o.addProperty("created_at", "2024-01-01 00:00:00");
        o.addProperty("updated_at", "2024-01-01 00:00:00");
        o.addProperty("orderby", p.get("id").getAsInt());
        o.addProperty("recommended_orderby", p.get("id").getAsInt());
        o.addProperty("weekend", 1);
        o.addProperty("preperation_time", "10 min");
        o.addProperty("top_item_description", p.get("description").getAsString());
        o.addProperty("ingredients", "");
        o.addProperty("renk_top_26_items", "");
        o.addProperty("order_best_with", "");
        o.addProperty("calories", "");
        o.addProperty("filter_sortby", p.get("id").getAsInt());
        o.remove("for");
        return o;
    }

    List<JsonObject> products(Predicate<JsonObject> keep) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : st.list("products")) {
            if (keep.test(e.getAsJsonObject())) out.add(e.getAsJsonObject());
        }
        return out;
    }

    /** Groups product rows by dish (item_name): the first row's fields, its fillings, sauces and all variants. */
    static JsonArray groups(List<JsonObject> prods, String tab) {
        Map<String, List<JsonObject>> by = new LinkedHashMap<>();
        for (JsonObject p : prods) by.computeIfAbsent(p.get("item_name").getAsString(), k -> new ArrayList<>()).add(p);
        JsonArray out = new JsonArray();
        for (List<JsonObject> g : by.values()) {
            JsonObject o = row(g.get(0), tab);
            JsonArray fillings = new JsonArray(), sauces = new JsonArray(), variants = new JsonArray();
            List<String> seenF = new ArrayList<>(), seenS = new ArrayList<>();
            for (JsonObject p : g) {
                String f = p.get("filling").getAsString(), s = p.get("sauce").getAsString();
                if (!f.isEmpty() && !seenF.contains(f)) {
                    seenF.add(f);
                    fillings.add(obj("filling", f, "image", "filling_" + f.toLowerCase() + ".png"));
                }
                if (!s.isEmpty() && !seenS.contains(s)) {
                    seenS.add(s);
                    sauces.add(obj("sauce", s, "image", "sauce_" + s.toLowerCase() + ".png"));
                }
                variants.add(row(p, tab));
            }
            // A dish with veg and non-veg variants is BOTH, which the veg filters keep.
            for (JsonObject p : g) {
                if (!p.get("veg_nonveg").getAsString().equalsIgnoreCase(g.get(0).get("veg_nonveg").getAsString())) {
                    o.addProperty("veg_nonveg", "BOTH");
                }
            }
            o.add("filling", fillings);
            o.add("sauce", sauces);
            o.add("products", variants);
            out.add(o);
        }
        return out;
    }

    JsonObject category(String name) {
        for (JsonElement e : st.list("categories")) {
            JsonObject c = e.getAsJsonObject();
            if (c.get("category_name").getAsString().equalsIgnoreCase(name)) {
                JsonObject o = c.deepCopy();
                o.addProperty("category_id", c.get("id").getAsString());
                o.addProperty("category_display_name", c.get("display_name").getAsString());
                o.addProperty("status", 1);
                return o;
            }
        }
        return null;
    }

    /** [{category, subcategory:[dishes]}] for every category with products kept by the filter. */
    JsonArray byCategory(Predicate<JsonObject> keep, String tab) {
        JsonArray out = new JsonArray();
        for (JsonElement e : st.list("categories")) {
            String name = e.getAsJsonObject().get("category_name").getAsString();
            List<JsonObject> ps = products(p -> p.get("category").getAsString().equals(name) && keep.test(p));
            if (!ps.isEmpty()) out.add(obj("category", category(name), "subcategory", groups(ps, tab)));
        }
        return out;
    }

    private void knownToken(StandInServer.Req r) {
        r.owner();
    }

    /** The items a store serves: all but its "unavailable" item codes (store 0, none chosen yet: the whole menu). */
    Predicate<JsonObject> served(int storeId) {
        JsonObject s = st.store(storeId);
        JsonArray off = s != null && s.has("unavailable") ? s.getAsJsonArray("unavailable") : new JsonArray();
        return p -> !off.contains(p.get("item_code"));
    }

    // ---- handlers ----

    Object versionCheck(StandInServer.Req r) {
        JsonObject app = st.data.getAsJsonObject("app");
        JsonObject o = ok("Version details", app.deepCopy());
        o.addProperty("is_gif_banner", 0);
        return o;
    }

    Object products(StandInServer.Req r) {
        knownToken(r);
        return ok("Products", byCategory(served(r.i("store_id")), r.s("tabType")));
    }

    /** The flagged lists of the menu of store_id (0 = the default menu), without the store's unavailable items. */
    private JsonObject flagLists(StandInServer.Req r, String only) {
        JsonObject s = st.store(r.i("store_id"));
        JsonArray off = s != null && s.has("unavailable") ? s.getAsJsonArray("unavailable") : new JsonArray();
        JsonObject d = new JsonObject();
        for (String flag : new String[]{"bestseller", "must_have", "just_launch"}) {
            if (only != null && !only.equals(flag)) continue;
            d.add(flag, byCategory(p -> p.get(flag).getAsInt() == 1 && !off.contains(p.get("item_code")), r.s("tabType")));
        }
        return d;
    }

    /** The menu of a store for the order type; a store that doesn't take that order type has none. */
    Object filters(StandInServer.Req r) {
        knownToken(r);
        JsonObject s = st.store(r.i("store_id"));
        boolean takeaway = State.takeaway(r.s("tabType"));
        if (r.i("store_id") != 0 && s == null) return msg(201, "No such store");
        if (s != null && s.get(takeaway ? "is_takeaway" : "is_delivery").getAsInt() != 1) {
            return msg(201, s.get("store_name").getAsString() + " doesn't take " + (takeaway ? "takeaway" : "delivery") + " orders");
        }
        return ok("Filter data", flagLists(r, null));
    }

    Object tabData(StandInServer.Req r) {
        knownToken(r);
        for (JsonElement e : st.list("tabs")) {
            JsonObject t = e.getAsJsonObject();
            if (t.get("id").getAsInt() == r.i("tab_id")) {
                // The app shows every tab with JustLaunchFragment, which reads the first entry of
                // "just_launch": the tab's dishes, all in that one entry.
                String flag = t.get("flag").getAsString();
                List<JsonObject> ps = products(p -> p.get(flag).getAsInt() == 1 && served(r.i("store_id")).test(p));
                JsonObject d = obj("just_launch", arr(java.util.Collections.singletonList(
                        obj("subcategory", groups(ps, r.s("tabType"))))));
                d.add("tabData", t);
                return ok("Tab data", d);
            }
        }
        return msg(201, "No such tab");
    }

    Object tabList(StandInServer.Req r) {
        knownToken(r);
        JsonObject o = msg(200, "Tabs");
        JsonArray tabs = new JsonArray();
        for (JsonElement e : st.list("tabs")) {
            JsonObject t = e.getAsJsonObject();
            tabs.add(obj("id", t.get("id"), "tab_name", t.get("tab_name"), "flag_image", t.get("flag_image"), "status", t.get("status")));
        }
        o.add("tab_list", tabs);
        return o;
    }

    Object categories(StandInServer.Req r) {
        knownToken(r);
        JsonArray a = new JsonArray();
        Predicate<JsonObject> menu = served(r.i("store_id"));
        for (JsonElement e : st.list("categories")) {
            String name = e.getAsJsonObject().get("category_name").getAsString();
            if (!products(p -> p.get("category").getAsString().equals(name) && menu.test(p)).isEmpty()) a.add(category(name));
        }
        return ok("Categories", a);
    }

    Object categoryProducts(StandInServer.Req r) {
        knownToken(r);
        String name = r.s("category_name");
        Predicate<JsonObject> menu = served(r.i("store_id"));
        List<JsonObject> ps = products(p -> p.get("category").getAsString().equalsIgnoreCase(name) && menu.test(p));
        if (ps.isEmpty()) return msg(201, "No products in " + name);
        return ok("Products", arr(java.util.Collections.singletonList(
                obj("category", category(name), "subcategory", groups(ps, r.s("tabType"))))));
    }

    Object recommended(StandInServer.Req r) {
        knownToken(r);
        // What the user ordered before, most ordered first, then the menu's recommended items.
        State.User u = st.userOf(r.s("token"));
        Map<Integer, Integer> ordered = new java.util.HashMap<>();
        for (State.Order o : st.orders) {
            if (u != null && o.mobile.equals(u.mobile)) for (State.Line l : o.lines) ordered.merge(l.itemCode, l.qty, Integer::sum);
        }
        Predicate<JsonObject> menu = served(r.i("store_id"));
        List<JsonObject> ps = products(p -> menu.test(p)
                && (p.get("recommended").getAsInt() == 1 || ordered.containsKey(p.get("item_code").getAsInt())));
        ps.sort((a, b) -> ordered.getOrDefault(b.get("item_code").getAsInt(), 0) - ordered.getOrDefault(a.get("item_code").getAsInt(), 0));
        JsonArray a = new JsonArray();
        for (JsonObject p : ps) a.add(row(p, r.s("tabType")));
        return ok("Recommended", a);
    }

    /** search1/{word}/{store_id}/{delivery_type}: the store's dishes whose name or category hold the word. */
    Object search(StandInServer.Req r) {
        String[] parts = r.tail.split("/");
        String q = parts.length > 0 ? parts[0].toLowerCase().trim() : "";
        String tab = parts.length > 2 ? parts[2] : "delivery";
        Predicate<JsonObject> menu = served(parts.length > 1 && parts[1].matches("\\d+") ? Integer.parseInt(parts[1]) : 0);
        List<JsonObject> ps = q.isEmpty() ? new ArrayList<>() : products(p -> menu.test(p) && (p.get("display_name").getAsString()
                + " " + p.get("item_name").getAsString() + " " + p.get("category").getAsString()).toLowerCase().contains(q));
        JsonObject o = msg(ps.isEmpty() ? 201 : 200, ps.isEmpty() ? "No products found" : "Search result");
        o.add("subcategory", groups(ps, tab));
        return o;
    }

    /** Open to guests too: the home asks with the login token, empty before a login. */
    Object banners(StandInServer.Req r) {
        String tab = r.s("tabType");
        Predicate<JsonObject> menu = served(r.i("store_id"));
        JsonArray images = new JsonArray();
        for (JsonElement e : st.list("banners")) {
            JsonObject b = e.getAsJsonObject().deepCopy();
            if (State.takeaway(tab) ? b.get("is_takeaway").getAsInt() == 0 : b.get("is_delivery").getAsInt() == 0) continue;
            b.addProperty("data_id", b.get("image_id").getAsString());
            b.addProperty("status", 1);
            String type = b.get("type").getAsString();
            if (type.equals("category")) b.add("category", category(b.get("image_id").getAsString()));
            List<JsonObject> ps = type.equals("product")
                    ? products(p -> menu.test(p) && p.get("item_code").getAsString().equals(b.get("image_id").getAsString())) : new ArrayList<>();
            if (type.equals("product") && ps.isEmpty()) continue;
            if (!ps.isEmpty()) {
                b.add("category", category(ps.get(0).get("category").getAsString()));
                b.add("subcategory", groups(products(p -> p.get("item_name").equals(ps.get(0).get("item_name"))), tab));
            }
            images.add(b);
        }
        JsonObject o = ok("Banners", obj("images", images));
        State.User u = st.userOf(r.s("token"));
        o.add("loyality_data", obj("customerPoints", u == null ? 0 : u.points));
        o.addProperty("is_pop_up", 0);
        o.addProperty("is_timer_data", 0);
        return o;
    }

    Object addOns(StandInServer.Req r) {
        knownToken(r);
        int code = r.i("item_code");
        JsonArray a = new JsonArray();
        for (JsonElement e : st.list("addons")) {
            JsonObject ad = e.getAsJsonObject();
            for (JsonElement f : ad.getAsJsonArray("for")) {
                if (f.getAsInt() == code) {
                    a.add(obj("id", ad.get("id"), "item_code", code, "addon_type", "addon", "addon_item_code", ad.get("item_code"),
                            "addon_item_name", ad.get("item_name"), "addon_item_image", "", "addon_quantity", 1,
                            "addon_price", (int) Double.parseDouble(ad.get("price").getAsString()), "status", 1,
                            "applicable_takeaway", 1, "applicable_delivery", 1));
                }
            }
        }
        if (a.size() == 0) return msg(201, "No add-ons");
        JsonArray groups = new JsonArray();
        groups.add(obj("option_title", "Add-ons", "option_data", a));
        return ok("Add-ons", groups);
    }

    /** The meal's options (combo_number = the meal's item code); each item with its upgrade price, upgrades last. */
    Object mealOptions(StandInServer.Req r) {
        knownToken(r);
        JsonObject meal = st.meal(r.i("combo_number"));
        if (meal == null) return msg(201, "Not a meal");
        String tab = r.s("tabType");
        JsonArray options = new JsonArray();
        for (JsonElement e : meal.getAsJsonArray("options")) {
            JsonObject op = e.getAsJsonObject();
            JsonArray items = new JsonArray();
            for (JsonElement it : op.getAsJsonArray("items")) items.add(mealItem(op, st.product(it.getAsInt()), 0, 0, "0", tab));
            if (op.has("upgrades")) {
                for (JsonElement u : op.getAsJsonArray("upgrades")) {
                    JsonObject up = u.getAsJsonObject();
                    items.add(mealItem(op, st.product(up.get("item_code").getAsInt()), 1, up.get("id").getAsInt(), up.get("price").getAsString(), tab));
                }
            }
            options.add(obj("id", op.get("id").getAsInt(), "property_name", op.get("option_name").getAsString(),
                    "quantity", op.get("quantity").getAsInt(), "items", items));
        }
        JsonObject o = msg(200, "Meal options");
        o.add("options", options);
        return o;
    }

    private JsonObject mealItem(JsonObject op, JsonObject p, int upgrade, int upgradeId, String price, String tab) {
        // The meal screen shows display_name: a dish with a filling is named with its filling and sauce, so its rows differ.
        String f = p.get("filling").getAsString(), name = p.get("display_name").getAsString();
        return obj("id", upgradeId == 0 ? p.get("id").getAsInt() : upgradeId, "meal_item_id", op.get("id").getAsInt(),
                "item_code", p.get("item_code").getAsInt(), "item_name", p.get("item_name").getAsString(),
                "quantity", op.get("quantity").getAsInt(), "is_upgrade", upgrade, "is_upgrade_fixed", 0,
                "upgrade_price", Integer.parseInt(price), "item_details",
                obj("veg_nonveg", p.get("veg_nonveg"), "display_name", f.isEmpty() ? name : name + " (" + f + ", " + p.get("sauce").getAsString() + ")"));
    }

    Object bestWith(StandInServer.Req r) {
        knownToken(r);
        List<Integer> codes = new ArrayList<>();
        JsonObject map = st.data.getAsJsonObject("best_with");
        for (String c : r.s("item_codes").split("[,\\[\\] ]+")) {
            if (c.isEmpty() || !map.has(c)) continue;
            for (JsonElement e : map.getAsJsonArray(c)) if (!codes.contains(e.getAsInt())) codes.add(e.getAsInt());
        }
        JsonArray a = new JsonArray();
        for (int c : codes) {
            // A card is one item: the app names it (and adds it by its code) as a plain product, with no filling or sauce.
            JsonObject o = row(st.product(c), r.s("tabType"));
            o.remove("filling");
            o.remove("sauce");
            a.add(o);
        }
        return a.size() == 0 ? msg(201, "Nothing to suggest") : ok("Goes best with", a);
    }

    Object productDetail(StandInServer.Req r) {
        JsonObject p = st.product(r.i("item_code") != 0 ? r.i("item_code") : r.i("itemCode"));
        if (p == null) return msg(201, "No such product");
        JsonObject o = msg(200, "Product");
        o.add("subcategory", groups(products(x -> x.get("item_name").equals(p.get("item_name"))), "delivery"));
        o.add("category", category(p.get("category").getAsString()));
        return o;
    }

    // ---- stores ----

    /** A store in the models' names; hours shown the way the app splits them ("11:00 PM"). */
    static JsonObject storeRow(JsonObject s, boolean open) {
        JsonObject o = s.deepCopy();
        o.addProperty("opening_hours", clock(s.get("opening_hours").getAsString()));
        o.addProperty("closing_hours", clock(s.get("closing_hours").getAsString()));
        o.addProperty("lat_long", s.get("lat").getAsString() + "," + s.get("long").getAsString());
        o.addProperty("is_open", open);
        o.addProperty("base_dist_km", s.get("delivery_radius_km").getAsString());
        o.addProperty("delivery_address", s.get("address").getAsString());
        return o;
    }

    static String clock(String hhmm) {
        try {
            return new java.text.SimpleDateFormat("hh:mm a", java.util.Locale.US).format(new java.text.SimpleDateFormat("HH:mm").parse(hhmm));
        } catch (java.text.ParseException e) {
            return hhmm;
        }
    }

    /** Stores near lat/long within their delivery radius, nearest first (a city alone lists that city's stores). */
    Object stores(StandInServer.Req r) {
        knownToken(r);
        double lat, lon;
        try {
            lat = Double.parseDouble(r.s("lat"));
            lon = Double.parseDouble(r.s("long"));
        } catch (NumberFormatException e) {
            lat = lon = Double.NaN;
        }
        List<JsonObject> found = new ArrayList<>();
        for (JsonElement e : st.list("stores")) {
            JsonObject s = e.getAsJsonObject();
            double d = Double.isNaN(lat) ? 0 : State.km(lat, lon, s.get("lat").getAsDouble(), s.get("long").getAsDouble());
            boolean near = Double.isNaN(lat) ? s.get("city").getAsString().equalsIgnoreCase(r.s("city"))
                    : d <= s.get("delivery_radius_km").getAsDouble();
            if (!near) continue;
            JsonObject o = storeRow(s, st.isOpen(s));
            o.addProperty("distance", Math.round(d * 1000));   // metres
            found.add(o);
        }
        found.sort((a, b) -> Double.compare(a.get("distance").getAsDouble(), b.get("distance").getAsDouble()));
        if (found.isEmpty()) return msg(201, "Sorry, we don't deliver to this location yet.");
        return ok("Stores", arr(found));
    }

    Object allStores(StandInServer.Req r) {
        knownToken(r);
        List<JsonObject> all = new ArrayList<>();
        for (JsonElement e : st.list("stores")) all.add(storeRow(e.getAsJsonObject(), st.isOpen(e.getAsJsonObject())));
        return ok("Stores", arr(all));
    }

    Object storeStatus(StandInServer.Req r) {
        JsonObject s;
        try {
            s = st.store(Integer.parseInt(r.tail.split("/")[0].trim()));
        } catch (NumberFormatException e) {
            s = null;
        }
        if (s == null) return msg(201, "No such store");
        boolean open = st.isOpen(s);
        JsonObject o = msg(200, open ? "Store is open" : "Store is closed now. Opens at " + s.get("opening_hours").getAsString());
        o.addProperty("store_status", open);
        return o;
    }

    /**
     * Reverse / forward geocoding from the data's places: ?latlng=lat,long or ?address=text, answered in the
     * geocoder's shape (results[].formatted_address, geometry.location, plus locality/city/state/postal_code).
     * The app's geocoder URL reaches this only when whoever sends it points it at the stand-in.
     */
    Object geocode(StandInServer.Req r) {
        JsonObject best = null;
        String latlng = r.s("latlng"), q = r.s("address").toLowerCase();
        double bestD = Double.MAX_VALUE;
        for (JsonElement e : st.list("places")) {
            JsonObject p = e.getAsJsonObject();
            if (!latlng.isEmpty()) {
                String[] ll = latlng.split(",");
                double d = State.km(Double.parseDouble(ll[0]), Double.parseDouble(ll[1]), p.get("lat").getAsDouble(), p.get("long").getAsDouble());
                if (d < bestD) {
                    bestD = d;
                    best = p;
                }
            } else if (!q.isEmpty() && (p.get("name").getAsString() + " " + p.get("address").getAsString()).toLowerCase().contains(q)) {
                best = p;
                break;
            }
        }
        JsonArray results = new JsonArray();
        if (best != null) {
            JsonObject res = best.deepCopy();
            res.addProperty("formatted_address", best.get("address").getAsString());
            res.add("geometry", obj("location", obj("lat", best.get("lat"), "lng", best.get("long"))));
            results.add(res);
        }
        // Gives at most one result: the nearest place for latlng, or the first place whose name or
        // address holds the text. It carries no address_components, where Google's geocoder can
        // return several results, each with address_components.
        return obj("status", best == null ? "ZERO_RESULTS" : "OK", "results", results);
    }

    /** Nominatim's reverse form (?format=json&lat=..&lon=..): the nearest of the data's places. */
    Object reverse(StandInServer.Req r) {
        double lat = Double.parseDouble(r.s("lat")), lon = Double.parseDouble(r.s("lon"));
        JsonObject best = null;
        for (JsonElement e : st.list("places")) {
            JsonObject p = e.getAsJsonObject();
            if (best == null || State.km(lat, lon, p.get("lat").getAsDouble(), p.get("long").getAsDouble())
                    < State.km(lat, lon, best.get("lat").getAsDouble(), best.get("long").getAsDouble())) best = p;
        }
        // The query's own lat and lon are echoed back, where Nominatim gives the coordinates of
        // the object it found. The format parameter is never read, so the answer always has this
        // JSON shape.
        return obj("lat", String.valueOf(lat), "lon", String.valueOf(lon), "display_name", best.get("address"),
                "address", obj("suburb", best.get("locality"), "city", best.get("city"), "state", best.get("state"),
                        "postcode", best.get("postal_code"), "country", best.get("country")));
    }

    // ---- content ----

    Object nutrition(StandInServer.Req r) {
        knownToken(r);
        JsonArray nut = new JsonArray(), all = new JsonArray();
        for (JsonElement e : st.list("nutrition")) {
            JsonObject n = e.getAsJsonObject();
            JsonObject a = obj("id", n.get("id"), "product", n.get("product"), "category", n.get("category"));
            JsonObject v = a.deepCopy();
            for (String k : new String[]{"celery", "egg", "gluten", "milk", "mustard", "soy", "sulphur_dioxide"}) a.add(k, n.get(k));
            for (String k : new String[]{"calories", "protein_in_grams", "total_sugar", "protein_calculation", "protein_classification", "sodium", "saturated_fat", "dairy", "grain", "fruit_or_vegetable", "protein", "weight_in_grams"}) v.add(k, n.get(k));
            all.add(a);
            nut.add(v);
        }
        return ok("Nutrition and allergens", obj("nutrition", nut, "allergen", all));
    }

    /** The nutrition link's file: a one-page PDF listing each product's nutrition row from the data. */
    Object nutritionPdf(StandInServer.Req r) {
        StringBuilder text = new StringBuilder("BT /F1 11 Tf 40 800 Td 14 TL (Nutritional Information) Tj T*\n");
        for (JsonElement e : st.list("nutrition")) {
            JsonObject n = e.getAsJsonObject();
            String row = n.get("product").getAsString() + ": " + n.get("calories").getAsString() + " kcal, protein "
                    + n.get("protein_in_grams").getAsString() + " g, sodium " + n.get("sodium").getAsString() + " mg";
            text.append("(").append(row.replace("\\", "\\\\").replace("(", "\\(").replace(")", "\\)")).append(") Tj T*\n");
        }
        text.append("ET");
        String[] objects = {
                "<< /Type /Catalog /Pages 2 0 R >>",
                "<< /Type /Pages /Kids [3 0 R] /Count 1 >>",
                "<< /Type /Page /Parent 2 0 R /MediaBox [0 0 595 842] /Contents 4 0 R /Resources << /Font << /F1 5 0 R >> >> >>",
                "<< /Length " + text.length() + " >>\nstream\n" + text + "\nendstream",
                "<< /Type /Font /Subtype /Type1 /BaseFont /Helvetica >>"};
        StringBuilder pdf = new StringBuilder("%PDF-1.4\n");
        int[] offsets = new int[objects.length];
        for (int i = 0; i < objects.length; i++) {
            offsets[i] = pdf.length();
            pdf.append(i + 1).append(" 0 obj\n").append(objects[i]).append("\nendobj\n");
        }
        int xref = pdf.length();
        pdf.append("xref\n0 ").append(objects.length + 1).append("\n0000000000 65535 f \n");
        for (int off : offsets) pdf.append(String.format("%010d 00000 n \n", off));
        pdf.append("trailer\n<< /Size ").append(objects.length + 1).append(" /Root 1 0 R >>\nstartxref\n").append(xref).append("\n%%EOF\n");
        return pdf.toString().getBytes(java.nio.charset.StandardCharsets.ISO_8859_1);
    }

    /**
     * A banner, product or safety picture the data names, under any storage folder and with any prefix the app
     * puts before the name (rec_, prod_desc_): the one plain stubs/server/placeholder.png.
     */
    Object image(StandInServer.Req r) throws java.io.IOException {
        String file = r.tail.substring(r.tail.lastIndexOf('/') + 1);
        JsonObject safety = st.data.getAsJsonObject("safety");
        List<JsonElement> named = new ArrayList<>();
        named.add(safety.get("image"));
        for (JsonElement e : safety.getAsJsonArray("images")) named.add(e.getAsJsonObject().get("image"));
        for (JsonElement e : st.list("banners")) named.add(e.getAsJsonObject().get("image"));
        for (JsonElement e : st.list("products")) named.add(e.getAsJsonObject().get("image"));
        for (JsonElement n : named) {
            if (!n.getAsString().isEmpty() && file.endsWith(n.getAsString())) {
                return java.nio.file.Files.readAllBytes(State.stubFile("placeholder.png").toPath());
            }
        }
        return null;
    }

    Object safety(StandInServer.Req r) {
        knownToken(r);
        JsonObject s = st.data.getAsJsonObject("safety");
        JsonArray images = new JsonArray();
        for (JsonElement e : s.getAsJsonArray("images")) images.add(obj("image", e.getAsJsonObject().get("image")));
        return ok("Safety standards", obj("cms", obj("page_name", s.get("title"), "page_description", s.get("description"),
                "page_section", "safety-standards"), "images", images));
    }

    Object didYouKnow(StandInServer.Req r) {
        knownToken(r);
        return ok("Did you know", obj("aboutus", st.list("did_you_know")));
    }

    Object instructions(StandInServer.Req r) {
        knownToken(r);
        JsonArray a = new JsonArray();
        int id = 1;
        for (JsonElement e : st.list("instructions")) {
            a.add(obj("id", id++, "comment", e.getAsString(), "status", 1, "checked", false,
                    "created_at", "2024-01-01 00:00:00", "updated_at", "2024-01-01 00:00:00"));
        }
        return ok("Instructions", a);
    }
}
