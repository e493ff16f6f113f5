/*
 * Holds four composable bodies and picks one by index, with param1 and param2 as that body's
 * captured values. Index 0 renders a chip list in a column and returns Unit. Index 1 returns a
 * remembered IndicationHolder, index 2 returns a modifier built by param1 around a color-driven
 * session, and any other index returns a pointer-input modifier for an interaction source. Every
 * branch caches its objects the same way: it compares composer.g() to EmptyComposerValue.INSTANCE
 * and, when they are equal or a K or l check reports a change, builds a new object and passes it
 * to E. Branches 1, 2 and the default all ignore the receiver modifier.
 */
package unnamed;

import androidx.compose.foundation.Indication;
import androidx.compose.foundation.IndicationInstance;
import androidx.compose.foundation.interaction.InteractionSource;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import kotlinx.coroutines.CoroutineScope;

public final class ComposableSwitchLambda implements Function3 {
    public final int index;
    public final Object param1;
    public final Object param2;

    /**
     * Fixes the index at 2. It stores the Function0 as param2 and the Function1 as param1, which
     * matches the casts made in case 2.
     */
    public ComposableSwitchLambda(Function0 param2, Function1 param1) {
        this.index = 2;
        this.param2 = param2;
        this.param1 = param1;
    }

    public ComposableSwitchLambda(int index, Object param1, Object param2) {
        this.index = index;
        this.param1 = param1;
        this.param2 = param2;
    }

