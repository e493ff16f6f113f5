/*
 * Immutable value holding five packed long colors for a context menu: background, text and icon,
 * plus text and icon colors for the disabled state. Equality, hashing and the string form each
 * cover all five fields in declaration order, and work through Color2 and ObjectHelpers helpers
 * rather than raw long operations.
 */
package unnamed;

public final class ContextMenuColors {
    public final long backgroundColor;
    public final long textColor;
    public final long iconColor;
    public final long disabledTextColor;
    public final long disabledIconColor;

    public ContextMenuColors(long backgroundColor, long textColor, long iconColor, long disabledTextColor, long disabledIconColor) {
        this.backgroundColor = backgroundColor;
        this.textColor = textColor;
        this.iconColor = iconColor;
        this.disabledTextColor = disabledTextColor;
        this.disabledIconColor = disabledIconColor;
    }

    /**
     * The same instance gives true. Otherwise other must be a ContextMenuColors whose five colors
     * each match by Color2.equals$impl0, checked in field order and stopping at the first
     * mismatch. Null or any other type gives false.
     */
    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other != null && other instanceof ContextMenuColors) {
            ContextMenuColors colors = (ContextMenuColors) other;
            long inOther = colors.backgroundColor;
            if (!Color2.equals$impl0(this.backgroundColor, inOther)) {
                return false;
            }
            if (!Color2.equals$impl0(this.textColor, colors.textColor)) {
                return false;
            }
            if (!Color2.equals$impl0(this.iconColor, colors.iconColor)) {
                return false;
            }
            if (!Color2.equals$impl0(this.disabledTextColor, colors.disabledTextColor)) {
                return false;
            }
            if (!Color2.equals$impl0(this.disabledIconColor, colors.disabledIconColor)) {
                return false;
            }
            return true;
        }
        return false;
    }

    /**
     * The hash is seeded with Long.hashCode of the background times 31. The next three colors are
     * folded in through hashCombine with multiplier 31, and Long.hashCode of the disabled icon
     * color is added last.
     */
    @Override
    public final int hashCode() {
        int zero = Color2.Zero;
        int hash = ObjectHelpers.hashCombine(ObjectHelpers.hashCombine(ObjectHelpers.hashCombine(
                Long.hashCode(this.backgroundColor) * 31, 31, this.textColor), 31, this.iconColor), 31,
                this.disabledTextColor);
        return Long.hashCode(this.disabledIconColor) + hash;
    }

    /**
     * Each appendColor call gets one field and the label of the next field, so the last color is
     * appended on its own before the closing parenthesis.
     */
    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("ContextMenuColors(backgroundColor=");
        ObjectHelpers.appendColor(this.backgroundColor, ", textColor=", builder);
        ObjectHelpers.appendColor(this.textColor, ", iconColor=", builder);
        ObjectHelpers.appendColor(this.iconColor, ", disabledTextColor=", builder);
        ObjectHelpers.appendColor(this.disabledTextColor, ", disabledIconColor=", builder);
        return builder.append((Object) Color2.toString$impl(this.disabledIconColor)).append(')').toString();
    }
}
