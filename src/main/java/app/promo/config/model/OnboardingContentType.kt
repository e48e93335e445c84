/*
 * Names the onboarding content kinds as singleton objects with config name strings, and maps a
 * name back to its type.
 */
package app.promo.config.model

sealed class OnboardingContentType {
    abstract val typeName: String

    object VideoContentType : OnboardingContentType() {
        override val typeName = "video"
    }

    object VideoSmallTextContentType : OnboardingContentType() {
        override val typeName = "video_small_text"
    }

    object InteractiveContentType : OnboardingContentType() {
        override val typeName: String = "interactive_ob"
    }

    companion object {
        /** The type of this config name, matched exactly; an unknown name gives video. */
        fun fromString(typeName: String): OnboardingContentType = when (typeName) {
            // Video has no branch of its own: "video" reaches else together with any unknown,
            // empty or differently cased name.
            VideoSmallTextContentType.typeName -> VideoSmallTextContentType
            InteractiveContentType.typeName -> InteractiveContentType
            else -> VideoContentType
        }
    }
}
