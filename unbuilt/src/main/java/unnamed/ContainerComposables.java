/*
 * Padding presets and four composables in the expanded form that takes a Composer and change
 * bitmasks. Each function packs per-argument change bits into flags, skips its body when those
 * bits match a fixed pattern and handle.t() holds, and otherwise emits UI: DialogContainer wraps a
 * toolbar lambda in a surface, SpacedLayout emits a layout node, and ContentDialog bundles its
 * slots into one body and calls BasicDialog, which calls DialogHost.dialog. Each function ends by
 * putting a lambda that calls it again with the same arguments into the d field of the non-null
 * object from handle.X().
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.PersistentCompositionLocalMap;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public abstract class ContainerComposables {
    /**
     * allSidesPadding is 24 on every side. The bottom presets pass 16, 16 and 24 as the fourth
     * value, with the same trailing 7, and bottomPadding and secondaryBottomPadding get identical
     * arguments.
     */
    public static final PaddingSpec allSidesPadding;
    public static final PaddingSpec bottomPadding;
    public static final PaddingSpec secondaryBottomPadding;
    public static final PaddingSpec wideBottomPadding;

    static {
        allSidesPadding = new PaddingSpec(24.0f, 24.0f, 24.0f, 24.0f);

        bottomPadding = androidx.compose.foundation.layout.a.b(0.0f, 0.0f, 0.0f, 16.0f, 7);

        secondaryBottomPadding = androidx.compose.foundation.layout.a.b(0.0f, 0.0f, 0.0f, 16.0f, 7);

        wideBottomPadding = androidx.compose.foundation.layout.a.b(0.0f, 0.0f, 0.0f, 24.0f, 7);
    }

    public static final void DialogContainer(final ComposableContent content,
                               final Modifier modifier, final Function2 function2, final Function2 function22, final Function2 function23, final Shape shape, final long containerColor, final long contentColor, final long tint, final long titleColor, final long actionColor,
                               final Composer composer, final int changed) {
        final ComposerHandle handle = composer.q(1522575799);

        // Each checked argument sets the higher or the lower bit of its own slot, depending on the
        // result of the check. content and modifier are not checked, 48 is always set, and a
        // constant 0.0f is checked between containerColor and contentColor.
        int flags = changed | 48 | (handle.l(function2) ? 256 : 128) | (handle.l(function22) ? 2048 : 1024)
                | (handle.l(function23) ? 16384 : 8192) | (handle.K(shape) ? 131072 : 65536)
                | (handle.j(containerColor) ? 1048576 : 524288) | (handle.h(0.0f) ? 8388608 : 4194304)
                | (handle.j(contentColor) ? 67108864 : 33554432) | (handle.j(tint) ? 536870912 : 268435456);
        int titleFlag = handle.j(titleColor) ? 4 : 2;
        int flags1 = (handle.j(actionColor) ? 32 : 16) | titleFlag;

        Modifier modifier1;
        if ((flags & 0x12492493) == 306783378 && (flags1 & 19) == 18 && handle.t()) {
            handle.w();
            modifier1 = modifier;
        } else {
            ComposableContent surfaceContent = CommonHelpers.composableLambda(-2126308228, new ToolbarContentLambda(function2, function22, function23, tint, titleColor, actionColor, contentColor, content), handle);

            // flags >> 12 moves the shape bits into the 112 slot and the containerColor bits into
            // the 896 slot, and flags >> 9 moves the 0.0f bits into the 57344 slot; for example,
            // 131072 >> 12 = 32.
            int shifted = flags >> 12;
            androidx.compose.ui.j companion = androidx.compose.ui.j.b;
            SurfaceModifierFactory.surface(companion, shape, containerColor, 0L, 0.0f, 0.0f, null, surfaceContent, handle, shifted & 896 | (shifted & 112 | 12582918) | flags >> 9 & 57344, 104);
            modifier1 = companion;
        }

        androidx.compose.runtime.j scope = handle.X();
        if (scope != null) {
            scope.d = new ComposableSurfaceLambda(content, modifier1, function2, function22, function23, shape, containerColor, contentColor, tint, titleColor, actionColor, changed);
        }
    }

    public static final void SpacedLayout(final float first, final float second, final ComposableContent content, final Composer composer, final int changed) {
        final ComposerHandle handle = composer.q(586821353);
        if ((changed & 147) == 146 && handle.t()) {

            handle.w();

        } else {


            // The bitwise | rather than || makes both h calls run every time, so the slot for
            // second is checked even when first already differs.
            boolean keysChanged = handle.h(first) | handle.h(second);
            Object dataObj = handle.g();

            // A new FloatPairContent is built and stored with handle.E only when a key differs or
            // the slot holds the DefaultTyHolder.DEFAULT sentinel; otherwise the stored measure
            // policy is reused.
            if (keysChanged || dataObj == DefaultTyHolder.DEFAULT) {

                dataObj = new FloatPairContent(first, second);

                handle.E(dataObj);


            }
            MeasurePolicy measurePolicy = (MeasurePolicy) dataObj;

            int composableKey = handle.F();
            PersistentCompositionLocalMap lmp = handle.Q();
            Modifier materialized = ModifierMaterializer.materialize(handle, androidx.compose.ui.j.b);
            ComposeUiNode.c.getClass();

            NodeFactory factory = NodeSetters.nodeConstructor;

            handle.s();

            // The node factory is passed only while inserting; on the other path handle.A() runs,
            // and the setters below run either way.
            if (handle.inserting) {
                handle.v(factory);
            } else {
                handle.A();
            }
            ComposerUpdater.set(handle, measurePolicy, NodeSetters.setMeasurePolicy);
            ComposerUpdater.set(handle, lmp, NodeSetters.setCompositionLocalMap);
            CompositeKeySetter keySetter = NodeSetters.setCompositeKeyHash;
            // The composite key hash is written only when inserting or when the value from
            // handle.g() is not equal to composableKey.
            if (handle.inserting ||
                    !CommonHelpers.areEqual(handle.g(), composableKey)) {
                ComposeNodeReuser.updateCompositeKeyHash(composableKey, handle, composableKey, keySetter);
            }
            ComposerUpdater.set(handle, materialized, NodeSetters.setModifier);

            content.invoke(handle, Integer.valueOf(6));
            handle.V(true);
        }
        androidx.compose.runtime.j scope = handle.X();

        if (scope != null) {
            scope.d = new SpacerLayoutLambda(first, second, content, changed);
        }
    }

    public static final void ContentDialog(final Function0 function0, final ComposableContent content, final Modifier modifier, final Function2 function2, final Function2 function22, final Function2 function23, final Function2 function24, final Shape shape, final long containerColor, final long contentColor, final long tint, final long titleColor, final PaintSpec paint,
                               final Composer composer, final int changed, final int changed1) {

        final ComposerHandle handle = composer.q(-919826268);

        int flags;
        // Each argument owns a three-bit slot of changed, with masks 6, 48, 384 and so on, each
        // eight times the last. An argument is checked only when the caller left its slot at zero.
        // For example, changed = 0 with a true check gives flags = 4, while changed = 2 skips the
        // check and keeps 2.
        if ((changed & 6) == 0) {
            flags = (handle.l(function0) ? 4 : 2) | changed;
        } else {
            flags = changed;
        }
        if ((changed & 48) == 0) {
            flags |= handle.l(content) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            flags |= handle.K(modifier) ? 256 : 128;
        }
        if ((changed & 3072) == 0) {
            flags |= handle.l(function2) ? 2048 : 1024;
        }
        if ((changed & 24576) == 0) {
            flags |= handle.l(function22) ? 16384 : 8192;
        }
        if ((changed & 196608) == 0) {
            flags |= handle.l(function23) ? 131072 : 65536;
        }
        if ((changed & 1572864) == 0) {
            flags |= handle.l(function24) ? 1048576 : 524288;
        }
        if ((changed & 12582912) == 0) {
            flags |= handle.K(shape) ? 8388608 : 4194304;
        }
        if ((changed & 100663296) == 0) {
            flags |= handle.j(containerColor) ? 67108864 : 33554432;
        }
        if ((changed & 805306368) == 0) {
            flags |= handle.j(contentColor) ? 536870912 : 268435456;
        }
        int flags1;
        if ((changed1 & 6) == 0) {
            flags1 = changed1 | (handle.j(tint) ? 4 : 2);
        } else {
            flags1 = changed1;
        }
        if ((changed1 & 48) == 0) {
            flags1 |= handle.j(titleColor) ? 32 : 16;
        }
        if ((changed1 & 384) == 0) {
            flags1 |= handle.h(0.0f) ? 256 : 128;
        }
        int flags2 = (changed1 & 3072) == 0 ? flags1 | (handle.K(paint) ? 2048 : 1024) : flags1;
        if ((flags & 0x12492493) == 306783378 && (flags2 & 1171) == 1170 && handle.t()) {
            handle.w();
        } else {
            // The bits are realigned for BasicDialog: flags & 14 keeps function0, flags >> 3 & 112
            // moves modifier from slot 384 to slot 48 (256 becomes 32), and flags2 >> 3 & 896
            // moves paint from slot 3072 to slot 384. 3072 marks the new body lambda, which
            // carries every other argument.
            BasicDialog(function0, modifier, paint,
                    CommonHelpers.composableLambda(-1852840226, new DialogBodyLambda(function22, function23, function24, shape, containerColor, contentColor, tint, titleColor, function2, content),
                    handle), handle, flags & 14 | 3072 | flags >> 3 & 112 | flags2 >> 3 & 896);
        }

        androidx.compose.runtime.j scope = handle.X();
        if (scope != null) {
            scope.d = new ContentDialogLambda(function0, content, modifier, function2, function22, function23, function24, shape, containerColor, contentColor, tint, titleColor, paint, changed, changed1);
        }
    }

    public static final void BasicDialog(final Function0 function0, final Modifier modifier, final PaintSpec paint, final ComposableContent content, final Composer composer, final int changed) {
        final ComposerHandle handle = composer.q(-1922902937);
        int flags;
        if ((changed & 6) == 0) {
            flags = (handle.l(function0) ? 4 : 2) | changed;
        } else {
            flags = changed;
        }

        if ((changed & 48) == 0) {
            flags |= handle.K(modifier) ? 32 : 16;
        }

        if ((changed & 384) == 0) {
            flags |= handle.K(paint) ? 256 : 128;
        }

        if ((changed & 3072) == 0) {
            flags |= handle.l(content) ? 2048 : 1024;
        }

        if ((flags & 1171) == 1170 && handle.t()) {
            handle.w();
        } else {
            // Here flags >> 3 & 112 moves paint from slot 384 to slot 48, and 384 marks the
            // wrapping lambda. modifier is not passed to DialogHost.dialog itself; it travels with
            // content inside DialogContentLambda.
            DialogHost.dialog(function0, paint, CommonHelpers.composableLambda(905289008, new DialogContentLambda(0, modifier, content), handle), handle, flags >> 3 & 112 | (flags & 14 | 384));
        }

        androidx.compose.runtime.j scope = handle.X();
        if (scope != null) {
            scope.d = new BasicDialogLambda(function0, modifier, paint, content, changed, 0);
        }
    }

}
