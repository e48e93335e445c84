package com.promo.sdk.promos;

import android.content.Context;

import app.promo.loader.GlideImageLoader;
import app.promo.loader.ImageLoader;

import com.facebook.login.t_2;
import com.promo.links.Links;
import com.promo.sdk.core.PromoComponent;

/**
 * The dependencies of a promo screen: the app's Glide image loader, and links opened from the
 * screen in the browser.
 */
public final class PromoDependencies implements PromoComponent {
  public final ImageLoader imageLoader;
  public final Links links = new Links((activity, target) -> t_2.h0(activity, ((com.promo.links.model.LinkTarget.Url) target).url));

  public PromoDependencies(Context context) {
    this.imageLoader = new GlideImageLoader(context);
  }

  public ImageLoader getImageLoader() {
    return imageLoader;
  }

  @Override
  public Links getLinks() {
    return links;
  }
}
