package app.onboarding.ui

enum class BillingPeriod {
    PER_1_YEAR,
    PER_1_MONTH,
    PER_1_WEEK,
    /** A weekly plan whose first period has an introductory price. */
    INTRODUCTORY_WEEKLY;

    /**
     * The empty companion allows extensions on BillingPeriod.Companion.
     */
    companion object
}
