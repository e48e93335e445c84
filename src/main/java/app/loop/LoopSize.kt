/*
 * Lists the loop lengths, each carrying its length in beats, from 1/32 beat to 32 beats.
 */
package app.loop

enum class LoopSize(val beats : Float) {
        SIZE_1_32(0.03125f),
        SIZE_1_16(0.0625f),
        SIZE_1_8(0.125f),
        SIZE_1_4(0.25f),
        SIZE_1_2(0.5f),
        SIZE_1(1f),
        SIZE_2(2f),
        SIZE_4(4f),
        SIZE_8(8f),
        SIZE_16(16f),
        SIZE_32(32f);
    }
