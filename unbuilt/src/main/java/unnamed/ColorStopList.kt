/*
 * Holds a named gradient description: start and end points, an offset, a radius, color stops and
 * colors. It is a `GraphicNode` that can be iterated over its stops. Equality and hashing are
 * defined by value over all ten constructor properties, so two lists built from the same values
 * compare equal.
 */
package unnamed

class ColorStopList(
    val name: String,
    val startX: Float,
    val startY: Float,
    val endX: Float,
    val endY: Float,
    val offsetX: Float,
    val offsetY: Float,
    val radius: Float,
    val elements: List<ColorStop>,
    val colors: ArrayList<Color>
) : GraphicNode(), Iterable<ColorStop> {

    override fun iterator(): Iterator<ColorStop> {
        // Iteration is delegated to `ColorStopIterator`, which receives the whole list.
        return ColorStopIterator(this)
    }

    /**
     * Compares every property in declaration order and returns false at the first difference. The
     * lists are compared with their own `equals`, so stop order matters.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ColorStopList) return false

        if (name != other.name) return false
        if (startX != other.startX) return false
        if (startY != other.startY) return false
        if (endX != other.endX) return false
        if (endY != other.endY) return false
        if (offsetX != other.offsetX) return false
        if (offsetY != other.offsetY) return false
        if (radius != other.radius) return false

        if (elements != other.elements) return false
        if (colors != other.colors) return false

        return true
    }

    override fun hashCode(): Int {
        // Folds the same properties that `equals` checks into one hash: each step multiplies the
        // running value by 31 and adds the next hash, for example `31 * name.hashCode() +
        // startX.hashCode()` after the first step.
        var result = name.hashCode()
        result = 31 * result + startX.hashCode()
        result = 31 * result + startY.hashCode()
        result = 31 * result + endX.hashCode()
        result = 31 * result + endY.hashCode()
        result = 31 * result + offsetX.hashCode()
        result = 31 * result + offsetY.hashCode()
        result = 31 * result + radius.hashCode()
        result = 31 * result + elements.hashCode()
        result = 31 * result + colors.hashCode()
        return result
    }
}
