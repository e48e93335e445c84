/*
 * Loads images by url, either as a prefetch or as a Single emitting the Bitmap.
 */
package app.promo.loader;

import android.graphics.Bitmap;

import io.reactivex.Single;

public interface ImageLoader {
    void prefetch(String url);

    Single<Bitmap> getImage(String url);
}
