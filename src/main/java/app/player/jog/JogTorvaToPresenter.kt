package app.player.jog

import app.torvato.TorvaToAction
import app.torvato.TorvaToFeature
import app.deck.player.DeckEvent
import app.deck.player.TorvaToAnalyticsEvent
import app.deck.player.PlayerBridge
import app.deck.position.PositionFeature as PlayPositionFeature
import app.player.event.PlayerEventSource as OpenFileFeature
import player.reverse.ScratchEvent
import player.reverse.ScratchFeature
import app.practice.model.PracticeStep
import app.practice.step.PracticeCurrentStepAction
import app.practice.step.PracticeCurrentStepStore as PracticeCurrentStepFeature
import com.badoo.mvicore.binder.Binder
import com.badoo.mvicore.binder.using
import io.reactivex.Observable

class JogTorvaToPresenter(
    binder: Binder,
    playPositionFeature: PlayPositionFeature,
    openFileFeature: OpenFileFeature,
    private val scratchFeature: ScratchFeature,
    private val torvaToFeature: TorvaToFeature,
    private val practiceCurrentStepFeature: PracticeCurrentStepFeature
) : PlayerBridge(
    binder,
    openFileFeature,
    playPositionFeature
) {

    /**
     * Only ever set to true here, so each presenter instance sends RightStepCheck at most once.
     */
    private var jumpPending = false

    override fun start(
        binder: Binder,
        jogEvents: Observable<DeckEvent>,
        torvaToEvents: Observable<TorvaToAction>,
        beatAnalyticsEvents: Observable<TorvaToAnalyticsEvent>
    ) = with(binder) {
        bind(
            jogEvents to scratchFeature using JogEventMapper
        )

        // Beat jumps only pass while the practice expects a right jump; a forward jump at any other step is reported as wrong
        bind(
            torvaToEvents to torvaToFeature using { event ->
                if (practiceCurrentStepFeature.state.step == PracticeStep.PLUS_JUMP_BEAT_RIGHT &&
                    (event is TorvaToAction.JumpForwardAction || event is TorvaToAction.StopForwardAction)
                ) {
                    // JumpForwardAction and the StopForwardAction that follows it both match, so this guard
                    // keeps one jump from being counted twice.
                    if (!jumpPending) {
                        jumpPending = true
                        practiceCurrentStepFeature.accept(PracticeCurrentStepAction.RightStepCheck)
                    }

                    // A matching event reaches torvaToFeature unchanged.
                    event
                } else {
                    // Only JumpForwardAction counts as a wrong step. StopForwardAction, and any other event
                    // at any step, is dropped without a report.
                    if (practiceCurrentStepFeature.state.step != PracticeStep.PLUS_JUMP_BEAT_RIGHT &&
                        event is TorvaToAction.JumpForwardAction
                    ) {
                        practiceCurrentStepFeature.accept(PracticeCurrentStepAction.WrongStepCheck)
                    }

                    // Returning null from the mapper keeps the event from reaching
                    // torvaToFeature.
                    null
                }
            }
        )
    }

    /**
     * One ScratchEvent for each DeckEvent: reset starts the scratch, rotation sets its rate, clear
     * stops it.
     */
    private object JogEventMapper : (DeckEvent) -> ScratchEvent {
        override fun invoke(deckEvent: DeckEvent) =
            when (deckEvent) {
                DeckEvent.ResetEvent -> ScratchEvent.ScratchStart
                is DeckEvent.Rotate -> ScratchEvent.ScratchRate(deckEvent.playbackRate)
                DeckEvent.ClearEvent -> ScratchEvent.ScratchStop
            }
    }
}
