/*
 * Clickable modifier node that adds key-press handling and a long-click accessibility action on
 * top of its base clickable behaviour. A key-down launches a coroutine job, stored under the key's
 * code in pressJobs. The matching key-up cancels that job and runs the click handler if the job is
 * still running, but skips the handler if the job has already finished. Resetting the node or
 * cancelling key input cancels every job in pressJobs and clears that map. The onClick field gates
 * both the launching of jobs and the accessibility action.
 */
package unnamed;

import android.view.KeyEvent;

import androidx.compose.foundation.IndicationNodeFactory;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

import kotlin.jvm.functions.Function0;
import kotlin.reflect.KProperty;

import kotlinx.coroutines.Job;

public final class PressableNode extends ClickableNodeBase {
    /**
     * Maps a key code to the job launched on its key-down. Each key holds at most one job, because
     * key-down ignores a key that already has an entry.
     */
    public final MutableLongObjectMap pressJobs;
    public final MutableLongObjectMap pressInteractions;
    public boolean enabled;

    /**
     * Mutable and nullable; while it is null, key-downs launch no job and no long-click action is
     * exposed.
     */
    public Function0 onClick;

    public PressableNode(IndicationNodeFactory indicationNodeFactory, MutableInteractionSource interactionSource, Function0 clickHandler, Function0 onClick) {
        super(interactionSource, indicationNodeFactory, false, true, null, null, clickHandler);
        this.onClick = onClick;
        this.enabled = true;
        MutableLongObjectMap emptyMap = LongObjectMaps.EMPTY;
        this.pressJobs = new MutableLongObjectMap();
        this.pressInteractions = new MutableLongObjectMap();
    }

    @Override
    public final void onReset() {
        cancelAllPresses();
    }

    @Override
    public final void applyAdditionalSemantics(SemanticsPropertyReceiver semanticsPropertyReceiver) {
        if (this.onClick != null) {
            // Registers the long-click accessibility action; the action lambda captures this node.
            ActionLambda actionLambda = new ActionLambda(8, this);
            KProperty[] properties = SemanticsHelper.delegatedProperties;
            semanticsPropertyReceiver.set(SemanticsActionKeys.onLongClick, new AccessibilityAction(null, actionLambda));
        }
    }

    @Override
    public final PointerInputNode createPointerInputNode() {
        return PointerInputNodes.create(new PointerHandlerLambda(1, this));
    }

    // Walks the occupied slots of both maps' metadata groups.
    public final void cancelAllPresses() {
        Object[] values = this.pressJobs.values;
        long[] metadata = this.pressJobs.metadata;
        // The scan covers metadata words 0 through length - 2; with fewer than two words it is
        // skipped entirely.
        int lastGroup = metadata.length - 2;
        if (lastGroup >= 0) {
            int group = 0;
            while (true) {
                long word = metadata[group];
                // Each byte of the word is one slot's control byte. The test equals the
                // 0x80-per-byte mask only when every byte has its high bit set and its low bit
                // clear, so a group is skipped only when all eight bytes follow that pattern.
                if ((((~word) << 7) & word & (-9187201950435737472L)) != -9187201950435737472L) {
                    // Gives 8 for every group before the last. For the last group, ~(0) >>> 31 is
                    // 1, giving 7.
                    int slotCount = 8 - ((~(group - lastGroup)) >>> 31);
                    for (int slot = 0; slot < slotCount; slot++) {
                        // A control byte below 128 (high bit clear) marks an occupied slot, whose
                        // value is at index group*8 + slot.
                        if ((255 & word) < 128) {
                            ((Job) values[(group << 3) + slot]).cancel(null);
                        }
                        // Shifts the next slot's control byte into the low 8 bits.
                        word >>= 8;
                    }
                    // A short slot count occurs only on the last group, so the scan ends there.
                    if (slotCount != 8) {
                        break;
                    }
                }
                if (group == lastGroup) {
                    break;
                } else {
                    group++;
                }
            }
        }
        // The map is cleared only after each stored job has been cancelled.
        this.pressJobs.clear();
        Object[] values2 = this.pressInteractions.values;
        long[] metadata2 = this.pressInteractions.metadata;
        int lastGroup2 = metadata2.length - 2;
        if (lastGroup2 >= 0) {
            int group2 = 0;
            while (true) {
                long word2 = metadata2[group2];
                if ((((~word2) << 7) & word2 & (-9187201950435737472L)) != -9187201950435737472L) {
                    int slotCount2 = 8 - ((~(group2 - lastGroup2)) >>> 31);
                    for (int slot2 = 0; slot2 < slotCount2; slot2++) {
                        if ((255 & word2) < 128) {
                            ((KeyClickState) values2[(group2 << 3) + slot2]).getClass();
                            throw null;
                        }
                        word2 >>= 8;
                    }
                    if (slotCount2 != 8) {
                        break;
                    }
                }
                if (group2 == lastGroup2) {
                    break;
                } else {
                    group2++;
                }
            }
        }
        this.pressInteractions.clear();
    }

    @Override
    public final void onCancelKeyInput() {
        cancelAllPresses();
    }

    @Override
    public final boolean onClickKeyDownEvent(KeyEvent keyEvent) {
        boolean handled;
        long key = KeyEvents.getKey(keyEvent);
        // A key that already has a job is ignored, so repeated key-downs for a held key do not
        // launch a second job. When onClick is null, nothing is launched and the event is reported
        // unhandled.
        if (this.onClick == null || this.pressJobs.get(key) != null) {
            handled = false;
        } else {
            // The job runs in this node's coroutine scope and is stored before the method returns
            // true.
            this.pressJobs.set(key, CoroutineUtils.launch(getCoroutineScope(), null, null, new SuspendLambdaTask(this, null, 3), 3));
            handled = true;
        }
        KeyClickState keyClickState = (KeyClickState) this.pressInteractions.get(key);
        return handled;
    }

    @Override
    public final void onClickKeyUpEvent(KeyEvent keyEvent) {
        long key = KeyEvents.getKey(keyEvent);
        boolean longClickHandled = false;
        // A key-up with no recorded job still runs the click handler, because longClickHandled
        // stays false.
        if (this.pressJobs.get(key) != null) {
            Job job = (Job) this.pressJobs.get(key);
            if (job != null) {
                // An active job means the key was released before the job finished, so the job is
                // cancelled and the release counts as a plain click. A finished job sets the flag,
                // and the click handler is skipped.
                if (job.isActive()) {
                    job.cancel(null);
                } else {
                    longClickHandled = true;
                }
            }
            // The entry is removed in either case, so the next key-down can launch a new job.
            this.pressJobs.remove(key);
        }
        if (!longClickHandled) {
            this.clickHandler.invoke();
        }
    }
}
