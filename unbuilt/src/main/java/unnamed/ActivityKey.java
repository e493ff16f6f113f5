/*
 * Key pairing an activity with a lifecycle binding for use in hash-based collections; the mutable
 * active flag takes no part in equality or hashing.
 */
package unnamed;

import com.soltafen.merchant.BaseActivity;

public final class ActivityKey {
    public final BaseActivity activity;

    public final LifecycleBinding binding;

    /**
     * Volatile, so a write on one thread is seen by readers on others; changing it never moves the
     * key within a hash map.
     */
    public volatile boolean active;

    public ActivityKey(BaseActivity baseActivity, LifecycleBinding lifecycleBinding) {
        this.activity = baseActivity;
        this.binding = lifecycleBinding;
        this.active = true;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof ActivityKey) {
            ActivityKey activityKey = (ActivityKey) obj;
            // Activities are compared by reference and bindings by equals, so keys holding
            // distinct but equal activity objects are different keys.
            if (this.activity == activityKey.activity && this.binding.equals(activityKey.binding)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.binding.key.hashCode() + this.activity.hashCode();
    }
}
