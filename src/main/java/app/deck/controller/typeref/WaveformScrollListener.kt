package app.deck.controller.typeref

import io.reactivex.functions.Consumer

/**
 * What a WaveformView.ScrollAdapter also implements: where its scroll events go, and the divider
 * that turns a drag speed in samples per millisecond into a playback rate.
 */
interface WaveformScrollListener {
    val eventConsumer: Consumer<WaveformEvent>

    fun dividerProvider(): Float
}
