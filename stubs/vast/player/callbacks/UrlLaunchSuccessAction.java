// Stand-in for the Smaato SDK (ad service, not rebuilt): what a VAST click does once its url has opened: nothing more.
package vast.player.callbacks;

public final class UrlLaunchSuccessAction implements Runnable {
    public static final UrlLaunchSuccessAction INSTANCE = new UrlLaunchSuccessAction();

    @Override
    public void run() {
    }
}
