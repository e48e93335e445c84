package com.promo.sdk.core;

import com.promo.links.Links;

/** What every promo component gives its screens: the links that they open. */
public interface PromoComponent {
  Links getLinks();
}
