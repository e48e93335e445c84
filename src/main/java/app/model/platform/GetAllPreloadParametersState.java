/*
 * Continuation state for collectAllAdsJson. Its fields keep the values that the suspended call
 * needs again later. On resumption, invokeSuspend stores the delivered result in adIds and calls
 * collectAllAdsJson again with this object, passing null for the original argument.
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
        l = {42},
        m = "getAllPreloadParameters"
)
public final class GetAllPreloadParametersState extends ContinuationImpl {
    public Object input;
    public Object requestData;
    public Object preloadedAds;
    public Object adIds;
    public int labelState;

    public GetAllPreloadParametersState(Continuation<? super GetAllPreloadParametersState> completion) {
        super((Continuation)completion);
    }

    @Override
    public final Object invokeSuspend(@NotNull Object $result) {
        this.adIds = $result;
        // Sets the high bit of labelState before re-entering, so the lower bits that record the
        // saved step stay unchanged.
        this.labelState |= Integer.MIN_VALUE;
        return NotificationUtilsKt.collectAllAdsJson(null, this);
    }
}
