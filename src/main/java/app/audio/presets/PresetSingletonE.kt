/*
 * Declares a memberless singleton object with no body at all.
 */
package app.audio.presets

object PresetSingletonE
