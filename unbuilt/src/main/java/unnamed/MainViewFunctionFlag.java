/*
 * Serializable value holder for a type code, an optional title and url, and an isNew flag. The
 * constructor is the deserialization entry point and fills the fields according to a presence
 * mask. equals, hashCode and toString all cover the same four fields.
 */
package unnamed;

import androidx.compose.runtime.internal.StabilityInferred;

import kotlinx.serialization.Serializable;

import org.jetbrains.annotations.NotNull;

@Serializable
@StabilityInferred(parameters = 1)
public final class MainViewFunctionFlag {
    @NotNull
    public static final Companion Companion = new Companion();

    public final int type;
    public final String title;
    public final String url;
    public final boolean isNew;

    // Deserialization constructor: bit 0 of seenMask marks the required type, the others fall back to defaults.
    public MainViewFunctionFlag(int seenMask, int type, String title, String url, boolean isNew) {
        // If the mask lacks bit 0, throwMissingFieldException is called and throw null follows, so
        // the constructor never completes without a type.
        if (1 != (seenMask & 1)) {
            SerializationErrors.throwMissingFieldException(seenMask, 1, MainViewFunctionFlagSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.type = type;
        // Bits 2, 4 and 8 mark title, url and isNew, and a missing one gets null or false. Mask 5
        // therefore keeps type and url, leaves title null and sets isNew to false.
        if ((seenMask & 2) == 0) {
            this.title = null;
        } else {
            this.title = title;
        }
        if ((seenMask & 4) == 0) {
            this.url = null;
        } else {
            this.url = url;
        }
        if ((seenMask & 8) == 0) {
            this.isNew = false;
            return;
        }
        this.isNew = isNew;
    }

    @Override
    public final int hashCode() {
        // For type 1 with both strings null and isNew false: 31, then 961, then 961 * 31 +
        // Boolean.hashCode(false) = 29791 + 1237 = 31028.
        int result = Integer.hashCode(this.type) * 31;
        String str = this.title;
        int i = 0;
        int hashCode = (result + (str == null ? 0 : str.hashCode())) * 31;
        String str2 = this.url;
        if (str2 != null) {
            i = str2.hashCode();
        }
        return ((hashCode + i) * 31) + Boolean.hashCode(this.isNew);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof MainViewFunctionFlag)) {
            return false;
        }
        MainViewFunctionFlag mainViewFunctionFlag = (MainViewFunctionFlag) other;
        if (this.type != mainViewFunctionFlag.type) {
            return false;
        }
        if (!Intrinsics.areEqual(this.title, mainViewFunctionFlag.title)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.url, mainViewFunctionFlag.url)) {
            return false;
        }
        if (this.isNew == mainViewFunctionFlag.isNew) {
            return true;
        }
        return false;
    }

    @Override
    public final String toString() {
        return "MainViewFunctionFlag(type=" + this.type + ", title=" + this.title + ", url=" + this.url + ", isNew=" + this.isNew + ")";
    }
}
