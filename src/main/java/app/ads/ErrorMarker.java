/*
 * Empty marker interface that lets a subset of AdvtError subclasses be told apart with instanceof.
 */
package app.ads;

public interface ErrorMarker {
}
