/*
 * Backs a grid of Accessibility items with one cell per item. The list is held by reference, not
 * copied, so the grid reflects changes to it only after the adapter is redrawn. getView reuses
 * recycled cells, sets the name and loads the icon from the network with Glide.
 */
package com.welrirex.accesapp.view.placedetails;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.welrirex.accesapp.R;
import com.welrirex.accesapp.data.model.Accessibility;
import com.welrirex.accesapp.data.network.Network;

import java.util.List;

/**
 * Cells of the place's accessibility grid: the icon with the accessibility's name under it.
 */
public class PlaceDetailsAccessibiltiyAdapter extends BaseAdapter {

    private final Context mContext;
    private final List<Accessibility> mValues;

    public PlaceDetailsAccessibiltiyAdapter(Context context, List<Accessibility> items) {
        mContext = context;
        mValues = items;
    }

    @Override
    public int getCount() {
        return mValues.size();
    }

    @Override
    public Object getItem(int position) {
        return mValues.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Position doubles as the id, so ids move when the list changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled cell keeps its inflated views and has only its text and image overwritten; a
        // new cell uses parent for layout params but is not attached.
        View view = convertView;
        if (view == null) {
            view = LayoutInflater.from(mContext).inflate(R.layout.item_grid_accessibility, parent, false);
        }
        Accessibility accessibility = mValues.get(position);
        ((TextView) view.findViewById(R.id.grid_acc_name)).setText(accessibility.getAccName());
        // The icon path is joined to Network.BASE_URL by plain concatenation with no separator
        // added; loading into a recycled ImageView replaces Glide's earlier request for it.
        Glide.with(mContext).load(Network.BASE_URL + accessibility.getAccIcon())
                .into((ImageView) view.findViewById(R.id.grid_acc_icon));
        return view;
    }
}
