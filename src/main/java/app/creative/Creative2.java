package app.creative;

/**
 * The creative interface
 */
public interface Creative2 {
    /**
     * Each creative kind exposes its shared ID, name, slug, type and language here.
     */
    CreativeData getData();
}
