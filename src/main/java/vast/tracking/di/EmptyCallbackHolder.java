/*
 * Field-less type that is bound in the container and passed into MacroInjector.
 */
package vast.tracking.di;

public final class EmptyCallbackHolder {
}
