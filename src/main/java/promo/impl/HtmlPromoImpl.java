/*
 * HTML promo built from a config and an HTML creative; it stores the caller's position and object
 * cache.
 */
package promo.impl;

import com.dradario.custompromos.promos.promo.PromoType;

import org.jetbrains.annotations.NotNull;

import app.creative.kind.HtmlCreative;
import app.promo.loader.ObjectCache;

public final class HtmlPromoImpl extends BasePromo implements HtmlPromo {

    public final ObjectCache cache;
    public final String html;
    public final int position;

    public HtmlPromoImpl(@NotNull PromoConfig promoConfigData,
                         @NotNull HtmlCreative creative,
                         int position,
                         @NotNull ObjectCache cache) {
        super(PromoType.HTML, promoConfigData);
        this.cache = cache;
        // getHtml returns this value, which is the creative's htmlUrl field.
        this.html = creative.htmlUrl;
        this.position = position;
    }

    @Override
    public int getPosition() {
        return position;
    }

    @Override
    public String getHtml() {
        return html;
    }

}
