// Stand-in for Smaato SDK type com.smaato.sdk.core.configcheck.ExpectedManifestEntries (ad service, not rebuilt): only the members the app calls.
package com.smaato.sdk.core.configcheck;

public class ExpectedManifestEntries {
}
