/*
 * One class answers many interfaces from Compose, Glide, Retrofit, an image loader and a pinpad
 * library, and each overriding method works on its own. The final kind field, fixed in the
 * constructor, is the only instance state, and only l and toString branch on it. Beside the
 * overrides sit helpers that build a snapshot flow, cache button colours on a ColorScheme, draw a
 * bordered indicator and a decorated text field through the composer, pick a bitmap sample size
 * and read package signatures. State that outlives a call lives outside the instance, such as the
 * colour cache on the ColorScheme and the static EmvCardFlow emitter.
 */
package unnamed;

import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import androidx.compose.foundation.BorderModifierNodeElement;
import androidx.compose.foundation.IndicationInstance;
import androidx.compose.foundation.gestures.snapping.SnapPosition;
import androidx.compose.foundation.interaction.InteractionSource;
import androidx.compose.foundation.layout.Arrangement$HorizontalOrVertical;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.graphics.layer.LayerSnapshotImpl;
import androidx.compose.ui.layout.ContentScale;
import androidx.compose.ui.text.font.PlatformFontLoader;
import androidx.compose.ui.text.input.VisualTransformation;
import androidx.compose.ui.unit.Density;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.model.ByteArrayLoader$Converter;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.ModelLoaderFactory;
import com.bumptech.glide.load.resource.bitmap.Downsampler$DecodeCallbacks;
import com.bumptech.glide.manager.Lifecycle;
import com.bumptech.glide.manager.LifecycleListener;
import com.bumptech.glide.manager.RequestManagerTreeNode;
import com.bumptech.glide.util.pool.FactoryPools$Resetter;
import com.soltafen.merchant.test.ConfigManager;
import com.nostra13.universalimageloader.core.decode.ImageDecoder;

import java.nio.ByteBuffer;
import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import talverio.CupPinpadListener;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Converter;

/**
 * Every interface method is implemented on this one class, so a single instance satisfies all of
 * them. The interface a caller goes through decides which method runs, and kind only changes the
 * results of l and toString.
 */
public class LayoutStrategy implements ConfigManager, Converter, LayerSnapshotImpl, IndicationInstance, SnapPosition, PlatformFontLoader, Lifecycle, Arrangement$HorizontalOrVertical, ImageDecoder, ByteArrayLoader$Converter, ModelLoaderFactory, CupPinpadListener, ContentScale, Downsampler$DecodeCallbacks, RequestManagerTreeNode, FactoryPools$Resetter {
    // Selects which behaviour this shared instance provides.
    public final int kind;

    /**
     * Any int is accepted. Only 1 changes l, and only 11 and 17 change toString; every other value
     * takes the default branches.
     */
    public LayoutStrategy(int i) {
        this.kind = i;
    }


    /**
     * The constants differ only in kind. PRIMARY (kind 1) is the only one whose l passes a
     * RequestBody through, and UNDECIMAL (kind 11) is the only one whose toString returns Center.
     */
    public static final LayoutStrategy DECIMAL = new LayoutStrategy(10);

    public static final LayoutStrategy DUODECIMAL = new LayoutStrategy(12);

    public static final LayoutStrategy OCTARY = new LayoutStrategy(8);

    public static final LayoutStrategy PRIMARY = new LayoutStrategy(1);

    public static final LayoutStrategy QUATERNARY = new LayoutStrategy(4);

    public static final LayoutStrategy QUINARY = new LayoutStrategy(5);

    public static final LayoutStrategy SECONDARY = new LayoutStrategy(2);

    public static final LayoutStrategy SENARY = new LayoutStrategy(6);

    public static final LayoutStrategy SEPTENARY = new LayoutStrategy(7);

    public static final LayoutStrategy TERTIARY = new LayoutStrategy(3);

    public static final LayoutStrategy TREDECIMAL = new LayoutStrategy(13);

    public static final LayoutStrategy UNDECIMAL = new LayoutStrategy(11);

    public static final BindingPreconditions DEFAULT_LOADER = new BindingPreconditions(10);

    public static LayoutStrategy sharedInstance;


