/*
 * DI factory that builds AdLoaderAdQualityViolationUtils around the container's
 * AdQualityViolationReporter. It keeps no state, so a single INSTANCE serves every registration.
 */
package app.ad;

import com.smaato.sdk.core.ad.AdLoaderAdQualityViolationUtils;
import com.smaato.sdk.core.di.ClassFactory;
import com.smaato.sdk.core.di.DiConstructor;
import com.smaato.sdk.core.violationreporter.AdQualityViolationReporter;

public final class AdQualityViolationUtilsFactory implements ClassFactory {
    public static final AdQualityViolationUtilsFactory INSTANCE = new AdQualityViolationUtilsFactory();

    @Override
    public Object get(DiConstructor c) {
        return new AdLoaderAdQualityViolationUtils(c.get(AdQualityViolationReporter.class));
    }
}
