// Stand-in for the wallet ("jkos") domain's account endpoints (UserService on jkosRetrofit, R1).
// Retrofit joins AppConfig.getJkosDomain() + "/" + "User/...", so the domain is the server root
// (with or without a trailing slash; a doubled "/" is folded):
//   POST /User/ForgetPassword     {"LoginAccount"}
//   POST /User/UpdateDeviceToken  {"DeviceToken" (old), "NewDeviceToken", "DeviceType"}
package stubserver;

import org.json.JSONObject;

final class UserApi {
    private final StubServer server;

    UserApi(StubServer server) {
        this.server = server;
    }

    void register() {
        server.route("POST", "/User/ForgetPassword", this::forgetPassword);
        server.route("POST", "/User/UpdateDeviceToken", this::updateDeviceToken);
    }

    /** Result 1 with an AlertResponse; an unknown account is Result 5 (the alert the app shows). */
    private JSONObject forgetPassword(StubServer.Call call) throws Exception {
        String accountName = call.text("LoginAccount");
        if (accountName == null) {
            return StubServer.result(2, "請輸入帳號", null);
        }
        State.Account account = server.state.accounts.get(accountName);
        if (account == null) {
            return StubServer.result(5, "查無帳號", alert("查無帳號", "查無此帳號，請確認後再試"));
        }
        synchronized (server.state) {
            account.passwordResets++;
        }
        return StubServer.result(1, "成功", alert("重設密碼", "重設密碼信已寄至 " + mask(account.email)));
    }

    /**
     * Moves the push registration from the old device token to the new one. The session token is
     * optional here (the app calls this from the launch page); when sent it must be valid and own
     * the registration.
     */
    private JSONObject updateDeviceToken(StubServer.Call call) throws Exception {
        State.Account caller = call.authenticate == null ? null : server.state.requireToken(call.authenticate);
        String oldToken = call.text("DeviceToken");
        String newToken = call.text("NewDeviceToken");
        if (oldToken == null || newToken == null) {
            return StubServer.result(2, "缺少裝置代碼", null);
        }
        if (!server.state.replaceDevice(oldToken, newToken, caller)) {
            return StubServer.result(2, "裝置代碼未註冊", null);
        }
        return StubServer.result(1, "成功", newToken);
    }

    private static JSONObject alert(String title, String content) throws Exception {
        JSONObject json = new JSONObject();
        json.put("Title", title);
        json.put("Content", content);
        return json;
    }

    /** "owner01@merchant.example" -> "o******@merchant.example". */
    private static String mask(String email) {
        int at = email.indexOf('@');
        if (at <= 1) {
            return email;
        }
        return email.charAt(0) + "*".repeat(at - 1) + email.substring(at);
    }
}
