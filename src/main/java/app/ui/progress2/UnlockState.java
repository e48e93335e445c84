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

    /**
     * A show waiting for the screen: command runs once ready is set, pending tells it is stored.
     */
    public boolean pending;
    public Callback2 command;

    public interface Callback2 {
        void execute();
    }
}
