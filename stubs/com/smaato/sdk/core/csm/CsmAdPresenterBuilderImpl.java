// Stand-in for Smaato SDK type com.smaato.sdk.core.csm.CsmAdPresenterBuilderImpl (ad service, not rebuilt): only the members the app calls.
package com.smaato.sdk.core.csm;

public class CsmAdPresenterBuilderImpl<T> {
}
