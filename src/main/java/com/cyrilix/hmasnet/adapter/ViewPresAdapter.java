/*
 * Binds each prescription Datum to a row with its date and a preview chosen by the file name's
 * extension. Names without .doc, .docx or .pdf are loaded as images from filePath followed by the
 * name. filePath and the dialog come from the constructor and are shared by every row, and all
 * listeners are set in onBindViewHolder.
 */
package com.cyrilix.hmasnet.adapter;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cyrilix.hmasnet.R;
import com.cyrilix.hmasnet.interfaces.OnClickDownload;
import com.cyrilix.hmasnet.models.ViewPrescrPOJO.Datum;
import com.cyrilix.hmasnet.ui.activities.FullViewImage;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;

/**
 * Lists prescriptions with their created date and a preview. Tapping an image preview opens it in
 * FullViewImage. Tapping the download area closes the dialog and passes filePath and the file name
 * to OnClickDownload.
 */
public class ViewPresAdapter extends RecyclerView.Adapter<ViewPresAdapter.ItemViewHolder> {

    private Context mContext;
    private ArrayList<Datum> arrayList;
    private OnClickDownload mOnClickDownload;
    private String filePath;
    private Dialog dialog;

    public ViewPresAdapter( Context mContext, ArrayList<Datum> arrayList, String filePath, Dialog dialog, OnClickDownload mOnClickDownload ) {
        this.mContext=mContext;
        this.arrayList=arrayList;
        this.filePath=filePath;
        this.dialog=dialog;
        this.mOnClickDownload=mOnClickDownload;
    }

    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view= LayoutInflater.from( parent.getContext() ).inflate( R.layout.list_item_pre_report,parent,false );
        return new ItemViewHolder( view );
    }

    @Override
    public void onBindViewHolder(ItemViewHolder holder, int position) {

        Datum model=arrayList.get( position );
        String date=model.getCreatedDate();
        // May be null. Then no preview is loaded and the image gets no tap, but the download area
        // is still wired.
        String fileName=model.getPrescriptionFiles();

        holder.mTxtDate.setText( date );
        // A recycled row must not keep an image row's tap.
        holder.imgPreReport.setOnClickListener( null );

        if(fileName!=null) {
            // Checked with contains, not by the ending. ".docx" is tried before ".doc", though
            // both give the same icon. Example: "report.pdf" gets the pdf icon, and "scan.jpg"
            // falls through to the image branch.
            if (fileName.contains(".docx")) {

                Picasso.with(mContext).load( R.drawable.ic_d_doc ).into(holder.imgPreReport
                );

            } else if (fileName.contains(".doc")) {

                Picasso.with(mContext).load( R.drawable.ic_d_doc ).into(holder.imgPreReport
                );

            } else if (fileName.contains(".pdf")) {

                Picasso.with(mContext).load( R.drawable.ic_d_pdf ).into(holder.imgPreReport
                );


            }else {

                // The path is plain string concatenation, so filePath must already end with the
                // separator the name needs; for example, "files/" and "a.jpg" give "files/a.jpg".
                Picasso.with(mContext).load( filePath+fileName ).into(holder.imgPreReport
                );
                // Only an image preview opens, full size, in FullViewImage; the dialog stays open.
                holder.imgPreReport.setOnClickListener( new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // FullViewImage receives the same joined path under the "imageName" extra.
                        mContext.startActivity( new Intent( mContext, FullViewImage.class ).putExtra( "imageName", filePath+fileName ) );
                    }
                } );

            } }

            holder.mLayoutDownload.setOnClickListener( new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The dialog closes first. The callback gets the base path and the file name
                    // separately, not joined, with the name read from the Datum at tap time.
                    dialog.dismiss();
                    mOnClickDownload.mOnClickDownload(filePath, model.getPrescriptionFiles());
                }
            } );

    }

    @Override
    public int getItemCount() {
        return arrayList.size();
    }

    public class ItemViewHolder extends RecyclerView.ViewHolder{

        private ImageView imgPreReport;
        private TextView mTxtDate;
        private LinearLayout mLayoutDownload;

        public ItemViewHolder( View itemView ) {
            super( itemView );

            imgPreReport=itemView.findViewById( R.id.txtImage );
            mTxtDate=itemView.findViewById( R.id.txtDate );
            mLayoutDownload=itemView.findViewById( R.id.layoutDownload );

        }
    }
}
