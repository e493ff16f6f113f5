/*
 * Passes a class straight to KoinJavaComponent.inject and returns the raw Lazy, so callers cast
 * the result of getValue.
 */
package unnamed;

import kotlin.Lazy;

import org.koin.java.KoinJavaComponent;

/**
 * Koin injection for Java screens: the instance is resolved on first use.
 */
public final class Injector {
    public static Lazy inject(Class type) {
        return KoinJavaComponent.inject(type);
    }
}
