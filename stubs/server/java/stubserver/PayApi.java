// Stand-in for the pay endpoints of the legacy phone screens (they cannot be had), on the shared
// transaction list of State:
//   POST {JKOPayDomain}Pay/DirectPay                             pay_direct_pay: charges a customer's payment code
//   GET  /Merchant.WebApi/pay_transactions/{storeId}/{orderNo}  pay_transactions: one order of the store
//   POST /Merchant.WebApi/pay_refund_confirm                    pay_refund_confirm: refunds a paid order
// Session token in "Authenticate"; a direct pay also carries CheckCode = HMAC-SHA256(token, body),
// and its PayCode is encoded by the app's native bridge (Base64 of the code in the stand-in).
// A payment code is good for one payment; a sale taken (and its refund) goes to the mPOS lists (MposApi)
// and the transaction records (TransactionRecordApi) too. Extra orders come from pay-seed.json.
package stubserver;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.time.OffsetDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

import org.json.JSONArray;
import org.json.JSONObject;

final class PayApi {
    /** Times as the seeded orders write them: the offset as ±hh:mm, at UTC too. */
    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ssxxx", Locale.US);
    private final StubServer server;
    /** Refunds done, newest last (for the refund history). */
    final List<JSONObject> refunds = new ArrayList<>();
    /**
     * Decoded payment codes that have already been charged. The set is read and written only under
     * the server.state lock and is never cleared, so each code pays once for the life of this
     * object.
     */
    private final Set<String> usedPayCodes = new HashSet<>();
    /**
     * Counts successful direct pays and is never reset, so a new day does not restart numbering.
     * Only the date part of the order numbers changes. It is changed only under the server.state
     * lock.
     */
    private int orderCounter;

