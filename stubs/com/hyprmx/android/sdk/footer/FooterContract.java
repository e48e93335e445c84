// Stand-in for HyprMX SDK type com.hyprmx.android.sdk.footer.FooterContract (ad service, not rebuilt): only the members the app calls.
package com.hyprmx.android.sdk.footer;

import android.graphics.Bitmap;

public class FooterContract {

    public static interface NavigationPresenter {
        void didTapBack();

        void didTapForward();
    }

    public static interface Presenter {
        void didTapBack();

        void didTapForward();

        void didTapURL(String url);

        void enableBackwardNavigation(boolean isEnabled);

        void enableForwardNavigation(boolean isEnabled);

        void setVisible(boolean isVisible);
    }

    public static interface URLPresenter {
        void didTapURL(String url);
    }

    /** The footer bar under an offer: text, colour, two icons and back/forward buttons. */
    public static interface View {
        void setPresenter(Presenter presenter);

        void setVisible(boolean isVisible);

        void setMinimumHeight(int minHeight);

        void enableNavigation(boolean isEnabled);

        void enableBackNavigation(boolean isEnabled);

        void enableForwardNavigation(boolean isEnabled);

        void setText(String text);

        void setBackgroundColor(int color);

        void setIcon1(Bitmap icon, int width, int height, String link);

        void setIcon2(Bitmap icon, int width, int height, String link);

        boolean isContextInvalid();
    }
}
