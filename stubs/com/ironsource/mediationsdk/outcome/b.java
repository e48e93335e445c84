// Stand-in for ironSource SDK type com.ironsource.mediationsdk.outcome.b (ad service, not rebuilt): only the members the app calls.
// An outcome (event) reporter: its name, type and format are set by the subclass before a() starts it.
package com.ironsource.mediationsdk.outcome;

import com.ironsource.mediationsdk.adunit.a.a_2;

import java.util.ArrayList;

public abstract class b {
    public String r;
    public int q;
    public String s_3;
    private boolean started;

    /** Starts the reporter with the name, type and format set so far; nothing is sent here. */
    public void a() {
        started = r != null;
    }

    public boolean isStarted() {
        return started;
    }

    public abstract void a(ArrayList<a_2> events);

    public abstract void b();

    public abstract boolean c(a_2 format);

    public abstract String d(int index);

    public abstract boolean d(a_2 format);

    public abstract int e(a_2 format);

    public abstract boolean f(a_2 format);

    public abstract boolean g(a_2 format);
}
