// Stand-in for the Smaato SDK (ad service, not rebuilt): the rich media ad presenter builder, whose build flow's steps report
// the built presenter, or the failure, to its listener with the builder itself.
package s.w.ad.richmedia.callbacks;

import com.smaato.sdk.core.ad.AdPresenterBuilder;

public class PresenterRequest implements AdPresenterBuilder {
}
