package app.network;

/**
 * Declares no members. OmAdSession keeps one as networkController.
 */
public interface NetworkFilter {
}
