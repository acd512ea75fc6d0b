package com.meltadex.mentimunwarung.utils;

import android.text.TextUtils;
import android.util.Patterns;

import java.math.BigDecimal;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.NumberFormat;

/**
 * Utility class to string related operations
 *
 */
public class StringUtility {

    /**
     * Null input throws NullPointerException, and null is returned only when MD5 is unavailable.
     * Bytes come from the platform default charset.
     */
    public static String md5Hex(String input) {


        String hashtext = null;
        try {
            // Create MessageDigest instance for MD5
            MessageDigest md = MessageDigest.getInstance("MD5");

            //Add input bytes to digest
            md.update(input.getBytes());

            //Get the hash's bytes
            byte[] bytes = md.digest();

            //Convert it to hexadecimal format
            StringBuffer sb = new StringBuffer();
            for (int i = 0; i < bytes.length; i++) {
                // OR-ing 0x100 forces three hex digits so a leading zero survives. Byte 0x0A
                // becomes "10a" and is kept as "0a". Output is lowercase.
                sb.append(Integer.toHexString((bytes[i] & 0xFF) | 0x100).substring(1, 3));
            }

            //Get complete hash in hex format
            hashtext = sb.toString();
        } catch (NoSuchAlgorithmException e) {

        }

        return hashtext;
    }

    /**
     * Same contract as md5Hex but with SHA-1, giving 40 hex characters.
     */
    public static String sha1Hex(String input) {


        String hashtext = null;
        try {
            // Create MessageDigest instance for SHA-1
            MessageDigest md = MessageDigest.getInstance("SHA-1");

            //Add input bytes to digest
            md.update(input.getBytes());

            //Get the hash's bytes
            byte[] bytes = md.digest();

            //Convert it to hexadecimal format
            StringBuffer sb = new StringBuffer();
            for (int i = 0; i < bytes.length; i++) {
                sb.append(Integer.toHexString((bytes[i] & 0xFF) | 0x100).substring(1, 3));
            }

            //Get complete hash in hex format
            hashtext = sb.toString();
        } catch (NoSuchAlgorithmException e) {

        }

        return hashtext;
    }

    /**
     * checks the string is blank or not
     *
     * @param str
     * @return true or false as per conditions
     */
    public static boolean isNotBlank(String str) {
        // trim strips every char up to U+0020, so a string of only tabs or newlines counts as
        // blank.
        if (str == null)
            return false;
        else if (str.trim().equals(""))
            return false;
        else
            return true;
    }

    public static boolean isValidEmail(CharSequence target) {
        return !TextUtils.isEmpty(target) && Patterns.EMAIL_ADDRESS.matcher(target).matches();
    }

    /**
     * Method formats an amount to Indonesian Rupiah
     */
    public static String formatRupiah(double value) {
        // Layout and sign placement come from the default locale. Only the symbol is replaced.
        NumberFormat formatter = NumberFormat.getCurrencyInstance();
        DecimalFormat decimalFormat = (DecimalFormat) formatter;
        DecimalFormatSymbols decimalFormatSymbols = decimalFormat.getDecimalFormatSymbols();
        decimalFormatSymbols.setCurrencySymbol("Rp ");
        // getDecimalFormatSymbols returns a copy, so the new symbol takes effect only once it is
        // set back.
        decimalFormat.setDecimalFormatSymbols(decimalFormatSymbols);
        // Rounds half-even, so 2.5 gives 2 and 3.5 gives 4.
        formatter.setMaximumFractionDigits(0);
        // Commas become dots, so in a comma-grouping locale 1234567 comes out as "Rp 1.234.567".
        return formatter.format(value).replaceAll(",", ".");
    }

    /**
     * Method formats an amount to Indonesian Rupiah
     */
    public static String formatRupiah(int value) {
        NumberFormat formatter = NumberFormat.getCurrencyInstance();
        DecimalFormat decimalFormat = (DecimalFormat) formatter;
        DecimalFormatSymbols decimalFormatSymbols = decimalFormat.getDecimalFormatSymbols();
        decimalFormatSymbols.setCurrencySymbol("Rp ");
        decimalFormat.setDecimalFormatSymbols(decimalFormatSymbols);
        formatter.setMaximumFractionDigits(0);
        return formatter.format(value).replaceAll(",", ".");
    }

    /**
     * Method formats an amount to Indonesian Rupiah
     */
    public static String formatRupiah(long value) {
        NumberFormat formatter = NumberFormat.getCurrencyInstance();
        DecimalFormat decimalFormat = (DecimalFormat) formatter;
        DecimalFormatSymbols decimalFormatSymbols = decimalFormat.getDecimalFormatSymbols();
        decimalFormatSymbols.setCurrencySymbol("Rp ");
        decimalFormat.setDecimalFormatSymbols(decimalFormatSymbols);
        formatter.setMaximumFractionDigits(0);
        return formatter.format(value).replaceAll(",", ".");
    }

    public static String formatRupiah(BigDecimal value){
        // A null value gives "0" without the "Rp " prefix, unlike every other result.
        if(value == null) return "0";
        NumberFormat formatter = NumberFormat.getCurrencyInstance();
        DecimalFormat decimalFormat = (DecimalFormat) formatter;
        DecimalFormatSymbols decimalFormatSymbols = decimalFormat.getDecimalFormatSymbols();
        decimalFormatSymbols.setCurrencySymbol("Rp ");
        decimalFormat.setDecimalFormatSymbols(decimalFormatSymbols);
        formatter.setMaximumFractionDigits(0);
        return formatter.format(value).replaceAll(",", ".");
    }

    /**
     * Method removes all non digit characters from a given string
     */
    public static String keepDigits(String value) {
        // Null input throws. "Rp 1.234,00" gives "123400".
        return value.replaceAll("\\D+", "");
    }

    /**
     * keepDigits of the part before the default locale's decimal separator: "50,000.4" gives
     * "50000" where the separator is '.'.
     */
    public static String keepWholeDigits(String value) {
        int dec = value.indexOf(new DecimalFormatSymbols().getDecimalSeparator());
        return keepDigits(dec >= 0 ? value.substring(0, dec) : value);
    }

}
