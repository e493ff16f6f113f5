/*
 * Packs many unrelated roles into one class: each constructor sets an integer kind and fills two
 * untyped slots, primary and secondary, and most instance methods cast those slots to the types
 * their role needs. A method works only on an instance built for its role. The lifecycle notify
 * methods need a CopyOnWriteArrayList and a fragment manager, safeKeyFor needs a key cache and a
 * digest pool, and the database open path needs a driver and a ConnectionState. equals, hashCode,
 * toString and collect branch on kind, while other methods cast without checking it, so a
 * mismatched role fails with ClassCastException at the first cast. The companion's text helpers
 * feed printOptions, which formats option help wrapped at 74 columns.
 */
package unnamed

import android.content.Context
import android.view.View
import android.widget.EditText
import android.widget.Toast

import androidx.compose.foundation.text.input.internal.InputMethodManager
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.tooling.CompositionObserver
import androidx.compose.ui.layout.MeasurePolicy
import androidx.lifecycle.Observer
import androidx.paging.UiReceiver
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteDriver

import callback.NexsysPaymentPrinterListener

import com.bumptech.glide.Glide
import com.bumptech.glide.RequestManager
import com.bumptech.glide.load.Key
import com.bumptech.glide.manager.RequestManagerRetriever.RequestManagerFactory

import java.io.IOException
import java.io.PrintWriter
import java.lang.ref.Reference
import java.lang.ref.ReferenceQueue
import java.nio.channels.FileChannel
import java.util.Collections
import java.util.Vector
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.atomic.AtomicReference

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

import okhttp3.Response

import retrofit2.Call
import retrofit2.Callback

/**
 * Multi-purpose holder; [kind] selects which role an instance plays and how
 * [primary] and [secondary] are interpreted.
 */
class TypedHolder : InputMethodManager, SQLiteDriver, Callback<Any?>, Flow<Any?>, okhttp3.Callback, UiReceiver, Observer<Any?>, NexsysPaymentPrinterListener {

    /**
     * Fixed at construction; equals, hashCode, toString and collect choose their branch from it,
     * and the kind-only constructor uses it to pick which empty containers to create.
     */
    @JvmField
    val kind: Int

    /**
     * First untyped slot, whose runtime type depends on the constructor used; it is public and
     * mutable, and currentObserver rewrites it after construction.
     */
    @JvmField
    var primary: Any? = null

    /**
     * Second untyped slot, cast by each method to the collaborator its role pairs with primary;
     * the kind-and-flag constructor leaves it null.
     */
    @JvmField
    var secondary: Any? = null

    /**
     * Pre-creates the empty structures a container role needs, chosen by kind; any kind not listed
     * falls back to the WriteLock map and LockPool pair that releaseLock works on.
     */
    constructor(kind: Int) {
        this.kind = kind
        when (kind) {
            16 -> {
                primary = AtomicReference<Any?>()
                secondary = StateSlot(0)
            }
            // Kind 21 gives the ordered name list and per-name DecoderEntry buckets that
            // getOrCreateEntries fills and resourceClassesFor walks.
            21 -> {
                primary = ArrayList<String>()
                secondary = HashMap<String, MutableList<DecoderEntry>>()
            }
            // Kind 22 gives the key-to-string cache and the digest-holder pool that safeKeyFor
            // reads and borrows from.
            22 -> {
                primary = KeyLruCache(1000L)
                secondary = SharedUtils.threadSafePool(10, PoolFactory(17))
            }
            26 -> {
                primary = ReferenceArray(arrayOfNulls<Reference<*>>(16))
                secondary = ReferenceQueue<Any?>()
            }
            else -> {
                // The map is keyed by safe key; releaseLock removes entries whose count drops to
                // zero and hands them to this pool.
                primary = HashMap<String, WriteLock>()
                secondary = LockPool(1)
            }
        }
    }

    // Note the swapped order: the first object goes to secondary, the second to primary.
    constructor(kind: Int, secondary: Any?, primary: Any?, reversed: Boolean) {
        this.kind = kind
        this.secondary = secondary
        this.primary = primary
    }

    /**
     * Sets only kind; the flag is not stored and both slots stay null.
     */
    constructor(kind: Int, flag: Boolean) {
        this.kind = kind
    }

    /**
     * Stores both objects in primary-then-secondary order; kind then decides which branches of
     * equals, hashCode, toString and collect apply.
     */
    constructor(kind: Int, primary: Any?, secondary: Any?) {
        this.kind = kind
        this.primary = primary
        this.secondary = secondary
    }

    /**
     * primary maps each HostLifecycle to the single RequestManager built for it, and the factory
     * in secondary builds missing ones in obtainRequestManager.
     */
    constructor(factory: RequestManagerFactory) {
        kind = 15
        primary = HashMap<HostLifecycle, RequestManager>()
        secondary = factory
    }

    /**
     * Keeps the node in primary; whatever androidx.compose.runtime.h.h returns for the policy must
     * be a MutableState, because measurePolicy casts secondary to one.
     */
    constructor(node: androidx.compose.ui.node.c, policy: MeasurePolicy) {
        kind = 13
        primary = node
        secondary = androidx.compose.runtime.h.h(policy)
    }

