/*
 * A mutable map filled once in the static block; trackEvent adds it to every event, so its keys
 * replace event params of the same name.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Parameters sent with every analytics event.
 */
public final class CommonParams {
    public static final Map<String, Object> values = new LinkedHashMap<>();

    static {
        values.put("platform", "Android");
        values.put("app_version", "6.21.0");
    }
}
