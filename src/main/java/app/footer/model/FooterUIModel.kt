/*
 * Holds the serializable footer settings read by FooterPresenter and builds them from a JSON
 * object. fromJson reads at most two images, plus the text, background colour and minimum height.
 * It returns DEFAULT, which is flagged empty, when the object is null.
 */
package app.footer.model

import app.ads3.getStringOrNull
import org.json.JSONException
import org.json.JSONObject
import java.io.Serializable

class FooterUIModel(
        val text: String? = null,
        @JvmField var backgroundColor: String? = null,
        val minHeight: Int = 0,
        val image1: PortraitImage? = null,
        val image2: PortraitImage? = null,
        @JvmField val isEmpty: Boolean = false
) : Serializable {
    companion object {
        /**
         * Marked empty and carries no text or images, so the presenter starts it hidden.
         */
        val DEFAULT = FooterUIModel(isEmpty = true)

        /**
         * A null constant exposed to Java as a static field.
         */
        @JvmField val NONE: FooterUIModel? = null

        /**
         * Throws JSONException when images is not an array or an image lacks portrait_url. An
         * array entry that is not an object fails the cast with ClassCastException instead.
         */
        @Throws(JSONException::class)
        @JvmStatic fun fromJson(footerJson: JSONObject?): FooterUIModel {
            return if (footerJson != null) {
                var firstImage: PortraitImage? = null
                var secondImage: PortraitImage? = null
                if(footerJson.has("images")) {
                    val images = footerJson.getJSONArray("images")

                    if (images.length() > 0) {
                        // An entry without an image object leaves firstImage null instead of
                        // failing.
                        val imageJSON =
                            (images[0] as JSONObject).optJSONObject("image")
                        if (imageJSON != null) {
                            val imageURLString =
                                imageJSON.getString("portrait_url")
                            // Missing height and width default to 15 each, so {"portrait_url":"u"}
                            // gives a 15 by 15 image that the presenter will load.
                            val imageHeight =
                                imageJSON.optInt("height", 15)
                            val imageWidth = imageJSON.optInt("width", 15)
                            firstImage =
                                PortraitImage(
                                    imageURLString,
                                    imageWidth,
                                    imageHeight,
                                    imageJSON.getStringOrNull("link")
                                )
                        }
                    }

                    if (images.length() > 1) {
                        // Only indexes 0 and 1 are read, and any further entries are ignored.
                        val imageJSON =
                            (images[1] as JSONObject).optJSONObject("image")
                        if (imageJSON != null) {
                            val imageURLString =
                                imageJSON.getString("portrait_url")
                            val imageHeight =
                                imageJSON.optInt("height", 15)
                            val imageWidth = imageJSON.optInt("width", 15)
                            secondImage =
                                PortraitImage(
                                    imageURLString,
                                    imageWidth,
                                    imageHeight,
                                    imageJSON.getStringOrNull("link")
                                )
                        }
                    }
                }

                // optString returns a non-null string even when the key is absent, so a parsed
                // model always has text and backgroundColor set, unlike DEFAULT.
                val text = footerJson.optString("text")
                val backgroundColor = footerJson.optString("background_color")
                // Falls back to 51 here, while the constructor default is 0.
                val minHeight = footerJson.optInt("min_height", 51)

                // isEmpty stays false, so the presenter decides initial visibility from the text
                // and image1 alone.
                FooterUIModel(
                    text,
                    backgroundColor,
                    minHeight,
                    firstImage,
                    secondImage,
                )
            } else {
                DEFAULT
            }
        }
    }
}
