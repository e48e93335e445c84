package app.ui.progress2;

/**
 * Both flags start false and listener starts null until assigned.
 */
public final class UnlockState {
    public boolean ready;
    public boolean shown;

    public interface Callback {
        void onComplete();
    }

    public Callback listener;
}
