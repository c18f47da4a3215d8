package com.adventnet.zoho.websheet.model.externalDataFeeds.stockDataFeeds;

public enum StockDataFeed$Attribute {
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

    public static StockDataFeed$Attribute getAttribute(String attr) {
        switch (attr.toUpperCase()) {
            case "TRADETIME":
                return StockDataFeed$Attribute.TIME;
            case "52WEEKHIGH":
                return StockDataFeed$Attribute._52WEEKSHIGH;
            case "52WEEKLOW":
                return StockDataFeed$Attribute._52WEEKSLOW;
            case "CHANGE":
                return StockDataFeed$Attribute.CHANGE;
            case "CLOSE":
                return StockDataFeed$Attribute.CLOSE;
            case "DAYHIGH":
                return StockDataFeed$Attribute.HIGH;
            case "DAYOPEN":
                return StockDataFeed$Attribute.OPEN;
            case "DAYLOW":
                return StockDataFeed$Attribute.LOW;
            case "PRICE":
                return StockDataFeed$Attribute.PRICE;
            case "VOLUME":
                return StockDataFeed$Attribute.VOLUME;
            default:
                throw new IllegalArgumentException();
        }
    }

    public static String toString(StockDataFeed$Attribute attr) {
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
