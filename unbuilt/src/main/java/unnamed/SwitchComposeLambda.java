/*
 * A single composable body shared by thirteen branches, chosen by tag, each treating payload and
 * callback as inputs of a different type. Every branch casts p1 to Composer and p2 to an int flag
 * word. It then calls c.C with the flag's low bit and with whether its low two bits differ from 2;
 * when that returns false, only c.w() runs. Most branches forward to another composable. Tags 4,
 * 5, 8 and the default read objects with c.g() and store replacements through c.E() when a change
 * check or the EMPTY marker calls for it; the default branch draws selection handles over its
 * content.
 */
package unnamed;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.lazy.layout.LazyLayoutItemProvider;
import androidx.compose.foundation.text.TextDragObserver;
import androidx.compose.foundation.text.contextmenu.data.TextContextMenuSession;
import androidx.compose.foundation.text.contextmenu.provider.TextContextMenuDataProvider;
import androidx.compose.foundation.text.selection.Selectable;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.State;
import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import androidx.compose.ui.tooling.ComposeViewAdapter;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class SwitchComposeLambda implements Function2 {
    /**
     * Picks the branch in invoke: values 0 to 11 have their own case, and every other value runs
     * the selection-handle branch.
     */
    public final int tag;
    public final Object payload;
    public final Object callback;

    /**
     * Arguments come as tag, callback, payload, in the same order as the Object overload at the
     * end; this overload only fixes the callback's static type, and both store the fields
     * identically.
     */
    public SwitchComposeLambda(int tag, ComposeNode callback, Object payload) {
        this.tag = tag;
        this.payload = payload;
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        int tag = this.tag;
        EmptyMarker emptyValue = EmptyComposerValue.EMPTY;
        UnitValue unit = UnitValue.INSTANCE;
        Object payload = this.payload;
        Object callback = this.callback;
        switch (tag) {
            case 0:
            {
                Composer c = (Composer) p1;
                int p = ((Number) p2).intValue();
                // The low bit of p, and whether p & 3 differs from 2, go to c.C; a false result
                // replaces the content call with c.w(). Here the callback is invoked with the
                // payload and 0.
                if (c.C(p & 1, (p & 3) != 2)) {
                    ((ComposeNode) callback).invoke((androidx.compose.foundation.layout.c) payload, c, Integer.valueOf(0));
                } else {
                    c.w();
                }
                return unit;
            }
            case 1:
            {
                Composer c = (Composer) p1;
                int p = ((Number) p2).intValue();
                if (c.C(p & 1, (p & 3) != 2)) {
                    // Wraps the callback and the payload padding in PaddedContentLambda, and
                    // provides the body text style from TypeScaleLocal around it.
                    TextStyleScope.provide(((TypeScale) c.N(TypeScaleLocal.current)).bodyText, CommonUtils.composableLambda(165539859, new PaddedContentLambda((PaddingValues) payload, (ComposeNode) callback), c), c, 48);
                } else {
                    c.w();
                }
                return unit;
            }
            case 2:
            {
                Composer c = (Composer) p1;
                int p = ((Number) p2).intValue();
                if (c.C(p & 1, (p & 3) != 2)) {
                    // Passes the adapter's j field and the callback content to
                    // JsonFormatter.provideContent.
                    JsonFormatter.provideContent(((ComposeViewAdapter) payload).j, (ComposeNode) callback, c, 0);
                } else {
                    c.w();
                }
                return unit;
            }
            case 3:
            {
                // Here the callback is a SlotContent whose content is invoked with the payload and
                // 0.
                Composer c = (Composer) p1;
                int p = ((Number) p2).intValue();
                if (c.C(p & 1, (p & 3) != 2)) {
                    ((SlotContent) callback).content.invoke(payload, c, Integer.valueOf(0));
                } else {
                    c.w();
                }
                return unit;
            }
            case 4:
            {
                Composer c = (Composer) p1;
                int p = ((Number) p2).intValue();
                if (c.C(p & 1, (p & 3) != 2)) {
                    // The State built from a reference to the provider's data() is rebuilt only
                    // when c.K reports true or the slot holds the EMPTY marker; otherwise the
                    // stored State is reused, and its current value is shown in the payload's
                    // context menu session.
                    boolean changed = c.K((TextContextMenuDataProvider) callback);
                    TextContextMenuDataProvider localProvider = (TextContextMenuDataProvider) callback;
                    Object next = c.g();
                    if (changed || next == emptyValue) {
                        next = androidx.compose.runtime.h.c(new FunctionRef(0, localProvider, TextContextMenuDataProvider.class, "data", "data()Landroidx/compose/foundation/text/contextmenu/data/TextContextMenuData;", 0, 2));
                        c.E(next);
                    }
                    TextContextMenu.show((TextContextMenuSession) payload, (ContextMenuData) ((State) next).getValue(), c, 0);
                } else {
                    c.w();
                }
                return unit;
            }
            case 5:
            {
                Composer c = (Composer) p1;
                int p = ((Number) p2).intValue();
                // The callback is the item content factory and the payload is the cached content
                // of one item, whose index is refreshed in place below.
                ItemContentFactory factory = (ItemContentFactory) callback;
                CachedItemContent content = (CachedItemContent) payload;
                if (c.C(p & 1, (p & 3) != 2)) {
                    LazyLayoutItemProvider itemProvider = (LazyLayoutItemProvider) factory.itemProvider.invoke();
                    int i = content.index;
                    Object a = content.key;
                    // The cached index is stale when the key moved; look it up again
                    if (i >= itemProvider.getItemCount() || !itemProvider.d(i).equals(a)) {
                        // Example: cached index 4 with key k while the provider now holds 3 items;
                        // 4 >= 3 forces the lookup, and if c(k) returns 1 the cached index becomes
                        // 1. A result of -1 leaves the cached index unchanged.
                        i = itemProvider.c(a);
                        if (i != -1) {
                            content.index = i;
                        }
                    }
                    // The found and not-found paths open different keyed groups; with -1, nothing
                    // is emitted between c.L and c.D.
                    if (i != -1) {
                        c.L(-1664741271);
                        LazyLayoutPlacer.itemContent(itemProvider, factory.stateHolder, i, content.key, c, 0);
                        c.D();
                    } else {
                        c.L(-1664505826);
                        c.D();
                    }
                    // DisposeLambda(20, content) is rebuilt only when c.l(content) reports true or
                    // the slot is empty, and the disposable effect is keyed on the item key read
                    // before any index refresh.
                    boolean modified = c.l(content);
                    Object localFn = c.g();
                    if (modified || localFn == emptyValue) {
                        localFn = new DisposeLambda(20, content);
                        c.E(localFn);
                    }
                    EffectUtils.disposableEffect(a, (Function1) localFn, c);
                } else {
                    c.w();
                }
                return unit;
            }
            case 6:
            {
                Composer c = (Composer) p1;
                int p = ((Number) p2).intValue();
                if (c.C(p & 1, (p & 3) != 2)) {
                    ((ComposeNode) callback).invoke((ExpandableSection) payload, c, Integer.valueOf(0));
                } else {
                    c.w();
                }
                return unit;
            }
            case 7:
            {
                Composer c = (Composer) p1;
                int p = ((Number) p2).intValue();
                if (c.C(p & 1, (p & 3) != 2)) {
                    // Passes the callback and payload strings, in that order, as the two lines of
                    // text.
                    TextSelectionOverlay.twoLineText((String) callback, (String) payload, c);
                } else {
                    c.w();
                }
                return unit;
            }
            case 8:
            {
                Composer c = (Composer) p1;
                int p = ((Number) p2).intValue();
                // argsRef is the callback array and the change key for the cached
                // ActionDispatcher; the payload is the MutableIntState handed to it.
                Object[] argsRef = (Object[]) callback;
                if (c.C(p & 1, (p & 3) != 2)) {
                    ComposeNode empty = LambdaSingletons.defaultContent;
                    boolean changed = c.l(argsRef);
                    MutableIntState clickCounter = (MutableIntState) payload;
                    Object cachedHandler = c.g();
                    if (changed || cachedHandler == emptyValue) {
                        cachedHandler = new ActionDispatcher(6, clickCounter, argsRef);
                        c.E(cachedHandler);
                    }
                    AppConfig.button((Function0) cachedHandler, null, null, 0L, 0L, null, c, 6);
                } else {
                    c.w();
                }
                return unit;
            }
            case 9:
            {
                Composer c = (Composer) p1;
                int p = ((Number) p2).intValue();
                if (c.C(p & 1, (p & 3) != 2)) {
                    // Invokes the Function3 callback with the modal's content and 0.
                    LocalNetworkModal modalConfig = (LocalNetworkModal) payload;
                    ((Function3) callback).invoke(modalConfig.content, c, 0);
                } else {
                    c.w();
                }
                return unit;
            }
            case 10:
            {
                // Unlike tags 0 and 6, the ComposeNode callback here receives 6 as its int
                // argument.
                Composer c = (Composer) p1;
                int p = ((Number) p2).intValue();
                if (c.C(p & 1, (p & 3) != 2)) {
                    ((ComposeNode) callback).invoke((LayoutScope) payload, c, Integer.valueOf(6));
                } else {
                    c.w();
                }
                return unit;
            }
            case 11:
            {
                Composer c = (Composer) p1;
                int p = ((Number) p2).intValue();
                if (c.C(p & 1, (p & 3) != 2)) {
                    // The style config is resolved through StyleResolver and provided around the
                    // payload content.
                    StyleConfig config = (StyleConfig) callback;
                    PaymentCancelReason.provideStyle(StyleResolver.INSTANCE.resolve(config), (Function2) payload, c, 8);
                } else {
                    c.w();
                }
                return unit;
            }
            default:
            {
                Composer c = (Composer) p1;
                int p = ((Number) p2).intValue();
                // The payload is the SelectionController, and the callback is the content drawn
                // before any handles.
                SelectionController state = (SelectionController) payload;
                if (c.C(p & 1, (p & 3) != 2)) {
                    ((ComposeNode) callback).invoke(c, Integer.valueOf(0));
                    // Handles are considered only when the controller has focus and showHandles
                    // holds true.
                    if (state.hasFocus() && (Boolean) ((StateValue) state.showHandles).getValue()) {
                        SelectionRange current = state.getSelection();
                        // Handles are drawn only for a non-collapsed selection
                        if (current == null ? false : !CommonUtils.areEqual(current.start, current.end)) {
                            c.L(-1736225307);
                            SelectionRange sel = state.getSelection();
                            if (sel == null) {
                                // The selection is read again here; if it has become null, only an
                                // empty keyed group is emitted before the outer groups close.
                                c.L(2011629175);
                            } else {
                                c.L(2011629176);
                                c.L(-1736222526);
                                // The list order draws the start handle (TRUE) first, then the end
                                // handle (FALSE).
                                List iterableFlags = ComposeBinder.listOf(new Boolean[]{Boolean.TRUE, Boolean.FALSE});
                                int nFlags = iterableFlags.size();
                                for (int i = 0; i < nFlags; i++) {
                                    boolean isStart = (Boolean) iterableFlags.get(i);
                                    // The observer and the position lambda are cached per
                                    // iteration and rebuilt when c.d(isStart) reports true or the
                                    // slot is empty; HandlePositionLambda takes 0 for the start
                                    // handle and 1 for the end handle.
                                    boolean observerChanged = c.d(isStart);
                                    Object observerSlot = c.g();
                                    if (observerChanged || observerSlot == emptyValue) {
                                        observerSlot = new HandleDragObserver(isStart, state);
                                        c.E(observerSlot);
                                    }
                                    TextDragObserver observer = (TextDragObserver) observerSlot;
                                    boolean positionChanged = c.d(isStart);
                                    Object stateFn = c.g();
                                    if (positionChanged || stateFn == emptyValue) {
                                        stateFn = isStart ? new HandlePositionLambda(state, 0) : new HandlePositionLambda(state, 1);
                                        c.E(stateFn);
                                    }
                                    Function0 isStartPred = (Function0) stateFn;
                                    HandleDirection direction = isStart ? sel.start.direction : sel.end.direction;
                                    // The offset falls back to 0.0f when the selection has gone or
                                    // no selectable owns the anchor; otherwise it is what
                                    // selectable.g returns for that anchor's offset.
                                    float offset = 0.0f;
                                    if (isStart) {
                                        SelectionRange selA = state.getSelection();
                                        if (selA != null) {
                                            SelectionAnchor handleA = selA.start;
                                            Selectable selectable = state.selectableFor(handleA);
                                            if (selectable != null) {
                                                offset = selectable.g(handleA.offset);
                                            }
                                        }
                                    } else {
                                        SelectionRange selB = state.getSelection();
                                        if (selB != null) {
                                            SelectionAnchor handleB = selB.end;
                                            Selectable selectable = state.selectableFor(handleB);
                                            if (selectable != null) {
                                                offset = selectable.g(handleB.offset);
                                            }
                                        }
                                    }
                                    HandleOffsetProvider offsetProvider = new HandleOffsetProvider(isStartPred);
                                    boolean crossed = sel.handlesCrossed;
                                    // The DragInputHandler is cached keyed on the observer, so a
                                    // new observer also yields a new pointer handler.
                                    boolean handlerChanged = c.l(observer);
                                    Object next = c.g();
                                    if (handlerChanged || next == emptyValue) {
                                        next = new DragInputHandler(observer, 0);
                                        c.E(next);
                                    }
                                    PointerInputEventHandler h = (PointerInputEventHandler) next;
                                    // Each handle gets its offset provider, side, direction,
                                    // crossed flag and offset, plus a pointer-input modifier bound
                                    // to the observer and the cached handler.
                                    TextSelectionOverlay.selectionHandle(offsetProvider, isStart, direction, crossed, 0L, offset, PointerInputUtils.pointerInput(androidx.compose.ui.j.b, observer, h), c, 0);
                                }
                                c.D();
                            }
                            // These two c.D calls close the outer groups opened above, and the
                            // early return skips the empty group at the end; every path keeps its
                            // c.L and c.D calls paired.
                            c.D();
                            c.D();
                            return unit;
                        }
                    }
                    // Reached when handles are not shown: an empty keyed group still follows the
                    // content.
                    c.L(2013602667);
                    c.D();
                } else {
                    c.w();
                }
                return unit;
            }
        }
    }

    /**
     * Accepts a callback of any type, as the String and Object[] callbacks of tags 7 and 8
     * require; the fields are stored the same way as in the ComposeNode overload.
     */
    public SwitchComposeLambda(int tag, Object callback, Object payload) {
        this.tag = tag;
        this.callback = callback;
        this.payload = payload;
    }
}
