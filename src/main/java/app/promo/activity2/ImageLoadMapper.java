package app.promo.activity2;

import app.dependencies.promo.PromosDependencies;

import android.graphics.Bitmap;

import io.reactivex.Single;
import io.reactivex.functions.Function;

/**
 * Maps the dependencies object to the Single for the image at url. The input must be
 * PromosDependencies or the cast throws.
 */
public final class ImageLoadMapper implements Function<Object, Single<Bitmap>> {
    public final String url;

    public ImageLoadMapper(String url) {
        this.url = url;
    }

    @Override
    public Single<Bitmap> apply(Object t) {
        PromosDependencies promosDependencies = (PromosDependencies) t;
        return promosDependencies.getImageLoader().getImage(url);
    }
}
