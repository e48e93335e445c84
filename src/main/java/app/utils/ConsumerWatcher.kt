package app.utils

import com.badoo.mvicore.ModelWatcher
import io.reactivex.functions.Consumer

/**
 * A model watcher built by init, as a consumer: each model it is given reaches the watchers, whose
 * callbacks run the first time and whenever their field changed.
 */
fun <Model> consumerWatcher(init: ModelWatcher.Builder<Model>.() -> Unit): Consumer<Model> {
    val builder = ModelWatcher.Builder<Model>()
    builder.init()
    val watcher = ModelWatcher<Model>(builder.watchers, builder.childWatchers)
    return Consumer { model -> watcher(model) }
}

/**
 * The time in whole seconds written with this format, which takes the minutes and the seconds
 * ("%1$02d:%2$02d" gives 02:05 for 125).
 */
fun String.formatTime(seconds: Long): String = String.format(this, seconds / 60, seconds % 60)
