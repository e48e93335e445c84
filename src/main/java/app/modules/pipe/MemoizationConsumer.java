/*
 * Logs each processed result and stores its payload in the pipe's memoization map, keyed by the
 * class passed in.
 */
package app.modules.pipe;

public class MemoizationConsumer implements io.reactivex.functions.BiConsumer<Class, ModuleData> {
  public final ModulePipe pipe;

  public MemoizationConsumer(ModulePipe pipe) {
    this.pipe = pipe;
  }

  @Override public void accept(Class clazz, ModuleData data) throws Exception {
    ModulePipe.getLogger(pipe).debug("ModulesPipe", "memoization class : " + clazz + " , " + data);
    // A later result for the same class replaces the earlier payload.
    pipe.memoization.put(clazz, data.payload);
  }
}
