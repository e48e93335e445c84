/*
 * One-argument Kotlin lambda that receives the key of an intent parameter that could not be found
 * and logs it as an error. Its only effect is that log line, and it returns Unit.
 */
package app.promo.activity2;

import android.util.Log;

import com.dradario.custompromos.promos.activities.BannerActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class BannerMissingParamAction extends Lambda<Unit> implements Function1<String, Unit> {
    public final BannerActivity activity;

    public BannerMissingParamAction(BannerActivity activity) {
        super(1);
        this.activity = activity;
    }

    @Override
    public Unit invoke(String paramKey) {
        Log.e("BannerActivity", "Can't find parameter with key '" + paramKey + "' in intent. Closing promo.");
        return Unit.INSTANCE;
    }
}
