/*
 * Turns the occurrence of clickableText found inside a spannable into a themed link. Two spans
 * cover the same range: a click span that runs clickAction, and a colour span. The underline
 * setting and the colour come from two theme attributes resolved on the given context. The same
 * spannable is returned for chaining.
 */
package app.consent.ui;

import android.content.Context;
import android.content.res.Resources;
import android.text.Spannable;
import android.text.style.ForegroundColorSpan;
import android.util.TypedValue;

import dj.mixer.music.pro.sound.effects.R;

import kotlin.Unit;
import z.v.c.k;

public final class SpannableUtil {

    public static final Spannable addClickableSpan(
            Spannable spannable,
            Context context,
            String clickableText,
            kotlin.jvm.functions.Function0<Unit> clickAction
    ) {
        k.g(spannable, "$this$addClickableSpan");
        k.g(context, "context");
        k.g(clickableText, "clickableText");
        k.g(clickAction, "clickAction");

        // The start index comes from this helper call. Both spans run from linkStart to linkStart
        // plus the text length, exclusive at both ends, so text inserted at the edges does not
        // join the link.
        int linkStart = z.b0.a_2.p(spannable, clickableText, 0, false, 6);
        final TypedValue underlinedTypedValue = new TypedValue();
        final TypedValue colorTypedValue = new TypedValue();
        Resources.Theme theme = context.getTheme();
        theme.resolveAttribute(R.attr.al_gdpr_linkUnderline, underlinedTypedValue, true);
        theme.resolveAttribute(R.attr.al_gdpr_linkColor, colorTypedValue, true);

        // resourceId is used here, so the colour attribute must reference a colour resource. An
        // inline colour value leaves resourceId at 0, and getColor would then fail.
        int linkColor = colorTypedValue.resourceId;
        // Underlining is on only when the attribute's data equals -1; any other value turns it
        // off.
        boolean linkUnderline = underlinedTypedValue.data == -1;
        spannable.setSpan(
                new UnderlineClickableSpan(linkUnderline, () -> {
                    clickAction.invoke();
                    return Unit.INSTANCE;
                }),
                linkStart,
                linkStart + clickableText.length(),
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        );
        spannable.setSpan(
                new ForegroundColorSpan(androidx.core.content.ContextCompat.getColor(context, linkColor)),
                linkStart,
                linkStart + clickableText.length(),
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        );
        return spannable;
    }
}
