package com.dalrotro.silstone_sales.dalrotro.views;

import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.Context;
import android.widget.DatePicker;
import android.widget.TimePicker;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

/**
 * Wraps one DatePickerDialog and one TimePickerDialog. Both report through the single listener
 * field, so the listener passed in the most recent initialize or open call receives both date and
 * time callbacks.
 */
public class CustomDateTimePicker {
    /**
     * Datepicker and Timepicker Dialog Interface and their defined abstract methods
     */
    public interface OnDateTimeSelectedListener {
        /**
         * months is 1-based here: the picker's 0-based month plus one. selectedDate is dd-MM-yyyy,
         * and id is the value given to initializeDatePicker.
         */
        void onDateSet(int years, int months, int date, String selectedDate, int id);

        /**
         * hours is on the 12-hour clock. For 13:05 the arguments are 1, 5, "PM" and "01:05 PM".
         */
        void onTimeSet12hrs(int hours, int minutes, String AM_PM, String time, int id);

        void onTimeSet24hrs(int hours, int minutes, String time, int id);
    }

    private DatePickerDialog datePickerDialog;
    private TimePickerDialog timePickerDialog;
    private OnDateTimeSelectedListener onDateSetListener;
    private boolean isDateShown = true;

    /**
     * These ids are echoed back to the listener so one listener can tell several pickers apart.
     */
    private int mDateId, mTimeId;

    /**
     * These mirror the limits set on the dialog. onDateSet checks the chosen day against them
     * again before reporting it.
     */
    private boolean mIsMinDateSet = false, mIsMaxDateSet = false;
    private long mMinDateValue, mMaxDateValue;


    /**
     * This opens a date picker dialog without any min or max date constraint
     */
    public void openNoConstraintDatePicker(Context context, OnDateTimeSelectedListener clickListener) {
        // This leaves mDateId as an earlier initializeDatePicker call left it, and clears the
        // bound flags.
        onDateSetListener = clickListener;
        mIsMinDateSet = false;
        mIsMaxDateSet = false;
        Calendar mcurrentDate = Calendar.getInstance();
        int mMonth = mcurrentDate.get(Calendar.MONTH);
        int mDay = mcurrentDate.get(Calendar.DAY_OF_MONTH);
        int mYear = mcurrentDate.get(Calendar.YEAR);

        datePickerDialog = new DatePickerDialog(context, new DateTime(), mYear, mMonth, mDay);
        datePickerDialog.setTitle("Set Date");
        datePickerDialog.setCancelable(false);
        datePickerDialog.show();
    }

    /**
     * This is to initialize whether to use dialog DatePickerDialog
     *
     * @param context       Activity Context
     * @param clickListener Activity implementation of {@link OnDateTimeSelectedListener}
     */
    public void initializeDatePicker(Context context, OnDateTimeSelectedListener clickListener, int id) {
        mDateId = id;
        onDateSetListener = clickListener;

        // Reset so that bounds from a previous dialog on this instance cannot filter callbacks of
        // the new one.
        mIsMinDateSet = false;
        mIsMaxDateSet = false;
        mMaxDateValue = mMinDateValue = 0;

        Calendar mcurrentDate = Calendar.getInstance();
        int mMonth = mcurrentDate.get(Calendar.MONTH);
        int mDay = mcurrentDate.get(Calendar.DAY_OF_MONTH);
        int mYear = mcurrentDate.get(Calendar.YEAR);

        // This must run before any setMin or setMax call, because those methods use
        // datePickerDialog directly.
        datePickerDialog = new DatePickerDialog(context, new DateTime(), mYear, mMonth, mDay);
        datePickerDialog.setTitle("Set Date");
        datePickerDialog.setCancelable(false);
    }

    /**
     * This is to initialize whether to use dialog timepickerDialog
     *
     * @param context       Activity Context
     * @param clickListener Activity implementation of {@link OnDateTimeSelectedListener}
     */
    public void initializeTimePicker(Context context, boolean is24HrsView, OnDateTimeSelectedListener clickListener, int id) {
        onDateSetListener = clickListener;
        mTimeId = id;

        Calendar mcurrentDate = Calendar.getInstance();
        int mHours = mcurrentDate.get(Calendar.HOUR_OF_DAY);
        int mMinutes = mcurrentDate.get(Calendar.MINUTE);

        // is24HrsView only changes how the dialog looks. onTimeSet always sends both the 24-hour
        // and the 12-hour callback.
        timePickerDialog = new TimePickerDialog(context, new DateTime(), mHours, mMinutes, is24HrsView);
        timePickerDialog.setTitle("Set Time");
        timePickerDialog.setCancelable(false);
    }


