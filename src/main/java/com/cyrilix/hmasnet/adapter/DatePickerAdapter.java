/*
 * Shows a strip of 365 day cells starting today, each with day of month, month and weekday, and
 * reports a tapped day to an OnClickDatePicker. Every bind works out its date from the current
 * time plus the position, so the only stored state is selectedPos, which decides which cell gets
 * the selected background.
 */
package com.cyrilix.hmasnet.adapter;

import android.graphics.Color;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.cyrilix.hmasnet.R;
import com.cyrilix.hmasnet.interfaces.OnClickDatePicker;

import java.text.SimpleDateFormat;
import java.util.Calendar;

public class DatePickerAdapter extends RecyclerView.Adapter<DatePickerAdapter.DatePickerItem> {

    /**
     * -1 means no cell is selected, since positions start at 0.
     */
    private int selectedPos = -1;
    private OnClickDatePicker onClickDatePicker;


    public DatePickerAdapter(OnClickDatePicker onClickDatePicker) {
        this.onClickDatePicker=onClickDatePicker;
    }

    @Override
    public DatePickerItem onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.date_picker_item, parent, false);
        return new DatePickerItem(v);
    }

    @Override
    public void onBindViewHolder(DatePickerItem holder, final int position) {
        // Position 0 is today and 364 is 364 days later; the time of day stays the current one,
        // and Calendar.add rolls month and year over.
        Calendar calendar= Calendar.getInstance();
        // The weekday sits in square brackets, the month abbreviation in parentheses and the day
        // of month in braces; these characters are not pattern letters, so they come out literally
        // and mark where each part starts and ends for the substring calls below.
        SimpleDateFormat dateFormat = new SimpleDateFormat("[EEE] (MMM) {dd} :yyyy;");

        calendar.add(Calendar.DATE, position);
        final String date = dateFormat.format(calendar.getTime());
        // A new Calendar is made on each bind, so the one handed to the click callback belongs to
        // this cell alone.
        final Calendar calendar1=calendar;
        Log.d(DatePickerAdapter.class.getName(), "DatePicker: " + date);
        holder.dateTextView.setText(date.substring(date.indexOf("{")+1,date.indexOf("}")));
        holder.monthTextView.setText(date.substring(date.indexOf("(")+1,date.indexOf(")")));
        holder.dayTextView.setText(date.substring(date.indexOf("[")+1,date.indexOf("]")));

        // Both branches set colour and background because a recycled cell may still carry the
        // other state.
        if(selectedPos==position){

            holder.dateTextView.setTextColor(Color.BLACK);
            holder.dateLay.setBackground(ContextCompat.getDrawable(holder.datePickerLay.getContext(), R.drawable.bg_date_picker_select));
        }else {
            holder.dateTextView.setTextColor(Color.WHITE);
            holder.dateLay.setBackground(ContextCompat.getDrawable(holder.datePickerLay.getContext(),R.drawable.bg_date_picker_unselect));
        }

        holder.datePickerLay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Records the tapped position for later binds, then passes the full bracketed
                // string and this cell's Calendar to the callback.
                selectedPos=position;

                onClickDatePicker.OnClick(date, calendar1);

            }
        });
    }

    @Override
    public int getItemCount() {
        // The count is fixed, with no backing list, so the strip always spans today plus the next
        // 364 days.
        return 365;
    }

    public class DatePickerItem extends RecyclerView.ViewHolder {

        public TextView dateTextView, dayTextView, monthTextView;
        public LinearLayout dateLay;

        public ConstraintLayout datePickerLay;
        public DatePickerItem(View itemView) {
            super(itemView);

            dateTextView = itemView.findViewById(R.id.date_picker_date);
            monthTextView = itemView.findViewById(R.id.date_picker_month);
            dayTextView = itemView.findViewById(R.id.date_picker_day);
            datePickerLay = itemView.findViewById(R.id.date_picker_lay);
            dateLay = itemView.findViewById(R.id.date_picker_date_lay);
        }
    }
}
