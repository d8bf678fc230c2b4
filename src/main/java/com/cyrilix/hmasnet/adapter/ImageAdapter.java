/*
 * Feeds banner images to a ViewPager, one page per entry in arrayList. instantiateItem inflates
 * pager_item, loads the image with Picasso from filePath joined to the banner name, adds the page
 * to the container and returns it as the page key; isViewFromObject and destroyItem then work on
 * that same view.
 */
package com.cyrilix.hmasnet.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.cyrilix.hmasnet.R;
import com.cyrilix.hmasnet.models.BannerImageePOJO.Datum;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;

public class ImageAdapter extends PagerAdapter {
    Context context;
    private ArrayList<Datum> arrayList;
    LayoutInflater mLayoutInflater;
    private String filePath;

    public ImageAdapter(Context context, ArrayList<Datum> arrayList, String filePath) {
        this.context = context;
        this.arrayList = arrayList;
        this.filePath = filePath;
        // The inflater is fetched once here and reused for every page.
        mLayoutInflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public int getCount() {
        return arrayList.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // The page key is the page view itself, so this is an identity check; the cast requires
        // pager_item's root to be a LinearLayout.
        return view == ((LinearLayout) object);
    }
    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        View itemView = mLayoutInflater.inflate(R.layout.pager_item, container, false);

        ImageView imageView = itemView.findViewById(R.id.imageView);

        String bannerImage = arrayList.get(position).getBannerImage();
        // A null banner name, the text "null" in any case, or an empty one shows the app logo
        // instead of loading from the network.
        if(bannerImage == null){
            imageView.setImageResource(R.drawable.app_logo);
        }else if(bannerImage.equalsIgnoreCase("null")){
            imageView.setImageResource(R.drawable.app_logo);
        }else if(bannerImage.equalsIgnoreCase("")){
            imageView.setImageResource(R.drawable.app_logo);
        }else{
            // The address is plain concatenation, so filePath must already end with a separator
            // when the banner names do not start with one.
            Picasso.with(context).load(filePath + bannerImage).into(imageView);
        }

        // The page is added to the container here and the same view is removed again in
        // destroyItem.
        container.addView(itemView);
        return itemView;

    }
    /**
     * The container is cast to ViewPager, so this works only when the host is a ViewPager.
     */
    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        ((ViewPager) container).removeView((View) object);
    }
}
