/*
 * Holds a mutable text label paired with a float size value.
 */
package unnamed;

public final class SizedLabel {
    public String label;
    public float size;
}
