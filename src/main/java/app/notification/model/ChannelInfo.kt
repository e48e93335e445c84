/*
 * Describes a notification channel by resource IDs: a required name string, plus an optional
 * description and raw sound.
 */
package app.notification.model

import androidx.annotation.RawRes
import androidx.annotation.StringRes

data class ChannelInfo(
	@StringRes
	val nameId: Int,
	@StringRes
	val descriptionId: Int? = null,
	@RawRes
	val soundRawRes: Int? = null
)
