/*
 * Single-method callback; implementations decide what report does when called.
 */
package app.tracking.registry;

public interface Reporter {

    void report();

}
