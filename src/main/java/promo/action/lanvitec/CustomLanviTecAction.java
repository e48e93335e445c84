/*
 * Promo action that tries to open a cross-promotion for the app the promo URL points at through a
 * LanviTecListener. perform resolves the current app from the activity's package name, then scans
 * LanviTecApp.values for the first app whose package name occurs in the URL, ignoring case, and is
 * not followed by a dot. A match equal to the current package is discarded. With a match, the
 * listener's onCrossPromote receives the current app, the promoted app and a popup placement built
 * from the URL. Otherwise two warnings are logged and the URL goes to t_2.h0. The close callback
 * runs last on both paths.
 */
package promo.action.lanvitec;

import android.app.Activity;

import com.facebook.login.t_2;
import com.dradario.promo.lanvitec.LanviTecApp;

import java.util.Iterator;

import app.util2.Helpers;
import app.lanvitec.LanviTecListener;
import app.lanvitec.CustomAppFactory;
import app.lanvitec.Placement2;
import promo.action.PromoAction;
import app.logging.Logger2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class CustomLanviTecAction implements PromoAction {
    public final Placement2 promotedAppHolder;
    public final LanviTecListener customLanviTecOpener;
    public final String promotedAppUrl;
    public final Logger2 logger;

    public CustomLanviTecAction(Logger2 logger, LanviTecListener customLanviTecOpener, String promotedAppUrl) {
        Intrinsics.checkNotNullParameter(logger, "logger");
        Intrinsics.checkNotNullParameter(customLanviTecOpener, "customLanviTecOpener");
        Intrinsics.checkNotNullParameter(promotedAppUrl, "promotedAppUrl");
        this.logger = logger;
        this.customLanviTecOpener = customLanviTecOpener;
        this.promotedAppUrl = promotedAppUrl;
        // Built once per action; its url field is the string perform scans for package names.
        promotedAppHolder = new Placement2.PopupPlacement(promotedAppUrl);
    }

    @Override
    public void perform(Activity activity, Function0<Unit> closePromo) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(closePromo, "closePromo");
        LanviTecListener opener = customLanviTecOpener;
        String packageName = activity.getPackageName();
        Intrinsics.checkNotNullExpressionValue(packageName, "activity.packageName");
        Placement2 placement = promotedAppHolder;
        LanviTecApp app = LanviTecApp.Companion.fromPackageName(packageName, new CustomAppFactory(packageName));
        // The first matching entry in LanviTecApp.values wins, so their order decides ties.
        Iterator iterator = LanviTecApp.values.iterator();
        Object candidate = null;
        while (iterator.hasNext()) {
            Object next = iterator.next();
            LanviTecApp candidateApp = (LanviTecApp) next;
            String url = placement.url;
            String candidatePackageName = candidateApp.getPackageName();
            // The search ignores case, so "Com.Example.App" in the URL matches "com.example.app";
            // a miss gives -1.
            int startIndex = StringsKt.indexOf(url, candidatePackageName, 0, true);
            // On a miss this is length minus 1, which can still fall inside the URL, so nextChar
            // may be set; the startIndex check below is what rejects that case.
            int endOfPackageName = candidatePackageName.length() + startIndex;
            Character nextChar;
            // A match that ends exactly at the URL's end gets a null nextChar and counts. For
            // "id=com.a.b", the candidate "com.a.b" matches and "com.a" is skipped; for
            // "id=com.a&x=1", "com.a" matches because '&' follows.
            if (endOfPackageName >= 0 && endOfPackageName <= StringsKt.getLastIndex(url)) {
                nextChar = url.charAt(endOfPackageName);
            } else {
                nextChar = null;
            }
            // A match followed by '.' is only the prefix of a longer package name
            if (startIndex != -1 && (nextChar == null || nextChar.charValue() != '.')) {
                candidate = next;
                break;
            }
        }

        LanviTecApp promotedApp = null;
        LanviTecApp matchedApp = (LanviTecApp) candidate;
        // A URL that points at the running app finds no promoted app, so that case takes the
        // fallback path.
        if (matchedApp != null && !Intrinsics.areEqual(matchedApp.getPackageName(), packageName)) {
            promotedApp = matchedApp;
        }
        boolean opened = false;
        if (promotedApp != null) {
            opener.onCrossPromote(app, promotedApp, placement);
            // Set only after onCrossPromote returns; an exception from the listener propagates and
            // skips both the fallback and closing.
            opened = true;
        } else {
            // The message includes the scanned URL and the current package, to show why no
            // promoted app was found.
            logger.warn("CustomLanviTecActionStrategy", Helpers.appendThreeStrings(Helpers.newBuilderWithString("Can't find promoted app for url: "), placement.url, ". Current app package: ", packageName));
        }
        if (!opened) {
            // Logged right after the previous warning, since opened is false exactly when no
            // promoted app was found; the original URL string is then opened instead.
            logger.warn("CustomLanviTecActionStrategy", "Can't open cross promo with custom opener. Falling back to regular url opening.");
            t_2.h0(activity, promotedAppUrl);
        }
        // Invoked on both the listener path and the fallback path.
        closePromo.invoke();
    }
}
