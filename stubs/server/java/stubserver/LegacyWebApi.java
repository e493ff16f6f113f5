// Stand-in for the legacy "Merchant.WebApi" backend (B1). The app joins
// HttpDomain + "Merchant.WebApi" + getString(StringResources.x) [+ suffix], so each path resource
// starts with "/" and is served under /Merchant.WebApi:
//   version_control = "/version_control/"  ->  GET|POST /Merchant.WebApi/version_control/{appVersion}/{deviceType}
//   user_login      = "/user_login"        ->  POST     /Merchant.WebApi/user_login
package stubserver;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * versionControl reads the latest and minimum versions under the State lock and compares the app
 * version with each. It sets NeedUpdate when the app is below the latest and Enforcement when it
 * is below the minimum; a non-numeric part gives the same error as a bad device type. userLogin
 * checks the fields and password, registers the device token if there is one, then issues a new
 * token. compareVersions pads the shorter version with zeros, so "6.21" equals "6.21.0" and "6.3"
 * is below "6.21".
 */
final class LegacyWebApi {
    static final String ROOT = "/Merchant.WebApi";

    private final StubServer server;

    LegacyWebApi(StubServer server) {
        this.server = server;
    }

    void register() {
        // Bodyless calls arrive as GET (JsonHttpClient posts only when there is a body).
        server.route(null, ROOT + "/version_control/*", this::versionControl);
        server.route("POST", ROOT + "/user_login", this::userLogin);
    }

    /** Tail is "{appVersion}/{deviceType}", e.g. "6.21.0/2" (2 = Android, 1 = iOS). */
    private JSONObject versionControl(StubServer.Call call) throws Exception {
        String[] parts = call.tail.split("/");
        if (parts.length != 2 || !(parts[1].equals("1") || parts[1].equals("2"))) {
            return StubServer.result(2, "版本參數錯誤", null);
        }
        String latest;
        String minimum;
        synchronized (server.state) {
            latest = server.state.latestVersion;
            minimum = server.state.minVersion;
        }
        int toMinimum;
        int toLatest;
        try {
            toMinimum = compareVersions(parts[0], minimum);
            toLatest = compareVersions(parts[0], latest);
        } catch (NumberFormatException e) {
            return StubServer.result(2, "版本參數錯誤", null);
        }
        JSONObject info = new JSONObject();
        // The app appends "Merchant.WebApi" to HttpDomain, so it ends with "/".
        info.put("HttpDomain", server.baseUrl());
        info.put("JKOPayDomain", server.baseUrl());
        info.put("Version", latest);
        info.put("NeedUpdate", toLatest < 0);
        info.put("Enforcement", toMinimum < 0);
        return StubServer.result(1, "成功", info);
    }

    private JSONObject userLogin(StubServer.Call call) throws Exception {
        String accountName = call.text("Account");
        String password = call.text("Password");
        int deviceType = call.body.optInt("DeviceType", 0);
        if (accountName == null || password == null) {
            return StubServer.result(2, "請輸入帳號及密碼", null);
        }
        if (deviceType != 1 && deviceType != 2) {
            return StubServer.result(2, "不支援的裝置類型", null);
        }
        State.Account account = server.state.accounts.get(accountName);
        if (account == null || !account.password.equals(password)) {
            return StubServer.result(2, "帳號或密碼錯誤", null);
        }
        String deviceToken = call.text("DeviceToken");
        if (deviceToken != null) {
            server.state.registerDevice(deviceToken, account);
        }

        JSONArray stores = new JSONArray();
        for (State.Store store : account.stores) {
            JSONObject json = new JSONObject();
            json.put("StoreID", store.id);
            json.put("Name", store.name);
            json.put("IsPartner", store.partner);
            json.put("mPOSCheck", store.mpos);
            stores.put(json);
        }
        JSONArray funcs = new JSONArray();
        for (Integer id : account.funcs) {
            JSONObject json = new JSONObject();
            // The app reads ID as a string and parses it.
            json.put("ID", String.valueOf(id));
            json.put("Name", server.state.functionNames.getOrDefault(id, ""));
            funcs.put(json);
        }
        JSONObject session = new JSONObject();
        session.put("Token", server.state.newToken(account));
        session.put("UserID", account.userId);
        session.put("MerchantID", account.merchantId);
        session.put("DepartmentCode", account.departmentCode);
        session.put("AutoRefresh", server.state.autoRefreshSeconds);
        session.put("StoreList", stores);
        session.put("Funcs", funcs);
        return StubServer.result(1, "成功", session);
    }

    /** Compares dotted numeric versions ("6.21.0"); missing parts count as 0. */
    static int compareVersions(String a, String b) {
        String[] left = a.split("\\.");
        String[] right = b.split("\\.");
        for (int i = 0; i < Math.max(left.length, right.length); i++) {
            int l = i < left.length ? Integer.parseInt(left[i]) : 0;
            int r = i < right.length ? Integer.parseInt(right[i]) : 0;
            if (l != r) {
                return Integer.compare(l, r);
            }
        }
        return 0;
    }
}
