package unnamed;

import java.util.Map;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlinx.serialization.json.JsonBuilder;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonObject;

/**
 * Single Function1 that holds many unrelated one-argument callbacks; caseIndex picks which body
 * runs. Kinds 20 to 22: the JSON format of PinnedConfigLoader and the canonical text of a pin
 * object. Kind 8, the app's Koin module, stands in application/AppModules.kt; the other kinds R8
 * merged into this class wait in unbuilt/src/main/java/unnamed/SwitchLambda2.java.
 */
public final class SwitchLambda2 implements Function1 {
    public final int caseIndex;

    public SwitchLambda2(int i) {
        this.caseIndex = i;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // Each branch casts obj to the type its body expects, so a caseIndex paired with the wrong
        // argument type throws ClassCastException.
        switch (this.caseIndex) {
            case 20:
                JsonBuilder builder = (JsonBuilder) obj;
                builder.setIgnoreUnknownKeys(true);
                return kotlin.Unit.INSTANCE;
            case 21:
                JsonObject jsonObjectHolder = (JsonObject) obj;
                // Entries are sorted by key before joining, so equal maps always produce the same
                // text; each entry is rendered by case 22, e.g. {"a":1,"b":2}.
                return CollectionsKt.joinToString(CollectionsKt.sortedWith(jsonObjectHolder.entrySet(), Map.Entry.<String, JsonElement>comparingByKey()), ",", "{", "}", -1, "...", new SwitchLambda2(22));
            default:
                // 22
                Map.Entry entry = (Map.Entry) obj;
                // Keys are quoted but not escaped, and the value is written with its own toString.
                return "\"" + ((String) entry.getKey()) + "\":" + entry.getValue();
        }
    }
}
