/*
 * Map step that wraps a screen list, unchanged, in an OpenScreensAfterLevelChoice action for the
 * initial screen store.
 */
package app.beltera;

import io.reactivex.functions.Function;
import java.util.List;

public final class ScreensListMapper implements Function {
    public static final ScreensListMapper instance = new ScreensListMapper();

    @Override
    public final Object apply(Object obj) {
        List list = (List) obj;
        return new InitialScreenAction.OpenScreensAfterLevelChoice(list);
    }
}
