/*
 * DI factory that builds a RepeatableActionFactory around a UI handler obtained from
 * Threads.newUiHandler.
 */
package vast.player.callbacks;

import android.os.Handler;

import com.smaato.sdk.core.di.ClassFactory;
import com.smaato.sdk.core.di.DiConstructor;
import com.smaato.sdk.core.util.Threads;
import com.smaato.sdk.video.vast.player.RepeatableActionFactory;

public final class RepeatableActionFactoryCreator implements ClassFactory<RepeatableActionFactory> {
    public static final RepeatableActionFactoryCreator INSTANCE = new RepeatableActionFactoryCreator();
    @Override
    public RepeatableActionFactory get(DiConstructor diConstructor) {
        // Each call creates its own handler rather than sharing one, so each factory returned gets
        // a separate handler.
        final Handler handler = Threads.newUiHandler();
        return new RepeatableActionFactory(handler);
    }
}
