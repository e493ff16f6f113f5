/*
 * Gathers many unrelated callback roles in one class: each constructor stores a typeId and a
 * target in obj, and each interface method casts obj to the type that method needs. typeId itself
 * is tested only in onRetry, onLoading, onMessage, build and the int constructor. For the merchant
 * screens (6, 17, 20, 22 and the HomeActivity default), onLoading starts an ActivityAsyncTask,
 * onMessage applies the JSON reply and onRetry prepares a retry. writeToCache, findCachedFile and
 * getNetworkCacheDir share one directory and buildCacheFileName's naming. The Base64 constructor
 * fills a Parcel that readAlignedLong and readTextUnit consume in write order, and
 * updateStateIfNewer and getCurrentValue share one FlowSource.
 */
package unnamed;

import android.content.Context;
import android.content.res.AssetManager;
import android.os.AsyncTask;
import android.os.Message;
import android.os.Parcel;
import android.util.Base64;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.compose.Dimension;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.view.OnApplyWindowInsetsListener;

import base.Mysocket;

import com.bumptech.glide.load.data.DataFetcher;
import com.bumptech.glide.load.data.DataRewinder;
import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;
import com.bumptech.glide.load.model.AssetUriLoader$AssetFetcherFactory;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.ModelLoaderFactory;
import com.soltafen.merchant.BusinessHourManagementActivity;
import com.soltafen.merchant.EditGalleryPhotoActivity;
import com.soltafen.merchant.FacePayResultActivity;
import com.soltafen.merchant.GcmManagmentActivity;
import com.soltafen.merchant.HomeActivity;
import com.soltafen.merchant.listener.ResponseListener;
import com.soltafen.merchant.model.BusinessHourSetting;
import com.soltafen.merchant.model.Gcm;
import com.soltafen.merchant.model.ImageManagePhoto;
import com.nostra13.universalimageloader.core.download.ImageDownloader;

import database.greendao.GTrans;
import database.greendao.dao.MyBatchDao;
import database.greendao.dao.MyHostCommDao;
import database.greendao.dao.MyTransDao;
import database.greendao.table.Trans;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Type;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.HashMap;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicReference;
import java.util.concurrent.locks.ReentrantLock;
import java.util.regex.Pattern;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

import talverio.CupPinpadListener;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.jsoup.helper.StringUtil;
import org.jsoup.nodes.Element;
import org.jsoup.nodes.Node;
import org.jsoup.nodes.TextNode;
import org.jsoup.select.NodeVisitor;

import retrofit2.Call;
import retrofit2.CallAdapter;
import retrofit2.Callback;
import retrofit2.HttpException;

/**
 * Shared implementation of many callbacks; {@code typeId} selects the behaviour applied to {@code obj}.
 */
public final class ActionFactory implements ModelLoaderFactory, AssetUriLoader$AssetFetcherFactory, Flow, ResponseListener, CupPinpadListener, Callback, CallAdapter, OnApplyWindowInsetsListener, Dimension.Coercible, Dimension.MinCoercible, Dimension.MaxCoercible, Dimension, NodeVisitor, ImageDownloader, DataRewinder, ObservableOnSubscribe {

    /**
     * Fixed at construction. Each method casts obj to the type its behaviour expects, so calling a
     * method on an instance built for another typeId fails with ClassCastException.
     */
    public final int typeId;
    /**
     * Public and not final, and every method reads it at call time, so assigning a new target
     * changes what the next call acts on, while typeId stays fixed.
     */
    public Object obj;

    /**
     * The other constructors fix typeId themselves (13, 19, 27) or build obj from typeId; this one
     * pairs i with whatever obj the caller passes, unchecked.
     */
    public ActionFactory(int i, Object obj) {
        this.typeId = i;
        this.obj = obj;
    }

    private final void noOp() {
    }

