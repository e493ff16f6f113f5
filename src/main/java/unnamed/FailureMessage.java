/*
 * Immutable pair whose fields are typed Object, so either may hold any object, including null.
 */
package unnamed;

/**
 * Title and subtitle of the failure page of JkoTemplateLayout.
 */
public final class FailureMessage {
    public final Object title;
    public final Object subtitle;

    public FailureMessage(Object title, Object subtitle) {
        this.title = title;
        this.subtitle = subtitle;
    }
}
