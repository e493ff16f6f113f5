/*
 * Gathers many unrelated jobs in one class: each instance carries a kind number and a payload
 * object, and every method casts the payload to the type it needs, so a method only works on an
 * instance built with the matching payload. Some methods also branch on kind, which picks the
 * activity, flow source or string form that applies. One group writes tag-length-value bytes into
 * a shared ByteArrayOutputStream: writeTagAndLength or writeByte for the tag, writeDefiniteLength
 * for the length, then the content. Another group transforms the current canvas of a
 * CompositeHandle, and the others map text offsets, build animation keyframes, handle server
 * replies for activities, complete deferred Retrofit results, and resume or cancel queued
 * continuations. The companion object builds the starting payload for each kind and saves bitmaps
 * to the gallery.
 */
package unnamed

import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.media.MediaScannerConnection
import android.net.Uri
import android.os.AsyncTask
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.os.Message
import android.os.Parcel
import android.provider.MediaStore
import android.security.keystore.KeyGenParameterSpec
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.arch.core.util.Function
import androidx.compose.foundation.text.KeyMapping
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.drawscope.DrawTransform
import androidx.compose.ui.node.LayoutNode
import androidx.compose.ui.text.input.OffsetMapping
import androidx.compose.ui.window.PopupPositionProvider
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import coil.target.Target
import com.airbnb.lottie.animation.keyframe.BaseKeyframeAnimation
import com.airbnb.lottie.model.animatable.AnimatableValue
import com.bumptech.glide.load.engine.EngineJob
import com.bumptech.glide.util.pool.FactoryPools
import com.soltafen.merchant.ComputerActivity
import com.soltafen.merchant.GcmManagmentActivity
import com.soltafen.merchant.HomeActivity
import com.soltafen.merchant.ImageManagementActivity
import com.soltafen.merchant.JkosCoinFeedBackSettingActivity
import com.soltafen.merchant.listener.ResponseListener
import com.soltafen.merchant.model.ImageManagePhoto
import com.soltafen.merchant.mpos.history.HistoryFragment
import com.soltafen.merchant.mpos.history.HistoryListAdapter
import com.soltafen.merchant.mpos.history.TransactionInfoActivity
import com.soltafen.merchant.mpos.model.ListItemContent
import com.soltafen.merchant.util.badge.BadgeGeneratorInterface
import com.nostra13.universalimageloader.core.download.ImageDownloader
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream
import java.security.InvalidAlgorithmParameterException
import java.security.KeyStore
import java.security.KeyStoreException
import java.security.NoSuchAlgorithmException
import java.security.NoSuchProviderException
import java.security.UnrecoverableEntryException
import java.util.concurrent.CancellationException
import java.util.concurrent.atomic.AtomicInteger
import javax.crypto.KeyGenerator
import javax.crypto.SecretKey
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import org.json.JSONException
import org.json.JSONObject
import org.spongycastle.asn1.ASN1Encodable
import retrofit2.Call
import retrofit2.Callback

/**
 * Both fields are public to Java, and payload is a var, so it can be replaced after construction.
 * A method called on an instance whose payload has a different type fails with a
 * ClassCastException at its first cast.
 */
