package app.launch.analytics;

import java.util.Objects;

import app.core.analytics.Analyst;
import app.promo.di.AnalyticsTracker;
import r.a.a.i0;
import r.a.a.l;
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
        l diScope = this$0.kodein.c();
        i0 ref = new ConfigManagerDelayedAnalyticsTypeRef();
        kotlin.Lazy typeRef = r.a.a.a_2.a_5;
        k.h(ref, "ref");
        AnalyticsTracker concreteDeps =
                (AnalyticsTracker) diScope.b(r.a.a.a_2.a(ref.a), "CONFIG_MANAGER_DELAYED_ANALYTICS");
        l diScope2 = this$0.kodein.c();
        i0 ref2 = new AnalystTypeRef();
        k.h(ref2, "ref");
        Analyst concrete =
                (Analyst) diScope2.b(r.a.a.a_2.a(ref2.a), null);
        // A null tracker fails here with NullPointerException, so nothing is assigned or
        // initialized.
        Objects.requireNonNull(concreteDeps);
        k.g(concrete, "analyst");
        // The analyst is assigned before initialize is called, so initialization already sees it.
        concreteDeps.analyst = concrete;
        concreteDeps.initialize();
    }
}
