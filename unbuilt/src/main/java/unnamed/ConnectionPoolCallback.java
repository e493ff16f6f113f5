/*
 * Runs one of four deferred actions chosen by kind, each reading the single payload and flag fixed
 * at construction. Kind 0 reports a connection acquisition timeout for a pool, kind 1 may signal a
 * shared flow, kind 2 hands off to a bottom sheet helper, and any other kind passes the negated
 * flag to a callback. The two constructors differ only in argument order.
 */
package unnamed;

import android.database.SQLException;

import com.altetor.jkoviews.jkbottomsheet.JKModalBottomSheetKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.flow.MutableSharedFlow;

public final class ConnectionPoolCallback implements Function0 {
    public final int kind;
    public final Object payload;
    public final boolean flag;

    public ConnectionPoolCallback(Object payload, boolean flag, int kind) {
        this.kind = kind;
        this.payload = payload;
        this.flag = flag;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        hq4 unit = hq4.a;
        boolean flag = this.flag;
        Object payload = this.payload;
        switch (kind) {
            case 0:
                pd0 pool = (pd0) payload;
                // The flag picks which pool the message names: true gives reader, false gives
                // writer.
                String poolName = flag ? "reader" : "writer";
                StringBuilder builder = new StringBuilder();
                builder.append("Timed out attempting to acquire a " + poolName + " connection.");
                builder.append("\n\nWriter pool:\n");
                pool.writerPool.describe(builder);
                builder.append("Reader pool:");
                builder.append('\n');
                pool.readerPool.describe(builder);
                String message = builder.toString();
                // The exception is thrown only to be caught below, so pool.policy decides the
                // outcome: 1 rethrows it to the caller, 2 prints the stack trace, and any other
                // value just returns unit after the log.
                try {
                    ViewHelper.log(5, message);
                    throw new SQLException(message);
                } catch (SQLException exception) {
                    int policy = pool.policy;
                    if (policy == 1) {
                        throw exception;
                    }
                    if (policy == 2) {
                        exception.printStackTrace();
                    }
                }
                return unit;
            case 1:
                FlowProvider provider = (FlowProvider) payload;
                // Emits only when flag is set and the provider has a flow; otherwise nothing is
                // signalled.
                if (flag) {
                    MutableSharedFlow flow = provider.getFlow();
                    if (flow != null) {
                        ((StateCollector) flow).emit(unit);
                    }
                }
                return unit;
            case 2:
                return JKModalBottomSheetKt.c(flag, (SheetController) payload);
            default:
                ((Function1) payload).invoke(Boolean.valueOf(!flag));
                return unit;
        }
    }

    public ConnectionPoolCallback(boolean flag, Object payload, int kind) {
        this.kind = kind;
        this.flag = flag;
        this.payload = payload;
    }
}
