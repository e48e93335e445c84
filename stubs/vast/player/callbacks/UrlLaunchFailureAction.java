// Stand-in for the Smaato SDK (ad service, not rebuilt): what a VAST click does when its url can't be opened: nothing more.
package vast.player.callbacks;

public final class UrlLaunchFailureAction implements Runnable {
    public static final UrlLaunchFailureAction INSTANCE = new UrlLaunchFailureAction();

    @Override
    public void run() {
    }
}
