/*
 * For any Unit input, returns an Observable that ticks every 20 ms, skips tick 0, keeps 100 ticks
 * and maps them to fractions. The values run from 0.01 to 1.0 over about two seconds.
 */
package app.downloads.storage;

import java.util.concurrent.TimeUnit;

import io.reactivex.functions.Function;
import io.reactivex.Observable;

import kotlin.Unit;
import z.v.c.Intrinsics;

public final class PollingTickMapper implements Function {
    public static final PollingTickMapper INSTANCE = new PollingTickMapper();

    @Override // io.reactivex.functions.Function
    public Object apply(Object o) {
        Intrinsics.g((Unit) o, "");
        return Observable.interval(20L, TimeUnit.MILLISECONDS).filter(PositiveLongFilter.INSTANCE).take(100L).map(ProgressScaleMapper.INSTANCE);
    }
}
