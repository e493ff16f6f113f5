/*
 * Keeps the list of hash-keyed pin entries, starting from built-in entries and merging in signed
 * updates. parseConfig rebuilds a canonical string from the JSON "pins" array, sorted by each
 * entry's "hash". It then checks the Base64 "signature" field against that string with
 * SHA256withECDSA and an embedded EC public key. Only if the check passes does it return the whole
 * JSON decoded as a PinnedConfig. mergePins replaces the volatile pins list under the loader's
 * monitor, so readers see either the old list or the fully merged one.
 */
package unnamed;

import android.util.Base64;

import java.security.KeyFactory;
import java.security.PublicKey;
import java.security.Signature;
import java.security.spec.X509EncodedKeySpec;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import kotlin.Lazy;
import kotlin.collections.CollectionsKt;
import kotlin.collections.SetsKt;
import kotlinx.serialization.DeserializationStrategy;
import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonArray;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonElementKt;
import kotlinx.serialization.json.JsonObject;

public final class PinnedConfigLoader {
    /**
     * Built-in entries; an update replaces any of them whose hash it also contains.
     */
    public static final List<PinEntry> defaultPins = CollectionsKt.listOf(new PinEntry[]{new PinEntry("n2nwCXpqw5fyQrOUMgKOVEclkd3lsuP51X7tQtNgyNw=", "service-one.example"), new PinEntry("JwmzQBlsqSiwBs1ptPAcQnHkp6M9/h8hq9IKU8WsQ8c=", "service-two.example"), new PinEntry("7mSGdta1F3hWRh0vA1/604dXeu1la4vLo3Iig1RtXJg=", "service-two.example"), new PinEntry("ZTJq0fZeDxG+6JJFiRdi0NLJ1aJLXPSeX9UgoYiUjnc=", "service-two.example"), new PinEntry("jTIa/UUI1iA9typ54NzWGULVeEZW5+12+CfqYQXxNvE=", "service-two.example"), new PinEntry("8YUhJadjCTKylOPKeyg8MbAS7q1N0bOX6vAZ6Q0N5wc=", "service-one.example"), new PinEntry("nldXH+gnqxRdywVFeJEhaQqaDu1QaxcBzV/OtP7UlDs=", "service-one.example"), new PinEntry("Tp4YIIsUXfCXsMojL5SszQc5UDTaLgXQ35VcSsLVNYo=", "service-one.example"), new PinEntry("+wCW/DHxqb9cm1dRSRzxajD147a66nDpQW++/ndN6Ow=", "service-two.example"), new PinEntry("7Qum99SwE9DCavLZCYfm6VyckBdj0Y9fRRwqSC4AuD4=", "service-two.example"), new PinEntry("ScXzZsb33tQMdc/yHhSKsQBktg30iceJeAE5Lyq3CV0=", "service-two.example")});
    public static volatile PinnedConfigLoader instance;
    /**
     * Lazily built format used only to decode the full PinnedConfig; the signature step parses
     * with Json.Default instead.
     */
    public static final Lazy<Json> jsonFormat = AppUtils.lazy(new SwitchLambda2(20));
    public final PinStore store;
    /**
     * Volatile so a list swapped in by mergePins is visible to other threads without locking.
     */
    public volatile List<PinEntry> pins;

    /** A loader with the built-in pins only (no stored update). */
    public PinnedConfigLoader() {
        this(null);
    }

    public PinnedConfigLoader(PinStore pinStore) {
        this.store = pinStore;
        this.pins = defaultPins;
    }

    // Keeps the default pins whose hash is not in the update and appends the update.
    public static final void mergePins(PinnedConfigLoader loader, List<PinEntry> list) {
        synchronized (loader) {
            List<String> arrayList = new ArrayList(list.size());
            for (PinEntry pinEntry : list) {
                arrayList.add(pinEntry.hash);
            }
            // Example: update [A', Z] with hashes {A, Z} over defaults [A, B] keeps B and gives
            // [B, A', Z]: surviving defaults first, then the update in its own order, with
            // duplicates inside the update kept.
            Set<String> updatedHashes = CollectionsKt.toSet(arrayList);
            // Each merge starts from defaultPins, not from the current list, so a later update
            // fully replaces an earlier one's entries.
            Iterable iterable = defaultPins;
            ArrayList arrayList2 = new ArrayList();
            for (Object obj : iterable) {
                if (!updatedHashes.contains(((PinEntry) obj).hash)) {
                    arrayList2.add(obj);
                }
            }
            loader.pins = CollectionsKt.plus(arrayList2, list);
        }
    }

