// Stand-in for the mPOS payment domain's card-payment endpoints (AppConfig.getMerchantAppDomain(),
// the calls GetTransactionIdCall, PaymentCall, ReversalCall), the session token in "Authenticate":
//   POST /MerchantApp/TicketNO/   {"associated_ticket_no"}           -> ResultObject: a new ticket number
//   POST /MerchantApp/Payment/    {"store_id", "card_no", "card_expiry", "payment_amount", "ticket_no"}
//   POST /MerchantApp/Reversal/   {"ticket_no"}
// card_no and card_expiry come encoded by the app's native library; its stand-in
// (stubs/nativebridge) encodes as Base64, which this decodes. A payment is approved for a known
// unused ticket, a store of the caller, a positive amount and a card number passing the Luhn check
// that has not expired (MMYYYY); tickets and payments are kept in memory.
package stubserver;

import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.Base64;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

final class CardPayApi {
    private final StubServer server;
    /** Ticket number -> state ("issued", "paid", "reversed"), with its owner. */
    private final Map<String, String> tickets = new HashMap<>();
    private final Map<String, State.Account> owners = new HashMap<>();
    private int sequence;

    CardPayApi(StubServer server) {
        this.server = server;
    }

    void register() {
        server.route("POST", "/MerchantApp/TicketNO/", this::ticket);
        server.route("POST", "/MerchantApp/Payment/", this::payment);
        server.route("POST", "/MerchantApp/Reversal/", this::reversal);
    }

    private synchronized JSONObject ticket(StubServer.Call call) throws Exception {
        State.Account account = server.state.requireToken(call.authenticate);
        String ticket = new SimpleDateFormat("yyyyMMdd").format(new Date()) + String.format("%06d", ++sequence);
        tickets.put(ticket, "issued");
        owners.put(ticket, account);
        return StubServer.result(1, "成功", ticket);
    }

    private synchronized JSONObject payment(StubServer.Call call) throws Exception {
        State.Account account = server.state.requireToken(call.authenticate);
        String ticket = call.text("ticket_no");
        if (ticket == null || owners.get(ticket) != account || !"issued".equals(tickets.get(ticket))) {
            return StubServer.result(2, "交易序號無效", null);
        }
        String store = call.text("store_id");
        boolean ownStore = false;
        for (State.Store s : account.stores) {
            ownStore |= s.id.equals(store);
        }
        if (!ownStore) {
            return StubServer.result(2, "商店代碼錯誤", null);
        }
        int amount = call.body.optInt("payment_amount");
        if (amount <= 0) {
            return StubServer.result(2, "金額錯誤", null);
        }
        String pan = decode(call.text("card_no"));
        String expiry = decode(call.text("card_expiry"));
        if (pan == null || !luhn(pan)) {
            return StubServer.result(3, "卡號錯誤", null);
        }
        if (expiry == null || !expiry.matches("\\d{6}") || expired(Integer.parseInt(expiry.substring(0, 2)), Integer.parseInt(expiry.substring(2)))) {
            return StubServer.result(3, "卡片已過期", null);
        }
        tickets.put(ticket, "paid");
        String authCode = String.format("%06d", (ticket.hashCode() & 0x7fffffff) % 1000000);
        server.mpos.recordCardSale(store, ticket, pan, expiry, amount, authCode);
        JSONObject receipt = new JSONObject();
        receipt.put("acquiring_bank", server.mpos.acquiringBank);
        receipt.put("card_type", pan.startsWith("4") ? "VISA" : pan.startsWith("5") ? "MASTER" : pan.startsWith("35") ? "JCB" : "CARD");
        receipt.put("card_no", pan.substring(0, 6) + "******" + pan.substring(pan.length() - 4));
        receipt.put("auth_code", authCode);
        receipt.put("time", new SimpleDateFormat("yyyy/MM/dd HH:mm:ss").format(new Date()));
        receipt.put("amount", Integer.toString(amount));
        return StubServer.result(1, "成功", receipt);
    }

    private synchronized JSONObject reversal(StubServer.Call call) throws Exception {
        State.Account account = server.state.requireToken(call.authenticate);
        String ticket = call.text("ticket_no");
        if (ticket == null || owners.get(ticket) != account) {
            return StubServer.result(2, "交易序號無效", null);
        }
        tickets.put(ticket, "reversed");
        server.mpos.markReversed(ticket);
        return StubServer.result(1, "成功", null);
    }


    private static String decode(String encoded) {
        try {
            return encoded == null ? null : new String(Base64.getDecoder().decode(encoded), StandardCharsets.UTF_8);
        } catch (IllegalArgumentException e) {
            return null;
        }
    }

    private static boolean luhn(String pan) {
        if (!pan.matches("\\d{13,19}")) {
            return false;
        }
        int sum = 0;
        for (int i = 0; i < pan.length(); i++) {
            int digit = pan.charAt(pan.length() - 1 - i) - '0';
            if (i % 2 == 1) {
                digit = digit * 2 > 9 ? digit * 2 - 9 : digit * 2;
            }
            sum += digit;
        }
        return sum % 10 == 0;
    }

    /** A card is valid through the last day of its expiry month. */
    private static boolean expired(int month, int year) {
        Calendar now = Calendar.getInstance();
        int current = now.get(Calendar.YEAR) * 12 + now.get(Calendar.MONTH) + 1;
        return month < 1 || month > 12 || year * 12 + month < current;
    }
}
