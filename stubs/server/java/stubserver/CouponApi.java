// Stand-in for the legacy coupon endpoints (B1) of the coupon screens (they cannot be had):
//   POST /Merchant.WebApi/pay_coupon_verify_coupon  {StoreID, CouponCode}  the coupon, if this store may take it
//   POST /Merchant.WebApi/pay_coupon_audit_coupon   {StoreID, CouponID}    redeems it; CheckCode = HMAC-SHA256(token, body)
// Session token in "Authenticate". A coupon is redeemed once, and only after this store verified it.
// Coupons come from coupon-seed.json.
package stubserver;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * The constructor loads the coupon list once from coupon-seed.json and fails with IOException if
 * the file is missing or malformed. verify and audit share two maps and synchronize on this
 * object. verify checks store access, that the coupon exists, that it is not yet redeemed, its
 * deadline (compared as yyyy-MM-dd text) and which stores may take it. It then records the store
 * against the coupon ID and returns the coupon without its code or store list. audit checks the
 * signature first, then requires that record and no earlier redemption, and stores the store and
 * the time.
 */
final class CouponApi {
    private final StubServer server;
    private final List<JSONObject> coupons = new ArrayList<>();
    /** Coupon ID -> stores that verified it. */
    private final Map<String, Set<String>> verified = new HashMap<>();
    /** Coupon ID -> the redemption (store and time). */
    private final Map<String, JSONObject> audited = new HashMap<>();

    CouponApi(StubServer server) throws IOException {
        this.server = server;
        try (InputStream in = CouponApi.class.getResourceAsStream("coupon-seed.json")) {
            if (in == null) {
                throw new IOException("coupon-seed.json not on the class path");
            }
            JSONArray list = new JSONObject(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getJSONArray("coupons");
            for (int i = 0; i < list.length(); i++) {
                coupons.add(list.getJSONObject(i));
            }
        } catch (org.json.JSONException e) {
            throw new IOException("bad coupon-seed.json", e);
        }
    }

    void register() {
        server.route("POST", LegacyWebApi.ROOT + "/pay_coupon_verify_coupon", this::verify);
        server.route("POST", LegacyWebApi.ROOT + "/pay_coupon_audit_coupon", this::audit);
    }

    private static void requireStore(State.Account account, String storeId) throws StubServer.Reject {
        for (State.Store store : account.stores) {
            if (store.id.equals(storeId)) {
                return;
            }
        }
        throw new StubServer.Reject(2, "無此商店權限");
    }

    private JSONObject find(String key, String value) {
        for (JSONObject coupon : coupons) {
            if (coupon.optString(key).equals(value)) {
                return coupon;
            }
        }
        return null;
    }

    private static boolean takes(JSONObject coupon, String storeId) {
        JSONArray stores = coupon.optJSONArray("Stores");
        for (int i = 0; stores != null && i < stores.length(); i++) {
            if (stores.optString(i).equals(storeId)) {
                return true;
            }
        }
        return false;
    }

    private synchronized JSONObject verify(StubServer.Call call) throws Exception {
        State.Account account = server.state.requireToken(call.authenticate);
        String storeId = call.text("StoreID");
        requireStore(account, storeId);
        JSONObject coupon = find("Code", String.valueOf(call.text("CouponCode")));
        if (coupon == null) {
            return StubServer.result(2, "查無此票券", null);
        }
        if (audited.containsKey(coupon.getString("ID"))) {
            return StubServer.result(2, "此票券已使用", null);
        }
        if (coupon.getString("DeadLine").compareTo(new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(new Date())) < 0) {
            return StubServer.result(2, "此票券已過期", null);
        }
        if (!takes(coupon, storeId)) {
            return StubServer.result(2, "此票券不適用於本店", null);
        }
        verified.computeIfAbsent(coupon.getString("ID"), id -> new HashSet<>()).add(storeId);
        JSONObject ticket = new JSONObject(coupon.toString());
        ticket.remove("Code");
        ticket.remove("Stores");
        ticket.put("IsSuitableStore", 1);
        return StubServer.result(1, "成功", ticket);
    }

    private synchronized JSONObject audit(StubServer.Call call) throws Exception {
        State.Account account = server.state.requireToken(call.authenticate);
        if (call.checkCode == null || !call.checkCode.equals(PayApi.sign(call.authenticate, call.rawBody))) {
            return StubServer.result(2, "簽章驗證失敗", null);
        }
        String storeId = call.text("StoreID");
        requireStore(account, storeId);
        String couponId = String.valueOf(call.text("CouponID"));
        if (find("ID", couponId) == null) {
            return StubServer.result(2, "查無此票券", null);
        }
        if (audited.containsKey(couponId)) {
            return StubServer.result(2, "此票券已核銷", null);
        }
        if (!verified.getOrDefault(couponId, new HashSet<>()).contains(storeId)) {
            return StubServer.result(2, "請先驗證票券", null);
        }
        JSONObject redemption = new JSONObject();
        redemption.put("StoreID", storeId);
        redemption.put("AuditTime", new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssXXX", Locale.US).format(new Date()));
        audited.put(couponId, redemption);
        return StubServer.result(1, "核銷成功", null);
    }
}