    /**
     * Replaces the flow's value with upstreamItem when the current value is a StaleItem, the
     * InitialState, or a TaggedValueHolder at a lower position. A FrozenItem is kept, and an
     * InvalidItem ends in an illegal-state error. The loop repeats whenever compareAndSet finds
     * that another writer changed the value after it was read.
     */
    public void updateStateIfNewer(IndexedItem upstreamItem) {
        // Throws NullPointerException on a null item before the flow is touched.
        upstreamItem.getClass();
        // Cast again on every call; getCurrentValue reads from the same source, so both must run
        // on an instance whose obj is a FlowSource.
        FlowSource flowSource = (FlowSource) this.obj;
        Object current;
        IndexedItem indexedItem;
        do {
            Object value;
            // The exact object read is kept in current because compareAndSet compares against it;
            // reading getValue again before the swap could hide a change made in between.
            current = value = flowSource.getValue();
            indexedItem = (IndexedItem) value;
            if (!(indexedItem instanceof StaleItem) && !Intrinsics.areEqual(indexedItem, InitialState.INSTANCE)) {
                if (!(indexedItem instanceof TaggedValueHolder)) {
                    if (indexedItem instanceof FrozenItem) {
                        // keep the current value
                        continue;
                    }
                    if (indexedItem instanceof InvalidItem) {
                        BindingPreconditions.throwIllegalState("This is a bug in DataStore. Please file a bug at: https://issuetracker.google.com/issues/new?component=907884&template=1466542");
                        return;
                    }
                    MultiHandler.throwNoWhenBranch();
                    return;
                }
                // Only a strictly greater position wins: an item at position 5 does not replace a
                // holder already at position 5.
                if (upstreamItem.position <= ((TaggedValueHolder) indexedItem).position) {
                    // In a do-while, continue jumps to the condition, which writes the unchanged
                    // current value back. If another writer changed it meanwhile, the check runs
                    // again against the new value.
                    continue;
                }
            }
            // Reached for a stale or initial value, or for a holder at a lower position: for a
            // holder at 3 and an upstream item at 7, the item at 7 is offered to compareAndSet.
            indexedItem = upstreamItem;
        } while (!flowSource.compareAndSet(current, indexedItem));
    }

    public long readAlignedLong() {
        // Parcel.readLong consumes the next eight bytes, so this and readTextUnit must be called
        // in the same order the values were written.
        long readLong = ((Parcel) this.obj).readLong();
        // the low six bits hold a tag; tags from 16 upwards are shifted by one
        long j = readLong & 0x3fL;
        // Example: raw 80 (upper bits 64, tag 16) becomes 64 | 17 = 81, while raw 79 (tag 15) is
        // returned unchanged. The mask -64 keeps every bit above the tag.
        return j < 16 ? readLong : (readLong & (-64)) | (j + 1);
    }

    /**
     * typeId 13: the decoded bytes become a fresh Parcel that readAlignedLong and readTextUnit
     * then read from its start.
     */
    public ActionFactory(String str) {
        this.typeId = 13;
        Parcel obtain = Parcel.obtain();
        this.obj = obtain;
        // Flag 0 is Base64.DEFAULT.
        byte[] decode = Base64.decode(str, 0);
        obtain.unmarshall(decode, 0, decode.length);
        // unmarshall leaves the position at the end of the data, so without rewinding to 0 the
        // first read would find nothing.
        obtain.setDataPosition(0);
    }

    /**
     * Writes under the temporary name, which findCachedFile never looks for, so the returned file
     * is not found by lookups under this name. Both streams are closed here on success and on
     * failure; the caller must not reuse inputStream.
     */
    public File writeToCache(String str, InputStream inputStream, FileType fileType) throws IOException {
        String buildCacheFileName = buildCacheFileName(str, fileType, true);
        // getNetworkCacheDir creates the directory when it is missing, so opening the output
        // stream does not fail for a missing folder.
        File file = new File(getNetworkCacheDir(), buildCacheFileName);
        try {
            // FileOutputStream truncates an existing file, so a leftover temporary file with the
            // same name is overwritten, not appended to.
            FileOutputStream fileOutputStream = new FileOutputStream(file);
            try {
                // Copies in 1024-byte chunks; read returning -1 marks the end of the stream.
                byte[] bArr = new byte[1024];
                while (true) {
                    // Only the count actually read is written, so a short final chunk, for example
                    // 300 bytes, adds 300 bytes rather than 1024.
                    int read = inputStream.read(bArr);
                    if (read == -1) {
                        break;
                    }
                    fileOutputStream.write(bArr, 0, read);
                }
                fileOutputStream.flush();
                return file;
            } finally {
                fileOutputStream.close();
            }
        } finally {
            inputStream.close();
        }
    }

