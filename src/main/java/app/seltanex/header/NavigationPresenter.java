/*
 * Empty marker type; SeltaNexHeaderPresenterImpl casts it to HyprMXSeltaNexViewController to
 * navigate.
 */
package app.seltanex.header;

public interface NavigationPresenter {
}
