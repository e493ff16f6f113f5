/*
 * Holds four untyped slots (primary, secondary, tertiary, auxiliary) whose contents depend on
 * which constructor filled them, and each method casts those slots to the types its own role
 * needs. A method therefore works only on an instance whose slots were set up for that role; on
 * any other instance its casts fail. The roles are building an emoji glyph index from packed
 * metadata, looking up scoped models, acting as a Glide model-loader registry and active-resource
 * map, binding Mixpanel view events, and serving as a Compose vectorized animation spec. It also
 * wraps action-mode callbacks, dispatches interop pointer events, refreshes a data store's state
 * and rebuilds ViewPager2 accessibility actions.
 */
package unnamed

import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Typeface
import android.os.Handler
import android.os.Looper
import android.view.ActionMode
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.view.ActionMode.Callback
import androidx.compose.animation.core.Animations
import androidx.compose.animation.core.FloatAnimationSpec
import androidx.compose.animation.core.VectorizedFiniteAnimationSpec
import androidx.compose.ui.autofill.Autofill
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.core.app.NotificationBuilderWithBuilderAccessor
import androidx.core.internal.view.SupportMenu
import androidx.core.internal.view.SupportMenuItem
import androidx.core.os.CancellationSignal.OnCancelListener
import androidx.datastore.core.InterProcessCoordinator
import androidx.lifecycle.ViewModelProvider.Factory
import androidx.viewpager2.widget.ViewPager2
import com.bumptech.glide.Registry.NoModelLoaderAvailableException
import com.bumptech.glide.load.Key
import com.bumptech.glide.load.engine.Resource
import com.bumptech.glide.load.model.ModelLoader
import com.mixpanel.android.viewcrawler.ViewVisitor.OnEventListener
import java.lang.ref.ReferenceQueue
import java.nio.ByteBuffer
import java.util.ArrayList
import java.util.Collections
import java.util.HashMap
import java.util.HashSet
import java.util.Objects
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.Executor
import java.util.concurrent.Executors
import java.util.concurrent.locks.ReentrantLock
import kotlinx.coroutines.sync.Mutex
import org.json.JSONException
import org.json.JSONObject

/**
 * Every interface override reads the same four slots, so an override is only usable on an instance
 * whose constructor stored the types that override casts to.
 */
