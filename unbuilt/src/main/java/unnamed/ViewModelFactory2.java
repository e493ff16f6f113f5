/*
 * A ViewModel factory that, unless a subclass overrides a or b, creates every model through
 * ImageLoaderLog.createViewModel. c converts the Kotlin type to a Java class and calls b, and b
 * ignores its creation arguments and calls a.
 */
package unnamed;

import androidx.lifecycle.ViewModelProvider$Factory;

public class ViewModelFactory2 implements ViewModelProvider$Factory {
    public static ViewModelFactory2 instance;

    @Override // androidx.lifecycle.ViewModelProvider$Factory
    public LifecycleModel a(Class cls) {
        return ImageLoaderLog.createViewModel(cls);
    }

    @Override // androidx.lifecycle.ViewModelProvider$Factory
    public LifecycleModel b(Class cls, CreationArgs creationArgs) {
        return a(cls);
    }

    @Override // androidx.lifecycle.ViewModelProvider$Factory
    public final LifecycleModel c(KotlinType kotlinType, CreationArgs creationArgs) {
        return b(ClassMappings.toJavaClass(kotlinType), creationArgs);
    }
}
