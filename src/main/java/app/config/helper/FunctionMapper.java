package app.config.helper;

/**
 * Applies the function to each input and returns its result as is.
 */
public final class FunctionMapper implements io.reactivex.functions.Function {
    public final kotlin.jvm.functions.Function1 function;

    public FunctionMapper(kotlin.jvm.functions.Function1 function) {
        this.function = function;
    }

    @Override
    public final Object apply(Object input) {
        return this.function.invoke(input);
    }
}
