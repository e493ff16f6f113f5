/*
 * Creates view models by passing the stored class reference to the stored creator. The creation
 * params go along wrapped in an ExtrasAccessor inside an IndexedWrapper tagged 13, and the result
 * is cast to BaseViewModel.
 */
package unnamed;

import androidx.lifecycle.ViewModelProvider$Factory;

public final class ViewModelFactoryImpl implements ViewModelProvider$Factory {
    public final KClassRef modelClass;
    public final ViewModelCreator creator;

    public ViewModelFactoryImpl(KClassRef kClassRef, ViewModelCreator viewModelCreator) {
        this.creator = viewModelCreator;
        this.modelClass = kClassRef;
    }

    @Override // androidx.lifecycle.ViewModelProvider$Factory
    public final BaseViewModel b(Class cls, CreationParams creationParams) {
        return (BaseViewModel) this.creator.create(this.modelClass, new IndexedWrapper(13, new ExtrasAccessor(creationParams)), null);
    }
}
