/*
 * Scales a wrapped mapper's percentage value onto the 0 to 255 alpha range.
 */
package unnamed;

public final class AlphaFromPercent extends ValueMapper {
    public final ValueMapper base;

    public AlphaFromPercent(ValueMapper base) {
        super(15);
        this.base = base;
    }

    @Override
    public final Object toAlphaValue(ParseContext context) {
        Float percent = (Float) (Object) this.base.value;
        if (percent == null) {
            return null;
        }
        // For example, 40 becomes 102.0 and 100 becomes 255.0.
        return percent * 2.55f;
    }
}