    @Override
    public final Object invoke(Object receiver, Object composerObject, Object flags) {
        UnitInstance unit = UnitInstance.INSTANCE;
        RememberMarker empty = EmptyComposerValue.INSTANCE;
        switch (this.index) {
            case 0: {
                ColumnScope scope = (ColumnScope) receiver;
                Composer composer = (Composer) composerObject;
                int intValue = ((Number) flags).intValue();
                // Composer.C receives bit 0 of the flags and whether the bits under mask 0x11
                // differ from 16. Example: flags 16 gives 16 & 0x11 = 16, so the second argument
                // is false. Flags 17 gives 17, so it is true. When C returns false, the chip list
                // is skipped and composer.w() runs instead.
                if (composer.C(intValue & 1, (intValue & 0x11) != 16)) {
                    Object rememberedValue = composer.g();
                    if (rememberedValue == empty) {
                        rememberedValue = new ChipListScope();
                        composer.E(rememberedValue);
                    }
                    // The ChipListScope is created once and reused on later calls. That is why its
                    // item list is cleared before content refills it.
                    ChipListScope chipScope = (ChipListScope) rememberedValue;
                    Function1 content = (Function1) this.param1;
                    ChipState chipState = (ChipState) this.param2;
                    // Rebuild the chip list from the content lambda, then draw it.
                    chipScope.items.clear();
                    content.invoke(chipScope);
                    chipScope.render(chipState, composer, 0);
                } else {
                    composer.w();
                }
                return unit;
            }
            case 1: {
                Modifier modifier3 = (Modifier) receiver;
                Composer composer2 = (Composer) composerObject;
                ((Number) flags).intValue();
                // Branches 1, 2 and the default each open with composer.L and a constant, and call
                // composer.D() just before returning. Any added return path has to keep that
                // pairing.
                composer2.L(-353972293);
                final Indication indication = (Indication) this.param1;
                final InteractionSource interactionSource = (InteractionSource) this.param2;
                final IndicationInstance instance = indication.a(interactionSource, composer2);
                final boolean changedInstance = composer2.K(instance);
                Object rememberedValue = composer2.g();
                // The holder is rebuilt when K reports that the indication instance changed, or
                // when nothing has been stored yet.
                if (changedInstance || rememberedValue == empty) {
                    rememberedValue = new IndicationHolder(instance);
                    composer2.E(rememberedValue);
                }
                IndicationHolder holder = (IndicationHolder) rememberedValue;
                composer2.D();
                return holder;
            }
            case 2: {
                final Modifier modifier4 = (Modifier) receiver;
                final Composer composer3 = (Composer) composerObject;
                ((Number) flags).intValue();
                composer3.L(759876635);
                final Function0 function0 = (Function0) this.param2;
                Object rememberedValue2 = composer3.g();
                if (rememberedValue2 == empty) {
                    // Only the empty check guards this value, so the state built from the first
                    // param2 is kept even if later calls carry a different Function0.
                    rememberedValue2 = androidx.compose.runtime.h.c(function0);
                    composer3.E(rememberedValue2);
                }
                final State state = (State) rememberedValue2;
                Object rememberedValue3 = composer3.g();
                if (rememberedValue3 == empty) {
                    // The session is built once, from the state's current packed color,
                    // ColorDefaults.SPACE and ColorDefaults.PACKED, with 8 as the last argument.
                    // Later color changes do not rebuild it.
                    final long packedValue = ((ColorValue) state.getValue()).packedValue;
                    ColorValue startValue = new ColorValue(packedValue);
                    ColorSpaceRef composition = ColorDefaults.SPACE;
                    long endPacked = ColorDefaults.PACKED;
                    ColorValue endValue = new ColorValue(endPacked);
                    rememberedValue3 = new ImageLoadingSession(startValue, composition, endValue, 8);
                    composer3.E(rememberedValue3);
                }
                final ImageLoadingSession imageLoadingSession2 = (ImageLoadingSession) rememberedValue3;
                final boolean changed2 = composer3.l(imageLoadingSession2);
                Object rememberedValue4 = composer3.g();
                // The effect body holds both the state and the session. It is rebuilt when l
                // reports that the session changed, and it is launched with unit as its key.
                if (changed2 || rememberedValue4 == empty) {
                    rememberedValue4 = new JsonIncludeSpecifier(state, imageLoadingSession2, null, 1);
                    composer3.E(rememberedValue4);
                }
                EffectUtils.launchEffect(composer3, unit, (Function2) rememberedValue4);
                final TimestampExtractor handle = imageLoadingSession2.handle;
                final Function1 function1 = (Function1) this.param1;
                final boolean changedInstance2 = composer3.K(handle);
                Object rememberedValue5 = composer3.g();
                if (changedInstance2 || rememberedValue5 == empty) {
                    rememberedValue5 = new HandleAccessor(handle, 0);
                    composer3.E(rememberedValue5);
                }
                // The result comes only from param1, applied to a remembered accessor for the
                // session's handle. That accessor is rebuilt when K reports that the handle
                // changed.
                final Modifier modifier6 = (Modifier) function1.invoke((Function0) rememberedValue5);
                composer3.D();
                return modifier6;
            }
            default: {
                Modifier modifier5 = (Modifier) receiver;
                Composer composer4 = (Composer) composerObject;
                ((Number) flags).intValue();
                MutableInteractionSource source = (MutableInteractionSource) this.param2;
                composer4.L(-102778667);
                Object rememberedScope = composer4.g();
                if (rememberedScope == empty) {
                    // The coroutine scope is created once from the composer's context and reused
                    // for every later press handler.
                    CoroutineContext context = composer4.y();
                    CompositionScope compositionScope = new CompositionScope(context);
                    composer4.E(compositionScope);
                    rememberedScope = compositionScope;
                }
                CoroutineScope scope = (CoroutineScope) rememberedScope;
                Object rememberedState = composer4.g();
                if (rememberedState == empty) {
                    rememberedState = androidx.compose.runtime.h.h(null);
                    composer4.E(rememberedState);
                }
                MutableState state = (MutableState) rememberedState;
                // The callback wrapper is obtained on each call rather than through the g/E cache,
                // so the handler below can see the newest param1.
                MutableState updatedCallback = androidx.compose.runtime.h.i((Function1) this.param1, composer4);
                boolean sourceChanged = composer4.K(source);
                Object rememberedDisposer = composer4.g();
                // The disposer keeps the mutable state and the source, and is rebuilt when the
                // source changes. It is then registered through EffectUtils.disposableEffect with
                // the source as key.
                if (sourceChanged || rememberedDisposer == empty) {
                    rememberedDisposer = new StateLambda(11, state, source);
                    composer4.E(rememberedDisposer);
                }
                EffectUtils.disposableEffect(source, (Function1) rememberedDisposer, composer4);
                // The non-short-circuit | makes all three checks run on every call, instead of
                // stopping at the first one that reports a change.
                boolean handlerChanged = composer4.l(scope) | composer4.K(source) | composer4.K(updatedCallback);
                Object rememberedHandler = composer4.g();
                if (handlerChanged || rememberedHandler == empty) {
                    rememberedHandler = new PressHandler(scope, state, source, updatedCallback);
                    composer4.E(rememberedHandler);
                }
                PointerInputEventHandler handler = (PointerInputEventHandler) rememberedHandler;
                // The pointer-input modifier starts from androidx.compose.ui.j.b, not from the
                // receiver, so modifiers on the receiver are not carried into the result.
                Modifier result = PointerInputs.pointerInput(androidx.compose.ui.j.b, source, handler);
                composer4.D();
                return result;
            }
        }
    }
}
