package app.modules.pipe;

import java.util.concurrent.Callable;

import x.a.d0.m;
import x.a.q;

public final class ModuleSourceMapper implements m {
  public final ModuleProcessor processor;
  public final Callable<CoreComponents> source;

  public ModuleSourceMapper(ModuleProcessor processor, Callable<CoreComponents> source) {
    this.processor = processor;
    this.source = source;
  }

  /**
   * The input must be a ModuleData; every call builds dependencies anew from source, then runs the
   * processor on them with this data.
   */
  @Override public Object apply(Object input) {
    ModuleData moduleData = (ModuleData) input;
    return q.D(processor.createDependencies(source))
        .H(x.a.b0.c.a_2.a())
        .E(Callable::call)
        .H(x.a.h0.a_2.c)
        .E(new ModuleApplier(processor, moduleData));
  }
}
