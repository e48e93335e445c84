/*
 * Parses ISO-8601 period text made of years, months, weeks and days into an immutable value,
 * folding weeks into days. Parsing goes through the companion. The regex must match the whole
 * text, and each present component is parsed and multiplied by the leading sign with overflow
 * checks. Any failure becomes a RuntimeException naming the text. Equal years, months and days
 * give equal objects, and an all-zero result is the shared ZERO instance.
 */
package app.billing;


import java.util.regex.Matcher;
import java.util.regex.Pattern;

import app.billing3.ProductPeriod;

import z.v.c.k;

public final class GoogleBillingPeriod implements ProductPeriod {
    public static final Companion2 companion = new Companion2(null);
    /**
     * Groups are 1 leading sign, 2 years, 3 months, 4 weeks and 5 days. Each number may carry its
     * own sign, and letters match in either case, so "p1m" is accepted.
     */
    public static final Pattern PERIOD_PATTERN = Pattern.compile("([-+]?)P(?:([-+]?[0-9]+)Y)?(?:([-+]?[0-9]+)M)?(?:([-+]?[0-9]+)W)?(?:([-+]?[0-9]+)D)?", Pattern.CASE_INSENSITIVE);
    /**
     * Shared result for any period whose three fields are all 0, such as "P0D".
     */
    public static final GoogleBillingPeriod ZERO = new GoogleBillingPeriod(0, 0, 0);

    /**
     * Reads an ISO-8601 billing period such as "P7D".
     */
    public static GoogleBillingPeriod createFromBillingPeriod(String period) {
        return companion.parse(period);
    }
    public final int days;
    public final int months;
    public final int years;

    /**
     * Argument order is years, months, days; parse has already folded weeks into days.
     */
    public GoogleBillingPeriod(int years, int months, int days) {
        this.years = years;
        this.months = months;
        this.days = days;
    }

    @Override
    public int getDays() {
        return this.days;
    }

    @Override
    public int getMonths() {
        return this.months;
    }

    @Override
    public int getYears() {
        return this.years;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof GoogleBillingPeriod)) {
            return false;
        }
        GoogleBillingPeriod googleBillingPeriod = (GoogleBillingPeriod) other;
        return this.years == googleBillingPeriod.years && this.months == googleBillingPeriod.months && this.days == googleBillingPeriod.days;
    }

    @Override
    public int hashCode() {
        // Example: years 1, months 2 and days 3 give (31 + 2) * 31 + 3 = 1026.
        return ((this.years * 31) + this.months) * 31 + this.days;
    }

    @Override
    public String toString() {
        return "GoogleBillingPeriod(years=" + this.years + ", months=" + this.months + ", days=" + this.days + ")";
    }

    public static final class Companion2 {
        public Companion2(kotlin.jvm.internal.DefaultConstructorMarker marker) {
        }

        public final int parseComponent(CharSequence text, String value, int sign) {
            // A missing group counts as 0. Integer.parseInt runs outside the try, so its
            // NumberFormatException reaches parse's handler, while a sign overflow is rewrapped
            // here.
            if (value == null) {
                return 0;
            }
            int parsed = Integer.parseInt(value);
            try {
                return safeMultiply(parsed, sign);
            } catch (ArithmeticException e) {
                throw new RuntimeException("Text cannot be parsed to a Period: " + text, e);
            }
        }

        public final int safeMultiply(int value, int multiplier) {
            // The product is computed in long so int overflow can be detected: Integer.MIN_VALUE *
            // -1 exceeds Integer.MAX_VALUE and throws.
            long result = (long) value * multiplier;
            if (result >= Integer.MIN_VALUE && result <= Integer.MAX_VALUE) {
                return (int) result;
            }
            throw new ArithmeticException("Multiplication overflows an int: " + value + " * " + multiplier);
        }

        public final GoogleBillingPeriod parse(CharSequence text) {
            k.g(text, "text");
            Matcher matcher = GoogleBillingPeriod.PERIOD_PATTERN.matcher(text);
            // The whole text must match. A leading "-" negates every component, so "-P1Y-2M" gives
            // years -1 and months 2.
            if (matcher.matches()) {
                int sign = 1;
                if (k.c("-", matcher.group(1))) {
                    sign = -1;
                }
                String yearsText = matcher.group(2);
                String monthsText = matcher.group(3);
                String weeksText = matcher.group(4);
                String daysText = matcher.group(5);
                // A bare "P" matches the pattern but has no components, so it falls through to the
                // exception below.
                if (yearsText != null || monthsText != null || weeksText != null || daysText != null) {
                    try {
                        int years = parseComponent(text, yearsText, sign);
                        int months = parseComponent(text, monthsText, sign);
                        int weeks = parseComponent(text, weeksText, sign);
                        int days = parseComponent(text, daysText, sign);
                        // Weeks are folded into days; a sign change of same-signed operands means overflow.
                        int weekDays = safeMultiply(weeks, 7);
                        // Example: "P1W2D" gives weekDays 7 and totalDays 9, producing years 0,
                        // months 0 and days 9.
                        int totalDays = days + weekDays;
                        if ((days ^ totalDays) < 0 && (days ^ weekDays) >= 0) {
                            throw new ArithmeticException("Addition overflows an int: " + days + " + " + weekDays);
                        }
                        // The OR is zero only when all three values are 0.
                        return (years | months | totalDays) == 0 ? GoogleBillingPeriod.ZERO : new GoogleBillingPeriod(years, months, totalDays);
                    } catch (NumberFormatException e) {
                        throw new RuntimeException("Text cannot be parsed to a Period: " + text, e);
                    }
                }
            }
            throw new RuntimeException("Text cannot be parsed to a Period: " + text);
        }
    }
}
