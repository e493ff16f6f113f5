// Stand-in for the analytics service Mixpanel's event intake (the real library flushes to it; AppDriver
// points its events endpoint here):
//   POST /track/   form body data=<Base64 of a JSON array of {"event", "properties"}>
// Keeps the events in arrival order.
package stubserver;

import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Base64;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * track URL-decodes and MIME-Base64-decodes the first data= field and appends each array element
 * to the event list, which eventNames reads under the same lock. A body with no data field is
 * rejected with code 2.
 */
public final class MixpanelApi {
    private final StubServer server;
    private final List<JSONObject> events = new ArrayList<>();

    MixpanelApi(StubServer server) {
        this.server = server;
    }

    void register() {
        server.route("POST", "/track/", this::track);
    }

    private JSONObject track(StubServer.Call call) throws Exception {
        for (String pair : call.rawBody.split("&")) {
            if (pair.startsWith("data=")) {
                String json = new String(Base64.getMimeDecoder().decode(URLDecoder.decode(pair.substring(5), "UTF-8")), StandardCharsets.UTF_8);
                JSONArray batch = new JSONArray(json);
                synchronized (this) {
                    for (int i = 0; i < batch.length(); i++) {
                        events.add(batch.getJSONObject(i));
                    }
                }
                return StubServer.result(1, "成功", null);
            }
        }
        throw new StubServer.Reject(2, "no data");
    }

    /** The names of the events received so far. */
    public synchronized List<String> eventNames() {
        List<String> names = new ArrayList<>();
        for (JSONObject event : events) {
            names.add(event.optString("event"));
        }
        return names;
    }
}
