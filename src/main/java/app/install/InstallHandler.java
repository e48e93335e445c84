/*
 * Starts the one-time bi_install logging for an InstallEvent. onEvent reads the AppsFlyer id and
 * asks Firebase Messaging for its token. It hands both to a FirebaseTokenListener, which logs the
 * event and sets the bi_install flag once the token task completes. getFilter returns
 * InstallEventFilter.
 */
package app.install;

import android.content.Context;

import com.appsflyer.AppsFlyerLib;
import com.google.firebase.messaging.FirebaseMessaging;

import app.analytics.event.AnalyticsEvent;
import app.analytics.logging.EventLogger;
import kotlin.jvm.functions.Function1;

public final class InstallHandler extends BaseInstallHandler<InstallEvent> {
    public final Context context;
    public final EventLogger logger;
    public final Function1<AnalyticsEvent, Boolean> eventFilter;

    @Override
    public final Function1<AnalyticsEvent, Boolean> getFilter() {
        return this.eventFilter;
    }

    @Override
    public void onEvent(InstallEvent event) {
        InstallEvent installEvent = (InstallEvent) event;
        // The install event is logged only once per install.
        if (!this.preferences.getBoolean("bi_install", false)) {
            String appsflyerId = AppsFlyerLib.getInstance().getAppsFlyerUID(context);
            // A null AppsFlyer id becomes an empty string before it is passed on.
            if (appsflyerId == null) {
                appsflyerId = "";
            }
            FirebaseMessaging instance = FirebaseMessaging.getInstance();
            // The flag is set only in the listener's later callback, so until then a repeated
            // InstallEvent also passes the check above.
            instance.getToken().addOnCompleteListener(new FirebaseTokenListener<>(this, installEvent, appsflyerId));
        }
    }

    public InstallHandler(Context context, EventLogger logger) {
        super(context);
        this.context = context;
        this.logger = logger;
        this.eventFilter = InstallEventFilter.INSTANCE;
    }
}
