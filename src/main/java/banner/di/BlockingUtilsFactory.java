/*
 * DI factory that creates a BlockingUtils bound to the main scheduler of the container's
 * Schedulers, returning a new instance on each call.
 */
package banner.di;

import com.smaato.sdk.banner.framework.BannerModuleInterface;
import com.smaato.sdk.banner.widget.BlockingUtils;
import com.smaato.sdk.core.di.ClassFactory;
import com.smaato.sdk.core.di.DiConstructor;
import com.smaato.sdk.util.Schedulers;

public final class BlockingUtilsFactory implements ClassFactory<BlockingUtils> {

    public static final BlockingUtilsFactory INSTANCE = new BlockingUtilsFactory();

    @Override
    public BlockingUtils get(DiConstructor diConstructor) {
        // static read whose value is not used
        int moduleField = BannerModuleInterface.a;
        return new BlockingUtils(diConstructor.get(Schedulers.class).main());
    }
}
