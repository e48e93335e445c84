package com.facebook.login;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Bundle;
import android.util.Patterns;
import android.util.TypedValue;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Locale;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

import app.billing2.BillingLogger;
import app.promo.settings.ScreenOrientation;
import kotlin.jvm.functions.Function1;

/**
 * The app's own small helpers that the build merged into one class of this name: colours, the
 * keyboard, the hosting activity, locale, network, links and logging. Callers from Java pass the
 * mask of defaulted parameters, as the merged class took it.
 */
public final class t_2 {
    private t_2() {
    }

    /** The colour of a colour resource. */
    public static int m(Context context, int colorRes) {
        return ContextCompat.getColor(context, colorRes);
    }

    /** The colour a theme attribute of the context's theme points at. */
    public static int z(Context context, int attr) {
        TypedValue value = new TypedValue();
        context.getTheme().resolveAttribute(attr, value, true);
        return value.resourceId != 0 ? ContextCompat.getColor(context, value.resourceId) : value.data;
    }

    /** Hides the soft keyboard shown for the view's window. */
    public static void M(View view) {
        InputMethodManager manager = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (manager != null) {
            manager.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    /** The activity a context belongs to, unwrapping context wrappers; null when there is none. */
    public static Activity u(Context context) {
        Context current = context;
        while (current instanceof ContextWrapper) {
            if (current instanceof Activity) {
                return (Activity) current;
            }
            current = ((ContextWrapper) current).getBaseContext();
        }
        return null;
    }

    /** True only for a non-null true. */
    public static boolean i0(Boolean value) {
        return value != null && value;
    }

    /** The app's version name. */
    public static String y(Context context) throws PackageManager.NameNotFoundException {
        return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
    }

    /** The first locale of the context's configuration. */
    public static Locale H(Context context) {
        return context.getResources().getConfiguration().getLocales().get(0);
    }

    /**
     * Whether the locale is Chinese in the given script: its script says so, or it names no
     * script and its country passes the predicate.
     */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public static boolean V(Locale locale, String script, Function1 countryPredicate) {
        if (!"zh".equals(locale.getLanguage())) {
            return false;
        }
        String localeScript = locale.getScript();
        if (localeScript != null && !localeScript.isEmpty()) {
            return localeScript.equals(script);
        }
        return Boolean.TRUE.equals(countryPredicate.invoke(locale.getCountry()));
    }

    /** Whether a network connection is up. */
    @SuppressWarnings("deprecation")
    public static boolean U(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager != null ? manager.getActiveNetworkInfo() : null;
        return info != null && info.isConnected();
    }

    /** Whether the text is an email address. */
    public static boolean R(String email) {
        return email != null && Patterns.EMAIL_ADDRESS.matcher(email).matches();
    }

    /** An intent that opens the url. */
    public static Intent r(Context context, String url) {
        return new Intent(Intent.ACTION_VIEW, Uri.parse(url));
    }

    /** Opens the url from the activity. */
    public static void h0(Activity activity, String url) {
        activity.startActivity(r(activity, url));
    }

    /** Starts the intent from the fragment. */
    public static void m0(Fragment fragment, Intent intent) {
        m0(fragment, intent, null, 2);
    }

    /** Starts the intent from the fragment with the options; mask bit 2 leaves the options out. */
    public static void m0(Fragment fragment, Intent intent, Bundle options, int mask) {
        fragment.startActivity(intent, (mask & 2) != 0 ? null : options);
    }

    /**
     * The screen orientation a promo screen asks for: portrait or landscape as set, and for
     * SENSOR the one the activity shows now.
     */
    public static int a0(Activity activity, ScreenOrientation orientation) {
        switch (orientation) {
            case PORTRAIT:
                return ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;
            case LANDSCAPE:
                return ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE;
            default:
                return activity.getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT
                        ? ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
                        : ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE;
        }
    }

    /** Logs an error; mask bit 4 leaves the throwable out. */
    public static void L0(BillingLogger logger, String tag, String message, Throwable throwable, int mask, Object unused) {
        logger.logError(tag, message, (mask & 4) != 0 ? null : throwable);
    }

    /** Unpacks the zip file into the directory, keeping its folders. */
    public static void J0(File zipFile, File directory) throws IOException {
        try (InputStream in = new BufferedInputStream(new FileInputStream(zipFile));
             ZipInputStream zip = new ZipInputStream(in)) {
            byte[] buffer = new byte[8192];
            ZipEntry entry;
            while ((entry = zip.getNextEntry()) != null) {
                File target = new File(directory, entry.getName());
                if (entry.isDirectory()) {
                    target.mkdirs();
                    continue;
                }
                File parent = target.getParentFile();
                if (parent != null) {
                    parent.mkdirs();
                }
                try (OutputStream out = new FileOutputStream(target)) {
                    int read;
                    while ((read = zip.read(buffer)) != -1) {
                        out.write(buffer, 0, read);
                    }
                }
            }
        }
    }
}
