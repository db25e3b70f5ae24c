package com.ralreren.multicartbuyer.support.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

/**
 * Server dates are "yyyy-MM-dd HH:mm:ss", or "yyyy-MM-dd" without a time.
 */
public class DateUtils {

    private static final String SERVER_DATE_TIME = "yyyy-MM-dd HH:mm:ss";
    private static final String SERVER_DATE = "yyyy-MM-dd";
    private static final String ORDER_DATE = "dd MMM yyyy";

    /**
     * "2024-03-05 14:20:00" gives "05 Mar 2024". Text that does not parse is returned as is.
     */
    public static String getOrderDate(String date) {
        Date parsed = parse(date);
        if (parsed == null) {
            return date;
        }
        return new SimpleDateFormat(ORDER_DATE, Locale.US).format(parsed);
    }

    /**
     * Time from startDate to endDate in the given unit (negative when endDate is earlier).
     * Returns Long.MAX_VALUE when either date does not parse.
     */
    public static long getDateDifference(String startDate, String endDate, TimeUnit timeUnit) {
        Date start = parse(startDate);
        Date end = parse(endDate);
        if (start == null || end == null) {
            return Long.MAX_VALUE;
        }
        return timeUnit.convert(end.getTime() - start.getTime(), TimeUnit.MILLISECONDS);
    }

    private static Date parse(String date) {
        if (date == null) {
            return null;
        }
        String text = date.trim();
        String pattern = text.length() > SERVER_DATE.length() ? SERVER_DATE_TIME : SERVER_DATE;
        try {
            return new SimpleDateFormat(pattern, Locale.US).parse(text);
        } catch (ParseException e) {
            return null;
        }
    }
}
