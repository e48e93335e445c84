package app.viewmodel;

import com.hyprmx.android.sdk.annotation.RetainMethodSignature;

public interface AdStateHolder {
    /**
     * Signature retained; returns the name of the current AdState.
     */
    @RetainMethodSignature
    String getPresentationStatus();

    /**
     * Sets the ad state to the provided [AdState]
     * @param adState The [AdState] to be set
     */
    void setAdState(AdState adState);
}
