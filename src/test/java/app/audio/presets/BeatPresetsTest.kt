/*
 * Checks that the five beat presets grow in sequence: each keeps the previous preset's steps as
 * its prefix, adds exactly one step and runs 5000 ms longer, and only preset 5 is an exam.
 */
package app.audio.presets

import org.junit.Assert.assertEquals
import org.junit.Test

class BeatPresetsTest {
    @Test
    fun eachPresetAddsOneStepAndFiveSecondsToThePreviousOne() {
        val presets = BeatPresets.presets
        assertEquals(listOf(1, 2, 3, 4, 5), presets.map { it.id })
        presets.zipWithNext().forEach { (previous, next) ->
            assertEquals(previous.steps, next.steps.take(previous.steps.size))
            assertEquals(previous.steps.size + 1, next.steps.size)
            assertEquals(previous.timerMillis + 5_000, next.timerMillis)
        }
        assertEquals(listOf(5), presets.filter { it.isExam }.map { it.id })
    }
}
