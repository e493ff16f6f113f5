// Stand-in for the marketing ("mkt") domain (MktService on mktRetrofit): the ad-feed preload
//   GET /campaign/api/merchant/ad-feed/preload   header Authenticate = AppConfig.adFeedParam()
// answered from ad-feed.json. Its envelope is JkServerResponse, whose Result is a string. Ad image
// paths in the file are relative; they are made absolute with this server's own address (no image
// is served there, so the app shows its placeholder).
package stubserver;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

import org.json.JSONArray;
import org.json.JSONObject;

final class MktApi {
    private final StubServer server;
    private final String feed;

    MktApi(StubServer server) throws IOException {
        this.server = server;
        try (InputStream in = MktApi.class.getResourceAsStream("ad-feed.json")) {
            if (in == null) {
                throw new IOException("ad-feed.json not on the class path");
            }
            feed = new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    void register() {
        server.route("GET", "/campaign/api/merchant/ad-feed/preload", this::adFeedPreload);
    }

    /** Result "1" with {wallList, placementList}; without the Authenticate parameter Result "99". */
    private JSONObject adFeedPreload(StubServer.Call call) throws Exception {
        if (call.authenticate == null || call.authenticate.trim().isEmpty()) {
            return envelope("99", "驗證失敗", null);
        }
        JSONObject preload = new JSONObject(feed);
        JSONArray placements = preload.getJSONArray("placementList");
        for (int i = 0; i < placements.length(); i++) {
            JSONArray ads = placements.getJSONObject(i).getJSONArray("adList");
            for (int j = 0; j < ads.length(); j++) {
                JSONObject ad = ads.getJSONObject(j);
                ad.put("imageUrl", server.baseUrl() + ad.getString("imageUrl"));
            }
        }
        return envelope("1", "成功", preload);
    }

    private static JSONObject envelope(String code, String message, Object resultObject) throws Exception {
        JSONObject json = new JSONObject();
        json.put("Result", code);
        json.put("Message", message);
        json.put("ResultObject", resultObject == null ? JSONObject.NULL : resultObject);
        return json;
    }
}