    /**
     * This is to start picking date with constraint to today's date - 1 sec
     */
    public void setMinDateAsToday() {
        //This subtracts one second from the current time
        datePickerDialog.getDatePicker().setMinDate(System.currentTimeMillis() - 1000);
        // currentTimeMillis is read twice, so the stored value can differ from the dialog's by a
        // few milliseconds. The validators compare whole days only.
        mIsMinDateSet = true;
        mMinDateValue = System.currentTimeMillis() - 1000;
    }

    /**
     * This is to start picking date with constraint to specific time stamp
     *
     * @param minDate
     */
    public void setMinDate(long minDate) {
        //This adds one second to the given time stamp
        datePickerDialog.getDatePicker().setMinDate(minDate + 1000);
        mIsMinDateSet = true;
        // The stored bound is minDate + 1000. A minDate within the last second of a day therefore
        // moves the bound to the next day, for example 23:59:59.500 becomes 00:00:00.500.
        mMinDateValue = minDate + 1000;
    }

    /**
     * This is to set max date limit with constraint to specific time stamp
     *
     * @param maxDate
     */
    public void setMaxDate(long maxDate) {
        //This adds one second to the given time stamp
        datePickerDialog.getDatePicker().setMaxDate(maxDate + 1000);
        mIsMaxDateSet = true;
        mMaxDateValue = maxDate + 1000;
    }

    /**
     * This is to set maximum date constraint as today
     */
    public void setMaxDateAsToday() {
        //This adds one second to the current time
        datePickerDialog.getDatePicker().setMaxDate(System.currentTimeMillis() + 1000);
        mIsMaxDateSet = true;
        mMaxDateValue = System.currentTimeMillis() + 1000;
    }


    /**
     * This is to get maximum limit in no of years from today's date
     *
     * @param years
     * @param isAfterFromNow
     */
    public void setMaxDateInPlusMinusYears(long years, boolean isAfterFromNow) {
        /*
         * Besides years * 365 days, one extra day per year is added (or 20 days for up to ten years).
         */
        if (!isAfterFromNow) {
            if (years > 10) {
                // years is long, so the products stay long. The day term (1000 * 60 * 60 * 24 =
                // 86,400,000) and 20 times it (1,728,000,000) both fit in int. Worked examples:
                // years = 2 gives 730 + 20 = 750 days back, years = 10 gives 3670 days, and years
                // = 15 gives 5475 + 15 = 5490 days.
                datePickerDialog.getDatePicker().setMaxDate((System.currentTimeMillis() - (years * 365 * 24 * 3600 * 1000)) - (years * (1000 * 60 * 60 * 24)));
                mIsMaxDateSet = true;
                mMaxDateValue = System.currentTimeMillis() - (years * 365 * 24 * 3600 * 1000) - (years * (1000 * 60 * 60 * 24));
            } else {
                datePickerDialog.getDatePicker().setMaxDate((System.currentTimeMillis() - (years * 365 * 24 * 3600 * 1000)) - (20 * (1000 * 60 * 60 * 24)));
                mIsMaxDateSet = true;
                mMaxDateValue = System.currentTimeMillis() - (years * 365 * 24 * 3600 * 1000) - (20 * (1000 * 60 * 60 * 24));
            }
        } else {
            if (years > 10) {
                datePickerDialog.getDatePicker().setMaxDate((System.currentTimeMillis() + (years * 365 * 24 * 3600 * 1000)) + (years * (1000 * 60 * 60 * 24)));
                mIsMaxDateSet = true;
                mMaxDateValue = System.currentTimeMillis() + (years * 365 * 24 * 3600 * 1000) + (years * (1000 * 60 * 60 * 24));
            } else {
                datePickerDialog.getDatePicker().setMaxDate((System.currentTimeMillis() + (years * 365 * 24 * 3600 * 1000)) + (20 * (1000 * 60 * 60 * 24)));
                mIsMaxDateSet = true;
                mMaxDateValue = System.currentTimeMillis() + (years * 365 * 24 * 3600 * 1000) + (20 * (1000 * 60 * 60 * 24));
            }
        }
    }

    /**
     * This is to show Date Picker
     */
    public void showDatePicker() {
        datePickerDialog.show();
    }

    /**
     * This is to show Time Picker
     */
    public void showTimePicker() {
        timePickerDialog.show();
    }

