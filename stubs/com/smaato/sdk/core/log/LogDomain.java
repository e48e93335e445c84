// Stand-in for the Smaato SDK (ad service, not rebuilt): the areas its log lines are filed under.
package com.smaato.sdk.core.log;

public enum LogDomain {
    AD,
    NETWORK,
    VAST
}
