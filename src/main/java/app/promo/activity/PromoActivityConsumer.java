/*
 * Delivers the app dependencies to each promo activity it receives by emitting them on the
 * activity's dependenciesSubject; CampaignModule subscribes it to created promo activities on the
 * main thread.
 */
package app.promo.activity;

import app.promo.dependencies.app.AppDependencies;

import com.dradario.custompromos.promos.activities.PromoActivity;

import io.reactivex.functions.Consumer;

import z.v.c.k;

public final class PromoActivityConsumer<T> implements Consumer<PromoActivity> {

    /**
     * The same dependencies object is emitted to every activity this consumer sees.
     */
    public final AppDependencies provider;

    public PromoActivityConsumer(AppDependencies appDependencies) {
        provider = appDependencies;
    }

    @Override
    public final void accept(PromoActivity activity) {
        // A null activity is ignored rather than failing the stream.
        if (activity != null) {
            AppDependencies provider = this.provider;
            k.g(provider, "provider");
            activity.dependenciesSubject.onNext(provider);
        }
    }
}
