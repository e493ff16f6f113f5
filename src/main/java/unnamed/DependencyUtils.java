/*
 * Gives Java code access to Koin lookups and the AndroidX lifecycle scope. inject and lazy both
 * return the Lazy from KoinJavaComponent.inject, which resolves the instance on first access.
 * lifecycleScope returns the owner's coroutine scope, which is cancelled when the owner is
 * destroyed.
 */
package unnamed;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleOwnerKt;

import kotlin.Lazy;
import kotlinx.coroutines.CoroutineScope;

import org.koin.java.KoinJavaComponent;

/**
 * Koin injection and lifecycle scopes for Java screens.
 */
public final class DependencyUtils {
    public static Lazy inject(Class type) {
        return KoinJavaComponent.inject(type);
    }

    public static Lazy lazy(Class type) {
        return KoinJavaComponent.inject(type);
    }

    public static CoroutineScope lifecycleScope(LifecycleOwner owner) {
        return LifecycleOwnerKt.getLifecycleScope(owner);
    }
}
