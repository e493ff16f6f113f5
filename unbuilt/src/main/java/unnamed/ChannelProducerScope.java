/*
 * Combines a ProducerHandler and a CoroutineScope into one object that is both a paging
 * SimpleProducerScope and a SendChannel. The coroutine context comes from the scope, while send
 * and close go straight to the handler.
 */
package unnamed;

import androidx.paging.SimpleProducerScope;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.channels.SendChannel;

public final class ChannelProducerScope implements SimpleProducerScope, CoroutineScope, SendChannel {
    public final ProducerHandler channel;
    public final CoroutineScope scope;

    public ChannelProducerScope(CoroutineScope coroutineScope, ProducerHandler producerHandler) {
        // Calling getClass() fails at once with a NullPointerException if no scope is given.
        coroutineScope.getClass();
        this.channel = producerHandler;
        this.scope = coroutineScope;
    }

    @Override
    public final boolean close(Throwable cause) {
        // Closing passes the given cause and false to the handler.
        return this.channel.closeOrCancel(cause, false);
    }

    @Override
    public final CoroutineContext getCoroutineContext() {
        return this.scope.getCoroutineContext();
    }

    @Override
    public final Object send(Object element, Continuation continuation) {
        // Returns whatever the handler returns, which may be the suspension marker when the send
        // suspends.
        return this.channel.send(element, continuation);
    }
}
