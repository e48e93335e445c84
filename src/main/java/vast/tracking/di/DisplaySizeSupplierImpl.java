/*
 * Supplies the display size in dp. The Application is resolved from the container on every get
 * call, not at construction, so the size reflects the display at the moment it is asked for.
 */
package vast.tracking.di;

import android.app.Application;

import com.smaato.sdk.core.di.DiConstructor;
import com.smaato.sdk.core.util.Size;
import com.smaato.sdk.core.util.UIUtils;

public final class DisplaySizeSupplierImpl implements MediaMacroData.DisplaySizeSupplier {

    public final DiConstructor diConstructor;

    public DisplaySizeSupplierImpl(final DiConstructor diConstructor) {
        this.diConstructor = diConstructor;
    }

    @Override
    public Size get() {
        return UIUtils.getDisplaySizeInDp(diConstructor.get(Application.class));
    }
}
