/*
 * String key-value storage kept in the private SharedPreferences file hyprmx_prefs_internal and
 * exposed to scripts by registering itself as the global hyprMXLocalStorage on the engine. The
 * preferences are reached through a kotlin Lazy that getPreferences reads on every getItem and
 * setItem. Reads return null for unknown keys, except ad_id_opted_out, which falls back to the
 * string false.
 */
package app.preferences;

import android.content.Context;
import android.content.SharedPreferences;

import app.jsengine.JsEngine;
import app.jsengine.QuickJsEngine;

import com.hyprmx.android.sdk.annotation.RetainMethodSignature;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import z.v.c.Intrinsics;

public final class LocalStorage {

    public final Lazy preferencesLazy;

    public LocalStorage(final Context appContext, final JsEngine jsEngine) {
        Intrinsics.g(appContext, "appContext");
        Intrinsics.g(jsEngine, "jsEngine");

        preferencesLazy = x.a.b0.b.a_2.i1(new Function0<SharedPreferences>() {

            @Override
            public SharedPreferences invoke() {
                // MODE_PRIVATE keeps the file readable only by this app.
                return appContext.getSharedPreferences("hyprmx_prefs_internal", Context.MODE_PRIVATE);
            }
        });

        ((QuickJsEngine) jsEngine).setGlobal(this, "hyprMXLocalStorage");
    }

    public final SharedPreferences getPreferences() {
        Object p1 = this.preferencesLazy.getValue();
        Intrinsics.f(p1, "<get-preferences>(...)");
        return (SharedPreferences) p1;
    }

    @RetainMethodSignature
    public final String getItem(String key) {
        Intrinsics.g(key, "key");
        SharedPreferences preferences;
        String defaultValue;
        // Only ad_id_opted_out has a non-null default, so a script reading it before any write
        // gets "false" rather than null.
        if (Intrinsics.c(key, "ad_id_opted_out")) {
            preferences = getPreferences();
            defaultValue = "false";
        } else {
            preferences = getPreferences();
            defaultValue = null;
        }
        return preferences.getString(key, defaultValue);
    }

    @RetainMethodSignature
    public final void setItem(String key, String value) {
        Intrinsics.g(key, "key");
        Intrinsics.g(value, "value");
        // apply() writes to disk in the background and returns at once; a following getItem
        // already sees the new value.
        getPreferences().edit().putString(key, value).apply();
    }
}
