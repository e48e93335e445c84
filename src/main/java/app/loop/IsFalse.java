/*
 * Passes only false values; a null Boolean throws NullPointerException on unboxing.
 */
package app.loop;

import io.reactivex.functions.Predicate;

public final class IsFalse implements Predicate<Boolean> {
  public static final IsFalse INSTANCE = new IsFalse();

  @Override public final boolean test(Boolean it) {
    return !it.booleanValue();
  }
}
