package app.billing3;

/**
 * Period length held as separate years, months and days; each part is read on its own.
 */
public interface ProductPeriod {
    // Years, months and days of the period.
    int getYears();
    int getMonths();
    int getDays();

}
