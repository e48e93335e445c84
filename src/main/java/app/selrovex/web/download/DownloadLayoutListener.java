/*
 * Checks the new width of the view this listener is attached to after each layout pass, then
 * switches between two views in the fragment's root, tvWebDownload and ivWebDownloadIcon. After
 * each call exactly one of the two is visible. The old bounds are ignored, so a repeated layout at
 * the same width applies the same state again.
 */
package app.selrovex.web.download;

import android.view.View;

import androidx.fragment.app.Fragment;

import dj.mixer.music.pro.sound.effects.R;

// Shows the text download button on wide layouts and the icon otherwise
public final class DownloadLayoutListener implements View.OnLayoutChangeListener {
    /**
     * Fragment that supplies the width threshold from its resources and whose root view holds both
     * download views.
     */
    public final WebTracksFragment fragment;

    public DownloadLayoutListener(WebTracksFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onLayoutChange(View view,
                                     int left,
                                     int top,
                                     int right,
                                     int bottom,
                                     int oldLeft,
                                     int oldTop,
                                     int oldRight,
                                     int oldBottom) {
        Fragment callback = fragment;

        // The threshold is read in pixels on every call, so it follows the current density and
        // configuration.
        int bookCartWidth = callback.getResources().getDimensionPixelSize(R.dimen._380sdp);
        // The comparison is strictly greater: a width of 380 px against a 380 px threshold takes
        // the icon branch.
        boolean longContainer = (right - left) > bookCartWidth;
        if (longContainer) {
            View tvWebDownload = callback.getView() == null ? null : callback.getView().findViewById(R.id.tvWebDownload);
            tvWebDownload.setVisibility(View.VISIBLE);
            View ivWebDownloadIcon = callback.getView() == null ? null : callback.getView().findViewById(R.id.ivWebDownloadIcon);
            ivWebDownloadIcon.setVisibility(View.GONE);
        } else {
            View tvWebDownload2 = callback.getView() == null ? null : callback.getView().findViewById(R.id.tvWebDownload);
            tvWebDownload2.setVisibility(View.GONE);
            View ivWebDownloadIcon2 = callback.getView() == null ? null : callback.getView().findViewById(R.id.ivWebDownloadIcon);
            ivWebDownloadIcon2.setVisibility(View.VISIBLE);
        }
    }
}
