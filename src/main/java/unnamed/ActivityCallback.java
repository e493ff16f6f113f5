/*
 * Wraps a screen call as a Kotlin no-argument function so it can be passed where a lambda is
 * expected. Any kind other than 19 does nothing, and invoke always returns Unit.
 */
package unnamed;

import kotlin.Unit;

import com.soltafen.merchant.GcmSettingActivity;

import kotlin.jvm.functions.Function0;

/**
 * A deferred call on a screen, chosen by kind (19: the settings screen's account-deletion mail).
 */
public final class ActivityCallback implements Function0 {
    public final int kind;
    public final Object target;

    public ActivityCallback(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        if (kind == 19) {
            ((GcmSettingActivity) target).sendEmail();
        }
        return Unit.INSTANCE;
    }
}
