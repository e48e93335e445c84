/*
 * Continuation state for getPreloadedAdsJson. input and requestData keep values across suspension.
 * When resumed, invokeSuspend puts the delivered result into requestData and calls
 * getPreloadedAdsJson again with this state, passing both regular arguments as null.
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
        l = {15},
        m = "getParametersForAdId"
)
public final class GetParametersForAdIdState extends ContinuationImpl {
    public Object input;
    public Object requestData;
    public int labelState;

    public GetParametersForAdIdState(Continuation<? super GetParametersForAdIdState> completion) {
        super((Continuation)completion);
    }

    @Override
    public final Object invokeSuspend(@NotNull Object $result) {
        this.requestData = $result;
        // Marks labelState with its top bit while leaving the recorded step in the lower bits as
        // it was.
        this.labelState |= Integer.MIN_VALUE;
        return NotificationUtilsKt.getPreloadedAdsJson(null, null, this);
    }
}
