/*
 * Click handler that calls the owning dialog fragment's callback to cancel and ignores the clicked
 * view.
 */
package app.tutorial.click;

import android.view.View;

public final class CallbackClickListener implements View.OnClickListener {
    public final DownloadingWebDialogFragment owner;

    public CallbackClickListener(DownloadingWebDialogFragment owner) {
      this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
      owner.callback.onCancel();
    }
}
