/*
 * Wraps a fixed set of no-argument calls as a function, one chosen by the index given at
 * construction; each invoke makes the call again, so nothing is cached here. Indexes 0 to 28 each
 * map to one branch, case 3 yielding null, and any other index uses ButtonTypeProvider.b.
 */
package unnamed;

import com.facebook.imageutils.BitmapUtil;
import com.altetor.jkoad.ui.ad.compose.AdPopUpDialogKt;
import com.altetor.jkoviews.fixedButtton.ButtonType;
import com.altetor.jkoviews.fixedButtton.ButtonTypeProvider;
import com.altetor.jkoviews.navigationbar.BottomNavigationInfoParameterProvider;
import com.soltafen.merchant.model.transactionRecord.BlockType;

import kotlin.jvm.functions.Function0;

/**
 * 按 index 调用对应无参工厂的 {@link Function0}。
 */
public final class ProviderCall implements Function0 {
    /**
     * Fixed at construction; it alone decides which branch invoke takes.
     */
    public final int index;

    public ProviderCall(int index) {
        this.index = index;
    }

    @Override
    public final Object invoke() {
        switch (index) {
            case 0:
                return AdPopUpDialogKt.h();
        case 1:
            return AdPopUpDialogKt.l();
        case 2:
            return StateFactories.create(new SwitchLambda2(10));
        case 3: {
            // Yields null; reading GlobalValues.DEFAULT here still initializes that class if it
            // has not been yet.
            ValueHolder holder = GlobalValues.DEFAULT;
            return null;
        }
        case 4:
            return BitmapUtil.a();
        case 5:
            // This BlockType is the imported transaction-record one; case 6 spells out its full
            // name because it is a different class with the same simple name.
            return BlockType.a();
        case 6:
            return com.altetor.jkoviews.infoBlock.block.BlockType.Accordion.a();
        case 7:
            // Cases 7 to 25 all call BottomNavigationInfoParameterProvider in a fixed,
            // non-alphabetical order, so reordering them changes what an index returns.
            return BottomNavigationInfoParameterProvider.c();
        case 8:
            return BottomNavigationInfoParameterProvider.f();
        case 9:
            return BottomNavigationInfoParameterProvider.r();
        case 10:
            return BottomNavigationInfoParameterProvider.j();
        case 11:
            return BottomNavigationInfoParameterProvider.k();
        case 12:
            return BottomNavigationInfoParameterProvider.p();
        case 13:
            return BottomNavigationInfoParameterProvider.m();
        case 14:
            return BottomNavigationInfoParameterProvider.l();
        case 15:
            return BottomNavigationInfoParameterProvider.b();
        case 16:
            return BottomNavigationInfoParameterProvider.e();
        case 17:
            return BottomNavigationInfoParameterProvider.d();
        case 18:
            return BottomNavigationInfoParameterProvider.q();
        case 19:
            return BottomNavigationInfoParameterProvider.o();
        case 20:
            return BottomNavigationInfoParameterProvider.n();
        case 21:
            return BottomNavigationInfoParameterProvider.a();
        case 22:
            return BottomNavigationInfoParameterProvider.g();
        case 23:
            return BottomNavigationInfoParameterProvider.h();
        case 24:
            return BottomNavigationInfoParameterProvider.i();
        case 25:
            return BottomNavigationInfoParameterProvider.s();
        case 26:
            return ButtonType.Single.a();
        case 27:
            return ButtonType.TwoButton.a();
        case 28:
            return ButtonType.TwoButton.b();
        // Covers every index outside 0 to 28, negatives included.
        default:
            return ButtonTypeProvider.b();
        }
    }
}
