package com.adventnet.zoho.websheet.model.externalDataFeeds.stockDataFeeds;

/** A stock quote feed; its quote fields. */
public class StockDataFeed {

    public enum Attribute {
        PRICE,
        OPEN,
        CLOSE,
        HIGH,
        LOW,
        VOLUME,
        CHANGE,
        _52WEEKSHIGH,
        _52WEEKSLOW,
        TIME;

        public static Attribute getAttribute(String attr) {
            switch (attr.toUpperCase()) {
                case "TRADETIME":
                    return Attribute.TIME;
                case "52WEEKHIGH":
                    return Attribute._52WEEKSHIGH;
                case "52WEEKLOW":
                    return Attribute._52WEEKSLOW;
                case "CHANGE":
                    return Attribute.CHANGE;
                case "CLOSE":
                    return Attribute.CLOSE;
                case "DAYHIGH":
                    return Attribute.HIGH;
                case "DAYOPEN":
                    return Attribute.OPEN;
                case "DAYLOW":
                    return Attribute.LOW;
                case "PRICE":
                    return Attribute.PRICE;
                case "VOLUME":
                    return Attribute.VOLUME;
                default:
                    throw new IllegalArgumentException();
            }
        }

        public static String toString(Attribute attr) {
            switch (attr) {
                case PRICE:
                    return "PRICE";
                case CLOSE:
                    return "CLOSE";
                case CHANGE:
                    return "CHANGE";
                case TIME:
                    return "TRADETIME";
                case HIGH:
                    return "DAYHIGH";
                case OPEN:
                    return "DAYOPEN";
                case LOW:
                    return "DAYLOW";
                case VOLUME:
                    return "VOLUME";
                case _52WEEKSHIGH:
                    return "52WEEKHIGH";
                case _52WEEKSLOW:
                    return "52WEEKLOW";
            }
            return null;
        }
    }
}
