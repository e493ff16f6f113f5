/*
 * Collects static helpers. They convert dp to pixels, suppress layout on view groups, and keep
 * lists that are created when first needed and dropped to null once empty. They also check and
 * pack text-unit values held in a long, write table-mapped bytes from a long, yield a coroutine to
 * its dispatcher, and compose one text selection handle. The methods share no state except the
 * static flag used by setSuppressLayout.
 */
package unnamed;

import android.app.Activity;
import android.os.Build;
import android.util.DisplayMetrics;
import android.view.ViewGroup;

import androidx.compose.foundation.text.TextDragObserver;
import androidx.compose.foundation.text.selection.OffsetProvider;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import androidx.compose.ui.layout.LayoutCoordinates;

import java.lang.reflect.Method;
import java.util.ArrayList;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;

public abstract class LayoutUtils {
    /**
     * Starts true and is set to false after the first NoSuchMethodError. Nothing here sets it
     * back, so once the method has been found missing, later calls skip the attempt.
     */
    public static boolean suppressLayoutSupported = true;
    public static Method suppressLayoutMethod;
    public static boolean suppressLayoutChecked;

    /**
     * Scales by densityDpi over 160, the baseline density. For example, at 480 dpi, 10 dp becomes
     * 3 × 10 = 30 px.
     */
    public static float dpToPx(float dp, Activity activity) {
        DisplayMetrics metrics = activity.getResources().getDisplayMetrics();

        return metrics.densityDpi / 160.0f * dp;
    }

    /**
     * From API 29 the call goes straight to ViewGroup.suppressLayout. Older releases go through
     * the guarded attempt below.
     */
    public static void setSuppressLayout(ViewGroup view, boolean suppress) {
        if (Build.VERSION.SDK_INT >= 29) {
            view.suppressLayout(suppress);
            return;
        }
        if (suppressLayoutSupported) {
            // Older releases may lack the method; stop trying once it is missing.
            try {
                view.suppressLayout(suppress);
            } catch (NoSuchMethodError e) {
                suppressLayoutSupported = false;
            }
        }
    }

    /**
     * A null list is replaced by a new one, so callers must keep the returned list. An element
     * already present, as judged by equals, is not added a second time.
     */
    public static ArrayList addToListIfAbsent(ArrayList list, Object obj) {
        ArrayList arrayList = list == null ? new ArrayList() : list;
        if (!arrayList.contains(obj)) {
            arrayList.add(obj);
        }
        return arrayList;
    }

    /**
     * Removes the first equal element and returns null once the list is empty, so callers hold
     * null instead of an empty list. A null list comes back as null.
     */
    public static ArrayList removeFromListOrNull(ArrayList list, Object obj) {
        if (list != null) {
            list.remove(obj);
            if (list.isEmpty()) {
                return null;
            }
        }
        return list;
    }

    /**
     * A value counts as unspecified when none of the masked bits above the low 32 are set. In that
     * case it is passed to IllegalStates.fail with a fixed message.
     */
    public static final void checkSpecifiedType(long j) {
        UnitType[] types = TextUnitConstants.TYPES;
        if ((j & 1095216660480L) == 0) {
            IllegalStates.fail("Cannot perform operation for Unspecified type.");
        }
    }

    /**
     * Both values must be specified, and the types that typeOf extracts must match under
     * UnitType.isSame. Otherwise the failure message names both types in argument order.
     */
    public static final void checkSameSpecifiedTypes(long j, long j2) {
        UnitType[] types = TextUnitConstants.TYPES;
        if ((j & 1095216660480L) == 0 || (j2 & 1095216660480L) == 0) {
            IllegalStates.fail("Cannot perform operation for Unspecified type.");
        }
        if (!UnitType.isSame(TextUnitConstants.typeOf(j), TextUnitConstants.typeOf(j2))) {
            StringBuilder sb = new StringBuilder();
            sb.append("Cannot perform operation for ");
            sb.append(UnitType.describe(TextUnitConstants.typeOf(j)));
            sb.append(" and ");
            sb.append(UnitType.describe(TextUnitConstants.typeOf(j2)));

            IllegalStates.fail(sb.toString());
        }
    }

    /**
     * When the character at index is not '-', this throws IllegalArgumentException naming the
     * index and the actual character. An index out of range throws from charAt first.
     */
    public static final void checkHyphenAt(int index, String text) {
        if (text.charAt(index) != '-') {
            String message = StringBuilders.build(index, "Expected '-' (hyphen) at index ", ", but was '").append(text.charAt(index)).append('\'')
                    .toString();
            throw new IllegalArgumentException(message.toString());
        }
    }

