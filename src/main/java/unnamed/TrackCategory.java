/*
 * Holds only NaviBtn; each constant added defines another event name.
 */
package unnamed;

/** Categories of analytics events; the name is the event name. */
public enum TrackCategory {
    NaviBtn
}
