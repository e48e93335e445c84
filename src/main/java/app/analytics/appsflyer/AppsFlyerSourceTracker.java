/*
 * Logs one "appsflyer_source" event that carries install-source data plus a session number.
 * SessionNumberEvent instances arrive through onEvent, and the install data comes from a
 * Web2AppPreferences store, either read on demand or pushed later through onDataChanged. When no
 * data exists yet, the event waits in pendingEvent and is sent once the data arrives. A
 * "wasInstallSourceLogged" flag in private SharedPreferences records the send, and onEvent checks
 * that flag first, so events after a successful send are ignored, also across app restarts.
 */
package app.analytics.appsflyer;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.Locale;

import app.analytics.dispatch.TypedEventHandler;
import app.analytics.event.AnalyticsEvent;
import app.analytics.logging.EventLogger;
import app.util2.Helpers;
import app.meta.model.Web2AppData;
import app.meta.model.Web2AppRepository;
import s.a.web2app.storage.Web2AppPreferences;

import kotlin.Pair;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class AppsFlyerSourceTracker extends TypedEventHandler<SessionNumberEvent> implements Web2AppRepository.Web2AppDataListener {
    public final SharedPreferences prefs;
    public final EventLogger logger;
    public final Web2AppRepository installSourceProvider;
    public final Function1<AnalyticsEvent, Boolean> eventFilter;
    /**
     * Cached install data, set by the first loadData() call that returns non-null or by
     * onDataChanged.
     */
    public Web2AppData installData;
    // Event waiting for the install data to become available.
    public SessionNumberEvent pendingEvent;

    public AppsFlyerSourceTracker(Context context, EventLogger logger) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(logger, "logger");
        this.logger = logger;
        SharedPreferences sharedPreferences = context.getSharedPreferences("al_analytics_common_event_appsFlyer_source_prefs", 0);
        Intrinsics.checkNotNullExpressionValue(sharedPreferences, "context.getSharedPrefere\u2026ME, Context.MODE_PRIVATE)");
        this.prefs = sharedPreferences;
        // Registers this tracker as the store's listener so that later data changes reach
        // onDataChanged.
        this.installSourceProvider = new Web2AppPreferences(context);
        ((Web2AppPreferences)this.installSourceProvider).setListener((Web2AppRepository.Web2AppDataListener)this);
        this.eventFilter = (Function1)AppsFlyerPredicate.INSTANCE;
    }

    @Override
    public void onEvent(SessionNumberEvent event) {
        Intrinsics.checkNotNullParameter(event, "event");
        final SessionNumberEvent pendingEvent = event;
        // This persisted flag is the only guard against a second send; once it is true, onEvent
        // does nothing.
        boolean wasLogged = this.prefs.getBoolean("wasInstallSourceLogged", false);
        if (!wasLogged) {
            Web2AppData data = this.installData;
            // Storage is read only when nothing is cached; a null result leaves installData null,
            // so the next event tries the load again.
            if (data == null) {
                data = this.installSourceProvider.loadData();
                this.installData = data;
            }

            if (data == null) {
                // Only one waiting event is kept, so a later event replaces an earlier pending one
                // and only the newest session number is sent.
                this.pendingEvent = pendingEvent;
            } else {
                this.sendSourceEvent(pendingEvent, data);
                // The flag is set only after the send, and apply() writes it asynchronously.
                this.prefs.edit().putBoolean("wasInstallSourceLogged", true).apply();
            }
        }

    }

    @Override
    public Function1<AnalyticsEvent, Boolean> getFilter() {
        return this.eventFilter;
    }

    @Override
    public void onDataChanged(Web2AppData data) {
        Intrinsics.checkNotNullParameter(data, "data");
        this.installData = data;
        // With no event waiting, the new data is only cached for the next onEvent call.
        SessionNumberEvent png = this.pendingEvent;
        if (png != null) {
            this.sendSourceEvent(png, data);
            // Clearing pendingEvent stops a second data change from sending the event again.
            this.pendingEvent = null;
            this.prefs.edit().putBoolean("wasInstallSourceLogged", true).apply();
        }

    }

    /**
     * Builds five name/value pairs from the four data fields and the event's session number,
     * passes the array to z.p.h.L and logs the result under "appsflyer_source".
     */
    public final void sendSourceEvent(SessionNumberEvent event, Web2AppData data) {
        EventLogger eventLogger = this.logger;
        Pair[] pairs = new Pair[5];
        String value = data.token;
        pairs[0] = new Pair<>("web_ua_token", value);
        value = data.mediaSource;
        pairs[1] = new Pair<>("media_source", value);
        value = data.campaign;
        pairs[2] = new Pair<>("campaign", value);
        value = data.storeCountry;
        pairs[3] = new Pair<>("store_country", value);
        Locale locale = Locale.ENGLISH;
        // The session number is the single argument for the "%d" pattern, with Locale.ENGLISH
        // given explicitly instead of the device default.
        pairs[4] = new Pair<>("session", Helpers.formatLocalizedArgs(new Object[]{event.sessionNumber}, 1, locale, "%d", "java.lang.String.format(locale, this, *args)"));
        eventLogger.logEvent("appsflyer_source", z.p.h.L(pairs));
    }
}
