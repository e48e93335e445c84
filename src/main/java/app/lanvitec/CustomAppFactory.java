/*
 * Wraps a package name in a zero-argument Kotlin function so that creating the app description can
 * be deferred until invoke; super(0) declares that arity.
 */
package app.lanvitec;

import com.dradario.promo.lanvitec.LanviTecApp;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Builds a LanviTecApp.Custom for packageName on each call.
 */
public final class CustomAppFactory extends Lambda implements Function0 {
  public final String packageName;

  public CustomAppFactory(String str) {
    super(0);
    this.packageName = str;
  }

  @Override
  public final Object invoke() {
    return new LanviTecApp.Custom(this.packageName, null);
  }
}
