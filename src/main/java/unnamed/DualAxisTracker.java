/*
 * Stores the latest x/y pair as pending, marks it dirty and updates the last-seen coordinates,
 * swapping the axes when reversed is set.
 */
package unnamed;

public final class DualAxisTracker
{
    public int originX;
    public int lastX;
    public int originY;
    public int lastY;
    public boolean dirty;
    public int pendingX;
    public int pendingY;
    public boolean reversed;

    public final void update(int x, int y)
    {
        pendingX = x;
        pendingY = y;
        dirty = true;
        // Integer.MIN_VALUE means no value and keeps the old one; when reversed, update(3, 7) sets
        // lastX to 7 and lastY to 3.
        if (reversed) {
            if (y != Integer.MIN_VALUE) {
                lastX = y;
            }
            if (x != Integer.MIN_VALUE) {
                lastY = x;
            }

        } else {
            if (x != Integer.MIN_VALUE) {
                lastX = x;
            }
            if (y != Integer.MIN_VALUE) {
                lastY = y;
            }
        }
    }
}
