/*
 * Stateless DI factory that builds a CsmAdResponseParser around the logger taken from the
 * container, so one shared INSTANCE is enough.
 */
package app.ad;

import com.smaato.sdk.core.csm.CsmAdResponseParser;
import com.smaato.sdk.core.di.ClassFactory;
import com.smaato.sdk.core.di.DiConstructor;
import com.smaato.sdk.core.log.DiLogLayer;

public final class CsmAdResponseParserFactory implements ClassFactory {
    public static final CsmAdResponseParserFactory INSTANCE = new CsmAdResponseParserFactory();

    @Override
    public Object get(DiConstructor c) {
        return new CsmAdResponseParser(DiLogLayer.getLoggerFrom(c));
    }
}
