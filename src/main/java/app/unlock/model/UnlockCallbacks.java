/*
 * Final result of an unlock request as reported to the caller: success or failure.
 */
package app.unlock.model;

public abstract class UnlockCallbacks {
    public abstract void onFailure();

    public abstract void onSuccess();
}
