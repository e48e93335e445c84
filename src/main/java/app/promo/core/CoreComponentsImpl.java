/*
 * Builds and holds the shared services behind CoreComponents. Most are passed in by the caller and
 * returned as they are. The rest are made in the constructor around one private SharedPreferences
 * file, "st_prefs": a PrefsHolderFactory over it, AppInfo fed by two of its holders,
 * AndroidDeviceInfo, a GsonObjectCache and a UserIdGenerator behind a Lazy. userIdProvider()
 * prefers a provider passed in and falls back to that generator.
 */
package app.promo.core;

import android.content.Context;
import android.content.SharedPreferences;

import app.lanvitec.LanviTecListener;
import app.analytics5.AnalyticsSender;
import app.conditions.ConditionCheck;
import app.promo.settings.DeviceType;
import app.promo.settings.ScreenOrientation;
import device.AndroidDeviceInfo;
import device.AppInfo;
import device.AppInfoProvider;
import device.DeviceInfoProvider;
import device.UserIdGenerator;
import device.UserIdProvider;
import app.lifecycle2.LifecycleEvent;
import app.logging.Logger2;
import app.modules.params.MapSupplier;
import app.promo.loader.GsonObjectCache;
import app.promo.loader.ObjectCache;
import prefs.PrefsHolderFactory;
import app.sdk.promo.persistence.PersistentValue;
import app.sdk.promo.persistence.PrefsFactory;

import org.jetbrains.annotations.NotNull;

import io.reactivex.Observable;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import z.v.c.Intrinsics;

public final class CoreComponentsImpl implements CoreComponents {

    public final Context context;
    public final AnalyticsSender analyticsSender;
    public final Logger2 logger;
    public final ScreenOrientation orientation;
    public final ConditionCheck billingController;
    public final MapSupplier userPropertiesProvider;
    public final LanviTecListener lanviTec;
    public final UserIdProvider userIdProvider;
    /**
     * Kotlin Lazy around a UserIdGenerator; its value is read only in userIdProvider(), and only
     * when no UserIdProvider was passed in.
     */
    public final Lazy userIdGenerator;
    public final PrefsHolderFactory prefsHolderFactory;
    public final AppInfoProvider appInfoProvider;
    public final DeviceInfoProvider deviceInfoProvider;
    public final ObjectCache objectCache;
    public final Observable<LifecycleEvent> activityState;

    /**
     * userIdProvider may be null, in which case userIdProvider() returns the generated id instead;
     * deviceType is only handed on to AndroidDeviceInfo.
     */
    public CoreComponentsImpl(DeviceType deviceType,
                              @NotNull Observable<LifecycleEvent> activityStateProvider,
                              @NotNull Context context,
                              @NotNull AnalyticsSender analyticsSender,
                              @NotNull Logger2 logger,
                              @NotNull ScreenOrientation promoOrientation,
                              @NotNull ConditionCheck billingController,
                              @NotNull MapSupplier userPropertiesProvider,
                              @NotNull LanviTecListener lanviTec,
                              UserIdProvider userIdProvider) {
        super();
        Intrinsics.g(activityStateProvider, "activityStateProvider");
        Intrinsics.g(context, "context");
        Intrinsics.g(analyticsSender, "analyticsSender");
        Intrinsics.g(logger, "logger");
        Intrinsics.g(promoOrientation, "promoOrientation");
        Intrinsics.g(billingController, "billingController");
        Intrinsics.g(userPropertiesProvider, "userPropertiesProvider");
        Intrinsics.g(lanviTec, "lanviTec");
        this.activityState = activityStateProvider;
        this.context = context;
        this.analyticsSender = analyticsSender;
        this.logger = logger;
        this.orientation = promoOrientation;
        this.billingController = billingController;
        this.userPropertiesProvider = userPropertiesProvider;
        this.lanviTec = lanviTec;
        this.userIdProvider = userIdProvider;
        // Every preference-backed value built here lives in this private "st_prefs" file through
        // one PrefsHolderFactory, which prefsFactory() also hands out to other code.
        SharedPreferences sharedPreferences = context.getSharedPreferences("st_prefs", Context.MODE_PRIVATE);
        Intrinsics.f(sharedPreferences, "context.getSharedPrefere…ME, Context.MODE_PRIVATE)");
        PrefsHolderFactory prefsHolderFactory = new PrefsHolderFactory(sharedPreferences);
        this.prefsHolderFactory = prefsHolderFactory;
        // AppInfo receives these two holders rather than plain values, keyed
        // "initial_app_version_name" and "last_app_reset_time_millis" in st_prefs.
        PersistentValue<String> initialVersionNameHolder = prefsHolderFactory.createStringHolder("initial_app_version_name");
        PersistentValue<Long> lastAppResetTime = prefsHolderFactory.createNullableLongHolder("last_app_reset_time_millis");
        this.appInfoProvider = new AppInfo(context, initialVersionNameHolder, lastAppResetTime);
        this.deviceInfoProvider = new AndroidDeviceInfo(context, deviceType);
        // The object cache uses the same logger the caller passed in.
        this.objectCache = new GsonObjectCache(context, logger);
        // The Function0 builds the "user_uuid" holder and a UserIdGenerator over it, capturing the
        // local prefsHolderFactory; it is handed to a Lazy whose getValue yields that generator.
        this.userIdGenerator = x.a.b0.b.a_2.i1(new Function0() {
            @Override
            public Object invoke() {
                PersistentValue<String> userUuidHolder = prefsHolderFactory.createStringHolder("user_uuid");
                return new UserIdGenerator(userUuidHolder);
            }
        });
    }

    @NotNull
    public ScreenOrientation orientation() {
        return this.orientation;
    }

    @NotNull
    public ConditionCheck billingController() {
        return this.billingController;
    }

    @NotNull
    public Logger2 logger() {
        return this.logger;
    }

    @NotNull
    @Override
    public Observable<LifecycleEvent> activityState() {
        return this.activityState;
    }

    @NotNull
    @Override
    public DeviceInfoProvider deviceInfoProvider() {
        return this.deviceInfoProvider;
    }

    @NotNull
    public AnalyticsSender analyticsSender() {
        return this.analyticsSender;
    }

    @NotNull
    @Override
    public AppInfoProvider appInfoProvider() {
        return this.appInfoProvider;
    }

    @NotNull
    public Context getContext() {
        return this.context;
    }

    @NotNull
    public PrefsFactory prefsFactory() {
        return this.prefsHolderFactory;
    }

    @NotNull
    public ObjectCache objectCache() {
        return this.objectCache;
    }

    @Override
    public LanviTecListener lanviTec() {
        return this.lanviTec;
    }

    /**
     * Not part of CoreComponents. Returns the injected provider when one was given; otherwise it
     * returns the UserIdGenerator taken from the Lazy, which is backed by the "user_uuid" entry.
     */
    public UserIdProvider userIdProvider() {
        UserIdProvider userIdProvider = this.userIdProvider;
        return userIdProvider != null ? userIdProvider : (UserIdGenerator) this.userIdGenerator.getValue();
    }
}
