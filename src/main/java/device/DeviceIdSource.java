package device;

/**
 * The device id that the backend and other apps (through DeviceContentProvider) know this
 * device by.
 */
public interface DeviceIdSource extends DeviceInfo {
    String getDeviceId();
}
