/*
 * Wraps the incoming shouldShow boolean in a ShouldShowTutorialEffect.Success, so both true and
 * false arrive as a success effect.
 */
package app.signin.state;

import io.reactivex.functions.Function;

import z.v.c.Intrinsics;

public final class ShouldShowMapper implements Function {
    public static final ShouldShowMapper INSTANCE = new ShouldShowMapper();

    @Override // io.reactivex.functions.Function
    public Object apply(Object obj) {
        Boolean bool = (Boolean) obj;
        Intrinsics.g(bool, "shouldShow");
        return new ShouldShowTutorialEffect.Success(bool);
    }
}
