/*
 * Emits Unit on the owner's interruptSave publish relay each time it is called, and returns that
 * Unit. A publish relay keeps no value, so only subscribers attached at call time receive the
 * signal.
 */
package app.drive.save;

import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class SignalCallable implements Callable {
    public final SaveDriveFeatureImpl.EffectSource owner;

    public SignalCallable(SaveDriveFeatureImpl.EffectSource owner) {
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
