/*
 * Implements the Compose platform text input service for one View. Start, stop, show and hide
 * requests are queued in commandQueue and flushed by a single task on a Choreographer executor.
 * State updates are pushed to weakly held input sessions and reported to the input method, either
 * by restartInput or by updateSelection. Layout information for the cursor is kept in a
 * CursorAnchorTracker and written under its lock.
 */
package unnamed;

import android.graphics.Rect;
import android.view.Choreographer;
import android.view.View;
import android.view.inputmethod.ExtractedText;
import android.view.inputmethod.InputMethodManager;

import androidx.compose.ui.platform.AndroidComposeView;
import androidx.compose.ui.text.input.OffsetMapping;
import androidx.compose.ui.text.input.PlatformTextInputService;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

import kotlin.Lazy;
import kotlin.jvm.functions.Function1;

public final class TextInputSessionAdapter implements PlatformTextInputService {
    public final View view;
    public final ActivityHolder imeBridge;
    public final ChoreographerExecutor executor;
    public Function1 onEditCommand;
    public Function1 onImeAction;
    public SelectionSnapshot value;
    public InputOptions imeOptions;
    /**
     * Weak references to InputConnectionSession objects; entries whose referent is gone are
     * skipped rather than removed.
     */
    public final ArrayList sessions;

    public final Lazy lazyState;
    public final CursorAnchorTracker inputSession;
    /**
     * Non-null while a flush task has been handed to the executor; enqueueRequest only schedules a
     * new one when this is null.
     */
    public SaveImageAction flushTask;
    /**
     * Set by b and cleared by d.
     */
    public boolean started;
    public final NodeVector commandQueue;
    public Rect cursorRect;

    public TextInputSessionAdapter(View view, AndroidComposeView composeView) {
        ActivityHolder imeBridge = new ActivityHolder(view);
        Choreographer choreographer = Choreographer.getInstance();
        ChoreographerExecutor executor = new ChoreographerExecutor(choreographer);

        this.view = view;
        this.imeBridge = imeBridge;
        this.executor = executor;
        this.onEditCommand = Callbacks.DEFAULT_ON_EDIT;
        this.onImeAction = Callbacks.DEFAULT_ON_IME_ACTION;
        // Starts as empty text with an empty selection range.
        this.value = new SelectionSnapshot(4, "", TextLayoutUtils.EMPTY_RANGE);
        this.imeOptions = InputOptions.DEFAULT;
        this.sessions = new ArrayList();
        this.lazyState = LazyFactory.lazy(LazyMode.NONE, new RefundLazyInitializer(5, this));
        this.inputSession = new CursorAnchorTracker(composeView, imeBridge);
        // The command queue starts with room for 16 requests.
        this.commandQueue = new NodeVector(new TextInputCommand[16]);
    }

    @Override
    public final void a() {
        this.enqueueRequest(TextInputCommand.StartInput);
    }

    @Override
    public final void b(SelectionSnapshot snapshot, InputOptions imeOptions, SwitchLambda3 onEditCommand, ImeActionHandler onImeAction) {
        // State and callbacks are stored before StartInput is queued; the queue is flushed later
        // on the Choreographer, by which time they are already in place.
        this.started = true;
        this.value = snapshot;
        this.imeOptions = imeOptions;
        this.onEditCommand = onEditCommand;
        this.onImeAction = onImeAction;
        this.enqueueRequest(TextInputCommand.StartInput);
    }

    @Override
    public final void c() {
        this.enqueueRequest(TextInputCommand.ShowKeyboard);
    }

    @Override
    public final void d() {
        // Callbacks are replaced by the NO_OP versions and cursorRect is cleared before StopInput
        // is queued.
        this.started = false;
        this.onEditCommand = Callbacks.NO_OP_ON_EDIT;
        this.onImeAction = Callbacks.NO_OP_ON_IME_ACTION;
        this.cursorRect = null;
        this.enqueueRequest(TextInputCommand.StopInput);
    }

    @Override
    public final void e(SelectionSnapshot snapshot,
                        OffsetMapping offsetMapping, SliderValue sliderValue,
                        TextDelegate textDelegate, FloatRect innerBounds, FloatRect outerBounds) {
        CursorAnchorTracker tracker = this.inputSession;

        // All layout fields are written under the tracker's lock, and a flush is only triggered
        // while input is pending or the tracker is active.
        synchronized (tracker.lock) {
            tracker.text = snapshot;
            tracker.offsetMapping = offsetMapping;
            tracker.sliderValue = sliderValue;
            tracker.textDelegate = textDelegate;
            tracker.innerBounds = innerBounds;
            tracker.outerBounds = outerBounds;
            if (tracker.pendingInput || tracker.active) {
                tracker.flush();
            }
        }
    }

