/*
 * Handles suggestion actions for the owning fragment: a Dismiss action tells the fragment's
 * callback that the suggestion closed, and any other action is ignored.
 */
package app.suggestion;

import java.util.Objects;

public final class ConfirmEventConsumer implements io.reactivex.functions.Consumer {
    public final SuggestionFragment owner;

    public ConfirmEventConsumer(SuggestionFragment owner) {
      this.owner = owner;
    }

    @Override
    public final void accept(Object value) {
      SuggestionAction action = (SuggestionAction) value;
      // The singleton is compared by equality, so a null value fails the check and does nothing.
      if (Objects.equals(action, SuggestionAction.Dismiss.INSTANCE)) {
        owner.callback.onSuggestionClosed();
      }
    }
}
