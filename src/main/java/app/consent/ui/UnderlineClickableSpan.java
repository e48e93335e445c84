/*
 * Clickable span that runs the stored callback on click. When drawn, it sets only the underline
 * flag, taken from the stored boolean. super.updateDrawState is not called, so the default link
 * colouring is not applied here.
 */
package app.consent.ui;

import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import kotlin.Unit;
import z.v.c.k;

public final class UnderlineClickableSpan extends ClickableSpan {

    public final boolean underlined;
    public final kotlin.jvm.functions.Function0<Unit> onClick;

    public UnderlineClickableSpan(boolean underlined, kotlin.jvm.functions.Function0<Unit> onClick) {
        k.g(onClick, "onClick");
        this.underlined = underlined;
        this.onClick = onClick;
    }

    @Override
    public void onClick(View view) {
        k.g(view, "view");
        this.onClick.invoke();
    }

    @Override
    public void updateDrawState(TextPaint ds) {
        k.g(ds, "ds");
        ds.setUnderlineText(this.underlined);
    }
}