class ResourceHub : Autofill, OnCancelListener, OnEventListener, NotificationBuilderWithBuilderAccessor, Callback,
    VectorizedFiniteAnimationSpec<ValueVector> {
    /**
     * Untyped slot; in the role-specific constructors below it holds a char array, factory,
     * handler, resource map or defaults.
     */
    @JvmField
    var secondary: Any? = null

    /**
     * Untyped slot; it holds the glyph tree root, extras, edit map or reference queue, and in the
     * animation role a lazily created velocity vector.
     */
    @JvmField
    var tertiary: Any? = null

    /**
     * Untyped slot; usually the main input of a role, such as the metadata list, model store,
     * context, activity set or Animations.
     */
    @JvmField
    var primary: Any? = null

    /**
     * Untyped slot; it holds a typeface, lock token, bound-edit set or config, and in the
     * animation role the cached end-velocity vector.
     */
    @JvmField
    var auxiliary: Any? = null

    /**
     * Fills secondary with a char array holding two chars per metadata entry and fills tertiary
     * with a root node into which every entry's glyph is inserted.
     */
    constructor(
        typeface: Typeface?,
        metadataList: MetadataList,
    ) : super() {
        auxiliary = typeface
        primary = metadataList
        tertiary = MetadataNode(1024)
        // A zero offset means field 6 is absent, which gives size 0. Otherwise the int stored at
        // the field is an offset relative to itself, and the int at its target is the vector's
        // element count.
        val listOffset: Int = metadataList.offsetOf(6)
        val size: Int = if (listOffset != 0) {
            val start: Int = listOffset + metadataList.position
            val vectorStart: Int = (metadataList.buffer as ByteBuffer).getInt(start) + start
            (metadataList.buffer as ByteBuffer).getInt(vectorStart)
        } else {
            0
        }
        // Two chars per entry give room for a surrogate pair; a size of 3 gives a 6-char array.
        secondary = CharArray(size * 2)
        // The same field is decoded again, so count always equals size and the loop never writes
        // past the array.
        val countOffset: Int = metadataList.offsetOf(6)
        val count: Int = if (countOffset != 0) {
            val start: Int = countOffset + metadataList.position
            val vectorStart: Int = (metadataList.buffer as ByteBuffer).getInt(start) + start
            (metadataList.buffer as ByteBuffer).getInt(vectorStart)
        } else {
            0
        }
        for (index in 0 until count) {
            val glyph = EmojiGlyph(this, index)
            val idItem: MetadataItem = glyph.metadata()
            val idOffset: Int = idItem.offsetOf(4)
            // Each glyph's code point goes at index*2. A code point up to 0xFFFF fills one char
            // and leaves the second as zero, while a larger one fills both. An absent id field
            // writes code point 0.
            Character.toChars(
                if (idOffset != 0) (idItem.buffer as ByteBuffer).getInt(idOffset + idItem.position) else 0,
                secondary as CharArray,
                index * 2
            )
            val lengthItem: MetadataItem = glyph.metadata()
            // Field 16 is decoded as a vector length in the same way as field 6. Its count must be
            // positive, and a missing field gives 0.
            val lengthOffset: Int = lengthItem.offsetOf(16)
            val codepointsLength: Int = if (lengthOffset != 0) {
                val start: Int = lengthOffset + lengthItem.position
                val vectorStart: Int = (lengthItem.buffer as ByteBuffer).getInt(start) + start
                (lengthItem.buffer as ByteBuffer).getInt(vectorStart)
            } else {
                0
            }
            Checks.checkArgument(codepointsLength > 0, "invalid metadata codepoint length")
            val root = tertiary as MetadataNode
            val pathItem: MetadataItem = glyph.metadata()
            val pathOffset: Int = pathItem.offsetOf(16)
            val pathLength: Int = if (pathOffset != 0) {
                val start: Int = pathOffset + pathItem.position
                val vectorStart: Int = (pathItem.buffer as ByteBuffer).getInt(start) + start
                (pathItem.buffer as ByteBuffer).getInt(vectorStart)
            } else {
                0
            }
            // The same field-16 length sets the last index of the range, so a length of 2 inserts
            // the glyph over positions 0 to 1.
            root.put(glyph, 0, pathLength - 1)
        }
    }

    /**
     * Sets up the scoped-model role used by obtainViewModel. auxiliary becomes the lock object
     * that serializes lookups and creation.
     */
    constructor(store: ModelStore, factory: Factory?, extras: Extras) : super() {
        primary = store
        secondary = factory
        tertiary = extras
        auxiliary = KeyToken(22)
    }

    /**
     * Picks one of three slot layouts by number; any value other than 7 or 15 takes the
     * resource-reference layout.
     */
    constructor(variant: Int) : super() {
        when (variant) {
            // Sets up the layout that addListeners and unregisterActivities use: tracked
            // activities, a main-thread handler, edits keyed by class name, and the set of bound
            // edits.
            7 -> {
                primary = HashSet<Any>()
                secondary = Handler(Looper.getMainLooper())
                tertiary = HashMap<Any?, Any?>()
                auxiliary = HashSet<Any>()
            }
            // Sets up the layout that updateEntryValue and hasDifferentValue use; only primary is
            // read as the entry map.
            15 -> {
                primary = ConcurrentHashMap<Any, Any>()
                secondary = ConcurrentHashMap<Any, Any>()
                tertiary = ConcurrentHashMap<Any, Any>()
                auxiliary = ArrayList<Any?>()
            }
            else -> {
                // Sets up the layout that putEngineResource and onResourceReleased use. All three
                // slots are assigned before the worker is submitted, so it sees them filled in.
                val executor: Executor = Executors.newSingleThreadExecutor(TaggedThreadFactory(0))
                secondary = HashMap<Any?, Any?>()
                tertiary = ReferenceQueue<Any>()
                primary = executor
                // Background worker that drains the reference queue
                executor.execute(TaggedRunnable(1, this))
            }
        }
    }

    /**
     * Stores the application context instead of the given one, so this object does not keep an
     * activity alive. tertiary stays null, which makes buildSpec fall back to an empty component
     * set.
     */
    constructor(context: Context) : super() {
        val applicationContext: Context = context.getApplicationContext()
        this.primary = applicationContext
        this.secondary = DefaultsHolder.defaults
        this.tertiary = null
        this.auxiliary = TaggedConfig(4)
    }

    /**
     * Only primary is set. A, B and l create their result vectors in the other slots on first use.
     */
    constructor(animations: Animations) : super() {
        this.primary = animations
    }

    /**
     * Wraps the float spec and delegates to whichever constructor accepts the wrapper.
     */
    constructor(spec: FloatAnimationSpec) : this(SharedCallback(28, spec))

    /**
     * Leaves all four slots null, so whoever creates the object must fill the slots before calling
     * a method that casts them.
     */
    constructor() : super()

    /**
     * Runs collectAndRun at most once per completed signal. The first isDone check skips locking
     * when work is already done.
     */
    suspend fun withMutexLock() {
        val pending = secondary as PendingSignal
        if (pending.isDone()) {
            return
        }
        val acquirer = primary as SimpleMutex
        val mutex: Mutex = acquirer
        acquirer.acquire()
        try {
            // Rechecks under the lock because another caller may have finished while this one
            // waited in acquire; without the recheck the state would be read twice. If
            // collectAndRun throws, the signal stays incomplete, so the next caller tries again.
            if (!pending.isDone()) {
                collectAndRun()
                pending.complete(Unit)
            }
        } finally {
            // Runs whether or not the work threw, so every acquire above is followed by this call.
            mutex.o(null)
        }
    }

    /**
     * Returns the value at playTime by asking each component animation for its own element. The
     * same vector object is reused on every call, so a caller must copy the result before the next
     * call overwrites it.
     */
    override fun A(
        playTime: Long,
        initialValue: ValueVector,
        targetValue: ValueVector,
        initialVelocity: ValueVector,
    ): ValueVector {
        if (secondary as ValueVector? == null) {
            secondary = initialValue.newVector()
        }
        val valueVector = secondary as ValueVector
        // The loop size comes from the cached vector, so the input vectors must have at least as
        // many elements.
        val size = valueVector.size()
        for (i in 0 until size) {
            valueVector.set(
                (primary as Animations).get(i).f(
                    initialValue.get(i),
                    targetValue.get(i),
                    initialVelocity.get(i),
                    playTime
                ),
                i
            )
        }
        return valueVector
    }

    /**
     * Returns the end velocity for each element, reusing the vector cached in auxiliary in the
     * same way A reuses its vector.
     */
    override fun B(
        initialValue: ValueVector,
        targetValue: ValueVector,
        initialVelocity: ValueVector,
    ): ValueVector {
        if (auxiliary as ValueVector? == null) {
            auxiliary = initialVelocity.newVector()
        }
        val endVelocityVector = auxiliary as ValueVector
        val size = endVelocityVector.size()
        for (i in 0 until size) {
            endVelocityVector.set(
                (primary as Animations).get(i).e(
                    initialValue.get(i),
                    targetValue.get(i),
                    initialVelocity.get(i)
                ),
                i
            )
        }
        return endVelocityVector
    }

    /**
     * Replaces the entry with a copy that differs only in its value. A key with no entry is
     * ignored rather than added. It holds the same monitor as hasDifferentValue.
     */
    @Synchronized
    fun updateEntryValue(value: Any?, key: String) {
        val entries = primary as ConcurrentHashMap<String, ValueEntry>
        if (!entries.containsKey(key)) {
            return
        }
        val entry = entries[key] as ValueEntry
        val updated = ValueEntry(
            entry.id,
            entry.category,
            entry.origin,
            entry.label,
            value,
            entry.extra
        )
        entries.put(key, updated)
    }

    /**
     * Dispatches only when a dispatch is already in progress. Reaching the end always leaves the
     * state as NotDispatching, so the next sequence starts fresh.
     */
    fun dispatchPendingLayout(event: PointerEventData) {
        if (secondary == DispatchState.Dispatching) {
            val coordinates = primary as LayoutCoordinates?
            if (coordinates == null) {
                Errors.illegalState("layoutCoordinates not set")
                return
            }
            // The final true here, compared with false in dispatchLayoutChanges, is the only
            // argument that separates the two dispatch paths apart from the callback.
            PointerDispatcher.dispatch(
                event,
                coordinates.b0(0L),
                InteropCallback(auxiliary as InteropFilter, 1),
                true
            )
        }
        secondary = DispatchState.NotDispatching
    }

    /**
     * Clears all four page actions from the pager and then adds back only those that apply, so
     * stale actions never remain after a page or adapter change.
     */
    fun addAccessibilityActions() {
        val previousCommand = secondary as PageCommand
        val nextCommand = primary as SharedCallback
        val viewPager = auxiliary as ViewPager2
        var previousAction = android.R.id.accessibilityActionPageLeft
        AccessibilityHelper.removeAction(android.R.id.accessibilityActionPageLeft, viewPager)
        AccessibilityHelper.notifyChanged(0, viewPager)
        AccessibilityHelper.removeAction(android.R.id.accessibilityActionPageRight, viewPager)
        AccessibilityHelper.notifyChanged(0, viewPager)
        AccessibilityHelper.removeAction(android.R.id.accessibilityActionPageUp, viewPager)
        AccessibilityHelper.notifyChanged(0, viewPager)
        AccessibilityHelper.removeAction(android.R.id.accessibilityActionPageDown, viewPager)
        AccessibilityHelper.notifyChanged(0, viewPager)
        if (viewPager.getAdapter() != null) {
            val itemCount: Int = viewPager.getAdapter()!!.itemCount
            // Nothing is added back when the adapter is empty or v is false, so the pager is left
            // with no page actions.
            if ((itemCount != 0) && viewPager.v) {
                // Orientation 0 is ViewPager2's horizontal mode. A layout direction of 1 is
                // right-to-left, which swaps the left and right actions for next and previous.
                if (viewPager.orientation == 0) {
                    val rightToLeft: Boolean = viewPager.k.getLayoutDirection() == 1
                    val nextAction = if (rightToLeft) {
                        android.R.id.accessibilityActionPageLeft
                    } else {
                        android.R.id.accessibilityActionPageRight
                    }
                    if (rightToLeft) {
                        previousAction = android.R.id.accessibilityActionPageRight
                    }
                    // With 5 items and h at 0, only the next action is added; with h at 4, only
                    // the previous action is added; with h at 2, both are added.
                    if ((viewPager.h < (itemCount - 1))) {
                        AccessibilityHelper.replaceAction(viewPager, AccessibilityActionInfo(nextAction, null), null, nextCommand)
                    }
                    if ((viewPager.h > 0)) {
                        AccessibilityHelper.replaceAction(viewPager, AccessibilityActionInfo(previousAction, null), null, previousCommand)
                        // Both returns only skip the vertical branch below.
                        return
                    }
                    return
                }
                // Vertical pagers use page down for next and page up for previous, with the same
                // bounds on h.
                if ((viewPager.h < (itemCount - 1))) {
                    AccessibilityHelper.replaceAction(
                        viewPager,
                        AccessibilityActionInfo(android.R.id.accessibilityActionPageDown, null),
                        null,
                        nextCommand
                    )
                }
                if ((viewPager.h > 0)) {
                    AccessibilityHelper.replaceAction(
                        viewPager,
                        AccessibilityActionInfo(android.R.id.accessibilityActionPageUp, null),
                        null,
                        previousCommand
                    )
                }
            }
        }
    }

    /**
     * Builds the properties for an event bound to a view. It either queues the event for a batched
     * send or passes it straight to the tracker's i call.
     */
    override fun b(
        view: View,
        eventName: String,
        debounce: Boolean,
    ) {
        val currentTimeMillis = System.currentTimeMillis()
        val properties = JSONObject()
        // If a put fails, the exception is swallowed, so the event goes out with whatever
        // properties were set before the failure.
        try {
            properties.put("\$text", collectViewText(view))
            properties.put("\$from_binding", true)
            // Converts milliseconds to whole seconds; 1700000000999 ms becomes 1700000000.
            properties.put("time", currentTimeMillis / 1000L)
        } catch (_: JSONException) {
        }
        // Pending events are keyed by view and event name, so a repeat of the same pair inside the
        // window replaces the earlier one.
        if (debounce) {
            val eventKey = ViewEventKey(view, eventName)
            val pendingEvent = PendingEvent(eventName, properties, currentTimeMillis)
            val hashMap = auxiliary as HashMap<Any, Any>
            synchronized(hashMap) {
                val isEmpty = hashMap.isEmpty()
                hashMap.put(eventKey, pendingEvent)
                // Only the insert into an empty map schedules the runnable, 1000 ms later. Events
                // that arrive later in that window join the same batch without adding further
                // posts.
                if (isEmpty) {
                    (secondary as EventHandler).postDelayed(tertiary as TaggedRunnable, 1000L)
                }
            }
            return
        }
        val tracker = primary as com.mixpanel.android.mpmetrics.h
        tracker.i(eventName, properties)
    }

    /**
     * Returns the longest component duration, such as 500 for components lasting 300 and 500. An
     * empty vector yields 0.
     */
    override fun f(
        initialValue: ValueVector,
        targetValue: ValueVector,
        initialVelocity: ValueVector,
    ): Long {
        val size = initialValue.size()
        var duration = 0L
        for (i in 0 until size) {
            duration = Math.max(
                duration,
                (primary as Animations).get(i).c(
                    initialValue.get(i),
                    targetValue.get(i),
                    initialVelocity.get(i)
                )
            )
        }
        return duration
    }

    /**
     * Registers the resource under its key through a reference tied to the shared queue.
     */
    @Synchronized
    fun putEngineResource(
        key: Key,
        resource: com.bumptech.glide.load.engine.h,
    ) {
        val reference = ResourceReference(
            key,
            resource,
            tertiary as ReferenceQueue<Any>
        )
        val previous = (secondary as HashMap<Key, ResourceReference>).put(key, reference)
        // Clearing the displaced reference and dropping its resource means that, if it is released
        // later, onResourceReleased finds a null resource and does not hand it back.
        if (previous != null) {
            previous.resource = null
            previous.clear()
        }
    }

    /**
     * Creates one bound edit per spec for the view and posts through the main-thread handler. The
     * set is locked while the bound edits are added.
     */
    fun addListeners(
        view: View,
        edits: List<ViewPathSpec>,
    ) {
        synchronized(auxiliary as HashSet<Any>) {
            val size = edits.size
            for (i in 0..<size) {
                val edit = edits.get(i)
                (auxiliary as HashSet<Any>).add(BoundEdit(view, edit, secondary as Handler))
            }
        }
    }

    /**
     * Forwards a click to the platform callback, wrapping the mode and the menu item for it.
     */
    override fun e(mode: ActionModeBase, item: MenuItem): Boolean {
        return (secondary as ActionMode.Callback).onActionItemClicked(
            getActionModeWrapper(mode),
            MenuItemWrapper(
                primary as Context,
                item as SupportMenuItem
            )
        )
    }

    /**
     * Must run on the main thread; on any other thread it only logs a warning.
     */
    fun unregisterActivities() {
        if (Thread.currentThread() !== Looper.getMainLooper().getThread()) {
            Errors.warn("Can't remove an activity when not on the UI thread")
            return
        }
        val activities = Collections.unmodifiableSet(
            primary as HashSet<Activity>
        )
        // For each tracked activity, binds the edits filed under its canonical class name, then
        // the edits under the null key, which apply to every activity, to the window's root view.
        for (activity in activities) {
            val canonicalName = activity.javaClass.getCanonicalName()
            val rootView = activity.window.getDecorView().getRootView()
            val editMap = tertiary as HashMap<String?, List<ViewPathSpec>>
            var activityEdits: List<ViewPathSpec>? = null
            var globalEdits: List<ViewPathSpec>? = null
            // Reads both lists under the map's monitor, then binds them after the lock is
            // released.
            synchronized(editMap) {
                activityEdits = editMap.get(canonicalName)
                globalEdits = editMap.get(null)
            }
            val forActivity = activityEdits
            val forAll = globalEdits
            if (forActivity != null) {
                addListeners(rootView, forActivity)
            }
            if (forAll != null) {
                addListeners(rootView, forAll)
            }
        }
    }

    /**
     * Forwards destruction of the mode to the platform callback, through the same wrapper that
     * getActionModeWrapper keeps for that mode.
     */
    override fun h(mode: ActionModeBase) {
        (secondary as ActionMode.Callback).onDestroyActionMode(
            getActionModeWrapper(mode)
        )
    }

    /**
     * Assembles a loader from the stored context, defaults and config. The two lazy factories
     * receive this object and values 0 and 1.
     */
    fun buildSpec(): LoaderInstance {
        val context = primary as Context
        val defaults = secondary as LoaderDefaults?
        val firstFactory = LazyFactory(this, 0)
        val firstLazy = LazyValue(firstFactory)
        val secondFactory = LazyFactory(this, 1)
        val secondLazy = LazyValue(secondFactory)
        val provider = StaticProviders.defaultProvider
        val thirdLazy = LazyValue(provider)
        // A null tertiary, which the Context constructor always leaves, becomes a set of five
        // empty item lists.
        var components = tertiary as ComponentSet?
        if (components == null) {
            val empty = EmptyItems.instance
            components = ComponentSet(empty, empty, empty, empty, empty)
        }
        val config = auxiliary as TaggedConfig?
        return LoaderInstance(
            context,
            defaults,
            firstLazy,
            secondLazy,
            thirdLazy,
            components,
            config
        )
    }

    /**
     * Builds a loader from every registered entry whose classes accept the requested model and
     * data classes; for example, a request for a subclass matches an entry registered for its
     * superclass. tertiary holds the entries currently being built. If a factory's build calls
     * back into this registry, re-entry on the same thread passes the monitor and skips those
     * entries, which prevents endless recursion.
     */
    @Synchronized
    fun buildModelLoader(
        modelClass: Class<*>,
        dataClass: Class<*>,
    ): ModelLoader<*, *> {
        try {
            val loaders = ArrayList<Any?>()
            val entries = primary as ArrayList<*>
            val size = entries.size
            var skipped = false
            var i = 0
            while (i < size) {
                val entry = entries[i] as LoaderEntry
                i++
                if ((tertiary as HashSet<Any>).contains(entry)) {
                    skipped = true
                    continue
                }
                if (entry.modelClass.isAssignableFrom(modelClass)
                    && entry.dataClass.isAssignableFrom(dataClass)
                ) {
                    (tertiary as HashSet<Any>).add(entry)
                    loaders.add(entry.factory.build(this))
                    (tertiary as HashSet<Any>).remove(entry)
                }
            }
            // With several matches the loaders are combined, with one match that loader is
            // returned, and with none an exception is thrown.
            if ((loaders.size > 1)) {
                return MultiLoader(1, loaders, auxiliary as LoaderPool?)
            }
            if ((loaders.size == 1)) {
                return loaders.get(0) as ModelLoader<*, *>
            }
            // No match and nothing skipped means no registered entry fits, so an exception is
            // thrown. If an entry was skipped because it was already being built, the shared empty
            // loader is returned instead.
            if (!skipped) {
                throw NoModelLoaderAvailableException(
                    "Failed to find any ModelLoaders for model: " + modelClass + " and data: " + dataClass
                )
            }
            return emptyLoader
        } catch (e: Throwable) {
            (tertiary as HashSet<Any>).clear()
            throw e
        }
    }

    /**
     * Works like buildModelLoader but matches only on the model class and returns an empty list
     * when nothing matches.
     */
    @Synchronized
    fun getModelLoaders(modelClass: Class<*>): ArrayList<Any?> {
        try {
            val loaders = ArrayList<Any?>()
            val entries = primary as ArrayList<*>
            val size = entries.size
            var i = 0
            while (i < size) {
                val entry = entries[i] as LoaderEntry
                i++
                if ((tertiary as HashSet<Any>).contains(entry)
                    || !entry.modelClass.isAssignableFrom(modelClass)
                ) {
                    continue
                }
                (tertiary as HashSet<Any>).add(entry)
                loaders.add(entry.factory.build(this))
                (tertiary as HashSet<Any>).remove(entry)
            }
            return loaders
        } catch (e: Throwable) {
            (tertiary as HashSet<Any>).clear()
            throw e
        }
    }

    /**
     * Collects the distinct data classes of the entries that accept the model class, in
     * registration order. It uses no in-progress guard because no factory is called.
     */
    @Synchronized
    fun getModelClasses(modelClass: Class<*>): ArrayList<Any> {
        val classes = ArrayList<Any>()
        val entries = primary as ArrayList<*>
        val size = entries.size
        var i = 0
        while (i < size) {
            val entry = entries[i] as LoaderEntry
            i++
            if (!classes.contains(entry.dataClass)
                && entry.modelClass.isAssignableFrom(modelClass)
            ) {
                classes.add(entry.dataClass)
            }
        }
        return classes
    }

    /**
     * Returns the velocity of each element at playTime, reusing the vector cached in tertiary in
     * the same way A reuses its vector.
     */
    override fun l(
        playTime: Long,
        initialValue: ValueVector,
        targetValue: ValueVector,
        initialVelocity: ValueVector,
    ): ValueVector {
        if (tertiary as ValueVector? == null) {
            tertiary = initialVelocity.newVector()
        }
        val velocityVector = tertiary as ValueVector
        val size = velocityVector.size()
        for (i in 0 until size) {
            velocityVector.set(
                (primary as Animations).get(i).d(
                    initialValue.get(i),
                    targetValue.get(i),
                    initialVelocity.get(i),
                    playTime
                ),
                i
            )
        }
        return velocityVector
    }

    /**
     * A key with no entry counts as unchanged and returns false.
     */
    fun hasDifferentValue(value: Any?, key: String): Boolean {
        synchronized(this) {
            val entries = primary as ConcurrentHashMap<String, ValueEntry>
            if (entries.containsKey(key)) {
                return !(entries[key] as ValueEntry).value.equals(value)
            }
        }
        return false
    }

    /**
     * Always drops the key's mapping under the lock. A non-cacheable reference, or one whose
     * resource was already cleared, stops there.
     */
    fun onResourceReleased(
        reference: ResourceReference,
    ) {
        var resource: Resource<Any?>? = null
        synchronized(this) {
            (secondary as HashMap<Key, ResourceReference>).remove(reference.key)
            if (!reference.isCacheable) {
                return
            }
            resource = reference.resource as Resource<Any?>?
            if (resource == null) {
                return
            }
        }
        // The resource is wrapped again and handed to auxiliary's c call after the monitor has
        // been released.
        val engineResource = com.bumptech.glide.load.engine.h(
            resource,
            true,
            false,
            reference.key,
            auxiliary as com.bumptech.glide.load.engine.f
        )
        (auxiliary as com.bumptech.glide.load.engine.f).c(reference.key, engineResource)
    }

    /**
     * If any change has already been consumed, this only finishes a dispatch already in progress
     * and resets the state.
     */
    fun dispatchLayoutChanges(event: PointerEventData, consume: Boolean) {
        val filter = auxiliary as InteropFilter
        val changes = event.changes
        val size = changes.size
        for (i in 0..<size) {
            if ((changes[i] as PointerChange).isConsumed()) {
                dispatchPendingLayout(event)
                return
            }
        }
        val coordinates = primary as LayoutCoordinates?
        if (coordinates == null) {
            Errors.illegalState("layoutCoordinates not set")
            return
        }
        PointerDispatcher.dispatch(
            event,
            coordinates.b0(0L),
            TaggedCallback(19, this, filter),
            false
        )
        // The state is read after the dispatch call, so it reflects any change the callback made.
        // When it is still Dispatching, every change may be consumed, and the origin passes events
        // through unless the filter disallows interception.
        if (secondary == DispatchState.Dispatching) {
            if (consume) {
                val changeCount = changes.size
                for (i in 0 until changeCount) {
                    (changes[i] as PointerChange).consume()
                }
            }
            val origin = event.origin
            if (origin != null) {
                origin.passThrough = !filter.disallowIntercept
            }
        }
    }

    /**
     * Clears the view's animation, ends its transition in the parent group, then calls a on
     * tertiary.
     */
    override fun onCancel() {
        val view = primary as View
        view.clearAnimation()
        (secondary as ViewGroup).endViewTransition(view)
        (tertiary as androidx.fragment.app.d).a()
        if (androidx.fragment.app.u.F(2)) {
            Objects.toString(auxiliary as androidx.fragment.app.z?)
        }
    }

    /**
     * Caches one menu wrapper per platform menu in auxiliary, so create and prepare, in p, hand
     * the callback the same wrapper.
     */
    override fun o(mode: ActionModeBase, menu: Menu): Boolean {
        val callback = secondary as ActionMode.Callback
        val wrapper = getActionModeWrapper(mode)
        val menus = auxiliary as SimpleMap
        var wrappedMenu = menus.get(menu) as Menu?
        if (wrappedMenu == null) {
            wrappedMenu = MenuWrapper(
                primary as Context,
                menu as SupportMenu
            )
            menus.put(menu, wrappedMenu)
        }
        return callback.onCreateActionMode(wrapper, wrappedMenu)
    }

    override fun p(mode: ActionModeBase, menu: Menu): Boolean {
        val callback = secondary as ActionMode.Callback
        val wrapper = getActionModeWrapper(mode)
        val menus = auxiliary as SimpleMap
        var wrappedMenu = menus.get(menu) as Menu?
        if (wrappedMenu == null) {
            wrappedMenu = MenuWrapper(
                primary as Context,
                menu as SupportMenu
            )
            menus.put(menu, wrappedMenu)
        }
        return callback.onPrepareActionMode(wrapper, wrappedMenu)
    }

    /**
     * When tertiary holds a non-empty list, the state is read through the coordinator's a call;
     * otherwise it is read directly with false. Either way, the result replaces the store's state.
     */
    suspend fun collectAndRun() {
        val store = auxiliary as DataStoreCore
        val pending = tertiary as List<*>?
        val snapshot: StateSnapshot
        if (pending != null && !pending.isEmpty()) {
            val coordinator: InterProcessCoordinator = store.coordinator()
            snapshot = coordinator.a(ReadUnderLock(store, this, null)) as StateSnapshot
        } else {
            snapshot = DataStoreCore.readState(store, false) as StateSnapshot
        }
        store.state.update(snapshot)
    }

    /**
     * Uses a lock shared by all instances. The key must already have a slot, because a missing
     * slot makes the cast fail.
     */
    fun setBitmap(key: String, bitmap: Bitmap?) {
        synchronized(bitmapLock) {
            ((auxiliary as Map<String, BitmapSlot>).get(key) as BitmapSlot).bitmap = bitmap
        }
    }

    /**
     * Finds the wrapper by identity of the mode and otherwise creates and appends one, so each
     * mode maps to a single wrapper.
     */
    fun getActionModeWrapper(mode: ActionModeBase): ActionModeWrapper {
        val wrappers = tertiary as ArrayList<ActionModeWrapper?>
        val size = wrappers.size
        for (i in 0 until size) {
            val existing = wrappers.get(i)
            if (((existing != null)
                        && (existing.mode === mode))
            ) {
                return existing
            }
        }
        val wrapper = ActionModeWrapper(primary as Context, mode)
        wrappers.add(wrapper)
        return wrapper
    }

    /**
     * Runs under auxiliary's token so that lookup, creation and storage happen as one step. A
     * missing key never matches the type check, so it always leads to creation.
     */
    fun obtainViewModel(modelClass: TypeRef, key: String): ScopedModel {
        return synchronized(auxiliary as KeyToken) {
            val store = primary as ModelStore
            val existing = store.entries.get(key) as ScopedModel?
            if (modelClass.isInstance(existing)) {
                val factory = secondary as Factory?
                if (factory is SavedStateFactory) {
                    val lifecycle = factory.lifecycle
                    if (lifecycle != null) {
                        StateBridge.attach(
                            existing,
                            factory.registry,
                            lifecycle
                        )
                    }
                }
                existing!!
            } else {
                // Copies the stored extras and adds the key under the runtime key token, so the
                // factory sees which key it is creating a model for.
                val extras = MutableExtras(tertiary as Extras?)
                val keyToken = RuntimeHelpers.viewModelKey
                extras.map.put(keyToken, key)
                val factory = secondary as Factory
                // If a factory class does not implement c, calling c throws AbstractMethodError;
                // the code then falls back to b and finally to a, which receives only the class.
                val created: ScopedModel = try {
                    factory.c(modelClass, extras)
                } catch (_: AbstractMethodError) {
                    try {
                        factory.b(JvmClasses.javaClassOf(modelClass), extras)
                    } catch (_: AbstractMethodError) {
                        factory.a(JvmClasses.javaClassOf(modelClass))
                    }
                }
                val currentStore = primary as ModelStore
                // Storing the new model displaces any model under the same key, and the displaced
                // model is cleared.
                val previous = currentStore.entries.put(key, created) as ScopedModel?
                if (previous != null) {
                    previous.clear()
                }
                created
            }
        }
    }

    /**
     * Runs the action with primary and secondary while the lock is held. A null snapshot leaves
     * the previous tertiary in place.
     */
    fun withLock(snapshot: LayoutSnapshot?, action: Function2<LayoutState?, LayoutState?, Any?>) {
        val lock = auxiliary as ReentrantLock
        try {
            lock.lock()
            if (snapshot != null) {
                tertiary = snapshot
            }
            action.invoke(primary as LayoutState?, secondary as LayoutState?)
        } finally {
            lock.unlock()
        }
    }

    companion object {
        @JvmField
        val bitmapLock = Any()

        @JvmField
        val emptyCache = TaggedConfig(8)

        /**
         * Returned by buildModelLoader when no loader is found only because matching entries were
         * already being built.
         */
        @JvmField
        val emptyLoader = NoOpLoader(2)

        // Joins the text of a view tree, stopping once 128 characters are collected
        @JvmStatic
        fun collectViewText(view: View?): String? {
            // A TextView with null text yields null; any view that is neither a TextView nor a
            // ViewGroup also yields null.
            if (view is TextView) {
                val text: CharSequence? = view.getText()
                if (text != null) {
                    return text.toString()
                }
            } else if (view is ViewGroup) {
                val builder = StringBuilder()
                val childCount = view.getChildCount()
                var found = false
                var i = 0
                // The limit is checked before each child, so the text can pass 128 characters and
                // is cut afterwards. Children with text "abc", "" and "de" give "abc, de".
                while (i < childCount && builder.length < 128) {
                    val childText = collectViewText(view.getChildAt(i))
                    if (childText != null && childText.length > 0) {
                        if (found) {
                            builder.append(", ")
                        }
                        builder.append(childText)
                        found = true
                    }
                    i++
                }
                // For example, a result of 140 characters is trimmed to its first 128.
                if (builder.length > 128) {
                    return builder.substring(0, 128)
                }
                // A group in which no child has text returns null rather than an empty string.
                if (found) {
                    return builder.toString()
                }
            }
            return null
        }
    }
}
