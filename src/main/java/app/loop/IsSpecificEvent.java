/*
 * Accepts a PlayNews only when it is a NoNews instance, and rejects every other PlayNews subtype.
 */
package app.loop;

import app.player.play.PlayNews;
import io.reactivex.functions.Predicate;

public final class IsSpecificEvent implements Predicate<PlayNews> {
  public static final IsSpecificEvent INSTANCE = new IsSpecificEvent();

  @Override public final boolean test(PlayNews it) {
    return it instanceof PlayNews.NoNews;
  }
}
