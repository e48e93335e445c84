/*
 * WebViewClient that, once a page finishes loading, calls the page's
 * window._banner.setLocalization with a language code taken from the activity's locale.
 */
package app.promo.activity2;

import android.webkit.WebView;
import android.webkit.WebViewClient;

import app.util.TaiwanPredicate;

import com.facebook.login.t_2;
import com.dradario.custompromos.promos.activities.HtmlActivity;

import java.util.Locale;

public final class HtmlPageFinishedClient extends WebViewClient {
    public final HtmlActivity activity;

    public HtmlPageFinishedClient(HtmlActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        // The script runs only after loading ends, so it reaches the window._banner of the loaded
        // page.
        super.onPageFinished(view, url);
        StringBuilder builder = new StringBuilder().append("window._banner.setLocalization('");
        Locale locale = t_2.H(activity);
        String language;
        // Traditional Chinese gets its own localization key
        if (t_2.V(locale, "Hant", TaiwanPredicate.INSTANCE)) {
            language = "zh_Hant";
        } else {
            // For example, a locale with language "de" yields the script
            // window._banner.setLocalization('de').
            language = locale.getLanguage();
        }
        view.evaluateJavascript(builder.append(language).append("')").toString(), null);
    }
}