    /**
     * Records ROOT_KEY in the set in primary and keeps the root DiScope, built from that qualifier
     * and the container, in secondary.
     */
    constructor(container: DiContainer) {
        kind = 1
        val set = HashSet<Any?>()
        primary = set
        val map = ConcurrentHashMap<String, DiScope>()
        val qualifier = ROOT_KEY
        val scope = DiScope(qualifier, container)
        secondary = scope
        set.add(qualifier)
        map["_root_"] = scope
    }

    /**
     * primary stays null here, so the kind-20 toString prints "[ ] null" until something assigns a
     * ValueGrid to primary.
     */
    constructor(owner: GridOwner) {
        kind = 20
        secondary = owner
    }

    /**
     * Iterating the copy-on-write list in primary sees a snapshot, so the notify methods are not
     * disturbed by registrations made during dispatch.
     */
    constructor(fragmentManager: androidx.fragment.app.u) {
        kind = 11
        primary = CopyOnWriteArrayList<Any?>()
        secondary = fragmentManager
    }

    /**
     * The InputMethodManager is not fetched now; BoundLambda runs only when inputMethodManager
     * first reads Lazy.value.
     */
    constructor(view: View) {
        kind = 0
        primary = view
        val initializer = BoundLambda(23, this)
        secondary = Checks.lazyWith(LazyMode.NONE, initializer)
    }

    /**
     * Wraps another SQLiteDriver: e opens through it and applies the setup described by the state.
     */
    constructor(state: ConnectionState, driver: SQLiteDriver) {
        kind = 3
        secondary = state
        primary = driver
    }

    /**
     * Attaches a TextWatcherProxy and installs one process-wide WatcherEditableFactory, created at
     * most once through double-checked locking on WatcherEditableFactory.LOCK.
     */
    constructor(editText: EditText) {
        kind = 8
        primary = editText
        val watcher = TextWatcherProxy(editText)
        secondary = watcher
        editText.addTextChangedListener(watcher)
        if (WatcherEditableFactory.instance == null) {
            synchronized(WatcherEditableFactory.LOCK) {
                if (WatcherEditableFactory.instance == null) {
                    val factory = WatcherEditableFactory()
                    try {
                        // If this class cannot be loaded, the error is swallowed and the factory
                        // is still published with watcherClass unchanged.
                        WatcherEditableFactory.watcherClass = Class.forName(
                            "android.text.DynamicLayout\$ChangeWatcher", false,
                            WatcherEditableFactory::class.java.classLoader
                        )
                    } catch (ignored: Throwable) {
                    }
                    WatcherEditableFactory.instance = factory
                }
            }
        }
        // Every EditText handled here gets the same shared factory, including when another
        // instance created it.
        editText.setEditableFactory(WatcherEditableFactory.instance)
    }

    /**
     * Pairs the pager state used by b with the SharedHandle used by a.
     */
    constructor(pagerState: PagerState, handle: SharedHandle) {
        kind = 19
        secondary = pagerState
        primary = handle
    }

    /**
     * primary starts null and caches the last CompositionObserver that currentObserver returned.
     */
    constructor(source: ObserverSource) {
        kind = 4
        primary = null
        secondary = source
    }

    companion object {
        @JvmField
        val ROOT_KEY = ScopeQualifier()

        /** Position at which a line should be wrapped to fit 74 columns, or -1 if it fits. */
        @JvmStatic
        fun findWrapIndex(s: String): Int {
            // A newline or tab at index 74 or earlier wins and index + 1 is returned, so the break
            // falls just after it; for example "ab\tcd" gives 3.
            var indexOf = s.indexOf('\n', 0)
            var forward = 74
            if (indexOf == -1 || indexOf > 74) {
                indexOf = s.indexOf('\t', 0)
                if (indexOf == -1 || indexOf > 74) {
                    // With no early newline or tab, strings of 74 characters or fewer fit and get
                    // -1; from 75 characters on, a break point is searched for.
                    if (74 < s.length) {
                        // Searches backwards from index 74 for the last space, CR or LF, so the
                        // first segment never exceeds 74 characters; a space at index 70 returns
                        // 70.
                        var back = 74
                        while (back >= 0) {
                            val c = s[back]
                            if (c == ' ' || c == '\n' || c == '\r') {
                                break
                            }
                            back--
                        }
                        // A break at index 0 alone would leave an empty first segment, so it is
                        // treated as no break and the forward search runs instead.
                        if (back > 0) {
                            return back
                        }
                        // An overlong word with no break before 74 is allowed to overflow,
                        // breaking at the first space, CR or LF after it.
                        while (forward < s.length) {
                            val c = s[forward]
                            if (c == ' ' || c == '\n' || c == '\r') {
                                break
                            }
                            forward++
                        }
                        // No break anywhere after index 74 means the string cannot be wrapped,
                        // reported as -1 just like a fitting line.
                        if (forward == s.length) {
                            return -1
                        }
                        return forward
                    }
                    return -1
                }
            }
            // The newline or tab stays on the current segment; printOptions strips it with
            // trimTrailingWhitespace.
            indexOf++
            return indexOf
        }

        @JvmStatic
        fun trimTrailingWhitespace(s: String): String {
            if (s.length == 0) {
                return s
            }
            // Uses Character.isWhitespace, so tabs, CR and LF are removed as well as spaces;
            // leading whitespace stays, and an all-whitespace string becomes empty.
            var length = s.length
            while (length > 0 && Character.isWhitespace(s[length - 1])) {
                length--
            }
            return s.substring(0, length)
        }

        @JvmStatic
        fun spaces(count: Int): String {
            // A count of zero yields an empty string; a negative count makes the StringBuffer
            // constructor throw before the loop is reached.
            val buffer = StringBuffer(count)
            for (i in 0 until count) {
                buffer.append(' ')
            }
            return buffer.toString()
        }
    }