    /**
     * Builds the flow bottom-up. A storage fed by function0 through a PreferencesFileSupplier, a
     * one-element task list, the frame clock and a fresh scope go into one collector, and that
     * collector is then wrapped twice.
     */
    public static SnapshotFlowWrapper launchSnapshotFlow(ChoreographerFrameClock choreographerFrameClock, Function0 function0) {
        TaskDispatcher dispatcher = TaskDispatchers.defaultDispatcher;
        ContextElement element = ContextElement.instance;
        JobHandle job = AppUtils.newJob();
        // AppUtils.newJob runs on every call, so each returned flow owns its own job in its scope
        // rather than sharing one.
        CoroutineScopeHolder scope = ScopeFactory.create(kotlin.coroutines.e.c(element, job));
        DataStoreStorage storage = new DataStoreStorage(new PreferencesFileSupplier(1, function0));
        EmptyCollections empty = EmptyCollections.instance;
        List list = ComposeBinder.listOf(new CoroutineTask(empty, null, 18));
        SnapshotFlowCollector collector = new SnapshotFlowCollector(storage, list, choreographerFrameClock, scope);
        // The collector is wrapped in a SnapshotFlowWrapper, and that wrapper is wrapped again.
        // The caller receives only the outer layer.
        SnapshotFlowWrapper inner = new SnapshotFlowWrapper(collector);
        return new SnapshotFlowWrapper(inner);
    }

    /**
     * Returns the ButtonColors stored on the ColorScheme, building and storing them on the first
     * call. Later calls with the same scheme return the very same object, and nothing here ever
     * rebuilds it.
     */
    public static ButtonColors rememberButtonColors(ColorScheme colorScheme, Composer composer) {
        ButtonColors buttonColors = colorScheme.cachedButtonColors;
        // The L call with this fixed key and the D call below run on both the cached path and the
        // building path, so the two must stay paired.
        composer.L(1540400102);
        if (buttonColors == null) {
            long transparent;
            ButtonColors created;
            // The ButtonColors constructor is purely positional. The four transparent slots, the
            // values derived with alpha 0.38 or 0.12, and the one SelectionColors read from the
            // composer must each stay in their place, or colours land in the wrong roles.
            created = new ButtonColors(LocalColorScheme.colorFor(colorScheme, 18), LocalColorScheme.colorFor(colorScheme, 18), Color2.withAlpha(0.38f, LocalColorScheme.colorFor(colorScheme, 18)), LocalColorScheme.colorFor(colorScheme, 18), transparent = Color2.Transparent, transparent, transparent, transparent, LocalColorScheme.colorFor(colorScheme, 26), LocalColorScheme.colorFor(colorScheme, 2), (SelectionColors) composer.N(DefaultPalette.defaultShape), LocalColorScheme.colorFor(colorScheme, 26), LocalColorScheme.colorFor(colorScheme, 24), Color2.withAlpha(0.12f, LocalColorScheme.colorFor(colorScheme, 18)), LocalColorScheme.colorFor(colorScheme, 2), LocalColorScheme.colorFor(colorScheme, 19), LocalColorScheme.colorFor(colorScheme, 19), Color2.withAlpha(0.38f, LocalColorScheme.colorFor(colorScheme, 18)), LocalColorScheme.colorFor(colorScheme, 19), LocalColorScheme.colorFor(colorScheme, 19), LocalColorScheme.colorFor(colorScheme, 19), Color2.withAlpha(0.38f, LocalColorScheme.colorFor(colorScheme, 18)), LocalColorScheme.colorFor(colorScheme, 2), LocalColorScheme.colorFor(colorScheme, 26), LocalColorScheme.colorFor(colorScheme, 19), Color2.withAlpha(0.38f, LocalColorScheme.colorFor(colorScheme, 18)), LocalColorScheme.colorFor(colorScheme, 2), LocalColorScheme.colorFor(colorScheme, 19), LocalColorScheme.colorFor(colorScheme, 19), Color2.withAlpha(0.38f, LocalColorScheme.colorFor(colorScheme, 18)), LocalColorScheme.colorFor(colorScheme, 19), LocalColorScheme.colorFor(colorScheme, 19), LocalColorScheme.colorFor(colorScheme, 19), Color2.withAlpha(0.38f, LocalColorScheme.colorFor(colorScheme, 18)), LocalColorScheme.colorFor(colorScheme, 2), LocalColorScheme.colorFor(colorScheme, 19), LocalColorScheme.colorFor(colorScheme, 19), Color2.withAlpha(0.38f, LocalColorScheme.colorFor(colorScheme, 19)), LocalColorScheme.colorFor(colorScheme, 19), LocalColorScheme.colorFor(colorScheme, 19), LocalColorScheme.colorFor(colorScheme, 19), Color2.withAlpha(0.38f, LocalColorScheme.colorFor(colorScheme, 19)), LocalColorScheme.colorFor(colorScheme, 19));
            // Storing the result on the scheme is the only caching. Clearing cachedButtonColors
            // forces the next call to rebuild it.
            colorScheme.cachedButtonColors = created;
            buttonColors = created;
        }
        composer.D();
        return buttonColors;
    }

