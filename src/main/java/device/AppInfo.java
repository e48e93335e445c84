/*
 * Reads version data from the PackageManager on each call and keeps two persisted values, the
 * first version name seen and a reset timestamp in epoch milliseconds. Both are set once:
 * initResetTime and storeInitialVersionName write only when their holder is empty, so repeated
 * calls keep the first value. Reads fall back when nothing is stored: getInitialVersionName
 * returns the current version name, and getDaysSinceReset measures against the current time and so
 * returns 0.
 */
package device;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import java.util.concurrent.TimeUnit;

import app.sdk.promo.persistence.PersistentValue;

import kotlin.jvm.internal.Intrinsics;

public final class AppInfo implements AppInfoProvider {
    public final Context context;
    public final PersistentValue<String> initialVersionNameHolder;
    public final PersistentValue<Long> resetTimeHolder;

    public AppInfo(Context context, PersistentValue<String> initialVersionHolder, PersistentValue<Long> resetTimeHolder) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(initialVersionHolder, "initialAppVersionNameHolder");
        Intrinsics.checkNotNullParameter(resetTimeHolder, "appResetTimeMillisHolder");
        this.context = context;
        initialVersionNameHolder = initialVersionHolder;
        this.resetTimeHolder = resetTimeHolder;
    }

    @Override
    public void initResetTime() {
        // Writing only when empty keeps the first reset time across later calls.
        if (resetTimeHolder.getValue() == null) {
            PersistentValue<Long> value = resetTimeHolder;
            value.setValue(Long.valueOf(System.currentTimeMillis()));
        }
    }

    @Override
    public int getVersionCode() {
        return getPackageInfo().versionCode;
    }

    @Override
    public int getDaysSinceReset() {
        long currentTimeMillis = System.currentTimeMillis();
        Long l = resetTimeHolder.getValue();
        // With nothing stored, elapsed is about 0. With a time stored 3.5 days ago, elapsed is
        // 302,400,000 ms and toDays truncates it to 3.
        long elapsed = currentTimeMillis - (l != null ? l.longValue() : System.currentTimeMillis());
        return (int) TimeUnit.MILLISECONDS.toDays(elapsed);
    }

    @Override
    public String getInitialVersionName() {
        String initialVersion = initialVersionNameHolder.getValue();
        if (initialVersion == null) {
            return getCurrentVersionName();
        }
        return initialVersion;
    }

    @Override
    public void storeInitialVersionName() {
        // Stores only once, so the value stays the first version name recorded even after later
        // upgrades.
        if (initialVersionNameHolder.getValue() == null) {
            initialVersionNameHolder.setValue(getCurrentVersionName());
        }
    }

    @Override
    public String getCurrentVersionName() {
        String str = getPackageInfo().versionName;
        // Throws if the package info carries no version name.
        Intrinsics.checkNotNullExpressionValue(str, "appPackageInfo.versionName");
        return str;
    }

    public final PackageInfo getPackageInfo() {
        try {
            PackageManager packageManager = context.getPackageManager();
            String packageName = context.getPackageName();
            Intrinsics.checkNotNullExpressionValue(packageName, "context.packageName");
            // Flags 0 requests no extra package data; only the version fields are read.
            PackageInfo packageInfo = packageManager.getPackageInfo(packageName, 0);
            Intrinsics.checkNotNullExpressionValue(packageInfo, "context.packageManager.g…geInfo(appPackageName, 0)");
            return packageInfo;
        } catch (PackageManager.NameNotFoundException e) {
            // The checked NameNotFoundException leaves unchanged; the throw keyword satisfies the
            // compiler, since the helper never returns normally.
            throw rethrowUnchecked(e);
        }
    }

    // Rethrows the exception unchanged without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // The cast to T is unchecked and erased at runtime, so no ClassCastException occurs and
        // the original exception propagates.
        throw (T) thrown;
    }
}
