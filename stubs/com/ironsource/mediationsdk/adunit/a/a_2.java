// Stand-in for ironSource SDK type com.ironsource.mediationsdk.adunit.a.a_2 (ad service, not rebuilt): only the members the app calls.
// An ad unit format.
package com.ironsource.mediationsdk.adunit.a;

public class a_2 {
}
