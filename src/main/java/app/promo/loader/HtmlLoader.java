/*
 * Loads HTML by url, either as a fire-and-forget prefetch or with result callbacks.
 */
package app.promo.loader;

public interface HtmlLoader {
    void prefetch(String url);

    void load(String url, HtmlLoadCallback callbacks);

    interface HtmlLoadCallback {
        void onSuccess(String htmlSource);

        void onError(Throwable e);
    }
}
