/*
 * One-argument function that passes a received List to BillingStore.onSkuDetailsResult together
 * with the BillingStore and SuccessErrorCallback captured at construction.
 */
package unnamed;

import app.billing.BillingStore;
import app.billing3.SuccessErrorCallback;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ListHandlerLambda extends Lambda implements Function1 {
  public final int $id;
  public final Object $this;
  public final Object $callback;
  
  @Override
  public final Object invoke(final Object o) {
    // The id only fixes the product type string passed along: 0 sends "inapp" and 1 sends "subs".
    // Other ids throw, and the argument must be a List or the cast fails.
    switch ($id) {
      default: {
        throw null;
      }
      case 1: {
        final List list = (List)o;
        BillingStore.onSkuDetailsResult((BillingStore)this.$this, (SuccessErrorCallback)this.$callback, list, "subs");
        return Unit.INSTANCE;
      }
      case 0: {
        final List list2 = (List)o;
        BillingStore.onSkuDetailsResult((BillingStore)this.$this, (SuccessErrorCallback)this.$callback, list2, "inapp");
        return Unit.INSTANCE;
      }
    }
  }
  
  public ListHandlerLambda(final int id, final Object $this, final Object $callback) {
    super(1);
    this.$id = id;
    this.$this = $this;
    this.$callback = $callback;
  }
}
