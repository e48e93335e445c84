package app.ads;

import z.v.b.a_2;
import z.v.c.f0;
import z.v.c.h;
import z.z.f;

/**
 * Zero-argument function whose invoke calls createView on the AdContainer passed in as receiver.
 */
public final class ObtainViewFunction extends h implements a_2 {

  public ObtainViewFunction(AdContainer owner) {
    super(0, owner);
  }

  @Override
  public final String getName() {
    return "obtainView";
  }

  @Override
  public final f getOwner() {
    return f0.a(AdContainer.class);
  }

  @Override
  public final String getSignature() {
    return "obtainView()Landroid/view/View;";
  }

  @Override
  public Object invoke() {
    return ((AdContainer) receiver).createView();
  }
}
