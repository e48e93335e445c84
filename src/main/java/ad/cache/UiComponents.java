/*
 * Builds the text settings for an ad's user-info form and for its "no ad available" message from a
 * JSON string. Each part is read on its own, and any key that is missing takes a fixed default. A
 * null string or a JSON error gives defaults for both parts, so callers get a fully filled object
 * and never a JSONException.
 */
package ad.cache;

import app.footer.model.FooterUIModel;

import com.hyprmx.android.sdk.utility.HyprMXLog;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Holds the two parsed parts. fromJson never leaves either field null.
 */
public final class UiComponents {
    public final TitleStyle noAd;
    public final UserInfoForm userInfoForm;

    public UiComponents(TitleStyle noAd, UserInfoForm userInfoForm) {
        this.noAd = noAd;
        this.userInfoForm = userInfoForm;
    }

    public static UiComponents fromJson(String json) {
        // A null input skips parsing entirely and returns the same values as the catch block
        // below.
        if (json == null) {
            UserInfoForm defaultUserInfoForm = new UserInfoForm(
                "",
                "FFFFFF",
                16,
                FooterUIModel.NONE
            );
            TitleStyle defaultNoAd = new TitleStyle(
                "This ad is not available based on your response. Tap close or the back key to continue.",
                "#282828",
                18
            );
            return new UiComponents(defaultNoAd, defaultUserInfoForm);
        }

        try {
            JSONObject jsonObject = new JSONObject(json);
            UserInfoForm userInfoForm;
            if (jsonObject.has("user_info_form")) {
                // This call sits outside the inner try. If "user_info_form" is present but not an
                // object, the JSONException goes to the outer catch, and the no_ad part is reset
                // to defaults as well.
                JSONObject userInfoFormJson = jsonObject.getJSONObject("user_info_form");
                // A form that can't be parsed falls back to the default form
                try {
                    // optString and optInt return the given default when a key is absent; for
                    // example {"title_size": 20} gives title "", color "FFFFFF" and size 20.
                    String title = userInfoFormJson.optString("title", "");
                    String titleColor = userInfoFormJson.optString("title_color", "FFFFFF");
                    int titleSize = userInfoFormJson.optInt("title_size", 16);
                    // optJSONObject gives null when "footer" is absent or is not an object;
                    // FooterUIModel.fromJson decides what that becomes.
                    FooterUIModel footer = FooterUIModel.fromJson(userInfoFormJson.optJSONObject("footer"));
                    userInfoForm = new UserInfoForm(title, titleColor, titleSize, footer);
                } catch (Exception e) {
                    userInfoForm = new UserInfoForm(
                        "",
                        "FFFFFF",
                        16,
                        FooterUIModel.NONE
                    );
                }
            } else {
                userInfoForm = new UserInfoForm(
                    "",
                    "FFFFFF",
                    16,
                    FooterUIModel.NONE
                );
            }

            TitleStyle noAd;
            if (jsonObject.has("no_ad")) {
                // As with the form, a "no_ad" value that is not an object throws into the outer
                // catch.
                JSONObject noAdJson = jsonObject.getJSONObject("no_ad");
                String title = noAdJson.optString("title",
                    "This ad is not available based on your response. Tap close or the back key to continue.");
                String titleColor = noAdJson.optString("title_color", "#282828");
                int titleSize = noAdJson.optInt("title_size", 18);
                noAd = new TitleStyle(title, titleColor, titleSize);
            } else {
                noAd = new TitleStyle(
                    "This ad is not available based on your response. Tap close or the back key to continue.",
                    "#282828",
                    18
                );
            }

            return new UiComponents(noAd, userInfoForm);
        } catch (JSONException e) {
            // Only a fixed message is logged; the exception itself is not passed on.
            HyprMXLog.e("Exception parsing UI Components");
            TitleStyle defaultNoAd = new TitleStyle(
                "This ad is not available based on your response. Tap close or the back key to continue.",
                "#282828",
                18
            );
            UserInfoForm defaultUserInfoForm = new UserInfoForm(
                "",
                "FFFFFF",
                16,
                FooterUIModel.NONE
            );
            return new UiComponents(defaultNoAd, defaultUserInfoForm);
        }
    }
}
