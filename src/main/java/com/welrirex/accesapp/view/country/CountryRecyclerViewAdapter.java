/*
 * Shows each DynamicCountryItemList as a card with its name and image, the border marking the
 * selected row. The list is the activity's own list, held by reference, so flags changed in the
 * activity appear after notifyDataSetChanged. A tap flips the row's flag and hands the row to the
 * OnItemClickListener.
 */
package com.welrirex.accesapp.view.country;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.welrirex.accesapp.R;
import com.welrirex.accesapp.data.model.DynamicCountryItemList;
import com.welrirex.accesapp.data.network.Network;

import java.util.List;

public class CountryRecyclerViewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private final List<DynamicCountryItemList> mValues;
    private OnItemClickListener onItemClickListener;
    private Context mContext;

    public interface OnItemClickListener {
        public void onItemClick(DynamicCountryItemList model);
    }

    public CountryRecyclerViewAdapter(Context mContext, List<DynamicCountryItemList> items) {
        mValues = items;
        this.mContext = mContext;
    }

    public void setOnItemClickListener(OnItemClickListener itemClickListener) {
        onItemClickListener = itemClickListener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_accessibility, parent, false);
        // Only view type 0 gets a holder; getItemViewType is not overridden, so the default
        // returns 0 for every row and a holder is always made.
        RecyclerView.ViewHolder viewHolder = null;
        if (viewType == 0) {
            viewHolder = new ViewHolder(view);
        }
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
        if (holder.getItemViewType() == 0) {
            ((ViewHolder) holder).accName.setText(mValues.get(position).getCouName());
            // Both branches set a background because a recycled holder keeps the previous row's
            // border otherwise.
            if (mValues.get(position).isSelected()) {
                ((ViewHolder) holder).containerAccessibility.setBackground(mContext.getResources().getDrawable(R.drawable.card_edge_orange));
            } else {
                ((ViewHolder) holder).containerAccessibility.setBackground(mContext.getResources().getDrawable(R.drawable.card_edge_natural));
            }
            // Image paths are joined to a fixed host, and rows with no path clear the icon.
            if(mValues.get(position).getCouImageUrl() != null)
                Glide.with(mContext).load(Network.BASE_URL+mValues.get(position).getCouImageUrl()).into(((ViewHolder) holder).accIcon);
            else
                Glide.with(mContext).clear(((ViewHolder) holder).accIcon);

        }
    }

    @Override
    public int getItemCount() {
        return mValues.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        public final View mView;
        public final TextView accName;
        public final ImageView accIcon;
        public final RelativeLayout containerAccessibility;

        public ViewHolder(View view) {
            super(view);
            mView = view;
            accName = view.findViewById(R.id.acc_name);
            accIcon = view.findViewById(R.id.acc_icon);
            containerAccessibility = view.findViewById(R.id.container_accessibility);
            // The flag is toggled here before the listener runs; CountryActivity then clears all
            // flags and sets only the clicked row, so the selection on screen is decided there.
            containerAccessibility.setOnClickListener(v -> {
                    boolean isSelected = mValues.get(getAdapterPosition()).isSelected();
                    mValues.get(getAdapterPosition()).setSelected(!isSelected);
                    onItemClickListener.onItemClick(mValues.get(getAdapterPosition()));
            });
        }

    }
}
