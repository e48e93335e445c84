/*
 * A script URL with its API framework name and a vpaid flag. The no-argument constructor gives the
 * same values as the other constructor called with two empty strings and false.
 */
package app.vast.model;

import z.v.c.Intrinsics;

public final class JavaScriptResource {
    public final String url;
    public final String apiFramework;
    public final boolean vpaid;

    public JavaScriptResource() {
        Intrinsics.g("", "url");
        Intrinsics.g("", "apiFramework");
        this.url = "";
        this.apiFramework = "";
        this.vpaid = false;
    }

    public JavaScriptResource(String url, String apiFramework, boolean vpaid) {
        Intrinsics.g(url, "url");
        Intrinsics.g(apiFramework, "apiFramework");
        this.url = url;
        this.apiFramework = apiFramework;
        this.vpaid = vpaid;
    }
}
