/*
 * Holds one shared PrimaryDefault and one SecondaryDefault, both created when the class loads.
 */
package unnamed;

public abstract class Defaults {
    public static final PrimaryDefault first = new PrimaryDefault();
    public static final SecondaryDefault second = new SecondaryDefault();
}
