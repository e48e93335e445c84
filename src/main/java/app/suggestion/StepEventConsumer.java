/*
 * Handles suggestion events against the owner's current-step holder: when a hint is hidden, it
 * either moves the step on to song selection or sends a Dismiss action to the news consumer.
 */
package app.suggestion;

import app.tutorial.model.TrackStep;

import java.util.Objects;

public final class StepEventConsumer implements io.reactivex.functions.Consumer {
    public final SuggestionBindings owner;

    public final io.reactivex.functions.Consumer news;

    public StepEventConsumer(SuggestionBindings owner, io.reactivex.functions.Consumer news) {
      this.owner = owner;
      this.news = news;
    }

    @Override
    public final void accept(Object value) throws Exception {
      SuggestionEvent event = (SuggestionEvent) value;
      if (event instanceof SuggestionEvent.HintHidden) {
        // requireNonNull throws if the holder has no step yet, so a HintHidden event must only
        // arrive after a step has been set.
        TrackStep step = (TrackStep) Objects.requireNonNull(owner.getCurrentStep().getValue());
        // By declaration order: the first step moves on to song selection, the second one confirms
        int ordinal = step.ordinal();
        // Steps with an ordinal of 2 or more fall through with no effect, as does every event
        // other than HintHidden.
        if (ordinal != 0) {
          if (ordinal == 1) {
            news.accept(SuggestionAction.Dismiss.INSTANCE);
          }
        } else {
          owner.getCurrentStep().accept(TrackStep.SELECT_SONG_A);
        }
      }
    }
}
