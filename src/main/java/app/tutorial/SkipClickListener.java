/*
 * Click handler that sends a Skip event to the owning tutorial fragment's events consumer and
 * ignores the clicked view.
 */
package app.tutorial;

import android.view.View;

public final class SkipClickListener implements View.OnClickListener {
    public final TutorialFragment owner;

    public SkipClickListener(TutorialFragment owner) {
      this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
      owner.events.accept(TutorialEvent.Skip.INSTANCE);
    }
}
