// Stand-in for Smaato SDK type com.smaato.sdk.core.csm.CsmAdPresenterBuilderImpl (ad service, not rebuilt): only the members the app calls.
package com.smaato.sdk.core.csm;

import com.smaato.sdk.core.util.fi.Function;

public class CsmAdPresenterBuilderImpl<T> {
    public CsmAdPresenterBuilderImpl(Object value1, CsmAdResponseParser csmAdResponseParser, Function function, Object value2) {
    }
}
