/*
 * Renders the accessibility list in two kinds of row: a header row (type 0) with title, question
 * and a location line, and option rows (type 2) with a name, an icon and a card background that
 * reflects selection. getItemViewType reads each item's type, onCreateViewHolder picks the
 * matching holder, and onBindViewHolder fills it. Tapping an option card flips the item's selected
 * flag in the shared list and reports the item to the registered OnItemClickListener, which
 * decides what else changes.
 */
package com.welrirex.accesapp.view.accessibility;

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
import com.welrirex.accesapp.data.model.DynamicAccessibilitiesItemList;
import com.welrirex.accesapp.data.network.Network;

import java.util.List;

public class AccessibilitiesRecyclerViewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Held by reference, not copied, so selection changes made here show up in the caller's list.
     */
    private final List<DynamicAccessibilitiesItemList> mValues;
    private Context mContext;
    private OnItemClickListener onItemClickListener;

    public AccessibilitiesRecyclerViewAdapter(Context context, List<DynamicAccessibilitiesItemList> items) {
        mValues = items;
        mContext = context;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        onItemClickListener = listener;
    }


    @Override
    public int getItemViewType(int position) {
        // The item's type value is used directly as the view type, so only 0 and 2 map to holders.
        return mValues.get(position).getType();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Both layouts are inflated for every call, and the view type decides which one is
        // wrapped; any other type returns null.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_accessibility, parent, false);
        View view2 = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_title_address, parent, false);
        switch (viewType) {
            case 0:
                return new ViewHolder2(view2);
            case 2:
                return new ViewHolder(view);
            default:
                return null;
        }

    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        // Branches on the holder's own view type, which matches the type of the item at this
        // position.
        switch (holder.getItemViewType()) {
            case 0:
                ViewHolder2 viewHolder2 = (ViewHolder2) holder;
                viewHolder2.primaryText.setText(mValues.get(position).getPrimatyText());
                viewHolder2.secondaryText.setText(mValues.get(position).getSecondaryText());
                // The location line reads "<state>, <city>", for example "A, B" when the two names
                // are A and B.
                viewHolder2.cityName.setText(String.format("%s, %s", mValues.get(position).getStaNama(), mValues.get(position).getCitNama()));
                break;
            case 2:
                ViewHolder viewHolder = (ViewHolder) holder;
                viewHolder.accName.setText(mValues.get(position).getAccessibilities().getAccName());
                if (mValues.get(position).isSelected()) {
                    // Selected options get the orange card edge, the others the neutral one, so
                    // rebinding after notifyDataSetChanged updates the look.
                    viewHolder.containerAccessibility.setBackground(mContext.getResources().getDrawable(R.drawable.card_edge_orange));
                } else {
                    viewHolder.containerAccessibility.setBackground(mContext.getResources().getDrawable(R.drawable.card_edge_natural));
                }
                // The icon is only loaded when the option has an icon path, which is appended to
                // Network.BASE_URL to form the address Glide loads.
                if (mValues.get(position).getAccessibilities().getAccIcon() != null) {
                    Glide.with(mContext).load(Network.BASE_URL + mValues.get(position).getAccessibilities().getAccIcon()).into(viewHolder.accIcon);
                }

                break;
        }


    }

    @Override
    public int getItemCount() {
        return mValues.size();
    }

    public interface OnItemClickListener {
        void onItemClick(DynamicAccessibilitiesItemList obj);
    }

    /**
     * Holds the header row's text views; it is created only for view type 0.
     */
    class ViewHolder2 extends RecyclerView.ViewHolder {

        public final View mView;
        public final TextView primaryText;
        public final TextView secondaryText;
        public final TextView cityName;
        public final TextView stateName;


        public ViewHolder2(View view) {
            super(view);
            mView = view;
            primaryText = view.findViewById(R.id.primaryText);
            secondaryText = view.findViewById(R.id.secondaryText);
            stateName = view.findViewById(R.id.sta_name_title);
            cityName = view.findViewById(R.id.cit_name_title);
        }

    }

    /**
     * Holds an option row and installs the tap handler once per holder, not per bind.
     */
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
            containerAccessibility.setOnClickListener(v -> {
                // getAdapterPosition is read at tap time so the handler acts on the item currently
                // shown in this recycled holder.
                boolean temp = mValues.get(getAdapterPosition()).isSelected();
                mValues.get(getAdapterPosition()).setSelected(!temp);
                // A listener must be set before any tap, as it is called without a null check; the
                // AccessibilitiesActivity sets itself right after creating the adapter.
                onItemClickListener.onItemClick(mValues.get(getAdapterPosition()));
            });
        }

    }


}
