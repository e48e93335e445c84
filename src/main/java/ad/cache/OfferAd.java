/*
 * Defines the read-only view of a parsed offer, and AdParser, which turns offer JSON into one.
 * parse builds a StandardOfferAd from the common fields and then checks the type string. A
 * web_traffic offer is wrapped in a WrappedAd, an mraid offer in an MraidOfferAd, and any other
 * type returns the plain StandardOfferAd. Parse errors are logged, sent to the client error
 * controller with the JSON-parsing error type, and returned as a Failure.
 */
package ad.cache;

import app.sdk.core.JsonUtils;
import analytics.ClientErrorController;
import analytics.ClientErrorController2;
import app.footer.model.FooterUIModel;
import app.utility.ErrorType;
import app.utility.Result;
import app.utility.UrlUtils;
import app.seltanex.header.SeltaNexHeaderModel;

import com.hyprmx.android.sdk.utility.HyprMXLog;
import com.hyprmx.android.sdk.utility.HyprMXProperties;

import java.io.Serializable;

import org.json.JSONException;
import org.json.JSONObject;

import z.v.c.k;

public interface OfferAd extends Serializable {
  String getId();

  String getUserAgent();

  int getOfferInitiationTimeout();

  String getCatalogFrameUrl();

  AllowedOrientation getAllowedOrientation();

  int getWebviewTimeout();

  String getRewardToken();

  String getType();

  boolean getShowCloseButton();

  CancellationDialog getCancellationDialog();