    /**
     * This is to get minimum limit in no of years from today's date
     *
     * @param years          no of years to show
     * @param isAfterFromNow is showing form current date before or after
     */
    public void setMinDateInPlusMinusYears(long years, boolean isAfterFromNow) {
        /*
         * Besides years * 365 days, one extra day per year is added (or 20 days for up to ten years).
         */
        if (!isAfterFromNow) {
            if (years > 10) {
                // Same arithmetic as setMaxDateInPlusMinusYears, applied to the minimum bound.
                datePickerDialog.getDatePicker().setMinDate((System.currentTimeMillis() - (years * 365 * 24 * 3600 * 1000)) - (years * (1000 * 60 * 60 * 24)));
                mIsMinDateSet = true;
                mMinDateValue = System.currentTimeMillis() - (years * 365 * 24 * 3600 * 1000) - (years * (1000 * 60 * 60 * 24));
            } else {
                datePickerDialog.getDatePicker().setMinDate((System.currentTimeMillis() - (years * 365 * 24 * 3600 * 1000)) - (20 * (1000 * 60 * 60 * 24)));
                mIsMinDateSet = true;
                mMinDateValue = System.currentTimeMillis() - (years * 365 * 24 * 3600 * 1000) - (20 * (1000 * 60 * 60 * 24));
            }
        } else {
            if (years > 10) {
                datePickerDialog.getDatePicker().setMinDate((System.currentTimeMillis() + (years * 365 * 24 * 3600 * 1000)) + (years * (1000 * 60 * 60 * 24)));
                mIsMinDateSet = true;
                mMinDateValue = System.currentTimeMillis() + (years * 365 * 24 * 3600 * 1000) + (years * (1000 * 60 * 60 * 24));
            } else {
                datePickerDialog.getDatePicker().setMinDate((System.currentTimeMillis() + (years * 365 * 24 * 3600 * 1000)) + (20 * (1000 * 60 * 60 * 24)));
                mIsMinDateSet = true;
                mMinDateValue = System.currentTimeMillis() + (years * 365 * 24 * 3600 * 1000) + (20 * (1000 * 60 * 60 * 24));
            }
        }
    }

    /**
     * This is to set the minimum before or after from current date in months
     *
     * @param months         no of months
     * @param isAfterFromNow is showing form current date before or after
     */
    public void setMinDateInPlusMinusMonths(long months, boolean isAfterFromNow) {
        // Multiplying before dividing truncates only once, on the total. For months = 1:
        // 31,556,952 / 12 = 2,629,746 s, which is 2,629,746,000 ms (about 30.44 days).
        long time = months * 31556952L / 12L * 1000L;
        /*
         * This is total seconds in a month as per month means (31556952 / 12)
         */
        if (!isAfterFromNow) {
            datePickerDialog.getDatePicker().setMinDate(System.currentTimeMillis() - time);
            mIsMinDateSet = true;
            mMinDateValue = System.currentTimeMillis() - time;
        } else {
            datePickerDialog.getDatePicker().setMinDate(System.currentTimeMillis() + time);
            mIsMinDateSet = true;
            mMinDateValue = System.currentTimeMillis() + time;
        }
    }

    /**
     * clear() leaves only the hour and minute set. For example, h = 0 and min = 0 give "12:00 AM".
     * onTimeSet splits this exact "hh:mm a" shape, so changing the pattern breaks that parsing.
     */
    private String convert24hrTo12hr(int h, int min) {
        Calendar c = Calendar.getInstance();
        c.clear();
        c.set(Calendar.HOUR_OF_DAY, h);
        c.set(Calendar.MINUTE, min);
        c.set(Calendar.SECOND, 0);
        SimpleDateFormat sdf = new SimpleDateFormat("hh:mm a");
        return sdf.format(c.getTime());
    }

    /**
     * <p>
     * This is DateTime Listener which is invoked after user select date time values and pressed ok button
     * </p>
     */
    @SuppressWarnings("SameParameterValue")
    private class DateTime implements TimePickerDialog.OnTimeSetListener, DatePickerDialog.OnDateSetListener {
        @Override
        public void onDateSet(DatePicker view, int years, int months, int date) {
            if (onDateSetListener == null) {
                throw new RuntimeException("Interface OnDateTimeSelectedListener can't be null at this stage.");
            }

            // clear() drops the time of day and the current fields. For example, 2024, month 2,
            // date 5 formats as "05-03-2024".
            Calendar c = Calendar.getInstance();
            c.clear();
            c.set(Calendar.YEAR, years);
            c.set(Calendar.MONTH, months);
            c.set(Calendar.DATE, date);
            SimpleDateFormat sdf = new SimpleDateFormat("dd-MM-yyyy");
            String selectedDate = sdf.format(c.getTime());
            // DatePicker months are 0-based. The validators and the listener expect 1-based
            // months.
            final int month = months + 1;
            // A day is reported only if it passes every bound that is set.
            if (mIsMinDateSet && mIsMaxDateSet) {
                boolean b1 = validateMinDate(mMinDateValue, years, month, date);
                boolean b2 = validateMaxDate(mMaxDateValue, years, month, date);

                if (b2 && b1) {
                    onDateSetListener.onDateSet(years, month, date, selectedDate, mDateId);
                }
            } else if (mIsMinDateSet) {
                boolean b1 = validateMinDate(mMinDateValue, years, month, date);

                if (b1) {
                    onDateSetListener.onDateSet(years, month, date, selectedDate, mDateId);
                }

            } else if (mIsMaxDateSet) {
                boolean b2 = validateMaxDate(mMaxDateValue, years, month, date);

                if (b2) {
                    onDateSetListener.onDateSet(years, month, date, selectedDate, mDateId);
                }
            } else {
                onDateSetListener.onDateSet(years, month, date, selectedDate, mDateId);
            }
        }