    /**
     * When secondary's w is non-null, the event is first passed through its
     * parentFragmentManager's m with true. Then, if the list in primary has any entry, the first
     * one is checked: null throws NullPointerException, otherwise CallbackDispatch.dispatch() runs
     * once.
     */
    fun notifyCreated(recursive: Boolean) {
        val parent = (secondary as androidx.fragment.app.u).w
        if (parent != null) {
            parent.parentFragmentManager.m.notifyCreated(true)
        }
        val iterator = (primary as CopyOnWriteArrayList<*>).iterator()
        if (iterator.hasNext()) {
            if (iterator.next() == null) {
                if (recursive) {
                    throw NullPointerException()
                }
                throw NullPointerException()
            }
            CallbackDispatch.dispatch()
        }
    }

    /**
     * Same upward-then-local pattern as notifyCreated, for the activity-created event.
     */
    fun notifyActivityCreated(recursive: Boolean) {
        val parent = (secondary as androidx.fragment.app.u).w
        if (parent != null) {
            parent.parentFragmentManager.m.notifyActivityCreated(true)
        }
        val iterator = (primary as CopyOnWriteArrayList<*>).iterator()
        if (iterator.hasNext()) {
            if (iterator.next() == null) {
                if (recursive) {
                    throw NullPointerException()
                }
                throw NullPointerException()
            }
            CallbackDispatch.dispatch()
        }
    }

    fun inputMethodManager(): android.view.inputmethod.InputMethodManager {
        // Requires a kind-0 instance; the first call runs the lazy initializer, and later calls
        // return the value Lazy already holds.
        return (secondary as Lazy<*>).value as android.view.inputmethod.InputMethodManager
    }

    fun measurePolicy(): MeasurePolicy {
        // Reads the state's value each time, so a policy written to that MutableState later is
        // returned by the next call.
        return (secondary as MutableState<*>).value as MeasurePolicy
    }

    /**
     * Synchronized on this, like resourceClassesFor, so the name list and bucket map change
     * together. A name is appended only on first sight, which fixes the order resourceClassesFor
     * visits buckets. The returned list is the live bucket, not a copy.
     */
    @Synchronized
    fun getOrCreateEntries(name: String): MutableList<DecoderEntry> {
        val names = primary as ArrayList<String>
        if (!names.contains(name)) {
            names.add(name)
        }
        val buckets = secondary as HashMap<String, MutableList<DecoderEntry>>
        var list = buckets[name]
        if (list == null) {
            list = ArrayList()
            buckets[name] = list
        }
        return list
    }

    override fun G(o: Any?) {
        // compareAndSet lets exactly one caller win for each time the pending flag goes true, so
        // one value is forwarded per set and concurrent calls cannot both pass it on.
        if ((secondary as PendingEvent).pending.compareAndSet(true, false)) {
            (primary as Observer<Any?>).G(o)
        }
    }

    /**
     * Returns the one RequestManager kept for each HostLifecycle, building it through the factory
     * in secondary on first request. The new manager is stored before the RemoveOnDestroy listener
     * is added. startNow makes the new manager's onStart run immediately; an existing manager is
     * returned untouched.
     */
    fun obtainRequestManager(
        context: Context,
        glide: Glide,
        lifecycle: HostLifecycle,
        fragmentManager: androidx.fragment.app.u,
        startNow: Boolean
    ): RequestManager {
        AppUtil.assertMainThread()
        AppUtil.assertMainThread()
        val managers = primary as HashMap<HostLifecycle, RequestManager>
        val existing = managers[lifecycle]
        if (existing == null) {
            val adapter = LifecycleAdapter(lifecycle)
            val created = (secondary as RequestManagerFactory)
                .build(glide, adapter, ChildManagerNode(this, fragmentManager), context)
            managers[lifecycle] = created
            adapter.addListener(RemoveOnDestroy(this, lifecycle))
            if (startNow) {
                created.onStart()
            }
            return created
        }
        return existing
    }

    /**
     * Visits buckets in name-registration order and adds an entry's resourceClass when
     * entry.dataClass is a supertype of dataClass and the entry's resourceClass is a subtype of
     * resourceClass, skipping duplicates so first-seen order is kept. For example, an entry with
     * dataClass Object and resourceClass String, queried with (Integer, CharSequence), adds
     * String.
     */
    @Synchronized
    fun resourceClassesFor(dataClass: Class<*>, resourceClass: Class<*>): ArrayList<Class<*>> {
        val list = ArrayList<Class<*>>()
        val names = primary as ArrayList<*>
        val size = names.size
        var index = 0
        while (index < size) {
            val name = names[index] as String
            index++
            val entries = (secondary as HashMap<*, *>)[name] as List<DecoderEntry>? ?: continue
            for (entry in entries) {
                if (entry.dataClass.isAssignableFrom(dataClass) && resourceClass.isAssignableFrom(entry.resourceClass)
                    && !list.contains(entry.resourceClass)
                ) {
                    list.add(entry.resourceClass)
                }
            }
        }
        return list
    }

