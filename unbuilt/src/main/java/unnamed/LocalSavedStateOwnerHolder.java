/*
 * Resolves the composition local that supplies the SavedStateRegistryOwner once, at class load. It
 * looks up Compose UI's getter by reflection and uses its value only when the getter is not marked
 * deprecated and returns a ProvidableCompositionLocal. Otherwise, or on any failure, it builds a
 * p34 from an e12 factory.
 */
package unnamed;

import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.savedstate.SavedStateRegistryOwner;

import java.lang.annotation.Annotation;
import java.lang.reflect.Method;

public abstract class LocalSavedStateOwnerHolder {
    public static final ProvidableCompositionLocal localSavedStateRegistryOwner;

    static {
        Object local;
        ProvidableCompositionLocal resolved;
        // Use the platform's local when it exists and is not deprecated, else a fallback.
        try {
            ClassLoader classLoader = SavedStateRegistryOwner.class.getClassLoader();
            // Throws if the loader is null. The catch below turns that, like a missing class or
            // method, into the fallback.
            classLoader.getClass();
            Method method = classLoader.loadClass("androidx.compose.ui.platform.AndroidCompositionLocals_androidKt").getMethod("getLocalSavedStateRegistryOwner", null);
            Annotation[] annotations = method.getAnnotations();
            annotations.getClass();
            int length = annotations.length;
            int i = 0;
            boolean z = false;
            while (true) {
                // z becomes true only when the scan passes every annotation without meeting
                // kotlin.Deprecated.
                if (i >= length) {
                    z = true;
                    break;
                } else if (!(annotations[i] instanceof kotlin.Deprecated)) {
                    i++;
                } else {
                    break;
                }
            }
            local = null;
            if (z) {
                Object invoked = method.invoke(null, null);
                if (invoked instanceof ProvidableCompositionLocal) {
                    local = (ProvidableCompositionLocal) invoked;
                }
            }
        } catch (Throwable th) {
            // The error is wrapped, then dropped at the next check, so a failure is never
            // rethrown.
            local = new lj3(th);
        }
        if (local instanceof lj3) {
            local = null;
        }
        ProvidableCompositionLocal found = (ProvidableCompositionLocal) local;
        if (found == null) {
            e12 defaultFactory = new e12(29);
            resolved = new p34(defaultFactory);
        } else {
            resolved = found;
        }
        localSavedStateRegistryOwner = resolved;
    }
}
