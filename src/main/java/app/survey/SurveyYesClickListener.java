/*
 * Click handler that turns a tap into a Completed survey event on the owning dialog's events
 * consumer; the clicked view is ignored.
 */
package app.survey;

import android.view.View;

public final class SurveyYesClickListener implements View.OnClickListener {
    public final SurveyDialogFragment owner;

    public SurveyYesClickListener(SurveyDialogFragment owner) {
      this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
      owner.events.accept(SurveyEvent.Completed.INSTANCE);
    }
}
