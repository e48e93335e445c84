/*
 * A Function1 reference to SkuDetails.getIntroductoryPricePeriod, shaped to fit the getter
 * parameter of PurchaseStore.parseSkuText.
 */
package app.billing2;

import com.android.billingclient.api.SkuDetails;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class IntroductoryPricePeriodReader extends FunctionReferenceImpl implements Function1 {
    public static final IntroductoryPricePeriodReader INSTANCE = new IntroductoryPricePeriodReader();

    public IntroductoryPricePeriodReader() {
        // Arity 1 and the method signature describe the referenced getter for Kotlin reflection
        // and equality, while invoke performs the real call.
        super(1, SkuDetails.class, "getIntroductoryPricePeriod", "getIntroductoryPricePeriod()Ljava/lang/String;", 0);
    }

    @Override
    public Object invoke(Object o) {
        SkuDetails skuDetails = (SkuDetails) o;
        return skuDetails.getIntroductoryPricePeriod();
    }
}
