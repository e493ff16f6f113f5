/*
 * Composable bodies for the refund-apply screen, with mode choosing the body. Mode 0 applies a
 * theme and renders a mode-1 instance for the same activity as its content. Any other mode starts
 * a side task and shows the bottom sheet content for the activity's RefundViewModel.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import com.altetor.jkoviews.compose.theme.AppThemeKt;
import com.soltafen.merchant.presentation.transactionRecord.refundApply.RefundApplyActivity;

import kotlin.jvm.functions.Function2;

public final class RefundApplyContentLambda implements Function2 {

    public final RefundApplyActivity activity;
    public final int mode;

    public RefundApplyContentLambda(RefundApplyActivity refundApplyActivity, int i) {
        this.mode = i;
        this.activity = refundApplyActivity;
    }

    @Override
    public final Object invoke(Object v1, Object v2) {
        switch (this.mode) {
            case 0: {
                Composer composer = (Composer) v1;
                int flags = (Integer) v2;
                // The low two bits of flags go to composer.C; when it returns false, composer.w is
                // called and nothing is built.
                if (composer.C(flags & 1, (flags & 3) != 2)) {
                    // The color scheme is the app default with one color taken from the
                    // background_normal_default resource.
                    ThemeWrapper.themed(
                            ColorScheme.copy$default(AppThemeKt.defaultAppColorScheme(composer, 0), 0L, 0L, 0L, 0L, 0L,
                                    ModifierMaterializer.colorResource(composer, com.altetor.jkoviews.R.color.background_normal_default), -1, 14),
                            Intrinsics.composableLambda(1328662046, new RefundApplyContentLambda(this.activity, 1), composer), composer, 48, 0);
                } else {
                    composer.w();
                }
                return Unit.INSTANCE;
            }
            default: {
                Composer composer2 = (Composer) v1;
                int flags = (Integer) v2;
                if (composer2.C(1 & flags, (flags & 3) != 2)) {
                    boolean l = composer2.l(this.activity);
                    Object g = composer2.g();
                    // A new SuspendLambdaTask is made and passed to composer.E only when
                    // composer.l returns true for the activity or composer.g returns DEFAULT;
                    // otherwise the stored task is reused.
                    if (l || g == DefaultTyHolder.DEFAULT) {
                        g = new SuspendLambdaTask(this.activity, null, 11);
                        composer2.E(g);
                    }
                    EffectRunner.run(composer2, Unit.INSTANCE, (Function2) g);
                    BottomSheetComposablesKt.BottomSheetContent((RefundViewModel) this.activity.viewModel.getValue(), composer2, 0);
                } else {
                    composer2.w();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
