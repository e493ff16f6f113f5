/*
 * Builds WindowInsetsCompat on top of a platform WindowInsets.Builder. Each setter converts its
 * InsetValues to platform insets and writes them into the builder. build() then runs prepare,
 * builds the platform insets and wraps them, and copies the per-type insets and two extras from
 * the inherited fields into the result's implementation.
 */
package unnamed;

import android.view.WindowInsets;

public class WindowInsetsBuilderConsumer extends WindowInsetsConsumer {
    public final WindowInsets.Builder builder;

    public WindowInsetsBuilderConsumer() {
        // Starts from an empty builder, with no existing insets to copy.
        this.builder = InsetsBuilderShim.newBuilder();
    }

    public WindowInsetsBuilderConsumer(WindowInsetsCompat windowInsetsCompat) {
        super(windowInsetsCompat);
        WindowInsets windowInsets = windowInsetsCompat.toWindowInsets();
        // Seeds the builder from the current platform insets when there are any, so values that
        // are not overwritten carry over; otherwise it starts empty.
        this.builder = windowInsets != null ? InsetsBuilderShim.newBuilderFrom(windowInsets) : InsetsBuilderShim.newBuilder();
    }

    @Override
    public void setSystemWindowInsets(InsetValues insets) {
        InsetsBuilderShim.setSystemWindowInsets(this.builder, insets.toPlatformInsets());
    }

    @Override
    public void setStableInsets(InsetValues insets) {
        InsetsBuilderShim.setStableInsets(this.builder, insets.toPlatformInsets());
    }

    @Override
    public void setSystemGestureInsets(InsetValues insets) {
        InsetsBuilderShim.setSystemGestureInsets(this.builder, insets.toPlatformInsets());
    }

    @Override
    public void setMandatorySystemGestureInsets(InsetValues insets) {
        InsetsBuilderShim.setMandatorySystemGestureInsets(this.builder, insets.toPlatformInsets());
    }

    @Override
    public void setTappableElementInsets(InsetValues insets) {
        InsetsBuilderShim.setTappableElementInsets(this.builder, insets.toPlatformInsets());
    }

    @Override
    public WindowInsetsCompat build() {
        // Runs before the builder is read, so anything prepare changes is in place before the
        // build.
        prepare();
        WindowInsetsCompat result = WindowInsetsCompat.createForView(null, this.builder.build());
        WindowInsetsImplCore impl = result.impl;
        impl.setInsetsByType(this.insetsByType);
        // The source insets are cleared on the new result instead of being copied.
        impl.setSourceInsets(null);
        impl.setPrimaryExtra(this.primaryExtra);
        impl.setSecondaryExtra(this.secondaryExtra);
        return result;
    }
}
