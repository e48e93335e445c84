/*
 * Orientation choices; CoreComponentsImpl takes one and returns it from orientation().
 */
package app.promo.settings;

public enum ScreenOrientation {
    LANDSCAPE, PORTRAIT, SENSOR
}
