/*
 * Contracts for testing an enum constant against a name string.
 */
package app.annotations.check;

public interface EnumChecker {

  <T extends Enum<T>> boolean check(T value, String name);

  interface EnumNameMatcher {
    boolean matches(Enum value, String name);
  }
}