    /**
     * Reports ByteBuffer as the data class, which matches what m produces by wrapping the byte
     * array.
     */
    @Override
    public Class a() {
        return ByteBuffer.class;
    }

    @Override
    public float b() {
        return 0.0f;
    }

    /**
     * Draws the content and adds nothing on top of it.
     */
    @Override
    public void c(MeasureContext measureContext) {
        measureContext.drawContent();
    }

    /**
     * A listener is started as soon as it is added, and g ignores removal, so this lifecycle never
     * stops anyone.
     */
    @Override
    public void d(LifecycleListener listener) {
        listener.onStart();
    }

    // Returns a packed pair of scale factors; 1 when the source already fits the destination.
    @Override
    public long e(long srcSize, long dstSize) {
        // Both axes must fit for the early return, because the checks are joined by AND. A source
        // larger on only one axis falls through to scaleToFit. Width sits in the high 32 bits and
        // height in the low 32 bits.
        if (Float.intBitsToFloat((int) (srcSize >> 32)) <= Float.intBitsToFloat((int) (dstSize >> 32))
                && Float.intBitsToFloat((int) (srcSize & 0xffffffffL)) <= Float.intBitsToFloat((int) (dstSize & 0xffffffffL))) {
            // Example: a 100x50 source in a 200x100 destination fits on both axes, so 1.0 is
            // packed into both halves.
            long packed = (long) Float.floatToRawIntBits(1.0F) << 32 | Float.floatToRawIntBits(1.0F) & 0xffffffffL;
            int flags = ScaleFactorHolder.flags;
            return packed;
        }
        // A 400x200 source in a 200x100 destination takes this path. The single factor from
        // scaleToFit fills both halves, so the aspect ratio is kept.
        float scale = ComposeBinder.scaleToFit(srcSize, dstSize);
        long packed = (long) Float.floatToRawIntBits(scale) << 32 | Float.floatToRawIntBits(scale) & 0xffffffffL;
        int flags = ScaleFactorHolder.flags;
        return packed;
    }

    @Override
    public void f(Density density, int totalSize, int[] sizes, LayoutDirection layoutDirection, int[] outPositions) {
        // The placement is the same except for the last flag, which is false only for Ltr. Every
        // other direction passes true.
        if (layoutDirection == LayoutDirection.Ltr) {
            ArrangementHelper.placeItems(totalSize, sizes, outPositions, false);
            return;
        }
        ArrangementHelper.placeItems(totalSize, sizes, outPositions, true);
    }

    @Override
    public void g(LifecycleListener listener) {
    }

    /**
     * Posts the literal FAIL on the shared static emitter, so every subscriber of
     * EmvCardFlow.emitter sees it.
     */
    @Override
    public void h() {
        EmvCardFlow.emitter.onNext("FAIL");
    }

    /**
     * A no-op: the decoded bitmap is neither recycled nor returned to the pool here.
     */
    @Override
    public void i(BitmapPool bitmapPool, Bitmap bitmap) {
    }

    @Override
    public void j() {
    }

    /**
     * A no-op: objects passed in come out unchanged.
     */
    @Override
    public void k(Object obj) {
    }

    @Override
    public Object l(Object obj) {
        // Kind 1 returns the argument cast to RequestBody, and a different type there throws
        // ClassCastException. Every other kind closes the ResponseBody to release it and returns
        // null, so the body's content is discarded.
        switch (this.kind) {
            case 1:
                return (RequestBody) obj;
            default:
                ((ResponseBody) obj).close();
                return null;
        }
    }

    @Override
    public Object m(byte[] bytes) {
        // ByteBuffer.wrap shares the array rather than copying it, so later writes to bytes show
        // through the buffer. Position starts at 0 and limit equals the array length.
        return ByteBuffer.wrap(bytes);
    }

