package unnamed

import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.os.Build
import android.os.Bundle
import android.text.InputFilter
import android.text.method.TransformationMethod
import android.view.View
import android.view.ViewParent
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputConnection
import android.widget.TextView
import androidx.appcompat.widget.WithHint
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.layout.Measurable
import androidx.constraintlayout.compose.ConstraintLayoutTagParentData
import androidx.datastore.core.InitializerApi
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.savedstate.SavedStateRegistryOwner
import iso.ISOException
import java.io.Closeable
import java.io.File
import java.io.IOException
import java.lang.invoke.MethodHandles
import java.lang.reflect.Constructor
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method
import java.text.ParseException
import java.util.Arrays
import java.util.Collections
import java.util.LinkedHashMap
import java.util.Locale
import kotlinx.serialization.KSerializer
import org.spongycastle.asn1.ASN1ParsingException
import org.spongycastle.asn1.x500.X500NameStyle

/**
 * Abstract: only the X500NameStyle members b and c and stringToValueHex have bodies here, so each
 * concrete subclass must supply the filter, enable, all-caps, packet and transformation members
 * declared at the end.
 */
abstract class IsoFormatUtil : X500NameStyle {

    companion object {
        /**
         * Holds the MethodHandles.Lookup constructor taking (Class, int). It stays null until the
         * first invokeSpecialMethod call, which makes it accessible and stores it here for later
         * calls.
         */
        @JvmField
        var lookupConstructor: Constructor<*>? = null

        /**
         * Filled by setZElevationEnabled on API levels below P. It stays null if Canvas has no
         * such declared method, and the matching branch then does nothing.
         */
        @JvmField
        var insertReorderBarrierMethod: Method? = null

        @JvmField
        var insertInorderBarrierMethod: Method? = null

        /**
         * Set to true after the first lookup attempt, whether or not the methods were found, so
         * later calls skip getDeclaredMethod entirely.
         */
        @JvmField
        var barrierMethodsResolved = false

        /**
         * Shared zero-length arrays. Having no elements, they can be handed to any caller without
         * a fresh allocation.
         */
        @JvmField
        val EMPTY_INTS = IntArray(0)

        @JvmField
        val EMPTY_LONGS = LongArray(0)

        @JvmField
        val EMPTY_OBJECTS = arrayOfNulls<Any>(0)

        @JvmField
        val FALSE_BOX = BooleanBox(false)

        @JvmField
        val COMPLETING_ALREADY = NamedSymbol("COMPLETING_ALREADY")

        @JvmField
        val COMPLETING_WAITING_CHILDREN = NamedSymbol("COMPLETING_WAITING_CHILDREN")

        @JvmField
        val COMPLETING_RETRY = NamedSymbol("COMPLETING_RETRY")

        @JvmField
        val TOO_LATE_TO_CANCEL = NamedSymbol("TOO_LATE_TO_CANCEL")

        @JvmField
        val SEALED = NamedSymbol("SEALED")

        @JvmField
        val INACTIVE_STATE = ActivityState(false)

        @JvmField
        val ACTIVE_STATE = ActivityState(true)

        @JvmField
        val NULL = NamedSymbol("NULL")

        @JvmField
        val UNINITIALIZED = NamedSymbol("UNINITIALIZED")

        @JvmField
        val EMPTY_SERIALIZERS = arrayOf<KSerializer<*>>()

        /**
         * createSavedStateHandle uses these three keys to read the registry owner, store owner and
         * default arguments from extras.map. The integer is only what each key's constructor
         * receives.
         */
        @JvmField
        val SAVED_STATE_REGISTRY_OWNER_KEY = RegistryOwnerKey(17)

        @JvmField
        val VIEW_MODEL_STORE_OWNER_KEY = StoreOwnerKey(17)

        @JvmField
        val DEFAULT_ARGS_KEY = DefaultArgsKey(18)

        @JvmField
        val EMPTY_LONG_MAP = LongObjectMap(0, LongArray(0), arrayOfNulls<Any>(0))

        /**
         * Each token is a distinct plain Any, so under the default equals it is equal only to
         * itself and can serve as an identity marker.
         */
        @JvmField
        val FIRST_TOKEN = Any()

        @JvmField
        val SECOND_TOKEN = Any()

        @JvmField
        val THIRD_TOKEN = Any()

        @JvmField
        val FOURTH_TOKEN = Any()

        @JvmField
        val FIFTH_TOKEN = Any()

        /**
         * Deletes all files (non-directories) in the specified directory.
         *
         * @param dirPath absolute path of the directory
         */
        @JvmStatic
        fun deleteFilesIn(dirPath: String) {
            // Does nothing when the path is missing or names a regular file; no exception is
            // raised for either case.
            val dir = File(dirPath)
            if (dir.exists() && dir.isDirectory) {
                // list() yields bare names, not paths, so each one is joined back onto dirPath
                // below.
                val fileList = dir.list()
                for (fileName in fileList!!) {
                    val separator = File.separator
                    // Avoids a doubled separator: "/tmp/x/" plus "a.jpg" gives "/tmp/x/a.jpg"
                    // directly, while "/tmp/x" goes through PathStrings.joinPath with the
                    // separator in between.
                    val file = if (dirPath.endsWith(separator)) {
                        File(dirPath + fileName)
                    } else {
                        File(PathStrings.joinPath(dirPath, separator, fileName))
                    }
                    // Subdirectories are skipped, not recursed into. delete's boolean result is
                    // ignored, so a file that cannot be removed stays without any signal to the
                    // caller.
                    if (file.isFile) {
                        file.delete()
                    }
                }
            }
        }

        /**
         * Registers a StateHandlesProvider on the owner's registry under the internal key and
         * attaches a lifecycle observer for it. This must happen before createSavedStateHandle is
         * used with the same owner.
         */
        @JvmStatic
        fun enableSavedStateHandles(owner: SavedStateRegistryOwner) {
            // Allowed only while the lifecycle is INITIALIZED or CREATED. Any later state goes to
            // Failures.throwIllegalArgument with "Failed requirement." and returns without
            // registering anything.
            val state = owner.lifecycle.currentState()
            if (state != LifecycleState.INITIALIZED && state != LifecycleState.CREATED) {
                Failures.throwIllegalArgument("Failed requirement.")
                return
            }
            // The provider is registered, and the observer added, only when b() on the registry
            // returns null.
            if (owner.savedStateRegistry.b() == null) {
                // The same owner is cast to ViewModelStoreOwner. An owner that does not implement
                // it fails here with ClassCastException before anything is registered.
                val provider = StateHandlesProvider(owner.savedStateRegistry, owner as ViewModelStoreOwner)
                // createSavedStateHandle later requires the registry to hand back a
                // StateHandlesProvider. Otherwise it reports that enableSavedStateHandles() was
                // not called first.
                owner.savedStateRegistry.registerSavedStateProvider(
                    "androidx.lifecycle.internal.SavedStateHandlesProvider", provider
                )
                owner.lifecycle.addObserver(SavedStateObserver(3, provider))
            }
        }

        /**
         * Enables/disables canvas Z-elevation drawing barriers.
         */
        @JvmStatic
        fun setZElevationEnabled(canvas: Canvas, enabled: Boolean) {
            // Three paths. Q and above use the public enableZ/disableZ. P goes to
            // StateErrors.throwIllegalState. Every level below P calls non-public Canvas methods
            // through reflection.
            val api = Build.VERSION.SDK_INT
            if (api >= Build.VERSION_CODES.Q) {
                if (enabled) {
                    canvas.enableZ()
                } else {
                    canvas.disableZ()
                }
            } else if (api != Build.VERSION_CODES.P) {
                // Lookups are cached in the companion fields. If the first getDeclaredMethod
                // succeeds and the second throws, insertReorderBarrierMethod stays set and
                // insertInorderBarrierMethod stays null.
                if (!barrierMethodsResolved) {
                    try {
                        insertReorderBarrierMethod = Canvas::class.java.getDeclaredMethod("insertReorderBarrier").also {
                            // setAccessible lets invoke reach a method that getDeclaredMethod
                            // found but that is not public.
                            it.isAccessible = true
                        }
                        insertInorderBarrierMethod = Canvas::class.java.getDeclaredMethod("insertInorderBarrier").also {
                            it.isAccessible = true
                        }
                    } catch (e: NoSuchMethodException) {
                        // Method not available on this device, will be no-op
                    }
                    barrierMethodsResolved = true
                }
                try {
                    if (enabled) {
                        // enabled calls insertReorderBarrier and disabled calls
                        // insertInorderBarrier. A null cached method makes either call a no-op
                        // through the safe call.
                        insertReorderBarrierMethod?.invoke(canvas)
                    }
                    if (!enabled) {
                        insertInorderBarrierMethod?.invoke(canvas)
                    }
                } catch (e: IllegalAccessException) {
                    // ignore
                } catch (e: InvocationTargetException) {
                    // A failure thrown inside the Canvas method arrives wrapped. Its cause is
                    // handed to ThrowableUtil.throwRuntimeWrapping, while access failures above
                    // are dropped.
                    ThrowableUtil.throwRuntimeWrapping(e.cause)
                }
            } else {
                StateErrors.throwIllegalState("This method doesn't work on Pie!")
            }
        }

        /** Reads the float stored in the upper 32 bits. */
        @JvmStatic
        fun unpackHighFloat(value: Long): Float {
            // shr 32 followed by toInt keeps bits 32 to 63 as raw float bits. For example,
            // packFloatPair(1.5f) gives a Long whose upper half reads back here as 1.5f.
            return java.lang.Float.intBitsToFloat((value shr 32).toInt())
        }

        @JvmStatic
        fun hasToggleOrSelection(node: SemanticsConfigHolder): Boolean {
            // True when the node has a Selected entry and its role is absent or not 4, or when it
            // has any ToggleableState. A Selected entry alone under role 4 gives false.
            val config = node.unmergedConfig
            val toggleKey = SemanticsProperties.ToggleableState
            val toggle = config.props.getOrNull(toggleKey) as ToggleValue?
            val props = node.unmergedConfig.props
            val role = props.getOrNull(SemanticsProperties.Role) as RoleValue?
            val hasToggle = toggle != null
            val selected = props.getOrNull(SemanticsProperties.Selected) as Boolean?
            if (selected != null && (role == null || role.value != 4)) {
                return true
            }
            return hasToggle
        }

        /** Builds the spoken state text from toggle, selection, progress and empty-text state. */
        @JvmStatic
        fun stateDescriptionOf(node: SemanticsConfigHolder, resources: Resources): String? {
            // Because the start is fixed at 0, the progress fraction below is current divided by
            // the range end.
            val rangeStart = 0.0f
            val config = node.unmergedConfig
            val unmerged = node.unmergedConfig
            val descriptionKey = SemanticsProperties.StateDescription
            // An explicit StateDescription wins: every later branch fills description only while
            // it is still null. The EditableText branch at the end is the exception and overwrites
            // it.
            var description: Any? = config.props.getOrNull(descriptionKey)
            var emptyState: String? = null
            val props = unmerged.props
            val toggle = props.getOrNull(SemanticsProperties.ToggleableState) as ToggleValue?
            val role = props.getOrNull(SemanticsProperties.Role) as RoleValue?
            if (toggle != null) {
                // Ordinals 0 and 1 give on or off text only for role 2 with no existing
                // description. Ordinal 2 gives the indeterminate text for any role. Any other
                // ordinal goes to Failures.throwNoWhenBranch and returns null.
                when (toggle.ordinal) {
                    0 -> if (role != null && role.value == 2 && description == null) {
                        description = resources.getString(UiStrings.state_on)
                    }
                    1 -> if (role != null && role.value == 2 && description == null) {
                        description = resources.getString(UiStrings.state_off)
                    }
                    2 -> if (description == null) {
                        description = resources.getString(UiStrings.indeterminate)
                    }
                    else -> {
                        Failures.throwNoWhenBranch()
                        return null
                    }
                }
            }
            val selected = props.getOrNull(SemanticsProperties.Selected) as Boolean?
            if (selected != null) {
                // Role 4 suppresses the selected or not-selected text, the same rule
                // hasToggleOrSelection applies.
                if ((role == null || role.value != 4) && description == null) {
                    description = if (selected) {
                        resources.getString(UiStrings.selected)
                    } else {
                        resources.getString(UiStrings.not_selected)
                    }
                }
            }
            val progress = props.getOrNull(SemanticsProperties.ProgressBarRangeInfo) as ProgressInfo?
            if (progress != null) {
                // This is an identity check against the shared INDETERMINATE instance. That case
                // gets the in-progress text instead of a percentage.
                if (progress !== ProgressInfo.INDETERMINATE) {
                    if (description == null) {
                        val end = progress.range.end
                        // A zero-length range yields 0 instead of dividing by zero; the two checks
                        // below then keep the fraction inside 0 to 1.
                        var fraction = if (end - rangeStart == 0.0f) {
                            0.0f
                        } else {
                            (progress.current - rangeStart) / (end - rangeStart)
                        }
                        if (fraction < 0.0f) {
                            fraction = 0.0f
                        }
                        if (fraction > 1.0f) {
                            fraction = 1.0f
                        }
                        // Only an exact 0 or 1 fraction reports 0 or 100. Rounded values go to
                        // CommonUtil.clamp with bounds 1 and 99, so a fraction of 0.004 (rounding
                        // to 0) reports 1, and 0.996 (rounding to 100) reports 99.
                        val percent = if (fraction == 0.0f) 0
                        else if (fraction == 1.0f) 100
                        else CommonUtil.clamp(Math.round(fraction * 100.0f), 1, 99)
                        description = resources.getString(UiStrings.template_percent, percent)
                    }
                } else if (description == null) {
                    description = resources.getString(UiStrings.in_progress)
                }
            }
            val editableKey = SemanticsProperties.EditableText
            // For editable nodes the earlier result is replaced. Description becomes the
            // empty-state text when the merged config has no content description, no text and an
            // empty or missing editable text, and null otherwise, so toggle, selection and
            // progress text are dropped.
            if (props.contains(editableKey)) {
                // A new holder is built from the same outer node, layout node and unmerged config
                // with true as its second argument. The three checks below read its config()
                // rather than the unmerged properties above.
                val merged = SemanticsConfigHolder(node.outerNode, true, node.layoutNode, unmerged).config().props
                val descriptions = merged.getOrNull(SemanticsProperties.ContentDescription) as Collection<*>?
                if (descriptions == null || descriptions.isEmpty()) {
                    val texts = merged.getOrNull(SemanticsProperties.Text) as Collection<*>?
                    if (texts == null || texts.isEmpty()) {
                        val editable = merged.getOrNull(editableKey) as CharSequence?
                        if (editable == null || editable.length == 0) {
                            emptyState = resources.getString(UiStrings.state_empty)
                        }
                    }
                }
                description = emptyState
            }
            // The cast holds only if any StateDescription found above is a String or null; every
            // value set here is a String or null.
            return description as String?
        }

        /** Editable text if present, otherwise the first text entry. */
        @JvmStatic
        fun textOf(node: SemanticsConfigHolder): StyledText? {
            // Both lookups always run. EditableText takes priority, and the fallback is the first
            // Text entry, which is null when the list is missing or empty.
            val config = node.unmergedConfig
            val editable = config.props.getOrNull(SemanticsProperties.EditableText) as StyledText?
            var fromList: StyledText? = null
            val unmerged = node.unmergedConfig
            val texts = unmerged.props.getOrNull(SemanticsProperties.Text) as List<*>?
            if (texts != null) {
                fromList = CollectionUtil.firstOrNull(texts) as StyledText?
            }
            if (editable == null) {
                return fromList
            }
            return editable
        }

        @JvmStatic
        fun savedStateHandlesVm(owner: ViewModelStoreOwner): SavedStateHandlesVm {
            // Extras come from the owner's default creation extras when it offers a default
            // factory, and from the shared empty instance otherwise.
            val factory = SavedStateHandlesFactory()
            val extras: ModelExtras = if (owner is HasDefaultViewModelProviderFactory) {
                owner.defaultViewModelCreationExtras
            } else {
                EmptyModelExtras.INSTANCE
            }
            val viewModelStore = owner.viewModelStore
            // The fixed key ties one SavedStateHandlesVm to the owner's store.
            // createSavedStateHandle keeps its per-key handles in that model's handles map.
            return ModelProvider(viewModelStore, factory, extras)
                .get(SavedStateHandlesVm::class, "androidx.lifecycle.internal.SavedStateHandlesVM") as SavedStateHandlesVm
        }

        @JvmStatic
        fun hexCharToByte(ch: Char): Byte {
            // Accepts both letter cases; anything else gives -1. For example, 'c' gives 12 and 'g'
            // gives -1.
            return when {
                ch in '0'..'9' -> (ch - '0')
                ch in 'a'..'f' -> (ch - 'a' + 10)
                ch in 'A'..'F' -> (ch - 'A' + 10)
                else -> -1
            }.toByte()
        }

        @JvmStatic
        fun parseHexBytes(hexString: String?): ByteArray? {
            var hex = hexString
            if (hex != null && hex.length > 0) {
                try {
                    // An odd length gets a leading zero, so "ABC" decodes as the two bytes 0A and
                    // BC.
                    if (hex.length % 2 != 0) {
                        hex = "0$hex"
                    }
                    val textSize = hex.length / 2
                    val byteArray = ByteArray(textSize)
                    for (i in 0 until textSize) {
                        val k = i * 2
                        val next = k + 1
                        // Integer.decode on "0x" plus two digits yields 0 to 255, kept as signed
                        // bytes, so "FF" becomes -1. A non-hex pair throws NumberFormatException,
                        // which the catch turns into null.
                        byteArray[i] = Integer.decode("0x" + hex.substring(k, next) + hex.substring(next, k + 2)).toByte()
                    }
                    return byteArray
                } catch (e: Exception) {
                    return null
                }
            }
            // Null or empty input also gives null.
            return null
        }

        @JvmStatic
        fun hexToString(hex: String?): String? {
            // Null or empty input gives null rather than an empty string.
            if (hex == null || hex.isEmpty()) return null
            val sb = StringBuilder()
            var ix = 0
            // Each pair of hex digits becomes one char code from 0 to 255, so "4142" gives "AB".
            // An odd length makes substring throw on the last pair, and a non-hex pair throws
            // NumberFormatException; neither is caught here.
            while (ix < hex.length) {
                sb.append(hex.substring(ix, ix + 2).toInt(16).toChar())
                ix += 2
            }
            return sb.toString()
        }

        /**
         * Writes [value] as decimal digits packed two per byte into a [length]-byte array,
         * right-aligned; longer results are cut to [length] bytes.
         */
        @JvmStatic
        fun intToPaddedBytes(value: Int, length: Int): ByteArray? {
            // Negative values and non-positive lengths give null.
            if (value >= 0 && length > 0) {
                try {
                    val byteArray = ByteArray(length)
                    Arrays.fill(byteArray, 0.toByte())
                    val byteArray2: ByteArray?
                    if (value < 0) {
                        byteArray2 = null
                    } else {
                        // The decimal digits are read back as hex pairs, which packs them as BCD:
                        // 1234 becomes the bytes 12 34.
                        val string = String.format("%d", value)
                        // An odd digit count gets a leading zero, so 123 becomes "0123", which is
                        // 01 23.
                        byteArray2 = hexToBytes(if (string.length % 2 != 0) "0$string" else string)
                    }
                    // Shorter results are right-aligned into the zero-filled array: 1234 with
                    // length 4 gives 00 00 12 34.
                    if (byteArray2!!.size < length) {
                        System.arraycopy(byteArray2, 0, byteArray, length - byteArray2.size, byteArray2.size)
                        return byteArray
                    }
                    if (byteArray2.size <= 0) {
                        return null
                    }
                    // Results of length bytes or more keep only their leading bytes. For example,
                    // 123456 with length 2 gives 12 34, dropping the low digits 56.
                    var n2 = length
                    if (n2 < 0 || byteArray2.size < n2) {
                        n2 = byteArray2.size
                    }
                    val trimmed = ByteArray(n2)
                    System.arraycopy(byteArray2, 0, trimmed, 0, n2)
                    return trimmed
                } catch (e: Exception) {
                    return null
                }
            }
            return null
        }

        /** Invokes [method] non-virtually on [receiver], as declared in [declaringClass]. */
        @JvmStatic
        @Throws(Throwable::class)
        fun invokeSpecialMethod(method: Method, declaringClass: Class<*>, receiver: Any?, args: Array<Any?>): Any? {
            // The Lookup(Class, int) constructor is found and made accessible on the first call,
            // then reused from lookupConstructor.
            var constructor = lookupConstructor
            if (constructor == null) {
                constructor = MethodHandles.Lookup::class.java.getDeclaredConstructor(
                    Class::class.java, Int::class.javaPrimitiveType
                )
                constructor.isAccessible = true
                lookupConstructor = constructor
            }
            // A Lookup is created for declaringClass with -1 as its int argument. unreflectSpecial
            // then targets declaringClass's own implementation of method, so an override in
            // receiver's class is not dispatched to. Exceptions from the target propagate
            // unchanged.
            return (constructor!!.newInstance(declaringClass, -1) as MethodHandles.Lookup)
                .unreflectSpecial(method, declaringClass)
                .bindTo(receiver)
                .invokeWithArguments(*args)
        }

        @JvmStatic
        fun isSecondBitSet(value: Long): Boolean {
            // Mask 2 tests bit 1: 6 gives true and 5 gives false.
            return (value and 2L) != 0L
        }

        @JvmStatic
        fun isLowBitSet(value: Long): Boolean {
            // Mask 1 tests bit 0: 5 gives true and 6 gives false.
            return (value and 1L) != 0L
        }

        /**
         * Encodes the value as 4 big-endian bytes.
         */
        @JvmStatic
        fun packLongToBytes(value: Long): ByteArray {
            // Successive division by powers of 256 splits the value. For 0 to 0xFFFFFFFF this is
            // plain big-endian, so 0x01020304 gives 01 02 03 04. Bits above 32 are cut off when
            // the first quotient is narrowed by toByte.
            val byte3 = (value / 0x1000000L).toByte()
            val rem1 = value % 0x1000000L
            val byte2 = (rem1 / 0x10000L).toByte()
            val rem2 = rem1 % 0x10000L
            val byte1 = (rem2 / 0x100L).toByte()
            val byte0 = (rem2 % 0x100L).toByte()
            return byteArrayOf(byte3, byte2, byte1, byte0)
        }

        @JvmStatic
        fun zeroPadLong(length: Int, value: Long): String {
            // A string of length zeros is built, and only its tail past the digits' length is
            // prepended. If StringConcat.withLong gives "42", a length of 5 yields "00042".
            var bucket1 = ""
            for (index in 0 until length) {
                bucket1 += "0"
            }
            val result = StringConcat.withLong(value, "")
            // Digit strings longer than length come back unpadded, not cut.
            if (length < result.length) {
                return result
            }
            return bucket1.substring(result.length) + result
        }

        /** Copies the hint of the nearest [WithHint] parent into the editor info. */
        @JvmStatic
        fun setHintFromParent(connection: InputConnection?, info: EditorInfo, view: TextView) {
            // Acts only when there is a connection and the editor info has no hint yet, so an
            // existing hint is kept.
            if (connection != null && info.hintText == null) {
                var parent: ViewParent? = view.parent
                // Walks up while the parent is a View and stops at the first WithHint. Reaching a
                // parent that is not a View ends the walk with info left unchanged.
                while (parent is View) {
                    if (parent is WithHint) {
                        info.hintText = (parent as WithHint).hint
                        return
                    }
                    parent = parent.parent
                }
            }
        }

        @JvmStatic
        fun createCoroutineScope(format: String): DataStoreDelegate {
            // format becomes the DataStoreDelegate's first argument. The delegate also receives
            // null, this FunctionDispatcher and a scope built from the IO dispatcher combined with
            // the supervisor job.
            val exceptionHandler = FunctionDispatcher(15)
            val defaultDispatcher = DispatcherSet.DEFAULT
            val ioDispatcher = IoDispatcher.INSTANCE
            val supervisor = JobFactory.supervisorJob()
            val scope = ScopeFactory.scopeOf(kotlin.coroutines.e.c(ioDispatcher, supervisor))
            return DataStoreDelegate(format, null, exceptionHandler, scope)
        }

        @JvmStatic
        fun componentsEqual(first: NameComponent, second: NameComponent): Boolean {
            // Multi-valued components match only other multi-valued ones with the same count,
            // compared pairwise in the same order. Single-valued components compare just their
            // first entries. A single-valued and a multi-valued component are never equal.
            if (first.isMultiValued()) {
                if (second.isMultiValued()) {
                    val firstValues = first.typesAndValues()
                    val secondValues = second.typesAndValues()
                    if (firstValues.size == secondValues.size) {
                        var index = 0
                        while (index != firstValues.size) {
                            if (!CommonUtil.valuesEqual(firstValues[index], secondValues[index])) {
                                return false
                            }
                            index++
                        }
                        return true
                    }
                }
            } else if (!second.isMultiValued()) {
                return CommonUtil.valuesEqual(first.first(), second.first())
            }
            return false
        }

        @JvmStatic
        fun unwrapFailure(value: Any?): Any? {
            // A FailedResult is replaced by ResultUtil.failure of its cause; any other value, null
            // included, passes through unchanged.
            return if (value is FailedResult) ResultUtil.failure(value.cause) else value
        }

        @JvmStatic
        fun rememberMeasurePolicy(
            scope: LayoutScopeSpec,
            state: MutableState<*>,
            measurer: LayoutMeasurer,
            composer: Composer,
        ): ValuePair {
            composer.f(-441911751)
            composer.f(-3687241)
            var cached = composer.g()
            val empty = ComposeSlots.EMPTY
            // The constraint set is built only when the slot read back equals ComposeSlots.EMPTY,
            // and after construction it is passed to composer.E. Reads that return a stored
            // instance skip construction.
            if (cached === empty) {
                cached = InlineConstraintSet(scope)
                composer.E(cached)
            }
            composer.I()
            val constraintSet = cached as InlineConstraintSet
            val optimizationLevel: Int = 257
            composer.f(-3686930)
            val changed = composer.K(optimizationLevel)
            var policy = composer.g()
            // A new policy pair is built when K(optimizationLevel) returns true or the slot is
            // empty; otherwise the stored pair is returned.
            if (changed || policy === empty) {
                val measurePolicy = LayoutMeasurePolicy(measurer, constraintSet, state)
                val updater = StateUpdater(6, state, constraintSet)
                // The measure policy and the StateUpdater share the same state and
                // InlineConstraintSet, so both work on one constraint set.
                policy = ValuePair(measurePolicy, updater)
                composer.E(policy)
            }
            composer.I()
            val result = policy as ValuePair
            composer.I()
            return result
        }

        @JvmStatic
        fun toHexCodes(str: String?): String? {
            // Null or empty input gives null.
            if (str != null && str.isNotEmpty()) {
                var sb = ""
                for (i in str.indices) {
                    val s = str.substring(i, i + 1)
                    // Only the first byte of each character's default-charset encoding is kept,
                    // formatted as two uppercase digits. So "A1" gives "4131", and a character
                    // that encodes to several bytes contributes only its first.
                    sb += String.format("%02X", s.toByteArray()[0])
                }
                return sb
            }
            return null
        }

        @JvmStatic
        fun padDecimal(value: Long): String {
            // Numbers are right-aligned in at least 10 columns, so 42 gives eight spaces followed
            // by "42". Longer numbers keep all their digits.
            val locale = Locale.CHINESE
            val number = String.format(locale, "%10d", value)
            return String.format(locale, "%-10s", number)
        }

        @JvmStatic
        fun zeroPadFormat(width: Int, value: Long): String {
            // The pattern is built around width, so width 6 and value 42 give "000042". Longer
            // values are not cut.
            val pattern = FormatParts.surroundInt(width, "%0", "d")
            return String.format(Locale.CHINESE, pattern, value)
        }

        @JvmStatic
        fun solidStroke(width: Float, color: Long): StrokeSpec {
            return StrokeSpec(width, SolidFill(color))
        }

        @JvmStatic
        fun packFloatPair(a: Float): Long {
            // The raw bits of a fill both the upper and lower 32 bits. The lower half is masked so
            // sign extension cannot overwrite the upper half: -1.0f gives 0xBF800000BF800000.
            return (java.lang.Float.floatToRawIntBits(a).toLong() shl 32) or
                    (java.lang.Float.floatToRawIntBits(a).toLong() and 0xFFFFFFFFL)
        }

        /**
         * Creates a shallow unmodifiable copy of the list.
         *
         * @param list the original list
         * @return an unmodifiable list (empty, single-element, or multi-element)
         */
        @JvmStatic
        fun toUnmodifiableList(list: ArrayList<*>): List<*> {
            // Empty input returns the shared EmptyList, and one element uses singletonList. Only
            // lists of two or more are copied, and in every case later changes to the source list
            // do not show through.
            val size = list.size
            if (size != 0) {
                if (size != 1) {
                    return Collections.unmodifiableList(ArrayList(list))
                }
                return Collections.singletonList(CollectionUtil.firstItem(list))
            }
            return EmptyList.INSTANCE
        }

        /**
         * Creates a shallow unmodifiable copy of the map.
         *
         * @param map the original map
         * @return an unmodifiable map (empty, single-element, or multi-element)
         */
        @JvmStatic
        fun toUnmodifiableMap(map: Map<*, *>): Map<*, *> {
            val size = map.size
            if (size != 0) {
                if (size != 1) {
                    // Copying into a LinkedHashMap keeps the source's iteration order in the
                    // unmodifiable result.
                    return Collections.unmodifiableMap(LinkedHashMap(map))
                }
                val entry = CollectionUtil.firstOf(map.entries) as Map.Entry<*, *>
                return Collections.singletonMap(entry.key, entry.value)
            }
            return EmptyMap.INSTANCE
        }

        @JvmStatic
        fun createPaint(): PaintWrapper {
            return PaintWrapper(Paint(7))
        }

        @JvmStatic
        fun unboxState(value: Any?): Any? {
            // An IncompleteBox with a non-null state unwraps to that state. A box whose state is
            // null is returned as is, and so is any other value.
            val box = if (value is IncompleteBox) value else null
            if (box != null) {
                val state = box.state
                if (state != null) {
                    return state
                }
            }
            return value
        }

        @JvmStatic
        fun wrapContentClient(sn: SemanticsConfigHolder): Boolean {
            // True unless InvisibleToUser is present. This reads config() rather than the
            // unmergedConfig used by the other semantics helpers.
            val config = sn.config()
            return !config.props.contains(SemanticsProperties.InvisibleToUser)
        }

        @JvmStatic
        fun throwUnsupportedType(typeName: String) {
            // Always ends in an IllegalArgumentException whose message names typeName twice, once
            // as the unsupported type and once inside the hint.
            val hint = StringConcat.surround("If you wish to display this ", typeName, ", use androidx.compose.foundation.Image.")
            throw IllegalArgumentException("Unsupported type: " + typeName + ". " + hint)
        }

        @JvmStatic
        fun isAccessibilityFocusable(node: SemanticsConfigHolder, resources: Resources): Boolean {
            val config = node.unmergedConfig
            // hasContent is false only when there is no first content description, no text, no
            // state description and no toggle or selection; any one of these makes it true.
            val descriptions = config.props.getOrNull(SemanticsProperties.ContentDescription) as List<*>?
            val hasContent = !((if (descriptions != null) CollectionUtil.firstOrNull(descriptions) as String? else null) == null &&
                    textOf(node) == null && stateDescriptionOf(node, resources) == null && !hasToggleOrSelection(node))
            // Hidden nodes are never focusable. Otherwise a node qualifies when it merges
            // descendants, or when isMerged() holds and it has content, because && binds before
            // ||.
            return !SemanticsChecks.isHidden(node) &&
                    (node.unmergedConfig.mergesDescendants || node.isMerged() && hasContent)
        }

        /**
         * Runs the migrations through [api], then every collected cleanup; cleanup failures are
         * collected and the first one is rethrown with the others suppressed.
         */
        @JvmStatic
        suspend fun <T> runMigrations(migrations: List<*>, api: InitializerApi<T>) {
            // The list starts empty and is handed to MigrationStep. The loop below runs whatever
            // cleanups it holds once updateData returns.
            val cleanups = ArrayList<suspend () -> Unit>()
            api.updateData(MigrationStep(migrations, cleanups, null))
            var cleanupFailure: Throwable? = null
            // Every cleanup runs even after an earlier one fails.
            for (cleanup in cleanups) {
                try {
                    cleanup()
                } catch (e: Throwable) {
                    val previous = cleanupFailure
                    if (previous == null) {
                        cleanupFailure = e
                    } else {
                        Suppression.attach(previous, e)
                    }
                }
            }
            val failure = cleanupFailure
            if (failure != null) {
                // The first cleanup failure is thrown only after all cleanups finish. An exception
                // from updateData itself propagates before any cleanup runs.
                throw failure
            }
        }

        /**
         * Pads [value] with [paddingChar] up to [length]; with [atStart] the padding goes before the value.
         */
        @JvmStatic
        fun insertPadding(value: String, atStart: Boolean, paddingChar: Char, length: Int): String {
            // Values already at or over length are returned unchanged.
            if (value.length >= length) return value
            val padding = StringBuilder()
            for (index in 0 until (length - value.length)) {
                padding.append(paddingChar)
            }
            // Padding "7" to length 3 with '0' gives "007" when atStart is true and "700" when it
            // is false.
            return if (atStart) padding.append(value).toString()
            else padding.insert(0, value).toString()
        }

        @JvmStatic
        fun hexDigitsToBytes(length: Int, hex: String?): ByteArray? {
            var digits = hex
            var count = length
            // Requires non-null, non-empty hex and 0 < length <= hex.length; otherwise null. An
            // odd length gets a leading '0' and one extra digit, so "ABC" with length 3 decodes as
            // 0A BC.
            if (digits != null && digits.length > 0 && count > 0 && count <= digits.length) {
                try {
                    if (count % 2 != 0) {
                        digits = "0$digits"
                        count++
                    }
                    val scratch = ByteArray(count)
                    if (count >= 2) {
                        count /= 2
                    }
                    val result = ByteArray(count)
                    val bytes = digits.toByteArray()
                    for (index in 0 until count) {
                        var position = index * 2
                        var high = bytes[position].toInt()
                        // Nibbles come from ASCII codes: '0' to '9' minus 48, 'a' to 'z' minus 87
                        // (so 'a' is 10), and anything else minus 55 (so 'A' is 10). Characters
                        // outside the hex digits are not checked, so 'g' yields 16.
                        if (high >= 48 && high <= 57) {
                            high -= 48
                        } else if (high >= 97 && high <= 122) {
                            high -= 87
                        } else {
                            high -= 55
                        }
                        position++
                        var low = bytes[position].toInt()
                        if (low >= 48 && low <= 57) {
                            low -= 48
                        } else if (low >= 97 && low <= 122) {
                            low -= 87
                        } else {
                            low -= 55
                        }
                        // 'F' and 'F' give 15 shl 4 plus 15, which is 255, stored as the byte -1.
                        result[index] = ((high shl 4) + low).toByte()
                    }
                    return result
                } catch (e: Exception) {
                    return null
                }
            }
            return null
        }

        @JvmStatic
        fun hexToBytes(hex: String?): ByteArray? {
            // Null gives null. Otherwise the whole string is decoded, so an empty string also
            // gives null through the length check in hexDigitsToBytes.
            if (hex == null) return null
            return hexDigitsToBytes(hex.length, hex)
        }

        @JvmStatic
        fun bytesToHex(textSize: Int, hexValue: ByteArray?): String? {
            val value = hexValue
            // Encodes only the first textSize bytes, which must be between 1 and the array size;
            // anything else, or a null or empty array, gives null.
            if (value == null || value.size <= 0 || textSize <= 0 || textSize > value.size) {
                return null
            }
            try {
                val stringBuffer = java.lang.StringBuilder("")
                var i = 0
                while (i < textSize) {
                    // Masking with 255 turns negative bytes into 0 to 255, so -1 gives "ff". A
                    // single digit gets a leading zero so every byte takes two characters.
                    var hex = Integer.toHexString(value[i].toInt() and 255)
                    if (hex.length == 1) {
                        hex = "0$hex"
                    }
                    stringBuffer.append(hex)
                    i++
                }
                // The digits are uppercased before returning, so 0x0A 0xFF gives "0AFF".
                return stringBuffer
                    .toString()
                    .uppercase()
                    .trim { it <= ' ' }
            } catch (e: java.lang.Exception) {
                return null
            }
        }

        @JvmStatic
        fun bytesToHexUpper(hexValue: ByteArray?): String? {
            val value = hexValue
            // Encodes the whole array the same way as bytesToHex; null or empty input gives null,
            // not an empty string.
            if (value == null || value.size <= 0) {
                return null
            }
            try {
                val stringBuffer = java.lang.StringBuilder("")
                var i = 0
                while (i < value.size) {
                    var hex = Integer.toHexString(value[i].toInt() and 255)
                    if (hex.length == 1) {
                        hex = "0$hex"
                    }
                    stringBuffer.append(hex)
                    i++
                }
                return stringBuffer
                    .toString()
                    .uppercase()
                    .trim { it <= ' ' }
            } catch (e: java.lang.Exception) {
                return null
            }
        }

        @JvmStatic
        fun bytesToHexLower(data: ByteArray?): String? {
            val hexArray = "0123456789abcdef".toCharArray()
            if (data == null || data.isEmpty()) return null
            try {
                // Nibble values from 0 to 15 are stored first and then looked up in hexArray, two
                // per input byte.
                val hexChars = ByteArray(data.size * 2)
                for (j in data.indices) {
                    val v = data[j].toInt() and 0xFF
                    hexChars[j * 2] = (v ushr 4 and 0x0F).toByte()
                    hexChars[j * 2 + 1] = (v and 0x0F).toByte()
                }
                val s = StringBuffer()
                for (i in hexChars.indices) {
                    s.append(hexArray[hexChars[i].toInt()])
                }
                // The digits from hexArray are uppercased before returning, so the byte 0xAB gives
                // "AB".
                return s.toString().uppercase()
            } catch (e: Exception) {
                return null
            }
        }

        /**
         * Binary search over the first [size] elements of [array].
         *
         * @return the index of [key], or the inverted insertion point if it is absent
         */
        @JvmStatic
        fun binarySearchInts(size: Int, key: Int, array: IntArray): Int {
            var low = 0
            // Only indices 0 to size-1 are searched, and they must be sorted ascending; elements
            // past size are ignored.
            var high = size - 1

            while (low <= high) {
                // ushr 1 keeps the midpoint non-negative even if low plus high overflows Int.
                val mid = (low + high) ushr 1
                val midVal = array[mid]

                if (midVal < key) low = mid + 1
                else if (midVal > key) high = mid - 1
                else return mid
            }
            // An absent key gives minus its insertion point minus 1. For example, key 5 in [1, 3,
            // 7] ends with low 2 and returns -3.
            return low.inv()
        }

        @JvmStatic
        fun binarySearchLongs(ldiArray: LongArray, size: Int, ldi: Long): Int {
            // Same search as binarySearchInts, with the array first and the key last; applying
            // inv() to a negative result gives back the insertion point.
            var low = 0
            var high = size - 1

            while (low <= high) {
                val mid = (low + high) ushr 1
                val midVal = ldiArray[mid]

                if (midVal < ldi) low = mid + 1
                else if (midVal > ldi) high = mid - 1
                else return mid
            }
            return low.inv()
        }

        /** Converts a string of '0'/'1' characters, 8 per byte, into bytes. */
        @JvmStatic
        fun bitsToBytes(bitCount: Int, bits: String?): ByteArray? {
            // bitCount must be a positive multiple of 8. The string is read in 8-character chunks,
            // most significant bit first.
            val byteCount = bitCount / 8
            if (bitCount % 8 == 0 && byteCount > 0) {
                try {
                    val result = ByteArray(byteCount)
                    for (index in 0 until byteCount) {
                        val start = index * 8
                        // Null bits, or a string shorter than bitCount, makes this throw inside
                        // the try, so the method returns null.
                        val chunk = bits!!.substring(start, start + 8)
                        var position = chunk.length - 1
                        var value: Byte = 0
                        var power = 0
                        while (position >= 0) {
                            // Walks from the last character up, adding digit times 2^power:
                            // "00000101" gives 1 + 4 = 5. Sums past 127 wrap through toByte, so
                            // "11111111" gives -1. A non-digit character throws
                            // NumberFormatException, which the catch turns into null.
                            value = (java.lang.Byte.parseByte("" + chunk[position]) *
                                    Math.pow(2.0, power.toDouble()) + value).toInt().toByte()
                            position--
                            power++
                        }
                        result[index] = value
                    }
                    return result
                } catch (e: Exception) {
                    return null
                }
            }
            return null
        }

        /** Attaches each measurable to its layout reference and records tagged ids. */
        @JvmStatic
        fun applyMeasurables(state: LayoutState, measurables: List<Measurable>) {
            // An empty list returns at once; otherwise every measurable is visited in order until
            // index passes last.
            val last = measurables.size - 1
            if (last >= 0) {
                var index = 0
                while (true) {
                    val next = index + 1
                    val measurable = measurables[index]
                    // An id from androidx.compose.ui.layout.a.a wins. Failing that, the id is b()
                    // of constraint-layout parent data, and failing that a new
                    // FallbackLayoutId(22).
                    var id: Any? = androidx.compose.ui.layout.a.a(measurable)
                    var tag: String? = null
                    if (id == null) {
                        val parentData = measurable.parentData
                        val idData = if (parentData is ConstraintLayoutTagParentData) parentData else null
                        id = idData?.b()
                        if (id == null) {
                            id = FallbackLayoutId(22)
                        }
                    }
                    val reference = state.reference(id)
                    if (reference != null) {
                        // When state has a reference for the id, both the reference and its
                        // widget, if any, point at this measurable. Measurables without a
                        // reference are left unattached.
                        reference.measurable = measurable
                        val widget = reference.widget
                        if (widget != null) {
                            widget.companion = measurable
                        }
                    }
                    val parentData = measurable.parentData
                    val tagData = if (parentData is ConstraintLayoutTagParentData) parentData else null
                    if (tagData != null) {
                        tag = tagData.a()
                    }
                    // Tags are recorded only for String ids that have a reference in state. A
                    // tag's list is created on first sight, and the same id can be appended again
                    // by a later call.
                    if (tag != null && id is String) {
                        val tags = state.tags
                        if (state.reference(id) != null) {
                            val names: ArrayList<String>
                            if (!tags.containsKey(tag)) {
                                names = ArrayList()
                                tags.put(tag, names)
                            } else {
                                @Suppress("UNCHECKED_CAST")
                                names = tags.get(tag) as ArrayList<String>
                            }
                            names.add(id)
                        }
                    }
                    if (next > last) {
                        return
                    }
                    index = next
                }
            }
        }

        @JvmStatic
        fun bytesToHexTrimmed(value: ByteArray?): String? {
            // Encodes the whole array as uppercase hex, two characters per byte; null or empty
            // input gives null.
            if (value == null || value.isEmpty()) {
                return null
            }
            try {
                val stringBuffer = java.lang.StringBuilder("")
                for (j in value.indices) {
                    val hex = Integer.toHexString(value[j].toInt().and(255))
                    stringBuffer.append(if (hex.length == 1) "0$hex" else hex)
                }
                return stringBuffer
                    .toString()
                    .uppercase()
                    .trim { it <= ' ' }
            } catch (e: java.lang.Exception) {
                return null
            }
        }

        @JvmStatic
        fun checkScrollConstraints(constraints: Long, orientation: ScrollOrientation) {
            // Only the scrolling axis is checked. An infinite maximum height for Vertical, or an
            // infinite maximum width for any other orientation, goes to
            // ScrollChecks.raiseIllegalState. Bounded constraints return quietly.
            if (orientation == ScrollOrientation.Vertical) {
                if (ConstraintsUtil.maxHeight(constraints) == Int.MAX_VALUE) {
                    ScrollChecks.raiseIllegalState("Vertically scrollable component was measured with an infinity maximum height constraints, which is disallowed. One of the common reasons is nesting layouts like LazyColumn and Column(Modifier.verticalScroll()). If you want to add a header before the list of items please add a header as a separate item() before the main items() inside the LazyColumn scope. There could be other reasons for this to happen: your ComposeView was added into a LinearLayout with some weight, you applied Modifier.wrapContentSize(unbounded = true) or wrote a custom layout. Please try to remove the source of infinite constraints in the hierarchy above the scrolling container.")
                    return
                }
            } else if (ConstraintsUtil.maxWidth(constraints) == Int.MAX_VALUE) {
                ScrollChecks.raiseIllegalState("Horizontally scrollable component was measured with an infinity maximum width constraints, which is disallowed. One of the common reasons is nesting layouts like LazyRow and Row(Modifier.horizontalScroll()). If you want to add a header before the list of items please add a header as a separate item() before the main items() inside the LazyRow scope. There could be other reasons for this to happen: your ComposeView was added into a LinearLayout with some weight, you applied Modifier.wrapContentSize(unbounded = true) or wrote a custom layout. Please try to remove the source of infinite constraints in the hierarchy above the scrolling container.")
                return
            }
        }

        /** Closes [closeable]; a close failure is added to [cause] when one is given. */
        @JvmStatic
        fun closeFinally(closeable: Closeable?, cause: Throwable?) {
            if (closeable != null) {
                // With no earlier failure, a close exception propagates to the caller. With one,
                // the close exception is attached to cause and swallowed, so the original failure
                // stays the one in flight.
                if (cause == null) {
                    closeable.close()
                    return
                }
                try {
                    closeable.close()
                } catch (e: Throwable) {
                    Suppression.attach(cause, e)
                }
            }
        }

        /**
         * Orders packed values: low bit first, then by the upper float, with the second bit
         * breaking ties between non-negative values.
         */
        @JvmStatic
        fun comparePacked(first: Long, second: Long): Int {
            // Values with the low bit set sort first: when first has it and second does not, the
            // result is -1.
            val firstLow = isLowBitSet(first)
            if (firstLow != isLowBitSet(second)) {
                return if (firstLow) -1 else 1
            }
            // sign is -1, 0 or 1 from the difference of the upper floats, so 1.0f against 2.5f
            // gives -1. A NaN difference gives 0 through toInt.
            val sign = Math.signum(unpackHighFloat(first) - unpackHighFloat(second)).toInt()
            // When either upper float is negative, or both values share the second bit, the float
            // order decides. Otherwise the value with the second bit set comes first, whatever the
            // floats are.
            if (Math.min(unpackHighFloat(first), unpackHighFloat(second)) < 0.0f ||
                isSecondBitSet(first) == isSecondBitSet(second)
            ) {
                return sign
            }
            return if (isSecondBitSet(first)) -1 else 1
        }

        /**
         * Converts a [Drawable] into a [Bitmap].
         *
         * @param config The bitmap configuration to use. If null, [Bitmap.Config.ARGB_8888] is used.
         * @param size The desired size. If [SizeValue.Zero], the drawable's intrinsic size is used.
         * @param density scale mode passed to the size conversion and scale computation
         * @param isPixelPerfect If true, an existing bitmap with a matching config is returned as is.
         */
        @JvmStatic
        fun drawableToBitmap(
            drawable: Drawable,
            config: Bitmap.Config?,
            size: SizeValue,
            density: Int,
            isPixelPerfect: Boolean,
        ): Bitmap {
            // Fast path: a BitmapDrawable whose bitmap already has the wanted config (ARGB_8888
            // when none is given, or when HARDWARE is given on O and later) is returned as is when
            // pixel-perfect, or when the computed scale is exactly 1.
            if (drawable is BitmapDrawable) {
                val bitmap = drawable.bitmap
                val validConfig = config != null &&
                        (Build.VERSION.SDK_INT < Build.VERSION_CODES.O || config != Bitmap.Config.HARDWARE)
                val configMatch = if (!validConfig) Bitmap.Config.ARGB_8888 else config
                if (bitmap.config == configMatch) {
                    if (isPixelPerfect) return bitmap
                    val targetWidth = if (size == SizeValue.Zero) bitmap.width else BitmapSupport.toPx(size.width, density)
                    val targetHeight = if (size == SizeValue.Zero) bitmap.height else BitmapSupport.toPx(size.height, density)
                    val scale = CoreHelpers.scaleMultiplier(bitmap.width, bitmap.height, targetWidth, targetHeight, density)
                    if (scale == 1.0) return bitmap
                }
            }
            // mutate gives the drawable its own state, so the bounds changes below do not affect
            // other drawables that share that state.
            val clonedDrawable = drawable.mutate()
            val configs = BitmapSupport.CONFIGS
            val drawableBitmap = if (clonedDrawable is BitmapDrawable) clonedDrawable else null
            val inherentWidth = if (drawableBitmap != null && drawableBitmap.bitmap != null)
                drawableBitmap.bitmap.width else clonedDrawable.intrinsicWidth
            // Missing or non-positive intrinsic sizes fall back to 512, so a drawable reporting -1
            // for both is drawn at 512 by 512 before scaling.
            val intrinsicWidth = if (inherentWidth <= 0) 512 else inherentWidth
            val drawableBitmapFallback = if (clonedDrawable is BitmapDrawable) clonedDrawable else null
            val inherentHeight = if (drawableBitmapFallback != null && drawableBitmapFallback.bitmap != null)
                drawableBitmapFallback.bitmap.height else clonedDrawable.intrinsicHeight
            val intrinsicHeight = if (inherentHeight <= 0) 512 else inherentHeight
            // With SizeValue.Zero the target equals the intrinsic size. Otherwise the size is
            // converted with density, and the scale sizes the bitmap: 100 by 50 with scale 2.0
            // gives 200 by 100.
            val scale = CoreHelpers.scaleMultiplier(intrinsicWidth, intrinsicHeight,
                if (size == SizeValue.Zero) intrinsicWidth else BitmapSupport.toPx(size.width, density),
                if (size == SizeValue.Zero) intrinsicHeight else BitmapSupport.toPx(size.height, density), density)
            val bitmapWidth = NumberUtil.roundToInt(intrinsicWidth * scale)
            val bitmapHeight = NumberUtil.roundToInt(scale * intrinsicHeight)
            // A HARDWARE bitmap cannot be drawn into through a Canvas, so HARDWARE, like a null
            // config, becomes ARGB_8888 here.
            val resolvedConfig = if (config == null ||
                (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && config == Bitmap.Config.HARDWARE)) {
                Bitmap.Config.ARGB_8888
            } else {
                config
            }
            val bitmap = Bitmap.createBitmap(bitmapWidth, bitmapHeight, resolvedConfig)
            val existingBounds = clonedDrawable.bounds
            // The previous bounds are saved and restored so the drawable keeps its earlier layout
            // after drawing into the bitmap.
            val prevLeft = existingBounds.left
            val prevTop = existingBounds.top
            val prevRight = existingBounds.right
            val prevBottom = existingBounds.bottom
            clonedDrawable.setBounds(0, 0, bitmapWidth, bitmapHeight)
            val canvas = Canvas(bitmap)
            clonedDrawable.draw(canvas)
            clonedDrawable.setBounds(prevLeft, prevTop, prevRight, prevBottom)
            return bitmap
        }

        @JvmStatic
        fun createSavedStateHandle(extras: MutableExtras): StateHandle? {
            val map = extras.map
            // The registry owner, store owner and VIEW_MODEL_KEY must all be in extras.map;
            // default arguments are optional. Each missing required value goes to its own
            // Failures.throwIllegalArgument message, checked in the order registry owner, store
            // owner, key.
            val registryOwner = map.get(SAVED_STATE_REGISTRY_OWNER_KEY) as SavedStateRegistryOwner?
            var restored: Bundle? = null
            if (registryOwner != null) {
                val storeOwner = map.get(VIEW_MODEL_STORE_OWNER_KEY) as ViewModelStoreOwner?
                if (storeOwner != null) {
                    var defaultArgs = map.get(DEFAULT_ARGS_KEY) as Bundle?
                    val key = map.get(CoreHelpers.VIEW_MODEL_KEY) as String?
                    if (key != null) {
                        // The registry must hand back the StateHandlesProvider that
                        // enableSavedStateHandles registered; anything else ends in the "wasn't
                        // called" error.
                        val savedProvider = registryOwner.savedStateRegistry.b()
                        val provider = if (savedProvider is StateHandlesProvider) savedProvider else null
                        if (provider != null) {
                            // Handles are cached per key in the store's SavedStateHandlesVm, so a
                            // second call with the same key returns the existing handle without
                            // restoring again.
                            val handles = savedStateHandlesVm(storeOwner).handles
                            val existing = handles.get(key) as StateHandle?
                            if (existing == null) {
                                // Restored state for this key is consumed once. Its Bundle (or an
                                // empty one if the stored entry is null) is taken and the entry
                                // removed, and the provider's restoredState is cleared once
                                // nothing is left.
                                provider.performRestore()
                                val state = provider.restoredState
                                if (state != null && state.containsKey(key)) {
                                    restored = state.getBundle(key)
                                    if (restored == null) {
                                        restored = CoreHelpers.bundleOfPairs(*emptyArray<ValuePair>())
                                    }
                                    state.remove(key)
                                    if (state.isEmpty()) {
                                        provider.restoredState = null
                                    }
                                }
                                // Restored state replaces the default arguments entirely; the two
                                // are not merged.
                                if (restored != null) {
                                    defaultArgs = restored
                                }
                                val handle: StateHandle
                                if (defaultArgs == null) {
                                    handle = StateHandle()
                                } else {
                                    // The class loader is set before values are read, so
                                    // parcelable entries unmarshal with StateHandle's loader.
                                    val classLoader = StateHandle::class.java.classLoader
                                    defaultArgs.setClassLoader(classLoader)
                                    // Each Bundle key becomes an entry in the new handle's initial
                                    // map.
                                    val builder = HandleMapBuilder(defaultArgs.size())
                                    for (name in defaultArgs.keySet()) {
                                        builder.put(name, defaultArgs.get(name))
                                    }
                                    handle = StateHandle(builder.build())
                                }
                                handles.put(key, handle)
                                return handle
                            }
                            return existing
                        }
                        StateErrors.throwIllegalState("enableSavedStateHandles() wasn't called prior to createSavedStateHandle() call")
                        return null
                    }
                    Failures.throwIllegalArgument("CreationExtras must have a value by `VIEW_MODEL_KEY`")
                    return null
                }
                Failures.throwIllegalArgument("CreationExtras must have a value by `VIEW_MODEL_STORE_OWNER_KEY`")
                return null
            }
            Failures.throwIllegalArgument("CreationExtras must have a value by `SAVED_STATE_REGISTRY_OWNER_KEY`")
            return null
        }
    }

