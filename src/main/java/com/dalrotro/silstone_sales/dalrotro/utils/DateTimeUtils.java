/*
 * Formats the current clock and converts date strings between SimpleDateFormat patterns, compares
 * parsed dates, and turns durations or date strings into text or epoch milliseconds. The methods
 * are reached through a lazily created singleton and keep no shared mutable state. Formatters are
 * built inside each call rather than kept in fields. getDateAndTime picks its branch from the
 * integer type constants below. Most branches fall back to the input value, an empty string, false
 * or 0 when parsing fails, printing the stack trace instead of throwing.
 */
package com.dalrotro.silstone_sales.dalrotro.utils;

import android.text.TextUtils;

import java.text.Format;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

public final class DateTimeUtils {

    private String TAG = DateTimeUtils.class.getSimpleName();

    private static DateTimeUtils instance;

    private DateTimeUtils() {
        // empty private constructor to prevent instantiation
    }

    /**
     * Synchronized so that two threads calling this first cannot each create and keep their own
     * instance.
     */
    public static synchronized DateTimeUtils getInstance() {
        if ( instance == null ) {
            instance = new DateTimeUtils();
        }
        return instance;
    }

    /**
     * Type codes for getDateAndTime, each selecting one branch there; a type outside 0 to 9
     * matches no branch and yields an empty string.
     */
    public static final int CURRENT_DATE_TIME = 0;
    public static final int CURRENT_DATE = 1;
    public static final int CURRENT_TIME = 2;
    public static final int ONLY_DATE = 3;
    public static final int ONLY_TIME = 4;
    public static final int ONLY_DATE_NORWEGIAN = 5;
    public static final int DATE_TIME_NORWEGIAN = 6 ;
    public static final int T_TYPE_ONLY_DATE = 7 ;
    public static final int T_TYPE__DATE_AND_TIME  = 8 ;
    public static final int TICKS  = 9 ;

    private static final long HALF_SECONDS = 15000L;
    private static final long ONE_SECOND = 1000L;
    private static final long ONE_MINUTE = ONE_SECOND * 60L;
    private static final long ONE_HOUR = ONE_MINUTE * 60L;
    private static final long ONE_DAY = ONE_HOUR * 24L;
    private static final long MINUTES = 60;
    private static final long HOURS = 24;
    /**
     * The T and Z are quoted, so they are matched as literal characters and the Z is not read as a
     * time zone offset.
     */
    public static final String FORMAT = "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'";
    public static final String DATETIME_FORMAT = "yyyy-MM-dd HH:mm:ss" ;


