/*
 * Creates two static LocalProvider instances once at class load, each from the shared instance of
 * its default factory: one for focus and one for scroll.
 */
package unnamed;

public abstract class ModifierHolders {
    public static final LocalProvider focusModifier;
    public static final LocalProvider scrollModifier;

    static {
        FocusDefaultFactory focusDefaultFactory = FocusDefaultFactory.instance;
        focusModifier = new LocalProvider(focusDefaultFactory);
        ScrollDefaultFactory scrollDefaultFactory = ScrollDefaultFactory.instance;
        scrollModifier = new LocalProvider(scrollDefaultFactory);
    }
}
