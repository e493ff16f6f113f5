/*
 * Holds the AppCompat spinnerStyle attribute id as a static field for code that needs it at
 * runtime.
 */
package unnamed;

/**
 * Theme attribute ids (taken from the generated R: aapt does not pin attrs).
 */
public abstract class AttrResources {
    public static int spinnerStyle = androidx.appcompat.R.attr.spinnerStyle;
}
