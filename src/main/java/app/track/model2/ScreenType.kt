/*
 * Lists five screen kinds: two controllers, two academy screens and a preview.
 */
package app.track.model2

enum class ScreenType {
    CONTROLLER_A,
    CONTROLLER_B,
    PREVIEW,
    ACADEMY_A,
    ACADEMY_B,
}
