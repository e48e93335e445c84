package app.contract;

import u.q.m;

/**
 * Declares no members of its own beyond those it inherits.
 */
public interface AdEventSource extends m {
}
