/*
 * Zero-argument function that does nothing but return Unit, with two shared instances.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class UnitLambda extends Lambda implements Function0 {
  public static final UnitLambda INSTANCE;
  public static final UnitLambda INSTANCE$1;
  
  public final int $id;
  
  @Override
  public final Object invoke() {
    // Ids 0 and 1 behave identically and return Unit.INSTANCE; any other id throws a
    // NullPointerException through throw null.
    switch ($id) {
      default: {
        throw null;
      }
      case 1:
      case 0: {
        return Unit.INSTANCE;
      }
    }
  }
  
  public UnitLambda(final int n) {
    super(0);
    $id = n;
  }
  
  static {
    INSTANCE = new UnitLambda(0);
    INSTANCE$1 = new UnitLambda(1);
  }
}
