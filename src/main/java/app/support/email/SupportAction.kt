package app.support.email

/**
 * The interface for a contact support open event (used when a component wants to open the contact support page).
 */
interface SupportAction {

    /**
     * Triggers an event to open contact support page.
     */
    fun openContactPage()

}