open class TaggedWorker(@JvmField val kind: Int, @JvmField var payload: Any?) :
    AnimatableValue<Any?, Any?>,
    Target,
    DrawTransform,
    Callback<Any?>,
    PopupPositionProvider,
    Flow<Any?>,
    OffsetMapping,
    Observer<Any?>,
    FactoryPools.Factory<Any?>,
    Function<Any?, Any?>,
    ResponseListener,
    HistoryListAdapter.OnItemClickListener,
    ImageDownloader,
    KeyMapping {

    /**
     * Kind 3: the payload is an array of ArcSegment rows built from the interval boundaries in fs,
     * the per-interval modes in ints and the coordinate rows in fs1.
     */
    constructor(ints: IntArray, fs: FloatArray, fs1: Array<FloatArray>) : this(
        3,
        buildKeyframes(ints, fs, fs1)
    )

    /**
     * Kind 6: the generator is the payload that measureAndGenerateBadge later reads.
     */
    constructor(generator: BadgeGeneratorInterface) : this(6, generator)
    /**
     * The payload is derived from the kind. For example, TaggedWorker(7) gets an empty
     * RequestVector with 16 slots, which resumeAllRequests and cancelRequests use, and
     * TaggedWorker(14) gets a NodeSet for addNode and removeNode.
     */
    constructor(kindValue: Int) : this(kindValue, initialPayload(kindValue))
    /**
     * Kind 17: the EditText is held inside an EditTextWrapper, not stored directly.
     */
    constructor(text: EditText) : this(17, EditTextWrapper(text))

    private fun noOp() {}

    /**
     * The sub-writer writes into this instance's own stream, so its bytes land in the same buffer,
     * in call order, with mode 0.
     */
    fun openSubStream(): SubStreamWriter = SubStreamWriter(payload as ByteArrayOutputStream, 0)

    /**
     * Same as openSubStream but with mode 1. The declared type is TaggedWorker, which
     * SubStreamWriter therefore extends.
     */
    fun openAltSubStream(): TaggedWorker = SubStreamWriter(payload as ByteArrayOutputStream, 1)

    /**
     * The lock is this TaggedWorker instance, so only callers that share the same instance are
     * serialised.
     */
    @Synchronized
    @Throws(
        InvalidAlgorithmParameterException::class,
        KeyStoreException::class,
        NoSuchAlgorithmException::class,
        NoSuchProviderException::class,
        UnrecoverableEntryException::class
    )
    /**
     * Returns the stored key if the alias already holds a secret key entry, and otherwise
     * generates one. Being synchronized stops two callers from both seeing no entry and each
     * generating a key.
     */
    fun getOrCreateSecretKey(): SecretKey {
        // The payload must be a LazyValue whose value is a KeyStore. It is read again on every
        // call.
        val keyStore = (payload as LazyValue).value as KeyStore
        var entry: KeyStore.SecretKeyEntry? = null
        // The lookup passes a null protection parameter. Keystore failures are not caught here and
        // reach the caller through the declared exceptions.
        val secretKeyEntry = keyStore.getEntry("jko_cert_pin_aescrypto", null)
        // An entry of another type under this alias is treated as absent, so a new key is
        // generated over it.
        if (secretKeyEntry is KeyStore.SecretKeyEntry) entry = secretKeyEntry
        if (entry != null) return entry.secretKey
        // Purpose 3 is encrypt plus decrypt. The key is AES-256 in GCM mode with no padding, and
        // it is stored under the same alias that was looked up above.
        val keyGenParameterSpec = KeyGenParameterSpec.Builder(
            "jko_cert_pin_aescrypto", 3
        ).setBlockModes("GCM").setEncryptionPaddings("NoPadding").setKeySize(256).build()
        // With the AndroidKeyStore provider, generateKey also stores the new key under the alias
        // in the spec, so the next call finds it through getEntry.
        val keyGenerator = KeyGenerator.getInstance("AES", "AndroidKeyStore")
        keyGenerator.init(keyGenParameterSpec)
        return keyGenerator.generateKey()
    }

    /**
     * Picks the activity for the kind and starts a new background task on the shared thread pool.
     * Kind 24 does nothing. Every kind other than 22, 24 and 26 expects the payload to be the
     * activity used in the else branch.
     */
    override fun runDeferredTask() {
        when (kind) {
            22 -> {
                val gcmManagmentActivity = payload as GcmManagmentActivity
                // The task is stored in the activity's firstLoadTask before it runs, so the
                // activity holds a reference to the task it started. The numbers 7, 12 and 16
                // match those in startAction, so both paths build the same task for each kind.
                ActivityAsyncTask(gcmManagmentActivity, 7)
                    .also { gcmManagmentActivity.firstLoadTask = it }
                    .executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR)
            }

            24 -> {}
            26 -> {
                val imageManagementActivity = payload as ImageManagementActivity
                ActivityAsyncTask(imageManagementActivity, 12)
                    .executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR)
            }

            else -> {
                val jkosCoinFeedBackSettingActivity = payload as JkosCoinFeedBackSettingActivity
                ActivityAsyncTask(jkosCoinFeedBackSettingActivity, 16)
                    .executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR)
            }
        }
    }

    /**
     * Insets the current drawing area. For example, a 100×50 size with left 10, top 5, right 10
     * and bottom 5 becomes 80×40, and the canvas origin then moves to (10, 5).
     */
    fun drawWithOffset(left: Float, top: Float, right: Float, bottom: Float) {
        val handle = payload as CompositeHandle
        val canvas = handle.currentCanvas()
        // The size is packed with the width's float bits in the high 32 bits and the height's in
        // the low 32 bits. The insets are subtracted from each axis.
        val newWidth = Float.fromBits((handle.currentSize() shr 32).toInt()) - (right + left)
        val newHeight = Float.fromBits((handle.currentSize() and 4294967295L).toInt()) - (bottom + top)
        // The height bits are masked before the OR, so a negative bit pattern cannot overwrite the
        // width stored in the high half.
        val size = (newWidth.toRawBits().toLong() shl 32) or
                (newHeight.toRawBits().toLong() and 4294967295L)
        // The negated >= comparison also rejects NaN.
        if (!(Float.fromBits((size shr 32).toInt()) >= 0.0f) ||
            !(Float.fromBits((size and 4294967295L).toInt()) >= 0.0f)) {
            ArgumentFailures.raise("Width and height must be greater than or equal to zero")
        }
        // The size check above runs before the resize, so a negative result (insets wider than the
        // area) is reported before any state changes.
        handle.resize(size)
        // Translation follows the resize so that later drawing starts at the inset origin.
        canvas.translate(left, top)
    }

    /**
     * The payload is the kind-14 NodeSet, which is ordered by the depth comparator. The result is
     * whatever NodeSet.remove reports, so false means the node was not present.
     */
    fun removeNode(node: LayoutNode): Boolean {
        if (!node.isAttached) NodeFailures.raise("DepthSortedSet.remove called on an unattached node")
        return (payload as NodeSet).remove(node)
    }

    /**
     * Runs as an Observer of the fragment's view lifecycle owner. A null owner does nothing.
     */
    override fun onChanged(value: Any?) {
        val fragmentLifecycle = value as LifecycleOwner?
        val dialogFragment = payload as DialogFragment
        // Only acts when a lifecycle owner is present and the fragment shows as a dialog.
        if (fragmentLifecycle != null && dialogFragment.mShowsDialog) {
            val fragmentView = dialogFragment.requireView()
            // A view that already has a parent means the fragment was placed in a container, which
            // a dialog cannot use.
            if (fragmentView.parent == null) {
                // A fragment without a dialog leaves its view unattached and raises no error.
                if (dialogFragment.mDialog != null) {
                    if (FragmentManager.isLoggingEnabled(3)) {
                        dialogFragment.mDialog.toString()
                    }
                    // The fragment's root view becomes the whole content of the dialog.
                    dialogFragment.mDialog!!.setContentView(fragmentView)
                }
            } else {
                StateFailures.raise("DialogFragment can not be attached to a container view")
            }
        }
    }

    /**
     * The payload is the RequestVector of kind 7. Only indices below size are read, so unused
     * slots in the backing array are never touched.
     */
    fun resumeAllRequests() {
        val requests = payload as RequestVector
        for (i in 0 until requests.size) {
            val continuation = requests.content[i] as PendingRequest
            // All waiters are resumed first, and the vector is cleared afterwards. A request added
            // during a resume is dropped by the clear without being resumed.
            continuation.continuation.resume(Unit)
        }
        requests.clear()
    }

    /**
     * Rotates the canvas by degrees about a pivot packed with x in the high 32 bits and y in the
     * low 32 bits. For a pivot of (50, 20), the calls are translate(50, 20), rotate(degrees), then
     * translate(-50, -20).
     */
    fun drawScaled(degrees: Float, pivot: Long) {
        val canvas = (payload as CompositeHandle).currentCanvas()
        val intX = (pivot shr 32).toInt()
        val scaledCenterX = Float.fromBits(intX)
        val intY = (pivot and 4294967295L).toInt()
        // Rotates about the pivot by translating to it, rotating, then translating back. The order
        // must stay as it is.
        canvas.translate(scaledCenterX, Float.fromBits(intY))
        canvas.rotate(degrees)
        val centerY = Float.fromBits(intY)
        canvas.translate(-Float.fromBits(intX), -centerY)
    }

    /**
     * Builds exact measure specs from the generator's own size for this context, then hands
     * generation off with a callback that carries them.
     */
    fun measureAndGenerateBadge(context: Context, text: String) {
        val generator = payload as BadgeGeneratorInterface
        // 1073741824 is MeasureSpec.EXACTLY, so the badge is measured at exactly the generator's
        // width and height.
        val widthMeasureSpec = View.MeasureSpec.makeMeasureSpec(generator.badgeWidth(context), 1073741824)
        val heightMeasureSpec = View.MeasureSpec.makeMeasureSpec(generator.badgeHeight(context), 1073741824)
        // The callback gets the specs, this worker, the context and the text, so the result can be
        // measured and reported back without further lookups.
        generator.generate(
            context,
            BadgeMeasureCallback(widthMeasureSpec, heightMeasureSpec, this, context, text)
        )
    }

    /**
     * Scales about a pivot packed like the one in drawScaled. For example, a scale of 2 about (10,
     * 10) moves the point (20, 10) to (30, 10), because each coordinate becomes 10 + 2 × (p − 10).
     */
    fun translateAndScale(scaleX: Float, scaleY: Float, pivot: Long) {
        val canvas = (payload as CompositeHandle).currentCanvas()
        val intX = (pivot shr 32).toInt()
        val widthWithScale = Float.fromBits(intX)
        val intY = (pivot and 4294967295L).toInt()
        // Scales about the pivot, using the same translate, transform, translate-back pattern.
        canvas.translate(widthWithScale, Float.fromBits(intY))
        canvas.scale(scaleX, scaleY)
        val widthValue = Float.fromBits(intY)
        canvas.translate(-Float.fromBits(intX), -widthValue)
    }

    /**
     * Returns the payload itself, with no transformation.
     */
    override fun apply(): FunctionResult = payload as FunctionResult

    /**
     * The payload is a list of AnimationKeyframe items. An empty list fails at list[0] before
     * either animation is built.
     */
    override fun createAnimation(): BaseKeyframeAnimation<Any?, Any?> {
        val list = payload as ArrayList<*>
        // A static first keyframe selects the point animation, and otherwise the path animation is
        // used.
        return if ((list[0] as AnimationKeyframe).isStatic()) {
            PointAnimation(1, list)
        } else {
            PathAnimation(list)
        }
    }

    /**
     * Returns the payload list itself, so changes made through the result change this instance's
     * keyframes.
     */
    override fun getKeyframes(): List<Any?> = payload as ArrayList<Any?>

    override fun isStatic(): Boolean {
        val list = payload as ArrayList<*>
        // Static only when there is exactly one keyframe and that keyframe is static. An empty
        // list is not static.
        return list.size == 1 && (list[0] as AnimationKeyframe).isStatic()
    }

    fun translateCanvas(dx: Float, dy: Float) {
        (payload as CompositeHandle).currentCanvas().translate(dx, dy)
    }

    /**
     * ByteArrayOutputStream.write(int) keeps only the low 8 bits, so the callers' toByte().toInt()
     * sign extension does not change the byte written.
     */
    @Throws(IOException::class)
    fun writeByte(value: Int) {
        (payload as ByteArrayOutputStream).write(value)
    }

    /**
     * For example, tag 4 with three content bytes produces 04 03 followed by the three bytes.
     */
    @Throws(IOException::class)
    fun writeTaggedBytes(tag: Int, bytes: ByteArray) {
        // Order is tag, then length, then content bytes.
        writeByte(tag)
        writeDefiniteLength(bytes.size)
        (payload as ByteArrayOutputStream).write(bytes)
    }

    @Throws(IOException::class)
    fun encodeTo(primitive: EncodedPrimitive) {
        // The primitive encodes through a separate writer in nested mode, and that writer shares
        // this output stream.
        val writer = NestedWriter(1, payload as ByteArrayOutputStream)
        writer.nestedMode = true
        primitive.encode(writer)
    }

    // Short form below 128, otherwise a count byte (0x80 | n) followed by n big-endian length bytes.
    @Throws(IOException::class)
    fun writeDefiniteLength(length: Int) {
        // Definite length encoding. Values up to 127 take one byte. Larger values take a count
        // byte (0x80 | n) followed by n big-endian bytes. For example, 300 is written as 0x82 0x01
        // 0x2C.
        var count: Int
        if (length > 127) {
            var value = length
            count = 1
            while (true) {
                // Unsigned shift, so a negative length still ends the loop, after 4 bytes.
                value = value ushr 8
                if (value == 0) break
                count++
            }
            // count is at most 4 for an Int, so the count byte is always between 0x81 and 0x84.
            writeByte((count or 128).toByte().toInt())
            // Starts at the most significant byte and moves down 8 bits per step.
            var index = (count - 1) * 8
            while (index >= 0) {
                // toByte keeps the low 8 bits of each shifted value, which yields one byte of the
                // length at a time.
                writeByte((length shr index).toByte().toInt())
                index -= 8
            }
        } else {
            writeByte(length.toByte().toInt())
        }
    }

    /**
     * The encodable turns itself into a primitive, and that primitive encodes into this worker, so
     * its bytes go to the payload stream.
     */
    @Throws(IOException::class)
    fun writeObject(encodable: ASN1Encodable?) {
        if (encodable != null) {
            encodable.toASN1Primitive().encode(this)
        } else {
            // A null object is rejected rather than writing nothing.
            Failures.raise("null object detected")
        }
    }

    // Tag numbers of 31 and above use the high-tag-number form in base-128 digits.
    @Throws(IOException::class)
    fun writeTagAndLength(flags: Int, tagNumber: Int) {
        // Tag numbers 0 to 30 fit in the low 5 bits of the identifier byte together with the
        // flags.
        if (tagNumber < 31) {
            writeByte(tagNumber or flags)
        } else {
            // The value 31 in the low bits marks the high-tag-number form, so the tag number
            // follows in base-128 digits.
            writeByte(flags or 31)
            if (tagNumber < 128) {
                writeByte(tagNumber)
            } else {
                // Five digits of 7 bits cover any Int. The digits are filled from the end. Every
                // digit except the last has bit 0x80 set. For example, 200 becomes 0x81 0x48,
                // written from index 3.
                val boundedLengths = ByteArray(5)
                var n = 4
                boundedLengths[4] = (tagNumber and 127).toByte()
                var lengthValue = tagNumber
                // The loop always runs at least once, which this branch allows because tagNumber
                // is at least 128 here. Tracing 20000: the last digit is 0x20, then 156 gives
                // 0x9C, then 1 gives 0x81, so the output is 0x81 0x9C 0x20 starting at index 2.
                do {
                    lengthValue = lengthValue shr 7
                    --n
                    boundedLengths[n] = ((lengthValue and 127) or 128).toByte()
                } while (lengthValue > 127)
                (payload as ByteArrayOutputStream).write(boundedLengths, n, 5 - n)
            }
        }
    }

    /**
     * A non-null drawable is converted by the host before it is wrapped. A null drawable is stored
     * as a DrawableState holding null, so the host's state is replaced either way.
     */
    override fun b(drawable: Drawable?) {
        val host = payload as DrawableStateHost
        host.setState(DrawableState(if (drawable != null) host.convertDrawable(drawable) else null))
    }

    /**
     * The payload is a function that returns the offset, and it is called each time, so a changed
     * offset is picked up on the next positioning.
     */
    override fun calculatePosition(
        anchorBounds: PixelRect,
        windowSize: Long,
        layoutDirection: Direction,
        popupContentSize: Long
    ): Long {
        // The offset and both sizes are packed with x in the high 32 bits and y in the low 32
        // bits.
        val intOffset = ((payload as Function0<*>).invoke() as PixelOffset).packedValue
        // Only the x axis passes the real layout direction, so in right-to-left layouts only the
        // horizontal alignment changes.
        val calculatePopupOffsetX = PositionMath.align(
            anchorBounds.left + (intOffset shr 32).toInt(),
            (popupContentSize shr 32).toInt(),
            (windowSize shr 32).toInt(),
            layoutDirection == Direction.Ltr
        )
        // The vertical axis always aligns as left-to-right, because layout direction only affects
        // x.
        val calculatePopupOffsetY = PositionMath.align(
            anchorBounds.top + (intOffset and 4294967295L).toInt(),
            (popupContentSize and 4294967295L).toInt(),
            (windowSize and 4294967295L).toInt(),
            true
        )
        // The result is packed the same way, with x high and y low.
        return (calculatePopupOffsetY.toLong() and 4294967295L) or
                (calculatePopupOffsetX.toLong() shl 32)
    }

    /**
     * The payload is an Array for every kind except 12. Elements are emitted one at a time, and
     * each emit suspends until the collector accepts the value.
     */
    override suspend fun collect(collector: FlowCollector<Any?>) {
        when (kind) {
            // Kind 12 forwards an upstream flow. Every other kind emits the array elements in
            // order.
            12 -> (payload as SourceFlow).collect(ForwardingCollector(collector, 4))
            else -> {
                val count = (payload as Array<*>).size
                for (index in 0 until count) {
                    collector.emit((payload as Array<*>)[index])
                }
            }
        }
    }

    /**
     * The seven parts are passed in order from first to seventh, so the order in which the holder
     * is filled must match the constructor's parameter order.
     */
    override fun create(): Any {
        val parts = payload as FieldHolder
        return EngineJob<Any?>(
            parts.first as TaskExecutor,
            parts.second as TaskExecutor,
            parts.third as TaskExecutor,
            parts.fourth as TaskExecutor,
            parts.fifth as com.bumptech.glide.load.engine.f,
            parts.sixth as com.bumptech.glide.load.engine.f,
            parts.seventh as CompositeHandle
        )
    }

    /**
     * Inverse of originalToTransformed. Offsets are shifted back by 0, 1 or 2 depending on the
     * insertion point they follow, and the result is clamped to textLength.
     */
    override fun transformedToOriginal(offset: Int): Int {
        // With firstIndex 2, secondIndex 5 and textLength 6, transformed offsets map as 1 to 1, 3
        // to 2, 5 to 4, 7 to 5 and 8 to 6, and anything above 8 clamps to 6.
        val insertionPoints = payload as InsertionPoints
        if (offset <= insertionPoints.firstIndex - 1) return offset
        if (offset <= insertionPoints.secondIndex) return offset - 1
        return if (offset <= insertionPoints.textLength + 1) offset - 2 else insertionPoints.textLength
    }

    /**
     * Adding a node that is already present is left to the NodeSet's own set semantics.
     */
    fun addNode(node: LayoutNode) {
        if (!node.isAttached) NodeFailures.raise("DepthSortedSet.add called on an unattached node")
        (payload as NodeSet).add(node)
    }

    /**
     * If Failures.rejectUri returns instead of throwing, the caller receives null for schemes with
     * ordinal 0 or 1.
     */
    override fun j(imageUri: String): InputStream? {
        val ordinal = UriScheme.ofUri(imageUri).ordinal
        // URIs whose scheme ordinal is 0 or 1 are rejected. Every other scheme is delegated to the
        // wrapped downloader.
        if (ordinal != 0 && ordinal != 1) {
            return (payload as ImageDownloader).j(imageUri)
        }
        Failures.rejectUri()
        return null
    }

    /**
     * Every branch expects message.obj to be a JSONObject with an integer Result and a string
     * Message.
     */
    override fun handleMessage(message: Message?) {
        when (kind) {
            22 -> {
                try {
                    val jSONObject = message!!.obj as JSONObject
                    // Message is read before Result is checked, so a reply without Message is
                    // dropped as a JSONException even when Result is 1.
                    val result = jSONObject.getInt("Result")
                    val resultMessage = jSONObject.getString("Message")
                    val gcmManagmentActivity = payload as GcmManagmentActivity
                    // The inner catch covers a missing ResultObject, so a failed read there is
                    // printed and nothing is shown to the user.
                    try {
                        // A Result of 1 means success. Any other value shows the server's Message
                        // instead.
                        if (result == 1) {
                            (gcmManagmentActivity.items.resultText as TextView).text =
                                jSONObject.getString("ResultObject")
                        } else {
                            gcmManagmentActivity.showMessage(resultMessage)
                        }
                    } catch (e2: JSONException) {
                        e2.printStackTrace()
                    }
                } catch (e: JSONException) {
                    e.printStackTrace()
                }
            }

            24 -> {
                // This is the only branch that catches every Exception, so any failure, including
                // a null message, ends with the same toast as a rejected token.
                val homeActivity = payload as HomeActivity
                try {
                    val o = message!!.obj as JSONObject
                    val result = o.getInt("Result")
                    o.getString("Message")
                    // On success the token, store list and function list are saved before the next
                    // screen opens.
                    if (result == 1) {
                        val jsonobject = o.getJSONObject("ResultObject")
                        SessionStore.saveToken(jsonobject.getString("Token"))
                        SessionStore.saveStoreList(jsonobject.getString("StoreList"))
                        SessionStore.saveFuncs(jsonobject.getString("Funcs"))
                        // The target screen opens only after all three SessionStore writes, so it
                        // can read the saved token.
                        homeActivity.openActivity(
                            homeActivity,
                            ComputerActivity::class.java,
                            null
                        )
                    } else {
                        homeActivity.showToast(homeActivity, R.string.token_illegal)
                    }
                } catch (e: java.lang.Exception) {
                    e.printStackTrace()
                    homeActivity.showToast(homeActivity, R.string.token_illegal)
                }
            }

            26 -> {
                // Photos from the reply are appended to the activity's existing list, which is
                // never cleared here, so repeated successful replies accumulate entries.
                val batchImageActivity = payload as ImageManagementActivity
                try {
                    val o = message!!.obj as JSONObject
                    val result = o.getInt("Result")
                    val resultMessage = o.getString("Message")
                    if (result == 1) {
                        val resultObject = o.getJSONObject("ResultObject")
                        // A null or missing Images field adds no photos, but the photo view is
                        // still refreshed.
                        if (!resultObject.isNull("Images")) {
                            val images = resultObject.getJSONArray("Images")
                            val length = images.length()
                            if (length > 0) {
                                for (i2 in 0..<length) {
                                    val batchImage = ImageManagePhoto(
                                        images.getJSONObject(i2)
                                    )
                                    batchImageActivity.photos.add(batchImage)
                                }
                            }
                        }
                        // The photo view is reloaded from the activity's imageUri on every
                        // successful reply, whether or not images were added.
                        batchImageActivity.binding.photoView.setImageURI(batchImageActivity.imageUri)
                    } else {
                        batchImageActivity.showMessage(resultMessage)
                    }
                } catch (e: JSONException) {
                    e.printStackTrace()
                }
            }

            else -> {
                try {
                    val jSONObject = message!!.obj as JSONObject
                    val result = jSONObject.getInt("Result")
                    val resultMessage = jSONObject.getString("Message")
                    val jkosCoinFeedBackSettingActivity = payload as JkosCoinFeedBackSettingActivity
                    // On success the screen closes through onBackPressed, which takes the same
                    // route as the back button.
                    if (result == 1) jkosCoinFeedBackSettingActivity.onBackPressed()
                    else jkosCoinFeedBackSettingActivity.showMessage(resultMessage)
                } catch (e: JSONException) {
                    e.printStackTrace()
                }
            }
        }
    }

    /**
     * Retrofit calls this on a transport or conversion failure, and the throwable is handed to the
     * waiting DeferredResult.
     */
    override fun onFailure(call: Call<Any?>, t: Throwable) {
        val continuation = payload as DeferredResult
        continuation.completeExceptionally(t)
    }

    /**
     * Every response completes the deferred result normally, whatever its HTTP status, so callers
     * must check the status themselves.
     */
    override fun onResponse(call: Call<Any?>, response: HttpResponse) {
        val continuation = payload as DeferredResult
        continuation.complete(response)
    }

    /**
     * Kind 22 builds the same task as runDeferredTask but passes it to the activity's handleRetry
     * instead of executing it here. Kind 24 only shows the token toast.
     */
    override fun startAction() {
        when (kind) {
            22 -> {
                val gcmManagmentActivity = payload as GcmManagmentActivity
                gcmManagmentActivity.handleRetry(
                    ActivityAsyncTask(gcmManagmentActivity, 7)
                        .also { gcmManagmentActivity.firstLoadTask = it }
                )
            }

            24 -> {
                val homeActivity = payload as HomeActivity
                homeActivity.showToast(homeActivity, R.string.token_illegal)
            }

            26 -> {
                val imageManagementActivity = payload as ImageManagementActivity
                ActivityAsyncTask(imageManagementActivity, 12)
                    .also { imageManagementActivity.handleRetry(it) }
            }

            else -> {
                val jkosCoinFeedBackSettingActivity = payload as JkosCoinFeedBackSettingActivity
                ActivityAsyncTask(jkosCoinFeedBackSettingActivity, 16)
                    .also { jkosCoinFeedBackSettingActivity.handleRetry(it) }
            }
        }
    }

    /**
     * Maps offsets when two characters are inserted, one before firstIndex and one before
     * secondIndex. Offsets past the first insertion shift by 1, and offsets past the second shift
     * by 2. Offsets beyond the text are clamped to textLength + 2.
     */
    override fun originalToTransformed(offset: Int): Int {
        // With firstIndex 2, secondIndex 5 and textLength 6, offsets map as 1 to 1, 2 to 3, 4 to
        // 5, 5 to 7 and 6 to 8, and 7 or more clamps to 8.
        val insertionPoints = payload as InsertionPoints
        if (offset < insertionPoints.firstIndex) return offset
        if (offset < insertionPoints.secondIndex) return offset + 1
        return if (offset <= insertionPoints.textLength) offset + 2 else insertionPoints.textLength + 2
    }

    /**
     * e is passed unchanged to every waiting continuation, and null is allowed.
     */
    fun cancelRequests(e: CancellationException?) {
        val requests = payload as RequestVector
        val size = requests.size
        // The continuations are copied out first, so the cancel loop never reads the vector while
        // it is being cancelled.
        val continuations = arrayOfNulls<CancellableContinuation<*>>(size)
        // The size is read once, so only the requests present at entry are collected.
        for (i in 0..<size) {
            val continuation = requests.content[i] as PendingRequest
            continuations[i] = continuation.continuation
        }
        for (i in 0..<size) {
            continuations[i]!!.h(e)
        }
        // Cancelling every continuation must have emptied the vector. Any request left over
        // raises.
        val expectation = requests.size
        if (expectation != 0) QueueFailures.raise("uncancelled requests present")
    }

    fun drawPath(path: Path) {
        val canvas = (payload as CompositeHandle).currentCanvas()

        canvas.j(path)
    }

    /**
     * Kind 0 reports the CancellationSource's current flag, and kind 14 delegates to the NodeSet.
     * Every other kind uses the default object string.
     */
    override fun toString(): String = when (kind) {
        0 -> "${TaggedWorker::class.java.name}@${Integer.toHexString(hashCode())}[cancellationRequested=${(payload as CancellationSource).isCancellationRequested()}]"
        14 -> (payload as NodeSet).toString()
        else -> super.toString()
    }

    /**
     * The payload is the history fragment. The item's order id and order number travel as extras
     * under the keys order_id and order_number.
     */
    override fun openTransactionDetail(itemIndex: Int) {
        val bundle = Bundle()
        val fragment = payload as HistoryFragment
        // itemIndex indexes the fragment's full item list.
        val item = fragment.allItems[itemIndex] as ListItemContent
        bundle.putString("order_id", item.orderId)
        bundle.putString("order_number", item.orderNumber)
        val intent = Intent(fragment.context, TransactionInfoActivity::class.java)
        intent.putExtras(bundle)
        // Request code 0. The transition override must follow the start call to affect this
        // launch.
        fragment.startActivityForResult(intent, 0)
        fragment.hostActivity.overridePendingTransition(
            R.anim.anim_right_to_left_in,
            R.anim.anim_right_to_left_out
        )
    }

    /**
     * Passes the four edges and clipOp unchanged to the current canvas.
     */
    fun drawArc(left: Float, top: Float, right: Float, bottom: Float, clipOp: Int) {
        val draw = (payload as CompositeHandle).currentCanvas()
        draw.m(left, top, right, bottom, clipOp)
    }

    /**
     * Writes at the parcel's current position, so calls must follow the same order the reader
     * expects.
     */
    fun writeByteToParcel(b: Byte) {
        (payload as Parcel).writeByte(b)
    }

    fun writeFloatToParcel(f: Float) {
        (payload as Parcel).writeFloat(f)
    }

    /**
     * Writes a one-byte type code, then the float value only for a non-zero type. For example, a
     * unit of type 0x100000000 with value 14 writes byte 1, then 14.0f.
     */
    fun writeDimension(textUnit: Long) {
        val b = TextUnits.typeOf(textUnit)
        // Type codes: 0 is written as 0, 0x100000000 as 1 and 0x200000000 as 2. Any other type
        // also falls back to 0.
        val byteValue: Byte = if (TextUnitTypes.equal(b, 0L)) {
            0.toByte()
        } else if (TextUnitTypes.equal(b, 0x100000000L)) {
            1.toByte()
        } else {
            if (TextUnitTypes.equal(b, 0x200000000L)) {
                2.toByte()
            } else {
                0.toByte()
            }
        }

        writeByteToParcel(byteValue)

        val value = TextUnits.typeOf(textUnit)
        // The float value follows only when the type is not 0, so a reader must check the byte
        // first.
        if (!TextUnitTypes.equal(value, 0L)) {
            val dimensionValue = TextUnits.valueOf(textUnit)
            writeFloatToParcel(dimensionValue)
        }
    }

    /**
     * Holds the payload factory used by the Int constructor, the keyframe builder used by the
     * array constructor, and a static gallery helper.
     */
    companion object {
        /**
         * Kind 7 starts with room for 16 pending requests. Kind 18 has no payload. Unlisted kinds
         * get a counter that starts at zero.
         */
        private fun initialPayload(kind: Int): Any? = when (kind) {
            7 -> RequestVector(arrayOfNulls<PendingRequest>(16))
            9 -> LazyValue(InitializerLambda(10))
            14 -> NodeSet(NodeComparators.depthComparator)
            18 -> null
            else -> AtomicInteger(0)
        }

        // One row of arc segments per interval between consecutive time points.
        private fun buildKeyframes(
            ints: IntArray,
            fs: FloatArray,
            fs1: Array<FloatArray>
        ): Array<Array<ArcSegment?>?> {
            // There is one keyframe row per interval, so fs1 needs at least fs.size rows and ints
            // needs fs.size - 1 entries. Empty fs is not allowed, because a negative count throws.
            val count = fs.size - 1
            val keyframes = arrayOfNulls<Array<ArcSegment?>>(count)
            // Both values start at 1, so a leading code of 3 gives mode 2.
            var lastVerticalMode = 1
            var mode = 1
            for (i in 0 until count) {
                // A code outside 0 to 5 matches no branch, so the interval keeps the previous
                // interval's mode, or 1 for the first interval.
                when (ints[i]) {
                    0 -> mode = 3
                    1 -> {
                        lastVerticalMode = 1
                        mode = lastVerticalMode
                    }
                    2 -> {
                        lastVerticalMode = 2
                        mode = lastVerticalMode
                    }
                    3 -> {
                        // Mode 3 alternates from the previous vertical mode (1 becomes 2, 2
                        // becomes 1), and the result is kept for the next interval. Modes 0, 4 and
                        // 5 leave the remembered mode untouched.
                        lastVerticalMode = if (lastVerticalMode == 1) 2 else 1
                        mode = lastVerticalMode
                    }
                    4 -> mode = 4
                    5 -> mode = 5
                }
                val start = fs1[i]
                val end = fs1[i + 1]
                // The row length is half the number of start values, rounded up.
                val list = arrayOfNulls<ArcSegment>(start.size / 2 + start.size % 2)
                for (j in list.indices) {
                    val index = j * 2
                    // Each segment takes coordinate pairs (index, index + 1) from the start row
                    // and the end row.
                    list[j] = ArcSegment(fs[i], fs[i + 1], start[index], mode, start[index + 1], end[index], end[index + 1])
                }
                keyframes[i] = list
            }
            return keyframes
        }

        @JvmStatic
        @Throws(IOException::class)
        fun saveBitmapToGallery(context: Context?, bitmap: Bitmap?, fileName: String?) {
            var uri: Uri? = null
            var out: OutputStream? = null
            var file: File? = null
            try {
                // API 29 and later insert the image through MediaStore into the Pictures relative
                // path. Older versions write a file directly into the public Pictures directory.
                if (Build.VERSION.SDK_INT >= 29) {
                    val contentResolver = context!!.contentResolver
                    val contentValues = ContentValues()
                    contentValues.put("_display_name", fileName)
                    contentValues.put("mime_type", "image/png")
                    contentValues.put(
                        "relative_path", Environment.DIRECTORY_PICTURES
                    )

                    uri = contentResolver.insert(
                        MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues
                    )

                    // If the insert fails, the method returns without writing anything.
                    if (uri == null) {
                        return
                    }
                    out = contentResolver.openOutputStream(uri)
                    file = null
                } else {
                    val imagesDir = File(
                        Environment.getExternalStoragePublicDirectory(
                            Environment.DIRECTORY_PICTURES
                        ).toString()
                    )

                    // mkdir creates only the last directory level.
                    if (!imagesDir.exists()) {
                        imagesDir.mkdir()
                    }

                    val image = File(imagesDir, fileName)
                    file = image

                    out = FileOutputStream(image)
                    uri = null
                }

                val format = Bitmap.CompressFormat.PNG

                // PNG is lossless, so the quality value 90 has no effect.
                bitmap!!.compress(format, 90, out!!)
                out.flush()
            } catch (e: Throwable) {
                if (out != null) {
                    out.close()
                }
                throw e
            }
            out!!.close()

            // Only directly written files need a media scan to appear in the gallery. MediaStore
            // inserts are indexed already.
            if (file != null) {
                // scan a mediafile file for display in gallery
                MediaScannerConnection.scanFile(
                    context, arrayOf<String?>(file.toString()), null, null
                )
                // For the direct-file path, uri is rebuilt from the file after the scan request,
                // so both paths end with a uri that points to the saved image.
                uri = Uri.fromFile(file)
            }
            uri.toString()
        }
    }
}
