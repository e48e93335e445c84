/*
 * A shared consumer that makes an ImageButton visible. accept casts its argument and sets the
 * visibility to 0, which is View.VISIBLE.
 */
package app.interstitial;

import android.widget.ImageButton;

import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.interstitial.InterstitialAdActivity$a;

public final class ButtonShowConsumer implements Consumer {

    public static final ButtonShowConsumer INSTANCE = new ButtonShowConsumer();

    public final void accept(Object obj) {
        ImageButton button = (ImageButton) obj;
        int i = InterstitialAdActivity$a.b;
        button.setVisibility(0);
    }
}
