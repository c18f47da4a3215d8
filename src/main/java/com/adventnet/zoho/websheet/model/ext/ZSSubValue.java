/*
 * Typed piece of a cell value: a SubType tag plus a value whose Java class must match it, as the
 * casts in compareTo require (Double for FLOAT, Date for DATE, Month, WeekDay, String, Boolean or
 * Cell.Error for the rest). Values sort first by tag and then in natural order within a tag.
 */
package com.adventnet.zoho.websheet.model.ext;

import com.adventnet.zoho.websheet.model.Cell;

import java.util.Date;

public class ZSSubValue implements Comparable<ZSSubValue> {
    SubType subType;
    Object value;

    public static enum WeekDay {
        SUNDAY,
        MONDAY,
        TUESDAY,
        WEDNESDAY,
        THURSDAY,
        FRIDAY,
        SATURDAY
    }

    public static enum Month {
        JANUARY,
        FEBRUARY,
        MARCH,
        APRIL,
        MAY,
        JUNE,
        JULY,
        AUGUST,
        SEPTEMBER,
        OCTOBER,
        NOVEMBER,
        DECEMBER
    }

    public static enum SubType {
        FLOAT,
        DATE,
        WEEKDAY,
        MONTH,
        STRING,
        NUMBERSUFFIXED_STRING,
        BOOLEAN,
        ERROR
    }

    public ZSSubValue(SubType subType, Object value) {
        this.subType = subType;
        this.value = value;
    }

    /**
     * Tags compare in declaration order, so FLOAT 9.0 sorts before any DATE or STRING. MONTH and
     * WEEKDAY values follow enum order, with JANUARY and SUNDAY first. A null or mismatched value
     * makes the cast or compareTo call throw.
     */
    public int compareTo(ZSSubValue o) {
        if (this == o) {
            return 0;
        }
        if (this.subType != o.subType) {
            return this.subType.compareTo(o.subType);
        }
        switch (this.subType) {
            case MONTH:
                return ((Month) this.value).compareTo((Month) o.value);
            case WEEKDAY:
                return ((WeekDay) this.value).compareTo((WeekDay) o.value);
            case DATE:
                return ((Date) this.value).compareTo((Date) o.value);
            case FLOAT:
                return ((Double) this.value).compareTo((Double) o.value);
            case STRING:
                return ((String) this.value).compareTo((String) o.value);
            case NUMBERSUFFIXED_STRING:
                return ((String) this.value).compareTo((String) o.value);
            case BOOLEAN:
                return ((Boolean) this.value).compareTo((Boolean) o.value);
            case ERROR:
                return ((Cell.Error) this.value).compareTo((Cell.Error) o.value);
            default:
                return 0;
        }
    }
}
