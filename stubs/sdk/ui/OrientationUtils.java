// Stand-in for a Smaato SDK helper (ad service, not rebuilt) that the native ad renderer calls: puts an asset's text into
// a text view, and loads an asset's image through the image loader into an image view (on the main thread). A missing
// view or asset, or a view of another kind, is left as it is.
package sdk.ui;

import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.smaato.sdk.log.Logger;
import com.smaato.sdk.nativead.NativeAdAssets;
import com.smaato.sdk.res.ImageLoader;

public final class OrientationUtils {

    private OrientationUtils() {
    }

    public static void setText(View view, String text) {
        if (view instanceof TextView && text != null) {
            ((TextView) view).setText(text);
        }
    }

    public static void loadImage(ImageLoader imageLoader, View view, NativeAdAssets.Image image) {
        if (!(view instanceof ImageView) || image == null || image.url == null) {
            return;
        }
        ImageView imageView = (ImageView) view;
        Handler main = new Handler(Looper.getMainLooper());
        imageLoader.load(image.url).subscribe(
                drawable -> main.post(() -> imageView.setImageDrawable(drawable)),
                error -> Logger.e(error, "Failed to load image %s", image.url));
    }
}
