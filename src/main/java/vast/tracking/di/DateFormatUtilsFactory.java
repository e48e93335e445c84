/*
 * Creates a new DateFormatUtils on each get call without reading anything from the container. It
 * is registered under the DateFormatUtils type.
 */
package vast.tracking.di;

import com.smaato.sdk.core.di.ClassFactory;
import com.smaato.sdk.core.di.DiConstructor;
import com.smaato.sdk.video.utils.DateFormatUtils;

public final class DateFormatUtilsFactory implements ClassFactory<DateFormatUtils> {

    public static final DateFormatUtilsFactory INSTANCE = new DateFormatUtilsFactory();

    @Override
    public DateFormatUtils get(final DiConstructor diContainer) {
        return new DateFormatUtils();
    }
}
