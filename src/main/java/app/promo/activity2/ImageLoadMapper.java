package app.promo.activity2;

import app.dependencies.promo.PromosDependencies;

import io.reactivex.functions.Function;

/**
 * Maps the dependencies object to the Single for the image at url. The input must be
 * PromosDependencies or the cast throws.
 */
public final class ImageLoadMapper<T, R> implements Function<T, R> {
    public final String url;

    public ImageLoadMapper(String url) {
        this.url = url;
    }

    @Override
    @SuppressWarnings("unchecked")
    public R apply(T t) {
        PromosDependencies promosDependencies = (PromosDependencies) t;
        return (R) promosDependencies.getImageLoader().getImage(url);
    }
}
