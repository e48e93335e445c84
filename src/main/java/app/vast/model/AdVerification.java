/*
 * One verification entry: a vendor, its JavaScript resources, its tracking events and a parameters
 * string. parameters is the only constructor argument not passed to Intrinsics.g.
 */
package app.vast.model;

import java.util.List;

import z.v.c.Intrinsics;

public final class AdVerification {
    public final String vendor;
    public final List<JavaScriptResource> javascriptResources;
    public final List<Tracking2> trackings;
    public final String parameters;

    public AdVerification(String vendor, List<JavaScriptResource> javascriptResources, List<Tracking2> trackings, String parameters) {
        Intrinsics.g(vendor, "vendor");
        Intrinsics.g(javascriptResources, "javascriptResources");
        Intrinsics.g(trackings, "trackings");
        this.vendor = vendor;
        this.javascriptResources = javascriptResources;
        this.trackings = trackings;
        this.parameters = parameters;
    }
}