    /**
     * The float's raw bits fill the low 32 bits and j is ORed over them. If j has any low bits
     * set, they merge into the float bits.
     */
    public static final long packFloatBits(float f, long j) {
        long packed = j | (Float.floatToRawIntBits(f) & 4294967295L);
        UnitType[] types = TextUnitConstants.TYPES;
        return packed;
    }

    /**
     * Walks the bytes of j from byte index 7 - i2 down to 8 - i3, where index 0 is the lowest
     * byte. It writes two output bytes per source byte, starting at bArr[i], high byte of the
     * table entry first. Example: i2 = 0 and i3 = 8 cover indices 7 down to 0, which writes 16
     * bytes. When the start index is below the end index, nothing is written.
     */
    public static final void packBitsIntoBytes(long j, byte[] bArr, int i, int i2, int i3) {
        int byteIndex = 7 - i2;
        int lastIndex = 8 - i3;
        if (lastIndex <= byteIndex) {
            while (true) {
                int entry = BitTable.table[(int) ((j >> (byteIndex << 3)) & 255)];
                int next = i + 1;
                bArr[i] = (byte) (entry >> 8);
                i += 2;
                bArr[next] = (byte) entry;
                if (byteIndex == lastIndex) {
                    return;
                } else {
                    byteIndex--;
                }
            }
        }
    }

    /**
     * The int is turned into a float, so magnitudes above 2^24 can lose precision. The tag
     * 4294967296 is 1L << 32, which lies inside the mask that checkSpecifiedType tests, so the
     * result counts as specified.
     */
    public static final long packIntBits(int i) {
        return packFloatBits((float) i, 4294967296L);
    }

    /**
     * Narrows the double to float first, so precision beyond float's is lost before packing.
     */
    public static final long packDoubleBits(double d) {
        return packFloatBits((float) d, 4294967296L);
    }

    /**
     * Splitting at bit 11 keeps the high part below 2^53, so it converts to double exactly, and
     * the sum is j read as unsigned. For j = -1 the result is about 1.8447e19 rather than -1.
     */
    public static final double randomBitsToDouble(long j) {
        return (j >>> 11) * 2048.0 + (j & 2047);
    }

    /**
     * Returns false when there is no text field state or no layout coordinates. Otherwise it tests
     * whether the handle position chosen by z lies inside the visible bounds of those coordinates.
     */
    public static final boolean isPositionInLayout(SelectionController selectionController, boolean z) {
        LayoutCoordinates layoutCoordinatesOrNull;
        TextFieldStateHolder textFieldStateHolder = selectionController.textFieldState;
        if (textFieldStateHolder == null || (layoutCoordinatesOrNull = textFieldStateHolder.getLayoutCoordinatesOrNull()) == null) {
            return false;
        }
        return LayoutBounds.contains(LayoutBounds.visibleBounds(layoutCoordinatesOrNull), selectionController.handlePosition(z));
    }

    /**
     * The context first goes through CoroutineExceptions.ensureActive. Without a dispatching
     * continuation the method returns Unit at once. Otherwise it stores Unit as the continuation's
     * result, dispatches it in one of two ways depending on isDispatchNeeded, and returns
     * COROUTINE_SUSPENDED.
     */
    public static final Object yieldToDispatcher(SuspendContinuation continuation) {
        CoroutineContext context = continuation.getContext();
        CoroutineExceptions.ensureActive(context);
        Continuation intercepted = ContinuationUtils.intercepted(continuation);
        if (!(intercepted instanceof DispatchingContinuation)) {
            intercepted = null;
        }
        DispatchingContinuation dispatched = (DispatchingContinuation) intercepted;
        Object result = SuspendMarker.COROUTINE_SUSPENDED;
        if (dispatched == null) {
            result = UnitValue.INSTANCE;
        } else if (dispatched.dispatcher.isDispatchNeeded(context)) {
            dispatched.result = UnitValue.INSTANCE;
            dispatched.resumeMode = 1;
            dispatched.dispatcher.dispatch(context, dispatched);
        }
        else {

            CoroutineContext coroutineContext = context.p(new CoroutineNameKey(CoroutineNameKey.KEY));
            dispatched.result = UnitValue.INSTANCE;
            dispatched.resumeMode = 1;
            dispatched.dispatcher.dispatch(coroutineContext, dispatched);
        }
        if (result == SuspendMarker.COROUTINE_SUSPENDED) {
            return result;
        }
        return UnitValue.INSTANCE;
    }

