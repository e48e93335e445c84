package app.promo.activity2;

import app.promo.dependencies.app.AppDependencies;

import android.graphics.Bitmap;

import io.reactivex.Single;
import io.reactivex.functions.Function;

/**
 * Maps the dependencies object to the Single for the image at url. The input must be
 * AppDependencies or the cast throws.
 */
public final class ImageLoadMapper implements Function<Object, Single<Bitmap>> {
    public final String url;

    public ImageLoadMapper(String url) {
        this.url = url;
    }

    @Override
    public Single<Bitmap> apply(Object t) {
        AppDependencies promosDependencies = (AppDependencies) t;
        return promosDependencies.imageLoader().getImage(url);
    }
}
