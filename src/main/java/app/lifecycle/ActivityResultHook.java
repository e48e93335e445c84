package app.lifecycle;

import android.content.Intent;

/**
 * Interface that enables to redirect results of
 * {@link android.app.Activity#startActivityForResult(Intent, int)}
 */
public interface ActivityResultHook {

  /**
   * Adds listener.
   *
   * @param activityResultListener listener to add
   */
  void addActivityResultListener(ActivityResultListener activityResultListener);

  /**
   * Undoes addActivityResultListener; pass the same instance that was added so it stops receiving
   * results.
   */
  void removeActivityResultListener(ActivityResultListener activityResultListener);

  /**
   * Receives results delegated from {@link android.app.Activity#onActivityResult(int, int, Intent)}
   */
  interface ActivityResultListener {

    /**
     * callback that receives activity result
     *
     * @param requestCode request code
     * @param resultCode  result code
     * @param data        result data
     */
    boolean onActivityResult(int requestCode, int resultCode, Intent data);
  }
}
