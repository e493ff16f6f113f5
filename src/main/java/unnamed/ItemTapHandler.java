package unnamed;

import com.soltafen.merchant.model.MposUpdateInfo;

import kotlin.jvm.functions.Function1;

/**
 * Kind 13: a version-control answer newer than the app is published on the TokenStore.
 */
public final class ItemTapHandler implements Function1 {
    public final int kind;
    public final Object target;

    public ItemTapHandler(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke(Object value) {
        switch (kind) {
            case 13: {
                MposUpdateInfo info = (MposUpdateInfo) value;
                if (VersionUtils.needsUpdate(info.getVersion())) {
                    ((TokenStore) target).versionData.setValue(info);
                }
                break;
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}
