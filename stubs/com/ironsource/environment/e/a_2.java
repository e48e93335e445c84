// Stand-in for ironSource SDK type com.ironsource.environment.e.a_2 (ad service, not rebuilt): only the members the app calls.
// The keys of the device data the SDK reports; none in the stand-in.
package com.ironsource.environment.e;

import java.util.ArrayList;
import java.util.List;

public class a_2 {
    public final List<String> a = new ArrayList<>();
}
