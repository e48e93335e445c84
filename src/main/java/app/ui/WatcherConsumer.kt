package app.ui

import com.badoo.mvicore.ModelWatcher
import io.reactivex.functions.Consumer

/**
 * Hands each model to the watcher, which calls back only for the parts that changed.
 */
class WatcherConsumer<Model>(private val watcher: ModelWatcher<Model>) : Consumer<Model> {
    override fun accept(model: Model) {
        watcher.invoke(model)
    }
}
