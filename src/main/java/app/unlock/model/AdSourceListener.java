package app.unlock.model;

/**
 * Receives the events of an AdSource, in the names RewardedVideoSource raises them.
 */
public interface AdSourceListener {
    void onLoaded();

    void onVideoOpened();

    void onSuccess();

    void onNoFill();

    void onNetworkError();

    void onVideoError();
}
