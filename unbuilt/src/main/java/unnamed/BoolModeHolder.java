/*
 * Exposes one shared BoolModeKey, constructed with true, as the constant MODE.
 */
package unnamed;

public abstract class BoolModeHolder {
   public static final BoolModeKey MODE = new BoolModeKey(true);
}
