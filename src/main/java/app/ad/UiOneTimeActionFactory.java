package app.ad;

import com.smaato.sdk.core.di.ClassFactory;
import com.smaato.sdk.core.di.DiConstructor;
import com.smaato.sdk.core.util.OneTimeActionFactory;
import com.smaato.sdk.core.util.Threads;

/**
* Creates a {@link OneTimeActionFactory} bound to a new UI thread handler.
*/
public final class UiOneTimeActionFactory implements ClassFactory {

    public static final UiOneTimeActionFactory INSTANCE = new UiOneTimeActionFactory();

    @Override
    public final Object get(DiConstructor diConstructor) {
        // Every call creates a new UI handler, so factories from separate calls never share one.
        return new OneTimeActionFactory(Threads.newUiHandler());
    }
}
