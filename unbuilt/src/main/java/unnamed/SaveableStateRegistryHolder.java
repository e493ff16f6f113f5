/*
 * Pairs a SaveableStateRegistryImpl with a CalloutView holder. Registry calls go straight to the
 * inner registry. performSave first drops the holder's saved states for keys in entries that have
 * no registry in the holder, then saves the inner registry. SaveableStateProvider wraps the
 * holder's provider in a restartable composable group with a disposable effect keyed on the item
 * key.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.saveable.SaveableStateHolder;
import androidx.compose.runtime.saveable.SaveableStateRegistry;

import java.util.Map;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class SaveableStateRegistryHolder implements SaveableStateRegistry, SaveableStateHolder {
    public final androidx.compose.runtime.saveable.SaveableStateRegistryImpl registry;
    public final CalloutView holder;
    public final TrackedKeySet entries;

    public SaveableStateRegistryHolder(SaveableStateRegistry registry, Map restored, CalloutView holder) {
        // The restored map, plus a check object built around the parent registry, seed the inner
        // registry.
        ItemTapHandler canBeSaved = new ItemTapHandler(24, registry);
        ProvidedLocal registryLocal = SaveableRegistryLocals.registryLocal;
        androidx.compose.runtime.saveable.SaveableStateRegistryImpl registryImpl =
                new androidx.compose.runtime.saveable.SaveableStateRegistryImpl(restored, canBeSaved);
        this.registry = registryImpl;
        this.holder = holder;
        TrackedKeySet emptySet = ScatterSets.EMPTY;
        this.entries = new TrackedKeySet();
    }

    @Override
    public final boolean canBeSaved(Object value) {
        return this.registry.canBeSaved(value);
    }

    @Override
    public final Object consumeRestored(String key) {
        return this.registry.consumeRestored(key);
    }

    @Override
    public final Map performSave() {
        TrackedKeySet keys = this.entries;
        Object[] elements = keys.elements;
        long[] metadata = keys.metadata;
        // Metadata holds one control byte per slot, eight per long; the last group index is the
        // length minus 2.
        int lastGroup = metadata.length - 2;
        if (lastGroup >= 0) {
            int group = 0;

            while (true) {
                long slots = metadata[group];
                // Only groups holding at least one full slot are visited
                if ((~slots << 7 & slots & 0x8080808080808080L) != -9187201950435737472L) {
                    // Every group but the last visits 8 slots; for the last, ~0 >>> 31 is 1,
                    // giving 7, and the walk then ends. For group 0 with lastGroup 1, ~(-1) >>> 31
                    // is 0, giving 8.
                    int slotCount = 8 - (~(group - lastGroup) >>> 31);
                    for (int slot = 0; slot < slotCount; slot++) {
                        // A control byte below 128 marks an occupied slot whose key sits at
                        // elements[group * 8 + slot].
                        if ((0xffL & slots) < 128L) {
                            Object key = elements[(group << 3) + slot];
                            CalloutView stateHolder = this.holder;
                            // Saved state of a key without a registry is dropped
                            if (stateHolder.registries.get(key) == null) {
                                stateHolder.savedStates.remove(key);
                            }
                        }
                        slots >>= 8;
                    }

                    if (slotCount != 8) {
                        break;
                    }
                }

                if (group == lastGroup) {
                    break;
                }

                ++group;
            }
        }

        // The inner registry's own save result is returned after pruning.
        return this.registry.performSave();
    }

    @Override
    public final SaveableStateRegistry.Entry registerProvider(String key, Function0 valueProvider) {
        return this.registry.registerProvider(key, valueProvider);
    }

    @Override
    public final void SaveableStateProvider(Object key, ComposeNode content, Composer composer, int changed) {
        GroupComposer startedComposer = composer.startRestartGroup(-858296452);
        int dirty;
        // The bits masked by 6 describe key, with 4 meaning changed and 2 unchanged, and the
        // composer is asked only when the caller left them 0. Masks 0x30 and 0x180 do the same for
        // content and this.
        if ((changed & 6) == 0) {
            dirty = (startedComposer.changed(key) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }

        if ((changed & 0x30) == 0) {
            dirty |= startedComposer.changed(content) ? 32 : 16;
        }

        if ((changed & 0x180) == 0) {
            dirty |= startedComposer.changed(this) ? 256 : 128;
        }

        // 0x93 keeps bit 0 and the three unchanged bits. The first argument is false only at 146
        // (2 + 16 + 128); a changed key gives 4 instead of 2, so the result is 144.
        if (startedComposer.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
            // Only the key and content bits (0x7e) pass on to the holder.
            this.holder.SaveableStateProvider(key, content, startedComposer, dirty & 0x7e);
            boolean invalid = startedComposer.changed(this) | startedComposer.changed(key);
            Object effect = startedComposer.rememberedValue();
            // A new effect is remembered when this or key changed, or when nothing is stored yet.
            if (invalid || effect == DefaultTyHolder.DEFAULT) {
                effect = new EventVerifyAction(21, this, key);
                startedComposer.updateRememberedValue(effect);
            }

            EffectRunner.disposableEffect(key, (Function1) effect, startedComposer);
        } else {
            startedComposer.skipToGroupEnd();
        }

        androidx.compose.runtime.RecomposeScopeImpl scope = startedComposer.endRestartGroup();
        if (scope != null) {
            // On restart the provider is re-invoked with the same key and content and the original
            // changed flags.
            scope.block = new ComposableLambda2(this, key, content, changed, 12);
        }
    }
}
