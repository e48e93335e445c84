package app.error.mapping;

import x.a.d0.m;

/**
 * Maps a Throwable to a ResetPasswordNews.Error whose text comes from the handler's
 * errorMessageProvider.
 */
public final class ThrowableMapper implements m {
    public final ResetPasswordActor.ActionHandler actionHandler;

    public ThrowableMapper(ResetPasswordActor.ActionHandler actionHandler) {
        this.actionHandler = actionHandler;
    }

    @Override
    public final Object apply(Object obj) {
        Throwable error = (Throwable) obj;
        return new ResetPasswordNews.Error(this.actionHandler.errorMessageProvider.toMessage(error));
    }
}
