package app.om;

/**
 * Declares no members. OmAdSession implements it without adding any method for it.
 */
public interface OmListener {
}
