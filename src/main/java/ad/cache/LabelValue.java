/*
 * Holds a label and its value as an immutable pair of strings.
 */
package ad.cache;

public final class LabelValue {
    public final String label;
    public final String value;

    public LabelValue(String label, String value) {
        this.label = label;
        this.value = value;
    }
}
