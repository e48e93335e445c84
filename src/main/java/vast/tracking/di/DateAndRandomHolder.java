/*
 * Pairs a date formatter with a random helper so they can be injected as one object.
 * requireNonNull enforces at runtime what the NonNull annotations only declare.
 */
package vast.tracking.di;

import androidx.annotation.NonNull;

import com.smaato.sdk.core.util.Objects;
import com.smaato.sdk.video.utils.DateFormatUtils;
import com.smaato.sdk.video.utils.RandomUtils;

public final class DateAndRandomHolder {

    public final DateFormatUtils dateFormatUtils;
    public final RandomUtils randomUtils;

    public DateAndRandomHolder(@NonNull DateFormatUtils dateFormatUtils, @NonNull RandomUtils randomUtils) {
        this.dateFormatUtils = Objects.requireNonNull(dateFormatUtils);
        this.randomUtils = Objects.requireNonNull(randomUtils);
    }
}
