/*
 * Creates two MutableStateHolder instances during class initialization, each from its own
 * PreviewParameterFactory built with the argument 22.
 */
package unnamed;

public abstract class SizeTokens {
    public static final MutableStateHolder firstSize;
    public static final MutableStateHolder secondSize;

    static {
        PreviewParameterFactory firstSizeFactory = new PreviewParameterFactory(22);
        firstSize = new MutableStateHolder(firstSizeFactory);
        // A second factory is built rather than reusing the first, so the two holders share no
        // factory instance.
        PreviewParameterFactory secondSizeFactory = new PreviewParameterFactory(22);
        secondSize = new MutableStateHolder(secondSizeFactory);
    }
}
