/*
 * Mutable record holding a composition's key, content lambda, reusable and paused compositions,
 * active state, request flags and disposed flag.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.PausedComposition;
import androidx.compose.runtime.ReusableComposition;

import kotlin.jvm.functions.Function2;

public final class CompositionHolder {
   public Object key;
   public Function2 content;
   public ReusableComposition composition;
   public boolean recomposeRequested;
   public boolean reuseRequested;
   public PausedComposition pausedComposition;
   public MutableState activeState;
   public boolean disposed;
}
