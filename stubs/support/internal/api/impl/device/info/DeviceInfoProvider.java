// Stand-in for Pangle SDK type support.internal.api.impl.device.info.DeviceInfoProvider (Pangle SDK internals, ad service, not rebuilt): only the members the app calls.
package support.internal.api.impl.device.info;

public class DeviceInfoProvider {
    private static final DeviceInfoProvider INSTANCE = new DeviceInfoProvider();

    public static DeviceInfoProvider getInstance() {
        return INSTANCE;
    }

    /** No device data is collected here. */
    public String getInfo() {
        return "";
    }
}