    /**
     * Formats a duration, not a clock time. Each field is the total in that unit minus what the
     * larger unit already covers, e.g. 3,723,000 ms gives 1 h, 62 − 60 = 2 min and 3723 − 3720 = 3
     * s, so "01:02:03". Milliseconds are dropped and hours are not wrapped, so 90,000,000 ms gives
     * "25:00:00".
     */
    public String convertMilliSecondsTo12HourFormat(long milliseconds) {
        String resultTime = String.format("%02d:%02d:%02d", TimeUnit.MILLISECONDS.toHours(milliseconds),
                TimeUnit.MILLISECONDS.toMinutes(milliseconds) - TimeUnit.HOURS.toMinutes(TimeUnit.MILLISECONDS.toHours(milliseconds)),
                TimeUnit.MILLISECONDS.toSeconds(milliseconds) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(milliseconds)));
        if (resultTime != null && !TextUtils.isEmpty(resultTime)) {
            return resultTime;
        }
        return "";
    }

    public String getCurrentDateTime(String format) {
        if (TextUtils.isEmpty(format)) {
            // HH is the 24-hour clock (00-23), so 01:00 and 13:00 print differently.
            format = "yyyy-MM-dd HH:mm:ss";
        }
        // Locale.ENGLISH keeps month and day names in English whatever the device locale, while
        // the time zone is the device default.
        SimpleDateFormat dateFormat =
                new SimpleDateFormat(format, Locale.ENGLISH);
        return dateFormat.format(new Date());
    }


    /**
     * An empty or null value returns an empty string for every type, including the CURRENT_*
     * types, which otherwise ignore value, so callers must still pass a non-empty value for those.
     */
    public String getDateAndTime(int type, String value, String inputfomat, String outputformat) {
        if (ValidationsUtils.getInstance().isEmptyOrNull(value)) {
            return "";
        }
        String s = "";
        if (type == CURRENT_DATE) {
            if (TextUtils.isEmpty(outputformat)) {
                outputformat = "dd.MM.yyyy";
            }
            SimpleDateFormat dateFormat =
                    new SimpleDateFormat(outputformat, Locale.ENGLISH);
            String currentDateTimeString = dateFormat.format(new Date());
            s = currentDateTimeString;
        }
        if (type == CURRENT_TIME) {
            if (TextUtils.isEmpty(outputformat)) {
                // hh is the 12-hour clock without an AM/PM marker, so 13:05:00 and 01:05:00 print
                // the same.
                outputformat = "hh:mm:ss";
            }
            SimpleDateFormat dateFormat =
                    new SimpleDateFormat(outputformat, Locale.ENGLISH);
            String currentDateTimeString = dateFormat.format(new Date());
            s = currentDateTimeString;
        }
        if (type == CURRENT_DATE_TIME) {
            if (TextUtils.isEmpty(outputformat)) {
                outputformat = "dd.MM.yyyy hh:mm:ss";
            }
            SimpleDateFormat dateFormat =
                    new SimpleDateFormat(outputformat, Locale.ENGLISH);
            String currentDateTimeString = dateFormat.format(new Date());
            s = currentDateTimeString;
        }
        if (type == ONLY_DATE) {
            // No locale is given here, so month and day names in inputfomat and outputformat
            // follow the device default locale; if parsing fails, the original value is returned
            // unchanged.
            SimpleDateFormat sdf1 = new SimpleDateFormat(inputfomat);
            String result = value;
            try {
                Date date = sdf1.parse(value);
                if (TextUtils.isEmpty(outputformat)) {
                    outputformat = "dd.MM.yyyy";
                }
                SimpleDateFormat sdf = new SimpleDateFormat(outputformat);
                result = sdf.format(date);
            } catch (ParseException e) {
                e.printStackTrace();
            }
            s = result;
        }

        if (type == ONLY_TIME) {
            SimpleDateFormat sdf1 = new SimpleDateFormat(inputfomat);
            String result = value;
            try {
                Date date = sdf1.parse(value);
                if (TextUtils.isEmpty(outputformat)) {
                    // With this default, 14:30 prints as "02:30 PM" in an English locale.
                    outputformat = "hh:mm a";
                }
                SimpleDateFormat sdf = new SimpleDateFormat(outputformat);
                result = sdf.format(date);
            } catch (ParseException e) {
                e.printStackTrace();
            }
            s = result;
        }
        if (type == ONLY_DATE_NORWEGIAN) {
            SimpleDateFormat sdf1 = new SimpleDateFormat(inputfomat);
            String result = value;
            try {
                Date date = sdf1.parse(value);
                // The output pattern is fixed here, so any outputformat passed in is ignored.
                SimpleDateFormat sdf = new SimpleDateFormat("dd.MM.yyyy");
                result = sdf.format(date);
            } catch (ParseException e) {
                e.printStackTrace();
            }
            s = result;
        }
        if (type == DATE_TIME_NORWEGIAN) {
            SimpleDateFormat sdf1 = new SimpleDateFormat(inputfomat);
            String result = value;
            try {
                Date date = sdf1.parse(value);
                SimpleDateFormat sdf = new SimpleDateFormat("dd.MM.yyyy hh:mm a");
                result = sdf.format(date);
            } catch (ParseException e) {
                e.printStackTrace();
            }
            s = result;
        }
        // The text before "T" is parsed with inputfomat and the text after it with HH:mm:ss.
        // Trailing text after the seconds, such as milliseconds or a Z, is ignored because
        // DateFormat.parse stops where the pattern ends. A time half of "14:30:00.000" becomes
        // "02:30 PM", and T_TYPE__DATE_AND_TIME joins date and time with a tab. Unlike the
        // branches above, a parse failure yields an empty string.
        if (type == T_TYPE_ONLY_DATE || type == T_TYPE__DATE_AND_TIME) {
            SimpleDateFormat sdf1 = new SimpleDateFormat(inputfomat);
            SimpleDateFormat timeFormatter = new SimpleDateFormat("HH:mm:ss");
            String  result =  "";

            String date = "";
            String timeIn = "";
            try {

                // The value must contain "T". Without it, index 1 throws
                // ArrayIndexOutOfBoundsException, which the ParseException catch does not handle.
                // The date half is parsed with inputfomat, and the time half with HH:mm:ss.
                Date date_ = sdf1.parse(value.split("T")[0]);
                Date time_ = timeFormatter.parse(value.split("T")[1]);

                if (TextUtils.isEmpty(outputformat)) {
                    outputformat = "dd.MM.yyyy";
                }
                SimpleDateFormat sdf = new SimpleDateFormat(outputformat);
                SimpleDateFormat timeformatter = new SimpleDateFormat("hh:mm a");
                date = sdf.format(date_);
                timeIn = timeformatter.format(time_);
                if(type == T_TYPE__DATE_AND_TIME) {
                    result = date + "\t" + timeIn ;
                } else {
                    result = date ;
                }
            } catch (ParseException e) {
                e.printStackTrace();
            }
            s = result;
        }

        if (type == TICKS) {
            // Drops the first 6 and the last 7 characters and reads what remains as epoch
            // milliseconds. A value shorter than 13 characters throws
            // StringIndexOutOfBoundsException, and a non-numeric middle throws
            // NumberFormatException; neither is caught here.
            String date = value.substring(6, value.length() - 7);
            long dateTime = Long.parseLong(date);
            String s2= "";
            if (TextUtils.isEmpty(outputformat)) {
               s2=  "dd.MM.yyyy hh:mm a";
            } else {
                s2 = outputformat;
            }
            Format formatter = new SimpleDateFormat(s2);
            // Calendar.getInstance uses the device time zone, so the same tick count can print as
            // a different hour on devices in other zones.
            Calendar calendar = Calendar.getInstance();
            calendar.setTimeInMillis(dateTime);
            String result = formatter.format(calendar.getTime());
            s = result ;
        }
        return s;
    }

    /**
     * Returns true only when date1 is strictly before date2. Equal or later dates, a null argument
     * or an unparsable string all give false.
     */
    public boolean compareDates(String date1, String date2, String format) {
        boolean isValid = false;
        SimpleDateFormat sdf = new SimpleDateFormat(format);
        if (date1 == null || date2 == null) {
            return isValid;
        }
        try {
            if (sdf.parse(date1).compareTo(sdf.parse(date2)) < 0) {
                isValid = true;
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return isValid;
    }

    /**
     * Compares the parsed instants to the millisecond. Only fields in the pattern are read, so two
     * strings that differ only after the pattern's last field count as equal.
     */
    public boolean  areDatesEqual(String date1, String date2, String format) {

        boolean isEqual = false;
        SimpleDateFormat sdf = new SimpleDateFormat(format);
        if (date1 == null || date2 == null) {
            return isEqual;
        }
        try {
            if (sdf.parse(date1).compareTo(sdf.parse(date2)) == 0) {
                isEqual = true;
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return isEqual;
    }




/**
 * For a date-only pattern the result is local midnight of that day in epoch milliseconds. A parse
 * failure returns 0, which callers cannot tell apart from the epoch start itself.
 */
public long convertDateToLong(String date, String formate) {
    long output = 0;
    try {
        if (TextUtils.isEmpty(formate)) {
            formate = "dd/MM/yyyy";
        }
        SimpleDateFormat sdf = new SimpleDateFormat(formate);
        Date mDate = sdf.parse(date);
        output = mDate.getTime() ;
    } catch (ParseException e) {
        e.printStackTrace();
    }
    return output ;
}
}
