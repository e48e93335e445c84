/*
 * Single-method check reporting whether something is ready for use.
 */
package s.a.auth.model;

public interface ReadyCheck {

    boolean isReady();

}
