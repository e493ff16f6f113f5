/*
 * Composable functions for a refund screen. BottomSheetContent collects the view model's uiState
 * and fills four scaffold slots. LoadingIndicator draws a circular progress indicator inside a
 * box. BottomSheetCard wraps card content in a surface. RefundReasonBottomSheet lists reasons in a
 * JKModalBottomSheet. Each one calls composer.q with its own key and ORs per-argument bits into
 * $changed. When handle.C returns false it calls handle.w instead of the body, and at the end it
 * gives handle.X's scope a lambda that captures the same arguments.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.PersistentCompositionLocalMap;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;

import com.altetor.jkoviews.R;
import com.altetor.jkoviews.compose.style.RadiusKt;
import com.altetor.jkoviews.compose.style.SpaceKt;
import com.altetor.jkoviews.jkbottomsheet.GrabberType;
import com.altetor.jkoviews.jkbottomsheet.JKModalBottomSheetKt;
import com.altetor.jkoviews.jkbottomsheet.JKModalBottomSheetUiState;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public abstract class BottomSheetComposablesKt {
    public static final void BottomSheetContent(RefundViewModel viewModel, Composer composer, int $changed) {
        // getClass makes a null viewModel throw NullPointerException before composer.q is called.
        viewModel.getClass();
        ComposerHandle handle = composer.q(-918355568);
        // Bit value 4 is added when handle.l(viewModel) returns true, otherwise 2. With $changed 0
        // and a false result, changed is 2, so (changed & 3) != 2 is false and handle.w runs in
        // place of the body.
        int changed = $changed | (handle.l(viewModel) ? 4 : 2);
        if (!handle.C(changed & 1, (changed & 3) != 2)) {
            handle.w();
        } else {
            // The state collected here goes to both the second and the fourth slot lambdas, so
            // both read the same instance.
            MutableState state = AppUtils.collectState(viewModel.uiState, handle);
            ScaffoldComposables.scaffold(null, ComposeUtils.composableLambda(-229668020, new RefundSheetLambda(viewModel, 0, (byte) 0), handle), ComposeUtils.composableLambda(820201195, new ComposeSlotLambda(19, viewModel, state), handle), ComposeUtils.composableLambda(1870070410, new RefundSheetLambda(viewModel, 1, (byte) 0), handle), null, 0, 0L, 0L, null, ComposeUtils.composableLambda(-1917039007, new SwitchComposable(6, viewModel, state), handle), handle, 805309872, 497);
        }
        androidx.compose.runtime.j scope = handle.X();
        if (scope != null) {
            // The stored lambda captures the original $changed, not the widened changed value;
            // nothing is stored when handle.X returns null.
            scope.d = new RefundSheetLambda(viewModel, $changed);
        }
    }

    public static final void LoadingIndicator(Modifier modifier, Composer composer, int $changed) {
        Modifier modifier2;
        ComposerHandle handle = composer.q(334035820);
        int changed = $changed | 6;
        if (!handle.C(changed & 1, (changed & 3) != 2)) {
            handle.w();
            modifier2 = modifier;
        } else {
            Modifier backgroundModifier = androidx.compose.foundation.a.b(androidx.compose.foundation.layout.d.c, ModifierMaterializer.colorResource(handle, R.color.background_normal_default), ComposeUtils.rectangleShape);
            MeasurePolicy measurePolicyRememberBoxMeasurePolicy = BoxPolicies.boxPolicy(androidx.compose.ui.b.e, false);
            // Long.hashCode folds the 64-bit key to an int by XORing its high and low halves.
            int compositeKeyHash = Long.hashCode(handle.compoundKeyHash);
            PersistentCompositionLocalMap currentCompositionLocalMapComposition = handle.Q();
            Modifier modifierMaterializeModifier = ModifierMaterializer.materialize(handle, backgroundModifier);
            ComposeUiNode.c.getClass();
            NodeFactory nodeFactory = ComposeUiNode2.nodeFactory;
            handle.s();
            // The node factory goes to handle.v only while handle.inserting is true; otherwise
            // handle.A is called. The setter updates below run in both cases, in this order.
            if (handle.inserting) {
                handle.v(nodeFactory);
            } else {
                handle.A();
            }
            ComposerUpdater.update(handle, measurePolicyRememberBoxMeasurePolicy, ComposeUiNode2.measurePolicySetter);
            ComposerUpdater.update(handle, currentCompositionLocalMapComposition, ComposeUiNode2.localMapSetter);
            ComposeNodeKey composeNodeKey = ComposeUiNode2.keyHashSetter;
            // The key hash is written when inserting or when handle.g differs from it, so an
            // unchanged hash is not written again.
            if (handle.inserting || !ComposeUtils.areEqual(handle.g(), compositeKeyHash)) {
                ComposeNodeReuser.applyKeyHash(compositeKeyHash, handle, compositeKeyHash, composeNodeKey);
            }
            ComposerUpdater.update(handle, modifierMaterializeModifier, ComposeUiNode2.modifierSetter);
            androidx.compose.ui.j defaultModifier = androidx.compose.ui.j.b;
            ProgressIndicators.circular(androidx.compose.foundation.layout.d.n(defaultModifier, 24.0f), ModifierMaterializer.colorResource(handle, R.color.progress_indicator_foreground_default), 2.0f, 0L, 0, handle, 390);
            handle.V(true);
            // modifier2 is what the restart lambda receives. On this branch it is the default
            // modifier; when the body is not run it is the passed modifier.
            modifier2 = defaultModifier;
        }
        androidx.compose.runtime.j scope = handle.X();
        if (scope != null) {
            scope.d = new LoadingRestartLambda(modifier2, $changed, 0);
        }
    }

    public static final void BottomSheetCard(Modifier modifier, RefundApplyUiState refundApplyUiState, Function0 onClick, Composer composer, int $changed) {
        ComposerHandle handle = composer.q(780512219);
        int changed = $changed | (handle.K(modifier) ? 4 : 2) | (handle.K(refundApplyUiState) ? 32 : 16) | (handle.l(onClick) ? 256 : 128);
        // Mask 147 covers bit 1 and the low bit of each argument pair (2, 16, 128). The test is
        // false only when all three argument checks returned false, which gives 146, and bit 1 of
        // $changed is clear. One true check, such as K(modifier), replaces 2 with 4 and makes the
        // masked value 144.
        if (!handle.C(changed & 1, (changed & 147) != 146)) {
            handle.w();
        } else {
            Modifier backgroundModifier = androidx.compose.foundation.a.b(modifier.i(androidx.compose.foundation.layout.d.c), ModifierMaterializer.colorResource(handle, R.color.background_screen_default), ComposeUtils.rectangleShape);
            MeasurePolicy2 measurePolicy = ArrangementMeasurePolicies.rememberPolicy(ArrangementValues.top, androidx.compose.ui.b.m, handle, 0);
            int compositeKeyHash = Long.hashCode(handle.compoundKeyHash);
            PersistentCompositionLocalMap currentCompositionLocalMapComposition = handle.Q();
            Modifier modifierMaterializeModifier = ModifierMaterializer.materialize(handle, backgroundModifier);
            ComposeUiNode.c.getClass();
            NodeFactory nodeFactory = ComposeUiNode2.nodeFactory;
            handle.s();
            if (handle.inserting) {
                handle.v(nodeFactory);
            } else {
                handle.A();
            }
            ComposerUpdater.update(handle, measurePolicy, ComposeUiNode2.measurePolicySetter);
            ComposerUpdater.update(handle, currentCompositionLocalMapComposition, ComposeUiNode2.localMapSetter);
            ComposeNodeKey composeNodeKey = ComposeUiNode2.keyHashSetter;
            if (handle.inserting || !ComposeUtils.areEqual(handle.g(), compositeKeyHash)) {
                ComposeNodeReuser.applyKeyHash(compositeKeyHash, handle, compositeKeyHash, composeNodeKey);
            }
            ComposerUpdater.update(handle, modifierMaterializeModifier, ComposeUiNode2.modifierSetter);
            // The surface gets the card body as a composable lambda that captures
            // refundApplyUiState and onClick. Its padding and corner radius come from
            // SpaceKt.spaceL and RadiusKt.radiusL.
            CoroutineUtils.surface(androidx.compose.foundation.layout.a.l(androidx.compose.ui.j.b, SpaceKt.spaceL(handle, 0)), RoundedShapes.of(RadiusKt.radiusL(handle, 0)), ComposeBinder.colors(ModifierMaterializer.colorResource(handle, R.color.background_normal_default), handle, 0), null, ComposeUtils.composableLambda(-738625085, new SwitchComposable(5, refundApplyUiState, onClick), handle), handle, 196608, 24);
            handle.V(true);
        }
        androidx.compose.runtime.j scope = handle.X();
        if (scope != null) {
            scope.d = new ComposableArgsLambda(modifier, refundApplyUiState, onClick, $changed, 11);
        }
    }

    public static final void RefundReasonBottomSheet(boolean showSheet, List reasons, String selectedReason, Function1 onReasonSelected, Function0 onDismiss, Composer composer, int $changed) {
        ComposerHandle handle = composer.q(-684451747);
        int changed = $changed | (handle.d(showSheet) ? 4 : 2) | (handle.l(reasons) ? 32 : 16) | (handle.K(selectedReason) ? 256 : 128) | (handle.l(onReasonSelected) ? 2048 : 1024) | (handle.l(onDismiss) ? 16384 : 8192);
        // 9363 is bit 1 plus the low bits 2, 16, 128, 1024 and 8192 of the five argument pairs, so
        // 9362 means every argument check returned false.
        if (!handle.C(changed & 1, (changed & 9363) != 9362)) {
            handle.w();
        } else {
            // The flags shift showSheet's 2/4 bits left by 6, to 128/256 inside mask 896, which is
            // the third parameter's slot. onDismiss's 8192/16384 bits pass through mask 57344
            // unchanged because it stays fifth. 3072 fills the fourth slot, the content lambda.
            JKModalBottomSheetKt.JKModalBottomSheet(new JKModalBottomSheetUiState(null, new GrabberType.Normal(StringResources.refund_reason, 0.0f, null, 4, null), 1, null), null, showSheet, (Function2) ComposeUtils.composableLambda(151171125, new ComposableArgsLambda(reasons, selectedReason, onReasonSelected, 10), handle), onDismiss, handle, JKModalBottomSheetUiState.$stable | 3072 | ((changed << 6) & 896) | (changed & 57344), 2);
        }
        androidx.compose.runtime.j scope = handle.X();
        if (scope != null) {
            scope.d = new RefundReasonLambda(showSheet, reasons, selectedReason, onReasonSelected, onDismiss, $changed);
        }
    }
}
