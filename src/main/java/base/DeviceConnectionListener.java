/*
 * Callback contract notified when the device connection is made or lost.
 */
package base;

public interface DeviceConnectionListener {
    void onDeviceConnected();

    void onDeviceDisconnected();
}
