/*
 * WindowInsetsRulers that holds two named rect-ruler sets built from one name. For example, "ime"
 * gives minRulers named "ime" and maxRulers named "ime maximum". Here a() returns the maximum set
 * and b() returns the minimum set.
 */
package unnamed;

import androidx.compose.ui.layout.RectRulers;
import androidx.compose.ui.layout.WindowInsetsRulers;

public final class NamedWindowInsetsRulers implements WindowInsetsRulers {
    public final NamedRectRulers maxRulers;
    public final NamedRectRulers minRulers;
    public final String name;

    public NamedWindowInsetsRulers(String str) {
        this.name = str;
        this.minRulers = new NamedRectRulers(str);
        // String.concat throws a NullPointerException when str is null.
        this.maxRulers = new NamedRectRulers(str.concat(" maximum"));
    }

    @Override
    public final RectRulers a() {
        return this.maxRulers;
    }

    @Override
    public final RectRulers b() {
        return this.minRulers;
    }

    @Override
    public final String toString() {
        return this.name;
    }
}
