package app.viewmodel;

/**
 * Empty marker interface for tagging view models; declares no members.
 */
public interface ViewModelTag {
}
