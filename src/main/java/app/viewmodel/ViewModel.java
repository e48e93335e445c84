package app.viewmodel;

import java.util.Map;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Each view model exposes its JS identifier. publishEvent returns the engine result directly;
 * publishEventAndAwait may suspend.
 */
public interface ViewModel extends Identifiable {
    /**
     * Destroys the view model in the JS layer
     */
    Object destroyViewModel(Continuation<? super Unit> continuation);

    /**
     * Publishes an event to the script based view models with a payload
     * @param eventName - The name of the event
     * @param eventArgs - The payload of the event
     */
    Object publishEvent(String eventName, Map<String, ? extends Object> eventArgs);

    /**
     * Publishes an event to the script based view models with a payload
     * @param eventName - The name of the event
     * @param eventArgs - The payload of the event
     */
    Object publishEventAndAwait(String eventName, Map<String, ? extends Object> eventArgs, Continuation<Object> continuation);

}
