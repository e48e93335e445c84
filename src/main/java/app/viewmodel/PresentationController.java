package app.viewmodel;

import app.placement2.PlacementImpl;

import com.hyprmx.android.sdk.annotation.RetainMethodSignature;

import z.Unit;
import z.s.Continuation;

public interface PresentationController extends AdStateHolder {

    /**
     * Suspending: completes with Unit, or returns the suspension marker while still pending.
     */
    Object presentPlacement(PlacementImpl placement,
                            Continuation<? super Unit> continuation);

    @Override
    @RetainMethodSignature
    String getPresentationStatus();

}