    public static final void SelectionHandlesContent(boolean isStartHandle, HandleAnchor handleAnchor, SelectionController spliterator, Composer bControl, int i) {
        int i6;
        ComposerHandle composerHandle = bControl.q(-1344558920);
        // Builds a change mask per parameter. When the caller's bits for a slot are zero, the
        // value is compared: 4, 32 or 256 mark it as changed, and 2, 16 or 128 as unchanged.
        // Otherwise the caller's bits are kept.
        if ((i & 6) == 0) {
            i6 = (composerHandle.changedBoolean(isStartHandle) ? 4 : 2) | i;
        } else {
            i6 = i;
        }
        if ((i & 48) == 0) {
            i6 |= composerHandle.changedInt(handleAnchor.ordinal()) ? 32 : 16;
        }
        if ((i & 384) == 0) {
            i6 |= composerHandle.changedInstance(spliterator) ? 256 : 128;
        }
        // The mask 147 covers bit 0 and the three unchanged bits. A masked result of 146 means all
        // three parameters are known unchanged with bit 0 clear, and any other result forces
        // execution.
        if (composerHandle.shouldExecute((i6 & 147) != 146, i6 & 1)) {
            int i7 = i6 & 14;
            // i7 == 4 means isStartHandle changed. The drag observer is rebuilt when that flag or
            // the controller changed, or when nothing is remembered yet.
            boolean pointerInput = (i7 == 4) | composerHandle.changed(spliterator);
            Object last4BitsOfLastCustomSection = composerHandle.rememberedValue();
            EmptyMarker empty = ComposerValues.EMPTY;
            if (pointerInput || last4BitsOfLastCustomSection == empty) {
                last4BitsOfLastCustomSection = new SelectionDragObserver(spliterator, isStartHandle);
                composerHandle.updateRememberedValue(last4BitsOfLastCustomSection);
            }
            TextDragObserver textDragObserver = (TextDragObserver) last4BitsOfLastCustomSection;
            // The offset provider is cached the same way, rebuilt when the controller instance or
            // isStartHandle changes.
            boolean z2 = composerHandle.changedInstance(spliterator) | (i7 == 4);
            Object last4BitsOfLastCustomSection2 = composerHandle.rememberedValue();
            if (z2 || last4BitsOfLastCustomSection2 == empty) {
                last4BitsOfLastCustomSection2 = new SelectionOffsetProvider(spliterator, isStartHandle);
                composerHandle.updateRememberedValue(last4BitsOfLastCustomSection2);
            }
            OffsetProvider offsetProvider = (OffsetProvider) last4BitsOfLastCustomSection2;
            boolean zG = TextLayoutUtils.isCollapsed(spliterator.snapshot().selection);
            SelectionSnapshot selectionSnapshotSnapshot = spliterator.snapshot();
            // The selection packs two offsets in one long. The start handle reads the high 32 bits
            // and the other handle the low 32 bits.
            int i8 = (int) (isStartHandle ? selectionSnapshotSnapshot.selection >> 32 : selectionSnapshotSnapshot.selection & 4294967295L);
            // The line height stays 0 when there is no text field state or no layout result yet.
            float fG = 0.0f;
            TextFieldStateHolder textFieldStateHolder = spliterator.textFieldState;
            if (textFieldStateHolder != null) {
                LayoutResultHolder textLayoutResult = textFieldStateHolder.getTextLayoutResult();
                if (textLayoutResult != null) {
                    fG = TextUtils2.lineHeightAt(textLayoutResult.result, i8);
                }
            }
            boolean z3 = composerHandle.changedInstance(textDragObserver);
            Object last4BitsOfLastCustomSection3 = composerHandle.rememberedValue();
            if (z3 || last4BitsOfLastCustomSection3 == empty) {
                // The pointer handler is rebuilt only when the drag observer instance changes, so
                // it keeps following the current observer.
                last4BitsOfLastCustomSection3 = new HandlePointerHandler(textDragObserver, 1);
                composerHandle.updateRememberedValue(last4BitsOfLastCustomSection3);
            }
            // Shifting i6 left by 3 and masking with 1008 moves the three parameters' change bits
            // from bits 1–6 to bits 4–9, matching their slots in SelectionHandle, which takes
            // offsetProvider first.
            JsonValidator.SelectionHandle(offsetProvider, isStartHandle, handleAnchor, zG, 0L, fG, PointerInputs.pointerInput(androidx.compose.ui.j.b, textDragObserver, (PointerInputEventHandler) last4BitsOfLastCustomSection3), composerHandle, (i6 << 3) & 1008);
        } else {
            composerHandle.skipToGroupEnd();
        }
        androidx.compose.runtime.j bg = composerHandle.endRestartGroup();
        if (bg != null) {
            // The stored lambda holds the original arguments, including the caller's unmodified i
            // rather than the computed i6.
            bg.d = new SelectionHandlesLambda(isStartHandle, handleAnchor, spliterator, i);
        }
    }
}