  /**
   * Holds only the static parse entry point.
   */
  final class AdParser {
    /**
     * useDebugHost and clientErrorController are passed to UrlUtils.getUrlOrDefault for the two
     * URL fields. The controller also receives any parse error caught below.
     */
    public static final Result<OfferAd> parse(String jsonString, boolean useDebugHost, ClientErrorController2 clientErrorController) {
      String id;
      JSONObject json;
      JSONException jsonException;
      RuntimeException runtimeException;
      Result cancellationDialogResult;
      String userAgent;
      String type;
      ErrorType errorType = ErrorType.HYPRErrorTypeJSONParsingFailure;

      k.g(jsonString, "jsonString");
      k.g(clientErrorController, "clientErrorController");

        try{
          json = new JSONObject(jsonString);
          // id and type use getString, so a missing one throws JSONException and fails the whole
          // parse; the other fields fall back to defaults.
          id = json.getString("id");
          JsonUtils.getStringOrNull(json, "title");
          JsonUtils.getStringOrNull(json, "description");
          type = json.getString("type");
          // When catalog_frame_url is absent, the fallback is built from the base URL in
          // properties and the /embedded_offers/player path.
          String catalogFrameUrl = UrlUtils.getUrlOrDefault(json, "catalog_frame_url", k.l(HyprMXProperties.INSTANCE.getBaseUrl(), "/embedded_offers/player"), useDebugHost, clientErrorController);
          String rewardToken = JsonUtils.getStringOrNull(json, "reward_token");
          // A missing show_close_button reads as false.
          boolean showCloseButton = json.optBoolean("show_close_button");
          // Defaults to 8 when the key is absent.
          int offerInitiationTimeout = json.optInt("offer_initiation_timeout_in_seconds", 8);
          String allowedOrientationString = json.optString("allowed_orientation", "");
          k.f(allowedOrientationString, "json.optString(FIELD_ALLOWED_ORIENTATION, \"\")");
          k.g(allowedOrientationString, "key");
          AllowedOrientation allowedOrientation;
          // The chain starts at PORTRAIT and steps down: a value other than "portrait" tries
          // LANDSCAPE, and any other value ends as ANY. For example, a missing key gives "" and so
          // ANY.
          allowedOrientation = AllowedOrientation.PORTRAIT;
          if (!k.c(allowedOrientationString, "portrait")) {
            allowedOrientation = AllowedOrientation.LANDSCAPE;
            if (!k.c(allowedOrientationString, "landscape")) {
              allowedOrientation = AllowedOrientation.ANY;
            }
          }
          // Defaults to 1200 when the key is absent.
          int webviewTimeout = json.optInt("webview_timeout", 1200);
          // The cancellation dialog arrives as a string holding nested JSON, which is parsed
          // separately below.
          String cancellationDialogJson = JsonUtils.getStringOrNull(json, "cancellation_dialog");

          // A null or empty value is recorded as a Failure instead of thrown, so the ad is still
          // built, just without a dialog.
          if (cancellationDialogJson == null || cancellationDialogJson.length() == 0)
          {
            cancellationDialogResult = new Result.Failure("String is null or empty", 0, null);
          }
          else
          {
            // This inner try keeps a malformed dialog from failing the whole ad: a JSONException
            // here, such as a missing "exit" key, only leaves the dialog null.
            try
            {
              JSONObject dialogJson = new JSONObject(cancellationDialogJson);
              String messageText = dialogJson.getString("message");
              String exitText = dialogJson.getString("exit");
              String continueText = dialogJson.getString("continue");
              k.f(messageText, "messageText");
              k.f(exitText, "exitText");
              k.f(continueText, "continueText");
              CancellationDialog cancellationDialog = new CancellationDialog(messageText, exitText, continueText);
              cancellationDialogResult = new Result.Success<>(cancellationDialog);
            }
            catch (JSONException e)
            {
              cancellationDialogResult = new Result.Failure("Exception parsing cancellation dialog", 0, e);
            }
          }

          // Only a Success yields a dialog; the message and exception of a Failure are dropped.
          CancellationDialog dialog = null;
          if (cancellationDialogResult instanceof Result.Success)
          {
            dialog = (CancellationDialog) ((Result.Success) cancellationDialogResult).value;
          }

          userAgent = JsonUtils.getStringOrNull(json, "user_agent");
          k.f(id, "id");

          k.f(type, "type");
          // This object is built for every type; the branches below wrap it instead of copying its
          // fields.
          OfferAd offerAd = new StandardOfferAd(id, type, catalogFrameUrl, rewardToken, showCloseButton, offerInitiationTimeout, allowedOrientation, webviewTimeout, dialog, userAgent);
          if (k.c(type, "web_traffic"))
          {
            boolean skipProscenium = json.optBoolean("skip_proscenium");
            boolean skipThankYouScreen = json.optBoolean("skip_thank_you_screen");
            final SeltaNexHeaderModel seltaNexHeader = SeltaNexHeaderModel.fromJson(json.optJSONObject("web_traffic_header"));
            final FooterUIModel noFooter = FooterUIModel.NONE;
            final FooterUIModel footer = FooterUIModel.fromJson(json.optJSONObject("footer"));
            // An empty footer takes the header's background colour. This mutates the model
            // returned by fromJson.
            if (footer.isEmpty)
            {
              footer.backgroundColor = seltaNexHeader.bgColor;
            }

            offerAd = new WrappedAd(offerAd, skipProscenium, skipThankYouScreen, seltaNexHeader, footer);
          }
          else if (k.c(type, "mraid"))
          {
            // Falls back to about:blank when preload_player_url is absent.
            final String preloadPlayerUrl = UrlUtils.getUrlOrDefault(json, "preload_player_url", "about:blank", useDebugHost, clientErrorController);
            int preloadReadyTimeoutMs = json.optInt("preloaded_mraid_page_ready_timeout", offerInitiationTimeout);

            offerAd = new MraidOfferAd(offerAd, preloadPlayerUrl);
          }

          return new Result.Success<>(offerAd);
        }
        catch (RuntimeException e)
        {
          // Any RuntimeException raised in the try is logged and then sent to the controller with
          // its message and the value 2. It is then returned as a Failure carrying the exception.
          HyprMXLog.e("Exception was thrown parsing Ad: ", e);
          runtimeException = e;
          String runtimeExceptionDesc = runtimeException.getMessage();
          k.e(runtimeExceptionDesc);
          ((ClientErrorController) clientErrorController).sendClientError(errorType, runtimeExceptionDesc, 2);
          return new Result.Failure("Runtime exception thrown while parsing ad", 0, runtimeException);
        }
        catch (JSONException e)
        {
          // Follows the runtime branch step for step; only the Failure text differs, so callers
          // can tell the two kinds of error apart.
          HyprMXLog.e("Exception was thrown parsing Ad: ", e);
          jsonException = e;
          String jsonExceptionDesc;
          jsonExceptionDesc = jsonException.getMessage();
          k.e(jsonExceptionDesc);
          ((ClientErrorController) clientErrorController).sendClientError(errorType, jsonExceptionDesc, 2);
          return new Result.Failure("JSON Exception thrown while parsing ad", 0, jsonException);
        }
    }
  }
}