    @Override
    public final void f(SelectionSnapshot oldValue, SelectionSnapshot newValue) {
        // Computed before this.value is replaced, so the comparison is against the previously
        // stored value, not against oldValue.
        boolean selectionChanged = !TextLayoutUtils.sameRange(this.value.selection, newValue.selection)
                || !ValueCompare.areEqual(this.value.composition, newValue.composition);
        this.value = newValue;

        // Every live input connection sees the new state before the IME is notified.
        for (int index = 0, count = this.sessions.size(); index < count; ++index) {
            InputConnectionSession session = (InputConnectionSession) ((WeakReference) this.sessions.get(index)).get();
            if (session != null) {
                session.value = newValue;
            }
        }

        CursorAnchorTracker tracker = this.inputSession;

        // Stored layout information is cleared on every state change; e supplies fresh values
        // later.
        synchronized (tracker.lock) {
            tracker.text = null;
            tracker.offsetMapping = null;
            tracker.sliderValue = null;
            tracker.textDelegate = Sentinels.EMPTY_TEXT_DELEGATE;
            tracker.innerBounds = null;
            tracker.outerBounds = null;
        }

        // When old and new are equal, the input method only hears of a selection or composition
        // change, through updateSelection; -1 marks a missing composition.
        if (ValueCompare.areEqual(oldValue, newValue)) {
            if (selectionChanged) {
                ActivityHolder bridge = this.imeBridge;
                int selectionStart = TextLayoutUtils.start(newValue.selection);
                int selectionEnd = TextLayoutUtils.end(newValue.selection);
                TextLayoutUtils composition = this.value.composition;
                int compositionStart;
                if (composition != null) {
                    compositionStart = TextLayoutUtils.start(composition.packed);
                } else {
                    compositionStart = -1;
                }

                composition = this.value.composition;
                int compositionEnd;
                if (composition != null) {
                    compositionEnd = TextLayoutUtils.end(composition.packed);
                } else {
                    compositionEnd = -1;
                }

                bridge.updateSelection(selectionStart, selectionEnd, compositionStart, compositionEnd);
            }
        } else {
            // A restart happens when the text differs, or when the selection is equal but
            // the composition differs. Otherwise each connected session gets the new value and
            // selection.
            if (oldValue != null && (!ValueCompare.areEqual(oldValue.text.content, newValue.text.content) || TextLayoutUtils.sameRange(oldValue.selection, newValue.selection) && !ValueCompare.areEqual(oldValue.composition, newValue.composition))) {
                // Text or composition _really_ changed, restart input.
                ActivityHolder bridge = this.imeBridge;
                ((InputMethodManager) ((Lazy) bridge.inputMethodManager).getValue()).restartInput((View) bridge.hostView);
            } else {
                // A null oldValue also reaches this branch. Only connected sessions are updated,
                // and extracted text is sent as well when the session monitors it.
                for (int index = 0, count = this.sessions.size(); index < count; ++index) {
                    InputConnectionSession session = (InputConnectionSession) ((WeakReference) this.sessions.get(index)).get();
                    if (session != null) {
                        SelectionSnapshot current = this.value;
                        ActivityHolder bridge = this.imeBridge;
                        if (session.connected) {
                            session.value = current;
                            if (session.monitoringExtracted) {
                                int token = session.extractedTextToken;
                                ExtractedText extractedText = AppUtils.toExtractedText(current);
                                ((InputMethodManager) ((Lazy) bridge.inputMethodManager).getValue()).updateExtractedText((View) bridge.hostView, token, extractedText);
                            }

                            TextLayoutUtils composition = current.composition;
                            long selection = current.selection;
                            int compositionStart;
                            if (composition != null) {
                                compositionStart = TextLayoutUtils.start(composition.packed);
                            } else {
                                compositionStart = -1;
                            }

                            composition = current.composition;
                            int compositionEnd;
                            if (composition != null) {
                                compositionEnd = TextLayoutUtils.end(composition.packed);
                            } else {
                                compositionEnd = -1;
                            }

                            bridge.updateSelection(TextLayoutUtils.start(selection), TextLayoutUtils.end(selection), compositionStart, compositionEnd);
                        }
                    }
                }
            }
        }

    }

    @Override
    public final void g() {
        this.enqueueRequest(TextInputCommand.HideKeyboard);
    }

    @Override
    public final void h(FloatRect rect) {
        // Each edge is rounded to the nearest int.
        this.cursorRect = new Rect(BitmapSizes.roundToInt(rect.left), BitmapSizes.roundToInt(rect.top), BitmapSizes.roundToInt(rect.right), BitmapSizes.roundToInt(rect.bottom));
        // With no session, the view is asked to bring the cursor on screen. A copy is passed so
        // the stored cursorRect keeps its values.
        if (this.sessions.isEmpty()) {
            Rect focused = this.cursorRect;
            if (focused != null) {
                Rect copy = new Rect(focused);
                this.view.requestRectangleOnScreen(copy);
            }
        }
    }

    public final void enqueueRequest(TextInputCommand request) {
        // Requests always join the queue, even while a flush is already scheduled.
        this.commandQueue.add(request);
        // Only one flush task is scheduled at a time.
        if (this.flushTask == null) {
            SaveImageAction task = new SaveImageAction(27, this);
            this.executor.execute(task);
            this.flushTask = task;
        }

    }
}
