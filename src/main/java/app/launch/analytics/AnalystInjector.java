/*
 * Action that sets up the delayed config-manager analytics tracker. It resolves an
 * AnalyticsTracker bound under a tag and an untagged Analyst from the owner's Kodein container,
 * assigns the analyst to the tracker, then initializes the tracker.
 */
package app.launch.analytics;

import java.util.Objects;

import app.dj.analytics.Analyst;
import app.promo.di.AnalyticsTracker;
import org.kodein.di.DKodein;
import org.kodein.di.TypeReference;
import org.kodein.di.TypesKt;
import z.v.c.k;

public final class AnalystInjector implements io.reactivex.functions.Action {
    public final LaunchConfigManagerAnalyticsStore.LaunchConfigEffectHandler owner;

    public AnalystInjector(LaunchConfigManagerAnalyticsStore.LaunchConfigEffectHandler this$0) {
        this.owner = this$0;
    }

    // Resolves the delayed analytics tracker and hands it the analyst before starting it.
    @Override
    public final void run() {
        LaunchConfigManagerAnalyticsStore.LaunchConfigEffectHandler
                this$0 = this.owner;
        k.g(this$0, "this$0");
        DKodein diScope = this$0.kodein.getDkodein();
        TypeReference ref = new ConfigManagerDelayedAnalyticsTypeRef();
        k.h(ref, "ref");
        AnalyticsTracker concreteDeps =
                (AnalyticsTracker) diScope.Instance(TypesKt.TT(ref.getSuperType()), "CONFIG_MANAGER_DELAYED_ANALYTICS");
        DKodein diScope2 = this$0.kodein.getDkodein();
        TypeReference ref2 = new AnalystTypeRef();
        k.h(ref2, "ref");
        // A null tag selects the Analyst binding that was registered without a tag.
        Analyst concrete =
                (Analyst) diScope2.Instance(TypesKt.TT(ref2.getSuperType()), null);
        Objects.requireNonNull(concreteDeps);
        k.g(concrete, "analyst");
        concreteDeps.analyst = concrete;
        concreteDeps.initialize();
    }
}
