/*
 * Stateless one-argument Kotlin lambda shared through INSTANCE. It logs, at debug level under
 * HtmlActivity.TAG, the key of an intent parameter that could not be found, and returns Unit.
 */
package app.promo.activity2;

import android.util.Log;

import com.dradario.custompromos.promos.activities.HtmlActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class HtmlMissingParamAction extends Lambda<Unit> implements Function1<String, Unit> {
    public static final HtmlMissingParamAction INSTANCE = new HtmlMissingParamAction();

    public HtmlMissingParamAction() {
        super(1);
    }

    @Override
    public Unit invoke(String paramKey) {
        Log.d(HtmlActivity.TAG, "Can't find parameter with key '" + paramKey + "' in intent. Closing promo.");
        return Unit.INSTANCE;
    }
}
