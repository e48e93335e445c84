/*
 * Holds a fixed, ordered list of five practice presets that all use the same kick and percussion
 * audio files and images. Each entry's first argument runs from 1 to 5, and its fifth argument
 * grows by 5_000 per entry, from 20_000 to 40_000. Each step list is the previous entry's list
 * with one step appended, so the lists hold two to six steps. The boolean argument is true only
 * for the fifth entry.
 */
package app.audio.presets

import app.practice.model.PracticeData
import app.practice.model.PracticeStep

object BeatPresets {
    /**
     * Order matters: entries are listed by their first argument, and each later list begins with
     * every step of the one before it.
     */
    val presets = listOf(
        PracticeData(
            1,
             false, "01_house_120_F_kick.mp3",
            "01_house_120_F_kick.png",
            "01_house_120_F_percs.mp3",
            "01_house_120_F_percs.png",
            20_000,
            listOf(
                PracticeStep.PLAY_PLAYER_A,
                PracticeStep.CROSSFADE_TO_A,
            )
        ),
        PracticeData(
            2,
           false,  "01_house_120_F_kick.mp3",
            "01_house_120_F_kick.png",
            "01_house_120_F_percs.mp3",
            "01_house_120_F_percs.png",
            25_000,
            listOf(
                PracticeStep.PLAY_PLAYER_A,
                PracticeStep.CROSSFADE_TO_A,
                PracticeStep.SYNC_RIGHT

            )
        ),
        PracticeData(
            3,
             false,
            "01_house_120_F_kick.mp3",
            "01_house_120_F_kick.png",
            "01_house_120_F_percs.mp3",
            "01_house_120_F_percs.png",
            30_000,
            listOf(
                PracticeStep.PLAY_PLAYER_A,
                PracticeStep.CROSSFADE_TO_A,
                PracticeStep.SYNC_RIGHT,
                PracticeStep.PLAY_PLAYER_B
            )
        ),
        PracticeData(
            4,
            false,
            "01_house_120_F_kick.mp3",
            "01_house_120_F_kick.png",
            "01_house_120_F_percs.mp3",
            "01_house_120_F_percs.png",
            35_000,
            listOf(
                PracticeStep.PLAY_PLAYER_A,
                PracticeStep.CROSSFADE_TO_A,
                PracticeStep.SYNC_RIGHT,
                PracticeStep.PLAY_PLAYER_B,
                PracticeStep.CROSSFADE_TO_CENTER
            )
        ),
        PracticeData(
            5,
            true,
            "01_house_120_F_kick.mp3",
            "01_house_120_F_kick.png",
            "01_house_120_F_percs.mp3",
            "01_house_120_F_percs.png",
            40_000,
            listOf(
                PracticeStep.PLAY_PLAYER_A,
                PracticeStep.CROSSFADE_TO_A,
                PracticeStep.SYNC_RIGHT,
                PracticeStep.PLAY_PLAYER_B,
                PracticeStep.CROSSFADE_TO_CENTER,
                PracticeStep.PLUS_JUMP_BEAT_RIGHT
            )
        )
    )

}
