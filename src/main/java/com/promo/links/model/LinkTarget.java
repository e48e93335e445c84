package com.promo.links.model;

/** Where a promo's link goes. */
public abstract class LinkTarget {

  /** An address, named after the promo that links to it. */
  public static final class Url extends LinkTarget {
    public final String name;
    public final String url;

    public Url(String name, String url) {
      this.name = name;
      this.url = url;
    }
  }
}
