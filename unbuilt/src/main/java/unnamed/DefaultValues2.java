/*
 * Holds one shared MutableStateHolder, built once at class load from InitialValues.ORIGIN.
 */
package unnamed;

public abstract class DefaultValues2 {
    public static final MutableStateHolder DEFAULT;

    static {
        InitialValues originValues = InitialValues.ORIGIN;
        DEFAULT = new MutableStateHolder(originValues);
    }
}
