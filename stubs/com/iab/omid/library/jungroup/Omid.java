// Stand-in for IAB Open Measurement SDK type com.iab.omid.library.jungroup.Omid (ad service, not rebuilt): only the members the app calls.
package com.iab.omid.library.jungroup;

public class Omid {
}
