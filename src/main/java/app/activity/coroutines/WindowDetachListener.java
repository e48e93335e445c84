/*
 * Clears the reference in the holder when the observed view's window detaches; attaching does
 * nothing.
 */
package app.activity.coroutines;

import android.view.ViewTreeObserver;

import com.hyprmx.android.sdk.activity.HyprMXRequiredInformationActivity;

public final class WindowDetachListener implements ViewTreeObserver.OnWindowAttachListener {
    public final HyprMXRequiredInformationActivity.ReferenceHolder holder;

    public WindowDetachListener(HyprMXRequiredInformationActivity.ReferenceHolder referenceHolder) {
        this.holder = referenceHolder;
    }

    @Override // android.view.ViewTreeObserver.OnWindowAttachListener
    public void onWindowAttached() {
    }

    @Override // android.view.ViewTreeObserver.OnWindowAttachListener
    public void onWindowDetached() {
        HyprMXRequiredInformationActivity.ReferenceHolder referenceHolder = this.holder;
        // Only the holder's field is cleared, and the holder stays reachable through this
        // listener. A later attach does not restore the reference.
        referenceHolder.reference = null;
    }
}
