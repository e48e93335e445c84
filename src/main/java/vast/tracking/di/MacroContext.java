/*
 * Carries the inputs for scenario-based macros: a required date formatter, plus a scenario and its
 * universal ad id. MacroDataFactory passes the scenario and ad id as null when it receives no
 * scenario, so consumers must handle both being null.
 */
package vast.tracking.di;

import androidx.annotation.NonNull;

import com.smaato.sdk.core.util.Objects;
import com.smaato.sdk.video.utils.DateFormatUtils;
import com.smaato.sdk.video.vast.model.UniversalAdId;
import com.smaato.sdk.video.vast.model.VastScenario;

public final class MacroContext {
    public final DateFormatUtils dateFormatUtils;
    public final VastScenario scenario;
    public final UniversalAdId universalAdId;

    public MacroContext(@NonNull DateFormatUtils dateFormatUtils, VastScenario scenario, UniversalAdId universalAdId) {
        this.dateFormatUtils = Objects.requireNonNull(dateFormatUtils);
        this.scenario = scenario;
        this.universalAdId = universalAdId;
    }
}
