// Stand-in for Smaato SDK type com.smaato.sdk.core.util.SdkConfigHintBuilder (ad service, not rebuilt): only the members the app calls.
package com.smaato.sdk.core.util;

public class SdkConfigHintBuilder {
}