    PayApi(StubServer server) throws IOException {
        this.server = server;
        // The name is relative to this class, so the file is looked up next to PayApi in the
        // stubserver package on the class path.
        try (InputStream in = PayApi.class.getResourceAsStream("pay-seed.json")) {
            if (in == null) {
                throw new IOException("pay-seed.json not on the class path");
            }
            // The seed must be a JSON object with an "orders" array. Each element is added as the
            // same JSONObject, so later refunds mutate these seeded orders in place.
            JSONArray orders = new JSONObject(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getJSONArray("orders");
            synchronized (server.state) {
                for (int i = 0; i < orders.length(); i++) {
                    server.state.transactions.add(orders.getJSONObject(i));
                }
            }
        } catch (org.json.JSONException e) {
            // JSONException is unchecked. Wrapping it makes a malformed seed fail the constructor
            // the same way a missing file does.
            throw new IOException("bad pay-seed.json", e);
        }
    }

    void register() {
        server.route("POST", "/Pay/DirectPay", this::directPay);
        // Bodyless calls arrive as GET.
        server.route(null, LegacyWebApi.ROOT + "/pay_transactions/*", this::transaction);
        server.route("POST", LegacyWebApi.ROOT + "/pay_refund_confirm", this::refundConfirm);
    }

    /**
     * Returns the account's store with a matching id. Otherwise it throws Reject, which no handler
     * here catches, so the request ends with code 2.
     */
    private State.Store store(State.Account account, String storeId) throws StubServer.Reject {
        for (State.Store store : account.stores) {
            if (store.id.equals(storeId)) {
                return store;
            }
        }
        throw new StubServer.Reject(2, "無此商店權限");
    }

    /**
     * Returns the first order that matches both OrderNo and StoreID. Both callers hold the
     * server.state lock while calling it, because the transaction list is shared with the other
     * APIs.
     */
    private JSONObject findOrder(String storeId, String orderNo) {
        for (JSONObject order : server.state.transactions) {
            if (order.optString("OrderNo").equals(orderNo) && order.optString("StoreID").equals(storeId)) {
                return order;
            }
        }
        return null;
    }

    private JSONObject directPay(StubServer.Call call) throws Exception {
        // The token is checked before the signature. An unknown session therefore fails before
        // CheckCode is even compared.
        State.Account account = server.state.requireToken(call.authenticate);
        // The HMAC is computed over call.body.toString(), so it must equal, character for
        // character, the Base64 text the client sent.
        if (call.checkCode == null || !call.checkCode.equals(sign(call.authenticate, call.body.toString()))) {
            return StubServer.result(2, "簽章驗證失敗", null);
        }
        State.Store store = store(account, call.text("StoreID"));
        String payCode;
        try {
            // Malformed Base64 becomes an empty code, and so does a missing PayCode, since
            // optString gives "". Either way the check below rejects it.
            payCode = new String(Base64.getDecoder().decode(call.body.optString("PayCode")), StandardCharsets.UTF_8);
        } catch (IllegalArgumentException e) {
            payCode = "";
        }
        // A code is accepted only if it has exactly 18 characters and starts with "22". The other
        // characters are not checked.
        if (!payCode.startsWith("22") || payCode.length() != 18) {
            return StubServer.result(2, "付款碼無效", null);
        }
        int amount;
        try {
            // optString turns a JSON number into its text, so 100 and "100" both parse. A value
            // like "100.0" fails, becomes 0 and is rejected as a bad amount.
            amount = Integer.parseInt(call.body.optString("BaseAmount"));
        } catch (NumberFormatException e) {
            amount = 0;
        }
        if (amount <= 0) {
            return StubServer.result(2, "金額錯誤", null);
        }
        JSONObject order = new JSONObject();
        synchronized (server.state) {
            // The code is marked used only after every other check has passed, so a request
            // refused for its amount does not spend the code. Doing this under the lock stops two
            // concurrent pays with the same code from both succeeding.
            if (!usedPayCodes.add(payCode)) {
                return StubServer.result(2, "付款碼已使用，請顧客重新產生", null);
            }
            OffsetDateTime now = OffsetDateTime.now();
            orderCounter++;
            String day = now.format(DateTimeFormatter.ofPattern("yyyyMMdd", Locale.US));
            // On the 7th pay since start, OrderID is "OD" + yyyyMMdd + "0007" and OrderNo is "P" +
            // yyyyMMdd + "0000000007". Once the counter passes 9999, the OrderID field widens
            // rather than wrapping.
            order.put("OrderID", String.format(Locale.US, "OD%s%04d", day, orderCounter));
            order.put("OrderNo", String.format(Locale.US, "P%s%010d", day, orderCounter));
            order.put("StoreID", store.id);
            order.put("Title", store.name);
            // The member is named by the code's last digits (one-time codes of one wallet).
            order.put("MemberID", "MB" + payCode.substring(14));
            order.put("Tel", "");
            order.put("Type", "1");
            order.put("Amount", amount);
            order.put("PayAmount", amount);
            order.put("JKOSCoin", 0);
            order.put("TradeTime", now.format(TIME));
            order.put("Status", "paid");
            server.state.transactions.add(order);
        }
        // The order is already in the shared list. The mPOS and record copies are made after the
        // lock is released.
        server.mpos.recordPaySale(order);
        server.records.recordPaySale(order);
        JSONObject result = new JSONObject();
        result.put("OrderNo", order.getString("OrderNo"));
        result.put("BaseAmount", amount);
        result.put("StoreCouponRedeem", 0);
        result.put("StoreCouponRedeemType", 0);
        result.put("StoreCouponRedeemVal", "");
        result.put("StoreCouponRedeemRemark", "");
        result.put("JkoCouponRedeem", 0);
        result.put("JKOSCoin", 0);
        result.put("CreditCardNo", "");
        result.put("Amount", amount);
        return StubServer.result(1, "付款成功", result);
    }

    /** Tail "{storeId}/{orderNo}". */
    private JSONObject transaction(StubServer.Call call) throws Exception {
        State.Account account = server.state.requireToken(call.authenticate);
        // String.split drops trailing empty parts, so a tail of "S1/" yields one part and is
        // refused as a bad parameter.
        String[] parts = call.tail.split("/");
        if (parts.length != 2) {
            return StubServer.result(2, "參數錯誤", null);
        }
        // Only the permission check matters here. The returned store is not used.
        store(account, parts[0]);
        JSONObject order;
        synchronized (server.state) {
            order = findOrder(parts[0], parts[1]);
        }
        if (order == null) {
            return StubServer.result(2, "查無此交易", null);
        }
        // Any Status other than "paid", including a seeded order with no Status, is reported as
        // already refunded.
        if (!"paid".equals(order.optString("Status"))) {
            return StubServer.result(2, "此交易已退款", null);
        }
        return StubServer.result(1, "成功", detail(order));
    }

    /** The order as the refund screens read it (Refund model and the scanner's bundle). */
    static JSONObject detail(JSONObject order) throws Exception {
        int amount = order.optInt("Amount");
        int payAmount = order.optInt("PayAmount");
        int coin = order.optInt("JKOSCoin");
        JSONObject detail = new JSONObject();
        // A seeded order without an OrderID shows "OD" + OrderNo. refundConfirm applies the same
        // fallback, so the ID the screen sends back still matches.
        detail.put("OrderID", order.optString("OrderID", "OD" + order.optString("OrderNo")));
        detail.put("OrderNo", order.optString("OrderNo"));
        detail.put("StoreID", order.optString("StoreID"));
        detail.put("Title", order.optString("Title"));
        // Replaces "T" with a space and strips a trailing ±hh:mm offset. For example,
        // "yyyy-MM-ddTHH:mm:ss+08:00" becomes "yyyy-MM-dd HH:mm:ss". A "Z" suffix would not be
        // stripped.
        detail.put("DateTime", order.optString("TradeTime").replace('T', ' ').replaceFirst("[+-]\\d\\d:\\d\\d$", ""));
        detail.put("MemberID", order.optString("MemberID"));
        detail.put("Tel", order.optString("Tel"));
        detail.put("Type", order.optString("Type", "1"));
        detail.put("BaseAmount", amount);
        detail.put("BaseAmountStr", money(amount));
        detail.put("PurchaseAmount", amount);
        detail.put("PurchaseAmountStr", money(amount));
        detail.put("PayAmount", String.valueOf(payAmount));
        detail.put("PayAmountStr", money(payAmount));
        detail.put("JKOSCoin", String.valueOf(coin));
        detail.put("JKOSCoinStr", money(coin));
        detail.put("PromotionDiscount", 0);
        detail.put("PromotionDiscountStr", money(0));
        detail.put("HasPayDiscount", false);
        detail.put("PayDiscount", "$0");
        detail.put("NoneDiscountAmount", 0);
        detail.put("TakeNo", "");
        detail.put("TableNo", "");
        detail.put("DeliveryMethodType", 0);
        detail.put("DeliveryFee", 0);
        detail.put("StoreJKOSCoin", "-");
        detail.put("CreditCardNo", "");
        detail.put("StoreCouponRedeem", 0);
        detail.put("StoreCouponRedeemStr", "");
        detail.put("JkoCouponRedeem", 0);
        detail.put("JkoCouponRedeemStr", "");
        detail.put("IsTwqr", false);
        return detail;
    }

    private JSONObject refundConfirm(StubServer.Call call) throws Exception {
        State.Account account = server.state.requireToken(call.authenticate);
        String storeId = call.text("StoreID");
        store(account, storeId);
        String reason = call.text("Reason");
        // A null, empty or blank Reason is refused before the order is looked up.
        if (reason == null || reason.trim().isEmpty()) {
            return StubServer.result(2, "請選擇退款原因", null);
        }
        synchronized (server.state) {
            // The lookup, the checks and the status change all happen under one lock, so two
            // refunds of the same order cannot both pass.
            JSONObject order = findOrder(storeId, call.body.optString("OrderNo"));
            if (order == null || !order.optString("OrderID", "OD" + order.optString("OrderNo")).equals(call.body.optString("OrderID"))) {
                return StubServer.result(2, "查無此交易", null);
            }
            if (!"paid".equals(order.optString("Status"))) {
                return StubServer.result(2, "此交易已退款", null);
            }
            // The amount is compared as text against the order's whole amount, so only a full
            // refund passes. "100" matches 100, but "100.0" or " 100" do not.
            if (!String.valueOf(order.optInt("Amount")).equals(call.body.optString("Amount"))) {
                return StubServer.result(2, "退款金額不符", null);
            }
            // After this change, transaction() and any later refund of this order answer that it
            // is already refunded.
            order.put("Status", "refunded");
            JSONObject refund = new JSONObject();
            refund.put("OrderNo", order.optString("OrderNo"));
            refund.put("StoreID", storeId);
            refund.put("Amount", order.optInt("Amount"));
            refund.put("Reason", reason);
            refund.put("RefundTime", OffsetDateTime.now().format(TIME));
            refunds.add(refund);
            // reflist part: the refund history reads the refund off the order
            order.put("RefundTime", refund.get("RefundTime")).put("Reason", reason);
        }
        // parseInt cannot fail here, because the text was just found equal to the order's integer
        // amount. The other lists are updated after the lock is released.
        server.mpos.recordRefund(call.body.optString("OrderNo"), Integer.parseInt(call.body.optString("Amount")), reason);
        server.records.recordRefund(call.body.optString("OrderNo"), Integer.parseInt(call.body.optString("Amount")), reason);
        return StubServer.result(1, "退款成功", null);
    }

    static String money(int amount) {
        // 1234567 gives "$1,234,567". A negative value gives "$-5" rather than "-$5".
        return "$" + String.format(Locale.US, "%,d", amount);
    }

    /**
     * Returns the Base64 (with padding) of HMAC-SHA256 over the UTF-8 bytes of text. A null key
     * signs the same as an empty one.
     */
    static String sign(String key, String text) throws Exception {
        Mac mac = Mac.getInstance("HmacSHA256");
        // SecretKeySpec refuses an empty key; HMAC pads the key with zeros, so one zero byte signs as an empty key
        mac.init(new SecretKeySpec(key == null || key.isEmpty() ? new byte[1] : key.getBytes(StandardCharsets.UTF_8), "HmacSHA256"));
        return Base64.getEncoder().encodeToString(mac.doFinal(text.getBytes(StandardCharsets.UTF_8)));
    }
}
