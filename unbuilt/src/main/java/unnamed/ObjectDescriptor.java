/*
 * Holds a shape plus fill, opacity, stroke and transform values, with two shared key sets built
 * from short field names.
 */
package unnamed;

public final class ObjectDescriptor {
    public static final ImageLoader2 effectsKey = ImageLoader2.fromJsonStrings("ef");
    public static final ImageLoader2 nameValueKeys = ImageLoader2.fromJsonStrings("nm", "v");
    public ShapeValue shape;
    public AnimatedValue fill;
    public AnimatedValue opacity;
    public AnimatedValue stroke;
    public AnimatedValue transform;
}
