package app.paywall.visibility;

import x.a.x_2;
import x.a.z_2;

/**
 * Runs the show-on-launch check for its owning actor whenever this body is invoked.
 */
public final class PaywallShowSubscriber implements z_2 {
    public final ShouldShowOnLaunchFeature.LoadShouldShowActor owner;

    public PaywallShowSubscriber(ShouldShowOnLaunchFeature.LoadShouldShowActor loadShouldShowActor) {
        this.owner = loadShouldShowActor;
    }

    // Emits whether the paywall should be shown, or passes on the failure.
    @Override
    public final void a(x_2 emitter) {
        // Any Throwable from shouldShow, including Errors, is caught here, so none escapes a.
        try {
            emitter.b(this.owner.promoRepository.shouldShow());
        } catch (Throwable th) {
            emitter.c(th);
        }
    }
}
