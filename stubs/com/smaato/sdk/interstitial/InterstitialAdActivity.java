// Stand-in for Smaato SDK type com.smaato.sdk.interstitial.InterstitialAdActivity (ad service, not rebuilt): only the members the app calls.
package com.smaato.sdk.interstitial;

import android.app.Activity;

public class InterstitialAdActivity extends Activity {
    public Object closeButton;

    public static android.content.Intent createIntent(android.content.Context context, java.util.UUID adId, String adPlacement, Integer backgroundColor, boolean allowBackButton) {
        android.content.Intent intent = new android.content.Intent(context, InterstitialAdActivity.class);
        intent.putExtra("KEY_AD_PRESENTER_ID", adId);
        intent.putExtra("KEY_AD_PLACEMENT", adPlacement);
        if (backgroundColor != null) {
            intent.putExtra("KEY_BACKGROUND_COLOR", backgroundColor.intValue());
        }
        intent.putExtra("KEY_ALLOW_BACK_BUTTON", allowBackButton);
        return intent;
    }

    public void onClose() {
    }
}
