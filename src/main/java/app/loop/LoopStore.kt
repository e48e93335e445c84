/*
 * Keeps one deck's loop state and drives the deck audio from it. LoopReducer turns each LoopAction
 * into a new LoopState and calls applyEffects on every new state it builds. applyEffects then
 * either sets the deck loop or stops the deck. SetLoopSize, In and Out fill the per-type loops map
 * from positions read live from DeckController.
 */
package app.loop

import app.audio2.DeckController
import app.track.model2.MixerSource
import com.badoo.mvicore.feature.ReducerFeature
import kotlin.math.min

class LoopStore(djPlayer : MixerSource, audio : DeckController) : ReducerFeature<LoopAction, LoopState, Nothing>(LoopState(), LoopReducer(djPlayer, audio)),
    LoopFeature {

        class LoopReducer(private val djPlayer : MixerSource,
                          private val audio: DeckController) : (LoopState, LoopAction) -> LoopState {

            /**
             * Both getters query DeckController on every access, so two reads within one action
             * can differ.
             */
            val anchorPosition get() = audio.getRampedTempo(djPlayer, currentPosition, false)
            val currentPosition get() = audio.getBpmOffset(djPlayer)


            override fun invoke(state : LoopState, action: LoopAction) = when(action)  {

                is LoopAction.CanLoop -> {
                    if (state.canLoop != action.canLoop) {
                        if (!action.canLoop) {
                            // Turning looping off also leaves the loop and drops every stored
                            // loop; turning it on changes only canLoop.
                            state.copy(canLoop = false, inLoop = false, loops = emptyMap())
                                .applyEffects()
                        } else {
                            state.copy(canLoop = true)
                                .applyEffects()
                        }
                    } else state
                }

                is LoopAction.SetBeatSize -> {
                    if (state.beatSize == action.beatSize) {
                        state
                    } else {
                        // Stored loops are dropped because their ends and beat counts were derived
                        // from the old beat size.
                        state.copy(beatSize = action.beatSize, inLoop = false, loops = emptyMap())
                            .applyEffects()
                    }
                }

                is LoopAction.SetInLoop -> {
                    if (state.inLoop == action.inLoop) {
                        state
                    } else {
                        state.copy(inLoop = action.inLoop)
                            .applyEffects()
                    }
                }

                is LoopAction.SetStartEnd -> {
                    if (state.start == action.start && state.end == action.end) state
                    else {
                        state.copy(start = action.start, end = action.end)
                            .applyEffects()
                    }
                }

                is LoopAction.SetLoopSize -> {

                    val start = state.getLoop(action.type).start

                    if (start != null) {
                        // The end is start plus size in beats times beat size, capped at 1. For
                        // example, start 0.5 with beatSize 0.01 and SIZE_4 gives 0.54, while start
                        // 0.98 gives 1.
                        val end = min(start + (state.beatSize ?: 0f) * action.size.beats, 1f)
                        state.copy(loops = state.loops + (action.type to Loop(start, end, action.size)))
                            .applyEffects()
                    }
                    else {
                        // With no start yet, the anchored position is used when bitQuantize is set
                        // and the raw one otherwise; a null beatSize makes end equal start.
                        val start = if (action.bitQuantize) anchorPosition else currentPosition
                        val end = min(start + (state.beatSize ?: 0f) * action.size.beats, 1f)
                        state.copy(loops = state.loops + (action.type to Loop(start, end, action.size)))
                            .applyEffects()
                    }
                }

                is LoopAction.In -> {

                    val loop = state.getLoop(action.type)

                    // Outside a loop, or with an incomplete loop, In just records a new start with
                    // no end, replacing this type's entry.
                    if (!state.inLoop || loop.start == null || loop.end == null) {
                        state.copy(loops = state.loops + (action.type to Loop(anchorPosition)))
                            .applyEffects()
                    } else {
                        val newStart = audio.getRampedVolume(djPlayer, currentPosition, false)

                        // Only a start strictly inside the current loop is taken, keeping the end
                        // and dropping size. For example, end 0.54, new start 0.503 and beatSize
                        // 0.01 give 3.7 + 0.5, which is 4 beats.
                        if (newStart >= loop.end || newStart <= loop.start) state
                        else {
                            // loop length in beats, rounded to the nearest whole beat
                            val beats = ((loop.end - newStart) / (state.beatSize ?: 0f) + 0.5f)
                                .toInt()
                            state.copy(loops = state.loops + (action.type to Loop(newStart, loop.end, beats = beats)))
                                .applyEffects()
                        }
                    }
                }

                is LoopAction.Out -> {
                    val loop = state.getLoop(action.type)
                    // Out needs looping enabled, a beat size and a recorded start; otherwise the
                    // state comes back unchanged.
                    if (!state.canLoop || state.beatSize == null || loop.start == null) {
                        state
                    } else {
                        // Read once, so the comparison and the chosen end see the same value.
                        val anchor = anchorPosition
                        val start = loop.start
                        val end = if (start >= anchor) {
                            audio.getRampedTempo(djPlayer, currentPosition, true)
                        } else anchor

                        // The new end is rejected if it is not after the start, or if it would
                        // reach or pass the existing end while in a loop.
                        if (
                            start >= end ||
                            (loop.end != null &&
                                    state.inLoop &&
                                    end >= loop.end)) state else {
                            // loop length in beats, rounded to the nearest whole beat
                            val beats = ((end - start) / state.beatSize + 0.5f).toInt()
                            state.copy(loops = state.loops + (action.type to Loop(start, end, beats = beats)))
                                .applyEffects()
                        }
                    }
                }

                is LoopAction.Exit -> {
                    state
                        .copy(loops = state.loops - action.type)
                        .applyEffects()
                }
                LoopAction.Reset -> {
                    // Only canLoop survives; inLoop becomes false, so applyEffects stops the deck.
                    LoopState(canLoop = state.canLoop).applyEffects()
                }
            }

            /**
             * setLoop gets the top-level start and end, which only SetStartEnd changes. The !!
             * rests on hasActiveLoop having checked both for null, and the same state is returned.
             */
            private fun LoopState.applyEffects() : LoopState {

                if (hasActiveLoop) {
                    audio.setLoop(djPlayer, start!!, end!!)
                }
                else {
                    audio.stopDeck(djPlayer)
                }
                return this
            }
        }
    }
