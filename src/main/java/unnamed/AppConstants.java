/*
 * Exposes SdkConfig.version as a constant for the payment flows; the private constructor keeps it
 * from being instantiated.
 */
package unnamed;

/**
 * SDK tag read by the payment flows before they start.
 */
public final class AppConstants {
    public static final String value = SdkConfig.version;

    private AppConstants() {
    }
}
