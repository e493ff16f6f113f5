/*
 * Collects static helpers that each build a message, usually a prefix string followed by the
 * values, and throw it as a specific exception, never returning. Instances serve as small
 * callbacks for several library interfaces, with the variant field choosing which library method
 * extract and then delegate to; the VariantMarker constructor always sets variant 17, which both
 * switches route to their default branch.
 */
package unnamed;

import android.content.Context;

import androidx.compose.animation.core.Easing;
import androidx.compose.ui.platform.FocusFinderCompat$UserSpecifiedFocusComparator$NextFocusGetter;

import com.facebook.cache.common.CacheKey;
import com.facebook.common.internal.Predicate;
import com.facebook.imagepipeline.core.ImagePipeline;
import com.google.android.gms.common.server.response.FastParser;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.FirebaseCommonRegistrar;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.firebase.messaging.FcmBroadcastProcessor;
import com.google.firebase.platforminfo.LibraryVersionComponent;

import java.io.IOException;

import kotlin.KotlinNothingValueException;

public final class ThrowHelper implements Easing, Continuation, LibraryVersionComponent.VersionExtractor, OnFailureListener, FocusFinderCompat$UserSpecifiedFocusComparator$NextFocusGetter, Predicate {
    public final int variant;

    public ThrowHelper(VariantMarker marker) {
        this.variant = 17;
    }

    public static void throwNothing() {
        throw new KotlinNothingValueException();
    }

    /**
     * The code point is cast to char and appended, so prefix "bad: " with i 65 gives "bad: A";
     * throwParseException builds its message the same way.
     */
    public static void throwIllegalArgumentChar(int i, String str) {
        throw new IllegalArgumentException( str + ((char) i) );
    }

    /**
     * Appends i to the caller's builder before throwing, so that builder is left modified;
     * throwIllegalStateFromBuilder does the same with obj.
     */
    public static void throwIndexOutOfBoundsAt(int i, StringBuilder sb) {
        String error = sb.append( i ).toString();
        throw new IndexOutOfBoundsException( error );
    }

    public static void throwIoExceptionWith(Object obj, String str) {
        try {
            // The IOException is caught at once and rethrown through sneakyThrow, so this method
            // need not declare IOException; the outer throw only satisfies the compiler, since
            // sneakyThrow never returns.
            throw new IOException( str + obj );
        }
        catch (Throwable thrown) {
            throw sneakyThrow( thrown );
        }
    }

    /**
     * Message order is str, obj, obj2, regardless of parameter order; a null value appears as the
     * text null.
     */
    public static void throwIllegalStateWith2(Object obj, String str, Object obj2) {
        throw new IllegalStateException( str + obj + obj2 );
    }

    public static void throwIndexOutOfBounds(String str) {
        throw new IndexOutOfBoundsException( str );
    }

    public static void throwAssertionErrorWith3(String str, Object obj, Object obj2, Object obj3) {
        throw new AssertionError( str + obj + obj2 + obj3 );
    }

    public static void throwIllegalArgumentWith4(String str, Object obj, Object obj2, Object obj3, Object obj4) {
        throw new IllegalArgumentException( str + obj + obj2 + obj3 + obj4 );
    }

    public static void throwIllegalStateCausedBy(String str, Throwable th) {
        throw new IllegalStateException( str, th );
    }

    public static void throwIllegalStateFromBuilder(StringBuilder sb, Object obj) {
        String error = sb.append( obj ).toString();
        throw new IllegalStateException( error );
    }

    public static void throwRuntimeWrapping(Throwable th) {
        throw new RuntimeException( th );
    }

    public static void throwIllegalState() {
        throw new IllegalStateException();
    }

    public static void static_throwIllegalArgumentWithInt(int i, String str) {
        String error = str + i;
        throw new IllegalArgumentException( error );
    }

    /**
     * Though obj comes first in the parameter list, the message puts str before it: obj 3 and str
     * "size: " give "size: 3".
     */
    public static void throwIllegalStateWithObject(Object obj, String str) {
        String error = str + obj;
        throw new IllegalStateException( error );
    }

    public static void throwIoException(String str) {
        try {
            throw new IOException( str );
        }
        catch (Throwable thrown) {
            throw sneakyThrow( thrown );
        }
    }

    public static void throwIllegalStateWith4(String str, Object obj, Object obj2, Object obj3, Object obj4) {
        throw new IllegalStateException( str + obj + obj2 + obj3 + obj4 );
    }

    public static void throwParseException(int i, String str) throws FastParser.ParseException {
        throw new FastParser.ParseException( str + ((char) i) );
    }

    public static void throwIllegalArgumentWithObject(Object obj, String str) {
        throw new IllegalArgumentException( str + obj );
    }

    public static void throwIllegalStateWithText(Object obj, String str) {
        throw new IllegalStateException( str + obj );
    }

    public static void throwIllegalStateWithValue(Object obj, String str) {
        throw new IllegalStateException( str + obj );
    }

    /**
     * Identity easing: each fraction is returned unchanged.
     */
    @Override
    public float transform(float f) {
        return f;
    }

    /**
     * Casts to CacheKey, throwing ClassCastException for anything else, and returns the answer of
     * ImagePipeline.c.
     */
    @Override
    public boolean apply(Object obj) {
        return ImagePipeline.c( (CacheKey) obj );
    }

    @Override
    public String extract(Object obj) {
        // Variants 11, 12 and 13 pick FirebaseCommonRegistrar.c, b and d; every other variant,
        // including 17, falls to a.
        switch (variant) {
            case 11:
                return FirebaseCommonRegistrar.c( (Context) obj );
            case 12:
                return FirebaseCommonRegistrar.b( (Context) obj );
            case 13:
                return FirebaseCommonRegistrar.d( (Context) obj );
            default:
                return FirebaseCommonRegistrar.a( (Context) obj );
        }
    }

    @Override
    public void onFailure(Exception exc) {
        FirebaseCrashlytics.a( exc );
    }

    @Override
    public Object then(Task task) {
        // Only variant 9 routes to FcmBroadcastProcessor.d; all others, 17 included, use c.
        switch (variant) {
            default:
                return FcmBroadcastProcessor.c( task );
            case 9:
                return FcmBroadcastProcessor.d( task );
        }
    }

    public ThrowHelper(int i) {
        this.variant = i;
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Generic erasure makes this cast unchecked, and callers infer T as RuntimeException, so
        // any Throwable, checked or not, leaves unchanged.
        throw (T) thrown;
    }
}
