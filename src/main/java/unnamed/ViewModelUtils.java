/*
 * Fetches a view model scoped to the owner's ViewModelStore and builds it through Koin when the
 * store has none.
 */
package unnamed;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import org.koin.java.KoinJavaComponent;

/**
 * A screen's view model, kept by its ViewModelStore and created through Koin.
 */
public final class ViewModelUtils {
    public static ViewModel getViewModel(ViewModelStoreOwner owner, Class type) {
        ViewModelProvider.Factory factory = new ViewModelProvider.Factory() {
            @Override
            public <T extends ViewModel> T create(Class<T> modelClass) {
                // ViewModelProvider calls create only when the store lacks an instance of the
                // class. The unchecked cast assumes Koin returns an instance of modelClass.
                return (T) KoinJavaComponent.get(modelClass);
            }
        };
        return new ViewModelProvider(owner, factory).get(type);
    }
}
