/*
 * Shows a day's time slots as RecyclerView rows and lets the user pick one of them. Each bind
 * highlights the slot at selected_position, then greys out slots listed in bookedTimeArray. When
 * selectedDate is today, it also greys out slots earlier than the current time, and every other
 * slot gets a click listener. Tapping an unpicked slot stores its position, redraws all rows and
 * passes the slot's trimmed text to OnClickTimeSlot. Tapping the picked slot clears the choice
 * without a callback. Times are compared by time of day only.
 */
package com.cyrilix.hmasnet.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.cyrilix.hmasnet.R;
import com.cyrilix.hmasnet.interfaces.OnClickTimeSlot;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

public class TimeSlotAdapter extends RecyclerView.Adapter<TimeSlotAdapter.ItemViewHolder> {

    private Context mContext;
    private ArrayList<String> totalTimeArray;
    private ArrayList<String> bookedTimeArray;
    private OnClickTimeSlot mOnClickTimeSlot;
    private String selectedDate;
    private int currentPosition = -1;
    private int previousPosition = -1;
    Date mDatee,mDate;
    /**
     * Both values are parsed from "HH:mm:ss" text, so they share the same base day and compare
     * only hours, minutes and seconds. They are fields, so each bind starts from the previous
     * row's values.
     */
    long nowMillis,slotMillis;
    /**
     * Index of the picked slot, or -1 for none; at most one slot is picked at a time.
     */
    private int selected_position = -1;
    public int selectedIndexPath;
    private ArrayList<Integer> timeSlotinSeconds=new ArrayList <Integer> (  );

    public TimeSlotAdapter( Context mContext, ArrayList<String> totalTimeArray, ArrayList<String> bookedTimeArray, OnClickTimeSlot mOnClickTimeSlot, String selectedDate ) {
        this.mContext=mContext;
        this.totalTimeArray=totalTimeArray;
        this.bookedTimeArray=bookedTimeArray;
        this.mOnClickTimeSlot=mOnClickTimeSlot;
        this.selectedDate=selectedDate;
    }

    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view= LayoutInflater.from( parent.getContext() ).inflate( R.layout.list_item_time_slot,parent,false );
        return new ItemViewHolder( view );
    }

    @Override
    public void onBindViewHolder(final ItemViewHolder holder, final int position) {

        holder.currentPos = position;

        String totaltime = totalTimeArray.get( position );
        holder.mTxtTimeSlot.setText( totaltime );

        if (selected_position == position)
        {
            holder.mTxtTimeSlot.setBackground( ContextCompat.getDrawable( mContext, R.drawable.rounded_full_green ) );
            holder.mTxtTimeSlot.setTextColor( ContextCompat.getColor( mContext, R.color.white ) );
        } else {
            holder.mTxtTimeSlot.setBackground( ContextCompat.getDrawable( mContext, R.drawable.white_bg ) );
            holder.mTxtTimeSlot.setTextColor( ContextCompat.getColor( mContext, R.color.black ) );
        }

        // The current time is formatted to HH:mm:ss and parsed back, which drops the date. For
        // example, at 10:15:00 nowMillis holds 10:15:00 on the formatter's base day.
        Date now=new Date( new Date().getTime() );
        SimpleDateFormat format =new SimpleDateFormat( "HH:mm:ss" );
        String nowTime=format.format( now );

        try {
            nowMillis= format.parse( nowTime ).getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }

        String time = totalTimeArray.get( position );
        // Slot strings are parsed as "h:mm a", e.g. "9:30 AM". If a string fails to parse,
        // slotMillis keeps its last value.
        final SimpleDateFormat sdf = new SimpleDateFormat("h:mm a");
        final SimpleDateFormat sdfs = new SimpleDateFormat("HH:mm:ss");

            try{
                final Date dateObj = sdf.parse(time);
                // Example: "9:30 PM" parses to 21:30 and formats as "21:30:00". That text is
                // parsed again with sdfs, so slotMillis is on the same base day as nowMillis.
                String slotTime=new SimpleDateFormat( "HH:mm:ss" ).format( dateObj );

                try {
                    slotMillis= sdfs.parse( slotTime ).getTime();
                } catch (ParseException e) {
                    e.printStackTrace();
                }

                System.out.println(sdfs.format(dateObj));

            }catch (Exception e)
            {
                e.printStackTrace();
            }

        // Today is compared with selectedDate as d-M-yyyy text, the unpadded pattern the activity
        // builds selectedDate with, for the past-slot check to apply.
        Date todayDates = Calendar.getInstance().getTime();
         SimpleDateFormat formatt = new SimpleDateFormat("d-M-yyyy");
        String currentDate = formatt.format( todayDates );



        // Booked slots are checked first and by exact text, so a booked slot is greyed on any date
        // whatever its time, and this branch sets no click listener.
        if(bookedTimeArray.contains( totalTimeArray.get( position ) )){

            holder.mTxtTimeSlot.setTextColor( ContextCompat.getColor( mContext, R.color.colotLightGray ) );

        } else if(currentDate.equalsIgnoreCase( selectedDate )) {

        // on today's date, slots earlier than the current time are greyed out
        if(slotMillis<nowMillis){
            // A past slot gets the gray background and loses any listener, so it cannot be picked.
            holder.mLayoutTimeSlot.setBackground( ContextCompat.getDrawable( mContext, R.drawable.rounded_gray ) );
            holder.mLayoutTimeSlot.setOnClickListener( null );


            holder.mTxtTimeSlot.setTextColor( ContextCompat.getColor( mContext, R.color.colotLightGray ) );

        }else{
            holder.mLayoutTimeSlot.setOnClickListener( new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Tapping the picked slot again unpicks it. notifyDataSetChanged rebinds all
                    // rows, so the old highlight is removed.
                    if (selected_position == position) {
                        selected_position = -1;
                        notifyDataSetChanged();
                    } else {
                        selected_position = position;
                        notifyDataSetChanged();

                        // The text comes from the row's view, trimmed, e.g. "9:30 AM". The
                        // callback gets it only when a slot becomes picked.
                        String slotText = holder.mTxtTimeSlot.getText().toString().trim();
                        mOnClickTimeSlot.mOnClickTimeSlot(slotText);
                    }
                }
            });
        }



        } else {


            // On any other date the time of day is ignored, so every unbooked slot can be picked.
            holder.mLayoutTimeSlot.setOnClickListener( new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (selected_position == position) {
                        selected_position = -1;
                        notifyDataSetChanged();
                    } else {
                        selected_position = position;
                        notifyDataSetChanged();

                        String slotText = holder.mTxtTimeSlot.getText().toString().trim();
                        mOnClickTimeSlot.mOnClickTimeSlot(slotText);
                    }
                }
            } );

        }
    }

    @Override
    public int getItemCount() {
        return totalTimeArray.size();
    }
    @Override
    public long getItemId(int position) {
        return position;
    }
    @Override
    public int getItemViewType(int position) {
        // Each position is its own view type, so a holder is only ever rebound for its own slot.
        return position;
    }

    public class ItemViewHolder extends RecyclerView.ViewHolder{

        private LinearLayout mLayoutTimeSlot;
        private TextView mTxtTimeSlot;
        private int currentPos;

        public ItemViewHolder( View itemView ) {
            super( itemView );

            mLayoutTimeSlot=itemView.findViewById( R.id.layoutTimeSlot );
            mTxtTimeSlot=itemView.findViewById( R.id.txtTimeSlot );


        }
    }
}
