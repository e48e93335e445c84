package app.academy.practice2;

import io.reactivex.functions.Function3;

public final class ReadyCombiner implements Function3 {

    public static final ReadyCombiner INSTANCE = new ReadyCombiner();

    // Ready once no interstitial and no popup is showing and the start countdown has finished.
    @Override
    public final Object apply(Object obj, Object obj2, Object obj3) {
        Boolean bool = (Boolean) obj;
        Boolean bool2 = (Boolean) obj2;
        Boolean bool3 = (Boolean) obj3;
        // (false, false, true) gives true. A true in either of the first two, or a false third,
        // gives false.
        return Boolean.valueOf(!bool.booleanValue() && !bool2.booleanValue() && bool3.booleanValue());
    }
}
