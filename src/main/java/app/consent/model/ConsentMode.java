/*
 * Two consent modes, STRICT and LIGHT; no behaviour is attached to them here.
 */
package app.consent.model;

public enum ConsentMode {

    STRICT,

    LIGHT
}
