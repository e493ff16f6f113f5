/*
 * Pairs a collector handle with an event flow that drops oldest entries.
 */
package unnamed;

public final class EventChannelHolder {
    public CollectorHandle collector;
    public final StateCollector events = ComposeSupport.sharedFlow(0, 2, OverflowPolicy.DROP_OLDEST);
}
