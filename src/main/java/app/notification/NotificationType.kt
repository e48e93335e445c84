/*
 * Closed set of notification kinds, each a singleton with a distinct integer id, plus lookups from
 * an id to a kind and from a kind to a destination screen and a string work tag. fromId turns a
 * stored integer back into a kind, which screenFor and workTag then map on. Adding a kind means
 * extending fromId and screenFor by hand, because their else branches compile without it. workTag
 * will not compile until the new kind gets a branch.
 */
package app.notification

sealed class NotificationType(
    val typeId: Int
) {

    companion object {
        /**
         * Compares the id against each typeId in turn. For example, 764255816 returns
         * OneWeekInstallTag, while null or any id not listed returns null.
         */
        fun fromId(id: Int?): NotificationType? {
            return when (id) {
                UnsubscribePushTag.typeId -> UnsubscribePushTag
                OneDayInstallTag.typeId -> OneDayInstallTag
                OneWeekInstallTag.typeId -> OneWeekInstallTag
                OneMonthInstallTag.typeId -> OneMonthInstallTag
                PurchaseCancelTag.typeId -> PurchaseCancelTag
                AcademyHalfHourTag.typeId -> AcademyHalfHourTag
                AcademyOneDayTag.typeId -> AcademyOneDayTag
                AcademyThreeDaysTag.typeId -> AcademyThreeDaysTag
                else -> null
            }
        }

        /**
         * Groups kinds by destination: OneWeekInstallTag gives PUSH_OFFER_SCREEN. Every kind is
         * listed, so else is reached only for a null type and yields DEFAULT.
         */
        fun screenFor(type: NotificationType?): ScreenTarget {
            return when(type){
                UnsubscribePushTag -> ScreenTarget.UNSUBSCRIBE_OFFER_SCREEN

                OneDayInstallTag,
                OneWeekInstallTag,
                OneMonthInstallTag,
                PurchaseCancelTag -> ScreenTarget.PUSH_OFFER_SCREEN

                AcademyHalfHourTag,
                AcademyOneDayTag,
                AcademyThreeDaysTag -> ScreenTarget.ACADEMY_MAIN_SCREEN

                else -> ScreenTarget.DEFAULT
            }
        }

        /**
         * Has no else branch and relies on the sealed hierarchy for exhaustiveness. Each kind gets
         * its own distinct tag string.
         */
        fun workTag(type: NotificationType): String {
            return when(type){
                UnsubscribePushTag -> "UNSUBSCRIBE_PUSH_WORK_TAG"
                OneDayInstallTag -> "ONE_DAY_INSTALL_PUSH_WORK_TAG"
                OneWeekInstallTag -> "ONE_WEEK_INSTALL_WORK_TAG"
                OneMonthInstallTag -> "ONE_MONTH_INSTALL_PUSH_WORK_TAG"
                PurchaseCancelTag -> "PURCHASE_CANCEL_PUSH_WORK_TAG"
                AcademyHalfHourTag -> "ACADEMY_HALF_HOUR_PUSH_WORK_TAG"
                AcademyOneDayTag -> "ACADEMY_ONE_DAY_PUSH_WORK_TAG"
                AcademyThreeDaysTag -> "ACADEMY_THREE_DAYS_REPEAT_PUSH_WORK_TAG"
            }
        }
    }

    /**
     * Ids run consecutively from 764255814 to 764255821 and must stay unique, otherwise fromId
     * would return whichever kind it matches first.
     */
    object UnsubscribePushTag : NotificationType(764255814)

    object OneDayInstallTag : NotificationType(764255815)

    object OneWeekInstallTag : NotificationType(764255816)

    object OneMonthInstallTag : NotificationType(764255817)

    object PurchaseCancelTag : NotificationType(764255818)

    object AcademyHalfHourTag : NotificationType(764255819)

    object AcademyOneDayTag : NotificationType(764255820)

    object AcademyThreeDaysTag : NotificationType(764255821)
}