        @Override
        public void onTimeSet(TimePicker view, int hourOfDay, int minutes) {
            if (onDateSetListener == null) {
                throw new RuntimeException("Interface OnDateTimeSelectedListener can't be null at this stage.");
            }
            // Single digits are zero-padded, for example 9 and 5 become "09:05". The 24-hour
            // callback fires before the 12-hour one.
            String hours;
            String mins;

            if (hourOfDay < 10)
                hours = "0" + hourOfDay;
            else
                hours = "" + hourOfDay;
            if (minutes < 10)
                mins = "0" + minutes;
            else
                mins = "" + minutes;

            onDateSetListener.onTimeSet24hrs(hourOfDay, minutes, hours + ":" + mins, mTimeId);
            String time = convert24hrTo12hr(hourOfDay, minutes);
            // "01:05 PM" splits into "01" and "05 PM", then into "05" and "PM".
            String[] splitTime = time.split(":");
            String[] splitHours = splitTime[1].split(" ");
            onDateSetListener.onTimeSet12hrs(Integer.valueOf(splitTime[0]), Integer.valueOf(splitHours[0]), splitHours[1], time, mTimeId);
        }
    }


    /**
     * Returns false when the day (with a 1-based month) falls before the calendar day of
     * minTimestamp. The day itself and every later day pass.
     */
    public static boolean validateMinDate(long minTimestamp, int year, int month, int day) {

        SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy");
        String dateServer = sdf.format(new java.util.Date(minTimestamp));

        Date date1;
        int yearServer = 0, monthServer = 0, dateServer1 = 0;
        try {
            // The format and parse round trip keeps only the date in the default time zone, so the
            // time of day never affects the result.
            date1 = sdf.parse(dateServer);

            Calendar calendar = Calendar.getInstance();
            calendar.setTime(date1);
            yearServer = calendar.get(Calendar.YEAR);
            monthServer = calendar.get(Calendar.MONTH);
            monthServer += 1;
            dateServer1 = calendar.get(Calendar.DAY_OF_MONTH);
        } catch (Exception e) {

            e.printStackTrace();
            // Any parse failure accepts the date.
            return true;
        }

        boolean b1;
        // For a bound of 15/03/2024: 14-3-2024 fails, 15-3-2024 passes, 1-1-2023 fails and
        // 1-1-2025 passes.
        if (day < dateServer1 && year == yearServer && month == monthServer) {
            b1 = false;
        } else if (month < monthServer && year == yearServer) {
            b1 = false;
        } else b1 = year >= yearServer;

        return b1;
    }

    /**
     * Mirror of validateMinDate, where minTimestamp holds the upper bound. Days after its calendar
     * day fail and the day itself passes. For a bound of 15/03/2024, 16-3-2024 fails.
     */
    public static boolean validateMaxDate(long minTimestamp, int year, int month, int day) {

        SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy");
        String dateServer = sdf.format(new java.util.Date(minTimestamp));

        Date date1;
        int yearServer = 0, monthServer = 0, dateServer1 = 0;
        try {
            date1 = sdf.parse(dateServer);

            Calendar calendar = Calendar.getInstance();
            calendar.setTime(date1);
            yearServer = calendar.get(Calendar.YEAR);
            monthServer = calendar.get(Calendar.MONTH);
            monthServer += 1;
            dateServer1 = calendar.get(Calendar.DAY_OF_MONTH);
        } catch (Exception e) {

            e.printStackTrace();
            return true;
        }

        boolean b1;
        if (day > dateServer1 && year == yearServer && month == monthServer) {
            b1 = false;
        } else if (month > monthServer && year == yearServer) {
            b1 = false;
        } else b1 = year <= yearServer;

        return b1;
    }
}
