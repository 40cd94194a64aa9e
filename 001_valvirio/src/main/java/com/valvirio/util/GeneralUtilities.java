package com.valvirio.util;

import java.math.BigDecimal;
import java.math.BigInteger;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import org.apache.commons.lang.time.DateUtils;

/**
 * Utility class with several convenience methods
 */
public class GeneralUtilities
{

    /**
     * Utility method to tell if a string is true or false. A string is "true" if it is any of the following,
     * regardless of case:
     * <ul>
     * <li>yes</li>
     * <li>true</li>
     * <li>y</li>
     * <li>t</li>
     * <li>on</li>
     * <li>1</li>
     * </ul>
     */
    public static boolean isTrue(String s)
    {
        if (s == null) return false;
        s = s.trim().toLowerCase();
        if (s.equals("yes")) return true;
        if (s.equals("true")) return true;
        if (s.equals("y")) return true;
        if (s.equals("t")) return true;
        if (s.equals("on")) return true;
        if (s.equals("1")) return true;
        return false;
    }


    /**
     * Utility method to tell if an integer is true or false. True is any integer
     * equal to 1.
     */
    public static boolean isTrue(int v)
    {
        if (v == 1) {
            return true;
        }
        return false;
    }


    /**
     * Converts a file extension to its equivalent MIME type.
     *
     * @param extension the file extension to map (with no leading dot, for example "htm")
     * @return the equivalent MIME type (for example "text/html"), or "text/plain" if a mapping can't be made.
     */
    public static String extensionToMime(String extension)
    {
        if (extension == null) return "text/plain";
        if (extension.equalsIgnoreCase("xml")) return "text/xml";
        if (extension.equalsIgnoreCase("html")) return "text/html";
        if (extension.equalsIgnoreCase("htm")) return "text/html";
        if (extension.equalsIgnoreCase("sgml")) return "text/sgml";
        if (extension.equalsIgnoreCase("gif")) return "image/gif";
        if (extension.equalsIgnoreCase("png")) return "image/png";
        if (extension.equalsIgnoreCase("jpeg")) return "image/jpeg";
        if (extension.equalsIgnoreCase("jpg")) return "image/jpg";
        if (extension.equalsIgnoreCase("pdf")) return "application/pdf";
        if (extension.equalsIgnoreCase("rtf")) return "text/rtf";
        return "text/plain";
    }

    /**
     * Converts a MIME type to its equivalent file extension.
     *
     * @param mime the MIME type to map (for example "text/html")
     * @return the equivalent file extension, or "txt" if a mapping can't be made.
     */
    public static String mimeToExtension(String mime)
    {
        if (mime == null) return "txt";
        if (mime.equalsIgnoreCase("text/xml")) return "xml";
        if (mime.equalsIgnoreCase("text/html")) return "html";
        if (mime.equalsIgnoreCase("text/sgml")) return "sgml";
        if (mime.equalsIgnoreCase("image/gif")) return "gif";
        if (mime.equalsIgnoreCase("image/png")) return "png";
        if (mime.equalsIgnoreCase("image/jpeg")) return "jpg";
        if (mime.equalsIgnoreCase("image/jpg")) return "jpg";
        if (mime.equalsIgnoreCase("application/pdf")) return "pdf";
        if (mime.equalsIgnoreCase("text/rtf")) return "rtf";
        return "txt";
    }

    /**
     * Returns a string representation of a date instance formatted in MM/dd/yyyy format. If
     * the date is null, then an empty string is returned.
     *
     * @param dt The date
     * @return The date string
     */
    public static String formatDateMDY(Date dt)
    {
        if (dt == null) return "";
        SimpleDateFormat dateFormat = new SimpleDateFormat("MM/dd/yyyy");
        return dateFormat.format(dt);
    }

    /**
     * Returns TRUE or FALSE based on a boolean object, or an empty string if it is null
     */
    public static String formatBoolean(Boolean val)
    {
        if (val == null) return "";
        if (val.booleanValue()) {
            return "TRUE";
        }
        else {
            return "FALSE";
        }
    }

    /**
     * Returns a formatted string representation of a BigDecimal instance. The format used is the
     * ###,###,###,##0.00 pattern, meaning there will be two digits after the decimal point, and each group of three
     * digits before it will be separated by a comma.
     * <p/>
     * If the value is null, then an empty string is returned.
     *
     * @param val The BigDecimal
     * @return The delimited string
     */
    public static String formatNumber(BigDecimal val)
    {
        if (val == null) return "";
        DecimalFormat decimalFormat = new DecimalFormat("###,###,###,##0.00");
        return decimalFormat.format(val);
    }

