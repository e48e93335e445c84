/*
 * Replays a click on a fixed view: each object passed to accept is cast to View.OnClickListener
 * and receives the view captured at construction.
 */
package app.click;

import android.view.View;

import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.image.ui.StaticImageAdContentView;

public final class ViewClickConsumer implements Consumer {

    public final View view;

    public ViewClickConsumer(View view) {
        this.view = view;
    }

    public final void accept(Object obj) {
        View view = this.view;
        int i = StaticImageAdContentView.a;
        ((View.OnClickListener) obj).onClick(view);
    }
}
