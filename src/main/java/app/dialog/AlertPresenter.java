package app.dialog;

import android.content.Context;

import ad.cache.AdGroup;

/**
 * Presenter Interface for controlling JSAlerts
 */
public interface AlertPresenter {

    /**
     * Dismiss the alert dialog
     */
    void dismissDialog();

    /**
     * Show a dialog
     *
     * @param context            android context
     * @param alertDialogMessage the dialog to show
     */
    void showDialog(Context context, AdGroup alertDialogMessage);

    /**
     * Handle a given button click
     *
     * @param buttonName name of the clicked button
     */
    void handleButtonClick(String buttonName);

    /**
     * pause the ad in the view
     */
    void pauseAd();

    /**
     * resume the ad in the view
     */
    void resumeAd();

}
