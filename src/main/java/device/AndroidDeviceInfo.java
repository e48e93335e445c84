/*
 * Reports device attributes from Android: language and country from the Locale returned by t_2.H
 * for the context, model and OS release from Build, and device type from an optional override or
 * the screen's smallest width. The language gets a "_hans" suffix when t_2.V accepts the locale
 * with "Hans" and NotTaiwanPredicate.
 */
package device;

import android.content.Context;
import android.content.res.Resources;
import android.os.Build;

import com.facebook.login.t_2;

import java.util.Locale;

import app.util2.Helpers;
import app.promo.settings.DeviceType;
import app.util.NotTaiwanPredicate;

import kotlin.jvm.internal.Intrinsics;

public final class AndroidDeviceInfo implements DeviceInfoProvider {
    public final Context context;
    /**
     * When non-null, getDeviceType returns this value without reading resources.
     */
    public final DeviceType deviceTypeOverride;

    public AndroidDeviceInfo(Context context, DeviceType deviceTypeOverride) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
        this.deviceTypeOverride = deviceTypeOverride;
    }

    @Override
    public String getLanguage() {
        Locale locale = t_2.H(context);
        String language = locale.getLanguage();
        // The suffix is combined by Helpers.concatTwoStrings; otherwise the plain locale language
        // is returned after a non-null check.
        if (t_2.V(locale, "Hans", NotTaiwanPredicate.INSTANCE)) {
            language = Helpers.concatTwoStrings(language, "_hans");
        } else {
            Intrinsics.checkNotNullExpressionValue(language, "originalLanguage");
        }
        return language;
    }

    @Override
    public String getModel() {
        String MODEL = Build.MODEL;
        Intrinsics.checkNotNullExpressionValue(MODEL, "Build.MODEL");
        return MODEL;
    }

    @Override
    public String getOsVersion() {
        String RELEASE = Build.VERSION.RELEASE;
        Intrinsics.checkNotNullExpressionValue(RELEASE, "Build.VERSION.RELEASE");
        return RELEASE;
    }

    @Override
    public DeviceType getDeviceType() {
        DeviceType deviceType = deviceTypeOverride;
        if (deviceType == null) {
            Resources resources = context.getResources();
            Intrinsics.checkNotNullExpressionValue(resources, "context.resources");
            deviceType = DeviceType.PHONE;
            // smallestScreenWidthDp does not change with orientation; a width of 600 gives TABLET
            // and 599 gives PHONE.
            if (resources.getConfiguration().smallestScreenWidthDp >= 600) {
                deviceType = DeviceType.TABLET;
            }
        }
        return deviceType;
    }

    @Override
    public String getCountry() {
        // Uses the same Locale source as getLanguage, so language and country stay consistent.
        String country = t_2.H(context).getCountry();
        Intrinsics.checkNotNullExpressionValue(country, "deviceLocale.country");
        return country;
    }
}
