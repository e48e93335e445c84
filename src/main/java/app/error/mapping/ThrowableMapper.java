/*
 * RxJava Function that turns an error into a ResetPasswordNews.Error, with the message text taken
 * from the reset-password handler's error message provider.
 */
package app.error.mapping;

import io.reactivex.functions.Function;

public final class ThrowableMapper implements Function {
    public final ResetPasswordFeatureImpl.ResetPasswordActionHandler actionHandler;

    public ThrowableMapper(ResetPasswordFeatureImpl.ResetPasswordActionHandler actionHandler) {
        this.actionHandler = actionHandler;
    }

    @Override
    public final Object apply(Object obj) {
        // A non-Throwable input fails here with ClassCastException.
        Throwable error = (Throwable) obj;
        return new ResetPasswordNews.Error(this.actionHandler.errorMessageProvider.provideErrorMessage(error));
    }
}
