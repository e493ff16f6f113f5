// Stand-in for the mPOS backends (they cannot be had): the per-store PerWaitingTime and NewMessage that
// the account-state poll (HomeApi) answers, the query domain (Store/Daily|Detail/Inquiry, signed), the
// merchant-app domain (MerchantApp/TicketNO, Refund, RefundReasonInquiry, RefundReasonUpdate; TicketNO,
// Payment and Reversal are CardPayApi's, which records approved sales here). Card payments and refunds
// live in memory; JKO pay sales come from seed.json's transactions and the sales PayApi takes; per-store
// settings from mpos.json. The refunds of every sale are kept here: Pay/RefundConfirm of these sales
// (TransactionRecordApi) and PayApi's refunds land here too. A sale PayApi took and its refunds are
// records of TransactionRecordApi as well.
package stubserver;

import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

import org.json.JSONArray;
import org.json.JSONObject;

public final class MposApi {
    /** One sale: a card payment (method 2) or a JKO pay sale (method 1). */
    static final class Sale {
        String orderId;
        String orderNo;
        String storeId;
        int method;
        String brand = "";
        String card = "";
        String expiry = "";
        String memberId = "";
        int amount;
        int coin;
        String time;
        String authCode = "";
        boolean reversed;
        /** The seed order of a JKO pay sale (PayApi's view of it). */
        JSONObject order;
        final List<JSONObject> refunds = new ArrayList<>();

        int refunded() {
            int sum = 0;
            for (JSONObject refund : refunds) {
                sum += refund.optInt("RefundAmount");
            }
            return sum;
        }

        /** 1 = paid, 7 = partly refunded, 4 = refunded in full. */
        int status() {
            int refunded = refunded();
            return refunded == 0 ? 1 : refunded >= amount ? 4 : 7;
        }
    }

    private final StubServer server;
    private final Map<String, Sale> sales = new LinkedHashMap<>();
    private final Map<String, List<String>> reasons = new HashMap<>();
    private final Map<String, String> waitingTimes = new HashMap<>();
    private final Map<String, Boolean> newMessages = new HashMap<>();
    final String acquiringBank;
    private int nextOrderId = 9001;

    MposApi(StubServer server) throws Exception {
        this.server = server;
        try (InputStream in = MposApi.class.getResourceAsStream("mpos.json")) {
            JSONObject seed = new JSONObject(new String(in.readAllBytes(), StandardCharsets.UTF_8));
            JSONObject stores = seed.getJSONObject("stores");
            for (java.util.Iterator<String> ids = stores.keys(); ids.hasNext(); ) {
                String id = ids.next();
                JSONObject store = stores.getJSONObject(id);
                waitingTimes.put(id, store.getString("perWaitingTime"));
                newMessages.put(id, store.optBoolean("newMessage"));
                List<String> list = new ArrayList<>();
                JSONArray array = store.getJSONArray("refundReasons");
                for (int i = 0; i < array.length(); i++) {
                    list.add(array.getString(i));
                }
                reasons.put(id, list);
            }
            acquiringBank = seed.getString("acquiringBank");
            for (JSONObject json : server.state.transactions) {
                recordPaySale(json);
            }
        }
    }

    /** A JKO pay sale (an order of the shared list, or one PayApi took): kept for the day's list. */
    synchronized void recordPaySale(JSONObject json) throws Exception {
        Sale sale = new Sale();
        sale.orderId = String.valueOf(nextOrderId++);
        sale.orderNo = json.getString("OrderNo");
        sale.storeId = json.getString("StoreID");
        sale.method = 1;
        sale.memberId = json.getString("MemberID");
        sale.order = json;
        sale.amount = json.getInt("Amount");
        sale.coin = json.getInt("JKOSCoin");
        sale.time = json.getString("TradeTime").replace('T', ' ').substring(0, 19);
        if (json.getString("Status").equals("refunded")) {
            sale.refunds.add(refund("R" + sale.orderNo, sale.amount, ""));
        }
        sales.put(sale.orderNo, sale);
    }

