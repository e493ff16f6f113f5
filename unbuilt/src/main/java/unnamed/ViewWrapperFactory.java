/*
 * A shared function reference that builds a SingletonScopes around a View.
 */
package unnamed;

import android.view.View;

import kotlin.jvm.functions.Function1;

public final class ViewWrapperFactory extends FunctionReferenceBase implements Function1 {
    /**
     * Arity 1 with owner SingletonScopes and name "<init>" describes a constructor reference
     * taking one View.
     */
    public static final ViewWrapperFactory INSTANCE = new ViewWrapperFactory(1, SingletonScopes.class, "<init>", "<init>(Landroid/view/View;)V", 0);

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object p0) {
        View view = (View) p0;
        return new SingletonScopes(view);
    }

    public ViewWrapperFactory(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
