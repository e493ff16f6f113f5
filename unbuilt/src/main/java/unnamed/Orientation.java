/*
 * Enum with two constants, Horizontal at ordinal 0 and Vertical at ordinal 1.
 */
package unnamed;

public enum Orientation {
    Horizontal,
    Vertical
}
