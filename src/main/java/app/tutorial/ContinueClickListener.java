/*
 * Click handler that sends a Finish event to the owning tutorial fragment's events consumer and
 * ignores the clicked view.
 */
package app.tutorial;

import android.view.View;

public final class ContinueClickListener implements View.OnClickListener {
    public final TutorialFragment owner;

    public ContinueClickListener(TutorialFragment owner) {
      this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
      owner.events.accept(TutorialEvent.Finish.INSTANCE);
    }
}
