/*
 * Zero-argument function that sets one of two flags on a PurchaseSession and runs the stored
 * $action when both flags are true.
 */
package unnamed;

import app.billing.PurchaseSession;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class FlagLambda extends Lambda implements Function0 {
  public final int $id;
  public final Object $this;
  public final Object $action;
  
  @Override
  public final Object invoke() {
    // Id 0 sets purchased and id 1 sets restored, and each checks the other flag after setting its
    // own. Example: id 0 runs first while restored is false, so nothing runs; id 1 later sets
    // restored, finds purchased true and invokes the action. Once both flags are set, each further
    // invoke runs the action again.
    switch ($id) {
      default: {
        throw null;
      }
      case 1: {
        PurchaseSession session = (PurchaseSession)$this;
        session.restored = true;
        Function0 action = (Function0)this.$action;
        // Run the action only once both flags are set
        if (session.purchased) {
          action.invoke();
        }
        return Unit.INSTANCE;
      }
      case 0: {
        PurchaseSession session = (PurchaseSession)$this;
        session.purchased = true;
        Function0 action = (Function0)this.$action;
        if (session.restored) {
          action.invoke();
        }
        return Unit.INSTANCE;
      }
    }
  }
  
  public FlagLambda(final int id, final Object $this, final Object $action) {
    super(0);
    this.$id = id;
    this.$this = $this;
    this.$action = $action;
  }
}
