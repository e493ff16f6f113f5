/*
 * One class implements many small callback interfaces from Glide, Compose, paging, image loading
 * and analytics. The kind field chosen at construction is read only by build(ResourceHub), where
 * it picks a model loader. Most other interface methods return fixed objects, return their input
 * unchanged or do nothing. Static helpers keep one ViewCache per view in a synchronized weak map
 * and bind it to the composition. The snapshot helpers reuse the current transparent or read-only
 * snapshot when its id matches ComposerUpdater.getCurrent(), and otherwise nest a new one.
 * applySnapshot undoes whichever of those two outcomes prepareSnapshot produced.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;
import android.view.View;

import androidx.compose.foundation.lazy.layout.LazyLayoutMeasuredItem;
import androidx.compose.foundation.lazy.layout.StickyItemsPlacement;
import androidx.compose.foundation.text.KeyMapping;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposerInfo;
import androidx.compose.ui.text.font.PlatformResolveInterceptor;
import androidx.compose.ui.text.input.OffsetMapping;
import androidx.compose.ui.window.PopupLayout;
import androidx.compose.ui.window.PopupLayoutHelper;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.paging.HintReceiver;

import callback.NexsysPaymentCancelListener;

import coil.request.Disposable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.model.FileLoader;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.ModelLoaderFactory;
import com.bumptech.glide.manager.Lifecycle;
import com.bumptech.glide.manager.RequestManagerRetriever;
import com.bumptech.glide.manager.RequestManagerTreeNode;
import com.bumptech.glide.request.transition.TransitionFactory;
import com.mixpanel.android.mpmetrics.Tweaks;
import com.nostra13.universalimageloader.cache.disc.naming.FileNameGenerator;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.math.BigInteger;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.WeakHashMap;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public class ObjectCache2 implements FileLoader.FileOpener, Glide.RequestOptionsFactory, KeyMapping, RequestManagerTreeNode, FileNameGenerator, TransitionFactory, OffsetMapping, HintReceiver, PlatformResolveInterceptor, PopupLayoutHelper, RecomposerInfo, RequestManagerRetriever.RequestManagerFactory, CreationExtras.Key, StickyItemsPlacement, ModelLoaderFactory, NexsysPaymentCancelListener, Tweaks.OnTweakDeclaredListener, Disposable {
    public final int kind;

    /**
     * Ignores both arguments and fixes kind at 6, which build(ResourceHub) treats like any kind
     * other than 21.
     */
    public ObjectCache2(TypedHolder typedHolder, androidx.fragment.app.u payload) {
        this.kind = 6;
    }

    public ObjectCache2(int i) {
        this.kind = i;
    }

    /**
     * Returns a fresh DiskCacheItem on each call and stores nothing in the view map.
     */
    public static final DiskCacheItem newCacheEntry(int viewKey, String classPathName) {
        WeakHashMap weakHashMap = ViewCache.views;
        return new DiskCacheItem(viewKey, classPathName);
    }

    /**
     * Starts from zero insets on every side, so viewKey never affects the result.
     */
    public static final MutableWindowInsets newPaddedEntry(int viewKey, String nodeName) {
        WeakHashMap weakHashMap = ViewCache.views;
        return new MutableWindowInsets(new Insets(0, 0, 0, 0), nodeName);
    }

    /**
     * Returns the ViewCache for the composition's current view, creating and storing one the first
     * time that view is seen. It then hands the cache and an effect bound to it to EffectRunner.
     */
    public static ViewCache rememberViewCache(Composer composer) {
        View view = (View)composer.N(LocalContext.view);
        WeakHashMap views = ViewCache.views;
        ViewCache newCache;
        // Lookup and insert happen under the map's lock, so concurrent callers for the same view
        // share one cache. Because the map is a WeakHashMap, the entry can go once the view is no
        // longer strongly reachable.
        synchronized(views) {
            Object cached = views.get(view);
            if (cached == null) {
                cached = new ViewCache(view);
                views.put(view, cached);
            }
            newCache = (ViewCache) cached;
        }

        // The bitwise | evaluates both calls instead of stopping after the first true one.
        boolean dirty = composer.l(newCache) | composer.l(view);
        Object effect = composer.g();
        // A new SeekEffect is stored when either check reports true or the slot still holds
        // DefaultTyHolder.DEFAULT; otherwise the stored effect is reused.
        if (dirty || effect == DefaultTyHolder.DEFAULT) {
            effect = new SeekEffect(21, newCache, view);
            composer.E(effect);
        }

        EffectRunner.run(newCache, (Function1) effect, composer);
        return newCache;
    }

    public static Snapshot currentSnapshot() {
        return (Snapshot) SnapshotHolder.current.get();
    }

    /**
     * Keeps the given snapshot and clears its read observer when it is transparent or read-only
     * and its id equals ComposerUpdater.getCurrent(). Any other snapshot gets a nested snapshot
     * with no observer, which is entered before being returned.
     */
    public static Snapshot prepareSnapshot(Snapshot snapshot) {
        if (snapshot instanceof TransparentSnapshot) {
            TransparentSnapshot transparentSnapshot = (TransparentSnapshot)snapshot;
            if (transparentSnapshot.id == ComposerUpdater.getCurrent()) {
                transparentSnapshot.readObserver = (Function1)null;
                return snapshot;
            }
        }

        if (snapshot instanceof ReadonlySnapshot && ((ReadonlySnapshot) snapshot).id == ComposerUpdater.getCurrent()) {
            ((ReadonlySnapshot) snapshot).readObserver = (Function1) null;
        } else {
            snapshot = SnapshotHolder.takeNestedSnapshot(snapshot, null, false);
            snapshot.enter();
        }

        return snapshot;
    }

    /**
     * Runs block while readObserver is attached to reads; a null observer runs block directly,
     * with no snapshot work.
     */
    public static Object runInSnapshot(Function0 block, Function1 readObserver) {
        if (readObserver == null) {
            return block.invoke();
        }
        Snapshot snapshot = (Snapshot) SnapshotHolder.current.get();
        if (snapshot instanceof TransparentSnapshot) {
            TransparentSnapshot transparentSnapshot = (TransparentSnapshot) snapshot;
            if (transparentSnapshot.id == ComposerUpdater.getCurrent()) {
                Function1 previousReadObserver = transparentSnapshot.readObserver;
                Function1 previousWriteObserver = transparentSnapshot.writeObserver;
                // The reused transparent snapshot gets a wrapped read observer for this call only,
                // and the finally restores both previous observers even if block throws.
                try {
                    ((TransparentSnapshot) snapshot).readObserver = SnapshotHolder.wrapObserver(readObserver, previousReadObserver, true);
                    ((TransparentSnapshot) snapshot).writeObserver = previousWriteObserver;

                    return block.invoke();
                } finally {
                    transparentSnapshot.readObserver = previousReadObserver;
                    transparentSnapshot.writeObserver = previousWriteObserver;
                }
            }
        }

        Snapshot nested;
        // A non-global current snapshot is nested with the observer, while a global or absent one
        // is wrapped in a new TransparentSnapshot carrying the observer.
        if (snapshot != null && !(snapshot instanceof GlobalSnapshot)) {
            if (readObserver == null) {
                return block.invoke();
            }
            nested = snapshot.takeNestedSnapshot(readObserver);
        } else {
            nested = new TransparentSnapshot(snapshot instanceof GlobalSnapshot ? (GlobalSnapshot) snapshot : null, readObserver, null, true, false);
        }

        Object result;
        // The inner finally restores the previous current snapshot before the outer finally
        // disposes the nested one, so disposal never happens while it is still entered.
        try {
            Snapshot previous = nested.enter();

            try {
                result = block.invoke();
            } finally {
                Snapshot.restore(previous);
            }
        } finally {
            nested.dispose();
        }
        return result;
    }

    public static void applySnapshot(Snapshot snapshot, Snapshot parent, Function1 observer) {
        // The same object for both arguments marks a reused snapshot, whose observer is set back;
        // any type other than transparent or read-only is reported through ThrowHelper.
        if (snapshot == parent) {
            if (snapshot instanceof TransparentSnapshot) {
                ((TransparentSnapshot) snapshot).readObserver = observer;
            } else if (snapshot instanceof ReadonlySnapshot) {
                ((ReadonlySnapshot) snapshot).readObserver = observer;
            } else {
                ThrowHelper.throwIllegalStateWithText(snapshot, "Non-transparent snapshot was reused: ");
            }
        } else {
            // A differing pair means a nested snapshot was entered, so the first argument is
            // restored as current and the second is disposed.
            Snapshot.restore(snapshot);
            parent.dispose();
        }
    }

    @Override
    public void CancelError(int status) {
    }

    @Override
    public void CancelSuccess() {
    }

    @Override
    public Class getDataClass() {
        return InputStream.class;
    }

    @Override
    public void close(Object data) throws IOException {
        ((InputStream)data).close();
    }

    /**
     * Each call builds a new RequestBuilder.
     */
    @Override
    public RequestBuilder build() {
        return new RequestBuilder();
    }

    @Override
    public IntList c(int searchKey, int low, IntList calculationResult) {
        // Returns empty unless low is at least searchKey; for example, searchKey 6 with low 4
        // gives empty.
        if (low - searchKey < 0) {
            return EmptyIntList.EMPTY;
        } else {
            int size = calculationResult.size;
            if (size == 0) {
                return EmptyIntList.EMPTY;
            }
            IntRange max = ViewHelper.rangeOf(0, size);
            int continuation = max.first;
            int lastIndex = max.last;
            int found = -1;
            if (continuation <= lastIndex) {
                // Walks the range from ViewHelper.rangeOf(0, size), keeping the last element not
                // above searchKey and stopping at the first larger one; with [2, 5, 9] and
                // searchKey 6 it keeps 5.
                while (true) {
                    int nextSearchKey = calculationResult.get(continuation);
                    if (nextSearchKey > searchKey) {
                        break;
                    }

                    found = calculationResult.get(continuation);
                    int index = continuation;
                    if (index == lastIndex) {
                        break;
                    }

                    ++continuation;
                }
            }

            if (found == -1) {
                return EmptyIntList.EMPTY;
            } else {
                IntList empty = EmptyIntList.EMPTY;
                // The result holds at most one element, the last match found.
                IntList result = new IntList(1);
                result.add(found);
                return result;
            }
        }
    }

    @Override
    public void d(PopupLayout layout, int width, int height) {
    }

    @Override
    public RequestManager build(Glide glide, Lifecycle lifecycle, RequestManagerTreeNode treeNode, Context context) {
        // Each call creates a new RequestManager from the given Glide, lifecycle, tree node and
        // context.
        return new RequestManager(glide, lifecycle, treeNode, context);
    }

    @Override
    public int f(ArrayList items, int spacing, int nearItemsBoundSize, int referenceScrollValue, int nearItemsCrossAxisSize) {
        int size = items.size();

        int index = 0;
        Object found;
        // Picks the first item whose getIndex() differs from the spacing argument; found stays
        // null if every item matches or the list is empty.
        while (true) {
            if (index >= size) {
                found = null;
                break;
            }
            found = items.get(index);
            LazyLayoutMeasuredItem it = (LazyLayoutMeasuredItem) found;
            if (it.getIndex() != spacing) {
                break;
            }
            ++index;
        }

        LazyLayoutMeasuredItem item = (LazyLayoutMeasuredItem) found;
        int nearestIndex;
        if (item != null) {
            long offset = item.k(0);
            // the offset is packed: low 32 bits are used when h() is set, high 32 bits otherwise
            nearestIndex = (int) (item.h() ? offset & 0xffffffffL : offset >> 32);
        } else {
            nearestIndex = Integer.MIN_VALUE;
        }

        // Clamps the reference value to at least -nearItemsCrossAxisSize, or uses that bound if
        // the reference is MIN_VALUE. With reference 50, cross size 20, nearest offset 60 and
        // bound size 30, the result is min(50, 30) = 30.
        int adjusted = referenceScrollValue == Integer.MIN_VALUE ? -nearItemsCrossAxisSize : Math.max(-nearItemsCrossAxisSize, referenceScrollValue);
        return nearestIndex != Integer.MIN_VALUE ? Math.min(adjusted, nearestIndex - nearItemsBoundSize) : adjusted;
    }

    @Override
    public void g(Handler2 listener) {

    }

    @Override
    public int h(int value) {
        // Returns its argument unchanged, as r does.
        return value;
    }

    @Override
    public Object open(File file) throws FileNotFoundException {
        // Throws FileNotFoundException if the file can't be opened; close(Object) later casts the
        // data to InputStream and closes it.
        return new FileInputStream(file);
    }

    @Override
    public String generate(String key) {
        byte[] digest;
        // getBytes() without a charset encodes the key with the platform default charset.
        byte[] bytes = key.getBytes();

        try {
            MessageDigest messageDigest = MessageDigest.getInstance("MD5");
            messageDigest.update(bytes);
            digest = messageDigest.digest();
        } catch (NoSuchAlgorithmException exception) {
            ImageLoaderLog.log(exception);
            digest = null;
        }

        // The 16-byte digest is read as a signed big-endian integer and made non-negative, then
        // printed in base 36, which gives at most 25 digits and lowercase letters.
        return (new BigInteger(digest)).abs().toString(36);
    }

    @Override
    public int r(int value) {
        return value;
    }

    @Override
    public ModelLoader build(ResourceHub resourceHub) {
        ModelLoader loader;
        switch(this.kind) {
            // Kind 21 adapts a Uri-to-InputStream loader with adapter mode 0.
            case 21:
                loader = new ModelLoaderAdapter(resourceHub.buildModelLoader(Uri.class, InputStream.class), 0);
                break;
            // Every other kind, including 6 from the TypedHolder constructor, wraps an
            // InputStreamData loader in ResourceLoader.
            default:
                ModelLoader inner = resourceHub.buildModelLoader(InputStreamData.class, InputStream.class);
                loader = new ResourceLoader(inner);
        }
        return loader;
    }
}
