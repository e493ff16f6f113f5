// Stand-in for the legacy refund list endpoints (they cannot be had), on the shared transaction
// list of State (orders of the pay screens included):
//   POST /Merchant.WebApi/pay_transactions_list    {StoreID, BeginDate, CurrentPage}: a day's orders, 10 a page, newest first
//   POST /Merchant.WebApi/pay_transactions_amount  {StoreID, BeginDate}: the day's total of its paid orders
//   GET  /Merchant.WebApi/pay_refund_proc_list/{storeId}/{yyyyMMdd}/{page}: the refunds made that day
// BeginDate is "yyyy/MM/dd". Session token in "Authenticate". refund-lists.json adds orders dated
// relative to the start of the stand-in (daysAgo), so the lists have recent days to show.
package stubserver;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.time.LocalTime;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * The constructor reads refund-lists.json from the class path and, under the State lock, expands
 * each seed into repeat copies one minute apart. Each copy is dated today minus daysAgo and
 * numbered from that date and 900000 plus a running counter. A copy gets a RefundTime
 * refundAfterMinutes later when the seed has one. The seed-only keys are stripped before the order
 * joins State.transactions. Every handler logs the request and checks store ownership before it
 * validates parameters. It then selects orders through ofDay, which matches a date prefix of
 * TradeTime or RefundTime and sorts newest first. Pages are 1-based slices of PAGE_SIZE rows. The
 * amount route sums paid orders only, split by Type: 3 is meal, 4 or 5 is delivery, and any other
 * is pay. Refund rows report Amount minus JKOSCoin as refunded.
 */
public final class RefundListApi {
    static final int PAGE_SIZE = 10;
    private final StubServer server;
    /** The requests served (path and body), for tests to read. */
    public final List<JSONObject> requests = Collections.synchronizedList(new ArrayList<>());

