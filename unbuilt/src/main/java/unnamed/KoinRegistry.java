/*
 * Collects many small interface implementations in one class, with the int kind field choosing
 * behaviour in the methods that branch on it. Two composable functions draw a Drawable or an Icon,
 * remembering the loaded drawable and the draw lambda across recompositions; drawIcon hands off to
 * drawDrawable. Other methods supply image-pipeline pieces such as bitmap allocation and
 * recycling, a ByteBuffer file encoder, a base64 data-URL decoder and a model loader factory, plus
 * arrangement and cover-scaling layout helpers. writePreferences and readPreferences convert a
 * preferences map to and from a protobuf message, and getInstance lazily builds one shared
 * PinnedConfigLoader.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.Icon;
import android.util.Base64;

import androidx.compose.foundation.gestures.snapping.SnapPosition;
import androidx.compose.foundation.layout.Arrangement$HorizontalOrVertical;
import androidx.compose.foundation.pager.PageSize;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.BuildDrawCacheParams;
import androidx.compose.ui.graphics.layer.LayerSnapshotImpl;
import androidx.compose.ui.input.indirect.PlatformIndirectTouchEvent;
import androidx.compose.ui.layout.ContentScale;
import androidx.compose.ui.layout.SubcomposeSlotReusePolicy;
import androidx.compose.ui.unit.Density;
import androidx.customview.widget.FocusStrategy$BoundsAdapter;
import androidx.datastore.core.CorruptionException;
import androidx.datastore.core.DataStore;
import androidx.datastore.core.Serializer;
import androidx.datastore.preferences.protobuf.Internal$ProtobufList;
import androidx.datastore.preferences.protobuf.InvalidProtocolBufferException;
import androidx.emoji2.text.EmojiCompat$SpanFactory;

import coil.ImageLoader;

import com.airbnb.lottie.network.LottieNetworkFetcher;
import com.bumptech.glide.load.Encoder;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.model.DataUrlLoader$DataDecoder;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.ModelLoaderFactory;
import com.bumptech.glide.util.pool.FactoryPools$Factory;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import java.util.logging.Logger;

import kotlin.jvm.functions.Function1;

import okhttp3.ResponseBody;

import org.koin.core.context.KoinContext;

import retrofit2.Converter;

public class KoinRegistry implements Converter, BuildDrawCacheParams, KoinContext, LayerSnapshotImpl, SubcomposeSlotReusePolicy, PageSize, Serializer, SnapPosition, ModelLoaderFactory, PlatformIndirectTouchEvent, Arrangement$HorizontalOrVertical, BitmapPool, Encoder, ContentScale, DataUrlLoader$DataDecoder, LottieNetworkFetcher, EmojiCompat$SpanFactory, FocusStrategy$BoundsAdapter, FactoryPools$Factory {
    /**
     * Set at construction and never changed; s returns the shared EmptyModelLoader for 13,
     * toString names 11 and 16, and every other value takes the default branch.
     */
    public final int kind;

    /**
     * Draws the drawable in a box whose modifier is sized by IconDimens.iconSize, passing a
     * remembered IndexedFunction(25, drawable) as the draw lambda.
     */
    public void drawDrawable(Drawable drawable, Composer composer, int i) {
        RestartableComposer current = composer.q(257732500);
        // Change flags are 4 when the drawable differs from the last composition and 2 when it
        // does not, ORed with the caller's flags; e.g. an unchanged drawable with i = 48 gives 50,
        // and 50 & 3 == 2, so shouldExecute is told false.
        int changed = (current.changed(drawable) ? 4 : 2) | i;
        if (current.shouldExecute((changed & 3) != 2, changed & 1)) {
            Modifier modifier = androidx.compose.foundation.layout.d.n(androidx.compose.ui.j.b, IconDimens.iconSize);
            boolean drawableChanged = current.changed(drawable);
            Object remembered = current.rememberedValue();
            // The lambda is rebuilt only when the drawable changed or nothing is remembered yet
            // (the EMPTY sentinel on first composition); otherwise the earlier IndexedFunction is
            // reused.
            if (drawableChanged || remembered == RememberSentinel.EMPTY) {
                remembered = new IndexedFunction(25, drawable);
                current.updateRememberedValue(remembered);
            }
            BoxContent.render(androidx.compose.ui.draw.a.a(modifier, (Function1) remembered), current, 0);
        } else {
            current.skipToGroupEnd();
        }
        // Whether or not the body ran, the restart group is closed; a non-null scope gets a
        // LabelSlotKey holding this receiver, the drawable and the original i.
        androidx.compose.runtime.j scope = current.endRestartGroup();
        if (scope != null) {
            scope.d = new LabelSlotKey(this, drawable, i, 21);
        }
    }

    /**
     * Loads the icon into a Drawable using the context consumed from
     * ListenerReferenceHolder.localContext and draws it through drawDrawable; an icon that loads
     * to null draws nothing.
     */
    public void drawIcon(Icon icon, Composer composer, int i) {
        RestartableComposer current = composer.q(2116504409);
        int changed = (current.changed(icon) ? 4 : 2) | i;
        // The mask 19 keeps bits 16, 2 and 1, so the test is false only when the caller's i
        // carries 16 and lacks 1; e.g. i = 0 gives 2 & 19 = 2, not 18, so shouldExecute receives
        // true.
        if (current.shouldExecute((changed & 19) != 18, changed & 1)) {
            Context context = (Context) current.consume(ListenerReferenceHolder.localContext);
            // Icon.loadDrawable runs again only when the icon or the context instance changes, or
            // on first composition; otherwise the cached Drawable, possibly null, is reused.
            boolean invalid = current.changedInstance(icon) | current.changedInstance(context);
            Object remembered = current.rememberedValue();
            if (invalid || remembered == RememberSentinel.EMPTY) {
                remembered = icon.loadDrawable(context);
                current.updateRememberedValue(remembered);
            }
            Drawable drawable = (Drawable) remembered;
            // A null drawable closes the restart group here and returns early, tagging the restart
            // action with 1 instead of the 0 used after a normal draw.
            if (drawable == null) {
                androidx.compose.runtime.j scope = current.endRestartGroup();
                if (scope != null) {
                    scope.d = new IconRestartAction(this, icon, i, 1);
                    return;
                }
                return;
            }
            // 48 sets neither bit 0 nor bit 1, so inside drawDrawable only the drawable's own
            // change bit decides whether its body is skipped.
            drawDrawable(drawable, current, 48);
        } else {
            current.skipToGroupEnd();
        }
        androidx.compose.runtime.j scope2 = current.endRestartGroup();
        if (scope2 != null) {
            scope2.d = new IconRestartAction(this, icon, i, 0);
        }
    }

    @Override
    public void a(int i) {
    }

    @Override
    public float b() {
        return 0.0f;
    }

    @Override
    public void c() {
    }

    // Packed pair of NaN floats, i.e. an unspecified size.
    @Override
    public long d() {
        return 9205357640488583168L;
    }

    // Scales uniformly so that the source covers the whole destination.
    @Override
    public long e(long srcSize, long dstSize) {
        // Width sits in the high 32 bits and height in the low 32 of each packed size, and the
        // larger ratio wins; e.g. source 100x50 into 200x200 gives ratios 2 and 4, so 4 is used
        // and the source grows to 400x200.
        float max = Math.max(Float.intBitsToFloat((int) (dstSize >> 32)) / Float.intBitsToFloat((int) (srcSize >> 32)),
                Float.intBitsToFloat((int) (dstSize & 0xffffffffL)) / Float.intBitsToFloat((int) (srcSize & 0xffffffffL)));
        // The same factor fills both halves, so x and y always scale equally; a zero source side
        // gives Infinity, or NaN if the matching destination side is zero too.
        long packed = (long) Float.floatToRawIntBits(max) << 32 | Float.floatToRawIntBits(max) & 0xffffffffL;
        int marker = ScaleFactorSupport.marker;
        return packed;
    }

    /**
     * Passes false to ArrangementPlacer.arrange for Ltr and true for every other layout direction.
     */
    @Override
    public void f(Density density, int i, int[] sizes, LayoutDirectionEnum layoutDirection, int[] outPositions) {
        if (layoutDirection == LayoutDirectionEnum.Ltr) {
            ArrangementPlacer.arrange(i, sizes, outPositions, false);
            return;
        }
        ArrangementPlacer.arrange(i, sizes, outPositions, true);
    }

    @Override
    public void g(ClearableBuffer clearableBuffer) {
        clearableBuffer.clear();
    }

    /**
     * Both getters return shared statics: a FixedDensity built from 1.0f and 1.0f, and Ltr.
     */
    @Override
    public Density getDensity() {
        return defaultDensity;
    }

    @Override
    public LayoutDirectionEnum getLayoutDirection() {
        return defaultLayoutDirection;
    }

    /**
     * Always allocates a new Bitmap of the requested size and config; nothing is taken from a
     * pool, and m does the same.
     */
    @Override
    public Bitmap h(int i, int i2, Bitmap.Config config) {
        return Bitmap.createBitmap(i, i2, config);
    }

    @Override
    public ResourceWrapper i(ResourceSource resourceSource) {
        return new ResourceWrapper(resourceSource);
    }

    /**
     * Recycles the bitmap at once instead of keeping it for reuse, so the caller must not draw
     * with it afterwards.
     */
    @Override
    public void j(Bitmap bitmap) {
        bitmap.recycle();
    }

    /**
     * Always false, whatever the two arguments are.
     */
    @Override
    public boolean k(Object obj, Object obj2) {
        return false;
    }

    /**
     * Returns the argument itself after a cast, so the body passes through unchanged; a
     * non-ResponseBody argument fails with ClassCastException.
     */
    @Override
    public Object l(Object obj) {
        return (ResponseBody) obj;
    }

    @Override
    public Bitmap m(int i, int i2, Bitmap.Config config) {
        return Bitmap.createBitmap(i, i2, config);
    }

    @Override
    public int n(int i) {
        return i;
    }

    /**
     * Same call as the Ltr branch of f, with the boolean always false and no layout direction
     * consulted.
     */
    @Override
    public void o(Density density, int i, int[] sizes, int[] outPositions) {
        ArrangementPlacer.arrange(i, sizes, outPositions, false);
    }

    /**
     * obj must be a RectPlacer, which receives rect through getBounds; any other type throws
     * ClassCastException.
     */
    @Override
    public void p(Object obj, Rect rect) {
        ((RectPlacer) obj).getBounds(rect);
    }

    @Override
    public int q(int i, int i2, int i3, int i4) {
        return 0;
    }

    /**
     * Kind 13 shares the single EmptyModelLoader.instance; every other kind gets a fresh
     * ModelLoaderWrapper around LayoutStrategy(19) on each call.
     */
    @Override
    public ModelLoader s(ResourceHub resourceHub) {
        switch (this.kind) {
            case 13:
                return EmptyModelLoader.instance;
            default:
                return new ModelLoaderWrapper(0, new LayoutStrategy(19));
        }
    }

    /**
     * Only kinds 11 and 16 have fixed names; the rest fall back to Object.toString.
     */
    @Override
    public String toString() {
        switch (this.kind) {
            case 11:
                return "Start";
            case 16:
                return "Arrangement#Center";
            default:
                return super.toString();
        }
    }

    public KoinRegistry(int i) {
        this.kind = i;
    }

    /**
     * The no-arg form fixes kind at 17, which s treats like any non-13 kind and toString like any
     * unnamed one.
     */
    public KoinRegistry() {
        this.kind = 17;
        new FixedCapacityMap(16);
        long[] metadata = ActivityLookupStore.emptyMetadata;
        new DefaultCollectionHolder();
    }

    /**
     * Shared instances exist here for kinds 1 to 9 and 11 to 13; START is kind 11, whose toString
     * is "Start".
     */
    public static final KoinRegistry KIND_ONE = new KoinRegistry(1);
    public static final KoinRegistry KIND_TWO = new KoinRegistry(2);
    public static final KoinRegistry KIND_THREE = new KoinRegistry(3);
    public static final LayoutDirectionEnum defaultLayoutDirection = LayoutDirectionEnum.Ltr;
    public static final FixedDensity defaultDensity = new FixedDensity(1.0f, 1.0f);
    public static final KoinRegistry KIND_FOUR = new KoinRegistry(4);
    public static final KoinRegistry KIND_FIVE = new KoinRegistry(5);
    public static final KoinRegistry KIND_SIX = new KoinRegistry(6);
    public static final KoinRegistry KIND_SEVEN = new KoinRegistry(7);
    public static final KoinRegistry KIND_EIGHT = new KoinRegistry(8);
    public static final KoinRegistry KIND_NINE = new KoinRegistry(9);
    public static final SelectionAdjuster SLOT_ZERO = new SelectionAdjuster(0);
    public static final SelectionAdjuster SLOT_ONE = new SelectionAdjuster(1);
    public static final SelectionAdjuster SLOT_TWO = new SelectionAdjuster(2);
    public static final SelectionAdjuster SLOT_THREE = new SelectionAdjuster(3);
    public static final KoinRegistry START = new KoinRegistry(11);
    public static final KoinRegistry KIND_TWELVE = new KoinRegistry(12);
    public static final KoinRegistry KIND_THIRTEEN = new KoinRegistry(13);
    public static final SharedHelper sharedHelper = new SharedHelper();
    public static ImageLoader imageLoader;
    public static MutableStateHolder sharedState;

    /**
     * Each call returns a new empty ArrayList, so pooled objects never share a list.
     */
    @Override
    public Object create() {
        return new ArrayList();
    }

    /**
     * obj must be a ByteBuffer; an IOException from ImageWriter.writeToFile is reported as false
     * rather than thrown, while a completed write gives true.
     */
    @Override
    public boolean F(Object obj, File file, EncodeOptions encodeOptions) {
        ByteBuffer byteBuffer = (ByteBuffer) obj;
        try {
            ImageWriter.writeToFile(byteBuffer, file);
            return true;
        } catch (IOException e) {
            return false;
        }
    }

    /**
     * Builds one PreferencesProto map entry per preference, keyed by the key's name, then writes
     * the whole message to the stream.
     */
    public void writePreferences(Object obj, EditorOutputStream editorOutputStream) {
        Map a = ((PreferencesMap) obj).asMap();
        androidx.datastore.preferences.protobuf.p builder = PreferencesProto.newBuilder();
        for (Map.Entry entry : (Set<Map.Entry>) a.entrySet()) {
            PreferenceKey preferenceKey = (PreferenceKey) entry.getKey();
            Object value = entry.getValue();
            String name = preferenceKey.name;
            PreferenceValue protoValue;
            // Types are tested in a fixed order: Boolean, Float, Double, Integer, Long, String,
            // Set, byte[]; each branch sets only the one matching field on a new PreferenceValue.
            if (value instanceof Boolean) {
                androidx.datastore.preferences.protobuf.p valueBuilder = PreferenceValue.newBuilder();
                boolean booleanValue = ((Boolean) value).booleanValue();
                valueBuilder.f();
                PreferenceValue.setBoolean((PreferenceValue) valueBuilder.e, booleanValue);
                protoValue = (PreferenceValue) valueBuilder.e();
            } else {
                if (value instanceof Float) {
                    androidx.datastore.preferences.protobuf.p valueBuilder = PreferenceValue.newBuilder();
                    float floatValue = ((Number) value).floatValue();
                    valueBuilder.f();
                    PreferenceValue.setFloat((PreferenceValue) valueBuilder.e, floatValue);
                    protoValue = (PreferenceValue) valueBuilder.e();
                } else {
                    if (value instanceof Double) {
                        androidx.datastore.preferences.protobuf.p valueBuilder = PreferenceValue.newBuilder();
                        double doubleValue = ((Number) value).doubleValue();
                        valueBuilder.f();
                        PreferenceValue.setDouble((PreferenceValue) valueBuilder.e, doubleValue);
                        protoValue = (PreferenceValue) valueBuilder.e();
                    } else {
                        if (value instanceof Integer) {
                            androidx.datastore.preferences.protobuf.p valueBuilder = PreferenceValue.newBuilder();
                            int intValue = ((Number) value).intValue();
                            valueBuilder.f();
                            PreferenceValue.setInteger((PreferenceValue) valueBuilder.e, intValue);
                            protoValue = (PreferenceValue) valueBuilder.e();
                        } else {
                            if (value instanceof Long) {
                                androidx.datastore.preferences.protobuf.p valueBuilder = PreferenceValue.newBuilder();
                                long longValue = ((Number) value).longValue();
                                valueBuilder.f();
                                PreferenceValue.setLong((PreferenceValue) valueBuilder.e, longValue);
                                protoValue = (PreferenceValue) valueBuilder.e();
                            } else {
                                if (value instanceof String) {
                                    androidx.datastore.preferences.protobuf.p valueBuilder = PreferenceValue.newBuilder();
                                    String str2 = (String) value;
                                    valueBuilder.f();
                                    PreferenceValue.setString((PreferenceValue) valueBuilder.e, str2);
                                    protoValue = (PreferenceValue) valueBuilder.e();
                                } else {
                                    // A Set is treated as an Iterable of strings and copied into a
                                    // StringSetProto first, which then becomes the value's
                                    // string-set field.
                                    if (value instanceof Set) {
                                        androidx.datastore.preferences.protobuf.p valueBuilder = PreferenceValue.newBuilder();
                                        androidx.datastore.preferences.protobuf.p setBuilder = StringSetProto.newBuilder();
                                        Iterable strings = (Iterable) (Set) value;
                                        setBuilder.f();
                                        StringSetProto.addAllStrings((StringSetProto) setBuilder.e, strings);
                                        valueBuilder.f();
                                        PreferenceValue.setStringSet((PreferenceValue) valueBuilder.e, (StringSetProto) setBuilder.e());
                                        protoValue = (PreferenceValue) valueBuilder.e();
                                    } else {
                                        if (value instanceof byte[]) {
                                            androidx.datastore.preferences.protobuf.p valueBuilder = PreferenceValue.newBuilder();
                                            byte[] bytes = (byte[]) value;
                                            ByteArrayString byteString = androidx.datastore.preferences.protobuf.d.e(bytes, 0, bytes.length);
                                            valueBuilder.f();
                                            PreferenceValue.setBytes((PreferenceValue) valueBuilder.e, byteString);
                                            protoValue = (PreferenceValue) valueBuilder.e();
                                        } else {
                                            // Any other type, and a null value whose getClass
                                            // throws NullPointerException, stops the write before
                                            // anything reaches the stream, since encoding starts
                                            // only after the loop.
                                            StateChecks.throwIllegalState("PreferencesSerializer does not support type: ".concat(value.getClass().getName()));
                                            return;
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            builder.f();
            // Entries go into the map by name, so two keys sharing a name leave only the later
            // value.
            PreferencesProto.mutablePreferencesMap((PreferencesProto) builder.e).put(name, protoValue);
        }
        androidx.datastore.preferences.protobuf.q preferencesProto = (PreferencesProto) builder.e();
        int size = preferencesProto.f(null);
        Logger logger = androidx.datastore.preferences.protobuf.k.b;
        // The size from f(null) is capped at 4096 before it is given to the encoder, e.g. 10000
        // becomes 4096 while 300 stays 300.
        if (size > 4096) {
            size = 4096;
        }
        androidx.datastore.preferences.protobuf.j encoder = new androidx.datastore.preferences.protobuf.j(editorOutputStream, size);
        preferencesProto.c(encoder);
        if (encoder.f > 0) {
            encoder.G();
        }
    }

    /**
     * Accepts only strings starting with "data:image" whose header before the first comma ends in
     * ";base64", and returns the decoded bytes after that comma as a stream.
     */
    public ByteArrayInputStream decodeDataUrl(String str) {
        if (str.startsWith("data:image")) {
            int indexOf = str.indexOf(44);
            if (indexOf != -1) {
                // e.g. for "data:image/png;base64,..." the comma sits at index 21, the header
                // "data:image/png;base64" passes, and everything from index 22 is decoded with
                // Base64 flags 0, the DEFAULT mode.
                if (str.substring(0, indexOf).endsWith(";base64")) {
                    return new ByteArrayInputStream(Base64.decode(str.substring(indexOf + 1), 0));
                }
                // Each failed check passes its message to MultiHandler.throwIllegalArgumentMessage
                // and then returns null.
                MultiHandler.throwIllegalArgumentMessage("Not a base64 image data URL.");
                return null;
            }
            MultiHandler.throwIllegalArgumentMessage("Missing comma in data URL.");
            return null;
        }
        MultiHandler.throwIllegalArgumentMessage("Not a valid image data URL.");
        return null;
    }

    /**
     * True when i is 5 or more: 4 gives 5 - 4 = 1, false, while 7 gives -2, true; zero is not
     * accepted and ends in a thrown NullPointerException.
     */
    public boolean isWithinLimit(int i) {
        if (i == 0) {
            throw null;
        }
        if (i != 0) {
            return 5 - i <= 0;
        }
        throw null;
    }

    /**
     * Opens and connects a GET request at once, so connection errors and malformed URLs surface
     * here as IOException, and a non-HTTP URL fails the HttpURLConnection cast; the open
     * connection is handed to UrlConnectionResponse without being disconnected here.
     */
    public UrlConnectionResponse openConnection2(String str) throws IOException {
        HttpURLConnection httpURLConnection = (HttpURLConnection) new URL(str).openConnection();
        httpURLConnection.setRequestMethod("GET");
        httpURLConnection.connect();
        return new UrlConnectionResponse(httpURLConnection);
    }

    /**
     * Parses a PreferencesProto from the stream and rebuilds each entry as a typed value in a
     * mutable snapshot, then returns a new snapshot over a copy of its map.
     */
    public PreferencesSnapshot readPreferences(FileInputStream fileInputStream) {
        try {
            PreferencesProto preferencesProto;
            try {
                if (false) {
                    throw (InvalidProtocolBufferException) null;
                }
                preferencesProto = PreferencesProto.parseFrom(fileInputStream);
            } catch (InvalidProtocolBufferException e) {
                // Unparseable bytes become a CorruptionException with the parse error as its
                // cause.
                throw new CorruptionException("Unable to parse preferences proto.", e);
            }
            PreferenceEntry[] entries = new PreferenceEntry[0];
            PreferencesSnapshot preferencesSnapshot = new PreferencesSnapshot(false);
            PreferenceEntry[] entriesCopy = Arrays.copyOf(entries, 0);
            preferencesSnapshot.checkNotFrozen();
            if (entriesCopy.length > 0) {
                PreferenceEntry preferenceEntry = entriesCopy[0];
                throw null;
            }
            Map preferences = preferencesProto.getPreferencesMap();
            for (Map.Entry entry : (Set<Map.Entry>) preferences.entrySet()) {
                String str = (String) entry.getKey();
                PreferenceValue preferenceValue = (PreferenceValue) entry.getValue();
                int valueCase = preferenceValue.getValueCase();
                // A value case of 0 maps to -1 and fails as "Value case is null"; any other case
                // is turned into 1 to 9 through PreferenceTypeMap.valueCaseOrder, where 9 also
                // fails as corrupt.
                switch (valueCase == 0 ? -1 : PreferenceTypeMap.valueCaseOrder[OrdinalHelper.ordinal(valueCase)]) {
                    case -1:
                        throw new CorruptionException("Value case is null.", null);
                    case 1:
                        preferencesSnapshot.set(new PreferenceKey(str), preferenceValue.getBoolean());
                        break;
                    case 2:
                        preferencesSnapshot.set(new PreferenceKey(str), preferenceValue.getFloat());
                        break;
                    case 3:
                        preferencesSnapshot.set(new PreferenceKey(str), preferenceValue.getDouble());
                        break;
                    case 4:
                        preferencesSnapshot.set(new PreferenceKey(str), preferenceValue.getInteger());
                        break;
                    case 5:
                        preferencesSnapshot.set(new PreferenceKey(str), preferenceValue.getLong());
                        break;
                    case 6:
                        preferencesSnapshot.set(new PreferenceKey(str), preferenceValue.getString());
                        break;
                    case 7: {
                        PreferenceKey preferenceKey = new PreferenceKey(str);
                        Internal$ProtobufList strings = preferenceValue.getStringSet().getStringsList();
                        preferencesSnapshot.set(preferenceKey, CollectionUtils.toSet(strings));
                        break;
                    }
                    case 8: {
                        PreferenceKey preferenceKey2 = new PreferenceKey(str);
                        androidx.datastore.preferences.protobuf.d bytes = preferenceValue.getBytes();
                        int size = bytes.size();
                        byte[] data;
                        // Size 0 uses r.b without allocating; any other size gets a new array of
                        // exactly that length, filled by bytes.f.
                        if (size == 0) {
                            data = androidx.datastore.preferences.protobuf.r.b;
                        } else {
                            data = new byte[size];
                            bytes.f(size, data);
                        }
                        preferencesSnapshot.set(preferenceKey2, data);
                        break;
                    }
                    case 9:
                        throw new CorruptionException("Value not set.", null);
                    default:
                        MultiHandler.throwNoWhenBranch();
                        return null;
                }
            }
            Map snapshotMap = preferencesSnapshot.asMap();
            // Copying into a LinkedHashMap keeps the snapshot map's iteration order, and the
            // result is built with true where the working snapshot used false.
            LinkedHashMap copy = new LinkedHashMap<>(snapshotMap);
            return new PreferencesSnapshot(copy, true);
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    /**
     * Returns the static PinnedConfigLoader.instance, creating it on first use from a
     * PinConfigStore over the preferences DataStore.
     */
    public PinnedConfigLoader getInstance(Context context) {
        PinnedConfigLoader pinnedConfigLoader = PinnedConfigLoader.instance;
        if (pinnedConfigLoader == null) {
            // Double-checked creation: the unlocked read skips the lock once the instance exists,
            // and the second read under synchronized(this) stops two callers using this receiver
            // from both building one.
            synchronized (this) {
                pinnedConfigLoader = PinnedConfigLoader.instance;
                if (pinnedConfigLoader == null) {
                    Object obj = PinConfigStore.pinConfigKey;
                    // The DataStore is looked up with the application context rather than the
                    // context passed in.
                    Context applicationContext = context.getApplicationContext();
                    DataStore store = (DataStore) PreferencesDataStoreHolder.dataStoreDelegate.getValue(applicationContext, PreferencesDataStoreHolder.properties[0]);
                    pinnedConfigLoader = new PinnedConfigLoader(new PinConfigStore(store));
                    PinnedConfigLoader.instance = pinnedConfigLoader;
                }
            }
        }
        return pinnedConfigLoader;
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
