/*
 * Function1 callback that runs the stored onCancel action when it is invoked, unless job.c()
 * returns true. The Throwable argument is only cast, and the result is always the Unit instance.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class CancellationHandler extends ArityLambda
        implements Function1
{
    public final int mode;
    public final SheetController job;
    public final Function0 onCancel;

    public CancellationHandler(SheetController job, Function0 function, int n)
    {
        super(1);
        this.mode = n;
        this.job = job;
        this.onCancel = function;
    }

    /**
     * Both paths do the same thing for any mode: onCancel runs only when job.c() is false, and the
     * result is the Unit instance.
     */
    public final Object invoke(Object object)
    {
        switch (this.mode) {
            case 0: {
                Throwable throwable = (Throwable)object;
                if (!this.job.c()) {
                    this.onCancel.invoke();
                }
                return UnitValue.INSTANCE;
            }
        }
        Throwable throwable = (Throwable)object;
        if (!this.job.c()) {
            this.onCancel.invoke();
        }
        return UnitValue.INSTANCE;
    }
}
