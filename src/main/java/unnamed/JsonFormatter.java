/*
 * Static helpers: prettyPrint reindents a JSON object with two spaces per level, and inject
 * forwards a class to DependencyUtils for a lazy lookup.
 */
package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Indented JSON for the ISO debug log.
 */
public final class JsonFormatter {

    private JsonFormatter() {
    }

    /**
     * Text that is not a JSON object is returned unchanged.
     */
    public static String prettyPrint(String json) {
        try {
            // A JSON array also fails to parse as an object here, so it is returned exactly as
            // given.
            return new JSONObject(json).toString(2);
        } catch (JSONException e) {
            return json;
        }
    }

    // mPOS part: Koin lookup as the history tab calls it
    public static kotlin.Lazy inject(Class type) {
        return DependencyUtils.inject(type);
    }
}
