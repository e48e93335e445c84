/*
 * Hides the progress indicator of a RichMediaAdContentView that arrives as a raw Object;
 * InvalidUrlRunnable uses the single shared instance.
 */
package s.w.ad.richmedia.callbacks;

import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.richmedia.widget.RichMediaAdContentView;

public final class HideProgressConsumer implements Consumer {
    public static final HideProgressConsumer INSTANCE;
    
    static {
        INSTANCE = new HideProgressConsumer();
    }
    
    @Override
    public final void accept(final Object o) {
        ((RichMediaAdContentView)o).showProgressIndicator(false);
    }
}
