package com.promo.links;

import android.app.Activity;

import com.promo.links.model.LinkTarget;

/** The links of the promos: the opener that takes a screen to a link's target. */
public final class Links {
  public final Opener opener;

  public Links(Opener opener) {
    this.opener = opener;
  }

  public Opener getOpener() {
    return opener;
  }

  public interface Opener {
    void open(Activity activity, LinkTarget target);
  }
}
