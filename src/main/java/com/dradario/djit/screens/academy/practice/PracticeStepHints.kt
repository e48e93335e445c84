/*
 * Gives each PracticeStep the string resource of its hint. The when names every step and has no
 * else branch, so the compiler rejects a new step until it gets a hint here.
 */
package com.dradario.djit.screens.academy.practice

import app.practice.model.PracticeStep
import dj.mixer.music.pro.sound.effects.R

/**
 * The hint text that the practice hint views show for a step.
 */
val PracticeStep.message: Int
    get() = when (this) {
        PracticeStep.PLAY_PLAYER_A -> R.string.academy_play_the_left_track
        PracticeStep.PLAY_PLAYER_B -> R.string.academy_play_the_right_track
        PracticeStep.CROSSFADE_TO_A -> R.string.academy_move_fader_to_the_left
        PracticeStep.SYNC_RIGHT -> R.string.academy_sync_beat_of_tracks
        PracticeStep.CROSSFADE_TO_CENTER -> R.string.academy_move_fader_to_the_center
        PracticeStep.PLUS_JUMP_BEAT_RIGHT -> R.string.academy_use_beat_jump
    }
