package app.downloads.storage;

import java.util.concurrent.TimeUnit;

import x.a.d0.Function;
import x.a.q;

import kotlin.Unit;
import z.v.c.Intrinsics;

public final class PollingTickMapper implements Function {
    public static final PollingTickMapper INSTANCE = new PollingTickMapper();

    @Override // x.a.d0.Function
    public Object apply(Object o) {
        Intrinsics.g((Unit) o, "");
        return q.B(20L, TimeUnit.MILLISECONDS).s(PositiveLongFilter.INSTANCE).R(100L).E(ProgressScaleMapper.INSTANCE);
    }
}
