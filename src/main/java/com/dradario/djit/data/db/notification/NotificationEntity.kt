/*
 * Holds one notification's delay with its time unit, optional texts, an optional scheduled time,
 * and state flags.
 */
package com.dradario.djit.data.db.notification

data class NotificationEntity(
    val id: Int,
    val delay: Long,
    val timeUnit: String,
    val title: String?,
    val subTitle: String?,
    val body: String?,
    val enabled: Boolean,
    val scheduledTimeMillisec: Long?,
    val wasShown: Boolean,
    val needUpdate: Boolean
)
