/*
 * Empty marker interface; the alert presenter casts its holder of this type to a view controller.
 */
package app.dialog;

public interface DialogHost {

}
