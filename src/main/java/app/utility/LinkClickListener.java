/*
 * Single-method callback that hands its implementer one string for each click.
 */
package app.utility;

public interface LinkClickListener {
    void onLinkedClicked(String str);
}
