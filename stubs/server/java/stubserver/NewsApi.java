// Stand-in for the news part's legacy endpoints (B1), per signed-in account:
//   merchant_jkos_message = "/merchant_jkos_message/" -> GET|POST /Merchant.WebApi/merchant_jkos_message/{page}  platform news, newest first
//   merchant_getcollect   = "/merchant_getcollect"    -> GET|POST /Merchant.WebApi/merchant_getcollect          followers of the merchant (a number as text)
//   merchant_getpush      = "/merchant_getpush/"      -> GET|POST /Merchant.WebApi/merchant_getpush/{page}      pushes the merchant sent, newest first
//   merchant_addpush      = "/merchant_addpush"       -> POST     /Merchant.WebApi/merchant_addpush {Content}   sends a push (empty content refused)
// Pages hold PAGE_SIZE items; a page past the end is an empty array. Seed: news.json; image and
// link paths there are served relative to this stand-in.
package stubserver;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

final class NewsApi {
    static final int PAGE_SIZE = 10;

    private final StubServer server;
    private final JSONObject seed;
    /** Per account: the pushes it sent, newest first. */
    private final Map<String, List<JSONObject>> pushes = new HashMap<>();

    NewsApi(StubServer server) throws IOException {
        this.server = server;
        try (InputStream in = NewsApi.class.getResourceAsStream("news.json")) {
            if (in == null) {
                throw new IOException("news.json not on the class path");
            }
            seed = new JSONObject(new String(in.readAllBytes(), StandardCharsets.UTF_8));
        } catch (org.json.JSONException e) {
            throw new IOException("bad news.json", e);
        }
    }

    void register() {
        server.route(null, LegacyWebApi.ROOT + "/merchant_jkos_message/*", this::news);
        server.route(null, LegacyWebApi.ROOT + "/merchant_getcollect", this::collect);
        server.route(null, LegacyWebApi.ROOT + "/merchant_getpush/*", this::pushList);
        server.route("POST", LegacyWebApi.ROOT + "/merchant_addpush", this::addPush);
    }

    private JSONObject seedOf(State.Account account) {
        JSONObject own = seed.optJSONObject(account.account);
        return own != null ? own : new JSONObject();
    }

    private static JSONObject page(List<JSONObject> all, String tail) throws Exception {
        int page;
        try {
            page = Integer.parseInt(tail);
        } catch (NumberFormatException e) {
            return StubServer.result(2, "頁碼錯誤", null);
        }
        if (page < 1) {
            return StubServer.result(2, "頁碼錯誤", null);
        }
        JSONArray out = new JSONArray();
        for (int i = (page - 1) * PAGE_SIZE; i < Math.min(all.size(), page * PAGE_SIZE); i++) {
            out.put(all.get(i));
        }
        return StubServer.result(1, "成功", out);
    }

    private JSONObject news(StubServer.Call call) throws Exception {
        State.Account account = server.state.requireToken(call.authenticate);
        JSONArray seeded = seedOf(account).optJSONArray("news");
        List<JSONObject> all = new ArrayList<>();
        for (int i = 0; seeded != null && i < seeded.length(); i++) {
            all.add(seeded.getJSONObject(i));
        }
        return page(all, call.tail);
    }

    private JSONObject collect(StubServer.Call call) throws Exception {
        State.Account account = server.state.requireToken(call.authenticate);
        return StubServer.result(1, "成功", String.valueOf(seedOf(account).optInt("collectCount")));
    }

    private synchronized List<JSONObject> pushesOf(State.Account account) throws Exception {
        List<JSONObject> list = pushes.get(account.account);
        if (list == null) {
            list = new ArrayList<>();
            JSONArray seeded = seedOf(account).optJSONArray("pushes");
            for (int i = 0; seeded != null && i < seeded.length(); i++) {
                JSONObject push = new JSONObject(seeded.getJSONObject(i).toString());
                JSONArray images = new JSONArray();
                JSONArray paths = push.optJSONArray("Images");
                for (int j = 0; paths != null && j < paths.length(); j++) {
                    images.put(local(paths.getString(j)));
                }
                push.put("Images", images);
                push.put("Url", push.isNull("Url") ? JSONObject.NULL : local(push.getString("Url")));
                list.add(push);
            }
            pushes.put(account.account, list);
        }
        return list;
    }

    private String local(String path) {
        return server.baseUrl() + path.replaceFirst("^/", "");
    }

    private JSONObject pushList(StubServer.Call call) throws Exception {
        State.Account account = server.state.requireToken(call.authenticate);
        List<JSONObject> list = pushesOf(account);
        synchronized (this) {
            return page(new ArrayList<>(list), call.tail);
        }
    }

    private JSONObject addPush(StubServer.Call call) throws Exception {
        State.Account account = server.state.requireToken(call.authenticate);
        String content = call.body.optString("Content", "").trim();
        if (content.isEmpty()) {
            return StubServer.result(2, "推播內容不可空白", null);
        }
        List<JSONObject> list = pushesOf(account);
        JSONObject push = new JSONObject();
        push.put("Date", new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss").format(new Date()));
        push.put("Content", content);
        push.put("Images", new JSONArray());
        push.put("Url", JSONObject.NULL);
        synchronized (this) {
            list.add(0, push);
        }
        return StubServer.result(1, "推播已送出", null);
    }
}
