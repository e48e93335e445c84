/*
 * A suspend lambda that hands a page's PermissionRequest, with the presenter, to permissionRequest
 * once per start. invoke builds a fresh copy through create and runs it with Unit as the result.
 * invokeSuspend calls permissionRequest with label 0 and returns the suspension marker if that
 * call suspends. On resume with label 1 it only rethrows a failed result, then finishes with Unit.
 */
package app.chrome;

import android.webkit.PermissionRequest;

import app.common.Closeables;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * The coroutine that ChromeClient launches on the presenter for a page's permission request: the
 * presenter keeps the request and asks the view model (permissionRequest of the presenter).
 */
public final class PermissionRequestCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    private final WebViewPresenter2 presenter;
    private final PermissionRequest request;
    /**
     * Which step invokeSuspend runs: 0 calls permissionRequest, 1 follows a resume.
     */
    private int label;

    public PermissionRequestCoroutine(WebViewPresenter2 presenter, PermissionRequest request, Continuation<? super PermissionRequestCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.presenter = presenter;
        this.request = request;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new PermissionRequestCoroutine(presenter, request, (Continuation) continuation);
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        return ((PermissionRequestCoroutine) (Object) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        switch (label) {
            case 0:
                // Rethrows the exception when result is a failed Result; at start it is Unit,
                // which passes.
                Closeables.throwOnFailure(result);
                // Set before the call, so a later resume goes to case 1 and does not ask twice.
                label = 1;
                Object requested = PermissionRequestCoroutineKt.permissionRequest(presenter, request, this);
                if (requested == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                    // Returning the marker gives control back to the dispatcher; this instance is
                    // resumed with the outcome through invokeSuspend.
                    return requested;
                }
                break;
            case 1:
                Closeables.throwOnFailure(result);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        return Unit.INSTANCE;
    }
}
