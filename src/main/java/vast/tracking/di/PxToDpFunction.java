/*
 * Converts a pixel value to an integer dp value, resolving the Application from the container on
 * every call. It supplies the conversion inside the ScaleHolder that ScaleHolderFactory builds.
 */
package vast.tracking.di;

import android.app.Application;

import com.smaato.sdk.core.di.DiConstructor;
import com.smaato.sdk.core.util.UIUtils;

public final class PxToDpFunction implements ScaleHolder.FloatToIntFunction {

    public final DiConstructor diConstructor;

    public PxToDpFunction(DiConstructor diConstructor) {
        this.diConstructor = diConstructor;
    }

    @Override
    public Integer apply(Float px) {
        return UIUtils.pxToDp(diConstructor.get(Application.class), px);
    }
}
