/*
 * Runs at most one mutation at a time, ordered by priority. A new mutation replaces the current
 * one unless the current one has a higher priority, and the replaced mutation's job is cancelled.
 */
package unnamed;

import androidx.compose.foundation.MutationInterruptedException;

import java.util.concurrent.CancellationException;
import java.util.concurrent.atomic.AtomicReference;

import kotlin.jvm.functions.Function1;

public final class MutatorMutex {
   public final AtomicReference currentMutation = new AtomicReference<>(null);
   public final CoroutineMutex mutex = ComposeSupport.createMutex();

   public static Object mutate(MutatorMutex mutatorMutex, Function1 block, CoroutineLambda continuation) {
      return CoroutineScopes.coroutineScope(new MutexGuardedBlock(mutatorMutex, block, null), continuation);
   }

   public static final void enqueueMutation(MutatorMutex mutatorMutex, PendingMutation mutation) {
      AtomicReference current = mutatorMutex.currentMutation;

      while (true) {
         PendingMutation lastMutation = (PendingMutation)current.get();
         // Equal priority passes this check, so a newer mutation of the same priority interrupts
         // the running one.
         if (lastMutation != null && mutation.priority.compareTo(lastMutation.priority) < 0) {
            throw new CancellationException("Current mutation had a higher priority");
         }
         do {
            if (current.compareAndSet(lastMutation, mutation)) {
               if (lastMutation != null) {
                  lastMutation.job.cancel(new MutationInterruptedException("Mutation interrupted"));
               }
               return;
            }
         } while (current.get() == lastMutation);
      }
   }
}
