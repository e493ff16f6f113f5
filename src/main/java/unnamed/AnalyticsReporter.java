/*
 * Sends one analytics event through the injected EventApi, using a fixed guest identifier when no
 * user string is given and tagging the event with a single APP client type.
 */
package unnamed;

import java.util.Collections;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class AnalyticsReporter {
    public final EventApi api;

    public AnalyticsReporter(EventApi eventApi) {
        this.api = eventApi;
    }

    public final Object report(String str, Continuation continuation) {
        if (str == null) {
            str = "guest";
        }
        List platforms = Collections.singletonList(ClientType.APP);
        Object result = this.api.sendEvent(str, "6.21.0", "139", platforms, DefaultParams.instance, continuation);
        // The suspension marker is passed through unchanged so the caller suspends; any other
        // result is replaced by Unit.
        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
    }
}