    /** Compares two names component by component, ignoring component order. */
    override fun b(first: DistinguishedName, second: DistinguishedName): Boolean {
        // Both component arrays are copied so that matched entries can be nulled out without
        // changing either name.
        val firstSource = first.components
        val length = firstSource.size
        val left = arrayOfNulls<NameComponent>(length)
        System.arraycopy(firstSource, 0, left, 0, length)
        val secondSource = second.components
        val otherLength = secondSource.size
        val right = arrayOfNulls<NameComponent>(otherLength)
        System.arraycopy(secondSource, 0, right, 0, otherLength)
        // Names with different component counts are never equal.
        if (length == otherLength) {
            // Search from the end when the first components differ in type.
            val reverse = if (left[0]!!.first() != null && right[0]!!.first() != null)
                !left[0]!!.first()!!.type.equals(right[0]!!.first()!!.type) else false
            // Each left component must claim a distinct, still-unmatched right component, and a
            // match nulls that slot. Duplicates must therefore pair one to one: [CN=a, CN=a] never
            // equals [CN=a, O=b].
            var index = 0
            while (index != length) {
                val component = left[index]!!
                if (reverse) {
                    var position = otherLength - 1
                    while (true) {
                        if (position < 0) {
                            return false
                        }
                        val candidate = right[position]
                        if (candidate != null && componentsEqual(component, candidate)) {
                            right[position] = null
                            break
                        }
                        position--
                    }
                } else {
                    var position = 0
                    while (true) {
                        if (position == otherLength) {
                            return false
                        }
                        val candidate = right[position]
                        if (candidate != null && componentsEqual(component, candidate)) {
                            right[position] = null
                            break
                        }
                        position++
                    }
                }
                index++
            }
            // Every left component found its own partner, and with equal counts this uses every
            // right slot.
            return true
        }
        return false
    }

