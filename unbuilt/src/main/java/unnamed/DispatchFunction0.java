/*
 * Implements a zero-argument function whose behaviour is chosen by the kind given at construction
 * and which acts on the single target object. Each invoke casts target to the type that kind
 * expects and runs one action, such as forwarding a UI click handler, running a Runnable or
 * Callable, finding an animation's longest duration, resuming a frame-clock waiter, saving state
 * into a Bundle, or sending pending state-change notifications. Kinds 0 through 28 have their own
 * cases, and any other value falls to the symbol text click handler. Kind and target are final, so
 * one instance can be invoked repeatedly on the same target. Any Throwable raised inside, checked
 * or not, leaves invoke unchanged through rethrowUnchecked.
 */
package unnamed;

import android.os.Bundle;
import android.view.ViewParent;
import android.view.inputmethod.BaseInputConnection;

import androidx.compose.foundation.OverscrollFactory;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.saveable.Saver;
import androidx.compose.ui.tooling.animation.clock.ComposeAnimationClock;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.fragment.app.FragmentManager;
import androidx.savedstate.SavedStateRegistryOwner;

import com.altetor.jkoviews.LoadingTemplateLayout;
import com.altetor.jkoviews.card.membershipcard.MemberShipCardKt;
import com.altetor.jkoviews.card.radio.RadioCardKt;
import com.altetor.jkoviews.card.radio.RadioCardState;
import com.altetor.jkoviews.hub.SymbolTextButtonKt;
import com.altetor.jkoviews.hub.SymbolTextUiState;
import com.altetor.jkoviews.list.RadioSelectionListKt;
import com.altetor.jkoviews.list.RadioSelectionListState;
import com.altetor.jkoviews.list.shared.BottomContentType;
import com.altetor.jkoviews.list.shared.LeadingInfoDetailSectionKt;
import com.altetor.jkoviews.list.shared.LeadingInfoRightActionSectionKt;
import com.altetor.jkoviews.list.shared.RadioSelectionItemKt;
import com.altetor.jkoviews.list.shared.RadioSelectionItemState;
import com.altetor.jkoviews.list.shared.RightActionState;
import com.altetor.jkoviews.list.shared.TopContentType;

import java.util.Arrays;
import java.util.Iterator;
import java.util.concurrent.Callable;
import java.util.concurrent.CancellationException;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CancellableContinuation;
import kotlinx.coroutines.channels.Channel;
import kotlinx.serialization.descriptors.SerialDescriptor;

public final class DispatchFunction0 implements Function0 {
    /**
     * Selects the case that invoke runs; a value outside 0 to 28 selects the default case.
     */
    public final int
            kind;

    /**
     * The one argument every case works on. It must be an instance of the type that kind's case
     * casts it to, or invoke throws a ClassCastException.
     */
    public final Object
            target;

