/*
 * Supplies ViewPager pages, one per string in onItems. Each page inflates
 * item_header_place_details and fills its ImageView through Glide. The image is either a server
 * image at BASE_URL plus that string, or the no_item drawable when isImage is false.
 * instantiateItem adds the page to the container and returns the page view itself as the key. That
 * is why isViewFromObject compares by identity and destroyItem removes that same object.
 */
package com.welrirex.accesapp.view.placedetails;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.viewpager.widget.PagerAdapter;

import com.bumptech.glide.Glide;
import com.welrirex.accesapp.R;
import com.welrirex.accesapp.data.network.Network;

import java.util.ArrayList;

public class PlaceDetailsHeaderAdapter extends PagerAdapter {
    private Context mContext;
    /**
     * The empty list is replaced by the constructor argument, so the caller's list is used
     * directly and its size is the page count.
     */
    private ArrayList<String> onItems = new ArrayList<>();
    /**
     * Applies to all pages at once; when false, the strings are ignored and each entry still
     * yields one placeholder page.
     */
    private boolean isImage;

    public PlaceDetailsHeaderAdapter(Context context, ArrayList<String> items, boolean is_image) {
        mContext = context;
        onItems = items;
        isImage = is_image;
    }

    @Override
    public int getCount() {
        return onItems.size();
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_header_place_details, container, false);
        String item = onItems.get(position);

        ImageView img = view.findViewById(R.id.iv_onboard);

        if (isImage) {
            String imgUrl = Network.BASE_URL + item;
            Glide
                    .with(mContext)
                    .load(imgUrl)
                    .into(img);
        } else {
            Glide
                    .with(mContext)
                    .load(mContext.getResources().getDrawable(R.drawable.no_item))
                    .into(img);
        }

        container.addView(view);

        return view;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // The cast requires the layout's root to be a LinearLayout; any other root type would
        // throw ClassCastException.
        container.removeView((LinearLayout) object);
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }
}