    // The config is returned only if the canonical pins list carries a valid ECDSA signature.
    public static final PinnedConfig parseConfig(PinnedConfigLoader pinnedConfigLoader, String json) {
        // Stays empty when the field is missing, JSON null, or not a primitive.
        String signature = "";
        // Throws NullPointerException at once for a null json, before any try block can catch it.
        json.getClass();
        String canonicalPins;
        JsonElement jsonValue;
        try {
            jsonValue = JsonElementKt.getJsonObject(Json.Default.parseToJsonElement(json)).get("pins");
            if (jsonValue != null) {
                JsonArray jsonArray = jsonValue instanceof JsonArray ? (JsonArray) jsonValue : null;
                if (jsonArray != null) {
                    List<JsonObject> arrayList = new ArrayList(jsonArray.size());
                    Iterator it = jsonArray.iterator();
                    while (it.hasNext()) {
                        arrayList.add(JsonElementKt.getJsonObject((JsonElement) it.next()));
                    }
                    // Objects are sorted by their hash strings, rendered by the transform, and
                    // joined as "[p1,p2,...]"; limit -1 means no truncation, so every entry is
                    // included. Example: hashes "b" then "a" produce "[<a>,<b>]".
                    canonicalPins = CollectionsKt.joinToString(CollectionsKt.sortedWith(arrayList, Comparator.comparing(PinnedConfigLoader::hashOf)), ",", "[", "]", -1, "...", new SwitchLambda2(21));
                } else {
                    // Caught below, so a non-array "pins" leaves the canonical string empty, just
                    // as malformed JSON does.
                    throw new IllegalArgumentException("pins is not a JsonArray");
                }
            } else {
                canonicalPins = "";
            }
        } catch (Exception unused) {
            canonicalPins = "";
        }
        try {
            // Parses the input a second time, so a failure here affects only the signature and not
            // the canonical string.
            jsonValue = JsonElementKt.getJsonObject(Json.Default.parseToJsonElement(json)).get("signature");
            if (jsonValue != null) {
                String content = JsonElementKt.getContentOrNull(JsonElementKt.getJsonPrimitive(jsonValue));
                if (content != null) {
                    signature = content;
                }
            }
        } catch (Exception unused2) {
        }
        boolean verified = false;
        try {
            // Flag 0 is Base64.DEFAULT; the decoded bytes are read as an X.509 encoded EC key.
            byte[] decode = Base64.decode("MFkwEwYHKoZIzj0CAQYIKoZIzj0DAQcDQgAE4epvoLIHAgnBE6aexasC3O9EWLtQA7BRN4DB7frcvM5p6hHVdyh+bC403VIWwBLQTb7pQ7F5wW0ZzS6s3Pdx9A==", 0);
            PublicKey publicKey = KeyFactory.getInstance("EC").generatePublic(new X509EncodedKeySpec(decode));
            Signature verifier = Signature.getInstance("SHA256withECDSA");
            verifier.initVerify(publicKey);
            // The signer must sign exactly these UTF-8 bytes of the sorted, joined text for
            // verification to pass.
            byte[] bytes = canonicalPins.getBytes(java.nio.charset.StandardCharsets.UTF_8);
            bytes.getClass();
            verifier.update(bytes);
            // Any exception, such as bad Base64 or a malformed signature, leaves verified false.
            verified = verifier.verify(Base64.decode(signature, 0));
        } catch (Exception unused3) {
        }
        try {
            Json jsonFormat3 = jsonFormat.getValue();
            jsonFormat3.getClass();
            PinnedConfig config = (PinnedConfig) jsonFormat3.decodeFromString((DeserializationStrategy) PinnedConfig.Companion.serializer(), json);
            // Decoding runs even when unverified, so both a failed check and a decode error end in
            // null.
            if (!verified) {
                config = null;
            }
            return config;
        } catch (Exception unused4) {
            return null;
        }
    }

    /** The "hash" string of a pin object; missing or not a string counts as "". */
    private static String hashOf(JsonObject object) {
        JsonElement hash = object.get("hash");
        String value = null;
        try {
            // getJsonPrimitive throws for objects and arrays, which is caught below; a JSON null
            // gives null content.
            value = hash == null ? null : JsonElementKt.getContentOrNull(JsonElementKt.getJsonPrimitive(hash));
        } catch (Exception e) {
            // not a primitive
        }
        return value == null ? "" : value;
    }
}
