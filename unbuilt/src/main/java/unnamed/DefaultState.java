/*
 * Stateless rd2 subclass used through its one shared INSTANCE.
 */
package unnamed;

public final class DefaultState extends rd2 {
    public static final DefaultState INSTANCE = new DefaultState();
}