    /**
     * Checks JSON, then ZIP, then GZIP, and the first existing file wins. Returns null when none
     * of the three exists.
     */
    public File findCachedFile(String str) {
        // Each lookup calls getNetworkCacheDir again, which may delete a plain file at the
        // directory path or create the directory.
        File file = new File(getNetworkCacheDir(), buildCacheFileName(str, FileType.JSON, false));
        if (file.exists()) {
            return file;
        }
        File file2 = new File(getNetworkCacheDir(), buildCacheFileName(str, FileType.ZIP, false));
        if (file2.exists()) {
            return file2;
        }
        File file3 = new File(getNetworkCacheDir(), buildCacheFileName(str, FileType.GZIP, false));
        if (file3.exists()) {
            return file3;
        }
        return null;
    }

    /**
     * z selects the temporary name: ".temp" is put in front of the file type's extension.
     */
    public static String buildCacheFileName(String str, FileType fileType, boolean z) {
        String extension = fileType.extension;
        if (z) {
            StringBuilder sb = new StringBuilder();
            sb.append(".temp");
            sb.append(extension);
            extension = sb.toString();
        }
        String replaceAll = str.replaceAll("\\W+", "");
        // The 13-character prefix plus body plus extension then never exceeds 255 characters. With
        // a 5-character extension, the body may hold 237 characters.
        int length = 242 - extension.length();
        if (replaceAll.length() > length) {
            try {
                // A longer body is replaced by its MD5 digest as 32 hex characters. Truncation to
                // the limit is used only when MD5 is unavailable.
                MessageDigest messageDigest = MessageDigest.getInstance("MD5");
                // After the replacement only ASCII letters, digits and underscores remain, because
                // \W is ASCII-only by default, so the default charset in getBytes does not change
                // the digest.
                byte[] digest = messageDigest.digest(replaceAll.getBytes());
                StringBuilder sb2 = new StringBuilder();
                for (byte b : digest) {
                    // %02x gives two lowercase hex digits per byte, and a negative byte prints as
                    // unsigned, so -1 becomes "ff" and the 16 bytes give exactly 32 characters.
                    sb2.append(String.format("%02x", Byte.valueOf(b)));
                }
                replaceAll = sb2.toString();
            } catch (NoSuchAlgorithmException unused) {
                replaceAll = replaceAll.substring(0, length);
            }
        }
        // Example: "a/b" becomes "lottie_cache_ab" followed by the extension, with ".temp" in
        // front of it when the temporary name was asked for.
        return ValueHelpers.concatThree("lottie_cache_", replaceAll, extension);
    }

    /**
     * Reads without any lock, so updateStateIfNewer on another thread may replace the value right
     * after it is returned.
     */
    public IndexedItem getCurrentValue() {
        return (IndexedItem) ((FlowSource) this.obj).getValue();
    }

    public File getNetworkCacheDir() {
        // obj must be an ActivityResultCallback whose target is a Context. The directory lives in
        // the app's cache directory, which the system may clear.
        File file = new File(((Context) ((ActivityResultCallback) this.obj).target).getCacheDir(), "lottie_network_cache");
        // A plain file at this path would make mkdirs fail, so it is removed first. The results of
        // delete and mkdirs are not checked.
        if (file.isFile()) {
            file.delete();
        }
        if (!file.exists()) {
            file.mkdirs();
        }
        return file;
    }

    @Override // talverio.CupPinpadListener
    public void onPinEntryCancel() {
        // The PIN block is held as a hex string and handed over as raw bytes with status 1.
        // onPinpadError passes status 0 and no block.
        EmvCardFlow.importPin(1, IsoFormatUtil.hexToBytes(((EMVHandlerStub) this.obj).controller.cardData.getPIN_BLOCK()));
    }

    @Override
    public void teardown() {
    }

    @Override // talverio.CupPinpadListener
    public void onPinpadError() {
        EmvCardFlow.importPin(0, null);
    }

    /**
     * Retrofit reports here the failures that produced no HTTP response, and the throwable reaches
     * the future unchanged.
     */
    @Override // retrofit2.Callback
    public void onFailure(Call call, Throwable th) {
        ((CancellableFuture) this.obj).completeExceptionally(th);
    }

