package unnamed;

import app.billing.BillingStore;
import app.billing3.SuccessErrorCallback;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import com.android.billingclient.api.BillingResult;

public final class ItemHandlerLambda extends Lambda implements Function1 {
  public final int $id;
  public final Object $this;
  public final Object $callback;
  
  /**
   * Both ids make the identical call, so the id does not change behavior. The argument must be a
   * BillingResult, or the cast fails.
   */
  @Override
  public final Object invoke(final Object o) {
    switch ($id) {
      default: {
        throw null;
      }
      case 1: {
        BillingStore.onSkuDetailsError((BillingStore)this.$this, (SuccessErrorCallback)this.$callback, (BillingResult)o);
        return Unit.INSTANCE;
      }
      case 0: {
        BillingStore.onSkuDetailsError((BillingStore)this.$this, (SuccessErrorCallback)this.$callback, (BillingResult)o);
        return Unit.INSTANCE;
      }
    }
  }
  
  public ItemHandlerLambda(final int id, final Object $this, final Object $callback) {
    super(1);
    this.$id = id;
    this.$this = $this;
    this.$callback = $callback;
  }
}