    void register() {
        server.route("POST", "/Store/Daily/Inquiry/", this::daily);
        server.route("POST", "/Store/Detail/Inquiry/", this::detail);
        server.route("POST", "/MerchantApp/Refund/", this::cardRefund);
        server.route("POST", "/MerchantApp/RefundReasonInquiry/", this::reasonInquiry);
        server.route("POST", "/MerchantApp/RefundReasonUpdate/", this::reasonUpdate);
    }

    /** Marks a store as having an unread message (for the account-state poll). */
    public synchronized void setNewMessage(String storeId, boolean unread) {
        newMessages.put(storeId, unread);
    }

    public synchronized List<String> refundReasons(String storeId) {
        return new ArrayList<>(reasons.getOrDefault(storeId, new ArrayList<>()));
    }

    /** Amount left to refund on a sale, or -1 when there is no such sale. */
    public synchronized int amountLeft(String orderNo) {
        Sale sale = sales.get(orderNo);
        return sale == null ? -1 : sale.amount - sale.refunded();
    }

    private State.Account store(StubServer.Call call, String storeId) throws StubServer.Reject {
        State.Account account = server.state.requireToken(call.authenticate);
        for (State.Store store : account.stores) {
            if (store.id.equals(storeId)) {
                return account;
            }
        }
        throw new StubServer.Reject(2, "店舖不存在");
    }

    /** Signed calls carry CheckCode = Base64(HMAC-SHA256(token, body)). */
    private void checkSigned(StubServer.Call call) throws Exception {
        server.state.requireToken(call.authenticate);
        Mac mac = Mac.getInstance("HmacSHA256");
        mac.init(new SecretKeySpec(call.authenticate.getBytes(StandardCharsets.UTF_8), "HmacSHA256"));
        String expected = Base64.getEncoder().encodeToString(mac.doFinal(call.rawBody.getBytes(StandardCharsets.UTF_8)));
        if (!expected.equals(call.checkCode)) {
            throw new StubServer.Reject(2, "簽章錯誤");
        }
    }

    /** The account-state poll (HomeApi.funcInfo, one route for phone and terminal) reads these per store. */
    synchronized boolean newMessage(String storeId) {
        return newMessages.getOrDefault(storeId, false);
    }

    synchronized String waitingTime(String storeId) {
        return waitingTimes.getOrDefault(storeId, "10");
    }

    private JSONObject daily(StubServer.Call call) throws Exception {
        checkSigned(call);
        String storeId = call.text("StoreID");
        String date = call.text("Date");
        store(call, storeId);
        JSONArray list = new JSONArray();
        synchronized (this) {
            for (Sale sale : sales.values()) {
                if (sale.storeId.equals(storeId) && sale.time.startsWith(date) && !sale.reversed) {
                    list.put(row(sale, sale.amount, sale.status()));
                    for (JSONObject refund : sale.refunds) {
                        // A refund is a row of its own (status 5), its amount negative as in the detail.
                        JSONObject row = row(sale, -refund.getInt("RefundAmount"), 5);
                        row.put("DateTime", refund.getString("RefundTime"));
                        list.put(row);
                    }
                }
            }
        }
        return StubServer.result(1, "成功", list);
    }

    private static JSONObject row(Sale sale, int amount, int status) throws Exception {
        JSONObject row = new JSONObject();
        row.put("PaymentMethod", sale.method);
        row.put("DateTime", sale.time);
        row.put("Type", 1);
        row.put("PurchaseStatus", status);
        row.put("CardOrPhone", sale.method == 2 ? masked(sale.card) : sale.memberId);
        row.put("PayAmount", amount);
        row.put("OrderNo", sale.orderNo);
        row.put("OrderID", sale.orderId);
        row.put("Icon", sale.brand);
        return row;
    }

