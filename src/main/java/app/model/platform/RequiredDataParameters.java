package app.model.platform;

import java.util.Map;

import org.jetbrains.annotations.NotNull;
import org.json.JSONObject;

import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;

/**
 * Parameters built from a map of required data
 */
public final class RequiredDataParameters implements ParameterSource {

    // region Properties
    public final Map<String, String> requiredData;

    /**
     * Create the Required data parameters
     *
     * @property requiredDataMap map containing the data to include
     */
    public RequiredDataParameters(@NotNull Map<String, String> requiredDataMap) {
        Intrinsics.checkNotNullParameter(requiredDataMap, "requiredDataMap");
        this.requiredData = requiredDataMap;
    }
    // endregion

    // region ParameterSource overrides
    @Override
    public Object toJson(Continuation<? super JSONObject> continuation) {
        // Never suspends. Map entries are copied now, so later changes to the map leave the
        // returned object unchanged.
        return new JSONObject(this.requiredData);
    }
    // endregion
}
