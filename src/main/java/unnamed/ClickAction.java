/*
 * Single-method callback that a click handler runs; it takes no argument and returns nothing.
 */
package unnamed;

/** An action a view click runs (ViewClickHandler kind 0). */
public interface ClickAction {
    void perform();
}
