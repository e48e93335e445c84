package app.om;

/**
 * An ad's Open Measurement session as its view controller holds it; OmAdSession implements it.
 */
public interface OmListener {
    /** Ends the session (the VAST video's completion). */
    void finishSession();
}
