/*
 * Contract for something shown over an Activity that reports completion through a callback.
 */
package app.utility;

import android.app.Activity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public interface AdDisplay {

    void show(Activity activity, Function0<Unit> completed);

    boolean isReady();

    void dismiss();
}
