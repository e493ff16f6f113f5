// Stand-in for the merchant transaction-history and refund services (TransactionRecordService on
// the wallet domain, RefundService on the pay domain):
//   GET  Pay/storeTransactionHistory/query         storeId, type, startAt, endAt, pageCursor, idCursor
//   GET  Pay/storeTransactionHistory/amount        storeId, type, startAt, endAt
//   GET  Pay/storeTransactionHistory/detail        storeId, transactionSeq | purchaseNo
//   GET  Pay/storeTransactionHistory/queryPurchase purchaseNo
//   POST Pay/RefundConfirm                         OrderID, OrderNo, StoreID, MemberID, Amount, PayAmount, JKOSCoin, Reason
// Records come from transaction-records.json (dates relative to today) and the sales PayApi takes; a
// confirmed refund becomes a refund record of its own and lowers what is left of its purchase. History
// answers use Result "0001", the refund answer Result 1.
package stubserver;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.time.LocalTime;
import java.time.OffsetDateTime;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

final class TransactionRecordApi {
    static final int PAGE_SIZE = 25;
    private static final ZoneOffset ZONE = OffsetDateTime.now().getOffset();
    private static final DateTimeFormatter DATETIME = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSSXXX");

    private static final class Record {
        final long seq;
        final String purchaseNo;
        final String storeId;
        final int type;
        final String title;
        final String subtitle;
        final String memberId;
        final OffsetDateTime time;
        final long amount;
        final long coin;
        final String refundOf;
        final List<Record> refunds = new ArrayList<>();

        Record(long seq, String purchaseNo, String storeId, int type, String title, String subtitle, String memberId,
               OffsetDateTime time, long amount, long coin, String refundOf) {
            this.seq = seq;
            this.purchaseNo = purchaseNo;
            this.storeId = storeId;
            this.type = type;
            this.title = title;
            this.subtitle = subtitle;
            this.memberId = memberId;
            this.time = time;
            this.amount = amount;
            this.coin = coin;
            this.refundOf = refundOf;
        }

        long left() {
            long refunded = 0;
            for (Record refund : refunds) {
                refunded += refund.amount;
            }
            return amount - refunded;
        }
    }

    private final StubServer server;
    /** Newest first; the paging order. */
    private final List<Record> records = new ArrayList<>();
    private long nextSeq;

