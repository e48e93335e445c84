/*
 * Pairs the shared CreativeData with the URL of an HTML page and returns that data through
 * Creative2. Equality, hashing and text output all rest on these two fields.
 */
package app.creative.kind;

import app.creative.Creative2;
import app.creative.CreativeData;
import z.v.c.k;

/**
 * The html creative
 */
public final class HtmlCreative implements Creative2 {
    public final CreativeData creativeData;
    public final String htmlUrl;

    public HtmlCreative(CreativeData data, String htmlUrl) {
        // The data and the URL each go to k.g with their labels, and only then are the fields
        // assigned.
        k.g(data, "data");
        k.g(htmlUrl, "htmlUrl");
        this.creativeData = data;
        this.htmlUrl = htmlUrl;
    }

  @Override
  public CreativeData getData() {
    return this.creativeData;
  }

    @Override
    public boolean equals(Object other) {
        if (this == other) { return true; }
        if (!(other instanceof HtmlCreative)) { return false; }
        HtmlCreative otherCreative = (HtmlCreative) other;
        return k.c(this.creativeData, otherCreative.creativeData)
                && k.c(this.htmlUrl, otherCreative.htmlUrl);
    }

    @Override
    public int hashCode() {
        // The data hash is multiplied by 31 and the URL hash is added; for example, 3 and 4 give
        // 97. Null adds 0.
        int result = creativeData != null ? creativeData.hashCode() : 0;
        result = result * 31 + (htmlUrl != null ? htmlUrl.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("HtmlCreative(data=");
        sb.append(creativeData).append(", htmlUrl=");
        sb.append(htmlUrl).append(")");
        return sb.toString();
    }

}
