/*
 * Creates a new ViewableImpressionMerger on each call, with no dependencies; VastDiRegistrar
 * registers it for the ViewableImpressionMerger type.
 */
package s.w.a.p0.di;

import com.smaato.sdk.core.di.ClassFactory;
import com.smaato.sdk.core.di.DiConstructor;
import com.smaato.sdk.video.vast.build.ViewableImpressionMerger;

public final class ViewableImpressionMergerFactory implements ClassFactory {

    public static final ViewableImpressionMergerFactory INSTANCE =
            new ViewableImpressionMergerFactory();

    @Override
    public final Object get(DiConstructor constructor) {
        return new ViewableImpressionMerger();
    }
}
