/*
 * Forwards analyze requests from the view model's action stream to the analyze-file feature.
 */
package app.syroria.viewmodel;

import app.audio.analyze.AnalyzeFileAction;
import io.reactivex.functions.Consumer;
import z.v.c.k;

public final class ResultObserver implements Consumer {
    public final AnalyzeDependencies controller;

    public ResultObserver(AnalyzeDependencies analyzeDependencies) {
        this.controller = analyzeDependencies;
    }

    @Override
    public final void accept(Object value) throws Exception {
        AnalyzeDependencies this_viewModel = this.controller;
        AnalyzeAction it = (AnalyzeAction) value;
        k.g(this_viewModel, "this$0");
        // Only Analyze actions reach the feature; any other AnalyzeAction is dropped. The single
        // track goes through j1 before being wrapped in AnalyzeFileAction.Analyze.
        if (it instanceof AnalyzeAction.Analyze) {
            this_viewModel.analyzeFileFeature.accept(new AnalyzeFileAction.Analyze(x.a.b0.b.a_2.j1(((AnalyzeAction.Analyze) it).track)));
        }
    }
}
