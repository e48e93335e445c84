/*
 * Handles the exit dialog's actions. Each one logs an analytics event tagged with the promoted
 * app's name. The yes, banner and more-apps actions then call the subclass hook onExited and
 * finish the activity. The banner action builds a store link for the promoted app, with a referrer
 * that names the current app, and hands it to the cross-promotion listener. The more-apps action
 * opens the store's developer page when some app can handle it. activityRef must be assigned
 * before any action except exit-no, which only logs.
 */
package app.exit.promo;

import app.util2.Helpers;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import com.facebook.login.t_2;
import com.dradario.promo.lanvitec.LanviTecApp;

import java.lang.ref.WeakReference;
import java.util.Locale;

import app.lanvitec.LanviTecListener;
import app.lanvitec.CustomAppFactory;
import app.lanvitec.Placement2;
import app.lanvitec.UnknownPackageThrower;
import app.dj.analytics.Analyst;

import kotlin.Pair;
import z.v.c.k;

public abstract class ExitDialogPresenter implements ExitCallbacks {
    /**
     * Held weakly so the presenter does not keep the activity alive. If this field is null, the
     * actions throw. If the activity has been collected, the banner and more-apps actions stop
     * after logging.
     */
    public WeakReference<Activity> activityRef;
    /**
     * May be null. Events then log an empty app_name, and a banner click skips the cross-promotion
     * but still closes.
     */
    public PromoApp promoApp;
    public final Analyst analyst;
    public final LanviTecListener lanviTec;
    public Store store;

    public ExitDialogPresenter(Analyst analyst, LanviTecListener lanviTecListener) {
        this.analyst = analyst;
        this.lanviTec = lanviTecListener;
        // The only Store constant; it supplies both the developer-page URL and the app link
        // format.
        this.store = Store.GOOGLE_PLAY;
    }

    public abstract void onExited();

    public void finishActivity() {
        WeakReference<Activity> weakReference = this.activityRef;
        if (weakReference != null) {
            Activity activity = weakReference.get();
            // An activity that is already finishing is not finished a second time.
            if (activity != null && !activity.isFinishing()) {
                activity.finish();
            }
        } else {
            k.n("activityRef");
            // An unset activityRef ends here: throw null raises a NullPointerException.
            throw null;
        }
    }

    public final void logEvent(String event) {
        Analyst analyst = this.analyst;
        if (analyst != null) {
            PromoApp promoApp = this.promoApp;
            String appName = null;
            if (promoApp != null) {
                appName = promoApp.name();
            }
            // A missing app name becomes an empty string, so the event always carries an app_name
            // value.
            if (appName == null) {
                appName = "";
            }
            analyst.track(event, x.a.b0.b.a_2.l1(new Pair<>("app_name", appName)));
        }
    }

    @Override
    public void onExitNo() {
        logEvent("exit_no");
    }

    @Override
    public void onExitYes() {
        logEvent("exit_yes");
        // onExited runs before finish, so the subclass hook sees the activity before it closes.
        onExited();
        finishActivity();
    }

    @Override
    public void onBannerClick() {
        logEvent("exit_banner_click");
        WeakReference<Activity> weakReference = this.activityRef;
        if (weakReference != null) {
            Activity activity = weakReference.get();
            if (activity != null) {
                // The current app's own PromoApp entry supplies the referrer name placed in the
                // link; it can be null.
                PromoApp currentApp = t_2.v(activity.getPackageName());
                PromoApp promoApp = this.promoApp;
                if (promoApp != null) {
                    LanviTecListener lanviTecListener = this.lanviTec;
                    LanviTecApp.Companion companion = LanviTecApp.Companion;
                    String packageName = activity.getPackageName();
                    LanviTecApp fromApp = companion.fromPackageName(packageName, new CustomAppFactory(packageName));
                    String targetPackage = promoApp.packageName;
                    LanviTecApp toApp = companion.fromPackageName(targetPackage, new UnknownPackageThrower(targetPackage));
                    Store store = this.store;
                    // Store link to the promoted app, tagged with a referrer naming the current app.
                    String url = Helpers.formatLocalizedArgs(new Object[]{promoApp.packageName,
                            Helpers.appendTwoStrings(Helpers.newBuilderWithString("%3D"), currentApp != null ? currentApp.referrerName : null, "_popups")},
                            2, Locale.ENGLISH, store.appUrlFormat, "java.lang.String.format(locale, format, *args)");
                    // The placement carries the full store URL for the promoted app.
                    lanviTecListener.onCrossPromote(fromApp, toApp, new Placement2.PopupPlacement(url));
                }
                // These run even when promoApp is null, so the dialog's exit path does not depend
                // on having a promotion.
                onExited();
                finishActivity();
            }
        } else {
            k.n("activityRef");
            throw null;
        }
    }

    @Override
    public void onMoreAppsClick() {
        logEvent("exit_moreapps_click");
        WeakReference<Activity> weakReference = this.activityRef;
        if (weakReference != null) {
            Activity activity = weakReference.get();
            if (activity != null) {
                String uri = this.store.moreAppsUrl;
                Intent intent = new Intent("android.intent.action.VIEW");
                intent.setData(Uri.parse(uri));
                // Starting only when some activity resolves the intent avoids
                // ActivityNotFoundException. The presenter still exits when nothing can open the
                // URL.
                if (intent.resolveActivity(activity.getPackageManager()) != null) {
                    activity.startActivity(intent);
                }
                onExited();
                finishActivity();
            }
        } else {
            k.n("activityRef");
            throw null;
        }
    }
}
