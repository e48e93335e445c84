/*
 * Holds data for media-related macros: a required display size supplier and date formatter, plus a
 * media file URL and an ad serving id. MacroDataProvider leaves the URL and the id null when it
 * receives no scenario. Because the size is supplied lazily, its value is not fixed at
 * construction.
 */
package vast.tracking.di;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.smaato.sdk.core.util.Objects;
import com.smaato.sdk.core.util.Size;
import com.smaato.sdk.core.util.fi.Supplier;
import com.smaato.sdk.video.utils.DateFormatUtils;

public final class MediaMacroData {

    public final DisplaySizeSupplier sizeSupplier;
    public final DateFormatUtils dateFormatUtils;
    public final String mediaFileUrl;
    public final String adServingId;

    public MediaMacroData(@NonNull DisplaySizeSupplier sizeSupplier, @NonNull final DateFormatUtils dateFormatUtils, @Nullable String mediaFileUrl, @Nullable String adServingId) {
        this.sizeSupplier = Objects.requireNonNull(sizeSupplier);
        this.dateFormatUtils = Objects.requireNonNull(dateFormatUtils);
        this.mediaFileUrl = mediaFileUrl;
        this.adServingId = adServingId;
    }

    /**
     * A named Supplier<Size> type, so the size is computed on demand. DisplaySizeSupplierImpl
     * resolves the Application on each call.
     */
    public interface DisplaySizeSupplier extends Supplier<Size> {
    }
}