    TransactionRecordApi(StubServer server) throws IOException {
        this.server = server;
        try (InputStream in = TransactionRecordApi.class.getResourceAsStream("transaction-records.json")) {
            if (in == null) {
                throw new IOException("transaction-records.json not on the class path");
            }
            JSONArray seed = new JSONObject(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getJSONArray("records");
            LocalDate today = LocalDate.now(ZONE);
            for (int i = 0; i < seed.length(); i++) {
                JSONObject r = seed.getJSONObject(i);
                OffsetDateTime time = OffsetDateTime.of(today.minusDays(r.getInt("daysAgo")), LocalTime.parse(r.getString("time")), ZONE);
                add(new Record(r.getLong("seq"), r.getString("purchaseNo"), r.getString("storeId"), r.getInt("type"),
                        r.getString("title"), r.getString("subtitle"), r.getString("memberId"), time, r.getLong("amount"),
                        r.getLong("coin"), r.optString("refundOf", null)));
                nextSeq = Math.max(nextSeq, r.getLong("seq") + 1);
            }
        } catch (org.json.JSONException e) {
            throw new IOException("bad transaction-records.json", e);
        }
    }

    void register() {
        server.route("GET", "/Pay/storeTransactionHistory/query", this::query);
        server.route("GET", "/Pay/storeTransactionHistory/amount", this::amount);
        server.route("GET", "/Pay/storeTransactionHistory/detail", this::detail);
        server.route("GET", "/Pay/storeTransactionHistory/queryPurchase", this::queryPurchase);
        server.route("POST", "/Pay/RefundConfirm", this::refundConfirm);
    }

    private synchronized void add(Record record) {
        if (record.refundOf != null) {
            Record purchase = byPurchaseNo(record.refundOf);
            if (purchase != null) {
                purchase.refunds.add(record);
            }
        }
        records.add(record);
        records.sort(Comparator.comparing((Record r) -> r.time).thenComparingLong(r -> r.seq).reversed());
    }

    /** A sale PayApi took, as a payment record. */
    synchronized void recordPaySale(JSONObject order) {
        add(new Record(nextSeq++, order.optString("OrderNo"), order.optString("StoreID"), 1, "街口支付",
                "會員 " + order.optString("MemberID"), order.optString("MemberID"), OffsetDateTime.parse(order.optString("TradeTime")),
                order.optLong("Amount"), order.optLong("JKOSCoin"), null));
    }

    private Record byPurchaseNo(String purchaseNo) {
        for (Record record : records) {
            if (record.purchaseNo.equals(purchaseNo)) {
                return record;
            }
        }
        return null;
    }

    /** The store's records of the type (0 all, 1 payment, 2 refund) between startAt and endAt (days, inclusive). */
    private List<Record> matching(StubServer.Call call) throws StubServer.Reject {
        server.state.requireToken(call.authenticate);
        String storeId = call.text("storeId");
        int type = call.text("type") == null ? 0 : Integer.parseInt(call.text("type"));
        LocalDate start = call.text("startAt") == null ? LocalDate.MIN : LocalDate.parse(call.text("startAt"));
        LocalDate end = call.text("endAt") == null ? LocalDate.MAX : LocalDate.parse(call.text("endAt"));
        List<Record> found = new ArrayList<>();
        for (Record record : records) {
            LocalDate day = record.time.toLocalDate();
            if (record.storeId.equals(storeId) && (type == 0 || record.type == type) && !day.isBefore(start) && !day.isAfter(end)) {
                found.add(record);
            }
        }
        return found;
    }

    /**
     * One page after the cursor (pageCursor = time of the last record sent, idCursor = its seq): 25, or
     * 3 x 25 on the first request, as the app's PagingConfig(pageSize = 25) loads first; a shorter page
     * is the last.
     */
    private synchronized JSONObject query(StubServer.Call call) throws Exception {
        List<Record> found = matching(call);
        int from = 0;
        if (call.text("idCursor") != null) {
            long idCursor = Long.parseLong(call.text("idCursor"));
            while (from < found.size() && found.get(from).seq != idCursor) {
                from++;
            }
            from++;
        }
        JSONArray list = new JSONArray();
        int to = Math.min(found.size(), from + (call.text("idCursor") == null ? 3 * PAGE_SIZE : PAGE_SIZE));
        for (int i = from; i < to; i++) {
            Record r = found.get(i);
            JSONObject item = new JSONObject();
            item.put("transactionSeq", String.valueOf(r.seq));
            item.put("purchaseNo", r.purchaseNo);
            item.put("transactionHistoryType", r.type);
            item.put("title", r.title);
            item.put("subtitle", r.subtitle);
            item.put("datetime", r.time.format(DATETIME));
            item.put("amount", r.type == 2 ? -r.amount : r.amount);
            item.put("currency", "TWD");
            list.put(item);
        }
        JSONObject page = new JSONObject();
        boolean more = to < found.size();
        page.put("pageCursor", more ? found.get(to - 1).time.toString() : JSONObject.NULL);
        page.put("idCursor", more ? found.get(to - 1).seq : JSONObject.NULL);
        page.put("list", list);
        return envelope("0001", "成功", page);
    }

    /** Payments minus refunds; a range over 93 days is too much data (2-JA-2050). */
    private synchronized JSONObject amount(StubServer.Call call) throws Exception {
        List<Record> found = matching(call);
        if (call.text("startAt") != null && call.text("endAt") != null
                && ChronoUnit.DAYS.between(LocalDate.parse(call.text("startAt")), LocalDate.parse(call.text("endAt"))) > 93) {
            return envelope("2-JA-2050", "資料量過大", null);
        }
        long sum = 0;
        for (Record r : found) {
            sum += r.type == 2 ? -r.amount : r.amount;
        }
        JSONObject amount = new JSONObject();
        amount.put("amount", sum);
        amount.put("currency", "TWD");
        return envelope("0001", "成功", amount);
    }

    private synchronized JSONObject detail(StubServer.Call call) throws Exception {
        server.state.requireToken(call.authenticate);
        Record r = null;
        for (Record record : records) {
            if (record.storeId.equals(call.text("storeId"))
                    && (String.valueOf(record.seq).equals(call.text("transactionSeq")) || record.purchaseNo.equals(call.text("purchaseNo")))) {
                r = record;
            }
        }
        if (r == null) {
            return envelope("2-JA-4040", "查無交易", null);
        }
        JSONArray blocks = new JSONArray();
        JSONArray main = new JSONArray();
        main.put(item("totalAmount", r.type == 2 ? "退款金額" : "交易金額", String.format("$%,d", r.amount), null));
        main.put(item("status", "狀態", r.type == 2 ? "退款" : r.left() == 0 ? "已全額退款" : r.refunds.isEmpty() ? "付款成功" : "部分退款", null));
        blocks.put(block("MAIN", null, main));
        JSONArray info = new JSONArray();
        info.put(item("purchaseNo", "交易編號", r.purchaseNo, null));
        info.put(item("txTime", "交易時間", r.time.toLocalDateTime().toString().replace('T', ' '), null));
        info.put(item("memberId", "會員", r.memberId, null));
        if (r.coin > 0) {
            info.put(item("jkoCoinRedeem", "街口幣折抵", String.valueOf(r.coin), null));
        }
        if (r.refundOf != null) {
            info.put(item("refundOf", "原交易", r.refundOf,
                    "merchantRouter://transactionHistoryDetail?extra_store_id=" + r.storeId + "&extra_purchase_no=" + r.refundOf));
        }
        blocks.put(block("BLOCK", "交易資訊", info));
        if (!r.refunds.isEmpty()) {
            JSONArray refunds = new JSONArray();
            for (Record refund : r.refunds) {
                refunds.put(item("refund", refund.purchaseNo, String.format("-$%,d", refund.amount),
                        "merchantRouter://transactionHistoryDetail?extra_store_id=" + r.storeId + "&extra_purchase_no=" + refund.purchaseNo));
            }
            blocks.put(block("BLOCK", "退款紀錄", refunds));
        }
        JSONObject detail = new JSONObject();
        detail.put("transactionSeq", String.valueOf(r.seq));
        detail.put("purchaseNo", r.purchaseNo);
        detail.put("transactionHistoryType", r.type);
        detail.put("blocks", blocks);
        return envelope("0001", "成功", detail);
    }

    /** What is left of a purchase: totalAmount is the refundable rest. */
    private synchronized JSONObject queryPurchase(StubServer.Call call) throws Exception {
        server.state.requireToken(call.authenticate);
        Record r = byPurchaseNo(call.text("purchaseNo"));
        if (r == null || r.type != 1) {
            return envelope("2-JA-4040", "查無交易", null);
        }
        JSONObject purchase = new JSONObject();
        purchase.put("transactionSeq", String.valueOf(r.seq));
        purchase.put("purchaseNo", r.purchaseNo);
        purchase.put("purchaseStatus", r.left() == 0 ? 2 : 1);
        purchase.put("totalAmount", r.left());
        purchase.put("refundable", r.left() > 0);
        return envelope("0001", "成功", purchase);
    }

    /** Refunds at most what is left of the purchase; the refund becomes a record of its own. */
    private JSONObject refundConfirm(StubServer.Call call) throws Exception {
        // A JKO pay sale of the mPOS lists (named by its mPOS order id) is refunded where the mPOS detail reads
        // it. A sale PayApi took is a record too: its refund is recorded in the other list as well.
        JSONObject mpos = server.mpos.payRefund(call);
        JSONObject answer = mpos != null ? mpos : refundRecord(call);
        if (answer.getInt("Result") == 1 && mpos != null) {
            recordRefund(call.text("OrderNo"), Long.parseLong(call.text("Amount")), call.text("Reason"));
        } else if (answer.getInt("Result") == 1) {
            server.mpos.recordRefund(call.text("OrderNo"), Integer.parseInt(call.text("Amount")), call.text("Reason"));
        }
        return answer;
    }

    private synchronized JSONObject refundRecord(StubServer.Call call) throws Exception {
        server.state.requireToken(call.authenticate);
        Record purchase = byPurchaseNo(call.text("OrderNo"));
        if (purchase == null || purchase.type != 1 || !purchase.storeId.equals(call.text("StoreID"))) {
            return legacy(2, "查無交易", null);
        }
        long amount = Long.parseLong(call.text("Amount"));
        if (amount <= 0 || amount > purchase.left()) {
            return legacy(2, "退款金額超過可退金額", null);
        }
        JSONObject result = new JSONObject();
        result.put("Status", 1);
        result.put("RefundPurcahseNo", refund(purchase, amount, call.text("Reason")).purchaseNo);
        return legacy(1, "退款成功", result);
    }

    private Record refund(Record purchase, long amount, String reason) {
        Record refund = new Record(nextSeq++, "R" + String.format("%06d", nextSeq - 1), purchase.storeId, 2, "退款",
                reason == null ? "" : reason, purchase.memberId,
                OffsetDateTime.now(ZONE).truncatedTo(ChronoUnit.SECONDS), amount, 0, purchase.purchaseNo);
        add(refund);
        return refund;
    }

    /** A refund of a sale PayApi took, made by PayApi or on the mPOS lists. */
    synchronized void recordRefund(String purchaseNo, long amount, String reason) {
        Record purchase = byPurchaseNo(purchaseNo);
        if (purchase != null && purchase.type == 1 && amount <= purchase.left()) {
            refund(purchase, amount, reason);
        }
    }

    private static JSONObject item(String key, String label, String text, String router) throws Exception {
        JSONObject styled = new JSONObject();
        styled.put("text", text);
        JSONObject value = new JSONObject();
        value.put("items", new JSONArray().put(styled));
        JSONObject item = new JSONObject();
        item.put("key", key);
        item.put("label", label);
        item.put("value", value);
        item.put("router", router == null ? JSONObject.NULL : router);
        return item;
    }

    private static JSONObject block(String type, String title, JSONArray items) throws Exception {
        JSONObject block = new JSONObject();
        block.put("type", type);
        block.put("title", title == null ? JSONObject.NULL : title);
        block.put("items", items);
        return block;
    }

    private static JSONObject envelope(String code, String message, Object resultObject) throws Exception {
        JSONObject json = new JSONObject();
        json.put("Result", code);
        json.put("Message", message);
        json.put("ResultObject", resultObject == null ? JSONObject.NULL : resultObject);
        return json;
    }

    private static JSONObject legacy(int code, String message, Object resultObject) throws Exception {
        return StubServer.result(code, message, resultObject);
    }
}
