package app.lifecycle4;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import z.v.c.k;

/**
 * Extend this class to receive activity lifecycle callbacks without implementing the paused, resumed and save-state ones.
 */
public abstract class ActivityLifecycleAdapter implements Application.ActivityLifecycleCallbacks {
	/**
	 * These bodies do nothing beyond the argument checks. Subclasses still implement the created,
	 * started, stopped and destroyed callbacks.
	 */
	@Override
	public void onActivityPaused(final Activity activity) {
		k.g(activity, "activity");
	}

	@Override
	public void onActivityResumed(final Activity activity) {
		k.g(activity, "activity");
	}

	@Override
	public void onActivitySaveInstanceState(final Activity activity, final Bundle outState) {
		k.g(activity, "activity");
		k.g(outState, "outState");
	}
}
