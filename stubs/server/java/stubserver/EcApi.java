// Stand-in for the EC ticket-event endpoints (R4, on the "EcDomain" setting) of the ticket screens:
//   GET  /ec/mpos/events?merchantJkosId=   the merchant's events
//   POST /ec/mpos/events/entry {EventID, QRCode}   takes the entries of a ticket code once
// Events and ticket codes come from ec-seed.json. Refusals: 2 already used (Message: when), 3 the
// code is for another event (or the event is not the merchant's), 6 no such code.
package stubserver;

import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Reads events and tickets from ec-seed.json at construction and indexes the tickets by QR code.
 * events lists only the caller's own merchant events, giving ID, name and start time. entry checks
 * in this order: an unknown code gives 6, a wrong event or merchant gives 3, and a used code gives
 * 2 with the first use time as the message. A first success records the time, so any later call
 * with the same code gets 2. lastEntry holds the last request body.
 */
public final class EcApi {
    private final StubServer server;
    private final JSONArray events;
    /** QR code -> its ticket (EventID, entries). */
    private final Map<String, JSONObject> tickets = new HashMap<>();
    /** QR code -> when its entries were taken. */
    private final Map<String, String> used = new HashMap<>();
    /** The last verify request, for tests to read. */
    public JSONObject lastEntry;

    EcApi(StubServer server) throws Exception {
        this.server = server;
        try (InputStream in = EcApi.class.getResourceAsStream("ec-seed.json")) {
            JSONObject seed = new JSONObject(new String(in.readAllBytes(), StandardCharsets.UTF_8));
            events = seed.getJSONArray("events");
            JSONArray list = seed.getJSONArray("tickets");
            for (int i = 0; i < list.length(); i++) {
                tickets.put(list.getJSONObject(i).getString("QRCode"), list.getJSONObject(i));
            }
        }
    }

    void register() {
        server.route("GET", "/ec/mpos/events", this::events);
        server.route("POST", "/ec/mpos/events/entry", this::entry);
    }

    private JSONObject event(String eventId) throws Exception {
        for (int i = 0; i < events.length(); i++) {
            if (events.getJSONObject(i).getString("EventID").equals(eventId)) {
                return events.getJSONObject(i);
            }
        }
        return null;
    }

    private synchronized JSONObject events(StubServer.Call call) throws Exception {
        State.Account account = server.state.requireToken(call.authenticate);
        String merchantId = call.text("merchantJkosId");
        if (!account.merchantId.equals(merchantId)) {
            return StubServer.result(2, "查無此商店", null);
        }
        JSONArray out = new JSONArray();
        for (int i = 0; i < events.length(); i++) {
            JSONObject event = events.getJSONObject(i);
            if (event.getString("merchantId").equals(merchantId)) {
                out.put(new JSONObject().put("EventID", event.get("EventID")).put("Name", event.get("Name")).put("StartTime", event.get("StartTime")));
            }
        }
        return StubServer.result(1, "成功", out);
    }

    private synchronized JSONObject entry(StubServer.Call call) throws Exception {
        State.Account account = server.state.requireToken(call.authenticate);
        lastEntry = call.body;
        String eventId = call.text("EventID");
        String code = call.text("QRCode");
        JSONObject event = event(eventId);
        JSONObject ticket = code == null ? null : tickets.get(code);
        if (ticket == null) {
            return StubServer.result(6, "查無此票券", null);
        }
        if (event == null || !event.getString("merchantId").equals(account.merchantId) || !ticket.getString("EventID").equals(eventId)) {
            return StubServer.result(3, "非本活動票券", null);
        }
        if (used.containsKey(code)) {
            return StubServer.result(2, used.get(code), null);
        }
        used.put(code, new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
        return StubServer.result(1, "核銷成功", ticket.getJSONArray("entries"));
    }
}
