/*
 * Function2 that captures every argument of one ScrollableLayoutImpl.render call and, when invoked
 * with a Composer, repeats that call with the same values and returns UnitValue.INSTANCE. Only the
 * Composer and the flag words differ between capture and call: the first flags word gains its
 * lowest bit, and both words go through AppUtils.updateChangedFlags.
 */
package unnamed;

import androidx.compose.foundation.OverscrollEffect;
import androidx.compose.foundation.gestures.FlingBehavior;
import androidx.compose.foundation.layout.Arrangement$Horizontal;
import androidx.compose.foundation.layout.Arrangement$Vertical;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * All fields are final and set once, so every invoke passes the same references to render.
 */
public final class LazyColumnContentLambda implements Function2 {
    public final Modifier modifier;
    public final ListScrollState state;
    public final PaddingValues contentPadding;
    public final boolean reverseLayout;
    public final FlingBehavior flingBehavior;
    public final boolean userScrollEnabled;
    public final OverscrollEffect overscrollEffect;
    public final Alignment.Horizontal horizontalAlignment;
    public final Arrangement$Vertical verticalArrangement;
    public final Alignment.Vertical verticalAlignment;
    public final Arrangement$Horizontal horizontalArrangement;
    public final Function1 content;
    /**
     * The first of the two flag words; invoke sets bit 0 on it (| 1) before conversion.
     */
    public final int changedFlags;
    public final int changedFlags2;
    /**
     * Passed to render exactly as stored, without going through updateChangedFlags.
     */
    public final int defaultFlags;

    public LazyColumnContentLambda(Modifier modifier, ListScrollState state, PaddingValues contentPadding,
                               boolean reverseLayout, FlingBehavior flingBehavior,
                               boolean userScrollEnabled, OverscrollEffect overscrollEffect,
                               Alignment.Horizontal horizontalAlignment, Arrangement$Vertical verticalArrangement,
                               Alignment.Vertical verticalAlignment,
                               Arrangement$Horizontal horizontalArrangement, Function1 content,
                               int changedFlags, int changedFlags2, int defaultFlags) {
        this.modifier = modifier;
        this.state = state;
        this.contentPadding = contentPadding;
        this.reverseLayout = reverseLayout;
        this.flingBehavior = flingBehavior;
        this.userScrollEnabled = userScrollEnabled;
        this.overscrollEffect = overscrollEffect;
        this.horizontalAlignment = horizontalAlignment;
        this.verticalArrangement = verticalArrangement;
        this.verticalAlignment = verticalAlignment;
        this.horizontalArrangement = horizontalArrangement;
        this.content = content;
        this.changedFlags = changedFlags;
        this.changedFlags2 = changedFlags2;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // The cast fails with a ClassCastException if the first argument is not a Composer.
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        // Only the first flags word is ORed with 1. With changedFlags 0, render receives
        // updateChangedFlags(1), and with changedFlags2 0 it receives updateChangedFlags(0).
        ScrollableLayoutImpl.render(this.modifier, this.state, this.contentPadding,
                this.reverseLayout, this.flingBehavior, this.userScrollEnabled,
                this.overscrollEffect, this.horizontalAlignment, this.verticalArrangement,
                this.verticalAlignment, this.horizontalArrangement, this.content,
                composer, AppUtils.updateChangedFlags(this.changedFlags | 1), AppUtils.updateChangedFlags(this.changedFlags2),
                this.defaultFlags);
        // Any result of render is discarded, and callers always receive UnitValue.INSTANCE.
        return UnitValue.INSTANCE;
    }
}
