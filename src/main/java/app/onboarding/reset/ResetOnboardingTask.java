package app.onboarding.reset;

import android.content.pm.PackageManager;

import java.util.concurrent.Callable;

import z.v.c.Intrinsics;

/**
 * Marks onboarding completed and clears the stored onboarding type and source, then reports Success. An
 * exception from any repository call comes out of call() and Success is not returned.
 */
public final class ResetOnboardingTask implements Callable {
    public final SetOnboardingCompletedStore.SetOnboardingCompletedEffector owner;

    public ResetOnboardingTask(SetOnboardingCompletedStore.SetOnboardingCompletedEffector owner) {
        this.owner = owner;
    }

    @Override
    public final Object call() throws PackageManager.NameNotFoundException {
        SetOnboardingCompletedStore.SetOnboardingCompletedEffector owner = this.owner;
        Intrinsics.g(owner, "this$0");
        owner.getCompleteOnboardingRepository().setOnboardingCompleted();
        owner.getOnboardingTypeRepository().setOnboardingType(null);
        owner.getOnboardingTypeRepository().setOnboardingSource(null);
        return SetOnboardingCompletedEffect.Success.INSTANCE;
    }
}
