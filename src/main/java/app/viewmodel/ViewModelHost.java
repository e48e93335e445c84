package app.viewmodel;

/**
 * Declares no members; ViewModelRegistry implements it.
 */
public interface ViewModelHost {

}
