// Stand-in for a Smaato SDK type (ad service, not rebuilt): a click on a native ad's privacy icon hands the privacy url to
// its action.
package nativead.render;

import android.view.View;

public final class PrivacyClickListener implements View.OnClickListener {

    public final PrivacyAction action;
    public final String url;

    public PrivacyClickListener(PrivacyAction action, String url) {
        this.action = action;
        this.url = url;
    }

    @Override
    public void onClick(View view) {
        action.accept(url);
    }
}
