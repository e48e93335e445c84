/*
 * Creates a new VastScenarioCreativeDataMapper on each call, without dependencies; it is the fifth
 * argument that VastScenarioMapperFactory passes to VastScenarioMapper.
 */
package s.w.a.p0.di;

import com.smaato.sdk.core.di.ClassFactory;
import com.smaato.sdk.core.di.DiConstructor;
import com.smaato.sdk.video.vast.build.VastScenarioCreativeDataMapper;

public final class VastScenarioCreativeDataMapperFactory implements ClassFactory {

    public static final VastScenarioCreativeDataMapperFactory INSTANCE =
            new VastScenarioCreativeDataMapperFactory();

    @Override
    public final Object get(DiConstructor constructor) {
        return new VastScenarioCreativeDataMapper();
    }
}