    RefundListApi(StubServer server) throws IOException {
        this.server = server;
        try (InputStream in = RefundListApi.class.getResourceAsStream("refund-lists.json")) {
            if (in == null) {
                throw new IOException("refund-lists.json not on the class path");
            }
            JSONArray orders = new JSONObject(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getJSONArray("orders");
            LocalDate today = LocalDate.now();
            int counter = 0;
            synchronized (server.state) {
                for (int i = 0; i < orders.length(); i++) {
                    JSONObject seed = orders.getJSONObject(i);
                    LocalDate day = today.minusDays(seed.getInt("daysAgo"));
                    LocalTime time = LocalTime.parse(seed.getString("time"));
                    for (int n = 0; n < seed.optInt("repeat", 1); n++) {
                        counter++;
                        JSONObject order = new JSONObject(seed.toString());
                        order.remove("daysAgo");
                        order.remove("time");
                        order.remove("repeat");
                        order.remove("refundAfterMinutes");
                        order.put("OrderNo", String.format(Locale.US, "P%s%010d", day.format(DateTimeFormatter.BASIC_ISO_DATE), 900000 + counter));
                        order.put("OrderID", "OD" + order.getString("OrderNo"));
                        order.put("TradeTime", stamp(day, time.plusMinutes(n)));
                        if (seed.has("refundAfterMinutes")) {
                            order.put("RefundTime", stamp(day, time.plusMinutes(n + seed.getInt("refundAfterMinutes"))));
                        }
                        server.state.transactions.add(order);
                    }
                }
            }
        } catch (org.json.JSONException e) {
            throw new IOException("bad refund-lists.json", e);
        }
    }

    void register() {
        server.route("POST", LegacyWebApi.ROOT + "/pay_transactions_list", this::list);
        server.route("POST", LegacyWebApi.ROOT + "/pay_transactions_amount", this::amount);
        // Bodyless calls arrive as GET.
        server.route(null, LegacyWebApi.ROOT + "/pay_refund_proc_list/*", this::refunds);
    }

    private static String stamp(LocalDate day, LocalTime time) {
        return day.atTime(time).atZone(ZoneId.systemDefault()).format(DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ssxxx", Locale.US));
    }

    private void check(StubServer.Call call, String storeId) throws Exception {
        requests.add(new JSONObject().put("path", call.path).put("body", call.body));
        State.Account account = server.state.requireToken(call.authenticate);
        for (State.Store store : account.stores) {
            if (store.id.equals(storeId)) {
                return;
            }
        }
        throw new StubServer.Reject(2, "無此商店權限");
    }

    /** "yyyy/MM/dd" or "yyyyMMdd" as "yyyy-MM-dd" (the date part of TradeTime), or null when bad. */
    private static String day(String date) {
        String digits = date == null ? "" : date.replace("/", "");
        return digits.matches("\\d{8}") ? digits.substring(0, 4) + "-" + digits.substring(4, 6) + "-" + digits.substring(6) : null;
    }

    /** Orders of the store whose field (TradeTime or RefundTime) falls on the day, newest first. */
    private List<JSONObject> ofDay(String storeId, String day, String field) {
        List<JSONObject> found = new ArrayList<>();
        synchronized (server.state) {
            for (JSONObject order : server.state.transactions) {
                if (order.optString("StoreID").equals(storeId) && order.optString(field).startsWith(day)) {
                    found.add(order);
                }
            }
        }
        found.sort((a, b) -> b.optString(field).compareTo(a.optString(field)));
        return found;
    }

    private JSONObject list(StubServer.Call call) throws Exception {
        String storeId = call.text("StoreID");
        check(call, storeId);
        String day = day(call.text("BeginDate"));
        int page = call.body.optInt("CurrentPage", 0);
        if (day == null || page < 1) {
            return StubServer.result(2, "參數錯誤", null);
        }
        List<JSONObject> orders = ofDay(storeId, day, "TradeTime");
        JSONArray rows = new JSONArray();
        for (int i = (page - 1) * PAGE_SIZE; i < Math.min(orders.size(), page * PAGE_SIZE); i++) {
            rows.put(PayApi.detail(orders.get(i)));
        }
        return StubServer.result(1, "成功", rows);
    }

    private JSONObject amount(StubServer.Call call) throws Exception {
        String storeId = call.text("StoreID");
        check(call, storeId);
        String day = day(call.text("BeginDate"));
        if (day == null) {
            return StubServer.result(2, "參數錯誤", null);
        }
        int amount = 0, count = 0, pay = 0, meal = 0, delivery = 0, storeCoupon = 0, coupon = 0, coin = 0;
        for (JSONObject order : ofDay(storeId, day, "TradeTime")) {
            if (!"paid".equals(order.optString("Status"))) {
                continue;
            }
            int value = order.optInt("Amount");
            amount += value;
            count++;
            String type = order.optString("Type", "1");
            if ("3".equals(type)) {
                meal += value;
            } else if ("4".equals(type) || "5".equals(type)) {
                delivery += value;
            } else {
                pay += value;
            }
            storeCoupon += order.optInt("StoreCouponRedeem");
            coupon += order.optInt("JkoCouponRedeem");
            coin += order.optInt("JKOSCoin");
        }
        JSONObject total = new JSONObject();
        total.put("Amount", amount);
        total.put("Count", count);
        total.put("PayAmount", pay);
        total.put("OrderAmount", meal);
        total.put("DeliveryAmount", delivery);
        total.put("StoreCouponRedeem", storeCoupon);
        total.put("Coupon", coupon);
        total.put("JKOSCoin", coin);
        total.put("PromotionDiscount", 0);
        return StubServer.result(1, "成功", total);
    }

    /** Tail "{storeId}/{yyyyMMdd}/{page}". */
    private JSONObject refunds(StubServer.Call call) throws Exception {
        String[] parts = call.tail.split("/");
        check(call, parts[0]);
        String day = parts.length == 3 ? day(parts[1]) : null;
        int page = parts.length == 3 && parts[2].matches("\\d+") ? Integer.parseInt(parts[2]) : 0;
        if (day == null || page < 1) {
            return StubServer.result(2, "參數錯誤", null);
        }
        List<JSONObject> orders = ofDay(parts[0], day, "RefundTime");
        JSONArray rows = new JSONArray();
        for (int i = (page - 1) * PAGE_SIZE; i < Math.min(orders.size(), page * PAGE_SIZE); i++) {
            JSONObject order = orders.get(i);
            JSONObject row = PayApi.detail(order);
            int amount = order.optInt("Amount");
            int coin = order.optInt("JKOSCoin");
            row.put("RefundID", "RF" + order.optString("OrderNo"));
            row.put("DateTime", order.optString("RefundTime").replace('T', ' ').replaceFirst("([+-]\\d\\d:\\d\\d|Z)$", ""));
            row.put("Amount", String.valueOf(amount));
            row.put("AmountStr", PayApi.money(amount));
            row.put("RefundAmount", String.valueOf(amount - coin));
            row.put("RefundAmountStr", PayApi.money(amount - coin));
            row.put("PayBack", String.valueOf(coin));
            row.put("PayBackStr", String.valueOf(coin));
            row.put("Reason", order.optString("Reason"));
            rows.put(row);
        }
        return StubServer.result(1, "成功", rows);
    }
}
