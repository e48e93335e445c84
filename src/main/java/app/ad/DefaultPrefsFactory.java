/*
 * Supplies the default SharedPreferences of the Application found in the container, through
 * Android's PreferenceManager; each get repeats the lookup instead of keeping a reference.
 */
package app.ad;

import android.app.Application;
import android.preference.PreferenceManager;

import com.smaato.sdk.core.di.ClassFactory;
import com.smaato.sdk.core.di.DiConstructor;

public final class DefaultPrefsFactory implements ClassFactory {

    public static final DefaultPrefsFactory INSTANCE = new DefaultPrefsFactory();

    @Override
    public final Object get(DiConstructor diConstructor) {
        return PreferenceManager.getDefaultSharedPreferences(
                diConstructor.get(Application.class)
        );
    }

}
