package s.w.a.p0.di;

import com.smaato.sdk.core.di.ClassFactory;
import com.smaato.sdk.core.di.DiConstructor;
import com.smaato.sdk.video.vast.build.VideoClicksMerger;

/**
 * No dependencies; VastDiRegistrar binds it to VideoClicksMerger, and each call gives a new one.
 */
public final class VideoClicksMergerFactory implements ClassFactory {

    public static final VideoClicksMergerFactory INSTANCE =
            new VideoClicksMergerFactory();

    @Override
    public final Object get(DiConstructor constructor) {
        return new VideoClicksMerger();
    }
}
