/*
 * Serializable text for a cancellation dialog: the message and the labels of its exit and continue
 * choices. All three are passed with their names to Helpers.checkNonNullStringPairs before being
 * stored.
 */
package ad.cache;

import app.util2.Helpers;

import java.io.Serializable;

public final class CancellationDialog implements Serializable {

    public final String message;

    public final String exitText;

    public final String continueText;

    public CancellationDialog(String messageText, String exitText, String continueText) {
        Helpers.checkNonNullStringPairs(messageText, "messageText", exitText, "exitText", continueText, "continueText");
        this.message = messageText;
        this.exitText = exitText;
        this.continueText = continueText;
    }
}
