// Stand-in for the merchant backend's data: accounts, stores, function ids, transactions, issued
// session tokens and push-token registrations, held in memory and seeded from seed.json.
package stubserver;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Builds in-memory data once from the seed JSON: accounts keyed by login name in seed order,
 * function names keyed by numeric id, and raw transaction objects that other handlers read and
 * append to while holding a lock on this instance. Session tokens are random hex strings mapped to
 * accounts. expireTokens moves every live token into the expired set, so requireToken answers 88
 * for it instead of 99. Push registrations map a device token to an account, and replaceDevice
 * refuses a move asked for by another account.
 */
final class State {

    static final class Store {
        final String id;
        final String name;
        final boolean partner;
        final boolean mpos;

        Store(JSONObject json) throws JSONException {
            id = json.getString("id");
            name = json.getString("name");
            partner = json.optBoolean("partner");
            mpos = json.optBoolean("mpos");
        }
    }

    static final class Account {
        final String account;
        final String password;
        final String userId;
        final String merchantId;
        final String email;
        final String departmentCode;
        final List<Store> stores = new ArrayList<>();
        final List<Integer> funcs = new ArrayList<>();
        int passwordResets;

        Account(JSONObject json) throws JSONException {
            account = json.getString("account");
            password = json.getString("password");
            userId = json.getString("userId");
            merchantId = json.getString("merchantId");
            email = json.optString("email", "");
            departmentCode = json.optString("departmentCode", "");
            JSONArray storeArray = json.getJSONArray("stores");
            for (int i = 0; i < storeArray.length(); i++) {
                stores.add(new Store(storeArray.getJSONObject(i)));
            }
            JSONArray funcArray = json.getJSONArray("funcs");
            for (int i = 0; i < funcArray.length(); i++) {
                funcs.add(funcArray.getInt(i));
            }
        }
    }

    final Map<String, Account> accounts = new LinkedHashMap<>();
    final Map<Integer, String> functionNames = new HashMap<>();
    final List<JSONObject> transactions = new ArrayList<>();
    final int autoRefreshSeconds;
    String latestVersion;
    String minVersion;
    String serviceDownMessage;

    private final Map<String, Account> liveTokens = new HashMap<>();
    private final Set<String> expiredTokens = new HashSet<>();
    private final Map<String, Account> deviceTokens = new HashMap<>();

    State(JSONObject seed) throws JSONException {
        JSONObject settings = seed.getJSONObject("settings");
        latestVersion = settings.getString("latestVersion");
        minVersion = settings.getString("minVersion");
        autoRefreshSeconds = settings.getInt("autoRefreshSeconds");
        serviceDownMessage = settings.isNull("serviceDown") ? null : settings.getString("serviceDown");
        JSONArray accountArray = seed.getJSONArray("accounts");
        for (int i = 0; i < accountArray.length(); i++) {
            Account account = new Account(accountArray.getJSONObject(i));
            accounts.put(account.account, account);
        }
        JSONObject names = seed.getJSONObject("functions");
        for (java.util.Iterator<String> keys = names.keys(); keys.hasNext(); ) {
            String key = keys.next();
            functionNames.put(Integer.valueOf(key), names.getString(key));
        }
        JSONArray transactionArray = seed.getJSONArray("transactions");
        for (int i = 0; i < transactionArray.length(); i++) {
            transactions.add(transactionArray.getJSONObject(i));
        }
    }

    synchronized String serviceDownMessage() {
        return serviceDownMessage;
    }

    synchronized String newToken(Account account) {
        String token = UUID.randomUUID().toString().replace("-", "");
        liveTokens.put(token, account);
        return token;
    }

    /** The account behind a token; 99 for a missing or unknown token, 88 for an expired one. */
    synchronized Account requireToken(String token) throws StubServer.Reject {
        if (token != null && expiredTokens.contains(token)) {
            throw new StubServer.Reject(88, "Expired Token.");
        }
        Account account = token == null ? null : liveTokens.get(token);
        if (account == null) {
            throw new StubServer.Reject(99, "Invalid Token.");
        }
        return account;
    }

    synchronized int expireTokens() {
        int count = liveTokens.size();
        expiredTokens.addAll(liveTokens.keySet());
        liveTokens.clear();
        return count;
    }

    synchronized void registerDevice(String deviceToken, Account account) {
        deviceTokens.put(deviceToken, account);
    }

    /** Moves a push registration from the old token to the new one; false when the old is unknown. */
    synchronized boolean replaceDevice(String oldToken, String newToken, Account caller) {
        Account owner = deviceTokens.get(oldToken);
        if (owner == null || (caller != null && caller != owner)) {
            return false;
        }
        deviceTokens.remove(oldToken);
        deviceTokens.put(newToken, owner);
        return true;
    }

    synchronized String accountForDeviceToken(String deviceToken) {
        Account account = deviceTokens.get(deviceToken);
        return account == null ? null : account.account;
    }

    synchronized int passwordResetCount(String account) {
        Account found = accounts.get(account);
        return found == null ? 0 : found.passwordResets;
    }
}
