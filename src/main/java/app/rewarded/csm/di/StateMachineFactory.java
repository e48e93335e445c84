/*
 * Supplies state machines to the DI container through one shared factory instance.
 */
package app.rewarded.csm.di;

import com.smaato.sdk.core.csm.CsmAdStateMachine;
import com.smaato.sdk.core.di.ClassFactory;
import com.smaato.sdk.core.di.DiConstructor;

@SuppressWarnings("WeakerAccess")
public final class StateMachineFactory implements ClassFactory {

    public static final StateMachineFactory INSTANCE = new StateMachineFactory();

    @Override
    public Object get(DiConstructor diConstructor) {
        // The diConstructor argument is not used; each call returns the result of
        // CsmAdStateMachine.newInstance.
        return CsmAdStateMachine.newInstance();
    }
}
