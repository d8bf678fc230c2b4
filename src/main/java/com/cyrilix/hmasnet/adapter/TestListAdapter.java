/*
 * Lists tests and profiles as RecyclerView rows and keeps the user's choices in two lists, one of
 * SelectedTestModel entries and one of display names. Each Datum carries its own selected flag and
 * a type: type 1 rows use the profile name and id, and type 2 rows use the test name and id.
 * Tapping a row's add/remove area flips the flag, swaps the gray and blue plus icons, adds or
 * removes the row's model and name, and passes both whole lists to OnClickForTestDetail. Rows of
 * any other type still swap icons on tap but add nothing.
 */
package com.cyrilix.hmasnet.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cyrilix.hmasnet.R;
import com.cyrilix.hmasnet.interfaces.OnClickForTestDetail;
import com.cyrilix.hmasnet.models.SelectedTestModel;
import com.cyrilix.hmasnet.models.TestListPOJO.Datum;

import java.util.ArrayList;

public class TestListAdapter extends RecyclerView.Adapter<TestListAdapter.ItemViewHolder> {

    private Context mContext;
    private ArrayList<Datum> testList;
    /**
     * Shared by all rows and overwritten from the Datum on each bind and each click, so it holds
     * only the flag of the row handled last.
     */
    private boolean isSelected;
    private OnClickForTestDetail mOnClickForTestDetail;

    /**
     * Changes only through the click listener and the entry swap during bind. The same list
     * object, not a copy, is handed to the callback each time.
     */
    private ArrayList<SelectedTestModel> selectedTestList =new ArrayList <SelectedTestModel>(  );
    /**
     * Display names of the chosen rows, added and removed by name alongside selectedTestList.
     */
    private ArrayList<String> selectedTestName =new ArrayList <String>(  );

    public TestListAdapter( Context mContext, ArrayList <Datum> testList, OnClickForTestDetail mOnClickForTestDetail ) {
        this.mContext=mContext;
        this.testList=testList;
        this.mOnClickForTestDetail=mOnClickForTestDetail;
    }

    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view= LayoutInflater.from( parent.getContext() ).inflate( R.layout.list_item_test,parent,false );
        return new ItemViewHolder( view );
    }

    @Override
    public void onBindViewHolder(final ItemViewHolder holder, final int position) {

        final Datum datum=testList.get( position );

        final int rowType = datum.getType();
        final String testName = datum.getTestName();
        final String testId = datum.getTestId();
        final String profileName= datum.getProfileName();
        final String profileid= datum.getProfileId();

        // One model per bind, shared with this row's click listener, so the object added on select
        // is the same object removed on unselect.
        final SelectedTestModel model=new SelectedTestModel();

        isSelected=datum.isSelected();

        // A row bound as already selected must have an entry in selectedTestList with the same id
        // and type string, or the search below runs past the end of the list.
        if(isSelected){

            // the row's entry in the selection: the one with its id and type
            int index = 0;
            // Example: a type 1 row with profile id "7" matches the entry with id "7" and type
            // "1"; an entry with id "7" and type "2" is skipped.
            while (!selectedTestList.get( index ).getId().equals( rowType == 1 ? profileid : testId )
                    || !selectedTestList.get( index ).getType().equals( String.valueOf( rowType ) )) {
                index++;
            }
            String entryId = selectedTestList.get( index ).getId();
            String type = selectedTestList.get( index ).getType();

                holder.mImgGrayPlus.setVisibility(View.VISIBLE);
                holder.mImgBluePlus.setVisibility(View.GONE);
                datum.setSelected( true );

                model.setId(entryId);
                model.setType(type);
                model.setTestName(selectedTestList.get( index ).getTestName());
                // this row's model takes the entry's place, so unchoosing the row removes it
                selectedTestList.set(index, model);

        }

        // The type decides the label, and a row of any other type gets no text set.
        if(rowType==1){
            holder.mTxtTestName.setText( profileName );
        }else if(rowType==2){
            holder.mTxtTestName.setText( testName );
        }

        holder.mLayoutAddRemove.setOnClickListener( new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // These values are read again from the Datum at tap time, because its selected
                // flag may have changed since the row was bound.
                final int rowType = datum.getType();
                final String testName = datum.getTestName();
                final String testId = datum.getTestId();
                final String profileName= datum.getProfileName();
                final String profileId= datum.getProfileId();

                isSelected=datum.isSelected();

                // Unselect: the icons go back to the blue plus. The shared model, which is the
                // object added on select or swapped in during bind, is refilled and removed, and
                // the row's name is dropped.
                if(isSelected){

                        holder.mImgGrayPlus.setVisibility(View.GONE);
                        holder.mImgBluePlus.setVisibility(View.VISIBLE);

                        if(rowType==1){
                            model.setId(profileId);
                            model.setType(String.valueOf( rowType ));
                            model.setTestName(profileName);

                        datum.setSelected( false );
                        selectedTestList.remove(model);
                        selectedTestName.remove(profileName);
                        mOnClickForTestDetail.mOnCliclForTestDetail(selectedTestList,selectedTestName);

                        }else if(rowType==2){
                            model.setId(testId);
                            model.setType(String.valueOf( rowType ));
                            model.setTestName(testName);
                            datum.setSelected( false );
                            selectedTestList.remove(model);
                            selectedTestName.remove(testName);
                            mOnClickForTestDetail.mOnCliclForTestDetail(selectedTestList,selectedTestName);
                        }

                }else{

                    // Select: the gray plus marks the row as chosen. The model and name are
                    // appended, so both lists keep the order in which rows were chosen.
                    holder.mImgGrayPlus.setVisibility(View.VISIBLE);
                    holder.mImgBluePlus.setVisibility(View.GONE);

                    if(rowType==1){

                        model.setId(profileId);
                        model.setType(String.valueOf( rowType ));
                        model.setTestName(profileName);

                        datum.setSelected( true );
                        selectedTestList.add(model);
                        selectedTestName.add(profileName);
                        mOnClickForTestDetail.mOnCliclForTestDetail(selectedTestList,selectedTestName);

                    }else if(rowType==2){
                        model.setId(testId);
                        model.setType(String.valueOf( rowType ));
                        model.setTestName(testName);

                        datum.setSelected( true );
                        selectedTestList.add(model);
                        selectedTestName.add(testName);
                        mOnClickForTestDetail.mOnCliclForTestDetail(selectedTestList,selectedTestName);
                    }

                }
            }

        } );

    }

    @Override
    public int getItemCount() {
        return testList.size();
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        // Returning the position gives every row its own view type, so holders are pooled per
        // position and a holder bound for one row is never rebound for another.
        return position;
    }

    public class ItemViewHolder extends RecyclerView.ViewHolder{

        private TextView mTxtTestName;
        private LinearLayout mLayoutAddRemove;
        private ImageView mImgGrayPlus;
        private ImageView mImgBluePlus;

        public ItemViewHolder( View itemView ) {
            super( itemView );

            mTxtTestName=itemView.findViewById( R.id.txtTestName );
            mLayoutAddRemove=itemView.findViewById( R.id.layoutAddRemove );
            mImgGrayPlus=itemView.findViewById( R.id.imgGrayPlus );
            mImgBluePlus=itemView.findViewById( R.id.imgBluePlus );


        }
    }
}
