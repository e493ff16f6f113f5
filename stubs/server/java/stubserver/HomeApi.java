// Stand-in for the home part's endpoints of the legacy backend (B1) and for the event API:
//   merchant_getFuncInfo = "/merchant_getFuncInfo/"  ->  GET|POST /Merchant.WebApi/merchant_getFuncInfo/{storeId}
//   event API (EventApi)                            ->  POST     /event/user
// Works on the shared State: a store's transactions decide NewTransaction (a transaction not yet
// reported to this session); NewMessage and PerWaitingTime are the store's in mpos.json (MposApi).
// The mPOS terminal's account-state poll is this same route.
package stubserver;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

/**
 * funcInfo counts the shared State's transactions for the requested store and compares the count
 * with the one last stored for this token and store. The first call for a pair reports false;
 * later calls report true only when the count grew. userReport keeps only bodies that carry UserId
 * and AppVersion.
 */
final class HomeApi {
    private final StubServer server;
    /** Transactions already reported per "token/store". */
    private final Map<String, Integer> seenTransactions = new HashMap<>();
    /** User reports of the event API, in arrival order. */
    final List<JSONObject> userReports = new ArrayList<>();

    HomeApi(StubServer server) {
        this.server = server;
        server.home = this; // push part: read by StubServer.userReports
    }

    void register() {
        server.route(null, LegacyWebApi.ROOT + "/merchant_getFuncInfo/*", this::funcInfo);
        server.route("POST", "/event/user", this::userReport);
    }

    private JSONObject funcInfo(StubServer.Call call) throws Exception {
        State.Account account = server.state.requireToken(call.authenticate);
        String storeId = call.tail;
        State.Store store = null;
        for (State.Store candidate : account.stores) {
            if (candidate.id.equals(storeId)) {
                store = candidate;
            }
        }
        if (store == null) {
            return StubServer.result(2, "查無此門市", null);
        }
        int count = 0;
        synchronized (server.state) {
            for (JSONObject transaction : server.state.transactions) {
                if (storeId.equals(transaction.optString("StoreID"))) {
                    count++;
                }
            }
        }
        boolean newTransaction;
        synchronized (this) {
            Integer seen = seenTransactions.put(call.authenticate + "/" + storeId, count);
            newTransaction = seen != null && count > seen;
        }
        JSONObject info = new JSONObject();
        info.put("HasMeal", 0);
        info.put("HasDelivery", 0);
        info.put("MealPauseTime", JSONObject.NULL);
        info.put("DeliveryPauseTime", JSONObject.NULL);
        info.put("NewMessage", server.mpos.newMessage(storeId));
        info.put("PerWaitingTime", server.mpos.waitingTime(storeId));
        info.put("NewTransaction", newTransaction);
        return StubServer.result(1, "成功", info);
    }

    private JSONObject userReport(StubServer.Call call) throws Exception {
        if (call.text("UserId") == null || call.text("AppVersion") == null) {
            return StubServer.result(2, "缺少參數", null);
        }
        synchronized (this) {
            userReports.add(call.body);
        }
        return StubServer.result(1, "成功", null);
    }
}
