package app.billing3;

import android.app.Activity;

public interface ActivityProvider2 {

    /**
     * Activity provider
     *
     * @return current activity
     */
    Activity getActivity();

}
