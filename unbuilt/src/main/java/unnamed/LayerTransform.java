/*
 * Mutable transform values for a layer: scale starts at 1, stroke width at 8, the other floats at
 * zero, and the timestamp comes from LayerDefaults.
 */
package unnamed;

public final class LayerTransform {
    public float scaleX = 1.0f;
    public float scaleY = 1.0f;
    public float rotation;
    public float pivotX;
    public float pivotY;
    public float offsetX;
    public float offsetY;
    public float strokeWidth = 8.0f;
    public long timestamp;

    public LayerTransform() {
        // read for its class-initialization side effect
        int flags = LayerDefaults.FLAGS;
        timestamp = LayerDefaults.DEFAULT_TIMESTAMP;
    }
}