    /**
     * Draws a field indicator. The border stroke and the background colour both follow enabled,
     * error and focus state, and both are animated while enabled. Default bit 8 stands for the
     * modifier, 0x40 for focusedWidth (default 2.0) and 0x80 for unfocusedWidth (default 1.0).
     */
    public void drawIndicator(boolean enabled, boolean isError, InteractionSource interactionSource, Modifier modifier, ButtonColors buttonColors, Shape shape, float focusedWidth, float unfocusedWidth, Composer composer, int changed, int defaults) {
        ComposerHandle handle = composer.q(1035477640);
        // Composer change-tracking bits for each parameter.
        int dirty = (handle.d(enabled) ? 4 : 2) | changed | (handle.d(isError) ? 32 : 16) | (handle.K(interactionSource) ? 256 : 128);
        int modifierDefault = defaults & 8;
        Modifier currentModifier;
        // When the modifier default bit is set, its slot is marked as 0xc00 without comparing.
        // Otherwise it is compared only if the caller left its slot bits empty.
        if (modifierDefault != 0) {
            dirty |= 0xc00;
            currentModifier = modifier;
        } else if ((changed & 0xc00) == 0) {
            currentModifier = modifier;
            dirty |= handle.K(modifier) ? 2048 : 1024;
        } else {
            currentModifier = modifier;
        }
        int dirtyAll = dirty | (handle.K(buttonColors) ? 16384 : 8192) | (handle.K(shape) ? 131072 : 65536);
        // A width is compared with its previous value only when the caller gave no bits for it and
        // its default bit is clear. A defaulted width always counts as unchanged (524288 or
        // 4194304).
        if ((0x180000 & changed) == 0) {
            int bits;
            if ((defaults & 0x40) == 0 && handle.h(focusedWidth)) {
                bits = 1048576;
            } else {
                bits = 524288;
            }
            dirtyAll |= bits;
        }
        if ((0xc00000 & changed) == 0) {
            int bits;
            if ((defaults & 0x80) == 0 && handle.h(unfocusedWidth)) {
                bits = 8388608;
            } else {
                bits = 4194304;
            }
            dirtyAll |= bits;
        }
        // When every masked slot shows the unchanged pattern and t() agrees, only w() runs and the
        // whole drawing block below is bypassed.
        if ((0x2492493 & dirtyAll) == 38347922 && handle.t()) {
            handle.w();
        } else {
            handle.y0();
            // In this branch the passed widths and modifier are kept even if their default bits
            // are set; only the dirty bits for defaulted widths are cleared.
            if ((changed & 1) != 0 && !handle.f0()) {
                handle.w();
                if ((defaults & 0x40) != 0) {
                    dirtyAll &= ~0x380000;
                }
                if ((defaults & 0x80) != 0) {
                    dirtyAll &= 0xfe3fffff;
                }
            } else {
                // Here defaults are applied. The modifier becomes androidx.compose.ui.j.b when bit
                // 8 is set, focusedWidth becomes 2.0 when 0x40 is set, and unfocusedWidth becomes
                // 1.0 when 0x80 is set.
                if (modifierDefault != 0) {
                    currentModifier = androidx.compose.ui.j.b;
                }
                if ((defaults & 0x40) != 0) {
                    dirtyAll &= ~0x380000;
                    focusedWidth = 2.0F;
                }
                if ((defaults & 0x80) != 0) {
                    dirtyAll &= 0xfe3fffff;
                    unfocusedWidth = 1.0F;
                }
            }
            handle.W();
            boolean focused = (Boolean) AppConfig.observeFocus(interactionSource, handle, dirtyAll >> 6 & 0xe).getValue();
            float padding = FieldDefaults.contentPadding;
            long indicatorColor;
            // Priority is disabled, then error, then focused, then unfocused. Example: enabled
            // with both isError and focus true picks errorIndicatorColor.
            if (!enabled) {
                indicatorColor = buttonColors.disabledIndicatorColor;
            } else if (isError) {
                indicatorColor = buttonColors.errorIndicatorColor;
            } else if (focused) {
                indicatorColor = buttonColors.focusedIndicatorColor;
            } else {
                indicatorColor = buttonColors.unfocusedIndicatorColor;
            }
            State colorState;
            // While enabled the colour is animated with the shared tween. While disabled it is
            // held as a fixed state and jumps at once.
            if (enabled) {
                handle.L(1023053998);
                colorState = ColorAnimations.animate(indicatorColor, AnimationSpecs.tween(150, 0, null, 6), handle, 48, 12);
                handle.V(false);
            } else {
                handle.L(1023165505);
                colorState = androidx.compose.runtime.h.i(new Color2(indicatorColor), handle);
                handle.V(false);
            }
            State widthState;
            if (enabled) {
                handle.L(1023269417);
                // Focus switches between the two widths, so with the defaults the border thickens
                // from 1.0 to 2.0 on focus. A disabled field always uses unfocusedWidth, without
                // animation.
                widthState = DpAnimations.animate(focused ? focusedWidth : unfocusedWidth, AnimationSpecs.tween(150, 0, null, 6), null, handle, 48, 12);
                handle.V(false);
            } else {
                handle.L(1023478388);
                widthState = androidx.compose.runtime.h.i(new Measure(unfocusedWidth), handle);
                handle.V(false);
            }
            // The current width and colour are combined into one stroke description, which feeds
            // the border below.
            State strokeState = androidx.compose.runtime.h.i(IsoFormatUtil.createSizeRange(((Measure) widthState.getValue()).value, ((Color2) colorState.getValue()).value),
                    handle);
            // The container colour follows the same priority as the indicator, but it is animated
            // even when the field is disabled.
            State containerState = ColorAnimations.animate(!enabled ? buttonColors.disabledContainerColor : isError ? buttonColors.errorContainerColor : focused ? buttonColors.focusedContainerColor : buttonColors.unfocusedContainerColor, AnimationSpecs.tween(150, 0, null, 6), handle, 48,
                    12);
            StrokeSpec stroke = (StrokeSpec) strokeState.getValue();
            float strokeWidth = stroke.width;
            StrokeBrush strokeBrush = stroke.brush;
            // The border is appended to the resolved modifier using the stroke width, brush and
            // the caller's shape.
            Modifier bordered = currentModifier.i(new BorderModifierNodeElement(strokeWidth, strokeBrush, shape));
            PropertyRef containerRef = new PropertyRef(0, 4, State.class, containerState, "value", "getValue()Ljava/lang/Object;");
            ColorSource colorSource = new ColorSource(containerRef);
            // The background block gets a reference to the container state's value rather than the
            // value itself, and it is drawn in the same shape as the border.
            AndroidHoverable.invoke(androidx.compose.ui.draw.a.b(bordered, new DrawBlock(24, shape, colorSource)), handle, 0);
        }
        // When X() returns a scope, it receives a lambda holding the resolved modifier and widths
        // plus the original changed and defaults masks.
        androidx.compose.runtime.j scope = handle.X();
        if (scope != null) {
            scope.d = new IndicatorLambda(this, enabled, isError, interactionSource, currentModifier, buttonColors, shape, focusedWidth, unfocusedWidth, changed, defaults);
        }
    }