    private JSONObject detail(StubServer.Call call) throws Exception {
        checkSigned(call);
        store(call, call.text("StoreID"));
        Sale sale;
        synchronized (this) {
            sale = sales.get(call.text("OrderNo"));
        }
        if (sale == null || !sale.storeId.equals(call.text("StoreID"))) {
            return StubServer.result(2, "交易不存在", null);
        }
        JSONObject detail = new JSONObject();
        synchronized (this) {
            detail.put("PaymentMethod", sale.method);
            detail.put("PurchaseStatus", sale.status());
            detail.put("Type", 1);
            detail.put("OrderID", sale.orderId);
            detail.put("OrderNo", sale.orderNo);
            detail.put("StoreID", sale.storeId);
            detail.put("Icon", sale.brand);
            detail.put("StoreName", storeName(sale.storeId));
            detail.put("PayAmount", String.valueOf(sale.amount - sale.coin));
            detail.put("TxnAmount", String.valueOf(sale.amount));
            // The card screens compare the first six and last four digits.
            detail.put("CreditCardNo", sale.card.length() < 10 ? sale.card : sale.card.substring(0, 6) + "******" + sale.card.substring(sale.card.length() - 4));
            detail.put("CreditCardExp", sale.expiry);
            detail.put("DateTime", sale.time);
            detail.put("JKOSCoin", String.valueOf(sale.coin));
            detail.put("EventRedemption", "0");
            detail.put("CouponStoreRedeem", "");
            detail.put("CouponJKORedeem", "");
            detail.put("DeliveryFee", "0");
            detail.put("Phone", sale.memberId);
            detail.put("MerchantCoinsReward", "");
            detail.put("AuthCode", sale.authCode);
            detail.put("AcquiringBank", sale.method == 2 ? acquiringBank : "");
            detail.put("MemberID", sale.memberId);
            // Refund amounts are negative in the detail: amount plus their sum is what is left.
            JSONArray refunds = new JSONArray();
            for (JSONObject refund : sale.refunds) {
                JSONObject negative = new JSONObject(refund.toString());
                negative.put("RefundAmount", "-" + refund.getString("RefundAmount"));
                negative.put("RefundTotalAmount", "-" + refund.getString("RefundTotalAmount"));
                refunds.put(negative);
            }
            detail.put("Refunds", refunds);
        }
        return StubServer.result(1, "成功", detail);
    }

    private String storeName(String storeId) {
        for (State.Account account : server.state.accounts.values()) {
            for (State.Store store : account.stores) {
                if (store.id.equals(storeId)) {
                    return store.name;
                }
            }
        }
        return "";
    }

    /** A card sale the card-payment group (CardPayApi) approved: kept for the day's list. */
    synchronized void recordCardSale(String storeId, String ticket, String card, String expiry, int amount, String authCode) {
        Sale sale = new Sale();
        sale.orderId = String.valueOf(nextOrderId++);
        sale.orderNo = ticket;
        sale.storeId = storeId;
        sale.method = 2;
        sale.card = card;
        sale.brand = card.startsWith("4") ? "VISA" : card.startsWith("5") ? "MASTERCARD" : "JCB";
        sale.expiry = expiry;
        sale.amount = amount;
        sale.time = now();
        sale.authCode = authCode;
        sales.put(ticket, sale);
    }

    private JSONObject cardRefund(StubServer.Call call) throws Exception {
        server.state.requireToken(call.authenticate);
        JSONObject answer = refundSale(call.text("payment_ticket_no"), call.body.optInt("refund_amount"), call.text("refund_reason"), call.text("refund_ticket_no"), 2);
        if (answer.getInt("Result") == 1) {
            // The refund receipt's fields.
            Sale sale = sales.get(call.text("payment_ticket_no"));
            JSONObject receipt = answer.getJSONObject("ResultObject");
            receipt.put("acquiring_bank", acquiringBank);
            receipt.put("card_type", sale.brand);
            receipt.put("card_no", sale.card.length() < 10 ? sale.card : sale.card.substring(0, 6) + "******" + sale.card.substring(sale.card.length() - 4));
            receipt.put("time", receipt.getString("RefundTime"));
            receipt.put("refund_no", receipt.getString("RefundNo"));
            receipt.put("amount", receipt.getString("RefundAmount"));
        }
        return answer;
    }

