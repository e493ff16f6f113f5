package unnamed;

import kotlin.jvm.JvmClassMappingKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import org.koin.core.component.KoinScopeComponent;

/**
 * Kind 18: the ad event tracker's analytics tracker, resolved through Koin; kinds 23 and 24: the
 * receiving code screen's code page fragment and enlarged code dialog. The other kinds R8 merged
 * into this class wait in unbuilt/src/main/java/unnamed/LazyFactory.java.
 */
public final class LazyFactory extends Lambda<Object> implements Function0<Object> {
    public final int classId;
    public final Object captured;

    public LazyFactory(int classId, Object captured) {
        super(0);
        this.classId = classId;
        this.captured = captured;
    }

    // receiving code part: the screen gives kinds 23 and 24 alone; their lines are the one-argument
    // kinds 23 and 24 of the waiting LazyInitializer (R8's names of the two classes crossed there)
    public LazyFactory(int classId) {
        this(classId, null);
    }

    @Override
    public final Object invoke() {
        switch (classId) {
            case 18:
                {
                    AdEventTracker tracker = (AdEventTracker) captured;
                    return ((Object) tracker instanceof KoinScopeComponent ? ((KoinScopeComponent) (Object) tracker).getScope()
                            : tracker.getKoin().getScopeRegistry().getRootScope()).get(JvmClassMappingKt.getKotlinClass(AnalyticsTracker.class), null, null);
                }
            case 23:
                return new ReceivingCodeFragment();
            default:
                return new ReceivingCodeDialog();
        }
    }
}
