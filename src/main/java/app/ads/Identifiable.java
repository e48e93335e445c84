/*
 * Declares a single accessor for an integer id.
 */
package app.ads;

public interface Identifiable {
  int getId();
}
