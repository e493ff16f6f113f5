/*
 * Mutable record of a name, an integer priority and a description, with no validation.
 */
package unnamed;

public final class TextEntry {
    public String name;
    public int priority;
    public String description;
}
