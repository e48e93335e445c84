/*
 * Non-final base class that implements every Application.ActivityLifecycleCallbacks method with a
 * body that only runs a check on the activity argument. Subclasses can therefore override just the
 * callbacks they need. The Bundle arguments are never checked.
 */
package app.lifecycle;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import z.v.c.k;

public class ActivityLifecycleAdapter implements Application.ActivityLifecycleCallbacks {

  @Override
  public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    k.g(activity, "activity");
  }

  @Override
  public void onActivityStarted(Activity activity) {
    k.g(activity, "activity");
  }

  @Override
  public void onActivityResumed(Activity activity) {
    k.g(activity, "activity");
  }

  @Override
  public void onActivityPaused(Activity activity) {
    k.g(activity, "activity");
  }

  @Override
  public void onActivityStopped(Activity activity) {
    k.g(activity, "activity");
  }

  @Override
  public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    k.g(activity, "activity");
  }

  @Override
  public void onActivityDestroyed(Activity activity) {
    k.g(activity, "activity");
  }
}
