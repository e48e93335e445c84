/*
 * Immutable title text with its colour string and integer size, all set in the constructor.
 */
package ad.cache;

import z.v.c.k;

public final class TitleStyle {

  public final String title;

  public final String titleColor;

  public final int titleSize;

  public TitleStyle(String title, String titleColor, int titleSize) {
    k.g(title, "title");
    k.g(titleColor, "titleColor");
    this.title = title;
    this.titleColor = titleColor;
    this.titleSize = titleSize;
  }

}
