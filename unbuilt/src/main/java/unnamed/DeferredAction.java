/*
 * Abstract base for a no-argument action that subclasses implement in perform.
 */
package unnamed;

public abstract class DeferredAction {
    public abstract void perform();
}
