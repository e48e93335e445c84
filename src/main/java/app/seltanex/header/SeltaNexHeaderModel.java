/*
 * Holds the immutable text and styling settings for a multi-step header and builds them from a
 * JSON object. fromJson reads every required key with throwing org.json getters and passes the
 * values by position to the constructor. The constructor rejects null for every String except
 * spinnerTintColor. A null JSON object yields a fixed default instance instead. equals, hashCode
 * and toString each cover all seventeen fields, so a new field must be added to the constructor,
 * fromJson and all three methods together.
 */
package app.seltanex.header;

import java.io.Serializable;

import org.json.JSONException;
import org.json.JSONObject;

import app.util2.Helpers;

import kotlin.jvm.internal.Intrinsics;

public final class SeltaNexHeaderModel implements Serializable {
  /**
   * In the default instance each color is six hex digits with no leading '#'; the presenter
   * converts each one with Helpers.parseColor before the view gets it.
   */
  public final String bgColor;
  public final String chevronColor;
  public final String closeButtonColor;
  /**
   * A java.util.Formatter template; the presenter puts the countdown time in place of its %s, as
   * the default text shows.
   */
  public final String countDownText;
  public final String finishButtonColor;
  /**
   * JSON supplies these as the width and height keys of a nested object, but the presenter passes
   * them to the view as height first, then width.
   */
  public final int finishButtonMinHeight;
  public final int finishButtonMinWidth;
  public final String finishButtonText;
  public final int minimumHeaderHeight;
  public final String nextButtonColor;
  public final int nextButtonMinHeight;
  public final int nextButtonMinWidth;
  public final String nextButtonText;
  public final String pageIndicatorColor;
  public final String pageIndicatorSelectedColor;
  /**
   * The only nullable field: null makes the presenter show the spinner untinted, and hashCode
   * counts it as 0.
   */
  public final String spinnerTintColor;
  /**
   * Reapplied to the view on every page count update; close-only mode puts an empty title on the
   * view instead.
   */
  public final String titleText;

  /**
   * Returns the default only when headerJSON is null, because the other branch always builds a
   * model; a non-null object missing any required key throws JSONException instead of falling
   * back.
   */
  public static final SeltaNexHeaderModel fromJson(JSONObject headerJSON) throws JSONException {
    SeltaNexHeaderModel model;
    if (headerJSON == null) {
      model = null;
    } else {
      String bgColor = headerJSON.getString("header_background_color");
      // Each check fails with the quoted expression as its message if getString returned null.
      Intrinsics.checkNotNullExpressionValue(bgColor, "headerJSON.getString(FIELD_BACKGROUND_COLOR)");
      String titleText = headerJSON.getString("title_text");
      Intrinsics.checkNotNullExpressionValue(titleText, "headerJSON.getString(FIELD_TITLE_TEXT)");
      String nextButtonText = headerJSON.getString("next_button_text");
      Intrinsics.checkNotNullExpressionValue(nextButtonText, "headerJSON.getString(FIELD_NEXT_BUTTON_TEXT)");
      String finishButtonText = headerJSON.getString("finish_button_text");
      Intrinsics.checkNotNullExpressionValue(finishButtonText, "headerJSON.getString(FIELD_FINISH_BUTTON_TEXT)");
      String countDownText = headerJSON.getString("countdown_text");
      Intrinsics.checkNotNullExpressionValue(countDownText, "headerJSON.getString(FIELD_COUNTDOWN_TEXT)");
      // Each nested size object is fetched once per key, so a missing object, width or height
      // throws. Example: {"width":60,"height":20} under finish_button_minimum_size gives
      // finishButtonMinWidth 60 and finishButtonMinHeight 20.
      int finishButtonMinWidth = headerJSON.getJSONObject("finish_button_minimum_size").getInt("width");
      int finishButtonMinHeight = headerJSON.getJSONObject("finish_button_minimum_size").getInt("height");
      int nextButtonMinWidth = headerJSON.getJSONObject("next_button_minimum_size").getInt("width");
      int nextButtonMinHeight = headerJSON.getJSONObject("next_button_minimum_size").getInt("height");
      String nextButtonColor = headerJSON.getString("next_button_color");
      Intrinsics.checkNotNullExpressionValue(nextButtonColor, "headerJSON.getString(FIELD_NEXT_BUTTON_COLOR)");
      String finishButtonColor = headerJSON.getString("finish_button_color");
      Intrinsics.checkNotNullExpressionValue(finishButtonColor, "headerJSON.getString(FIELD_FINISH_BUTTON_COLOR)");
      String pageIndicatorColor = headerJSON.getString("page_indicator_color");
      Intrinsics.checkNotNullExpressionValue(pageIndicatorColor, "headerJSON.getString(FIELD_PAGE_INDICATOR_COLOR)");
      String pageIndicatorSelectedColor = headerJSON.getString("page_indicator_color_selected");
      Intrinsics.checkNotNullExpressionValue(pageIndicatorSelectedColor,
          "headerJSON.getString(FIE\u2026INDICATOR_SELECTED_COLOR)");
      int minimumHeaderHeight = headerJSON.getInt("minimum_header_height");
      String closeButtonColor = headerJSON.getString("close_button_color");
      Intrinsics.checkNotNullExpressionValue(closeButtonColor, "headerJSON.getString(FIELD_CLOSE_BUTTON_COLOR)");
      String chevronColor = headerJSON.getString("chevron_color");
      Intrinsics.checkNotNullExpressionValue(chevronColor, "headerJSON.getString(FIELD_CHEVRON_COLOR)");
      // Arguments follow the constructor order, not the field order; spinner_tint_color is the one
      // key read through Helpers.getStringOrNull instead of getString, getInt or getJSONObject.
      model = new SeltaNexHeaderModel(bgColor, titleText, nextButtonText, finishButtonText, countDownText,
          finishButtonMinWidth, finishButtonMinHeight, nextButtonMinWidth, nextButtonMinHeight, nextButtonColor,
          finishButtonColor, pageIndicatorColor, pageIndicatorSelectedColor, minimumHeaderHeight, closeButtonColor,
          chevronColor, Helpers.getStringOrNull(headerJSON, "spinner_tint_color"));
    }
    // Without header JSON the default header is used.
    return model == null
        ? new SeltaNexHeaderModel("D9D9D9", "<font color='#3a3a3a'>Some websites</font>", "<font color='#ffffff'>Next</font>",
        "<font color='#ffffff'>Finish</font>", "<font color='#5D5D5D'><b>%s</b></font>", 60, 20, 60, 20,
        "527FBD", "527FBD", "AAAAAA", "527FBD", 55, "5D5D5D", "ffffff", "737373") : model;
  }