    @Override // retrofit2.Callback
    public void onResponse(Call call, ApiResponse apiResponse) {
        // Any non-2xx reply completes the future with an HttpException, so callers see HTTP errors
        // the same way as transport failures from onFailure.
        boolean isSuccessful = apiResponse.raw.isSuccessful();
        Object obj = this.obj;
        if (isSuccessful) {
            ((CancellableFuture) obj).complete(apiResponse.body);
        } else {
            ((CancellableFuture) obj).completeExceptionally(new HttpException(apiResponse));
        }
    }

    @Override // retrofit2.CallAdapter
    public Type responseType() {
        // obj holds the Type this adapter was created for; Retrofit uses it to choose the
        // converter for the response body.
        return (Type) this.obj;
    }

    @Override // retrofit2.CallAdapter
    public Object adapt(HttpCall httpCall) {
        // The call runs asynchronously. The future is returned at once and completed later from
        // this class's callbacks.
        CancellableFuture cancellableFuture = new CancellableFuture(httpCall);
        httpCall.enqueue(new TaggedWorker(10, cancellableFuture));
        return cancellableFuture;
    }

    @Override // com.soltafen.merchant.listener.ResponseListener
    public void onRetry() {
        // Only typeIds 6, 17, 20 and 22 react; any other typeId does nothing here.
        switch (this.typeId) {
            case 6:
                BusinessHourManagementActivity businessHourManagementActivity = (BusinessHourManagementActivity) this.obj;
                // The new task is only handed to showRetry and not started here; onLoading starts
                // a task of its own.
                businessHourManagementActivity.showRetry(new ActivityAsyncTask(businessHourManagementActivity));
                return;
            case 17:
                EditGalleryPhotoActivity editGalleryPhotoActivity = (EditGalleryPhotoActivity) this.obj;
                // The new task is stored in saveTask before showRetry gets it, the same field
                // onLoading assigns.
                editGalleryPhotoActivity.showRetry(editGalleryPhotoActivity.saveTask = new ActivityAsyncTask(editGalleryPhotoActivity, 4));
                return;
            // This screen reloads directly instead of handing a task to showRetry.
            case 20:
                ((FacePayResultActivity) this.obj).reload();
                return;
            case 22:
                GcmManagmentActivity gcmManagmentActivity = (GcmManagmentActivity) this.obj;
                gcmManagmentActivity.showRetry(gcmManagmentActivity.refreshLoadTask = new ActivityAsyncTask(gcmManagmentActivity, 8));
                return;
            default:
                return;
        }
    }

