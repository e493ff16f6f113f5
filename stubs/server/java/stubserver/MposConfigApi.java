// Stand-in for the mPOS config server (mpos-version-control): the published mPOS version and where
// its APK is, seeded from mpos.json and settable by tests and by POST /_admin/mpos_version {version, location}.
package stubserver;

import java.io.InputStream;
import java.nio.charset.StandardCharsets;

import org.json.JSONObject;

public final class MposConfigApi {
    private final StubServer server;
    private String version;
    private String location;

    MposConfigApi(StubServer server) throws Exception {
        this.server = server;
        try (InputStream in = MposConfigApi.class.getResourceAsStream("mpos.json")) {
            JSONObject seed = new JSONObject(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getJSONObject("versionControl");
            version = seed.getString("version");
            location = seed.getString("location");
        }
    }

    void register() {
        server.route("GET", "/mpos-version-control", call -> {
            JSONObject info = new JSONObject();
            synchronized (this) {
                info.put("mpos-version", version);
                info.put("update-location", location);
            }
            return info;
        });
        server.route("POST", "/_admin/mpos_version", call -> {
            synchronized (this) {
                version = call.body.optString("version", version);
                location = call.body.optString("location", location);
            }
            return new JSONObject();
        });
    }

    public synchronized void setVersion(String version, String location) {
        this.version = version;
        this.location = location;
    }
}
