// Stand-in for the feature-flag service (FeatureFlagService / CertPinBootstrapService on the
// FeatureFlagDomain): flags from feature-flags.json, one set per client key.
//   POST api/v1/flags/evaluate        header X-Flags-Secret = client key; body {keyId, customizedProperties:[{name,value}]}
//   GET  api/v1/flags/backup/app      the app set's defaults (backup address)
//   GET  api/v1/flags/backup/cert-pin the cert-pin set's defaults
//   POST /_admin/flags                {id, variation}: replaces a flag's default (tests)
// A flag's variation is that of its first rule whose property equals the request's, else its
// default. This service holds no signing key, so the pin update it hands out carries no valid
// signature. Answers use Result "0001".
package stubserver;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Loads client keys (each mapped to a set name) and flags from feature-flags.json. evaluate maps
 * the X-Flags-Secret header to a set and collects the named properties; evaluated then lists every
 * flag of that set with its variation and whether a rule or the default chose it. The backup route
 * passes the path tail as the set name with no properties, so only defaults apply. setFlag changes
 * a default in the loaded array in place, and later evaluations see it because both methods
 * synchronize on this object.
 */
final class FeatureFlagApi {
    private final StubServer server;
    private final JSONObject clients;
    private final JSONArray flags;

    FeatureFlagApi(StubServer server) throws IOException {
        this.server = server;
        try (InputStream in = FeatureFlagApi.class.getResourceAsStream("feature-flags.json")) {
            if (in == null) {
                throw new IOException("feature-flags.json not on the class path");
            }
            JSONObject file = new JSONObject(new String(in.readAllBytes(), StandardCharsets.UTF_8));
            clients = file.getJSONObject("clients");
            flags = file.getJSONArray("flags");
        } catch (org.json.JSONException e) {
            throw new IOException("bad feature-flags.json", e);
        }
    }

    void register() {
        server.route("POST", "/api/v1/flags/evaluate", this::evaluate);
        server.route("GET", "/api/v1/flags/backup/*", call -> evaluated(call.tail, null, new HashMap<>()));
        server.route("POST", "/_admin/flags", this::setFlag);
    }

    private JSONObject evaluate(StubServer.Call call) throws Exception {
        String set = clients.optString(String.valueOf(call.headers.getFirst("X-Flags-Secret")), null);
        if (set == null) {
            return envelope("2-FF-4010", "Invalid client key", null);
        }
        Map<String, String> properties = new HashMap<>();
        JSONArray given = call.body.optJSONArray("customizedProperties");
        for (int i = 0; given != null && i < given.length(); i++) {
            properties.put(given.getJSONObject(i).getString("name"), given.getJSONObject(i).optString("value"));
        }
        return evaluated(set, call.text("keyId"), properties);
    }

    private synchronized JSONObject evaluated(String set, String keyId, Map<String, String> properties) throws Exception {
        JSONArray result = new JSONArray();
        for (int i = 0; i < flags.length(); i++) {
            JSONObject flag = flags.getJSONObject(i);
            if (!flag.getString("set").equals(set)) {
                continue;
            }
            String variation = flag.getString("default");
            String reason = "default";
            JSONArray rules = flag.optJSONArray("rules");
            for (int j = 0; rules != null && j < rules.length(); j++) {
                JSONObject rule = rules.getJSONObject(j);
                if (rule.getString("equals").equals(properties.get(rule.getString("property")))) {
                    variation = rule.getString("variation");
                    reason = "rule";
                    break;
                }
            }
            JSONObject evaluated = new JSONObject();
            evaluated.put("id", flag.getString("id"));
            evaluated.put("variation", variation);
            evaluated.put("matchReason", reason);
            result.put(evaluated);
        }
        JSONObject data = new JSONObject();
        data.put("userKeyId", keyId == null ? JSONObject.NULL : keyId);
        data.put("featureFlags", result);
        return envelope("0001", "成功", data);
    }

    private synchronized JSONObject setFlag(StubServer.Call call) throws Exception {
        for (int i = 0; i < flags.length(); i++) {
            if (flags.getJSONObject(i).getString("id").equals(call.text("id"))) {
                flags.getJSONObject(i).put("default", call.text("variation"));
                return new JSONObject();
            }
        }
        throw new StubServer.Reject(2, "no flag " + call.text("id"));
    }

    private static JSONObject envelope(String code, String message, Object resultObject) throws Exception {
        JSONObject json = new JSONObject();
        json.put("Result", code);
        json.put("Message", message);
        json.put("ResultObject", resultObject == null ? JSONObject.NULL : resultObject);
        return json;
    }
}
