/*
 * Adapts a processor to an Rx map step: it takes the dependencies built upstream and runs the
 * processor on the module data captured at construction.
 */
package app.modules.pipe;

import app.promo.core.ComponentHolder;

import io.reactivex.functions.Function;

public final class ModuleApplier implements Function {
  public final ModuleProcessor processor;
  public final ModuleData moduleData;

  public ModuleApplier(ModuleProcessor processor, ModuleData moduleData) {
    this.processor = processor;
    this.moduleData = moduleData;
  }

  @Override public Object apply(Object componentHolder) {
    // The cast throws ClassCastException if upstream emits anything other than a ComponentHolder.
    return processor.apply((ComponentHolder) componentHolder, moduleData);
  }
}
