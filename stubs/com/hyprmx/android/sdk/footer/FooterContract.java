// Stand-in for HyprMX SDK type com.hyprmx.android.sdk.footer.FooterContract (ad service, not rebuilt): only the members the app calls.
package com.hyprmx.android.sdk.footer;

public class FooterContract {

    public static interface NavigationPresenter {
    }

    public static interface Presenter {
    }

    public static interface URLPresenter {
    }

    public static interface View {
    }
}
