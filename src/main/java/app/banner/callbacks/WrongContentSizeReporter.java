/*
 * Captures a content size and an actual size, both as width and height. When applied to a
 * BannerViewLoader, it passes all four numbers to reportWrongContentSize.
 */
package app.banner.callbacks;

import com.smaato.sdk.banner.widget.BannerViewLoader;
import com.smaato.sdk.core.util.fi.Consumer;

public final class WrongContentSizeReporter implements Consumer<BannerViewLoader> {

    public final int contentWidth;
    public final int contentHeight;
    public final int actualWidth;
    public final int actualHeight;

    public WrongContentSizeReporter(int contentWidth, int contentHeight, int actualWidth, int actualHeight) {
        this.contentWidth = contentWidth;
        this.contentHeight = contentHeight;
        this.actualWidth = actualWidth;
        this.actualHeight = actualHeight;
    }

    @Override
    public void accept(BannerViewLoader bannerViewLoader) {
        // The argument order is content width, content height, actual width, actual height. For
        // example, content 320x50 shown at 300x250 is passed as (320, 50, 300, 250).
        bannerViewLoader.reportWrongContentSize(contentWidth, contentHeight, actualWidth, actualHeight);
    }
}
