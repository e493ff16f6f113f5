/*
 * A zero-argument function whose invoke result is chosen by the integer fixed at construction.
 * Most branches forward to static provider methods. Kind 10 opens the Android key store, kind 11
 * creates a new StateHolder and kind 14 builds a MaterialColors palette. Any Throwable raised by a
 * branch is rethrown unchanged through sneakyThrow, so checked exceptions pass through invoke,
 * which declares none.
 */
package unnamed;

import com.facebook.imagepipeline.common.BytesRange;
import com.altetor.jkoviews.fixedButtton.ButtonTypeProvider;
import com.altetor.jkoviews.input.amount.shared.CommonAmountInputKt;
import com.altetor.jkoviews.input.amount.shared.CommonInputErrorWithLinkKt;
import com.altetor.jkoviews.input.combobox.ComboBoxWithTitleStateProvider;
import com.altetor.jkoviews.input.selection.shared.CommonSelectionState;
import com.altetor.jkoviews.input.selection.shared.CommonSelectionStateProvider;
import com.altetor.jkoviews.jkbottomsheet.ChooserItemKt;
import com.altetor.jkoviews.notice.CalloutInfoBannerKt;

import java.security.KeyStore;

import kotlin.jvm.functions.Function0;

public final class DelegatingSupplier implements Function0 {
    /**
     * Set once; every invoke runs the branch it selects. Values 0 to 28 have their own case, and
     * any other value, negative ones included, takes the default.
     */
    public final int kind;

    public DelegatingSupplier(int i) {
        this.kind = i;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        try {
            // Nothing is cached, so branches 10, 11 and 14 produce a new object on each call.
            switch (this.kind) {
                case 0:
                    return ButtonTypeProvider.c();
                case 1:
                    return ButtonTypeProvider.e();
                case 2:
                    return ButtonTypeProvider.f();
                case 3:
                    return ButtonTypeProvider.g();
                case 4:
                    return ButtonTypeProvider.h();
                case 5:
                    return ButtonTypeProvider.a();
                case 6:
                    return ButtonTypeProvider.d();
                case 7:
                    return BytesRange.a();
                case 8:
                    return CalloutInfoBannerKt.a();
                case 9:
                    return CalloutInfoBannerKt.c();
                case 10: {
                    KeyStore keyStore = KeyStore.getInstance("AndroidKeyStore");
                    // A KeyStore must be loaded before use, and passing null as the load parameter
                    // opens this provider's store without a stream or password.
                    keyStore.load(null);
                    return keyStore;
                }
                case 11:
                    return new StateHolder(EmptyState.INSTANCE, 0);
                case 12:
                    return ChooserItemKt.d();
                case 13:
                    return ChooserItemKt.c();
                case 14: {
                    long primary = ColorFactory.fromArgb(4284612846L);
                    long primaryVariant = ColorFactory.fromArgb(4281794739L);
                    long secondary = ColorFactory.fromArgb(4278442694L);
                    long secondaryVariant = ColorFactory.fromArgb(4278290310L);
                    long white = NamedColors.WHITE;
                    long error = ColorFactory.fromArgb(4289724448L);
                    long black = NamedColors.BLACK;
                    // Argument order matters: white fills the fifth, sixth, eighth and twelfth
                    // slots, and black fills the ninth to eleventh.
                    return new MaterialColors(primary, primaryVariant, secondary, secondaryVariant, white, white, error, white, black, black, black, white);
                }
                case 15:
                    return ComboBoxWithTitleStateProvider.c();
                case 16:
                    return ComboBoxWithTitleStateProvider.f();
                case 17:
                    return ComboBoxWithTitleStateProvider.b();
                case 18:
                    return ComboBoxWithTitleStateProvider.a();
                case 19:
                    return ComboBoxWithTitleStateProvider.h();
                case 20:
                    return ComboBoxWithTitleStateProvider.g();
                case 21:
                    return ComboBoxWithTitleStateProvider.e();
                case 22:
                    return ComboBoxWithTitleStateProvider.d();
                case 23:
                    return CommonAmountInputKt.f();
                case 24:
                    return CommonInputErrorWithLinkKt.a();
                case 25:
                    return CommonSelectionState.a();
                case 26:
                    return CommonSelectionStateProvider.d();
                case 27:
                    return CommonSelectionStateProvider.b();
                case 28:
                    return CommonSelectionStateProvider.e();
                default:
                    return CommonSelectionStateProvider.a();
            }
        } catch (Throwable throwable) {
            // The same Throwable object is thrown, so callers see its own type and stack; the
            // `throw` keyword only gives the compiler a terminating statement, since sneakyThrow
            // never returns normally.
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows checked exceptions (e.g. from the key store) without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Type parameters are erased, so this cast never fails at run time and the original object
        // is thrown as is.
        throw (T) thrown;
    }
}
