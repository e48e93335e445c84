package device;

import app.promo.settings.DeviceType;

/**
 * Provides information about the device the app runs on.
 */
public interface DeviceInfoProvider {
    /**
     * PHONE or TABLET for this device.
     */
    DeviceType getDeviceType();

    /**
     * Language of the device locale.
     */
    String getLanguage();

    /**
     * Country of the device locale.
     */
    String getCountry();

    /**
     * Release string of the OS version.
     */
    String getOsVersion();

    /**
     * Device model name.
     */
    String getModel();
}
