/*
 * Contract for an object that takes ad event payloads of type T, also listens for messages and can
 * be reset.
 */
package ad.events;

import app.presenter.MessageListener;
import app.viewmodel.Identifiable;

public interface AdEventHandler<T extends AdEventPayload> extends MessageListener, Identifiable {
    void onEvent(T payload);

    void onReset();
}
