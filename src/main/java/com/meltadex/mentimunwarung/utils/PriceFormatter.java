package com.meltadex.mentimunwarung.utils;

public class PriceFormatter {
    public static String formatWithRpPrefix(double price) {
        // Uses default-locale grouping with no decimals, then turns commas into dots, so 1234567.5
        // gives "Rp 1.234.568" where the locale groups with commas.
        String priceText = "Rp " + String.format("%1$,.0f", price);
        return priceText.replaceAll(",", ".");
    }

    public static String formatDotGrouped(double price) {
        String priceText = "" + String.format("%1$,.0f", price);
        return priceText.replaceAll(",", ".");
    }

    /**
     * Same rounding, but the locale's own grouping separator is kept.
     */
    public static String formatCommaGrouped(double price) {
        String priceText = ""+ String.format("%1$,.0f", price);
        return priceText;
    }
}
