// Stand-in for Smaato SDK type com.smaato.sdk.core.csm.CsmAdInteractorProviderFunction (ad service, not rebuilt): only the members the app calls.
package com.smaato.sdk.core.csm;

import com.smaato.sdk.core.util.fi.Function;

public interface CsmAdInteractorProviderFunction extends Function<CsmAdObject, CsmAdInteractor> {
}
