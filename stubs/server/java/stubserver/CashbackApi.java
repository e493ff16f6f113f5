// Stand-in for the legacy coin-cashback endpoints (B1) of the cashback screens:
//   GET  /Merchant.WebApi/jkos_coin_management/{store}/{pageType}   current pay and delivery cashback
//   POST /Merchant.WebApi/jkos_coin_setting   {ID, StoreID, Type (1 pay, else delivery), Normal, Holiday}
// A saved rate takes effect the next day; each rate is 0 to 500.
package stubserver;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

/**
 * Keeps cashback settings in memory per store ID, with at most one pay and one delivery section
 * each. save checks store ownership and both rates, then replaces the section, keeping its earlier
 * ID or taking the next counter value. load reports which sections exist and returns each as
 * saved, or null. Both methods synchronize on this object, so the map and the counter change
 * together.
 */
final class CashbackApi {
    static final int MAX_RATE = 500;

    private final StubServer server;
    /** Per store: "PayFeedBack" / "DeliveryFeedBack" -> the saved setting. */
    private final Map<String, JSONObject> settings = new HashMap<>();
    private int nextId = 1;

    CashbackApi(StubServer server) {
        this.server = server;
    }

    void register() {
        server.route(null, LegacyWebApi.ROOT + "/jkos_coin_management/*", this::load);
        server.route("POST", LegacyWebApi.ROOT + "/jkos_coin_setting", this::save);
    }

    private boolean owns(State.Account account, String storeId) {
        for (State.Store store : account.stores) {
            if (store.id.equals(storeId)) {
                return true;
            }
        }
        return false;
    }

    private synchronized JSONObject load(StubServer.Call call) throws Exception {
        State.Account account = server.state.requireToken(call.authenticate);
        String storeId = call.tail.split("/")[0];
        if (!owns(account, storeId)) {
            return StubServer.result(2, "查無此店家", null);
        }
        JSONObject saved = settings.getOrDefault(storeId, new JSONObject());
        JSONObject out = new JSONObject();
        out.put("HasPayFeedBack", saved.has("PayFeedBack"));
        out.put("HasDeliveryFeedBack", saved.has("DeliveryFeedBack"));
        out.put("PayFeedBack", saved.has("PayFeedBack") ? saved.get("PayFeedBack") : JSONObject.NULL);
        out.put("DeliveryFeedBack", saved.has("DeliveryFeedBack") ? saved.get("DeliveryFeedBack") : JSONObject.NULL);
        return StubServer.result(1, "成功", out);
    }

    private synchronized JSONObject save(StubServer.Call call) throws Exception {
        State.Account account = server.state.requireToken(call.authenticate);
        JSONObject body = call.body;
        String storeId = body.optString("StoreID");
        if (!owns(account, storeId)) {
            return StubServer.result(2, "查無此店家", null);
        }
        int normal = body.optInt("Normal", -1);
        int holiday = body.optInt("Holiday", -1);
        if (normal < 0 || normal > MAX_RATE || holiday < 0 || holiday > MAX_RATE) {
            return StubServer.result(2, "回饋比例須介於 0 與 " + MAX_RATE, null);
        }
        String section = body.optInt("Type") == 1 ? "PayFeedBack" : "DeliveryFeedBack";
        JSONObject saved = settings.computeIfAbsent(storeId, k -> new JSONObject());
        JSONObject old = saved.optJSONObject(section);
        JSONObject setting = new JSONObject();
        setting.put("ID", old != null ? old.getInt("ID") : nextId++);
        setting.put("HasEffective", false);
        setting.put("CanModify", true);
        setting.put("Normal", normal);
        setting.put("Holiday", holiday);
        setting.put("EffectiveDateStr", new SimpleDateFormat("yyyy/MM/dd").format(new Date(System.currentTimeMillis() + 86_400_000L)));
        saved.put(section, setting);
        return StubServer.result(1, "設定成功", null);
    }
}
