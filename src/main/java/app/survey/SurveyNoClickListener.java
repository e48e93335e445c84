/*
 * Click handler that turns a tap into a Dismissed survey event on the owning dialog's events
 * consumer; the clicked view is ignored.
 */
package app.survey;

import android.view.View;

public final class SurveyNoClickListener implements View.OnClickListener {
    public final SurveyDialogFragment owner;

    public SurveyNoClickListener(SurveyDialogFragment owner) {
      this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
      owner.events.accept(SurveyEvent.Dismissed.INSTANCE);
    }
}
