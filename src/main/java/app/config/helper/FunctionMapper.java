package app.config.helper;

/**
 * Applies the function to each input and returns its result as is.
 */
public final class FunctionMapper implements io.reactivex.functions.Function {
    public final z.v.b.l function;

    public FunctionMapper(z.v.b.l function) {
        this.function = function;
    }

    @Override
    public final Object apply(Object input) {
        return this.function.invoke(input);
    }
}
