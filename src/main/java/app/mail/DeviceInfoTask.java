/*
 * Gathers the device, app and user details for a support email on a background thread and delivers
 * them as a SupportMailParams to a callback on the main thread. The caller sets userParams,
 * webParams and callback before execute: doInBackground reads the first two, and onPostExecute
 * invokes the third. The context is held weakly. When it has been reclaimed, the subject and
 * advertising id fall back to empty strings.
 */
package app.mail;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.AsyncTask;
import android.os.Build;

import com.google.android.gms.ads.identifier.AdvertisingIdClient;

import java.lang.ref.WeakReference;
import java.util.Locale;
import java.util.Map;

import app.consent.ui.MediaUtil;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class DeviceInfoTask extends AsyncTask {
    /**
     * Weak so that a pending task does not keep an activity alive; get() may return null by the
     * time doInBackground runs.
     */
    public final WeakReference<Context> contextRef;
    /**
     * Defaults to NoopCallback so that onPostExecute can invoke it without a null check; replace
     * it before execute to receive the result.
     */
    public Function1<? super SupportMailParams, Unit> callback;
    public UserParams userParams;
    public Web2WebParams webParams;

    public DeviceInfoTask(Context context) {
        super();
        Intrinsics.checkNotNullParameter(context, "context");
        contextRef = new WeakReference<>(context);
        callback = NoopCallback.INSTANCE;
        // Mask 2 selects the empty custom map; isPremium starts as false.
        userParams = new UserParams(false, null, 2);
        // Mask 3 defaults both uid and publicId to empty strings.
        webParams = new Web2WebParams(null, null, 3);
    }

    @Override
    public Object doInBackground(Object[] objects) {
        EmailParams[] params = (EmailParams[]) objects;
        Intrinsics.checkNotNullParameter(params, "params");

        Context context = contextRef.get();
        // Only the first argument is read; execute must be given at least one EmailParams, or this
        // throws ArrayIndexOutOfBoundsException.
        EmailParams emailParams = params[0];
        String address = emailParams.address;

        String subject = emailParams.subject;
        // A null subject is replaced by the app's label, or by an empty string when the context,
        // application info or label is missing.
        if (subject == null) {
            String appLabel;
            if (context == null) {
                appLabel = null;
            } else {
                ApplicationInfo applicationInfo = context.getApplicationInfo();
                if (applicationInfo == null) {
                    appLabel = null;
                } else {
                    CharSequence label = applicationInfo.loadLabel(context.getPackageManager());
                    appLabel = label == null ? null : label.toString();
                }
            }

            if (appLabel == null) {
                appLabel = "";
            }

            subject = appLabel;
        }

        String deviceVendor = Build.MANUFACTURER;
        Intrinsics.checkNotNullExpressionValue(deviceVendor, "Build.MANUFACTURER");
        String model = Build.MODEL;
        Intrinsics.checkNotNullExpressionValue(model, "Build.MODEL");
        String deviceModel = model;
        String osVersion = Build.VERSION.RELEASE;
        Intrinsics.checkNotNullExpressionValue(osVersion, "Build.VERSION.RELEASE");
        int versionCode = 0;
        // Package info is looked up once for each version field. When it is null, versionCode
        // stays 0 and versionName becomes an empty string.
        PackageInfo packageInfo = MediaUtil.getPackageInfoOrNull(context);
        if (packageInfo != null) {
            versionCode = packageInfo.versionCode;
        }

        String versionName = null;
        packageInfo = MediaUtil.getPackageInfoOrNull(context);
        if (packageInfo != null) {
            versionName = packageInfo.versionName;
        }

        String vname = "";
        if (versionName != null) {
            vname = versionName;
        }

        String versionN = vname;
        boolean isPremium = userParams.isPremium;
        Locale locale = Locale.getDefault();
        Intrinsics.checkNotNullExpressionValue(locale, "Locale.getDefault()");

        // falls back to an empty id when there is no context or the lookup fails
        String advertisingId = null;
        if (context != null) {
            // getAdvertisingIdInfo blocks and throws if called on the main thread, so it can only
            // run here in doInBackground. Any exception it raises is caught, so a failed lookup
            // does not fail the whole task.
            try {
                AdvertisingIdClient.Info info = AdvertisingIdClient.getAdvertisingIdInfo(context);
                Intrinsics.checkNotNullExpressionValue(info, "AdvertisingIdClient.getAdvertisingIdInfo(it)");
                advertisingId = info.getId();
            } catch (Exception e) {
                advertisingId = null;
            }
        }
        if (advertisingId == null) {
            advertisingId = "";
        }

        // Custom params, uid and public id come from the userParams and webParams fields, so those
        // must be assigned before execute.
        Map<String, String> customParams = userParams.customParams;
        Web2WebParams web2WebParams = webParams;
        String uid = web2WebParams.uid;
        String publicId = web2WebParams.publicId;
        return new SupportMailParams(address, subject, deviceVendor, deviceModel, osVersion, versionCode, versionN, isPremium, locale, advertisingId, uid, publicId, customParams);
    }

    @Override
    public void onPostExecute(Object o) {
        // Runs on the main thread with the value that doInBackground returned and passes it
        // unchanged to callback.
        SupportMailParams params = (SupportMailParams) o;
        Intrinsics.checkNotNullParameter(params, "params");
        callback.invoke(params);
    }
}
