package standin.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import static standin.server.StandInServer.msg;
import static standin.server.StandInServer.obj;
import static standin.server.StandInServer.ok;

/**
 * Stand-in backend: orders from the cart, payment status (unpaid unless a captured payment is reported to
 * POST payment-captured, which stands for the payment gateway's webhook), the push to the store, status
 * moving on as the store would (one step per poll once standin.orderStepSeconds, default 10, have passed),
 * history, details, reorder, cancel, self-pickup token, time slots, feedback, spin and contest consent.
 */
class OrderApi {

    /** The store's steps; delivery orders go on through the rider's. */
    static final String[] STEPS = {"placed", "accepted", "preparing", "ready", "dispatched", "delivered"};

    private final State st;
    private final CartApi cart;
    private final long stepMillis = Long.getLong("standin.orderStepSeconds", 10) * 1000;

    OrderApi(StandInServer s) {
        st = s.state;
        cart = s.cart;
        s.route("create-order7", this::create);
        s.route("payment-status", this::paytmStatus);
        s.route("payment-status1", this::razorpayStatus);
        s.route("payment-captured", this::captured);
        s.route("paytm_bundle", this::paytmBundle);
        s.route("push_order2", this::push);
        s.route("order-status/*", this::status);
        s.route("order-status-home", this::statusHome);
        s.route("get-order", this::posist);
        s.route("get-order-settled", this::posist);
        s.route("order_history", this::history);
        s.route("order_detail2", this::details);
        s.route("reordernew1", this::reorder);
        s.route("cancel_order", this::cancel);
        s.route("self-pickup", this::selfPickup);
        s.route("get-timeslot", this::timeSlots);
        s.route("feedback", this::feedback);
        s.route("spin-activty", this::spin);
        s.route("set-consent", this::consent);
        s.route("rider-tracking/*", this::riderPage);
    }

    private State.Order order(String id) {
        for (State.Order o : st.orders) if (String.valueOf(o.id).equals(id.trim()) || id.trim().equals(o.txnId)) return o;
        return null;
    }

