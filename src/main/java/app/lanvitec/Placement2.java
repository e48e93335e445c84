/*
 * Fixed set of promotion placements, each with an optional url and a tag. NullPlacement and
 * DefaultPlacement have no url and a null tag, while PopupPlacement requires a url and reports the
 * tag "popups". AppsFlyerLanviTecListener tests the placement's type to choose its af_ad value.
 */
package app.lanvitec;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.internal.DefaultConstructorMarker;
import z.v.c.Intrinsics;

public abstract class Placement2 {
  public final String url;

  public abstract String getTag();

  public static final class NullPlacement extends Placement2 {

    @Override
    public String getTag() {
      return null;
    }

    protected NullPlacement() {
      super(null, null);
    }
  }

  /**
   * The marker argument is ignored, so only url is stored.
   */
  public Placement2(String url, DefaultConstructorMarker marker) {
    this.url = url;
  }

  public static final class DefaultPlacement extends Placement2 {

    @Override
    public String getTag() {
      return null;
    }

    protected DefaultPlacement() {
      super(null, null);
    }
  }

  public static final class PopupPlacement extends Placement2 {

    public final String tag = "popups";

    @Override
    public String getTag() {
      return tag;
    }

    public PopupPlacement(@NotNull String url) {
      super(url, null);
      Intrinsics.g(url, "url");
    }
  }
}
