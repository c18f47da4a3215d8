/*
 * A java.util.Date that also carries an optional date format and an optional time format
 * describing how a cell shows the value. Which of the two is present decides the cell type that
 * getType reports. The has* and getTimeType queries answer from the formats and fall back to fixed
 * answers when a format is absent. The serial number comes from DateUtil.convertDateToNumber on
 * first request and is then cached.
 */
package com.adventnet.zoho.websheet.model.ext;

import com.adventnet.zoho.websheet.model.Cell;
import com.adventnet.zoho.websheet.model.util.DateUtil;

import java.util.Date;

public class ZSDate extends Date {
    /**
     * Either format may be null: the type-based constructors leave an unneeded one unset, and the
     * three-argument constructor stores whatever it receives.
     */
    private DateFormat2 dateFormat;
    /**
     * Cached result of getSerialValue; null until the first call.
     */
    private Number serialValue;
    private TimeFormat timeFormat;

    /**
     * Current time with both formats, as for a DATETIME cell.
     */
    public ZSDate() {
        initFormats(Cell.Type.DATETIME);
    }

    public ZSDate(long time, Cell.Type type) {
        super(time);
        initFormats(type);
    }

    public ZSDate(long time, DateFormat2 format, TimeFormat timeFormat) {
        super(time);
        this.dateFormat = format;
        this.timeFormat = timeFormat;
    }

    /**
     * Dates get day digits 3, with month, year and era digits 2 each, in day-month-year order with
     * slash separators, padded. Times get 2 digits each for hour, minute and second, padded, with
     * meridiem shown and 24-hour clock. Any other type sets neither format.
     */
    private void initFormats(Cell.Type type) {
        switch (type) {
            case TIME:
                this.timeFormat = new TimeFormat(2, 2, 2, true, true, TimeType.TWENTY_FOUR_HR);
                return;
            case DATE:
                this.dateFormat = new DateFormat2(3, 2, 2, 2, DateUtil.DateFormatType.DMY, "/", "/", true);
                return;
            case DATETIME:
                this.dateFormat = new DateFormat2(3, 2, 2, 2, DateUtil.DateFormatType.DMY, "/", "/", true);
                this.timeFormat = new TimeFormat(2, 2, 2, true, true, TimeType.TWENTY_FOUR_HR);
                return;
            default:
                return;
        }
    }

    public DateFormat2 getDateFormat() {
        return this.dateFormat;
    }

    public Number getSerialValue() {
        if (this.serialValue == null) {
            // Computed once from a Date at this time value and kept; later calls return the stored
            // number.
            this.serialValue = DateUtil.convertDateToNumber(new Date(getTime()));
        }
        return this.serialValue;
    }

    public TimeFormat getTimeFormat() {
        return this.timeFormat;
    }

    /**
     * Both formats give DATETIME, only a date format gives DATE, only a time format gives TIME,
     * and neither gives DATETIME as well.
     */
    public Cell.Type getType() {
        TimeType timeType = null;
        if (this.dateFormat != null) {
            if (this.timeFormat != null) {
                timeType = TimeType.TWENTY_FOUR_HR;
            }
            if (timeType != null) {
                return Cell.Type.DATETIME;
            }
            return Cell.Type.DATE;
        } else if (this.timeFormat != null) {
            return Cell.Type.TIME;
        } else {
            return Cell.Type.DATETIME;
        }
    }

    /**
     * Without a time format the value counts as 24-hour.
     */
    public TimeType getTimeType() {
        if (this.timeFormat == null) {
            return TimeType.TWENTY_FOUR_HR;
        }
        return this.timeFormat.timeType;
    }

    public boolean hasMonthDigits() {
        // True when there is no date format at all, otherwise only when the month has at least one
        // digit. hasSeconds and hasEra below follow the same rule for second and era digits.
        if (this.dateFormat == null || this.dateFormat.monthDigits > 0) {
            return true;
        }
        return false;
    }

    public boolean hasSeconds() {
        if (this.timeFormat == null || this.timeFormat.secondDigits > 0) {
            return true;
        }
        return false;
    }

    public boolean hasEra() {
        if (this.dateFormat == null || this.dateFormat.eraDigits > 0) {
            return true;
        }
        return false;
    }

    /**
     * Immutable date layout: digit counts per field, field order, the two separators and a padded
     * flag.
     */
    public static class DateFormat2 {
        private final DateUtil.DateFormatType formatType;
        private final String firstSeparator;
        private final int dayDigits;
        private final int monthDigits;
        private final String secondSeparator;
        private final int yearDigits;
        private final int eraDigits;
        private final boolean padded;

        public DateFormat2(int dayDigits, int monthDigits, int yearDigits, int eraDigits, DateUtil.DateFormatType formatType, String firstSeparator, String secondSeparator, boolean padded) {
            this.dayDigits = dayDigits;
            this.monthDigits = monthDigits;
            this.yearDigits = yearDigits;
            this.eraDigits = eraDigits;
            this.formatType = formatType;
            this.firstSeparator = firstSeparator;
            this.secondSeparator = secondSeparator;
            this.padded = padded;
        }

        public DateUtil.DateFormatType getFormatType() {
            return this.formatType;
        }

        public int getMonthDigits() {
            return this.monthDigits;
        }

        public String getFirstSeparator() {
            return this.firstSeparator;
        }

        public String getSecondSeparator() {
            return this.secondSeparator;
        }

        public int getYearDigits() {
            return this.yearDigits;
        }

        public int getDayDigits() {
            return this.dayDigits;
        }

        public int getEraDigits() {
            return this.eraDigits;
        }

        public boolean isPadded() {
            return this.padded;
        }
    }

    /**
     * Immutable time layout: digit counts for hour, minute and second, padding, meridiem display
     * and clock type.
     */
    public static class TimeFormat {
        private final boolean padded;
        private final boolean meridiemShown;
        private final TimeType timeType;
        private final int hourDigits;
        private final int minuteDigits;
        private final int secondDigits;

        public TimeFormat(int hourDigits, int minuteDigits, int secondDigits, boolean padded, boolean meridiemShown, TimeType timeType) {
            this.hourDigits = hourDigits;
            this.minuteDigits = minuteDigits;
            this.secondDigits = secondDigits;
            this.padded = padded;
            this.meridiemShown = meridiemShown;
            this.timeType = timeType;
        }

        public int getHourDigits() {
            return this.hourDigits;
        }

        public int getMinuteDigits() {
            return this.minuteDigits;
        }

        public int getSecondDigits() {
            return this.secondDigits;
        }

        public TimeType getTimeType() {
            return this.timeType;
        }

        public boolean isPadded() {
            return this.padded;
        }

        public boolean isMeridiemShown() {
            return this.meridiemShown;
        }
    }

    public static enum TimeType {
        TWENTY_FOUR_HR,
        TWELVE_HR,
        DURATION
    }
}