  @Override
  public boolean equals(Object other) {
    if (this == other) {
      return true;
    }
    if (!(other instanceof SeltaNexHeaderModel)) {
      return false;
    }
    SeltaNexHeaderModel seltaNexHeaderModel = (SeltaNexHeaderModel) other;
    // Strings go through Intrinsics.areEqual, which counts two nulls as equal, so two models
    // without a spinner tint can still match; ints are compared with ==.
    return Intrinsics.areEqual(this.bgColor, seltaNexHeaderModel.bgColor) && Intrinsics.areEqual(this.titleText, seltaNexHeaderModel.titleText) && Intrinsics.areEqual(this.nextButtonText, seltaNexHeaderModel.nextButtonText) && Intrinsics.areEqual(this.finishButtonText, seltaNexHeaderModel.finishButtonText) && Intrinsics.areEqual(this.countDownText, seltaNexHeaderModel.countDownText) && this.finishButtonMinWidth == seltaNexHeaderModel.finishButtonMinWidth && this.finishButtonMinHeight == seltaNexHeaderModel.finishButtonMinHeight && this.nextButtonMinWidth == seltaNexHeaderModel.nextButtonMinWidth && this.nextButtonMinHeight == seltaNexHeaderModel.nextButtonMinHeight && Intrinsics.areEqual(this.nextButtonColor, seltaNexHeaderModel.nextButtonColor) && Intrinsics.areEqual(this.finishButtonColor, seltaNexHeaderModel.finishButtonColor) && Intrinsics.areEqual(this.pageIndicatorColor, seltaNexHeaderModel.pageIndicatorColor) && Intrinsics.areEqual(this.pageIndicatorSelectedColor, seltaNexHeaderModel.pageIndicatorSelectedColor) && this.minimumHeaderHeight == seltaNexHeaderModel.minimumHeaderHeight && Intrinsics.areEqual(this.closeButtonColor, seltaNexHeaderModel.closeButtonColor) && Intrinsics.areEqual(this.chevronColor, seltaNexHeaderModel.chevronColor) && Intrinsics.areEqual(this.spinnerTintColor, seltaNexHeaderModel.spinnerTintColor);
  }

  @Override
  public int hashCode() {
    // Folds the fields in constructor order as result = (previous + fieldHash) * 31, starting from
    // bgColor; int overflow wraps silently. Non-null Strings are hashed directly because the
    // constructor rejects null for them.
    int result = this.bgColor.hashCode() * 31;
    result = (this.titleText.hashCode() + result) * 31;
    result = (this.nextButtonText.hashCode() + result) * 31;
    result = (this.finishButtonText.hashCode() + result) * 31;
    result = (this.countDownText.hashCode() + result) * 31;
    // The four button sizes are folded inline: with result r and the default sizes 60, 20, 60, 20,
    // this gives ((((r + 60) * 31 + 20) * 31 + 60) * 31 + 20) * 31.
    result = ((((result + this.finishButtonMinWidth) * 31 + this.finishButtonMinHeight) * 31 + this.nextButtonMinWidth) * 31 + this.nextButtonMinHeight) * 31;
    result = (this.nextButtonColor.hashCode() + result) * 31;
    result = (this.finishButtonColor.hashCode() + result) * 31;
    result = (this.pageIndicatorColor.hashCode() + result) * 31;
    result = (this.pageIndicatorSelectedColor.hashCode() + result) * 31;
    result = (result + this.minimumHeaderHeight) * 31;
    result = (this.closeButtonColor.hashCode() + result) * 31;
    result = (this.chevronColor.hashCode() + result) * 31;
    String str = this.spinnerTintColor;
    // spinnerTintColor is added last with no multiply; null adds 0, which agrees with equals
    // treating two nulls as equal.
    return result + (str == null ? 0 : str.hashCode());
  }

