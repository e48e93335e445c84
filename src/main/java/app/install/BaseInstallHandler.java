/*
 * Base for install handlers that keeps the private SharedPreferences file biInstall, where
 * subclasses store the flags that stop their events from being logged twice.
 */
package app.install;

import android.content.Context;
import android.content.SharedPreferences;

import app.analytics.dispatch.AbstractEventHandler;

public abstract class BaseInstallHandler<T> extends AbstractEventHandler<T> {
    public final SharedPreferences preferences;

    public BaseInstallHandler(Context context) {
        SharedPreferences sharedPreferences = context.getSharedPreferences("biInstall", 0);
        this.preferences = sharedPreferences;
    }
}
