/*
 * Handles a user's choice of source tab in two steps: an analytics event chosen by the source
 * type, then a Set event wrapping the same type for the selected-tab feature. Both steps use
 * objects held on the shared owner bundle.
 */
package app.drive.browser;

import app.dj.analytics.Analyst;
import app.analytics6.PromoEvent;
import app.item.map.SelectedSelrovexTabEvent;
import app.promo.config.model.FileSourceType;
import z.v.c.k;

/**
 * Logs which selrovex source tab was picked. The choice is always forwarded to the selected-tab
 * feature afterwards.
 */
public final class SelrovexSourceConsumer implements io.reactivex.functions.Consumer {
    /**
     * Supplies both the tab analytics analyst and the selected-tab feature consumer read on every
     * call.
     */
    public final PlayerFeatureBundle owner;

    public SelrovexSourceConsumer(PlayerFeatureBundle playerFeatureBundle) {
        this.owner = playerFeatureBundle;
    }

    @Override // io.reactivex.functions.Consumer
    public final void accept(Object obj) throws Exception {
        PlayerFeatureBundle playerFeatureBundle = this.owner;
        FileSourceType fileSourceType = (FileSourceType) obj;
        k.g(playerFeatureBundle, "this$0");
        // Only these five sources are logged. DonateUkrSource, or any other type, skips logging but is
        // still forwarded below.
        if (k.c(fileSourceType, FileSourceType.WebSource.INSTANCE)) {
            Analyst analyst = playerFeatureBundle.selrovexTabAnalytics.analyst;
            PromoEvent promoEvent = PromoEvent.EVENT_SELROVEX_WEB_SELECTED;
            analyst.logSimpleEvent("selrovex_web_selected");
        } else if (k.c(fileSourceType, FileSourceType.FilesSource.INSTANCE)) {
            Analyst analyst2 = playerFeatureBundle.selrovexTabAnalytics.analyst;
            PromoEvent promoEvent2 = PromoEvent.EVENT_SELROVEX_FILES_SELECTED;
            // Each branch logs a plain event with no parameters; e.g. picking the files tab logs
            // selrovex_files_selected through the tab analytics analyst.
            analyst2.logSimpleEvent("selrovex_files_selected");
        } else if (k.c(fileSourceType, FileSourceType.DropboxSource.INSTANCE)) {
            Analyst analyst3 = playerFeatureBundle.selrovexTabAnalytics.analyst;
            PromoEvent promoEvent3 = PromoEvent.EVENT_SELROVEX_DROPBOX_SELECTED;
            analyst3.logSimpleEvent("selrovex_dropbox_selected");
        } else if (k.c(fileSourceType, FileSourceType.DjItSource.INSTANCE)) {
            Analyst analyst4 = playerFeatureBundle.selrovexTabAnalytics.analyst;
            PromoEvent promoEvent4 = PromoEvent.EVENT_SELROVEX_DJ_SELECTED;
            analyst4.logSimpleEvent("selrovex_dj_selected");
        } else if (k.c(fileSourceType, FileSourceType.TidalSource.INSTANCE)) {
            Analyst analyst5 = playerFeatureBundle.selrovexTabAnalytics.analyst;
            PromoEvent promoEvent5 = PromoEvent.EVENT_SELROVEX_TIDAL_SELECTED;
            analyst5.logSimpleEvent("selrovex_tidal_selected");
        }
        // Forwarding runs after the logging step, so if the analyst throws, the tab is not set for
        // that emission.
        io.reactivex.functions.Consumer selectedSelrovexTabFeature = playerFeatureBundle.selectedSelrovexTabFeature;
        k.f(fileSourceType, "it");
        // A new Set event is built for each emission and wraps the received source type as it is.
        selectedSelrovexTabFeature.accept(new SelectedSelrovexTabEvent.Set(fileSourceType));
    }
}
