package app.util.click;

import android.view.View;

import com.hyprmx.android.sdk.graphics.d;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * Adapts a Kotlin one-argument function to a click listener; the clicked view is the argument, and
 * the function's result is ignored.
 */
public final class LambdaClickListener implements View.OnClickListener {
  public final Function1 listener;

  public LambdaClickListener(Function1 listener) {
    this.listener = listener;
  }

  @Override
  public final void onClick(View view) {
    Function1 listener = this.listener;
    // Static read kept as in the original; it makes sure the graphics class is initialized.
    int i = d.e;
    // A null listener or view fails here, before the function runs.
    Intrinsics.checkNotNullParameter(listener, "$listener");
    Intrinsics.checkNotNullExpressionValue(view, "view");
    listener.invoke(view);
  }
}