    @Override // com.soltafen.merchant.listener.ResponseListener
    public void onLoading() {
        // Unlike onRetry, every typeId not listed here is treated as HomeActivity, so an instance
        // built for another type fails with ClassCastException.
        switch (this.typeId) {
            case 6:
                BusinessHourManagementActivity businessHourManagementActivity = (BusinessHourManagementActivity) this.obj;
                // THREAD_POOL_EXECUTOR lets these loads run in parallel instead of queuing behind
                // other tasks on AsyncTask's default serial executor.
                new ActivityAsyncTask(businessHourManagementActivity).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, new Void[0]);
                return;
            case 17:
                // The task is stored in saveTask before it starts, replacing whatever task onRetry
                // or an earlier load left there.
                EditGalleryPhotoActivity editGalleryPhotoActivity = (EditGalleryPhotoActivity) this.obj;
                (editGalleryPhotoActivity.saveTask = new ActivityAsyncTask(editGalleryPhotoActivity, 4)).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, new Void[0]);
                return;
            case 20:
                FacePayResultActivity facePayResultActivity = (FacePayResultActivity) this.obj;
                (facePayResultActivity.loadTask = new ActivityAsyncTask(facePayResultActivity)).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, new Void[0]);
                return;
            case 22:
                GcmManagmentActivity gcmManagmentActivity = (GcmManagmentActivity) this.obj;
                (gcmManagmentActivity.refreshLoadTask = new ActivityAsyncTask(gcmManagmentActivity, 8)).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, new Void[0]);
                return;
            default:
                // Stops the previous refresh thread, timer and task before starting a new load.
                HomeActivity homeActivity = (HomeActivity) this.obj;
                Thread thread = homeActivity.refreshThread;
                if (thread != null) {
                    thread.interrupt();
                }
                Timer timer = homeActivity.timer;
                if (timer != null) {
                    timer.cancel();
                }
                TimerTask timerTask = homeActivity.refreshTask;
                if (timerTask != null) {
                    timerTask.cancel();
                }
                (homeActivity.loadTask = new ActivityAsyncTask(homeActivity, 9)).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, new Void[0]);
                return;
        }
    }

    @Override // org.jsoup.select.NodeVisitor
    public void head(Node node, int i) {
        // obj is the output buffer: text is added as the traversal enters each node, so walking a
        // tree collects its text in document order.
        StringBuilder sb = (StringBuilder) this.obj;
        if (node instanceof TextNode) {
            TextNode textNode = (TextNode) node;
            Pattern pattern = Element.l;
            String wholeText = textNode.getWholeText();
            // When Element.o accepts textNode.b the text is copied as it stands, whitespace
            // included; otherwise it goes through whitespace normalisation.
            if (Element.o(textNode.b)) {
                sb.append(wholeText);
                return;
            } else {
                // appendNormalisedWhitespace collapses each whitespace run to one space; its last
                // argument, here TextNode.n(sb), makes it drop leading whitespace when true.
                StringUtil.appendNormalisedWhitespace(sb, wholeText, TextNode.n(sb));
                return;
            }
        }
        // Block elements and br insert one space as a separator, but never at the start of the
        // buffer.
        if ((node instanceof Element) && sb.length() > 0) {
            Element element = (Element) node;
            if ((element.isBlock() || element.k.getName().equals("br")) && !TextNode.n(sb)) {
                sb.append(" ");
            }
        }
    }

    /**
     * Nothing is added when leaving a node, so only the start of a block or br adds a separator.
     */
    @Override // org.jsoup.select.NodeVisitor
    public void tail(Node node, int i) {
    }

    @Override // com.bumptech.glide.load.data.DataRewinder
    public Object rewindAndGet() {
        // reset returns to the mark set in the constructor. That works only while no more than
        // 5242880 bytes (5 MiB) have been read since the mark.
        RecyclableStream recyclableStream = (RecyclableStream) this.obj;
        recyclableStream.reset();
        return recyclableStream;
    }

    @Override // com.bumptech.glide.load.model.ModelLoaderFactory
    public ModelLoader build(ResourceHub resourceHub) {
        // typeId 3 expects an AssetManager. Every other typeId expects the ActivityStack that the
        // typeId 25 constructor creates.
        switch (this.typeId) {
            case 3:
                // this is passed as the third argument, and as an
                // AssetUriLoader$AssetFetcherFactory its buildFetcher supplies an
                // AssetStreamFetcher per asset.
                return new AssetLoader(0, (AssetManager) this.obj, this);
            default:
                return new StackModelLoader((ActivityStack) this.obj);
        }
    }

    @Override // com.bumptech.glide.load.data.DataRewinder
    public void cleanup() {
        ((RecyclableStream) this.obj).release();
    }

    @Override // io.reactivex.ObservableOnSubscribe
    public void subscribe(ObservableEmitter observableEmitter) throws Exception {
        // The transaction flow (typeId 28) is TransFlowProcessor's own subscribe.
        ((TransFlowProcessor) this.obj).subscribe(observableEmitter);
    }

    @Override // androidx.core.view.OnApplyWindowInsetsListener
    public WindowInsetsWrapper onApplyWindowInsets(View view, WindowInsetsWrapper windowInsets) {
        return ((CoordinatorLayout) this.obj).setWindowInsets(windowInsets);
    }

    @Override // com.nostra13.universalimageloader.core.download.ImageDownloader
    public InputStream j(String str) {
        // The wrapped downloader opens the stream before the scheme is examined, so an exception
        // it throws propagates unchanged and nothing is wrapped.
        InputStream j = ((ImageDownloader) this.obj).j(str);
        // Schemes with ordinal 0 and 1 get their stream wrapped. All others pass through as the
        // wrapped downloader returned them.
        int ordinal = UriScheme.of(str).ordinal();
        // Example: ordinal 1 fails the first test, passes the second and gets the same wrapping as
        // ordinal 0, while ordinal 2 returns j unwrapped.
        if (ordinal != 0) {
            if (ordinal != 1) {
                return j;
            }
            return new WrappedInputStream(j);
        }
        return new WrappedInputStream(j);
    }

    @Override // com.soltafen.merchant.listener.ResponseListener
    public void onMessage(Message message) {
        // Each branch expects message.obj to be a JSONObject with "Result" and "Message", and
        // Result 1 means success. A JSONException is only printed, leaving the screen as it was.
        switch (this.typeId) {
            case 6:
                BusinessHourManagementActivity businessHourManagementActivity = (BusinessHourManagementActivity) this.obj;
                try {
                    JSONObject jSONObject = (JSONObject) message.obj;
                    // getInt and getString throw JSONException when Result or Message is missing,
                    // so such a reply changes nothing on screen.
                    int i = jSONObject.getInt("Result");
                    String string = jSONObject.getString("Message");
                    if (i == 1) {
                        // The previous setting is replaced as a whole by one built from
                        // ResultObject before renderHours draws it.
                        businessHourManagementActivity.businessHourSetting = new BusinessHourSetting(jSONObject.getJSONObject("ResultObject"));
                        BusinessHourManagementActivity.renderHours(businessHourManagementActivity);
                    } else {
                        // The server's Message becomes the error text.
                        businessHourManagementActivity.showError(string);
                    }
                    return;
                } catch (JSONException e) {
                    e.printStackTrace();
                    return;
                }
            case 17:
                EditGalleryPhotoActivity editGalleryPhotoActivity = (EditGalleryPhotoActivity) this.obj;
                try {
                    JSONObject jSONObject2 = (JSONObject) message.obj;
                    int i2 = jSONObject2.getInt("Result");
                    String string2 = jSONObject2.getString("Message");
                    if (i2 != 1) {
                        editGalleryPhotoActivity.showError(string2);
                        return;
                    }
                    JSONObject jSONObject3 = jSONObject2.getJSONObject("ResultObject");
                    // A missing or null Images entry adds no photos, but the grid is still
                    // refreshed below.
                    if (!jSONObject3.isNull("Images")) {
                        JSONArray jSONArray = jSONObject3.getJSONArray("Images");
                        int length = jSONArray.length();
                        if (length > 0) {
                            for (int i3 = 0; i3 < length; i3++) {
                                // Photos are added to the list as it stands; nothing here empties
                                // it first.
                                ImageManagePhoto imageManagePhoto = new ImageManagePhoto(jSONArray.getJSONObject(i3));
                                // Type 4 images are left out, and type 2 goes to the front. Type-2
                                // images A then B therefore end up as B, A, while all others keep
                                // reply order at the end.
                                if (imageManagePhoto.getImageType() != 4) {
                                    if (imageManagePhoto.getImageType() == 2) {
                                        editGalleryPhotoActivity.photos.add(0, imageManagePhoto);
                                    } else {
                                        editGalleryPhotoActivity.photos.add(imageManagePhoto);
                                    }
                                }
                            }
                        }
                    }
                    EditGalleryPhotoActivity.refreshPhotoGrid(editGalleryPhotoActivity);
                    return;
                } catch (JSONException e2) {
                    e2.printStackTrace();
                    return;
                }
            case 20:
                FacePayResultActivity facePayResultActivity = (FacePayResultActivity) this.obj;
                try {
                    JSONObject jSONObject4 = (JSONObject) message.obj;
                    // On success the result object goes to showResult; the Message is read only on
                    // the failure path.
                    if (jSONObject4.getInt("Result") == 1) {
                        FacePayResultActivity.showResult(facePayResultActivity, jSONObject4.getJSONObject("ResultObject"));
                        // -1 is Activity.RESULT_OK.
                        facePayResultActivity.setResult(-1);
                    } else {
                        String string3 = jSONObject4.getString("Message");
                        int i4 = FacePayResultActivity.resultMode;
                        String string4 = facePayResultActivity.getString(StringResources.transaction_fails);
                        // getClass here serves only to throw NullPointerException if either string
                        // is null, before the dialog is built.
                        string4.getClass();
                        string3.getClass();
                        // The localized failure title and the server message are passed in that
                        // order.
                        ResourceHolder resourceHolder = new ResourceHolder(13, string4, string3);
                        facePayResultActivity.binding.dialogController.show(resourceHolder);
                    }
                    return;
                } catch (JSONException e3) {
                    e3.printStackTrace();
                    return;
                }
            case 22:
                GcmManagmentActivity gcmManagmentActivity = (GcmManagmentActivity) this.obj;
                try {
                    JSONObject jSONObject5 = (JSONObject) message.obj;
                    int i5 = jSONObject5.getInt("Result");
                    String string5 = jSONObject5.getString("Message");
                    if (i5 == 1) {
                        // In this branch ResultObject is an array of entries, not an object as in
                        // the other branches.
                        JSONArray jSONArray2 = jSONObject5.getJSONArray("ResultObject");
                        int length2 = jSONArray2.length();
                        if (length2 > 0) {
                            // Example: a page of three entries adds three items, sets hasMore to
                            // false and advances page by one, while an empty page sets hasMore to
                            // true.
                            for (int i6 = 0; i6 < length2; i6++) {
                                gcmManagmentActivity.items.add(new Gcm(jSONArray2.getJSONObject(i6)));
                            }
                            gcmManagmentActivity.adapter.notifyDataSetChanged();
                            gcmManagmentActivity.hasMore = false;
                        } else {
                            gcmManagmentActivity.hasMore = true;
                        }
                        // The page advances after every successful reply, including an empty one.
                        gcmManagmentActivity.page++;
                    } else {
                        gcmManagmentActivity.showError(string5);
                    }
                    return;
                } catch (JSONException e4) {
                    e4.printStackTrace();
                    return;
                }
            default:
                HomeActivity homeActivity = (HomeActivity) this.obj;
                // Any exception, not only JSONException, is caught here. It also skips the
                // rescheduling below, so no further refresh is scheduled from this reply.
                try {
                    JSONObject jSONObject6 = (JSONObject) message.obj;
                    int i7 = jSONObject6.getInt("Result");
                    // The Message value is not used, but getString still throws when it is
                    // missing, which jumps to the catch and skips the rescheduling.
                    jSONObject6.getString("Message");
                    if (i7 == 1) {
                        JSONObject jSONObject7 = jSONObject6.getJSONObject("ResultObject");
                        // These values are read and discarded, so they act only as checks: one
                        // that cannot be read as the asked type throws JSONException and skips
                        // everything after it, rescheduling included.
                        if (!jSONObject7.isNull("HasMeal")) {
                            jSONObject7.getInt("HasMeal");
                        }
                        if (!jSONObject7.isNull("HasDelivery")) {
                            jSONObject7.getInt("HasDelivery");
                        }
                        if (!jSONObject7.isNull("MealPauseTime")) {
                            jSONObject7.getString("MealPauseTime");
                        }
                        if (!jSONObject7.isNull("DeliveryPauseTime")) {
                            jSONObject7.getString("DeliveryPauseTime");
                        }
                        // Each of these three fields keeps its value from an earlier reply when
                        // its key is absent or null.
                        if (!jSONObject7.isNull("NewMessage")) {
                            homeActivity.pendingRefresh = jSONObject7.getBoolean("NewMessage");
                        }
                        if (!jSONObject7.isNull("PerWaitingTime")) {
                            homeActivity.pendingStoreId = jSONObject7.getString("PerWaitingTime");
                        }
                        if (!jSONObject7.isNull("NewTransaction")) {
                            homeActivity.pendingFlag = jSONObject7.getBoolean("NewTransaction");
                        }
                        // Throws NullPointerException if storeStatus is null, which the catch
                        // turns into no further refresh.
                        homeActivity.storeStatus.getClass();
                        homeActivity.storeStatus.getClass();
                        homeActivity.storeStatus.getClass();
                        homeActivity.storeStatus.getClass();
                        // pendingStoreId holds the PerWaitingTime string, possibly from an earlier
                        // reply when this one lacked the key.
                        AppConfig.savePerWaitingTime(homeActivity.pendingStoreId);
                        HomeAdapter homeAdapter = homeActivity.adapter;
                        homeAdapter.showNewTransaction = homeActivity.pendingFlag;
                        homeAdapter.notifyDataSetChanged();
                        if (homeActivity.pendingRefresh) {
                            ((ImageView) homeActivity.binding.bellIcon).setImageResource(DrawableIds.ic_appbar_bell_active_44);
                        } else {
                            ((ImageView) homeActivity.binding.bellIcon).setImageResource(DrawableIds.ic_appbar_bell_44);
                        }
                    }
                    // A new Timer is needed because onLoading cancelled the previous one, and a
                    // cancelled Timer cannot schedule again. The task runs once after
                    // HomeActivity.accountType, whether or not Result was 1.
                    homeActivity.timer = new Timer();
                    // Stored in refreshTask so that the next onLoading can cancel it along with
                    // the timer.
                    AccountStateTask accountStateTask = new AccountStateTask(0, homeActivity);
                    homeActivity.refreshTask = accountStateTask;
                    homeActivity.timer.schedule(accountStateTask, HomeActivity.accountType);
                    return;
                } catch (Exception e5) {
                    e5.printStackTrace();
                    return;
                }
        }
    }

    @Override // com.bumptech.glide.load.model.AssetUriLoader$AssetFetcherFactory
    public DataFetcher buildFetcher(AssetManager assetManager, String str) {
        // A new fetcher is made for every call, so no fetcher state is shared between loads.
        return new AssetStreamFetcher(assetManager, str, 0);
    }

    public ActionFactory(int i) {
        this.typeId = i;
        // typeId picks obj's initial value. 21 leaves it null, and every unlisted typeId gets an
        // empty AtomicReference.
        switch (i) {
            case 12:
                // Starts at InitialState, which the first updateStateIfNewer call replaces.
                this.obj = ComposeBinder.stateFlowOf(InitialState.INSTANCE);
                return;
            case 14:
                this.obj = new ConcurrentHashMap(16);
                return;
            case 21:
                return;
            case 23:
                // typeId 23 gives the hub two separate channel holders and its own ReentrantLock
                // before it is stored in obj.
                ResourceHub resourceHub = new ResourceHub();
                resourceHub.primaryChannel = new EventChannelHolder();
                resourceHub.secondaryChannel = new EventChannelHolder();
                resourceHub.lock = new ReentrantLock();
                this.obj = resourceHub;
                return;
            case 25:
                this.obj = new ActivityStack(27);
                return;
            case 29:
                HashMap hashMap = new HashMap();
                this.obj = hashMap;
                new HashMap();
                return;
            default:
                this.obj = new AtomicReference(null);
                return;
        }
    }

    @Override // kotlinx.coroutines.flow.Flow
    public Object collect(FlowCollector flowCollector, Continuation continuation) {
        // COROUTINE_SUSPENDED must be passed back unchanged so the caller suspends. Any other
        // result means collection finished, and Unit is returned.
        Object collect = ((Flow) this.obj).collect(new ForwardingCollector(flowCollector, 0), continuation);
        if (collect == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return collect;
        }
        return Unit.INSTANCE;
    }

    public long readTextUnit() {
        Parcel parcel = (Parcel) this.obj;
        // Example: byte 1 gives 1 << 32 = 4294967296 and byte 2 gives 2 << 32 = 8589934592; 0 or
        // any other byte gives 0, the unspecified unit, and no float is read.
        byte readByte = parcel.readByte();
        // the stored byte selects the unit type, kept in the upper 32 bits
        long j = readByte == 1 ? 4294967296L : readByte == 2 ? 8589934592L : 0L;
        // For an unspecified unit no float follows in the parcel, so none is read. The writer must
        // match this, or every later read is shifted.
        if (TextUnitType.areEqual(j, 0L)) {
            return TextUnitConstants.UNSPECIFIED;
        }
        return LayoutUtils.packFloatBits(parcel.readFloat(), j);
    }

    /**
     * typeId 27 pairs with rewindAndGet and cleanup, which both expect obj to be this
     * RecyclableStream.
     */
    public ActionFactory(InputStream inputStream, ArrayPool arrayPool) {
        this.typeId = 27;
        RecyclableStream recyclableStream = new RecyclableStream(inputStream, arrayPool);
        this.obj = recyclableStream;
        // Marks the start so rewindAndGet can reset to it, within a limit of 5 * 1024 * 1024
        // bytes.
        recyclableStream.mark(5242880);
    }

    public ActionFactory(TextView textView) {
        this.typeId = 19;
        this.obj = new TextViewWrapper(textView);
    }
}
