/*
 * Lists the shared services a promo module draws on: display orientation, a billing condition
 * check, logging, the activity lifecycle stream, device and app info, analytics, the Android
 * Context, preference holders, an object cache and a LanviTec listener. CoreComponentsImpl
 * supplies them, and dependency objects pass them on through ComponentHolder.
 */
package app.promo.core;

import android.content.Context;

import app.lanvitec.LanviTecListener;
import app.analytics5.AnalyticsSender;
import app.conditions.ConditionCheck;
import app.promo.settings.ScreenOrientation;
import device.AppInfoProvider;
import device.DeviceInfoProvider;
import app.lifecycle2.LifecycleEvent;
import app.logging.Logger2;
import app.promo.loader.ObjectCache;
import app.sdk.promo.persistence.PrefsFactory;

import io.reactivex.Observable;

public interface CoreComponents {

    ScreenOrientation orientation();

    ConditionCheck billingController();

    Logger2 logger();

    Observable<LifecycleEvent> activityState();

    DeviceInfoProvider deviceInfoProvider();

    AnalyticsSender analyticsSender();

    AppInfoProvider appInfoProvider();

    Context getContext();

    PrefsFactory prefsFactory();

    ObjectCache objectCache();

    LanviTecListener lanviTec();
}
