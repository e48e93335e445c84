/*
 * Reduces an array of per-topic Boolean flags to one Boolean by walking the array until it meets
 * the first false.
 */
package app.academy.progress;

import io.reactivex.functions.Function;

import kotlin.jvm.internal.Intrinsics;

/* True only when every topic is reported as completed. */
public final class AllTopicsCompletedMapper implements Function {
    public static final AllTopicsCompletedMapper INSTANCE = new AllTopicsCompletedMapper();

    /**
     * Each element is cast to Boolean and unboxed, so a null or non-Boolean element throws. An
     * empty array yields true, and [true, false, true] stops at index 1 and yields false.
     */
    @Override
    public final Object apply(Object obj) {
        boolean hasNext;
        Object[] objArr = (Object[]) obj;
        Intrinsics.checkNotNullParameter(objArr, "topicsCompletion");
        int length = objArr.length;
        int i = 0;
        while (true) {
            if (i < length) {
                if (!((Boolean) objArr[i]).booleanValue()) {
                    hasNext = false;
                    break;
                }
                i++;
            } else {
                hasNext = true;
                break;
            }
        }
        return Boolean.valueOf(hasNext);
    }
}
