/*
 * Stateless DI factory, shared as INSTANCE, that returns a new CSM ad state machine on each call
 * and ignores the DiConstructor argument.
 */
package app.interstitial.csm;

import com.smaato.sdk.core.csm.CsmAdStateMachine;
import com.smaato.sdk.core.di.ClassFactory;
import com.smaato.sdk.core.di.DiConstructor;
import com.smaato.sdk.core.util.StateMachine;

public final class StateMachineFactory implements ClassFactory<StateMachine> {

    public static final StateMachineFactory INSTANCE = new StateMachineFactory();

    @Override
    public final StateMachine get(DiConstructor diConstructor) {
        return CsmAdStateMachine.newInstance();
    }
}
