package unnamed;

import android.graphics.Rect;

public final class RectProvider extends RectSource {
    public final int kind;
    public final Rect rect;

    public RectProvider(int kind, Rect rect) {
        super();
        this.kind = kind;
        this.rect = rect;
    }

    // Kind 0 returns the rect as is; other kinds treat an empty rect as absent.
    @Override
    public final Rect getRect() {
        switch (this.kind) {
            case 0:
                return this.rect;
            default:
                Rect rect = this.rect;
                // Android treats a rect as empty when left >= right or top >= bottom, so an
                // inverted rect also yields null here.
                if (rect.isEmpty()) {
                    return null;
                }
                return rect;
        }
    }
}
