/*
 * Kotlin function reference that wraps AdContainer.createView as a no-argument Function0 for
 * viewLazy, with getName, getOwner and getSignature describing it as obtainView.
 */
package app.ads;

import kotlin.jvm.functions.Function0;
import z.v.c.f0;
import kotlin.jvm.internal.FunctionReference;
import kotlin.reflect.KDeclarationContainer;

public final class ObtainViewFunction extends FunctionReference implements Function0 {

  public ObtainViewFunction(AdContainer owner) {
    super(0, owner);
  }

  @Override
  public final String getName() {
    return "obtainView";
  }

  @Override
  public final KDeclarationContainer getOwner() {
    return f0.a(AdContainer.class);
  }

  @Override
  public final String getSignature() {
    return "obtainView()Landroid/view/View;";
  }

  @Override
  public Object invoke() {
    // receiver is the AdContainer passed to the constructor.
    return ((AdContainer) receiver).createView();
  }
}
