/*
 * Passes only true values; a null Boolean throws NullPointerException on unboxing.
 */
package app.loop;

import io.reactivex.functions.Predicate;

public final class IsTrue implements Predicate<Boolean> {
  public static final IsTrue INSTANCE = new IsTrue();

  @Override public final boolean test(Boolean it) {
    return it.booleanValue();
  }
}
