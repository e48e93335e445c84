/*
 * Device class given to CoreComponentsImpl, which passes it to AndroidDeviceInfo.
 */
package app.promo.settings;

public enum DeviceType {
    TABLET, PHONE
}
