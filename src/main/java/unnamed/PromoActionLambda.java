/*
 * Pair of zero-argument functions that report promo clicks and closes to a PromoCallbacks object.
 * They share a Ref.BooleanRef, so the close handler knows whether a click came first.
 */
package unnamed;

import app.promo.action.PromoAction;
import app.promo.action.PromoActionListener;
import promo.flow.PromoFlowController.PromoCallbacks;
import promo.Promo;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;

public final class PromoActionLambda extends Lambda implements Function0
{
    public final int $id;
    public final Object $canceled;
    public final Object $this;
    
    public PromoActionLambda(final int $id, final Object $canceled, final Object $this) {
        super(0);
        this.$id = $id;
        this.$canceled = $canceled;
        this.$this = $this;
    }
    
    @Override
    public final Object invoke() {
        // Id 0 is the click path and id 1 the close path; any other id throws.
        switch ($id) {
            default: {
                throw null;
            }
            case 1: {
                // Example: if id 0 ran earlier with this BooleanRef, the flag is true and closing
                // only calls notifyPromoClosed. If no click happened, it first reports
                // PROMO_CANCELED with the promo config and then calls notifyPromoClosed.
                if (((Ref.BooleanRef) this.$canceled).element) {
                    ((PromoCallbacks) $this).notifyPromoClosed();
                    return Unit.INSTANCE;
                }
                PromoCallbacks callbacks = (PromoCallbacks) $this;
                PromoActionListener listener = callbacks.promoActionListener;
                Promo config = callbacks.promoConfig;
                listener.onPromoAction(PromoAction.PROMO_CANCELED, config);
                callbacks.notifyPromoClosed();
                return Unit.INSTANCE;
            }
            case 0: {
                ((Ref.BooleanRef) $canceled).element = true;
                PromoCallbacks callbacks = (PromoCallbacks) $this;
                PromoActionListener listener = callbacks.promoActionListener;
                Promo config = callbacks.promoConfig;
                listener.onPromoAction(PromoAction.PROMO_CLICKED, config);
                return Unit.INSTANCE;
            }
        }
    }
}