    private static String stamp(long t) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(t));
    }

    /** Creates the order from the user's cart at the store, with the totals worked out here. */
    Object create(StandInServer.Req r) {
        State.User u = r.user();
        int storeId = r.i("store_id");
        JsonObject s = st.store(storeId);
        if (s == null) return msg(201, "Please select a store");
        List<State.Line> lines = cart.cart(u.mobile, storeId);
        if (lines.isEmpty()) return msg(201, "Your cart is empty");
        if (r.i("is_sheduled") == 0 && !st.isOpen(s)) return msg(201, "The store is closed now");
        String tab = r.s("tabType");
        boolean pickup = State.takeaway(tab);
        State.Address addr = null;
        for (State.Address a : st.addresses) if (String.valueOf(a.id).equals(r.s("address_id")) && a.mobile.equals(u.mobile)) addr = a;
        if (!pickup && addr == null) return msg(201, "Please select a delivery address");
        double sub = cart.subtotal(lines, false), discount = 0;
        JsonObject of = r.s("offer").isEmpty() ? null : st.offer(r.s("offer"));
        if (of != null) {
            double eligible = cart.eligible(lines, of);
            if (eligible >= Double.parseDouble(of.get("min_order_value").getAsString())) {
                double v = Double.parseDouble(of.get("offer_value").getAsString()), max = Double.parseDouble(of.get("max_discount").getAsString());
                String type = of.get("discount_type").getAsString();
                discount = type.equals("percentage") ? Math.min(max, eligible * v / 100) : type.equals("flat") ? Math.min(v, eligible) : 0;
            }
        }
        JsonObject t = st.data.getAsJsonObject("tax");
        double delivery = pickup ? 0 : s.get("delivery_charges").getAsDouble();
        double packaging = pickup ? 0 : s.get("packaging_charges").getAsDouble();
        double takeaway = pickup ? Double.parseDouble(s.get("take_away_charges").getAsString()) : 0;
        // As the cart works it out: GST on the items less the coupon plus the order type's charges.
        double tax = (sub - discount + delivery + packaging + takeaway) * (t.get("cgst").getAsDouble() + t.get("sgst").getAsDouble()) / 100;
        double pay = Math.round((sub - discount + tax + delivery + packaging + takeaway) * 100) / 100.0;
        State.Order o = new State.Order();
        o.id = 100000 + st.nextId++;
        o.mobile = u.mobile;
        o.storeId = storeId;
        o.tabType = tab;
        o.txnId = "order_" + Long.toHexString(System.nanoTime());
        for (State.Line l : lines) {
            State.Line c = new State.Line();
            c.itemCode = l.itemCode;
            c.qty = l.qty;
            c.addons = l.addons.deepCopy();
            c.combo = l.combo.deepCopy();
            c.isMeal = l.isMeal;
            c.isUpgrade = l.isUpgrade;
            c.isLoyalty = l.isLoyalty;
            c.isFree = l.isFree;
            c.tabType = l.tabType;
            c.price = State.money(cart.unitPrice(l));
            o.lines.add(c);
        }
        // The app saves the address line with the house number already in front.
        String address = addr == null ? "" : addr.fields.get("address").getAsString();
        o.info = obj("address", address, "address_id", r.s("address_id"), "total_order_amount", State.money(sub),
                "discount_value", State.money(discount), "offer", of == null ? "" : of.get("offer_code").getAsString(),
                "offer_type", of == null ? "" : of.get("discount_type").getAsString(), "tax_amount", State.money(tax),
                "delivery_charges", State.money(delivery), "packaging_charges", State.money(packaging),
                "takeaway_charges", State.money(takeaway), "amount_to_be_paid", State.money(pay),
                "special_instructions", r.s("special_instructions"), "delivery_instructions", r.s("delivery_instructions"),
                "is_sheduled", r.i("is_sheduled"), "sheduled_datetime", r.s("sheduled_datetime"), "payment_type", r.s("payment_type"));
        st.orders.add(o);
        JsonObject res = ok("Order created", obj("order_id", String.valueOf(o.id), "txn_id", o.txnId, "amount_to_be_paid", State.money(pay)));
        res.addProperty("order_id", String.valueOf(o.id));
        res.addProperty("txn_id", o.txnId);
        return res;
    }

    /** Stands for the payment gateway's capture webhook (order_id or txn_id, payment_id, mode). */
    Object captured(StandInServer.Req r) {
        State.Order o = order(r.s("order_id"));
        if (o == null) return msg(201, "No such order");
        o.paymentStatus = "captured";
        o.info.addProperty("payment_id", r.s("payment_id").isEmpty() ? "pay_" + o.id : r.s("payment_id"));
        o.info.addProperty("payment_mode", r.s("mode").isEmpty() ? "card" : r.s("mode"));
        return msg(200, "Payment captured");
    }

    /**
     * The app asks once the gateway's checkout has ended: an order still not captured then is a failed
     * payment, and the order is cancelled (not pushed to the store, nothing to refund).
     */
    Object razorpayStatus(StandInServer.Req r) {
        State.Order o = order(r.s("order_id"));
        if (o == null) return msg(201, "No such order");
        boolean paid = o.paymentStatus.equals("captured");
        if (!paid && o.pushedAt == 0) o.status = "cancelled";
        JsonObject res = msg(200, paid ? "Payment successful" : "Payment incomplete.");
        res.add("response", obj("rzp_order_id", o.txnId, "rzp_payment_id", paid ? o.info.get("payment_id").getAsString() : null,
                "rzp_payment_status", paid ? "captured" : "created",
                "rzp_payment_reason", paid ? "" : "The payment was not completed, so the order is cancelled. If money has been deducted from your account, it will be refunded within 5-7 working days.",
                "rzp_payment_mode", paid ? o.info.get("payment_mode").getAsString() : ""));
        return res;
    }

    Object paytmStatus(StandInServer.Req r) {
        State.Order o = order(r.s("order_id"));
        if (o == null) return msg(201, "No such order");
        boolean paid = o.paymentStatus.equals("captured");
        JsonObject res = msg(200, paid ? "Payment successful" : "Payment pending");
        res.add("response", obj("body", obj("resultInfo", obj("resultStatus", paid ? "TXN_SUCCESS" : "PENDING",
                "resultCode", paid ? "01" : "402", "resultMsg", paid ? "Txn Success" : "Payment not completed"))));
        return res;
    }

    Object paytmBundle(StandInServer.Req r) {
        return msg(200, "Saved");
    }

    /** The order goes to the store (only once paid); the cart it came from is emptied. */
    Object push(StandInServer.Req r) {
        State.User u = r.user();
        State.Order o = order(r.s("order_id"));
        if (o == null || !o.mobile.equals(u.mobile)) return msg(201, "No such order");
        if (!o.paymentStatus.equals("captured")) return msg(201, "Payment not received for this order");
        if (o.pushedAt == 0) {
            o.pushedAt = st.now();
            o.info.addProperty("pos_bill_no", "B" + o.id);
            st.lines.removeIf(l -> l.owner.equals(u.mobile) && l.storeId == o.storeId);
        }
        return msg(200, "Order placed");
    }

    /** Moves a pushed order on by one step when the step time has passed. */
    private void tick(State.Order o) {
        if (o.pushedAt == 0 || o.status.equals("cancelled") || o.status.equals("delivered")) return;
        long last = o.info.has("changed_at") ? o.info.get("changed_at").getAsLong() : o.pushedAt;
        if (st.now() - last < stepMillis && !o.status.equals("pending")) return;
        int i = java.util.Arrays.asList(STEPS).indexOf(o.status);
        String next = o.status.equals("pending") ? "placed" : STEPS[Math.min(i + 1, STEPS.length - 1)];
        if (State.takeaway(o.tabType) && next.equals("dispatched")) next = "delivered";
        o.status = next;
        o.info.addProperty("changed_at", st.now());
        if (next.equals("delivered")) {
            State.User u = st.users.get(o.mobile);
            if (u != null) u.points += (int) (Double.parseDouble(o.info.get("amount_to_be_paid").getAsString())
                    * st.data.getAsJsonObject("loyalty").get("earn_percent").getAsInt() / 100);
        }
    }

    private JsonObject statusJson(StandInServer.Req r, State.Order o) {
        JsonObject posist = null, sfx = null;
        String m;
        switch (o.status) {
            case "accepted": posist = obj("status", "synced", "type", "acceptUrl"); m = "Order Accepted"; break;
            case "preparing": posist = obj("status", "synced", "type", "settled"); m = "Your food is being prepared"; break;
            // A ready pickup order is the POS's "foodprepared" (the app stops following it there).
            case "ready": posist = obj("status", "foodprepared", "type", State.takeaway(o.tabType) ? "foodprepared" : "settled"); m = State.takeaway(o.tabType) ? "Your order is ready for pickup" : "Your food is ready"; break;
            case "dispatched": case "delivered":
                boolean done = o.status.equals("delivered");
                if (!State.takeaway(o.tabType)) {
                    // Once the rider has it, the rider's status (sfx) replaces the store's; ETAs are minutes.
                    sfx = obj("id", o.id, "rider_name", "Ravi", "sfx_order_id", o.id, "client_order_id", o.id,
                            "order_status", done ? "DELIVERED" : "DISPATCHED", "rider_contact", "9000000000",
                            "rider_latitude", "", "rider_longitude", "", "pickup_eta", "0", "drop_eta", "15",
                            "allot_time", stamp(o.pushedAt), "date_time", stamp(st.now()));
                }
                else posist = obj("status", "foodprepared", "type", "foodprepared");
                // The app puts "The Delivery Rider <name> (<contact>)" before a rider's message.
                m = done ? "Order delivered" : sfx != null ? " is on the way with your order" : "Your order is out for delivery";
                break;
            case "cancelled": posist = obj("status", "synced", "type", "cancelUrl"); m = "Your order was cancelled"; break;
            default: m = "Order placed, waiting for the store to accept";
        }
        JsonObject res = new JsonObject();
        if (posist != null) res.add("posist", posist);
        if (sfx != null) res.add("sfx", sfx);
        res.addProperty("tracking_url", trackingUrl(r, o));
        res.addProperty("status_msg", m);
        res.addProperty("is_delivered", o.status.equals("delivered") ? 1 : 0);
        res.addProperty("is_feedback", o.feedback == null ? 0 : 1);
        return res;
    }

    private static String trackingUrl(StandInServer.Req r, State.Order o) {
        return o.status.equals("dispatched") ? r.base + "rider-tracking/" + o.id : null;
    }

    Object status(StandInServer.Req r) {
        State.User u = r.user();
        State.Order o = order(r.tail.split("/")[0]);
        if (o == null || !o.mobile.equals(u.mobile)) return obj("status_msg", "No such order");
        tick(o);
        return statusJson(r, o);
    }

    /** The user's live orders (pushed, not finished) for the home strip. */
    Object statusHome(StandInServer.Req r) {
        State.User u = r.user();
        JsonArray a = new JsonArray();
        for (State.Order o : st.orders) {
            if (!o.mobile.equals(u.mobile) || o.pushedAt == 0) continue;
            tick(o);
            if (o.status.equals("delivered") || o.status.equals("cancelled")) continue;
            a.add(obj("order_id", String.valueOf(o.id), "tab_type", o.tabType, "delivered", 0, "cancelled", 0, "rejected", 0,
                    "order_status", statusJson(r, o)));
        }
        return obj("orders", a);
    }

    /** The POS view of an order (PreparingOrderActivity): a list with its status. */
    Object posist(StandInServer.Req r) {
        State.Order o = order(r.s("order_id"));
        JsonArray a = new JsonArray();
        if (o != null) a.add(obj("status", o.status.equals("pending") ? "placed" : o.status));
        return a;
    }

    private JsonArray itemsJson(State.Order o, boolean history) {
        JsonArray a = new JsonArray();
        int i = 1;
        for (State.Line l : o.lines) {
            JsonObject detail = MenuApi.row(st.product(l.itemCode), l.tabType);
            JsonArray combo = new JsonArray();
            for (com.google.gson.JsonElement e : l.combo) combo.add(MenuApi.row(st.product(e.getAsJsonObject().get("item_code").getAsInt()), l.tabType));
            detail.add("comboDetail", combo);
            JsonObject it = obj("id", i++, "item_id", String.valueOf(l.itemCode), "price", l.price, "quantity", String.valueOf(l.qty),
                    "is_addon", l.addons.size() > 0 ? 1 : 0, "isloyality", l.isLoyalty, "item_name", detail.get("item_name").getAsString());
            it.add(history ? "item_details" : "item_detail", detail);
            a.add(it);
        }
        return a;
    }

    private int flag(State.Order o, String... states) {
        for (String s : states) if (o.status.equals(s)) return 1;
        return 0;
    }

    /** The payment as the order history names it. */
    private static String paymentState(State.Order o) {
        return o.paymentStatus.equals("captured") ? "TXN_SUCCESS" : o.status.equals("cancelled") ? "TXN_FAILURE" : "PENDING";
    }

    Object history(StandInServer.Req r) {
        State.User u = r.user();
        JsonArray a = new JsonArray();
        for (int i = st.orders.size() - 1; i >= 0; i--) {
            State.Order o = st.orders.get(i);
            if (!o.mobile.equals(u.mobile)) continue;
            tick(o);
            JsonObject s = st.store(o.storeId);
            a.add(obj("order_id", String.valueOf(o.id), "tab_type", o.tabType, "address", o.info.get("address").getAsString(),
                    "store_address", s.get("address").getAsString(), "created_at", stamp(o.createdAt),
                    "total_order_amount", o.info.get("total_order_amount").getAsString(), "tax_amount", o.info.get("tax_amount").getAsString(),
                    "amount_to_be_paid", o.info.get("amount_to_be_paid").getAsString(), "payment_status", paymentState(o),
                    "accepted", o.pushedAt > 0 && !o.status.equals("placed") && !o.status.equals("cancelled") ? 1 : 0,
                    "delivered", flag(o, "delivered"), "cancelled", flag(o, "cancelled"), "rejected", 0, "items", itemsJson(o, true)));
        }
        return a.size() == 0 ? msg(201, "No orders yet") : ok("Orders", a);
    }

    Object details(StandInServer.Req r) {
        State.User u = r.user();
        State.Order o = order(r.s("order_id"));
        if (o == null || !o.mobile.equals(u.mobile)) return msg(201, "No such order");
        tick(o);
        JsonObject s = st.store(o.storeId);
        JsonObject d = o.info.deepCopy();
        d.remove("changed_at");
        d.addProperty("order_id", String.valueOf(o.id));
        d.addProperty("store_id", String.valueOf(o.storeId));
        d.addProperty("tab_type", o.tabType);
        d.addProperty("store_address", s.get("address").getAsString());
        d.addProperty("email", s.get("email").getAsString());
        d.addProperty("contact_number", s.get("contact_number").getAsString());
        d.addProperty("lat_long", s.get("lat").getAsString() + "," + s.get("long").getAsString());
        for (State.Address a : st.addresses) {
            if (String.valueOf(a.id).equals(o.info.get("address_id").getAsString())) {
                d.addProperty("user_lat", a.fields.get("lat").getAsString());
                d.addProperty("user_long", a.fields.get("long").getAsString());
            }
        }
        if (d.get("offer").getAsString().isEmpty()) d.remove("offer");
        d.addProperty("delivery_offer", "0");
        d.addProperty("delivery_offer_value", "0");
        // Like pos_bill_no, pos_id comes only once the order is pushed: a paid pickup order without them is pushed by the app.
        if (o.pushedAt > 0) d.addProperty("pos_id", "POS-" + o.storeId);
        d.addProperty("txn_id", o.txnId);
        d.addProperty("schedule_status_msg", o.info.get("is_sheduled").getAsInt() == 1 ? "Scheduled for " + o.info.get("sheduled_datetime").getAsString() : "");
        d.addProperty("landed_on_posist", o.pushedAt > 0 ? 1 : 0);
        d.addProperty("accepted", o.pushedAt > 0 && !o.status.equals("placed") && !o.status.equals("cancelled") ? 1 : 0);
        d.addProperty("delivered", flag(o, "delivered"));
        d.addProperty("cancelled", flag(o, "cancelled"));
        d.addProperty("rejected", 0);
        d.addProperty("settled", flag(o, "preparing", "ready", "dispatched", "delivered"));
        d.addProperty("tracking_url", trackingUrl(r, o));
        d.add("items", itemsJson(o, false));
        return ok("Order details", obj("order", d));
    }

    /** Puts the order's items back in the cart of the given store, at today's prices. */
    Object reorder(StandInServer.Req r) {
        State.User u = r.user();
        State.Order o = order(r.s("order_id"));
        if (o == null || !o.mobile.equals(u.mobile)) return msg(201, "No such order");
        int storeId = r.i("store_id") != 0 ? r.i("store_id") : o.storeId;
        String tab = r.s("tabType").isEmpty() ? o.tabType : r.s("tabType");
        for (State.Line l : o.lines) {
            if (l.isFree == 1 || l.isLoyalty == 1) continue;
            State.Line c = new State.Line();
            c.id = st.nextId++;
            c.owner = u.mobile;
            c.storeId = storeId;
            c.tabType = tab;
            c.itemCode = l.itemCode;
            c.qty = l.qty;
            c.addons = l.addons.deepCopy();
            c.combo = l.combo.deepCopy();
            c.isMeal = l.isMeal;
            c.isUpgrade = l.isUpgrade;
            st.lines.add(c);
        }
        JsonObject res = msg(200, "Items added to your cart");
        res.add("data", cart.cartJson(u.mobile, storeId));
        return res;
    }

    /** Cancels while the store hasn't accepted. */
    Object cancel(StandInServer.Req r) {
        State.Order o = order(r.s("order_id"));
        if (o == null) return msg(201, "No such order");
        if (o.status.equals("cancelled")) return msg(200, "Order already cancelled");
        if (!o.status.equals("pending") && !o.status.equals("placed")) return msg(201, "The store has accepted this order; it can't be cancelled now");
        o.status = "cancelled";
        return msg(200, o.paymentStatus.equals("captured") ? "Order cancelled. Your refund will reach you in 5-7 working days." : "Order cancelled");
    }

    Object selfPickup(StandInServer.Req r) {
        State.User u = r.user();
        State.Order o = order(r.s("order_id"));
        if (o == null || !o.mobile.equals(u.mobile)) return msg(201, "No such order");
        o.selfToken = r.s("txn_id");
        return msg(200, "Token saved");
    }

    /** Slots every time_slot_minutes within the store hours, today from now on and tomorrow. */
    Object timeSlots(StandInServer.Req r) {
        String owner = r.owner();
        JsonObject s = st.store(cart.lastStore(owner));
        String open = s == null ? "11:00" : s.get("opening_hours").getAsString();
        String close = s == null ? "23:00" : s.get("closing_hours").getAsString();
        int step = st.data.get("time_slot_minutes").getAsInt();
        JsonArray days = new JsonArray();
        Calendar now = Calendar.getInstance();
        for (int d = 0; d < 2; d++) {
            Calendar c = Calendar.getInstance();
            c.add(Calendar.DATE, d);
            List<String> slots = new ArrayList<>();
            int from = mins(open), to = mins(close);
            int earliest = d == 0 ? now.get(Calendar.HOUR_OF_DAY) * 60 + now.get(Calendar.MINUTE) + 45 : 0;
            // The app reads dates as dd-MM-yyyy and each slot as its start time in hh:mm a.
            for (int m = ((Math.max(from, earliest) + step - 1) / step) * step; m + step <= to; m += step) {
                slots.add(String.format(java.util.Locale.US, "%02d:%02d %s", (m / 60 + 11) % 12 + 1, m % 60, m < 720 ? "AM" : "PM"));
            }
            if (!slots.isEmpty()) days.add(obj("date", new SimpleDateFormat("dd-MM-yyyy").format(c.getTime()), "slots", slots));
        }
        return days.size() == 0 ? msg(201, "No slots available") : ok("Time slots", days);
    }

    private static int mins(String hhmm) {
        String[] p = hhmm.split(":");
        return Integer.parseInt(p[0]) * 60 + Integer.parseInt(p[1]);
    }

    Object feedback(StandInServer.Req r) {
        State.User u = r.user();
        State.Order o = order(r.s("order_id"));
        if (o == null || !o.mobile.equals(u.mobile)) return msg(201, "No such order");
        if (r.s("rating").isEmpty()) return msg(201, "Please rate your order");
        o.feedback = r.s("rating") + ": " + r.s("message");
        return msg(200, "Thank you for your feedback");
    }

    /** spin-check: the spin offer is open to signed-in users with one attempt left. */
    Object spin(StandInServer.Req r) {
        State.User u = r.user();
        boolean live = false;
        for (State.Order o : st.orders) {
            if (o.mobile.equals(u.mobile) && o.pushedAt > 0) {
                tick(o);
                live |= !o.status.equals("delivered") && !o.status.equals("cancelled");
            }
        }
        JsonObject res = msg(200, "Spin status");
        if (r.s("type").equals("spin-attempt")) u.spinAttempts++;
        res.addProperty("is_spin_offer", u.spinAttempts == 0);
        res.addProperty("is_attempt", u.spinAttempts == 0 ? 1 : 0);
        res.addProperty("is_status_bar", live);
        res.addProperty("offer_code", "");
        return res;
    }

    Object consent(StandInServer.Req r) {
        State.User u = r.user();
        u.contest = true;
        return msg(200, "Thank you for registering");
    }

    Object riderPage(StandInServer.Req r) {
        State.Order o = order(r.tail);
        String body = "<html><body><h3>Order " + r.tail + "</h3><p>" + (o == null ? "Unknown order" : o.status) + "</p></body></html>";
        return body.getBytes(java.nio.charset.StandardCharsets.UTF_8);
    }
}
