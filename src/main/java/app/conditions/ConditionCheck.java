/*
 * Single-method contract that reports whether some condition currently holds.
 */
package app.conditions;

public interface ConditionCheck {

  boolean isSatisfied();
}
