/*
 * Resolves the lifecycle-owner composition local once, during class initialization, and publishes
 * it through LocalLifecycleOwner for every later reader.
 */
package unnamed;

import androidx.lifecycle.LifecycleOwner;

import java.lang.annotation.Annotation;
import java.lang.reflect.Method;

public abstract class LocalLifecycleOwnerHolder {
   public static final androidx.compose.runtime.i LocalLifecycleOwner;

   // Uses the Compose UI accessor when it exists and is not deprecated, otherwise a static fallback local.
   static {
      Object result;
      try {
         ClassLoader loader = LifecycleOwner.class.getClassLoader();
         // A null class loader throws here, and the catch below turns that into the fallback.
         loader.getClass();
         Class localsClass = loader.loadClass("androidx.compose.ui.platform.AndroidCompositionLocals_androidKt");
         Method localProperty = localsClass.getMethod("getLocalLifecycleOwner");
         Annotation[] annotations = localProperty.getAnnotations();
         boolean isDeprecated = false;
         for(Annotation ann : annotations) {
            if (ann instanceof kotlin.Deprecated) {
               isDeprecated = true;
               break;
            }
         }

         Object local;
         if (isDeprecated) {
            local = null;
         } else {
            local = localProperty.invoke((Object)null);
         }

         // A non-null result of any other type is handled like a deprecated accessor and ends in
         // the fallback.
         if (local instanceof androidx.compose.runtime.i) {
            result = (androidx.compose.runtime.i)local;
         } else {
            result = null;
         }
      } catch (Throwable error) {
         // Catching Throwable means a missing class or method, or an exception from the accessor
         // itself, selects the fallback instead of failing class initialization.
         result = new ResultFailure(error);
      }

      // Folds the failure and null cases together so one check decides on the fallback.
      androidx.compose.runtime.i owner = (androidx.compose.runtime.i)(!(result instanceof ResultFailure) ? result : null);
      if (owner == null) {
         FactoryLambda delegateFactory = new FactoryLambda(28);
         owner = new StaticCompositionLocalImpl(delegateFactory);
      }

      LocalLifecycleOwner = owner;
   }
}
