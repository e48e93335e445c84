/*
 * Merges two open-file states into one flag. The flag is true when either state has a file open
 * and false only when neither does.
 */
package app.menu;

import app.player.event.OpenFileState;

import io.reactivex.functions.BiFunction;

public final class OpenFileStateAnyFunction implements BiFunction {
    public static final OpenFileStateAnyFunction INSTANCE = new OpenFileStateAnyFunction();

    @Override
    public final Object apply(Object obj, Object obj2) {
        OpenFileState openFileState = (OpenFileState) obj;
        OpenFileState openFileState2 = (OpenFileState) obj2;
        return openFileState.opened || openFileState2.opened;
    }
}