    /**
     * Returns a formatted string representation of an Integer instance. The format used is the ###########0
     * pattern, meaning the digits are not grouped.
     * <p/>
     * If the value is null, then an empty string is returned.
     *
     * @param val The Integer
     * @return The formatted string
     */
    public static String formatNumber(Integer val)
    {
        if (val == null) return "";
        DecimalFormat decimalFormat = new DecimalFormat("###########0");
        return decimalFormat.format(val);
    }

    /**
     * Returns a formatted string representation of a Biginteger instance. The format used is the
     * ########################0 pattern, meaning the digits are not grouped.
     * <p/>
     * If the value is null, then an empty string is returned.
     *
     * @param val The BigInteger
     * @return The formatted string
     */
    public static String formatNumber(BigInteger val)
    {
        if (val == null) return "";
        DecimalFormat decimalFormat = new DecimalFormat("########################0");
        return decimalFormat.format(val);
    }

    /**
     * Returns the number of days between two Calendar instances
     *
     * @param startCal The start date
     * @param endCal   The end date
     * @return The number of days between the two dates
     */
    public static int daysBetween(Calendar startCal, Calendar endCal)
    {
        long startMillis = startCal.getTimeInMillis() + startCal.get(Calendar.ZONE_OFFSET) + startCal.get(Calendar.DST_OFFSET);
        long endMillis = endCal.getTimeInMillis() + endCal.get(Calendar.ZONE_OFFSET) + endCal.get(Calendar.DST_OFFSET);
        long diff = Math.abs(startMillis - endMillis);
        return (int) (diff / 86400000);
    }

    /**
     * Returns the number of days between two date instances
     *
     * @param start The start date
     * @param end   The end date
     * @return The number of days between the two dates
     */
    public static int daysBetween(Date start, Date end)
    {
        Calendar startCal = Calendar.getInstance();
        Calendar endCal = Calendar.getInstance();
        startCal.setTime(start);
        endCal.setTime(end);
        return daysBetween(startCal, endCal);
    }

    public static boolean isDateAfter(Date start, Date end)
    {
        Date from = DateUtils.truncate(start, Calendar.DATE);
        Date to = DateUtils.truncate(end, Calendar.DATE);
        return from.after(to);
    }


    public static boolean isDateBefore(Date start, Date end)
    {
        Date from = DateUtils.truncate(start, Calendar.DATE);
        Date to = DateUtils.truncate(end, Calendar.DATE);
        return from.before(to);
    }


    /**
     * Returns a credit card type based on number ranges
     *
     * @param card The credit card number
     * @return The card type (AMEX, VISA, Mastercard, Discover) or an empty string if it could not be matched
     */
    public static String getCardType(String card)
    {
        if (card.length() < 13) {
            return "";
        }
        if (new Visa().matches(card)) return "VISA";
        if (new Amex().matches(card)) return "AMEX";
        if (new Mastercard().matches(card)) return "Mastercard";
        if (new Discover().matches(card)) return "Discover";
        return "";
    }

    /**
     * Defines an interface for credit cards.
     */
    public interface CreditCardType
    {
        /**
         * Returns true if the card number matches this card type
         *
         * @param card The card number
         * @return True if the card matched, false otherwise
         */
        public boolean matches(String card);
    }

    /**
     * Private objects that encapsulates card type functionality
     */
    private static class Visa implements CreditCardType
    {
        private static final String PREFIX = "4";

        public boolean matches(String card)
        {
            return (card.substring(0, 1).equals(PREFIX) &&
                    (card.length() == 13 || card.length() == 16));
        }
    }

    private static class Amex implements CreditCardType
    {
        private static final String PREFIX = "34,37,";

        public boolean matches(String card)
        {
            String prefix2 = card.substring(0, 2) + ",";
            return ((PREFIX.indexOf(prefix2) != -1) && (card.length() == 15));
        }
    }

    private static class Discover implements CreditCardType
    {
        private static final String PREFIX = "6011";

        public boolean matches(String card)
        {
            return (card.substring(0, 4).equals(PREFIX) &&
                    (card.length() == 16));
        }
    }

    private static class Mastercard implements CreditCardType
    {
        private static final String PREFIX = "51,52,53,54,55,";

        public boolean matches(String card)
        {
            String prefix2 = card.substring(0, 2) + ",";
            return ((PREFIX.indexOf(prefix2) != -1) && (card.length() == 16));
        }
    }

}
