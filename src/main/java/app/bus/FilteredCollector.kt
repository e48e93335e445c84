package app.bus

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

internal class FilteredCollector<T: Event>(
    private val flow: SharedFlow<T>,
    private val scope: CoroutineScope
) : EventSubscriber<T>, CoroutineScope by scope {
    private var job: Job? = null

    override fun subscribe(eventListener: EventCallback<T>, eventId: String?) {
        // Every subscription runs as a child of job, so close() cancels all of them.
        val parent = job ?: Job(coroutineContext[Job]).also { job = it }
        launch(parent) {
            flow.collect {
                // Events with a blank identifier go to every listener
                if (it.identifier.isBlank() || it.identifier == eventId) {
                    eventListener.onEvent(it)
                }
            }
        }
    }

    /**
     * Clearing job makes a second close() do nothing.
     */
    override fun close() {
        job?.cancel()
        job = null
    }
}
