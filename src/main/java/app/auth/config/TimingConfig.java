/*
 * Stores a timeout and an interval, each as an amount plus a TimeUnit that the public setters
 * assign together, and reports both in milliseconds.
 */
package app.auth.config;

import java.util.concurrent.TimeUnit;

public class TimingConfig {
    private int timeoutAmount;
    private int intervalAmount;
    private TimeUnit intervalUnit;
    private TimeUnit timeoutUnit;

    private void setTimeoutAmount(int amount) {
        this.timeoutAmount = amount;
    }

    private void setTimeoutUnit(TimeUnit timeUnit) {
        this.timeoutUnit = timeUnit;
    }

    private void setIntervalAmount(int amount) {
        this.intervalAmount = amount;
    }

    private void setIntervalUnit(TimeUnit timeUnit) {
        this.intervalUnit = timeUnit;
    }

    /**
     * Both units start null, so this throws NullPointerException until setTimeout runs;
     * setTimeout(30, TimeUnit.SECONDS) gives 30000 here, and setInterval feeds getIntervalMillis
     * the same way.
     */
    public long getTimeoutMillis() {
        return this.timeoutUnit.toMillis((long) this.timeoutAmount);
    }

    public long getIntervalMillis() {
        return this.intervalUnit.toMillis((long) this.intervalAmount);
    }

    public void setTimeout(int amount, TimeUnit timeUnit) {
        setTimeoutAmount(amount);
        setTimeoutUnit(timeUnit);
    }

    public void setInterval(int amount, TimeUnit timeUnit) {
        setIntervalAmount(amount);
        setIntervalUnit(timeUnit);
    }
}
