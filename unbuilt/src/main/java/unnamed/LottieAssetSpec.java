/*
 * Identifies a Lottie composition by asset name. Two specs are equal exactly when their names are
 * equal, and hashing uses the name alone.
 */
package unnamed;

import com.airbnb.lottie.compose.LottieCompositionSpec;

public final class LottieAssetSpec implements LottieCompositionSpec {
    public final String assetName;

    public LottieAssetSpec(String assetName) {
        this.assetName = assetName;
    }

    @Override
    public boolean equals(Object other) {
        if (other instanceof LottieAssetSpec) {
            LottieAssetSpec that = (LottieAssetSpec) other;
            // The asset name must be non-null, because equals and hashCode call methods on it
            // directly. A null argument to equals returns false through the instanceof check.
            return this.assetName.equals(that.assetName);
        } else {
            return false;
        }
    }

    @Override
    public int hashCode() {
        return this.assetName.hashCode();
    }

    @Override
    public String toString() {
        return ValueHelpers.concatThree("Asset(assetName=", this.assetName, ")");
    }
}
