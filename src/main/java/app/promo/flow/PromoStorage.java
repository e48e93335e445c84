/*
 * Declares promo storage: it records a version number, reads promo segments and promo lists by
 * type as observables, and saves promo flow controllers by type along with analytics configs.
 */
package app.promo.flow;

import com.dradario.custompromos.promos.promo.PromoType;

import java.util.List;

import app.analytics4.AnalyticsEvent;
import s.a.f.j.a.a.segment.Segment;
import app.promo.action.impl.PromoBase;
import promo.flow.PromoFlowController;
import io.reactivex.Observable;

public interface PromoStorage {

    void updateVersion(int currentVersion);

    Observable<List<Segment>> getPromos();

    void savePromo(PromoType promoType, PromoFlowController promoFlowController);

    void saveConfig(AnalyticsEvent config);

    Observable<List<PromoBase<?>>> getPromosByType(String returnType);

}
