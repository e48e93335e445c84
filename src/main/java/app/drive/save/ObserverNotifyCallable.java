/*
 * Each time it is called, emits one Unit on the owner's interruptSave relay and returns that same
 * Unit. A relay has no terminal state, so the callable can be invoked any number of times, and
 * each call emits once.
 */
package app.drive.save;

import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class ObserverNotifyCallable implements Callable {
    public final SaveDriveFeatureImpl.EffectSource owner;

    public ObserverNotifyCallable(SaveDriveFeatureImpl.EffectSource owner) {
        this.owner = owner;
    }

    @Override
    public final Object call() {
        SaveDriveFeatureImpl.EffectSource effectSource = owner;
        Intrinsics.checkNotNullParameter(effectSource, "this$0");
        com.jakewharton.rxrelay2.PublishRelay<Unit> interruptSave = effectSource.interruptSave;
        Unit unit = Unit.INSTANCE;
        interruptSave.accept(unit);
        return unit;
    }
}
