/*
 * Feeds a stored url, together with the presenter's expand properties, into whatever BiConsumer it
 * is given.
 */
package app.richmedia.mraid.consumers;

import com.smaato.sdk.core.util.fi.BiConsumer;
import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.richmedia.mraid.presenter.MraidPresenterImpl$a;

final public class ExpandPropertiesConsumer implements Consumer<BiConsumer> {

    public final MraidPresenterImpl$a callback;
    public final String url;

    public ExpandPropertiesConsumer(MraidPresenterImpl$a callback, String url) {
        this.callback = callback;
        this.url = url;
    }

    @Override
    public void accept(BiConsumer stringExpandPropertiesBiConsumer) {
        // Expand properties are read from callback.this$0.mraidJsProperties when accept runs, not
        // when this object is built, so later changes are picked up.
        stringExpandPropertiesBiConsumer.accept(url, callback.this$0.mraidJsProperties.getExpandProperties());
    }
}
