/*
 * Supplies the module's StateMachine by calling CsmAdStateMachine.newInstance on each get. The DI
 * constructor is not used.
 */
package app.banner.module;

import com.smaato.sdk.core.csm.CsmAdStateMachine;
import com.smaato.sdk.core.di.ClassFactory;
import com.smaato.sdk.core.di.DiConstructor;
import com.smaato.sdk.core.util.StateMachine;

public final class StateMachineFactory implements ClassFactory<StateMachine> {

    public static final StateMachineFactory INSTANCE = new StateMachineFactory();

    @Override
    public final StateMachine get(DiConstructor constructor) {
        return CsmAdStateMachine.newInstance();
    }
}