    /**
     * Pay/RefundConfirm (signed) of a JKO pay sale of the mPOS lists, handed over by
     * TransactionRecordApi; null when the order (OrderNo and its OrderID) is not one of them.
     */
    JSONObject payRefund(StubServer.Call call) throws Exception {
        Sale sale;
        synchronized (this) {
            sale = call.text("OrderNo") == null ? null : sales.get(call.text("OrderNo"));
        }
        if (sale == null || sale.method != 1 || !sale.orderId.equals(call.text("OrderID"))) {
            return null;
        }
        checkSigned(call);
        store(call, call.text("StoreID"));
        if (!sale.storeId.equals(call.text("StoreID"))) {
            return StubServer.result(2, "交易不存在", null);
        }
        int amount;
        try {
            amount = Integer.parseInt(call.text("Amount"));
        } catch (NumberFormatException e) {
            amount = 0;
        }
        return recordRefund(sale.orderNo, amount, call.text("Reason"));
    }

    /**
     * A refund of a JKO pay sale (Pay/RefundConfirm's, or one PayApi or the records made): recorded on its sale.
     * A sale refunded in full is marked refunded in its order too, so PayApi refuses it as well.
     */
    JSONObject recordRefund(String orderNo, int amount, String reason) throws Exception {
        JSONObject answer = refundSale(orderNo, amount, reason, null, 1);
        Sale sale;
        synchronized (this) {
            sale = sales.get(orderNo);
        }
        if (answer.getInt("Result") == 1 && sale.status() == 4 && sale.order != null) {
            synchronized (server.state) {
                sale.order.put("Status", "refunded");
            }
        }
        return answer;
    }

    private synchronized JSONObject refundSale(String orderNo, int amount, String reason, String refundNo, int method) throws Exception {
        Sale sale = orderNo == null ? null : sales.get(orderNo);
        if (sale == null || sale.method != method || sale.reversed) {
            return StubServer.result(2, "交易不存在", null);
        }
        if (amount <= 0 || amount > sale.amount - sale.refunded()) {
            return StubServer.result(2, "退款金額超過可退金額", null);
        }
        JSONObject refund = refund(refundNo != null ? refundNo : "R" + orderNo + "-" + (sale.refunds.size() + 1), amount, reason == null ? "" : reason);
        sale.refunds.add(refund);
        return StubServer.result(1, "成功", refund);
    }

    private JSONObject refund(String refundNo, int amount, String reason) throws Exception {
        JSONObject refund = new JSONObject();
        refund.put("RefundNo", refundNo);
        refund.put("RefundTime", now());
        refund.put("RefundReason", reason);
        refund.put("RefundAmount", String.valueOf(amount));
        refund.put("RefundTotalAmount", String.valueOf(amount));
        return refund;
    }

    /** A reversal the card-payment group took. */
    synchronized void markReversed(String ticket) {
        Sale sale = sales.get(ticket);
        if (sale != null && sale.method == 2) {
            sale.reversed = true;
        }
    }

    private JSONObject reasonInquiry(StubServer.Call call) throws Exception {
        String storeId = call.text("store_id");
        store(call, storeId);
        return StubServer.result(1, "成功", new JSONArray(refundReasons(storeId)).toString());
    }

    private JSONObject reasonUpdate(StubServer.Call call) throws Exception {
        String storeId = call.text("store_id");
        store(call, storeId);
        JSONArray array = new JSONArray(call.text("reason") == null ? "[]" : call.text("reason"));
        List<String> list = new ArrayList<>();
        for (int i = 0; i < array.length(); i++) {
            String reason = array.optString(i).trim();
            if (reason.isEmpty()) {
                return StubServer.result(2, "退款原因不可空白", null);
            }
            list.add(reason);
        }
        synchronized (this) {
            reasons.put(storeId, list);
        }
        return StubServer.result(1, "成功", null);
    }

    private static String masked(String card) {
        return card.length() <= 4 ? card : "****" + card.substring(card.length() - 4);
    }

    private static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ROOT).format(new Date());
    }
}
