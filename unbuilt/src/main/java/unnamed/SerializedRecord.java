/*
 * A RecordBase built from a url and a JSONObject, whose toString returns the JSON text.
 */
package unnamed;

import org.json.JSONObject;

public final class SerializedRecord extends RecordBase {
    public SerializedRecord(
            String url,
            JSONObject json) {
        super(url, json);
    }

    @Override
    public final String toString() {
        return json.toString();
    }
}