  @Override
  public String toString() {
    // Output starts with the label SeltaNexHeader and shows spinnerTintColor under the name
    // spinnerColor; the other fields appear under their own names, in constructor order.
    StringBuilder builder = new StringBuilder("SeltaNexHeader(bgColor=");
    builder.append(this.bgColor);
    builder.append(", titleText=");
    builder.append(this.titleText);
    builder.append(", nextButtonText=");
    builder.append(this.nextButtonText);
    builder.append(", finishButtonText=");
    builder.append(this.finishButtonText);
    builder.append(", countDownText=");
    builder.append(this.countDownText);
    builder.append(", finishButtonMinWidth=");
    builder.append(this.finishButtonMinWidth);
    builder.append(", finishButtonMinHeight=");
    builder.append(this.finishButtonMinHeight);
    builder.append(", nextButtonMinWidth=");
    builder.append(this.nextButtonMinWidth);
    builder.append(", nextButtonMinHeight=");
    builder.append(this.nextButtonMinHeight);
    builder.append(", nextButtonColor=");
    builder.append(this.nextButtonColor);
    builder.append(", finishButtonColor=");
    builder.append(this.finishButtonColor);
    builder.append(", pageIndicatorColor=");
    builder.append(this.pageIndicatorColor);
    builder.append(", pageIndicatorSelectedColor=");
    builder.append(this.pageIndicatorSelectedColor);
    builder.append(", minimumHeaderHeight=");
    builder.append(this.minimumHeaderHeight);
    builder.append(", closeButtonColor=");
    builder.append(this.closeButtonColor);
    builder.append(", chevronColor=");
    builder.append(this.chevronColor);
    builder.append(", spinnerColor=");
    return builder.append(this.spinnerTintColor).append(')').toString();
  }

  /**
   * Stores the values as given: eleven String parameters are checked non-null, spinnerTintColor
   * may be null, and the int sizes have no range check, so zero or negative values pass through to
   * the view.
   */
  public SeltaNexHeaderModel(String bgColor, String titleText, String nextButtonText, String finishButtonText, String countDownText, int finishButtonMinWidth, int finishButtonMinHeight, int nextButtonMinWidth, int nextButtonMinHeight, String nextButtonColor, String finishButtonColor, String pageIndicatorColor, String pageIndicatorSelectedColor, int minimumHeaderHeight, String closeButtonColor, String chevronColor, String spinnerTintColor) {
    Intrinsics.checkNotNullParameter(bgColor, "bgColor");
    Intrinsics.checkNotNullParameter(titleText, "titleText");
    Intrinsics.checkNotNullParameter(nextButtonText, "nextButtonText");
    Intrinsics.checkNotNullParameter(finishButtonText, "finishButtonText");
    Intrinsics.checkNotNullParameter(countDownText, "countDownText");
    Intrinsics.checkNotNullParameter(nextButtonColor, "nextButtonColor");
    Intrinsics.checkNotNullParameter(finishButtonColor, "finishButtonColor");
    Intrinsics.checkNotNullParameter(pageIndicatorColor, "pageIndicatorColor");
    Intrinsics.checkNotNullParameter(pageIndicatorSelectedColor, "pageIndicatorSelectedColor");
    Intrinsics.checkNotNullParameter(closeButtonColor, "closeButtonColor");
    Intrinsics.checkNotNullParameter(chevronColor, "chevronColor");
    this.bgColor = bgColor;
    this.titleText = titleText;
    this.nextButtonText = nextButtonText;
    this.finishButtonText = finishButtonText;
    this.countDownText = countDownText;
    this.finishButtonMinWidth = finishButtonMinWidth;
    this.finishButtonMinHeight = finishButtonMinHeight;
    this.nextButtonMinWidth = nextButtonMinWidth;
    this.nextButtonMinHeight = nextButtonMinHeight;
    this.nextButtonColor = nextButtonColor;
    this.finishButtonColor = finishButtonColor;
    this.pageIndicatorColor = pageIndicatorColor;
    this.pageIndicatorSelectedColor = pageIndicatorSelectedColor;
    this.minimumHeaderHeight = minimumHeaderHeight;
    this.closeButtonColor = closeButtonColor;
    this.chevronColor = chevronColor;
    this.spinnerTintColor = spinnerTintColor;
  }
}
