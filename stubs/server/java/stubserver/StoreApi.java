// Stand-in for the legacy store endpoints (B1) used by the store-management screens. Paths are
// HttpDomain + "Merchant.WebApi" + store_url ("/store/") + store id + the resource:
//   GET  /Merchant.WebApi/store/{store}/business_hours   weekly hours and special days
//   POST /Merchant.WebApi/store/{store}/business_hours   {"BusinessHours": [{Week, StartTime, EndTime, IsOverNight, IsFullDay}]}
//   POST /Merchant.WebApi/store/{store}/exception_hours  {"ExceptionHours": [{Date, ExceptionType, ExceptionTime: [{StartTime, EndTime}]}]}
// The session token ("Authenticate") must belong to an account that owns the store.
package stubserver;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * One wildcard route takes every /store/ path. It authenticates the token, splits the tail into
 * store id and resource, and refuses any store the account does not own before it dispatches.
 * Weekly hours and special days are kept per store in two maps. Each save replaces them wholesale,
 * and loadHours reads both back together with a per-weekday text from describe. A save checks
 * every entry and stores nothing if any entry fails, because the array is put only after the loop.
 * Times pass through minutes and clock, so "9:5" is stored as "09:05". Any method but GET on
 * business_hours counts as a save, and image subpaths go to server.storeImages outside the
 * instance lock.
 */
final class StoreApi {
    private static final String[] WEEKDAYS = {"週日", "週一", "週二", "週三", "週四", "週五", "週六"};

    private final StubServer server;
    /** Saved weekly hours and special days per store id. */
    private final Map<String, JSONArray> hours = new HashMap<>();
    private final Map<String, JSONArray> exceptions = new HashMap<>();

    StoreApi(StubServer server) {
        this.server = server;
    }

    void register() {
        server.route(null, LegacyWebApi.ROOT + "/store/*", this::store);
    }

    private JSONObject store(StubServer.Call call) throws Exception {
        State.Account account = server.state.requireToken(call.authenticate);
        String[] parts = call.tail.split("/", 2);
        String storeId = parts[0];
        String resource = parts.length > 1 ? parts[1] : "";
        boolean owned = false;
        for (State.Store store : account.stores) {
            owned |= store.id.equals(storeId);
        }
        if (!owned) {
            return StubServer.result(2, "查無此店家", null);
        }
        synchronized (this) {
            if (resource.equals("business_hours")) {
                return call.method.equals("GET") ? loadHours(storeId) : saveHours(storeId, call.body);
            }
            if (resource.equals("exception_hours") && call.method.equals("POST")) {
                return saveExceptions(storeId, call.body);
            }
        }
        if (resource.startsWith("image/")) { // photos part
            return server.storeImages.handle(call, storeId, resource.substring("image/".length()));
        }
        return StubServer.result(2, "No such store resource: " + resource, null);
    }

    private JSONObject loadHours(String storeId) throws Exception {
        JSONArray weekly = hours.getOrDefault(storeId, new JSONArray());
        JSONObject setting = new JSONObject();
        setting.put("BusinessHours", weekly);
        setting.put("BusinessHoursText", describe(weekly));
        setting.put("ExceptionHours", exceptions.getOrDefault(storeId, new JSONArray()));
        return StubServer.result(1, "成功", setting);
    }

