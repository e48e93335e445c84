/*
 * Map function that reads the push delay amount and its unit name from a BasePushConfigFeature. It
 * returns them as a Pair of the number and a java.util.concurrent.TimeUnit, ready for a scheduling
 * call that takes an amount and a unit.
 */
package app.promo.model.view;

import com.dradario.djit.promobase.data.model.push.BasePushConfigFeature;

import java.util.Locale;
import java.util.concurrent.TimeUnit;

import io.reactivex.functions.Function;

import kotlin.Pair;

public final class PushDelayMapper implements Function {
    public static final PushDelayMapper INSTANCE;

    static {
        PushDelayMapper pushDelayMapper = new PushDelayMapper();
        INSTANCE = pushDelayMapper;
    }

    @Override
    public final Object apply(Object p0) {
        BasePushConfigFeature it = (BasePushConfigFeature) p0;
        Long valueOf = it.getDelay();
        TimeUnit unit;
        // Unknown units fall back to minutes
        switch (it.getTimeUnit().toLowerCase(Locale.ROOT)) {
            case "millisec":
                unit = TimeUnit.MILLISECONDS;
                break;
            case "sec":
                unit = TimeUnit.SECONDS;
                break;
            case "min":
                unit = TimeUnit.MINUTES;
                break;
            case "h":
                unit = TimeUnit.HOURS;
                break;
            case "d":
                unit = TimeUnit.DAYS;
                break;
            default:
                unit = TimeUnit.MINUTES;
                break;
        }
        // The delay is passed on unchanged: a delay of 90 with unit "sec" gives (90, SECONDS), and
        // with unit "seconds" gives (90, MINUTES).
        return new Pair<>(valueOf, unit);
    }
}