    /**
     * Returns the cached hex string for a key or, on a miss, feeds the key into a pooled
     * MessageDigest and hex-encodes the digest at two characters per byte, high nibble first. The
     * cache lock is not held while hashing, so concurrent misses for one key each compute and put.
     * Every call, hit or miss, ends with a put.
     */
    fun safeKeyFor(key: Key): String {
        val cache = primary as KeyLruCache
        var safeKey: String? = synchronized(cache) {
            cache.get(key) as String?
        }
        if (safeKey == null) {
            val pool = secondary as ObjectPool<DigestHolder>
            // Whatever happens in the try block, the finally hands the holder back to the pool.
            val holder = pool.acquire() as DigestHolder
            safeKey = try {
                key.updateDiskCacheKey(holder.messageDigest)
                val bytes = holder.messageDigest.digest()
                // HEX_BUFFER is shared, so it is filled and turned into a String under its own
                // lock; the String constructor copies the chars before the lock is released.
                val buffer = AppUtil.HEX_BUFFER
                synchronized(buffer) {
                    for (i in bytes.indices) {
                        val value = bytes[i].toInt()
                        val offset = i * 2
                        val digits = AppUtil.HEX_DIGITS
                        // For the byte 0xA7 (Int -89), (value and 0xff) ushr 4 is 10 and value and
                        // 0xf is 7, giving digits[10] then digits[7]; the 0xff mask keeps sign
                        // extension from producing a negative index.
                        buffer[offset] = digits[(value and 0xff) ushr 4]
                        buffer[offset + 1] = digits[value and 0xf]
                    }
                    String(buffer)
                }
            } finally {
                pool.release(holder)
            }
        }
        synchronized(cache) {
            cache.put(key, safeKey)
            return safeKey
        }
    }

    /**
     * Builds help text in two passes. The first pass builds each option's left column and records
     * the widest. The second pads each column to that width, adds three spaces and the
     * description, and wraps at 74 columns with findWrapIndex, indenting continuation lines to the
     * description column. primary supplies the line separator and secondary the comparator that
     * orders options.
     */
    fun printOptions(writer: PrintWriter, options: OptionSet) {
        val buffer = StringBuffer()
        val newline = primary as String
        val leftPad = spaces(1)
        val descPad = spaces(3)
        val prefixes = ArrayList<StringBuffer>()
        // Copied and sorted once, so both loops walk the same order and lineIndex pairs each spec
        // with its own prefix.
        val specs = ArrayList<OptionSpec>(options.optionMap.values)
        Collections.sort(specs, secondary as OptionComparator)
        val size = specs.size
        var maxLength = 0
        var index = 0
        while (index < size) {
            val spec = specs[index]
            index++
            val line = StringBuffer(8)
            val shortName = spec.shortName
            val longName = spec.longName
            if (shortName == null) {
                line.append(leftPad)
                // Three spaces take the place of a one-letter "-x," so long-only names line up
                // with "-x,--name" entries.
                line.append("   --")
                line.append(longName)
            } else {
                line.append(leftPad)
                line.append("-")
                line.append(spec.shortName)
                if (longName != null) {
                    line.append(',')
                    line.append("--")
                    line.append(longName)
                }
            }
            val argCount = spec.argCount
            // A placeholder is shown for any positive argCount and for -2; zero and other negative
            // counts get none.
            if (argCount > 0 || argCount == -2) {
                line.append(" <")
                line.append("arg")
                line.append(">")
            }
            prefixes.add(line)
            if (line.length > maxLength) {
                maxLength = line.length
            }
        }
        val iterator = specs.iterator()
        var lineIndex = 0
        while (iterator.hasNext()) {
            val spec = iterator.next()
            val nextIndex = lineIndex + 1
            val line = StringBuffer(prefixes[lineIndex].toString())
            // With a widest prefix of 20 and this one at 14, six spaces are added and then three
            // more, so descriptions start at column 23, the value of nextLineTabStop.
            if (line.length < maxLength) {
                line.append(spaces(maxLength - line.length))
            }
            line.append(descPad)
            var nextLineTabStop = maxLength + 3
            val description = spec.description
            if (description != null) {
                line.append(description)
            }
            var text = line.toString()
            var pos = findWrapIndex(text)
            if (pos != -1) {
                buffer.append(trimTrailingWhitespace(text.substring(0, pos)))
                buffer.append(newline)
                // A description column at or past 74 would leave no room on continuation lines, so
                // their indent falls back to one space.
                if (nextLineTabStop >= 74) {
                    nextLineTabStop = 1
                }
                val padding = spaces(nextLineTabStop)
                while (true) {
                    // Each round trims the remainder, puts the indent in front and searches that
                    // padded string for the next break.
                    text = StringBuffer().append(padding).append(text.substring(pos).trim()).toString()
                    pos = findWrapIndex(text)
                    if (pos == -1) {
                        buffer.append(text)
                        break
                    }
                    // A break found at the last indent space would emit an empty line and repeat
                    // the same remainder forever, so the line is cut hard at 74 characters
                    // instead.
                    if (text.length > 74 && pos == nextLineTabStop - 1) {
                        pos = 74
                    }
                    buffer.append(trimTrailingWhitespace(text.substring(0, pos)))
                    buffer.append(newline)
                }
            } else {
                buffer.append(trimTrailingWhitespace(text))
            }
            // Separators go only between options; println ends the last line.
            if (iterator.hasNext()) {
                buffer.append(newline)
            }
            lineIndex = nextIndex
        }
        writer.println(buffer.toString())
    }

