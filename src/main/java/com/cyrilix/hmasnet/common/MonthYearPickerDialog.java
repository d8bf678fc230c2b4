/*
 * Shows a dialog that cannot be cancelled, with month, day and year NumberPickers, and reports the
 * chosen date through a DatePickerDialog.OnDateSetListener when Apply is tapped. newInstance packs
 * optional starting values into the fragment arguments, onCreate unpacks them, and onCreateDialog
 * builds the pickers from them or, for -1, from today's Calendar values. The day picker's upper
 * limit is shared state in daysOfMonth. The month listener rewrites it, and for February the year
 * listener does too, via isLeapYear. setListener must be called before Apply is tapped, since the
 * listener is invoked without a null check.
 */
package com.cyrilix.hmasnet.common;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.cyrilix.hmasnet.R;

import java.util.Calendar;

public class MonthYearPickerDialog extends DialogFragment {

    /**
     * Argument keys written by newInstance and read back in onCreate; both sides must use the same
     * three strings.
     */
    public static final String MONTH_KEY = "monthValue";
    public static final String DAY_KEY = "dayValue";
    public static final String YEAR_KEY = "yearValue";

    private DatePickerDialog.OnDateSetListener listener;
    private NumberPicker monthPicker,dayPicker;
    private NumberPicker yearPicker;
    /**
     * Current upper limit of the day picker, shared by the month listener and the year listener.
     */
    private int daysOfMonth=31;
    /**
     * Captured when the fragment is created; it supplies the default month and day and the last
     * selectable year.
     */
    private Calendar cal = Calendar.getInstance();
    /**
     * -1 means no starting value was supplied, and onCreateDialog then falls back to cal for that
     * part.
     */
    int monthVal=-1,dayVal=-1,yearVal=-1;
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        if(bundle != null){
            // A key missing from the bundle also yields -1, so it behaves exactly like an explicit
            // -1.
            monthVal = bundle.getInt(MONTH_KEY, -1);
            dayVal=bundle.getInt(DAY_KEY, -1);
            yearVal=bundle.getInt(YEAR_KEY, -1);
        }
    }

    /**
     * month is expected in the picker's 1 to 12 range, not Calendar's 0-based months; pass -1 for
     * any part that should default to today.
     */
    public static MonthYearPickerDialog newInstance(int month,int day,int year){
        MonthYearPickerDialog dialog = new MonthYearPickerDialog();
        Bundle bundle = new Bundle();
        bundle.putInt(MONTH_KEY, month);
        bundle.putInt(DAY_KEY, day);
        bundle.putInt(YEAR_KEY, year);
        dialog.setArguments(bundle);
        return dialog;
    }

    public void setListener(DatePickerDialog.OnDateSetListener listener) {
        this.listener = listener;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        Dialog dialog = new Dialog(getActivity());
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // With cancelling disabled, back presses and outside taps leave the dialog open, and the
        // Cancel layout's dismiss is what closes it here.
        dialog.setCancelable(false);
        dialog.setContentView(R.layout.custom_dialog_calender);

        LinearLayout img_close=dialog.findViewById(R.id.layoutCancel);
        LinearLayout img_save=dialog.findViewById(R.id.layoutApply);
        monthPicker   = dialog.findViewById(R.id.picker_month);
        yearPicker   = dialog.findViewById(R.id.picker_year);
        dayPicker=dialog.findViewById(R.id.picker_day);
        LinearLayout img_CancelBtn=dialog.findViewById(R.id.layoutCancel);
        LinearLayout img_ApplyBtn=dialog.findViewById(R.id.layoutApply);

        monthPicker.setMinValue(1);
        monthPicker.setMaxValue(12);
        // Calendar.MONTH is 0-based, hence the +1 to match the picker's 1 to 12 range.
        if(monthVal!=-1)
            monthPicker.setValue(monthVal);
        else monthPicker.setValue(cal.get(Calendar.MONTH) + 1);
        // Twelve labels, one for each picker value from 1 to 12 in order.
        monthPicker.setDisplayedValues(new String[] {"Jan","Feb","Mar","Apr","May","June","July","Aug","Sep","Oct","Nov","Dec"});
        dayPicker.setMinValue(1);
        // daysOfMonth starts at 31; once the year picker is set up below it becomes the opening
        // month's length, and the listeners change it when the month or year picker is moved.
        dayPicker.setMaxValue(daysOfMonth);
        if(dayVal!=-1)
            dayPicker.setValue(dayVal);
        else  dayPicker.setValue(cal.get(Calendar.DATE));
        NumberPicker.OnValueChangeListener monthListener = new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal){
                // February's length depends on the year currently shown. While the placeholder
                // 1899 is selected, isLeapYear(1899) is false, so February gets 28 days.
                switch (newVal){
                    case 2:
                        daysOfMonth = isLeapYear(yearPicker.getValue()) ? 29 : 28;
                        dayPicker.setMaxValue(daysOfMonth);
                        break;
                    case 1:
                    case 3:
                    case 5:
                    case 7:
                    case 8:
                    case 10:
                    case 12:
                        daysOfMonth = 31;
                        dayPicker.setMaxValue(daysOfMonth);
                        break;
                    case 4:
                    case 6:
                    case 9:
                    case 11:
                        daysOfMonth=30;
                        dayPicker.setMaxValue(daysOfMonth);
                        break;
                }
            }
        };
        monthPicker.setOnValueChangedListener(monthListener);
        int calanderYear = cal.get(Calendar.YEAR);
        // One entry per year from 1899 through the current year inclusive: for a current year Y
        // that is Y - 1898 labels, matching the picker's Y - 1899 + 1 values.
        int totlayear=calanderYear-1898;
        String[] year=new String[totlayear];

        // The first entry (1899) is shown as a placeholder
        int labelYear=1899;
        // Index i labels the value 1899 + i, and every label after the first carries a leading
        // space.
        for (int i=0;i<year.length; i++,labelYear++) {
            if(i==0){
                year[i]= "---";
            }else
            year[i]=" "+labelYear;
        }

        Log.i("", "onCreateDialog: "+year.length);



        // The picker's values are real years; only the displayed text comes from the label array.
        yearPicker.setMinValue(1899);
        yearPicker.setMaxValue(calanderYear);
        yearPicker.setDisplayedValues(year);
        // The opening month gets its day limit from the month listener; a larger day is pulled down.
        monthListener.onValueChange(monthPicker, monthPicker.getValue(), monthPicker.getValue());
        yearPicker.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                try {
                    final int year =picker.getValue();
                    // Only February depends on the year, so every other month keeps its limit when
                    // the year changes.
                    if (monthPicker.getValue() == 2){
                        daysOfMonth = isLeapYear(year) ? 29 : 28;
                        dayPicker.setMaxValue(daysOfMonth);
                    }
                }catch (Exception e){
                    e.printStackTrace();
                }

            }
        });



        img_save.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int year = yearPicker.getValue();
                // The placeholder year 1899 is never reported; the listener receives 1904 in its
                // place.
                if (year==1899){
                    year=1904;
                }
                // No DatePicker exists here, so the view argument is null, and the month is passed
                // as the picker holds it, 1 to 12.
                listener.onDateSet(null,year ,monthPicker.getValue(), dayPicker.getValue());

            }
        });
        img_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Cancel closes only this dialog; the hosting form and what it holds stay.
                dialog.dismiss();
            }
        });


        return dialog;
    }

    /**
     * Sets the year on a fresh Calendar and treats an actual year length above 365 days, that is
     * 366, as a leap year.
     */
    public static boolean isLeapYear(int year) {
        final Calendar cal = Calendar.getInstance(); // locale-specific
        cal.set(Calendar.YEAR, year);
        return cal.getActualMaximum(Calendar.DAY_OF_YEAR) > 365;
    }

    /**
     * Tracing 1900: it is divisible by 4, not by 400, but by 100, so the result is false; 2000 is
     * divisible by 400, so it is true.
     */
    public static boolean isLeapYear2(int year){
        // In the Gregorian calendar, leap years occur in every year that is evenly divisible by 4,
        // unless the year is a centurial year that is not evenly divisible by 400.
        // This one liner returns "True" if a leap year is found, or "False" if no leap year is found.

        return ( year % 4 == 0 )?
                ((year % 400 == 0 )? true : (year %100 == 0 )?false :true)   : false;
    }

}