    /**
     * Always places items with the flag false, unlike f, which flips it for non-Ltr directions.
     */
    @Override
    public void o(Density density, int totalSize, int[] sizes, int[] outPositions) {
        ArrangementHelper.placeItems(totalSize, sizes, outPositions, false);
    }

    /**
     * Wraps FieldDefaults.decorate. It records which arguments changed, resolves the padding and
     * forwards everything with the bits regrouped into decorate's two masks.
     */
    public void drawTextField(String text, Function2 content, boolean enabled, boolean singleLine, VisualTransformation visualTransformation, InteractionSource interactionSource, boolean isError, Function2 label, Function2 placeholder, Function2 supporting, ButtonColors buttonColors, PaddingValues paddingValues, ComposeNode container, Composer composer, int changed) {
        ComposerHandle handle = composer.q(-350442135);
        // Composer change-tracking bits for each parameter.
        int dirty;
        // Each parameter owns a 3-bit slot. A slot the caller left empty is filled by comparing
        // against the remembered value, for example text gets 4 if changed and 2 if not.
        if ((changed & 6) == 0) {
            dirty = (handle.K(text) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= handle.l(content) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= handle.d(enabled) ? 256 : 128;
        }
        int unchangedSlotBit = 1024;
        if ((changed & 0xc00) == 0) {
            dirty |= handle.d(singleLine) ? 2048 : 1024;
        }
        int unchangedColorsBit = 8192;
        if ((changed & 0x6000) == 0) {
            dirty |= handle.K(visualTransformation) ? 16384 : 8192;
        }
        if ((changed & 0x30000) == 0) {
            dirty |= handle.K(interactionSource) ? 131072 : 65536;
        }
        if ((changed & 0x180000) == 0) {
            dirty |= handle.d(isError) ? 1048576 : 524288;
        }
        if ((changed & 0xc00000) == 0) {
            dirty |= handle.l(label) ? 8388608 : 4194304;
        }
        if ((changed & 0x6000000) == 0) {
            dirty |= handle.l(placeholder) ? 67108864 : 33554432;
        }
        if ((changed & 0x30000000) == 0) {
            dirty |= handle.l(null) ? 536870912 : 268435456;
        }
        int dirtyExtra = 0xd80000 | (handle.l(null) ? 4 : 2) | (handle.l(null) ? 32 : 16) | (handle.l(null) ? 256 : 128)
                | (handle.l(supporting) ? 2048 : unchangedSlotBit) | (handle.K(buttonColors) ? 16384 : unchangedColorsBit) | 0x10000;
        PaddingValues padding;
        // The skip path needs both masks to match their unchanged patterns. It keeps the caller's
        // paddingValues.
        if ((0x12492493 & dirty) == 306783378 && (0x492493 & dirtyExtra) == 4793490 && handle.t()) {
            handle.w();
            padding = paddingValues;
        } else {
            handle.y0();
            int dirtyResolved;
            // The caller's padding survives only when bit 1 of changed is set and f0() is false.
            // Otherwise the padding becomes FixedPadding with FieldDefaults.contentPadding on all
            // four sides.
            if ((changed & 1) != 0 && !handle.f0()) {
                handle.w();
                dirtyResolved = dirtyExtra & ~0x70000;
                padding = paddingValues;
            } else {
                float defaultPadding = FieldDefaults.contentPadding;
                FixedPadding fixedPadding = new FixedPadding(defaultPadding, defaultPadding, defaultPadding, defaultPadding);
                dirtyResolved = dirtyExtra & ~0x70000;
                padding = fixedPadding;
            }
            handle.W();
            // The shifts move each slot to where decorate expects it. For example, dirty << 3
            // masked with 0x70 lifts the text slot (bits 0xe) up by one slot. Reordering arguments
            // in either call means these masks must be redone.
            int dirtyShl3 = dirty << 3;
            int dirtyShr3 = dirty >> 3;
            int dirtyShr9 = dirty >> 9;
            int resolvedShl21 = dirtyResolved << 21;
            FieldDefaults.decorate(text, content, visualTransformation, label, placeholder, supporting, singleLine, enabled, isError, interactionSource, padding, buttonColors, container, handle,
                    dirtyShr3 & 0x1c00 | (dirtyShl3 & 0x380 | (dirtyShl3 & 0x70 | 6)) | dirtyShr9 & 0xe000 | dirtyShr9 & 0x70000 | dirtyShr9 & 0x380000
                    | resolvedShl21 & 0x1c00000 | resolvedShl21 & 0xe000000 | resolvedShl21 & 0x70000000,
                    dirtyResolved >> 9 & 0xe | dirty >> 6 & 0x70 | dirty & 0x380 | dirtyShr9 & 0x1c00 | dirtyShr3 & 0xe000 | dirtyResolved << 6 & 0x380000
                    | 0xc00000);
        }
        // The lambda captures the resolved padding, not the original paddingValues argument.
        androidx.compose.runtime.j scope = handle.X();
        if (scope != null) {
            scope.d = new TextFieldLambda2(this, text, content, enabled, singleLine, visualTransformation, interactionSource, isError, label, placeholder, supporting, buttonColors,
                    padding, container, changed);
        }
    }

    @Override
    public int q(int layoutSize, int itemSize, int beforePadding, int afterPadding) {
        // Centres the item in the space left after both paddings. Example: layout 100, item 20 and
        // paddings 10 and 10 give 80/2 - 10 = 30. Integer division truncates, so item 21 also
        // gives 30.
        return (layoutSize - beforePadding - afterPadding) / 2 - itemSize / 2;
    }

    @Override
    public void r() {
        EmvCardFlow.emitter.onNext("SUCCESS");
    }

    @Override
    public ModelLoader s(ResourceHub resourceHub) {
        // Ignores resourceHub and builds a new wrapper on every call.
        return new ModelLoaderWrapper(0, new EmptyMarker(20));
    }

    @Override
    public void t() {
        EmvCardFlow.emitter.onNext("FAIL");
    }

    @Override
    public String toString() {
        // UNDECIMAL (kind 11) prints Center, and kind 17 prints Arrangement#SpaceEvenly. Every
        // other kind falls back to Object.toString.
        switch (this.kind) {
            case 11:
                return "Center";
            case 17:
                return "Arrangement#SpaceEvenly";
            default:
                return super.toString();
        }
    }

    public Signature[] getSignatures(PackageManager packageManager, String packageName) throws PackageManager.NameNotFoundException {
        // Fetches the package info with flags 64 and returns its signatures. It throws
        // NameNotFoundException when no package has that name.
        return packageManager.getPackageInfo(packageName, 64).signatures;
    }

    /**
     * Sets inSampleSize on the request's own options and returns that same object. Mode 1 leaves
     * the sample size at 1, mode 2 fits the image within ImageLimits.maxSize, and other modes
     * first fit the target size and then the maximum size.
     */
    public BitmapFactory.Options computeMaxScale(ImageSize size, DecodeRequest request) {
        int height = size.height;
        int width = size.width;
        int mode = request.mode;
        int sampleSize = 1;
        if (mode != 1) {
            if (mode != 2) {
                ImageSize targetSize = (ImageSize) request.targetSize;
                // Non-zero when the sample size must stay a power of two.
                int powerOfTwo;
                if (mode == 3) {
                    powerOfTwo = 1;
                } else {
                    powerOfTwo = 0;
                }
                int scaleType = request.scaleType;
                ImageSize limit = ImageLimits.maxSize;
                int targetWidth = targetSize.width;
                int targetHeight = targetSize.height;
                // Ordinal 0 keeps shrinking while either axis is too big (OR, or the max of the
                // ratios). Ordinal 1 keeps shrinking only while both axes are too big (AND, or the
                // min of the ratios). Any other ordinal starts at 1.
                int scaleOrdinal = ComposeNodeReuser.ordinal(scaleType);
                int computed;
                if (scaleOrdinal != 0) {
                    if (scaleOrdinal != 1) {
                        computed = 1;
                    } else if (powerOfTwo != 0) {
                        int halfWidth = width / 2;
                        int halfHeight = height / 2;
                        // Example: 4000x3000 with a 500x500 target halves to 2000x1500. The loop
                        // tries 1 and 2 and stops at 4, once 500 is no longer greater than 500.
                        for (computed = 1; halfWidth / computed > targetWidth && halfHeight / computed > targetHeight; computed *= 2) {}
                    } else {
                        // Without the power-of-two rule the same 4000x3000 image gives min(8, 6) =
                        // 6. A zero target width or height throws ArithmeticException here and at
                        // the max below.
                        computed = Math.min(width / targetWidth, height / targetHeight);
                    }
                } else if (powerOfTwo != 0) {
                    int halfWidth = width / 2;
                    int halfHeight = height / 2;
                    // With OR, 4000x3000 against 500x500 also ends at 4, because at 4 neither 500
                    // nor 375 exceeds 500.
                    for (computed = 1; halfWidth / computed > targetWidth || halfHeight / computed > targetHeight; computed *= 2) {}
                } else {
                    computed = Math.max(width / targetWidth, height / targetHeight);
                }
                // A target larger than the source gives a ratio of 0, so the guard keeps the
                // sample size at 1.
                if (computed >= 1) {
                    sampleSize = computed;
                }
                ImageSize maxSize = ImageLimits.maxSize;
                int maxWidth = maxSize.width;
                int maxHeight = maxSize.height;
                // This runs after the target fit so that the result never exceeds
                // ImageLimits.maxSize. It doubles in power-of-two mode and counts up by one
                // otherwise.
                while (width / sampleSize > maxWidth || height / sampleSize > maxHeight) {
                    if (powerOfTwo != 0) {
                        sampleSize *= 2;
                        continue;
                    }
                    sampleSize++;
                }
            } else {
                ImageSize limit = ImageLimits.maxSize;
                ImageSize maxSize = ImageLimits.maxSize;
                int maxWidth = maxSize.width;
                int maxHeight = maxSize.height;
                // Example: 4000x3000 against a 2048x2048 maximum gives max(ceil(1.95), ceil(1.46))
                // = 2.
                sampleSize = Math.max((int) Math.ceil((float) width / maxWidth), (int) Math.ceil((float) height / maxHeight));
            }
        }
        BitmapFactory.Options options = (BitmapFactory.Options) request.options;
        options.inSampleSize = sampleSize;
        return options;
    }

}
