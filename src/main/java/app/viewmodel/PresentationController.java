/*
 * Ad state holder that can also present a placement as a suspending call; getPresentationStatus is
 * redeclared here with RetainMethodSignature.
 */
package app.viewmodel;

import app.placement2.PlacementImpl;

import com.hyprmx.android.sdk.annotation.RetainMethodSignature;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public interface PresentationController extends AdStateHolder {

    Object presentPlacement(PlacementImpl placement,
                            Continuation<? super Unit> continuation);

    @Override
    @RetainMethodSignature
    String getPresentationStatus();

}
