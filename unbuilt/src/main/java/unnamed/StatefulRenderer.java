/*
 * Window-insets builder that refreshes the given insets' implementation on construction, ignores
 * applyInsets and defers setInsets to the base class.
 */
package unnamed;

public class StatefulRenderer extends InsetsBuilderBase {
    public StatefulRenderer(WindowInsetsCompat windowInsetsCompat) {
        super(windowInsetsCompat);
        windowInsetsCompat.impl.refresh();
    }

    @Override
    public void applyInsets(WindowInsetsCompat windowInsetsCompat) {
    }

    @Override
    public void setInsets(int type, InsetsValue insets) {
        super.setInsets(type, insets);
    }

    public StatefulRenderer() {
    }
}
