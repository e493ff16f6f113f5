/*
 * Receives a contract's result along with a kind and a target. onActivityResult ignores all three,
 * so a granted or a refused permission leads to no action.
 */
package unnamed;

import androidx.activity.result.ActivityResultCallback;

/**
 * Result of a PermissionContract request; kind 6: HomeActivity's notification permission, where a
 * refusal only keeps notifications off and a grant needs nothing more.
 */
public final class PermissionResultCallback implements ActivityResultCallback<Object> {
    public final int kind;
    public final Object target;

    public PermissionResultCallback(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onActivityResult(Object granted) {
    }
}
