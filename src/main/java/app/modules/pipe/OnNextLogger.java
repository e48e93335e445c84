/*
 * Logs each value entering the pipeline input at debug level.
 */
package app.modules.pipe;

import java.util.Map;

import app.modules.pipe.ModulePipe.PipelineBuilder;
import app.promo.core.CoreComponents;

import io.reactivex.functions.Consumer;

public class OnNextLogger implements Consumer<ModuleData<Map<String, String>>> {
  public final PipelineBuilder pipeline;

  public OnNextLogger(PipelineBuilder pipeline) {
    this.pipeline = pipeline;
  }

  /**
   * The dependency wrapper is read from the builder on every call, so the logger comes from the
   * builder's current field and is not fixed when this object is created.
   */
  @Override public void accept(ModuleData<Map<String, String>> data) throws Exception {
    ((CoreComponents) pipeline.dependencies.call()).logger().debug("ModulesPipe", "ModulePipe onNext value : " + data);
  }
}
