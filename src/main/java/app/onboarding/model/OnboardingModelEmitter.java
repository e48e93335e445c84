package app.onboarding.model;

import x.a.x_2;
import x.a.z_2;

import kotlin.Pair;
import z.v.c.Intrinsics;

public final class OnboardingModelEmitter implements z_2 {
    public final ShouldShowOnboardingStore.ShouldShowOnboardingEffector owner;

    public OnboardingModelEmitter(ShouldShowOnboardingStore.ShouldShowOnboardingEffector owner) {
        this.owner = owner;
    }

    /**
     * Emits the reask dialog's enabled flag paired with the onboarding type. A failure while
     * reading is sent to the emitter as an error rather than thrown.
     */
    @Override
    public final void a(x_2 emitter) {
        Intrinsics.g(emitter, "emitter");
        try {
            ((x.a.e0.e.f.a_2.a_3) emitter).b(new Pair<>(this.owner.promoReaskDialogConfigRepository.getConfig().getEnabled(), this.owner.promoReaskDialogConfigRepository.getOnboardingType()));
        } catch (Throwable th) {
            ((x.a.e0.e.f.a_2.a_3) emitter).c(th);
        }
    }
}
