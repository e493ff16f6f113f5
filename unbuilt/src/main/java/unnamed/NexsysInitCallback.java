/*
 * One class implements many unrelated callback interfaces for image loading, Compose, datastore,
 * profile installer, analytics and a payment SDK. Most methods ignore classId and do one fixed
 * thing, while toString and the model loader factory method s branch on it. It also carries static
 * helpers for table interpolation, for packing 15-bit fields into a long, and for choosing a
 * typeface by family name, weight and style. n and e build their typefaces through createTypeface.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import android.view.View;

import androidx.compose.ui.node.NodeCoordinator;
import androidx.compose.ui.text.font.PlatformTypefaces;
import androidx.datastore.core.CorruptionException;
import androidx.datastore.core.CorruptionHandler;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.profileinstaller.ProfileInstaller;

import callback.NexsysPaymentCancelListener;
import callback.NexsysPaymentInitListener;

import com.bumptech.glide.load.ResourceEncoder;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.model.FileLoader;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.ModelLoaderFactory;
import com.soltafen.merchant.mpos.history.PaymentRefundPresenter;
import com.mixpanel.android.viewcrawler.UpdatesFromMixpanel;
import com.nostra13.universalimageloader.cache.disc.naming.FileNameGenerator;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.Arrays;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.SharingStarted;
import kotlinx.coroutines.flow.StateFlow;

import org.json.JSONArray;

public class NexsysInitCallback implements FileLoader.FileOpener, ResourceEncoder, FileNameGenerator, UpdatesFromMixpanel, CorruptionHandler, NodeCoordinator.HitTestSource, NexsysPaymentCancelListener, PlatformTypefaces, ProfileInstaller.DiagnosticsCallback, CreationExtras.Key, ImageLoadingListener, SharingStarted, ModelLoaderFactory, NexsysPaymentInitListener {
    /**
     * Selects behaviour only where a method reads it: 20 names the lazy sharing policy in
     * toString, and 21 picks the Uri loader in s.
     */
    public final int classId;

    public NexsysInitCallback(PaymentRefundPresenter presenter) {
        this.classId = 12;
    }

    // Maps a value through a lookup table, interpolating linearly between neighbouring entries.
    public static final float lookupAndInterpolate(float value, float[] fromValues, float[] toValues) {
        // Negative inputs use the table by magnitude, and the result gets the input's sign back;
        // fromValues must be sorted ascending for binarySearch.
        float absValue = Math.abs(value);
        float sign = Math.signum(value);
        int index = Arrays.binarySearch(fromValues, absValue);
        if (index >= 0) {
            return sign * toValues[index];
        }
        // A miss returns -(insertionPoint) - 1, so incrementing and negating recovers the
        // insertion point.
        index++;
        int insertionPoint = -index;
        int lowerIndex = insertionPoint - 1;
        // Example: with fromValues {1, 2} and toValues {10, 40}, value 3 gives lowerIndex 1, past
        // the last pair, so the result is 40 / 2 * 3 = 60.
        if (lowerIndex >= fromValues.length - 1) {
            // Beyond the table: scale by the ratio of the last entries.
            float lastFrom = fromValues[fromValues.length - 1];
            float lastTo = toValues[fromValues.length - 1];
            if (lastFrom == 0.0F) {
                return 0.0F;
            }
            return lastTo / lastFrom * value;
        }
        float toUpper;
        float fromUpper;
        float fromLower;
        float toLower;
        // Below the first entry, the value is interpolated from (0, 0) up to the first pair.
        if (lowerIndex == -1) {
            fromUpper = fromValues[0];
            toUpper = toValues[0];
            fromLower = 0.0F;
            toLower = 0.0F;
        } else {
            fromLower = fromValues[lowerIndex];
            fromUpper = fromValues[insertionPoint];
            toLower = toValues[lowerIndex];
            toUpper = toValues[insertionPoint];
        }
        // Example with the same table: 1.5 gives t = (1.5 - 1) / (2 - 1) = 0.5 and a result of 10
        // + 30 * 0.5 = 25; t is clamped to 0..1, and equal neighbours give t = 0.
        return ((toUpper - toLower) * Math.max(0.0F, Math.min(1.0F, fromLower == fromUpper ? 0.0F : (absValue - fromLower) / (fromUpper - fromLower))) + toLower) * sign;
    }

    // Extracts one of the 15-bit components stored by packComponents.
    public static final int unpackComponent(int index, long packed) {
        int marker = PackedInts.initMarker;
        // Index 0 takes bits 0 to 14, 1 takes bits 15 to 29, 2 takes bits 30 to 44 and 3 takes
        // bits 45 to 59; after the shift, the int cast keeps the low 32 bits and the mask trims
        // them to 15.
        return (int) (packed >> index * 15) & 0x7fff;
    }

    public static Typeface createTypeface(String name, FontWeightStyle fontWeight, int fontStyle) {
        // Only the plain case, with style 0, NORMAL weight and no family name, returns
        // Typeface.DEFAULT directly.
        if (fontStyle == 0 && Equality.areEqual(fontWeight, FontWeightStyle.NORMAL) && (name == null || name.length() == 0)) {
            return Typeface.DEFAULT;
        }

        int style = TypefaceStyleMapper.toTypefaceStyle(fontStyle, fontWeight);
        Typeface typeface;
        // A named family goes through Typeface.create; otherwise the platform default face for the
        // mapped style is used.
        if (name != null && name.length() != 0) {
            typeface = Typeface.create(name, style);
        } else {
            typeface = Typeface.defaultFromStyle(style);
        }

        return typeface;
    }

    // Packs four 15-bit components into one long with the top bit set.
    public static long packComponents(int first, int second, int third, int fourth) {
        // Each argument keeps only its low 15 bits, so 40000 (0x9C40) is stored as 7232 (0x1C40),
        // and the top bit is always set.
        return (long) (second & 0x7fff) << 15 | first & 0x7fff | (long) (third & 0x7fff) << 30 | (long) (fourth & 0x7fff) << 45
                | 0x8000000000000000L;
    }

    @Override
    public void CancelError(int cancelError) {

    }

    @Override
    public void CancelSuccess() {

    }

    @Override
    public boolean F(Object data, File file, EncodeOptions options) {
        // Writes the decoder's raw source bytes to file through a read-only view, which leaves the
        // original buffer's position untouched; an IOException makes the encode report false.
        AnimatedGifDrawable drawable = (AnimatedGifDrawable) ((Resource) data).get();

        try {
            ByteBuffer byteBuffer = ((GifFrameSource) drawable.state.frameLoader).decoder.rawData.asReadOnlyBuffer();
            ByteBufferFiles.toFile(byteBuffer, file);
            return true;
        } catch (IOException e) {
            return false;
        }
    }

    @Override
    public void InitError() {

    }

    @Override
    public void InitSuccess() {

    }

    /**
     * File opener role: j opens files as read-only ParcelFileDescriptors, and b closes them.
     */
    @Override
    public Class a() {
        return ParcelFileDescriptor.class;
    }

    @Override
    public void b(final Object o) throws IOException {
        ((ParcelFileDescriptor) o).close();
    }

    /**
     * Rethrows the corruption exception unchanged rather than returning replacement data.
     */
    @Override
    public Object c(CorruptionException exception) {
        try {
            throw exception;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public void d(final JSONArray jsonArray) {
    }

    @Override
    public Typeface e(int style, FontWeightStyle fontWeight) {
        return createTypeface((String) null, (FontWeightStyle) fontWeight, (int) style);
    }

    @Override
    public boolean f(ModifierNodeBase node) {
        return false;
    }

    @Override
    public int g() {
        return 8;
    }

    @Override
    public void h(final JSONArray jsonArray) {
    }

    @Override
    public void i() {

    }

    @Override
    public Object j(File file) throws FileNotFoundException {
        return ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY);
    }

    @Override
    public void k() {

    }

    /**
     * Converts the pointer position into the outer coordinator's space, then hit-tests from there
     * with the semantics source, always passing 1 in place of pointerType.
     */
    @Override
    public void l(androidx.compose.ui.node.c node, long pointerPosition, HitResultList hitResult, int pointerType, boolean isInLayer) {
        LayoutNodeChain nodes = node.I;
        ChainCoordinator outer = nodes.outerCoordinator;
        LayerScopeHolder layerScope = ChainCoordinator.sharedLayerScope;
        long position = outer.fromParentPosition(pointerPosition);
        nodes.outerCoordinator.hitTest(ChainCoordinator.semanticsSource, position, hitResult, 1, isInLayer);
    }

    @Override
    public void m(int errorCode, Object context) {
        switch (errorCode) {
            case 6:
            case 7:
            case 8:
                final Throwable throwable = (Throwable) context;

                break;
        }
    }

    @Override
    public Typeface n(FontFamilyNode fontFamily, FontWeightStyle fontWeight, int fontStyle) {
        // Weight is bucketed by hundreds: 100 and 150 give thin, 300 gives light, 500 gives
        // medium, and 800 to 1099 give black, while 600 and 700 keep plain sans-serif.
        int weightBucket = fontWeight.weight / 100;
        String familyName = "sans-serif"; // default

        if (weightBucket >= 0 && weightBucket < 2) {
            familyName = "sans-serif-thin";
        } else if (weightBucket >= 2 && weightBucket < 4) {
            familyName = "sans-serif-light";
        } else if (weightBucket == 4) {
            familyName = "sans-serif";
        } else if (weightBucket == 5) {
            familyName = "sans-serif-medium";
        } else if (weightBucket >= 8 && weightBucket < 11) {
            familyName = "sans-serif-black";
        }

        // The named family is kept only if its face differs from both the default face at this
        // style and the unnamed style face; otherwise plain sans-serif is used.
        if (familyName.length() != 0) {
            // Try to create the typeface with the determined family name
            Typeface baseTypeface = createTypeface(familyName, fontWeight, fontStyle);
            int style = TypefaceStyleMapper.toTypefaceStyle(fontStyle, fontWeight);
            Typeface sans = Typeface.create(Typeface.DEFAULT, style);
            if (!Equality.areEqual(baseTypeface, sans) && !Equality.areEqual(baseTypeface, createTypeface((String) null, fontWeight, fontStyle))) {
                return baseTypeface;
            }
        }

        // Fallback to "sans-serif"
        return createTypeface("sans-serif", fontWeight, fontStyle);
    }

    @Override
    public String o(String key) {
        // Example: key "a" gives the name "97"; negative hash codes keep their minus sign.
        return String.valueOf(key.hashCode());
    }

    @Override
    public void p(String paramString, View imageView, Bitmap bitmap) {
    }

    @Override
    public boolean q(androidx.compose.ui.node.c node) {
        // A node without semantics settings counts as a hit source; one whose settings clear
        // semantics does not.
        SemanticsSettings settings = node.f();
        return !(settings != null && settings.clearingSemantics);
    }

    @Override
    public Flow r(StateFlow subscriptionCount) {
        // Derives the sharing command flow from subscriptionCount; toString names this policy
        // Lazily when classId is 20.
        SuspendFlowLambda transform = new SuspendFlowLambda(subscriptionCount, null, 18);
        return new LiveDataObserverTwo(14, transform);
    }

    @Override
    public ModelLoader s(ResourceHub in) {
        // classId 21 adapts the Uri-to-ParcelFileDescriptor loader; every other id adapts the
        // InputStreamData-to-InputStream loader, with adapter tag 0 or 1 to match.
        switch (this.classId) {
            case 21:
                ModelLoader loader = in.buildModelLoader(Uri.class, ParcelFileDescriptor.class);
                return new ModelLoaderAdapter(loader, 0);

            default:
                ModelLoader loader2 = in.buildModelLoader(InputStreamData.class, InputStream.class);
                return new ModelLoaderAdapter(loader2, 1);
        }
    }

    @Override
    public void t(final JSONArray jsonArray) {
    }

    @Override
    public String toString() {
        switch (this.classId) {
            case 20:
                return "SharingStarted.Lazily";

            default:
                return super.toString();
        }
    }

    @Override
    public int w(EncodeOptions options) {
        return 1;
    }

    public NexsysInitCallback(int classId) {
        this.classId = classId;
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original throwable propagates as it is; the
        // RuntimeException return type lets callers write throw.
        throw (T) thrown;
    }
}
