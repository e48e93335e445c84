/*
 * Delivers a MraidStateMachineFactory.State stored at construction to processStateChange on the
 * MraidInteractor.Callback given to accept.
 */
package app.richmedia.relay.interactor;

import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.richmedia.mraid.dataprovider.MraidStateMachineFactory;
import com.smaato.sdk.richmedia.mraid.interactor.MraidInteractor;

public final class StateChangeNotice implements Consumer {
    public final MraidStateMachineFactory.State state;

    public StateChangeNotice(MraidStateMachineFactory.State state) {
        this.state = state;
    }

    @Override // com.smaato.sdk.core.util.fi.Consumer
    public final void accept(Object obj) {
        // The state is fixed when the object is built, so calling accept again, or on another
        // callback, delivers the same state.
        MraidStateMachineFactory.State state = this.state;
        ((MraidInteractor.Callback) obj).processStateChange(state);
    }
}
