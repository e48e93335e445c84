package app.viewmodel

/**
 * Each view model exposes its JS identifier. publishEvent returns the engine result directly;
 * publishEventAndAwait may suspend.
 */
interface ViewModel : Identifiable {
    /**
     * Destroys the view model in the JS layer
     */
    suspend fun destroyViewModel()

    /**
     * Publishes an event to the script based view models with a payload
     * @param eventName - The name of the event
     * @param eventArgs - The payload of the event
     */
    fun publishEvent(eventName: String, eventArgs: Map<String, Any?>?): Any?

    /**
     * Publishes an event to the script based view models with a payload
     * @param eventName - The name of the event
     * @param eventArgs - The payload of the event
     */
    suspend fun publishEventAndAwait(eventName: String, eventArgs: Map<String, Any?>?): Any?

}
