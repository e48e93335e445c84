/*
 * Exposes a static array of two integer attribute ids for shared use.
 */
package app.ads3;

public final class AttributeIds {
    public static final int[] attributeIds = {2130969058, 2130969059};
}
