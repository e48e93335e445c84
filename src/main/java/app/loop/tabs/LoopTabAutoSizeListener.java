/*
 * Runs on each layout change of the view it is attached to and reads the tabs from the owning
 * fragment's TabLayout. It collects the TextView labels of the tabs and keeps the current sizes of
 * those that use uniform auto-sizing. If the smallest of these sizes is non-zero, it looks the
 * labels up again, turns off auto-sizing on each one and sets its size to that smallest value in
 * pixels.
 */
package app.loop.tabs;

import android.os.Build;
import android.view.View;
import android.widget.TextView;

import androidx.core.widget.AutoSizeableTextView;

import com.google.android.material.tabs.TabLayout;

import dj.mixer.music.pro.sound.effects.R;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.reflect.KProperty;

/**
 * Gives all auto-sized tab labels the smallest text size among them.
 */
public final class LoopTabAutoSizeListener implements View.OnLayoutChangeListener {
    public final LoopFragment owner;

    public LoopTabAutoSizeListener(LoopFragment loopFragment) {
        this.owner = loopFragment;
    }

    @Override
    public final void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        LoopFragment loopFragment = this.owner;
        View rootView = loopFragment.getView();
        View tlLoop;
        if (rootView == null) {
            tlLoop = null;
        } else {
            tlLoop = rootView.findViewById(R.id.tlLoop);
        }
        List<TabLayout.Tab> tabs = loopFragment.getTabs((TabLayout) tlLoop);
        List<TextView> textViews = new ArrayList<>();
        for (TabLayout.Tab tab : tabs) {
            // Tabs whose custom view is missing or is not a TextView are skipped.
            TextView textView = (TextView) (!(tab.getCustomView() instanceof TextView) ? null : tab.getCustomView());
            if (textView != null) {
                textViews.add(textView);
            }
        }
        List<Float> textSizes = new ArrayList<>();
        for (TextView textView : textViews) {
            int autoSizeTextType = 0;
            // From API 27, TextView reports its auto-size type itself. Older versions need the
            // AndroidX AutoSizeableTextView interface. A view that offers neither keeps type 0, so
            // its size is left out.
            if (Build.VERSION.SDK_INT >= 27) {
                autoSizeTextType = textView.getAutoSizeTextType();
            } else if (textView instanceof AutoSizeableTextView) {
                autoSizeTextType = ((AutoSizeableTextView) textView).getAutoSizeTextType();
            }
            // 1 is the uniform auto-size type
            Float textSize = autoSizeTextType == 1 ? Float.valueOf(textView.getTextSize()) : null;
            if (textSize != null) {
                textSizes.add(textSize);
            }
        }
        // Finds the minimum by hand. An empty list leaves minSize null. For sizes 42, 36 and 48
        // the loop gives 36.
        Iterator<Float> sizeIterator = textSizes.iterator();
        Float minSize = null;
        if (sizeIterator.hasNext()) {
            float floatValue = ((Number) sizeIterator.next()).floatValue();
            while (sizeIterator.hasNext()) {
                floatValue = Math.min(floatValue, ((Number) sizeIterator.next()).floatValue());
            }
            minSize = Float.valueOf(floatValue);
        }
        // A null or zero minimum skips resizing, so the labels keep their current sizes.
        if (minSize != null && minSize.floatValue() != 0.0f) {
            View rootView2 = loopFragment.getView();
            View tlLoop2;
            if (rootView2 == null) {
                tlLoop2 = null;
            } else {
                tlLoop2 = rootView2.findViewById(R.id.tlLoop);
            }
            List<TabLayout.Tab> tabs2 = loopFragment.getTabs((TabLayout) tlLoop2);
            List<TextView> textViews2 = new ArrayList<>();
            for (TabLayout.Tab tab2 : tabs2) {
                TextView textView = (TextView) (!(tab2.getCustomView() instanceof TextView) ? null : tab2.getCustomView());
                if (textView != null) {
                    textViews2.add(textView);
                }
            }
            // Auto-sizing is turned off before the fixed size is set. After this pass no label has
            // the uniform type any more, so later layout changes find no sizes and leave the
            // labels alone.
            for (TextView textView : textViews2) {
                if (Build.VERSION.SDK_INT >= 27) {
                    textView.setAutoSizeTextTypeWithDefaults(0);
                } else if (textView instanceof AutoSizeableTextView) {
                    ((AutoSizeableTextView) textView).setAutoSizeTextTypeWithDefaults(0);
                }
                // unit 0 is pixels
                textView.setTextSize(0, minSize.floatValue());
            }
        }
    }
}
