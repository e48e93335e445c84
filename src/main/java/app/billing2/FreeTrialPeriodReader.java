/*
 * A Function1 reference to SkuDetails.getFreeTrialPeriod, shaped to fit the getter parameter of
 * PurchaseStore.parseSkuText.
 */
package app.billing2;

import com.android.billingclient.api.SkuDetails;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class FreeTrialPeriodReader extends FunctionReferenceImpl implements Function1 {
    public static final FreeTrialPeriodReader INSTANCE = new FreeTrialPeriodReader();

    public FreeTrialPeriodReader() {
        // Arity 1 and the method signature describe the referenced getter for Kotlin reflection
        // and equality, while invoke makes the actual call.
        super(1, SkuDetails.class, "getFreeTrialPeriod", "getFreeTrialPeriod()Ljava/lang/String;", 0);
    }

    @Override
    public Object invoke(Object o) {
        SkuDetails skuDetails = (SkuDetails) o;
        return skuDetails.getFreeTrialPeriod();
    }
}
