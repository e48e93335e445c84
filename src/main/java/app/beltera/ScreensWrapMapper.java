/*
 * Map step that wraps a Boolean in a ShowWelcomeLogin action, passing the flag through as it is.
 */
package app.beltera;

import io.reactivex.functions.Function;

public final class ScreensWrapMapper implements Function {
    public static final ScreensWrapMapper instance = new ScreensWrapMapper();

    @Override
    public final Object apply(Object obj) {
        Boolean bool = (Boolean) obj;
        return new InitialScreenAction.ShowWelcomeLogin(bool);
    }
}
