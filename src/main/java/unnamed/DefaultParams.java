/*
 * One shared instance of the fixed report values; deviceType is 2 on every report built from it.
 */
package unnamed;

/**
 * The fixed part of a user report: Android devices (DeviceType 2).
 */
public final class DefaultParams {
    public static final DefaultParams instance = new DefaultParams();
    public final int deviceType = 2;
}
