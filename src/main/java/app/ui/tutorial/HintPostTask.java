package app.ui.tutorial;

import com.dradario.djit.views.tutorial.BaseHintView;

import z.v.c.k;

/**
 * Same work as HintShowTask: shows the hint for the anchor captured when this task was created.
 */
public final class HintPostTask implements Runnable {

    public final BaseHintView hintView;
    public final AnchorParams anchorParams;

    public HintPostTask(BaseHintView baseHintView, AnchorParams anchorParams) {
        this.hintView = baseHintView;
        this.anchorParams = anchorParams;
    }

    @Override
    public final void run() {
        BaseHintView this$0 = this.hintView;
        AnchorParams it = this.anchorParams;
        int i = BaseHintView.NO_VALUE;
        k.g(this$0, "this$0");
        k.g(it, "$it");
        // A hint that the next step's hint replaced after this task was posted is not shown again.
        if (this$0.getCurrentHint() != it) return;
        this$0.showHint(it);
    }
}