    /**
     * Under this holder's monitor, lowers the safe key's interestedThreads by one; at zero, the
     * WriteLock is removed from the map and offered to the pool. The key must have an entry with a
     * count of at least 1, otherwise checkNotNull fails or IllegalStateException is thrown. The
     * lock itself is unlocked only after the monitor is left.
     */
    fun releaseLock(safeKey: String) {
        val writeLock: WriteLock = synchronized(this) {
            val found = (primary as HashMap<*, *>)[safeKey]
            Checks.checkNotNull(found, "Argument must not be null")
            val current = found as WriteLock
            val held = current.interestedThreads
            if (held < 1) {
                throw IllegalStateException(
                    "Cannot release a lock that is not held, safeKey: " + safeKey +
                        ", interestedThreads: " + current.interestedThreads
                )
            }
            current.interestedThreads = held - 1
            if (current.interestedThreads == 0) {
                val removed = (primary as HashMap<*, *>).remove(safeKey) as WriteLock
                if (removed != current) {
                    throw IllegalStateException(
                        "Removed the wrong lock, expected to remove: " + current +
                            ", but actually removed: " + removed + ", safeKey: " + safeKey
                    )
                }
                val pool = secondary as LockPool
                // Offers go through the queue's own monitor; once 10 locks are queued, further
                // released locks are not kept.
                synchronized(pool.queue) {
                    if (pool.queue.size < 10) {
                        pool.queue.offer(removed)
                    }
                }
            }
            current
        }
        writeLock.lock.unlock()
    }

    fun updateSelection(selectionStart: Int, selectionEnd: Int, compositionStart: Int, compositionEnd: Int) {
        // Reports the selection and composition range for the View in primary; only a kind-0
        // instance has that View and the lazy manager.
        inputMethodManager().updateSelection(primary as View, selectionStart, selectionEnd, compositionStart, compositionEnd)
    }

    override fun a() {
        (primary as SharedHandle).send(Unit)
    }

    override fun b() {
        (secondary as PagerState).refreshSignal.send(java.lang.Boolean.TRUE)
    }

    /**
     * Encodes value with primary's ValueEncoder and appends to secondary's vector one SetEntry.
     * That entry wraps an unsorted ElementSet holding a single sequence of id followed by the
     * encoded value.
     */
    fun addEntry(id: ObjectId, value: String) {
        val encoded: EncodedValue = (primary as ValueEncoder).encode(id, value)
        val entries = secondary as Vector<Any?>
        val entry = SetEntry()
        val elements = ElementVector(0)
        elements.add(id)
        elements.add(encoded)
        val sequence = ElementSequence(elements, 0)
        val set = ElementSet(false)
        val vector = Vector<Any?>()
        set.elements = vector
        set.isSorted = false
        vector.addElement(sequence)
        set.cachedSize = -1
        entry.value = set
        entries.addElement(entry)
    }

    override suspend fun collect(collector: FlowCollector<Any?>) {
        // For kind 9, the handler in secondary runs only after upstream collection has ended with
        // an error; for other kinds, each value goes through a CollectorAdapter that wraps the
        // downstream collector together with secondary's CollectTarget.
        when (kind) {
            9 -> {
                // Collect upstream and hand any caught error to the handler.
                val error = FlowErrors.collectCatching(primary as Flow<Any?>, collector) as Throwable?
                if (error == null) {
                    return
                }
                val handler = secondary as suspend (FlowCollector<Any?>, Throwable) -> Unit
                handler(collector, error)
            }
            else -> {
                (primary as Flow<Any?>).collect(CollectorAdapter(3, collector, secondary as CollectTarget))
            }
        }
    }

