/*
 * Zero-argument function whose every invocation throws UnknownPackageException naming the captured
 * package, so invoke never returns normally.
 */
package app.lanvitec;

import com.dradario.promo.lanvitec.UnknownPackageException;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class UnknownPackageThrower extends Lambda implements Function0 {
  public final String packageName;

  public UnknownPackageThrower(String str) {
    super(0);
    this.packageName = str;
  }

  @Override
  public final Object invoke() {
    throw new UnknownPackageException(this.packageName);
  }
}
