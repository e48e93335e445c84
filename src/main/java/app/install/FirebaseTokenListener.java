/*
 * Completes the install event once the Firebase messaging token task finishes. The token, or an
 * empty string if the task failed, is captured. A callback given to an IdReadyRunner on the
 * IdManager executor receives the user id. It logs bi_install with the AppsFlyer id and token,
 * then sets the bi_install preference.
 */
package app.install;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import app.analytics.logging.EventLogger;
import app.id.IdManager;
import app.id.IdReadyRunner;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Ref;

public final class FirebaseTokenListener<TResult> implements OnCompleteListener<String> {
    public final InstallHandler handler;
    public final InstallEvent event;
    public final String appsFlyerId;

    @Override
    public final void onComplete(Task<String> task) {
        // Held in a Ref so the anonymous callback can read the value chosen after either outcome
        // of the task.
        final Ref.ObjectRef<String> firebaseToken = new Ref.ObjectRef<>();
        firebaseToken.element = "";
        if (task.isSuccessful()) {
            Object result = task.getResult();
            firebaseToken.element = (String) result;
        }

        // Logs the install event once the user id is available.
        IdManager.executor.execute(new IdReadyRunner(new Function1<String, Unit>() {
            @Override
            public Unit invoke(String userId) {
                EventLogger logger = handler.logger;
                logger.logEvent("bi_install", MapsKt.mapOf(
                        new Pair<>("appsflyer_device_id", appsFlyerId),
                        new Pair<>("dradario_id", userId),
                        new Pair<>("firebase_device_token", firebaseToken.element)));
                // Set only after logging, so if this callback never runs, a later InstallEvent
                // starts the flow again.
                handler.preferences.edit().putBoolean("bi_install", true).apply();
                return Unit.INSTANCE;
            }
        }));
    }

    public FirebaseTokenListener(InstallHandler handler, InstallEvent event, String appsFlyerId) {

        this.handler = handler;
        this.event = event;
        this.appsFlyerId = appsFlyerId;
    }

}