    /**
     * Opens a connection through the driver in primary, holding the DatabaseOpenLock's thread lock
     * throughout. A file lock is also taken when the state is neither configured nor initializing
     * and the name is not in-memory. The first open runs configureDatabase with isInitializing
     * set, and later opens only configure the connection, set synchronous and call onOpen.
     */
    override fun e(s: String): SQLiteConnection {
        var fileName = s
        val state = secondary as ConnectionState
        // ":memory:" is SQLite's in-memory database name, so it is passed through unresolved and
        // never asks for a file lock.
        if (fileName != ":memory:") {
            fileName = state.configuration.context.getDatabasePath(fileName).absolutePath
        }
        val openLock = DatabaseOpenLock(
            fileName,
            !state.isConfigured && !state.isInitializing && fileName != ":memory:"
        )
        val threadLock = openLock.threadLock
        threadLock.lock()
        try {
            val fileLock = openLock.fileLock
            if (fileLock != null) {
                try {
                    // A failure to take the file lock becomes an IllegalStateException that names
                    // the resolved path and keeps the cause.
                    fileLock.acquire()
                } catch (t: Throwable) {
                    throw IllegalStateException(
                        "Unable to open database '" + fileName +
                            "'. Was a proper path / name used in Room's database builder?", t
                    )
                }
            }
            val connection = try {
                // isInitializing is set below around configureDatabase, so seeing it here means an
                // open was attempted while that setup was still running.
                if (state.isInitializing) {
                    throw IllegalStateException("Recursive database initialization detected. Did you try to use the database instance during initialization? Maybe in one of the callbacks?")
                }
                val opened = (primary as SQLiteDriver).e(fileName)
                if (!state.isConfigured) {
                    try {
                        // The finally clears the flag even if configuration throws, so the flag
                        // does not stay set after a failed setup.
                        state.isInitializing = true
                        ConnectionSetup.configureDatabase(state, opened)
                    } finally {
                        state.isInitializing = false
                    }
                } else {
                    ConnectionSetup.configureConnection(opened)
                    // Write-ahead logging is paired with synchronous NORMAL; other journal modes
                    // get FULL, SQLite's stricter durability level.
                    if (state.configuration.journalMode == JournalMode.WRITE_AHEAD_LOGGING) {
                        SqlExec.execSQL("PRAGMA synchronous = NORMAL", opened)
                    } else {
                        SqlExec.execSQL("PRAGMA synchronous = FULL", opened)
                    }
                    state.callbacks.onOpen(opened)
                }
                opened
            } finally {
                // Release the file lock's channel whether or not opening succeeded.
                if (fileLock != null) {
                    // The file lock's channel is closed before the outer finally releases the
                    // thread lock, and channel is cleared even if close throws.
                    val channel = fileLock.channel as FileChannel?
                    if (channel != null) {
                        try {
                            channel.close()
                        } finally {
                            fileLock.channel = null
                        }
                    }
                }
            }
            return connection
        } finally {
            threadLock.unlock()
        }
    }

    /**
     * Kind 17 compares against a ValuePair, first with primary and second with secondary, counting
     * two nulls as equal; other kinds compare by identity through Any.equals.
     */
    override fun equals(other: Any?): Boolean {
        when (kind) {
            17 -> {
                var result = false
                if (other is ValuePair) {
                    val first = other.first
                    val expectedFirst = primary as String?
                    if (first === expectedFirst || first != null && first == expectedFirst) {
                        val second = other.second
                        val expectedSecond = secondary as String?
                        if (second === expectedSecond || second != null && second == expectedSecond) {
                            result = true
                        }
                    }
                }
                return result
            }
            else -> return super.equals(other)
        }
    }

    override fun f(): Boolean {
        // Passes the call straight to the wrapped driver in primary.
        return (primary as SQLiteDriver).f()
    }

    /**
     * Takes the observer from the primary of the holder that the source returns, or null if there
     * is none, and writes it into primary when it differs, so after each call primary matches the
     * returned value.
     */
    fun currentObserver(): CompositionObserver? {
        val holder = (secondary as ObserverSource).holder()
        val observer: CompositionObserver? = if (holder != null) {
            holder.primary as CompositionObserver?
        } else {
            null
        }
        if (!Compare.areEqual(observer, primary as CompositionObserver?)) {
            primary = observer
        }
        return observer
    }

    /**
     * XORs the two strings' hashes, with null counting as 0, so ("a", "b") and ("b", "a") hash
     * alike.
     */
    override fun hashCode(): Int {
        when (kind) {
            17 -> {
                val first = primary as String?
                val firstHash = first?.hashCode() ?: 0
                val second = secondary as String?
                return firstHash xor (second?.hashCode() ?: 0)
            }
            else -> return super.hashCode()
        }
    }

    /**
     * Same upward-then-local pattern as notifyCreated, for the pre-created event.
     */
    fun notifyPreCreated(recursive: Boolean) {
        val parent = (secondary as androidx.fragment.app.u).w
        if (parent != null) {
            parent.parentFragmentManager.m.notifyPreCreated(true)
        }
        val iterator = (primary as CopyOnWriteArrayList<*>).iterator()
        if (iterator.hasNext()) {
            if (iterator.next() == null) {
                if (recursive) {
                    throw NullPointerException()
                }
                throw NullPointerException()
            }
            CallbackDispatch.dispatch()
        }
    }

    /**
     * Unlike most notify methods, first requires secondary's u to be non-null and throws
     * NullPointerException if it is not; then follows the notifyCreated pattern.
     */
    fun notifyPreAttached(recursive: Boolean) {
        val fragmentManager = secondary as androidx.fragment.app.u
        fragmentManager.u!!
        val parent = fragmentManager.w
        if (parent != null) {
            parent.parentFragmentManager.m.notifyPreAttached(true)
        }
        val iterator = (primary as CopyOnWriteArrayList<*>).iterator()
        if (iterator.hasNext()) {
            if (iterator.next() == null) {
                if (recursive) {
                    throw NullPointerException()
                }
                throw NullPointerException()
            }
            CallbackDispatch.dispatch()
        }
    }

