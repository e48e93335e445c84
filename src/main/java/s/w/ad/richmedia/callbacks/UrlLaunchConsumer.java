/*
 * Asks the launcher to open its URL from a content view's context. Both callbacks given to the
 * launcher, ContentViewUiRunnable and UiDispatchRunnable, hide the view's progress indicator on
 * the UI thread.
 */
package s.w.ad.richmedia.callbacks;

import com.smaato.sdk.core.deeplink.UrlLauncher;
import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.richmedia.widget.RichMediaAdContentView;

import java.lang.ref.WeakReference;

public final class UrlLaunchConsumer implements Consumer<RichMediaAdContentView> {
    public final UrlLauncher launcher;

    public UrlLaunchConsumer(final UrlLauncher launcher) {
        this.launcher = launcher;
    }

    @Override
    public final void accept(final RichMediaAdContentView obj) {
        this.launcher.launchUrl(new WeakReference<>(obj.getContext()), new ContentViewUiRunnable(obj), new UiDispatchRunnable(obj));
    }
}
