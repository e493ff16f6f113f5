/*
 * Runs one of two actions on an EventSession, picked by kind: kind 0 passes CloseEvent.INSTANCE to
 * the session's events channel, and any other kind returns the negation of isIdle().
 */
package unnamed;

import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.channels.SendChannel;

public final class ChannelTask implements Function0 {
    public final int kind;
    public final EventSession session;

    public ChannelTask(EventSession session, int kind) {
        this.kind = kind;
        this.session = session;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        EventSession session = this.session;
        switch (kind) {
            case 0:
            {
                SendChannel y = session.events;
                // With no channel, the close step is skipped and the task still returns the unit
                // value.
                if (y != null) {
                    y.g(CloseEvent.INSTANCE);
                }
                return UnitValue.INSTANCE;
            }
            default:
                return !session.isIdle();
        }
    }
}
