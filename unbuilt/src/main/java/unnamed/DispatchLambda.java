/*
 * Puts four unrelated one-argument callbacks behind one Function1. caseId picks the branch, and
 * target is cast to the type that branch needs, so a target of the wrong type for its caseId fails
 * with ClassCastException when invoked. Cases 0 and 2 return the delegate's result; case 1 and the
 * default return UnitValue.INSTANCE.
 */
package unnamed;

import androidx.compose.animation.core.AnimationSpec;
import androidx.compose.ui.graphics.GraphicsLayerScope;

import com.altetor.jkoviews.compose.card.tier.TierCardWidgetKt;
import com.altetor.jkoviews.jkbottomsheet.ExpandedType;
import com.altetor.jkoviews.jkbottomsheet.TriSectionBottomSheetState;

import kotlin.jvm.functions.Function1;

public final class DispatchLambda implements Function1 {
    public final int caseId;
    public final Object target;

    public DispatchLambda(int caseId, Object target) {
        this.caseId = caseId;
        this.target = target;
    }

    @Override
    public final Object invoke(Object argument) {
        int caseId = this.caseId;
        UnitValue unit = UnitValue.INSTANCE;
        Object target = this.target;
        switch (caseId) {
            case 0:
                return TierCardWidgetKt.applyFlipGraphicsLayer((ImageLoadingSession) target, (GraphicsLayerScope) argument);
            case 1:
                String transactionId = (String) argument;
                // getClass throws NullPointerException on a null id before any event reaches the
                // view model.
                transactionId.getClass();
                ((TransactionDetailViewModel) target).onEvent(new TransactionIdAction(transactionId));
                return unit;
            case 2:
                return TriSectionBottomSheetState.Companion.restoreState((AnimationSpec) target, (ExpandedType) argument);
            // Any caseId other than 0, 1 or 2 lands here; the three elements are added in the
            // order first, second, third.
            default:
                DescriptorBuilder encodeStructure = (DescriptorBuilder) argument;
                encodeStructure.getClass();
                TripleValueSerializer serializer = (TripleValueSerializer) target;
                DescriptorBuilder.element(encodeStructure, "first", serializer.firstSerializer.getDescriptor());
                DescriptorBuilder.element(encodeStructure, "second", serializer.secondSerializer.getDescriptor());
                DescriptorBuilder.element(encodeStructure, "third", serializer.thirdSerializer.getDescriptor());
                return unit;
        }
    }
}
