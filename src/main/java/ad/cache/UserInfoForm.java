/*
 * Holds the title, font size and footer that a user-info form is shown with.
 */
package ad.cache;

import app.footer.model.FooterUIModel;

public final class UserInfoForm {
    public final String title;
    public final int fontSize;
    public final FooterUIModel footer;

    public UserInfoForm(String title,
                        @SuppressWarnings("unused") String titleColor,
                        int fontSize,
                        FooterUIModel footer) {
        this.title = title;
        this.fontSize = fontSize;
        this.footer = footer;
    }
}
