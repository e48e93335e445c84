/*
 * Adds no members; subclasses inherit AbstractEventHandler's filter-then-dispatch flow.
 */
package app.analytics.dispatch;

public abstract class TypedEventHandler<T extends Object> extends AbstractEventHandler<T> {
}
