/*
 * Holds one shared Options instance, created once with argument 0.
 */
package unnamed;

public abstract class DefaultsHolder {
    public static final Options DEFAULT_OPTIONS = new Options(0);
}