    /**
     * Same pattern as notifyCreated, for the view-created event.
     */
    fun notifyViewCreated(recursive: Boolean) {
        val parent = (secondary as androidx.fragment.app.u).w
        if (parent != null) {
            parent.parentFragmentManager.m.notifyViewCreated(true)
        }
        val iterator = (primary as CopyOnWriteArrayList<*>).iterator()
        if (iterator.hasNext()) {
            if (iterator.next() == null) {
                if (recursive) {
                    throw NullPointerException()
                }
                throw NullPointerException()
            }
            CallbackDispatch.dispatch()
        }
    }

    /**
     * Moves failure delivery onto the executor from secondary's ExecutorCallbacks: the runnable
     * receives this holder, the delegate from primary and the throwable.
     */
    override fun l(call: Call<Any?>, t: Throwable) {
        val executor = (secondary as ExecutorCallbacks).callbackExecutor
        val delegate = primary as Callback<Any?>
        executor.execute(CallbackRunnable(this, delegate, t, 3))
    }

    /**
     * Same hand-off as l, but the runnable carries the response.
     */
    override fun o(call: Call<Any?>, response: ApiResponse) {
        val executor = (secondary as ExecutorCallbacks).callbackExecutor
        val delegate = primary as Callback<Any?>
        executor.execute(CallbackRunnable(this, delegate, response, 2))
    }

    /**
     * Forwards the failure to the delegate's l with the HttpCall in secondary; anything the
     * delegate throws passes through SharedUtils.throwIfFatal and is then printed instead of
     * propagated.
     */
    override fun onFailure(call: okhttp3.Call, e: IOException) {
        try {
            (primary as Callback<Any?>).l(secondary as HttpCall, e)
        } catch (t: Throwable) {
            SharedUtils.throwIfFatal(t)
            t.printStackTrace()
        }
    }

    /**
     * Maps a status code to a fixed message, with a catch-all for unlisted codes, and shows it as
     * a short toast (duration 0) on the Context held in secondary.
     */
    override fun onPrintError(code: Int) {
        val message = when (code) {
            230 -> "\u5370\u8868\u6a5f\u96fb\u6e90\u8655\u65bc\u6253\u958b\u72c0\u614b"
            238 -> "\u5361\u7d19"
            240 -> "\u7f3a\u7d19\uff0c\u4e0d\u80fd\u5217\u5370"
            247 -> "\u5370\u8868\u6a5f\u8655\u65bc\u5fd9\u788c\u72c0\u614b"
            251 -> "\u5370\u8868\u6a5f\u82af\u6545\u969c(\u904e\u5feb\u6216\u8005\u904e\u6162)"
            242 -> "\u786c\u9ad4\u932f\u8aa4"
            243 -> "\u5217\u5370\u982d\u904e\u71b1"
            else -> "\u670d\u52d9\u7570\u5e38"
        }
        Toast.makeText(secondary as Context, message, 0).show()
    }

    override fun onPrintFinish() {
        // The callback is optional; a null primary makes this a no-op.
        val onFinish = primary as (() -> Any?)?
        if (onFinish != null) {
            onFinish.invoke()
        }
    }

    /**
     * Parses the OkHttp response through the HttpCall in secondary. A parse failure goes to the
     * delegate's l, and a successful parse goes to its o. Exceptions thrown by the delegate pass
     * through throwIfFatal and are then printed.
     */
    override fun onResponse(call: okhttp3.Call, response: Response) {
        val delegate = primary as Callback<Any?>
        val httpCall = secondary as HttpCall
        val parsed: ApiResponse
        try {
            parsed = httpCall.parseResponse(response)
        } catch (t: Throwable) {
            SharedUtils.throwIfFatal(t)
            try {
                delegate.l(httpCall, t)
            } catch (inner: Throwable) {
                SharedUtils.throwIfFatal(inner)
                inner.printStackTrace()
            }
            // Returning here keeps a failed parse from also being reported as a success.
            return
        }
        try {
            delegate.o(httpCall, parsed)
        } catch (t: Throwable) {
            SharedUtils.throwIfFatal(t)
            t.printStackTrace()
        }
    }

    /**
     * Same pattern as notifyCreated, for the started event.
     */
    fun notifyStarted(recursive: Boolean) {
        val parent = (secondary as androidx.fragment.app.u).w
        if (parent != null) {
            parent.parentFragmentManager.m.notifyStarted(true)
        }
        val iterator = (primary as CopyOnWriteArrayList<*>).iterator()
        if (iterator.hasNext()) {
            if (iterator.next() == null) {
                if (recursive) {
                    throw NullPointerException()
                }
                throw NullPointerException()
            }
            CallbackDispatch.dispatch()
        }
    }

    /**
     * Same pattern as notifyCreated, for the resumed event.
     */
    fun notifyResumed(recursive: Boolean) {
        val parent = (secondary as androidx.fragment.app.u).w
        if (parent != null) {
            parent.parentFragmentManager.m.notifyResumed(true)
        }
        val iterator = (primary as CopyOnWriteArrayList<*>).iterator()
        if (iterator.hasNext()) {
            if (iterator.next() == null) {
                if (recursive) {
                    throw NullPointerException()
                }
                throw NullPointerException()
            }
            CallbackDispatch.dispatch()
        }
    }