    /**
     * Order-independent hash: each type id's hash is XORed with the hash of its canonicalized
     * string value, and multi-valued components add every entry. Reordered components give the
     * same result, matching b, which ignores order.
     */
    override fun c(name: DistinguishedName): Int {
        val source = name.components
        val length = source.size
        val components = arrayOfNulls<NameComponent>(length)
        System.arraycopy(source, 0, components, 0, length)
        var hash = 0
        var index = 0
        while (index != length) {
            if (components[index]!!.isMultiValued()) {
                val values = components[index]!!.typesAndValues()
                var position = 0
                while (position != values.size) {
                    hash = hash xor values[position].type.id.hashCode() xor
                            CommonUtil.canonicalize(CommonUtil.valueToString(values[position].value)).hashCode()
                    position++
                }
            } else {
                hash = hash xor components[index]!!.first()!!.type.id.hashCode() xor
                        CommonUtil.canonicalize(CommonUtil.valueToString(components[index]!!.first()!!.value)).hashCode()
            }
            index++
        }
        return hash
    }

    /**
     * Encodes an attribute value; a leading '#' means hex-encoded bytes.
     */
    fun stringToValueHex(oid: ObjectId, rawValue: String): AsnPrimitive? {
        var value = rawValue
        val length = value.length
        var i = 0
        // A '#' prefix means the rest is hex pairs decoded straight to bytes and parsed by
        // AsnPrimitive.fromBytes. "#0A0B" gives 2 bytes, and an odd digit count drops the last
        // digit.
        if (length != 0 && value[0] == '#') {
            try {
                val octets = ByteArray((value.length - 1) / 2)
                while (i != octets.size) {
                    val char1 = value[2 * i + 1]
                    val char2 = value[2 * i + 2]
                    val high = CommonUtil.hexDigit(char1) shl 4
                    octets[i] = (CommonUtil.hexDigit(char2) or high).toByte()
                    i++
                }
                return AsnPrimitive.fromBytes(octets)
            } catch (e: IOException) {
                // An IOException while parsing becomes an ASN1ParsingException that names the oid.
                throw ASN1ParsingException("can't recode value for oid " + oid.id)
            }
        }
        // One leading backslash is removed, so "\#x" is kept as the literal text "#x" instead of
        // being read as hex.
        if (value.length != 0 && value[0] == '\\') {
            value = value.substring(1)
        }
        // The oid chooses the string type. The two ASCII oids give AsciiValue, DATE_ATTR gives a
        // parsed DateValue, the four printable oids give PrintableValue, and every other oid gives
        // Utf8Value.
        if (!oid.equals(AttributeOids.ASCII_ATTR_FIRST) && !oid.equals(AttributeOids.ASCII_ATTR_SECOND)) {
            if (oid.equals(AttributeOids.DATE_ATTR)) {
                val date = DateValue()
                date.bytes = AsciiBytes.of(value)
                try {
                    date.parse()
                    return date
                } catch (e: ParseException) {
                    // A date that fails to parse goes to Failures.throwWithPrefix with "invalid
                    // date string: " and the parser's message, then returns null.
                    Failures.throwWithPrefix(e.message, "invalid date string: ")
                    return null
                }
            }
            if (!oid.equals(AttributeOids.PRINTABLE_ATTR_FIRST) && !oid.equals(AttributeOids.PRINTABLE_ATTR_SECOND) &&
                !oid.equals(AttributeOids.PRINTABLE_ATTR_THIRD) && !oid.equals(AttributeOids.PRINTABLE_ATTR_FOURTH)
            ) {
                return Utf8Value(value)
            }
            return PrintableValue(value)
        }
        return AsciiValue(value)
    }

    abstract fun getFilters(filters: Array<InputFilter>): Array<InputFilter>

    abstract fun isEnabled(): Boolean

    abstract fun setAllCaps(allCaps: Boolean)

    abstract fun setEnabled(enabled: Boolean)

    @Throws(ISOException::class)
    abstract fun createPacket(): IsoPacket

    abstract fun wrapTransformationMethod(method: TransformationMethod): TransformationMethod
}