    /**
     * Replaces the weekly hours. Each entry needs a weekday 0-6 and, unless full-day, two times; a
     * closing time before the opening time is taken only as an overnight range (IsOverNight), and
     * an empty range (same times) is refused.
     */
    private JSONObject saveHours(String storeId, JSONObject body) throws Exception {
        JSONArray entries = body.optJSONArray("BusinessHours");
        if (entries == null || entries.length() == 0) {
            return StubServer.result(2, "請設定營業時間", null);
        }
        JSONArray saved = new JSONArray();
        for (int i = 0; i < entries.length(); i++) {
            JSONObject entry = entries.getJSONObject(i);
            int week = entry.optInt("Week", -1);
            if (week < 0 || week > 6) {
                return StubServer.result(2, "營業日錯誤", null);
            }
            JSONObject out = new JSONObject();
            out.put("Week", week);
            boolean fullDay = entry.optBoolean("IsFullDay");
            out.put("IsFullDay", fullDay);
            if (!fullDay) {
                int start = minutes(entry.optString("StartTime"));
                int end = minutes(entry.optString("EndTime"));
                if (start < 0 || end < 0) {
                    return StubServer.result(2, "營業時間格式錯誤", null);
                }
                if (start == end) {
                    return StubServer.result(2, "開始與結束時間不可相同", null);
                }
                boolean overNight = entry.optBoolean("IsOverNight");
                if (end < start != overNight) {
                    return StubServer.result(2, "結束時間早於開始時間", null);
                }
                out.put("StartTime", clock(start));
                out.put("EndTime", clock(end));
                out.put("IsOverNight", overNight);
            }
            saved.put(out);
        }
        hours.put(storeId, saved);
        return StubServer.result(1, "成功", null);
    }

    /**
     * Replaces the special days: each a distinct "yyyy/MM/dd" date and a type (0 time ranges, 1
     * closed, 2 open all day); type 0 needs at least one range of two different times.
     */
    private JSONObject saveExceptions(String storeId, JSONObject body) throws Exception {
        JSONArray entries = body.optJSONArray("ExceptionHours");
        JSONArray saved = new JSONArray();
        java.util.Set<String> dates = new java.util.HashSet<>();
        for (int i = 0; entries != null && i < entries.length(); i++) {
            JSONObject entry = entries.getJSONObject(i);
            String date = entry.optString("Date");
            int type = entry.optInt("ExceptionType", -1);
            if (!date.matches("\\d{4}/\\d{2}/\\d{2}") || !dates.add(date)) {
                return StubServer.result(2, "日期錯誤", null);
            }
            if (type < 0 || type > 2) {
                return StubServer.result(2, "類型錯誤", null);
            }
            JSONArray times = new JSONArray();
            JSONArray given = entry.optJSONArray("ExceptionTime");
            for (int j = 0; type == 0 && given != null && j < given.length(); j++) {
                int start = minutes(given.getJSONObject(j).optString("StartTime"));
                int end = minutes(given.getJSONObject(j).optString("EndTime"));
                if (start < 0 || end < 0 || start == end) {
                    return StubServer.result(2, "營業時間格式錯誤", null);
                }
                times.put(new JSONObject().put("StartTime", clock(start)).put("EndTime", clock(end)));
            }
            if (type == 0 && times.length() == 0) {
                return StubServer.result(2, "請設定營業時間", null);
            }
            saved.put(new JSONObject().put("Date", date).put("ExceptionType", type).put("ExceptionTime", times));
        }
        exceptions.put(storeId, saved);
        return StubServer.result(1, "成功", null);
    }

    /** "9:5" or "09:05" -> 545; -1 when not a time of day. */
    static int minutes(String time) {
        String[] hm = time.split(":");
        try {
            int h = Integer.parseInt(hm[0]);
            int m = hm.length == 2 ? Integer.parseInt(hm[1]) : -1;
            return h >= 0 && h < 24 && m >= 0 && m < 60 ? h * 60 + m : -1;
        } catch (NumberFormatException e) {
            return -1;
        }
    }

    static String clock(int minutes) {
        return String.format("%02d:%02d", minutes / 60, minutes % 60);
    }

    /** One line per weekday, e.g. "週一 09:00~18:00"; empty when nothing is set. */
    private static String describe(JSONArray weekly) throws Exception {
        StringBuilder text = new StringBuilder();
        for (int day = 0; day < 7; day++) {
            StringBuilder line = new StringBuilder();
            for (int i = 0; i < weekly.length(); i++) {
                JSONObject entry = weekly.getJSONObject(i);
                if (entry.getInt("Week") == day) {
                    line.append(' ').append(entry.getBoolean("IsFullDay") ? "24小時"
                            : entry.getString("StartTime") + "~" + entry.getString("EndTime"));
                }
            }
            if (line.length() > 0) {
                text.append(text.length() > 0 ? "\n" : "").append(WEEKDAYS[day]).append(line);
            }
        }
        return text.toString();
    }
}
