package app.config.helper;

public final class FunctionConsumer implements io.reactivex.functions.Consumer {
    public final z.v.b.l function;

    public FunctionConsumer(z.v.b.l function) {
        this.function = function;
    }

    @Override
    public final void accept(Object value) {
        // Calls the function only for its effect; its result is not passed on.
        Object result = this.function.invoke(value);
        z.v.c.k.f(result, "invoke(...)");
    }
}