    /**
     * Same pattern as notifyCreated, for the paused event.
     */
    fun notifyPaused(recursive: Boolean) {
        val parent = (secondary as androidx.fragment.app.u).w
        if (parent != null) {
            parent.parentFragmentManager.m.notifyPaused(true)
        }
        val iterator = (primary as CopyOnWriteArrayList<*>).iterator()
        if (iterator.hasNext()) {
            if (iterator.next() == null) {
                if (recursive) {
                    throw NullPointerException()
                }
                throw NullPointerException()
            }
            CallbackDispatch.dispatch()
        }
    }

    /**
     * Like notifyPreAttached, requires secondary's u to be non-null before passing the attached
     * event up and checking the first entry.
     */
    fun notifyAttached(recursive: Boolean) {
        val fragmentManager = secondary as androidx.fragment.app.u
        fragmentManager.u!!
        val parent = fragmentManager.w
        if (parent != null) {
            parent.parentFragmentManager.m.notifyAttached(true)
        }
        val iterator = (primary as CopyOnWriteArrayList<*>).iterator()
        if (iterator.hasNext()) {
            if (iterator.next() == null) {
                if (recursive) {
                    throw NullPointerException()
                }
                throw NullPointerException()
            }
            CallbackDispatch.dispatch()
        }
    }

    /**
     * Kind 17 prints "Pair{first second}", and kind 20 lists the first nine values of the grid in
     * primary and then appends the grid itself; other kinds use Any.toString.
     */
    override fun toString(): String {
        when (kind) {
            17 -> return "Pair{" + (primary as String?) + " " + (secondary as String?) + "}"
            20 -> {
                val grid = primary as ValueGrid?
                var s = "[ "
                if (grid != null) {
                    for (i in 0 until 9) {
                        s = StringBuilders.from(s).append((primary as ValueGrid).values[i]).append(" ").toString()
                    }
                }
                return StringJoin.concat(s, "] ").append(primary as ValueGrid?).toString()
            }
            else -> return super.toString()
        }
    }

    /**
     * Same pattern as notifyCreated, for the stopped event.
     */
    fun notifyStopped(recursive: Boolean) {
        val parent = (secondary as androidx.fragment.app.u).w
        if (parent != null) {
            parent.parentFragmentManager.m.notifyStopped(true)
        }
        val iterator = (primary as CopyOnWriteArrayList<*>).iterator()
        if (iterator.hasNext()) {
            if (iterator.next() == null) {
                if (recursive) {
                    throw NullPointerException()
                }
                throw NullPointerException()
            }
            CallbackDispatch.dispatch()
        }
    }

    /**
     * Same pattern as notifyCreated, for the save-state event.
     */
    fun notifySaveState(recursive: Boolean) {
        val parent = (secondary as androidx.fragment.app.u).w
        if (parent != null) {
            parent.parentFragmentManager.m.notifySaveState(true)
        }
        val iterator = (primary as CopyOnWriteArrayList<*>).iterator()
        if (iterator.hasNext()) {
            if (iterator.next() == null) {
                if (recursive) {
                    throw NullPointerException()
                }
                throw NullPointerException()
            }
            CallbackDispatch.dispatch()
        }
    }

    /**
     * Same pattern as notifyCreated, for the view-destroyed event.
     */
    fun notifyViewDestroyed(recursive: Boolean) {
        val parent = (secondary as androidx.fragment.app.u).w
        if (parent != null) {
            parent.parentFragmentManager.m.notifyViewDestroyed(true)
        }
        val iterator = (primary as CopyOnWriteArrayList<*>).iterator()
        if (iterator.hasNext()) {
            if (iterator.next() == null) {
                if (recursive) {
                    throw NullPointerException()
                }
                throw NullPointerException()
            }
            CallbackDispatch.dispatch()
        }
    }

    /**
     * Same pattern as notifyCreated, for the destroyed event.
     */
    fun notifyDestroyed(recursive: Boolean) {
        val parent = (secondary as androidx.fragment.app.u).w
        if (parent != null) {
            parent.parentFragmentManager.m.notifyDestroyed(true)
        }
        val iterator = (primary as CopyOnWriteArrayList<*>).iterator()
        if (iterator.hasNext()) {
            if (iterator.next() == null) {
                if (recursive) {
                    throw NullPointerException()
                }
                throw NullPointerException()
            }
            CallbackDispatch.dispatch()
        }
    }

    /**
     * Same pattern as notifyCreated, for the detached event.
     */
    fun notifyDetached(recursive: Boolean) {
        val parent = (secondary as androidx.fragment.app.u).w
        if (parent != null) {
            parent.parentFragmentManager.m.notifyDetached(true)
        }
        val iterator = (primary as CopyOnWriteArrayList<*>).iterator()
        if (iterator.hasNext()) {
            if (iterator.next() == null) {
                if (recursive) {
                    throw NullPointerException()
                }
                throw NullPointerException()
            }
            CallbackDispatch.dispatch()
        }
    }
}