    public DispatchFunction0(int kind,
            Object target) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Throws th as it is. T is inferred as an unchecked type at the call site and the cast is
     * erased, so checked exceptions, such as those from Callable.call, leave invoke without being
     * wrapped or declared. The RuntimeException return type only lets callers write throw before
     * the call.
     */
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable th) throws T {
        throw (T) th;
    }

    @Override
    public final Object invoke() {
        try {
            int kind = this.kind;
            // Scratch variables shared by cases 11, 18, 19, 24 and 27. result starts as null and
            // is what those cases return when they produce no value.
            Long maxDuration = null;
            OverscrollEffectHandle effect = null;
            Object result = null;
            switch (kind) {
                // Cases 0 to 3 and 12 to 14 pass the target as the state of a click or select
                // handler and return whatever that handler returns.
                case 0:
                    return LeadingInfoDetailSectionKt.onIconButtonClick((TopContentType.IconButton) this.target);
                case 1:
                    return LeadingInfoDetailSectionKt.onHighlightTextClick((BottomContentType.HighlightText) this.target);
                case 2:
                    return LeadingInfoDetailSectionKt.onClickableTextClick((BottomContentType.ClickableText) this.target);
                case 3:
                    return LeadingInfoRightActionSectionKt.onRightActionClick((RightActionState) this.target);
                case 4:
                    {
                        // Creates a new input connection on the host's view on every call; the
                        // false argument marks it as not a full editor.
                        TextInputHost host = (TextInputHost) this.target;
                        return new BaseInputConnection(host.view, false);
                    }
                case 5:
                    return LoadingTemplateLayout.createLoadingView((LoadingTemplateLayout) this.target);
                case 6:
                    return MemberShipCardKt.invokeCardContent((Function2) this.target);
                case 7:
                    return MemberShipCardKt.onCardAction((MemberShipCardAction) this.target);
                case 8:
                    return (ChannelValue) ChannelResults.valueOrNull(((Channel) this.target).b());
                case 9:
                    {
                        PendingCall call = (PendingCall) this.target;
                        return call.receiver.apply(call.argument);
                    }
                case 10:
                    {
                        PolymorphicTypeSerializer serializer = (PolymorphicTypeSerializer) this.target;
                        // Builds a new descriptor on each call, named
                        // kotlinx.serialization.Polymorphic, with the OPEN kind and no type
                        // parameters. The kind-4 builder lambda receives the serializer, and the
                        // result is paired with the serializer's base class.
                        BuiltSerialDescriptor descriptor = SerialDescriptors.buildSerialDescriptor("kotlinx.serialization.Polymorphic",
                                PolymorphicKinds.OPEN, new SerialDescriptor[0],
                                new DescriptorBuilderLambda(4, serializer));
                        ClassReference baseClass = serializer.baseClass;
                        return new ContextualDescriptor(descriptor, baseClass);
                    }
                case 11:
                    {
                        AnimationClockRegistry registry = (AnimationClockRegistry) this.target;
                        // Chains the values of the transition, visibility, state and infinite
                        // clock maps into one sequence and keeps the largest a() value; the
                        // maximum is null when all four maps are empty.
                        Iterator iterator = CollectionUtils.plus(CollectionUtils.plus(CollectionUtils.plus(registry.transitionClocks.values(),
                                (Iterable) registry.visibilityClocks.values()),
                                (Iterable) registry.stateClocks.values()), (Iterable) registry.infiniteClocks.values()).iterator();
                        Long clockMax;
                        if (!iterator.hasNext()) {
                            clockMax = null;
                        } else {
                            clockMax = ((ComposeAnimationClock) iterator.next()).a();
                            while (iterator.hasNext()) {
                                Long candidate = ((ComposeAnimationClock) iterator.next()).a();
                                if (((Comparable) clockMax).compareTo((Object) candidate) < 0) {
                                    clockMax = candidate;
                                }
                            }
                        }
                        long zero = 0L;
                        // A missing maximum counts as 0.
                        long clockMaxValue = clockMax != null ? clockMax.longValue() : 0L;
                        Iterator timedIterator = ((Iterable) registry.timedClocks.values()).iterator();
                        if (timedIterator.hasNext()) {
                            // Timed clocks are scanned separately for the largest
                            // getMaxDuration(). The restart keeps the iterator's position, so each
                            // clock is still read once. Example: durations 200, 500 and 300 start
                            // at 200 and restart at 500; 300 is smaller, so the scan ends with
                            // 500.
                            Long next = ((TimedClock) timedIterator.next()).getMaxDuration();
                            // Restart the scan whenever a larger duration is found
                            scan: while (true) {
                                maxDuration = next;
                                // result only marks that at least one timed clock existed;
                                // maxDuration holds the value itself.
                                result = maxDuration;
                                while (timedIterator.hasNext()) {
                                    next = ((TimedClock) timedIterator.next()).getMaxDuration();
                                    if (((Comparable) maxDuration).compareTo((Object) next) < 0) {
                                        continue scan;
                                    }
                                }
                                break;
                            }
                        }
                        // Example: clocks with a() values of 300 and 800 and a timed clock of 500
                        // give max(800, 500) = 800. With no clocks at all, the result is 0.
                        return Math.max(clockMaxValue, result != null ? maxDuration.longValue() : zero);
                    }
                case 12:
                    return RadioCardKt.onRadioCardSelect((RadioCardState) this.target);
                case 13:
                    return RadioSelectionItemKt.onRadioItemSelect((RadioSelectionItemState) this.target);
                case 14:
                    return RadioSelectionListKt.onRadioListSelect((RadioSelectionListState) this.target);
                case 15:
                    {
                        RecomposeScheduler recomposer = (RecomposeScheduler) this.target;
                        CancellableContinuation continuation;
                        // The continuation is derived and the state is checked under stateLock, so
                        // both see the same recomposer state.
                        synchronized (recomposer.stateLock) {
                            continuation = recomposer.deriveStateLocked();
                            // A state ordered at or below ShuttingDown fails the waiter with a
                            // CancellationException whose cause is closeCause, and the
                            // continuation is not resumed.
                            if (((RecomposerState) recomposer.state.getValue()).compareTo(RecomposerState.ShuttingDown) <= 0) {
                                Throwable cause = recomposer.closeCause;
                                Throwable error = new CancellationException("Recomposer shutdown; frame clock awaiter will never resume");
                                error.initCause(cause);
                                throw error;
                            }
                        }
                        // Resuming happens after the lock is released, so whatever the
                        // continuation runs does not execute while stateLock is held. Nothing is
                        // resumed when deriveStateLocked returns null.
                        if (continuation != null) {
                            Unit unit = Unit.INSTANCE;
                            ((ResumableContinuation) continuation).resumeWith(unit);
                        }
                        return Unit.INSTANCE;
                    }
                case 16:
                    ((Runnable) this.target).run();
                    return Unit.INSTANCE;
                case 17:
                    // Checked exceptions from call() leave through the catch below unchanged.
                    return ((Callable) this.target).call();
                case 18:
                    {
                        androidx.compose.runtime.saveable.a holder = (androidx.compose.runtime.saveable.a) this.target;
                        Saver saver = holder.b;
                        Object value = holder.h;
                        // Saving needs an initialized value. When h is null, Errors.fail is called
                        // with a message, and null is returned if that call returns.
                        if (value != null) {
                            result = saver.save(holder, value);
                        } else {
                            Errors.fail("Value should be initialized");
                        }
                        return result;
                    }
                case 19:
                    {
                        androidx.compose.runtime.saveable.d registryHolder = (androidx.compose.runtime.saveable.d) this.target;
                        // Starts from an empty Bundle that e.b receives. A Bundle that is still
                        // empty afterwards is returned as null rather than as the Bundle.
                        Bundle bundle = CommonUtils.bundleOf(Arrays.copyOf(new KeyValue[0], 0));
                        registryHolder.e.b(bundle);
                        return !bundle.isEmpty() ? bundle : result;
                    }
                case 20:
                    return ViewModelStoreHelpers.savedStateViewModel((ViewModelStoreOwner) this.target);
                case 21:
                    {
                        LifecycleOwner owner = (SavedStateRegistryOwner) this.target;
                        // Registers a kind-0 SavedStateObserver for the owner on the owner's own
                        // lifecycle.
                        owner.getLifecycle().a(new SavedStateObserver(0, owner));
                        return Unit.INSTANCE;
                    }
                case 22:
                    {
                        FragmentManager supportFragmentManager = ((ActivityHost) this.target).activity.getSupportFragmentManager();
                        // Builds a new transaction on each call and sets its fields b, c, d and
                        // e_2 to the fade_in and fade_out resources and two zeros. It then calls
                        // L() on the manager before calling f(false) on the transaction.
                        androidx.fragment.app.a transaction = new androidx.fragment.app.a(supportFragmentManager);
                        int fade_in = AnimResources.fade_in;
                        int fade_out = AnimResources.fade_out;
                        transaction.b = fade_in;
                        transaction.c = fade_out;
                        transaction.d = 0;
                        transaction.e_2 = 0;
                        supportFragmentManager.L();
                        transaction.f(false);
                        return Unit.INSTANCE;
                    }
                case 23:
                    return ((ValueHolder) this.target).value;
                case 24:
                    {
                        OverscrollNode node = (OverscrollNode) this.target;
                        // Reads the current LocalOverscrollFactory for this node. When none is
                        // provided, both the factory and the effect on the node are set to null,
                        // so an earlier effect is not kept.
                        OverscrollFactory factory = (OverscrollFactory) CommonUtils.currentValueOf(node, OverscrollLocals.LocalOverscrollFactory);
                        node.overscrollFactory = factory;
                        if (factory != null) {
                            effect = factory.a();
                            result = effect;
                        }
                        node.overscrollEffect = effect;
                        return Unit.INSTANCE;
                    }
                case 25:
                    return (ViewParent) this.target;
                case 26:
                    {
                        BuiltSerialDescriptor descriptor = (BuiltSerialDescriptor) this.target;
                        return DescriptorHashing.hashCodeOf(descriptor, descriptor.typeParameterDescriptors);
                    }
                case 27:
                    {
                        PointerTracker tracker = (PointerTracker) this.target;
                        // Returns the mapped position only when the packed value is both specified
                        // and not invalid, and null otherwise; the state is read again for each of
                        // the three uses.
                        MutableState position = tracker.lastPosition;
                        // 9205357640488583168L is the packed "unspecified" position
                        return ((PackedOffset) ((ObservableState) position).getValue()).packedValue != 9205357640488583168L
                                && !PackedOffset.isInvalid(((PackedOffset) ((ObservableState) position).getValue()).packedValue)
                                ? tracker.positionMapper.map(((PackedOffset) ((ObservableState) position).getValue()).packedValue) : result;
                    }
                case 28:
                    {
                        StateObserver observer = (StateObserver) this.target;
                        // The whole dispatch repeats for as long as drainChanges() returns true.
                        do {
                            synchronized (observer.lock) {
                                // Because synchronized is reentrant, a nested call on the same
                                // thread would get the lock again. The sendingNotifications flag
                                // stops such a call from dispatching a second time, and it skips
                                // straight to drainChanges.
                                if (!observer.sendingNotifications) {
                                    observer.sendingNotifications = true;
                                    try {
                                        ScopeList scopeMaps = observer.scopeMaps;
                                        Object[] content = scopeMaps.content;
                                        int size = scopeMaps.size;
                                        // For each scope map, every element of its invalidated set
                                        // is passed to onChanged, and the set is then cleared.
                                        for (int i = 0; i < size; i++) {
                                            ScopeMap scopeMap = (ScopeMap) content[i];
                                            PackedSet invalidated = scopeMap.invalidated;
                                            Function1 onChanged = scopeMap.onChanged;
                                            Object[] elements = invalidated.elements;
                                            long[] metadata = invalidated.metadata;
                                            // lastGroup is the index of the last metadata word
                                            // visited. With metadata of length 3, groups 0 and 1
                                            // are visited; with a length below 2, nothing is
                                            // scanned.
                                            int lastGroup = metadata.length - 2;
                                            if (lastGroup >= 0) {
                                                int group = 0;
                                                // Each metadata long covers 8 slots; a low byte below 0x80 marks a filled slot
                                                while (true) {
                                                    long slots = metadata[group];
                                                    // A group whose masked test equals this constant is
                                                    // skipped without reading its slots.
                                                    if ((~slots << 7 & slots & 0x8080808080808080L) != -9187201950435737472L) {
                                                        // Groups before lastGroup scan 8 slots and lastGroup
                                                        // scans 7. For group 0 with lastGroup 1, ~(-1)>>>31
                                                        // is 0, giving 8; at group 1, ~0>>>31 is 1, giving
                                                        // 7, and the loop then stops.
                                                        int slotCount = 8 - (~(group - lastGroup) >>> 31);
                                                        for (int slot = 0; slot < slotCount; slot++) {
                                                            if ((slots & 0xffL) < 128L) {
                                                                // The element index is group*8 + slot, so group 1
                                                                // slot 2 is element 10.
                                                                onChanged.invoke(elements[(group << 3) + slot]);
                                                            }
                                                            // The shift brings the next slot's byte into the low
                                                            // eight bits.
                                                            slots >>= 8;
                                                        }
                                                        if (slotCount != 8) {
                                                            break;
                                                        }
                                                    }
                                                    if (group == lastGroup) {
                                                        break;
                                                    }
                                                    group++;
                                                }
                                            }
                                            invalidated.clear();
                                        }
                                    } finally {
                                        // Cleared in finally, so an exception from onChanged does
                                        // not leave the flag set and block later dispatches.
                                        observer.sendingNotifications = false;
                                    }
                                }
                            }
                        } while (observer.drainChanges());
                        return Unit.INSTANCE;
                    }
                default:
                    // Any kind not matched above lands here, including 29 and negative values.
                    return SymbolTextButtonKt.onSymbolTextClick((SymbolTextUiState) this.target);
            }
        } catch (Throwable thrown) {
            throw rethrowUnchecked(thrown);
        }
    }
}
