/*
 * Packs many unrelated zero-argument callbacks into one Function0. The constructor stores a case
 * number and one captured object. invoke switches on that number, casts the captured object to the
 * type the case expects, and then either performs a side effect and returns Unit or computes and
 * returns a value. Cases cover Koin lookups of repositories, trackers and view models, Compose
 * layout and composition upkeep, and two image decoders that turn an Okio source into a drawable
 * result. Every branch runs inside one try block whose catch rethrows any throwable unchanged, so
 * checked exceptions raised while decoding leave invoke without being wrapped.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Movie;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.drawable.BitmapDrawable;
import android.os.Build;
import android.os.Trace;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.activity.ComponentActivity;
import androidx.compose.material3.pulltorefresh.PullToRefreshState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ReusableComposition;
import androidx.compose.ui.layout.LayoutCoordinates;
import androidx.compose.ui.layout.MeasureScope;
import androidx.compose.ui.window.PopupLayout;

import com.airbnb.lottie.compose.LottieAnimationState;
import com.soltafen.merchant.api.repository.MerchantAdRepository;
import com.soltafen.merchant.presentation.receivingCode.QRCodeAndLeafletActivity;
import com.soltafen.merchant.presentation.transactionRecord.refundApply.RefundApplyActivity;

import java.io.InputStream;
import java.util.HashSet;
import java.util.Set;

import kotlin.jvm.functions.Function0;

import okio.BufferedSource;
import okio.Okio;

import org.koin.core.component.KoinScopeComponent;

public final class LazyFactory extends Lambda implements Function0 {
    /**
     * Selects the branch in invoke. Any value outside 0 to 28 falls to the default branch, which
     * resolves the refund view model.
     */
    public final int classId;
    /**
     * The single object each branch casts to its own type. If classId and the captured type do not
     * match, a ClassCastException is raised and passes through the catch unchanged.
     */
    public final Object captured;

    /**
     * The arity of 0 passed to the lambda base matches Function0.
     */
    public LazyFactory(int classId, Object captured) {
        super(0);
        this.classId = classId;
        this.captured = captured;
    }

    @Override
    public final Object invoke() {
        // Wraps every branch so that checked exceptions, such as the errors rethrown by the bitmap
        // decoder, escape through sneakyThrow.
        try {
            Unit unit = Unit.INSTANCE;
            // Stays null unless a branch assigns it. Cases 10, 12 and 21 return it, so they yield
            // null on any path that does not set it.
            Object result = null;
            switch (classId) {
                case 0:
                    ScopeCancellation.cancel(((CleanupTask) captured).resource, null);
                    return unit;
                case 1:
                    return unit;
                case 2:
                    {
                        FrameClockLoop transition = (FrameClockLoop) captured;
                        Object current = transition.getCurrentValue();
                        VisibilityState postExit = VisibilityState.PostExit;
                        // True only when both the current value and the value held in valueState
                        // are PostExit. If either differs, the result is false.
                        return current == postExit && ((StateHolder2) transition.valueState).getValue() == postExit;
                    }
                case 3:
                    return (ContextHolder) ((StateHolder2) ((ContextProvider) captured).holder).getValue();
                case 4:
                    ((androidx.compose.ui.node.b) captured).Z1();
                    return unit;
                case 5:
                    {
                        // Decodes a bitmap, applying EXIF orientation and the requested sampling/scaling
                        DecodeRequest request = (DecodeRequest) captured;
                        // The bitmap decode makes two passes over one options object: a
                        // bounds-only pass, then the real decode configured from what the first
                        // pass reported.
                        BitmapFactory.Options options = new BitmapFactory.Options();
                        ImageRequestContext requestOptions = request.options;
                        ImageSource imageSource = request.source;
                        BufferedSource source = imageSource.source();
                        // Read errors are stored in the capturing source's error field instead of
                        // surfacing through BitmapFactory. That field is checked after the bounds
                        // pass, after the EXIF read and after the decode.
                        ExceptionCapturingSource capturingSource = new ExceptionCapturingSource(source);
                        BufferedSource bufferedSource = Okio.buffer(capturingSource);
                        options.inJustDecodeBounds = true;
                        // Reads a peeked stream so the bounds pass does not consume the bytes the
                        // real decode needs.
                        BitmapFactory.decodeStream(bufferedSource.peek().inputStream(), null, options);
                        Exception boundsError = (Exception) capturingSource.error;
                        if (boundsError != null) {
                            throw boundsError;
                        }
                        // Must be reset before the second pass, or BitmapFactory would again
                        // return only dimensions.
                        options.inJustDecodeBounds = false;
                        Paint paint = ExifPaint.PAINT;
                        String outMimeType = options.outMimeType;
                        Set supportedMimeTypes = MimeTypes.SUPPORTED;
                        // Picks the EXIF policy. Mode 0 skips EXIF. Mode 1 reads it only when
                        // outMimeType is in SUPPORTED. Mode 2 always reads it. Any other mode hits
                        // noMatch and returns null.
                        int exifMode = ComposeNodeReuser.resolveMode(2);
                        ExifOrientation orientation;
                        readExif: {
                            if (exifMode != 0) {
                                if (exifMode != 1) {
                                    if (exifMode != 2) {
                                        WhenChecks.noMatch();
                                        return result;
                                    }
                                } else if (outMimeType == null || !MimeTypes.SUPPORTED.contains(outMimeType)) {
                                    orientation = ExifOrientation.NORMAL;
                                    break readExif;
                                }
                                boolean exifEnabled = ExifReader.ENABLED;
                                // The EXIF header is also read from a peek, so the main buffered
                                // stream still starts at byte 0.
                                InputStream stream = bufferedSource.peek().inputStream();
                                ExifStream exifStream = new ExifStream(stream);
                                ExifReader reader = new ExifReader(exifStream);
                                int exifOrientation = reader.readOrientation();
                                // Orientation values 2, 4, 5 and 7 mark a mirrored image.
                                boolean flipped = exifOrientation == 2 || exifOrientation == 7
                                        || exifOrientation == 4 || exifOrientation == 5;
                                int degrees;
                                // For example, value 5 gives flipped true and 270 degrees, and
                                // value 6 gives 90 degrees with no mirror. Unlisted values give 0.
                                switch (reader.readOrientation()) {
                                    case 3:
                                    case 4:
                                        degrees = 180;
                                        break;
                                    case 5:
                                    case 8:
                                        degrees = 270;
                                        break;
                                    case 6:
                                    case 7:
                                        degrees = 90;
                                        break;
                                    default:
                                        degrees = 0;
                                        break;
                                }
                                orientation = new ExifOrientation(flipped, degrees);
                            } else {
                                orientation = ExifOrientation.NORMAL;
                            }
                        }
                        int rotation = orientation.rotation;
                        boolean mirrored = orientation.mirrored;
                        // Also surfaces an error captured while the EXIF peek was read.
                        Exception exifError = (Exception) capturingSource.error;
                        if (exifError != null) {
                            throw exifError;
                        }
                        options.inMutable = false;
                        int sdkInt = Build.VERSION.SDK_INT;
                        boolean premultiplied = requestOptions.premultipliedAlpha;
                        Context context = requestOptions.context;
                        SizeValue size = requestOptions.size;
                        options.inPremultiplied = premultiplied;
                        Bitmap.Config config = requestOptions.config;
                        // A rotated or mirrored image is redrawn through a Canvas, so a missing or
                        // HARDWARE config is replaced with ARGB_8888, which a Canvas can draw
                        // into.
                        if ((mirrored || rotation > 0) && (config == null || sdkInt >= 26 && config == Bitmap.Config.HARDWARE)) {
                            config = Bitmap.Config.ARGB_8888;
                        }
                        // Narrows to RGB_565 only for JPEG data, and only when ARGB_8888 is the
                        // config at this point.
                        if (requestOptions.allowRgb565 && config == Bitmap.Config.ARGB_8888
                                && CommonUtils.areEqual(options.outMimeType, "image/jpeg")) {
                            config = Bitmap.Config.RGB_565;
                        }
                        // Keeps RGBA_F16 when the bounds pass reported it on API 26+ and HARDWARE
                        // was not chosen. Otherwise it uses the config picked above.
                        options.inPreferredConfig = sdkInt >= 26 && options.outConfig == Bitmap.Config.RGBA_F16
                                && config != Bitmap.Config.HARDWARE ? Bitmap.Config.RGBA_F16 : config;
                        SourceMetadata metadata = imageSource.metadata();
                        // A resource-backed source requested at ORIGINAL size is not sampled.
                        // Instead BitmapFactory scales it from the resource's density to the
                        // display's densityDpi.
                        if (metadata instanceof ResourceMetadata && CommonUtils.areEqual(size, SizeValue.ORIGINAL)) {
                            options.inSampleSize = 1;
                            options.inScaled = true;
                            options.inDensity = ((ResourceMetadata) metadata).density;
                            options.inTargetDensity = context.getResources().getDisplayMetrics().densityDpi;
                        } else {
                            // If the bounds pass reported a width or height of 0 or less, the
                            // decode runs with no sampling or scaling.
                            int outWidth = options.outWidth;
                            if (outWidth > 0) {
                                int outHeight = options.outHeight;
                                if (outHeight > 0) {
                                    int srcWidth;
                                    // For a 90 or 270 degree rotation the source width and height
                                    // are swapped, so the target is compared with the upright
                                    // size. For example, 4000x3000 rotated 90 becomes 3000x4000.
                                    if (rotation != 90 && rotation != 270) {
                                        srcWidth = outWidth;
                                    } else {
                                        srcWidth = outHeight;
                                    }
                                    int srcHeight;
                                    if (rotation != 90 && rotation != 270) {
                                        srcHeight = outHeight;
                                    } else {
                                        srcHeight = outWidth;
                                    }
                                    int scale = requestOptions.scaleMode;
                                    SizeValue original = SizeValue.ORIGINAL;
                                    int dstWidth;
                                    // ORIGINAL keeps the source pixels. Any other size is turned
                                    // into pixels by toPx using the scale mode.
                                    if (CommonUtils.areEqual(size, original)) {
                                        dstWidth = srcWidth;
                                    } else {
                                        dstWidth = DimensionUtils.toPx(size.width, scale);
                                    }
                                    int dstHeight;
                                    if (CommonUtils.areEqual(size, original)) {
                                        dstHeight = srcHeight;
                                    } else {
                                        dstHeight = DimensionUtils.toPx(size.height, scale);
                                    }
                                    // highestOneBit rounds each integer ratio down to a power of
                                    // two. For example, a 4000x3000 source with a 1000x1000 target
                                    // gives 4 and 2.
                                    int widthSample = Integer.highestOneBit(srcWidth / dstWidth);
                                    int heightSample = Integer.highestOneBit(srcHeight / dstHeight);
                                    // In the example above, mode 0 takes the smaller sample, 2,
                                    // and mode 1 takes the larger, 4.
                                    int sampleMode = ComposeNodeReuser.resolveMode(scale);
                                    int sampleSize;
                                    if (sampleMode != 0) {
                                        if (sampleMode != 1) {
                                            WhenChecks.noMatch();
                                            return null;
                                        }
                                        sampleSize = Math.max(widthSample, heightSample);
                                    } else {
                                        sampleSize = Math.min(widthSample, heightSample);
                                    }
                                    // When the target is larger than the source, the ratio is 0
                                    // and highestOneBit(0) is 0, so the sample is clamped to 1.
                                    if (sampleSize < 1) {
                                        sampleSize = 1;
                                    }
                                    options.inSampleSize = sampleSize;
                                    double sample = sampleSize;
                                    // This is the scale still needed after sampling. With sample
                                    // 2: width 1000/(4000/2) = 0.5 and height 1000/(3000/2) ≈
                                    // 0.667.
                                    double widthScale = dstWidth / (srcWidth / sample);
                                    double heightScale = dstHeight / (srcHeight / sample);
                                    // Mode 0 takes the larger factor, 0.667 in the example, and
                                    // mode 1 takes the smaller, 0.5.
                                    int scaleMode = ComposeNodeReuser.resolveMode(scale);
                                    double scaleFactor;
                                    if (scaleMode != 0) {
                                        if (scaleMode != 1) {
                                            WhenChecks.noMatch();
                                            return null;
                                        }
                                        scaleFactor = Math.min(widthScale, heightScale);
                                    } else {
                                        scaleFactor = Math.max(widthScale, heightScale);
                                    }
                                    // With preventUpscale set, a factor above 1 is capped at 1,
                                    // which then leaves inScaled false.
                                    if (requestOptions.preventUpscale && scaleFactor > 1.0) {
                                        scaleFactor = 1.0;
                                    }
                                    boolean unscaled;
                                    if (scaleFactor == 1.0) {
                                        unscaled = true;
                                    } else {
                                        unscaled = false;
                                    }
                                    // The density pair below is set only when a factor other than
                                    // exactly 1.0 remains.
                                    options.inScaled = !unscaled;
                                    if (!unscaled) {
                                        if (scaleFactor > 1.0) {
                                            // BitmapFactory scales by inTargetDensity/inDensity,
                                            // and using Integer.MAX_VALUE as one side keeps the
                                            // ratio precise. For example, a factor of 2 gives
                                            // inDensity ≈ 1073741824 against the maximum.
                                            options.inDensity = MathUtils.roundToInt(2.147483647E09 / scaleFactor);
                                            options.inTargetDensity = Integer.MAX_VALUE;
                                        } else {
                                            // For a factor of 0.667, inTargetDensity ≈ 1431655765
                                            // against an inDensity of Integer.MAX_VALUE, a ratio
                                            // of about 0.667.
                                            options.inDensity = Integer.MAX_VALUE;
                                            options.inTargetDensity = MathUtils.roundToInt(2.147483647E09 * scaleFactor);
                                        }
                                    }
                                } else {
                                    options.inSampleSize = 1;
                                    options.inScaled = false;
                                }
                            } else {
                                options.inSampleSize = 1;
                                options.inScaled = false;
                            }
                        }
                        Bitmap bitmap;
                        try {
                            // The real decode consumes the buffered source itself, not a peek.
                            bitmap = BitmapFactory.decodeStream(bufferedSource.inputStream(), null, options);
                        } catch (Throwable decodeFailure) {
                            // On failure the source is closed with the failure attached, and the
                            // original throwable is rethrown.
                            try {
                                throw decodeFailure;
                            } finally {
                                Closeables.closeFinally(bufferedSource, decodeFailure);
                            }
                        }
                        bufferedSource.close();
                        // A read error captured during the decode takes precedence over whatever
                        // bitmap was returned.
                        Exception decodeError = (Exception) capturingSource.error;
                        if (decodeError != null) {
                            throw decodeError;
                        }
                        if (bitmap != null) {
                            // Tags the bitmap with the context's display density to match the
                            // BitmapDrawable built from the same resources.
                            bitmap.setDensity(context.getResources().getDisplayMetrics().densityDpi);
                            // Mirroring and rotation both pivot on the bitmap's centre, and the
                            // result is drawn into a new bitmap.
                            if (mirrored || rotation > 0) {
                                Matrix matrix = new Matrix();
                                float centerX = bitmap.getWidth() / 2.0F;
                                float centerY = bitmap.getHeight() / 2.0F;
                                if (mirrored) {
                                    matrix.postScale(-1.0F, 1.0F, centerX, centerY);
                                }
                                if (rotation > 0) {
                                    matrix.postRotate(rotation, centerX, centerY);
                                }
                                float width = bitmap.getWidth();
                                float height = bitmap.getHeight();
                                RectF bounds = new RectF(0.0F, 0.0F, width, height);
                                matrix.mapRect(bounds);
                                float left = bounds.left;
                                // Rotating around the centre can move the bounds off the origin.
                                // For example, 400x200 rotated 90 around (200,100) maps to left
                                // 100 and top -100, so a translate by (-100, 100) brings the image
                                // back to (0,0).
                                if (left != 0.0F || bounds.top != 0.0F) {
                                    matrix.postTranslate(-left, -bounds.top);
                                }
                                Bitmap transformed;
                                // Only a 90 or 270 degree turn swaps the output width and height.
                                // A bitmap with a null config is copied as ARGB_8888.
                                if (rotation != 90 && rotation != 270) {
                                    int bitmapWidth = bitmap.getWidth();
                                    int bitmapHeight = bitmap.getHeight();
                                    Bitmap.Config bitmapConfig = bitmap.getConfig();
                                    transformed = Bitmap.createBitmap(bitmapWidth, bitmapHeight,
                                            bitmapConfig == null ? Bitmap.Config.ARGB_8888 : bitmapConfig);
                                } else {
                                    int bitmapHeight = bitmap.getHeight();
                                    int bitmapWidth = bitmap.getWidth();
                                    Bitmap.Config bitmapConfig = bitmap.getConfig();
                                    transformed = Bitmap.createBitmap(bitmapHeight, bitmapWidth,
                                            bitmapConfig == null ? Bitmap.Config.ARGB_8888 : bitmapConfig);
                                }
                                new Canvas(transformed).drawBitmap(bitmap, matrix, ExifPaint.PAINT);
                                // The source bitmap is recycled once drawn, and only the
                                // transformed copy is kept.
                                bitmap.recycle();
                                bitmap = transformed;
                            }
                            Resources resources = context.getResources();
                            BitmapDrawable drawable = new BitmapDrawable(resources, bitmap);
                            // Reported as sampled when the decode was sub-sampled or
                            // density-scaled, which includes the resource path because it sets
                            // inScaled.
                            boolean isSampled = options.inSampleSize > 1 || options.inScaled;
                            return new DecodeResult(drawable, isSampled);
                        }
                        // Reached only when BitmapFactory gave no bitmap and no read error was
                        // captured.
                        BindingPreconditions.throwIllegalState("BitmapFactory returned a null bitmap. Often this means BitmapFactory could not decode the image data read from the input source (e.g. network, disk, or memory) as it's not encoded as a valid image format.");
                        return null;
                    }
                case 6:
                    {
                        MutableState state = (MutableState) captured;
                        // Toggles the stored Boolean. A null value would fail on unboxing.
                        state.setValue(!(Boolean) state.getValue());
                        return unit;
                    }
                case 7:
                    return ((ScrollValueHolder) captured).getMaxValue();
                case 8:
                    {
                        DefaultDispatcher2 component = (DefaultDispatcher2) captured;
                        // A captured component that implements KoinScopeComponent supplies the
                        // scope through a(). Otherwise the scope comes from AppUtils' app.
                        // FeatureFlagRepository is then fetched with no qualifier and no
                        // parameters.
                        return ((Object) component instanceof KoinScopeComponent ? ((KoinScopeComponent) (Object) component).a()
                                : (KoinScope) AppUtils.getApp().scopeHolder.scope).get(TypeRefs.of(FeatureFlagRepository.class), null, null);
                    }
                case 9:
                    {
                        ((ViewCleanup) captured).release();
                        return unit;
                    }
                case 10:
                    {
                        ImageDecoderImpl decoder = (ImageDecoderImpl) captured;
                        ImageSource imageSource = decoder.source;
                        ImageRequestContext requestOptions = decoder.options;
                        Object companion = GifTransparencyFixSource.Companion;
                        BufferedSource source = imageSource.source();
                        // The source is wrapped in GifTransparencyFixSource before Movie reads it.
                        BufferedSource bufferedSource = Okio.buffer(new GifTransparencyFixSource(source));
                        Movie movie;
                        try {
                            // As in the bitmap case, a decode failure closes the source with the
                            // failure attached and rethrows it.
                            movie = Movie.decodeStream(bufferedSource.inputStream());
                        } catch (Throwable decodeFailure) {
                            try {
                                throw decodeFailure;
                            } finally {
                                Closeables.closeFinally(bufferedSource, decodeFailure);
                            }
                        }
                        bufferedSource.close();
                        // A null movie, or one with zero width or height, ends in the "Failed to
                        // decode GIF." illegal-state error.
                        if (movie != null && movie.width() > 0 && movie.height() > 0) {
                            Bitmap.Config config;
                            // An opaque movie may use RGB_565 when allowed. Otherwise the
                            // requested config is used, with HARDWARE replaced by ARGB_8888 on API
                            // 26+.
                            if (movie.isOpaque() && requestOptions.allowRgb565) {
                                config = Bitmap.Config.RGB_565;
                            } else {
                                Bitmap.Config requested = requestOptions.config;
                                config = Build.VERSION.SDK_INT >= 26 && requested == Bitmap.Config.HARDWARE
                                        ? Bitmap.Config.ARGB_8888 : requestOptions.config;
                            }
                            int scale = requestOptions.scaleMode;
                            Parameters parameters = requestOptions.parameters;
                            MovieDrawable drawable = new MovieDrawable(movie, config, scale);
                            // If any of the four parameter keys is present, reject is called. A
                            // result is built only when none of them is set.
                            if (parameters.entries.get("coil#repeat_count") == null) {
                                // -1 is stored as the repeat count when no repeat count parameter
                                // is given.
                                drawable.repeatCount = -1;
                                if (parameters.entries.get("coil#animation_start_callback") == null) {
                                    if (parameters.entries.get("coil#animation_end_callback") == null) {
                                        if (parameters.entries.get("coil#animated_transformation") == null) {
                                            drawable.animationCallback = null;
                                            drawable.scale = 1;
                                            drawable.playing = false;
                                            drawable.invalidateSelf();
                                            // An animated result is never marked as sampled.
                                            result = new DecodeResult(drawable, false);
                                        } else {
                                            UnsupportedOptions.reject();
                                        }
                                    } else {
                                        UnsupportedOptions.reject();
                                    }
                                } else {
                                    UnsupportedOptions.reject();
                                }
                            } else {
                                UnsupportedOptions.reject();
                            }
                        } else {
                            BindingPreconditions.throwIllegalState("Failed to decode GIF.");
                        }
                        return result;
                    }
                case 11:
                    {
                        // Looks up the input method service through the context of the holder's
                        // view.
                        Object systemService = ((View) ((ActivityHolder) captured).view).getContext().getSystemService("input_method");
                        return (InputMethodManager) systemService;
                    }
                case 12:
                    {
                        // Resolves the captured class from the process-wide Koin state. If
                        // sharedState is null, the "KoinApplication has not been started" error is
                        // thrown instead.
                        KotlinTypeRef type = TypeRefs.of((Class) captured);
                        MutableStateHolder application = KoinRegistry.sharedState;
                        if (application != null) {
                            result = ((KoinScope) application.scopeHolder.scope).get(type, null, null);
                        } else {
                            BindingPreconditions.throwIllegalState("KoinApplication has not been started");
                        }
                        return result;
                    }
                case 13:
                    return (CapturedValue) captured;
                case 14:
                    {
                        // Sets childrenDirty on the measure pass delegate and, only if a pending
                        // layout exists, its dirty flag too.
                        LayoutState layoutState = ((androidx.compose.ui.node.c) captured).J;
                        layoutState.measurePassDelegate.childrenDirty = true;
                        PendingLayout pendingLayout = layoutState.pendingLayout;
                        if (pendingLayout != null) {
                            pendingLayout.dirty = true;
                        }
                        return unit;
                    }
                case 15:
                    {
                        CompositionHolder holder = (CompositionHolder) captured;
                        // The composition is deactivated only when the state value is false and a
                        // composition exists.
                        if (!(Boolean) ((StateHolder2) holder.stateHolder).getValue()) {
                            ReusableComposition composition = holder.composition;
                            if (composition != null) {
                                composition.deactivate();
                            }
                        }
                        return unit;
                    }
                case 16:
                    // Returns the Lottie animation state's current value as a float.
                    return ((Number) ((LottieAnimationState) captured).getValue()).floatValue();
                case 17:
                    {
                        MeasureScope density = ((MeasureOwner) captured).density;
                        // An unset density raises an uninitialized-property error through
                        // CommonUtils.
                        if (density == null) {
                            CommonUtils.throwUninitialized("density");
                            throw null;
                        }
                        return new DensityScope(density);
                    }
                case 18:
                    {
                        AdEventTracker tracker = (AdEventTracker) captured;
                        // Same scope choice as case 8, but fetching AnalyticsTracker.
                        return ((Object) tracker instanceof KoinScopeComponent ? ((KoinScopeComponent) (Object) tracker).a()
                                : (KoinScope) AppUtils.getApp().scopeHolder.scope).get(TypeRefs.of(AnalyticsTracker.class), null, null);
                    }
                case 19:
                    {
                        AdFeedDataProvider provider = (AdFeedDataProvider) captured;
                        // Same scope choice as case 8, but fetching MerchantAdRepository.
                        return ((Object) provider instanceof KoinScopeComponent ? ((KoinScopeComponent) (Object) provider).a()
                                : (KoinScope) AppUtils.getApp().scopeHolder.scope).get(TypeRefs.of(MerchantAdRepository.class), null, null);
                    }
                case 20:
                    {
                        LayoutSnapshot snapshot = (LayoutSnapshot) captured;
                        NodeVector boundsKeys = snapshot.boundsKeys;
                        NodeVector nodesAffectingBounds = snapshot.nodesAffectingBounds;
                        NodeVector oldLayoutNodes = snapshot.oldLayoutNodes;
                        // The invalidated flag is cleared before the nodes are walked.
                        snapshot.isInvalidated = false;
                        HashSet collected = new HashSet<>();
                        NodeVector layoutNodes = snapshot.layoutNodes;
                        Object[] layoutContent = layoutNodes.content;
                        int layoutSize = layoutNodes.size;
                        // layoutNodes and oldLayoutNodes are parallel: entry i of oldLayoutNodes
                        // is the NodeState for layout node i.
                        for (int index = 0; index < layoutSize; index++) {
                            androidx.compose.ui.node.c layoutNode = (androidx.compose.ui.node.c) layoutContent[index];
                            NodeState state = (NodeState) oldLayoutNodes.content[index];
                            ModifierNodeBase tail = layoutNode.I.f;
                            // Only attached nodes are collected. Detached ones are skipped but
                            // still cleared below.
                            if (tail.isAttached) {
                                LayoutSnapshot.collect(tail, state, collected);
                            }
                        }
                        // Both vectors are emptied after the walk, so the next invalidation starts
                        // fresh.
                        layoutNodes.clear();
                        oldLayoutNodes.clear();
                        Object[] boundsContent = nodesAffectingBounds.content;
                        int boundsSize = nodesAffectingBounds.size;
                        // nodesAffectingBounds and boundsKeys are parallel in the same way as the
                        // two layout vectors.
                        for (int index = 0; index < boundsSize; index++) {
                            ModifierNodeBase node = (androidx.compose.ui.node.b) boundsContent[index];
                            NodeState state = (NodeState) boundsKeys.content[index];
                            if (node.isAttached) {
                                LayoutSnapshot.collect(node, state, collected);
                            }
                        }
                        nodesAffectingBounds.clear();
                        boundsKeys.clear();
                        // Collecting into a HashSet means a node reached through both vectors has
                        // Z1 called only once.
                        for (androidx.compose.ui.node.b node : (HashSet<androidx.compose.ui.node.b>) collected) {
                            node.Z1();
                        }
                        return unit;
                    }
                case 21:
                    {
                        // Takes only the first event of the flow's values. An empty list, a
                        // non-refresh event or any other load type gives null.
                        PagingEvent event = (PagingEvent) CollectionUtils.firstOrNull(((FlowSource) ((FlowOwner) ((AnchorHolder2) captured).anchorSource.valueHolder).flow).getValues());
                        if (event != null && event instanceof RefreshEvent) {
                            RefreshEvent refreshEvent = (RefreshEvent) event;
                            if (refreshEvent.loadType == LoadKind.REFRESH) {
                                result = refreshEvent;
                            }
                        }
                        return result;
                    }
                case 22:
                    return ((ScrollScopeHolder) captured).scope;
                case 23:
                    return ((LazyValueHolder) captured).getValue();
                case 24:
                    {
                        ((ActionEmitter) captured).channel.trySend(unit);
                        return unit;
                    }
                case 25:
                    {
                        PopupLayout layout = (PopupLayout) captured;
                        LayoutCoordinates coordinates = PopupLayout.i(layout);
                        // True only when PopupLayout.i gives non-null coordinates whose c() is
                        // true and the popup content size is non-null.
                        return (coordinates != null && coordinates.c() ? coordinates : null) != null
                                && layout.getPopupContentSize_bOM6tXw() != null;
                    }
                case 26:
                    return ((PullToRefreshState) captured).c();
                case 27:
                    {
                        // The QR code view model is resolved through Koin against this activity's
                        // ViewModelStore, default creation extras and Koin scope.
                        ComponentActivity activity = (QRCodeAndLeafletActivity) captured;
                        ViewModelStore viewModelStore = activity.getViewModelStore();
                        CreationExtras defaultViewModelCreationExtras = activity.getDefaultViewModelCreationExtras();
                        KoinScope scope = CommonUtils.getKoinScope(activity);
                        KotlinTypeRef type = TypeRefs.of(QRCodeViewModel.class);
                        return ViewModelResolver.resolve(type, viewModelStore, defaultViewModelCreationExtras, scope);
                    }
                case 28:
                    {
                        PositionedDispatcher dispatcher = (PositionedDispatcher) captured;
                        // The pending reference is cleared before dispatching.
                        dispatcher.pending = null;
                        // endSection runs in finally, so the trace section is closed even if
                        // dispatchValues throws.
                        Trace.beginSection("OnPositionedDispatch");
                        try {
                            dispatcher.dispatchValues();
                        } finally {
                            Trace.endSection();
                        }
                        return unit;
                    }
                default:
                    {
                        // Handles every classId not listed above, resolving the refund view model
                        // in the same way as case 27.
                        ComponentActivity activity = (RefundApplyActivity) captured;
                        ViewModelStore viewModelStore = activity.getViewModelStore();
                        CreationExtras defaultViewModelCreationExtras = activity.getDefaultViewModelCreationExtras();
                        KoinScope scope = CommonUtils.getKoinScope(activity);
                        KotlinTypeRef type = TypeRefs.of(RefundViewModel.class);
                        return ViewModelResolver.resolve(type, viewModelStore, defaultViewModelCreationExtras, scope);
                    }
            }
        } catch (Throwable undeclared) {
            // sneakyThrow never returns. The throw keyword here only lets the catch block end in a
            // throw under Java's definite-return rules.
            throw sneakyThrow(undeclared);
        }
    }

    // Rethrows checked exceptions without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so a checked exception passes through without being
        // declared or wrapped.
        throw (T) thrown;
    }
}
