// Stand-in for Firebase Messaging's RemoteMessage (not the real library): a sender and a data map.
package com.google.firebase.messaging;

import android.os.Bundle;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public class RemoteMessage {
    private final String from;
    private final Map<String, String> data;

    public RemoteMessage(String from, Map<String, String> data) {
        this.from = from;
        this.data = Collections.unmodifiableMap(new HashMap<>(data));
    }

    /** "from" is the sender; every other string extra is a data entry. */
    public RemoteMessage(Bundle bundle) {
        this(bundle.getString("from"), toMap(bundle));
    }

    private static Map<String, String> toMap(Bundle bundle) {
        Map<String, String> map = new HashMap<>();
        for (String key : bundle.keySet()) {
            Object value = bundle.get(key);
            // Only "from" is left out here; Firebase also leaves its reserved keys, such as the
            // "google." ones, out of the data.
            if (!"from".equals(key) && value instanceof String) {
                map.put(key, (String) value);
            }
        }
        return map;
    }

    public String getFrom() {
        return from;
    }

    public Map<String, String> getData() {
        return data;
    }
}
