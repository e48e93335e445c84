/*
 * Continuation state for collectOfferJson. input, requestData and adId carry values across
 * suspension. invokeSuspend stores the resumed value in adId and calls collectOfferJson again with
 * null provider and id arguments, handing over this object instead.
 */
package app.model.platform;

import org.jetbrains.annotations.NotNull;

import app.ads3.NotificationUtilsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(
        c = "com.hyprmx.android.sdk.model.PreloadedVastData$DefaultImpls",
        f = "PreloadedVastData.kt",
        l = {52},
        m = "getPreloadParametersForAdId"
)
public final class GetPreloadParametersForAdIdState extends ContinuationImpl {
    public Object input;
    public Object requestData;
    public Object adId;
    public int labelState;

    public GetPreloadParametersForAdIdState(Continuation<? super GetPreloadParametersForAdIdState> completion) {
        super((Continuation)completion);
    }

    @Override
    public final Object invokeSuspend(@NotNull Object $result) {
        this.adId = $result;
        // ORs in the sign bit of labelState, keeping the saved step in its lower bits intact.
        this.labelState |= Integer.MIN_VALUE;
        return NotificationUtilsKt.collectOfferJson((ParameterProvider) null, (String)null, (Continuation)this);
    }
}
