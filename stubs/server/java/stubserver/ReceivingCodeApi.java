// Stand-in for the receiving code endpoints (wallet domain) of the receiving code screen:
//   GET  /ReceiptCode/MainPage?StoreID=          the store's name, its receiving code URL (and TWQR one
//                                                for partner stores) and the leaflet form URL
//   POST /ReceiptCode/SendReceiptQRCode          {StoreID, ReceiverEmail, ReceiptCodeType 0 / 1}
// StoreID may be a store id or the merchant id (then the merchant's first store). A store's code is
// made on first use and kept; sent mails are kept in the outbox.
package stubserver;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.regex.Pattern;

import org.json.JSONObject;

/**
 * Serves both receiving-code routes: each resolves the caller through State.requireToken, then the
 * store through store(), where a merchant id picks the account's first store. receiptUrl gives
 * each store one random 12-character code on first use and keeps it in codes, so MainPage links
 * and mailed links share it. The TWQR link reuses that code under another path. send checks the
 * email pattern and the code type before it appends to outbox.
 */
public final class ReceivingCodeApi {
    private static final Pattern EMAIL = Pattern.compile("^[A-Za-z0-9._%+-]+@[A-Za-z0-9-]+(\\.[A-Za-z0-9-]+)+$");

    private final StubServer server;
    private final Map<String, String> codes = new HashMap<>();
    /** Mails sent: {StoreID, ReceiverEmail, ReceiptCodeType, ReceiptUrl}. */
    public final List<JSONObject> outbox = java.util.Collections.synchronizedList(new ArrayList<>());

    ReceivingCodeApi(StubServer server) {
        this.server = server;
    }

    void register() {
        server.route("GET", "/ReceiptCode/MainPage", this::mainPage);
        server.route("POST", "/ReceiptCode/SendReceiptQRCode", this::send);
    }

    private State.Store store(State.Account account, String storeId) {
        if (storeId != null && storeId.equals(account.merchantId) && !account.stores.isEmpty()) {
            return account.stores.get(0);
        }
        for (State.Store store : account.stores) {
            if (store.id.equals(storeId)) {
                return store;
            }
        }
        return null;
    }

    private String receiptUrl(State.Store store, boolean twqr) {
        String code = codes.computeIfAbsent(store.id, k -> UUID.randomUUID().toString().replace("-", "").substring(0, 12));
        return server.baseUrl() + (twqr ? "ReceiptCode/Twqr/" : "ReceiptCode/Pay/") + code;
    }

    private synchronized JSONObject mainPage(StubServer.Call call) throws Exception {
        State.Account account = server.state.requireToken(call.authenticate);
        State.Store store = store(account, call.text("StoreID"));
        if (store == null) {
            return StubServer.result(2, "查無此店家", null);
        }
        JSONObject out = new JSONObject();
        out.put("StoreName", store.name);
        out.put("ReceiptUrl", receiptUrl(store, false));
        out.put("TwqrReceiptUrl", store.partner ? receiptUrl(store, true) : JSONObject.NULL);
        out.put("LiteratureApplicationUrl", server.baseUrl() + "ReceiptCode/LeafletForm?StoreID=" + store.id);
        return StubServer.result(1, "成功", out);
    }

    private synchronized JSONObject send(StubServer.Call call) throws Exception {
        State.Account account = server.state.requireToken(call.authenticate);
        State.Store store = store(account, call.text("StoreID"));
        if (store == null) {
            return StubServer.result(2, "查無此店家", null);
        }
        String email = call.text("ReceiverEmail");
        if (email == null || !EMAIL.matcher(email).matches()) {
            return StubServer.result(2, "Email 格式錯誤", null);
        }
        int type = call.body.optInt("ReceiptCodeType", -1);
        if (type != 0 && !(type == 1 && store.partner)) {
            return StubServer.result(2, "無此收款碼", null);
        }
        JSONObject mail = new JSONObject();
        mail.put("StoreID", store.id);
        mail.put("ReceiverEmail", email);
        mail.put("ReceiptCodeType", type);
        mail.put("ReceiptUrl", receiptUrl(store, type == 1));
        outbox.add(mail);
        return StubServer.result(1, "寄送成功", null);
    }
}
