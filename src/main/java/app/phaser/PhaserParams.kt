/*
 * Holds the phaser's wet and beats values, defaulting to 0.5 and 1.0.
 */
package app.phaser

data class PhaserParams(
    @JvmField val wet: Float = 0.5f,
    @JvmField val beats: Float = 1.0f
)
