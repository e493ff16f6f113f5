/*
 * Acts as a coroutine body that parses the asset file with Gson into a list of HomeItem. It
 * returns the list directly without suspending. The kind and owner fields do not change the
 * result.
 */
package unnamed;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.soltafen.merchant.model.HomeItem;

import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.util.List;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

/**
 * Reads the home function catalogue (assets/home_items.json: type, title, url, isNew).
 */
public final class HomeItemsLoader implements Function2<CoroutineScope, Continuation<? super List<HomeItem>>, Object> {
    public final int kind;
    public final Object owner;

    public HomeItemsLoader(int kind, Object owner, int flags) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object invoke(CoroutineScope scope, Continuation<? super List<HomeItem>> continuation) {
        try (Reader reader = new InputStreamReader(AppConfig.context.getAssets().open("home_items.json"), StandardCharsets.UTF_8)) {
            // The anonymous TypeToken keeps the generic element type, so Gson builds HomeItem
            // objects rather than maps; try-with-resources closes the reader in all cases.
            return new Gson().fromJson(reader, new TypeToken<List<HomeItem>>() { }.getType());
        } catch (java.io.IOException e) {
            // A missing or unreadable asset surfaces as an unchecked IllegalStateException,
            // because invoke cannot declare IOException.
            throw new IllegalStateException(e);
        }
    }
}
