/*
 * Builds a CacheState inside composition: a function remembered once in the composer feeds both a
 * saver and an initializer, and LazyLayoutPlacer.rememberSaved produces the result. A shared
 * default cache instance is also kept here.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public abstract class ComposeCacheHolder {
    public static final ProgressListener DEFAULT_CACHE = new ProgressListener(256, null, 6);

    public static final CacheState rememberCache(Composer composer) {
        Object remembered = composer.rememberedValue();
        EmptyValue empty = ComposerConstants.EMPTY;
        // The function is created only when the slot still holds the EMPTY marker, so later
        // compositions reuse the same instance.
        if (remembered == empty) {
            remembered = new SaverLambda(1);
            composer.updateRememberedValue(remembered);
        }
        Function1 function1 = (Function1) remembered;
        Object[] inputs = new Object[0];
        PairedLambdaSaver saver = new PairedLambdaSaver(22, new KeyFactory(8), new FunctionAdapter(function1, 1));
        boolean changed = composer.K(function1);
        Object initializer = composer.rememberedValue();
        // A stored initializer is reused only while composer.K reports the function unchanged;
        // otherwise a new one wrapping the current function replaces it.
        if (changed || initializer == empty) {
            initializer = new CacheInitializer(function1);
            composer.updateRememberedValue(initializer);
        }
        return (CacheState) LazyLayoutPlacer.rememberSaved(inputs, saver, (Function0) initializer, composer, 0);
    }
}
