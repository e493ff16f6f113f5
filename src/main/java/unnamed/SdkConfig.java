/*
 * Holds the payment SDK build string as one constant for other code.
 */
package unnamed;

/**
 * Build facts of the payment SDK.
 */
public final class SdkConfig {
    public static final String version = "X990SDK_V003_20221004";

    private SdkConfig() {
    }
}
