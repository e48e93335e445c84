/*
 * Turns a VAST scenario into MediaMacroData. It is registered as the DiMacros.b binding and
 * applied by MacroInjectorProvider. The display size is not computed here; it goes in as a
 * supplier that queries the container later.
 */
package vast.tracking.di;

import com.smaato.sdk.core.di.DiConstructor;
import com.smaato.sdk.video.utils.DateFormatUtils;
import com.smaato.sdk.video.vast.model.VastScenario;
import com.smaato.sdk.video.vast.tracking.macro.DiMacros;

public final class MacroDataProvider implements DiMacros.b {

    public final DiConstructor diConstructor;

    public MacroDataProvider(DiConstructor diConstructor) {
        this.diConstructor = diConstructor;
    }
    @Override
    public MediaMacroData apply(VastScenario vastScenario) {
        // A null scenario leaves the media file URL and the ad serving id null. Otherwise,
        // vastMediaFileScenario and its mediaFile must be non-null, or the URL lookup throws a
        // NullPointerException.
        return new MediaMacroData(
                new DisplaySizeSupplierImpl(diConstructor),
                diConstructor.get(DateFormatUtils.class),
                vastScenario == null ? null : vastScenario.vastMediaFileScenario.mediaFile.url,
                vastScenario == null ? null : vastScenario.adServingId);
    }
}
