/*
 * Value object that wraps an int session number; equality compares the number, the hash code is
 * the number itself, and toString prints, for example, SessionNumber(number=4).
 */
package app.analytics.dispatch;

public final class SessionNumber {
    public final int number;

    public SessionNumber(int number) {
        this.number = number;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof SessionNumber && this.number == ((SessionNumber)other).number;
    }

    @Override
    public int hashCode() {
        return this.number;
    }

    @Override
    public String toString() {
        return "SessionNumber(number=" + this.number + ")";
    }
}
