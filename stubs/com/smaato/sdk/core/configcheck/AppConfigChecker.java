// Stand-in for Smaato SDK type com.smaato.sdk.core.configcheck.AppConfigChecker (ad service, not rebuilt): only the members the app calls.
package com.smaato.sdk.core.configcheck;

import com.smaato.sdk.core.util.AppMetaData;

public class AppConfigChecker {
    public AppConfigChecker(Object value, ExpectedManifestEntries expectedManifestEntries, AppMetaData appMetaData) {
    }
}
