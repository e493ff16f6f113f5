/*
 * Exposes one shared EmptyMarker, built with argument 22, through DEFAULT.
 */
package unnamed;

public final class DefaultMarkerHolder {
    public static final EmptyMarker DEFAULT = new EmptyMarker(22);
}
