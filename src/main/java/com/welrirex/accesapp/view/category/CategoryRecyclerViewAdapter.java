/*
 * Renders a mixed list whose per-item type picks the layout: type 0 becomes a title row and type 2
 * a tappable card with a category name and image. getItemViewType passes each item's type to
 * onCreateViewHolder, which picks the holder, and onBindViewHolder switches on the same type to
 * fill it. The constructor stores the caller's list itself, and a tap on a card sends that row's
 * category to the listener given to setOnItemClickListener.
 */
package com.welrirex.accesapp.view.category;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.welrirex.accesapp.R;
import com.welrirex.accesapp.data.model.Category;
import com.welrirex.accesapp.data.model.DynamicCategoryItemList;
import com.welrirex.accesapp.data.network.Network;

import java.util.List;

/**
 * {@link RecyclerView.Adapter} that can display a {@link DynamicCategoryItemList}
 */
public class CategoryRecyclerViewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private final List<DynamicCategoryItemList> mValues;
    private Context mContext;
    /**
     * Needs to be set before any card is tapped, because the card's click handler calls it
     * directly.
     */
    private OnItemClickListener onItemClickListener;

    public interface OnItemClickListener {
        void onItemClick(Category category);
    }

    public CategoryRecyclerViewAdapter(Context context, List<DynamicCategoryItemList> items) {
        mValues = items;
        mContext = context;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener){
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public int getItemViewType(int position) {
        // The item's own type number is used as the RecyclerView view type, so the values set by
        // the caller must match the cases below and in onBindViewHolder.
        return mValues.get(position).getType();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Both layouts are inflated on every call, and the switch keeps only the one that the type
        // needs.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_category, parent, false);
        View view2 = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_title, parent, false);
        switch (viewType) {
            case 0:
                return new ViewHolder2(view2);
            case 1:
                return null;
            case 2:
                return new ViewHolder(view);
            default:
                return null;
        }
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {

        // The holder's view type equals the item type at this position, because the holder was
        // created for that type.
        switch (holder.getItemViewType()) {
            case 0:
                ViewHolder2 vh2 = (ViewHolder2) holder;
                vh2.primaryText.setText(mValues.get(position).getPrimatyText());
                // Title rows show only the primary text, and the secondary text is hidden on every
                // bind.
                vh2.secondaryText.setVisibility(View.GONE);
                break;
            case 1:
                break;
            case 2:
                ViewHolder vh = (ViewHolder) holder;
                vh.categoryName.setText(mValues.get(position).getCategory().getCatName());
                // A relative image path is appended to the server base. When it is null, the row's
                // image is cleared instead.
                if (mValues.get(position).getCategory().getCatImageUrl() != null) {
                    Glide.with(mContext).load(Network.BASE_URL +
                            mValues.get(position).getCategory().getCatImageUrl())
                            .into(vh.image_url);
                } else {
                    Glide.with(mContext).clear(vh.image_url);
                }
                Log.d("CategoryRecycler","RUL: "+Network.BASE_URL +
                        mValues.get(position).getCategory().getCatImageUrl());
                break;
        }
    }

    @Override
    public int getItemCount() {
        return mValues.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public final View mView;
        public final TextView categoryName;
        public final ImageView image_url;
        public final CardView cardView;

        public ViewHolder(View view) {
            super(view);
            mView = view;
            categoryName = view.findViewById(R.id.name_category);
            image_url = view.findViewById(R.id.image_url);
            cardView = view.findViewById(R.id.card_view);
            cardView.setOnClickListener(v->{
                // The position is read at tap time, so the category matches the row currently
                // shown even after the holder has been reused.
                onItemClickListener.onItemClick(mValues.get(getAdapterPosition()).getCategory());
            });


        }
    }

    /**
     * Holder for title rows; it looks up the two text views of the title layout once.
     */
    class ViewHolder2 extends RecyclerView.ViewHolder {
        public final View mView;
        public final TextView primaryText,secondaryText;
        public ViewHolder2(View view) {
            super(view);
            mView = view;
            primaryText = view.findViewById(R.id.primaryText);
            secondaryText = view.findViewById(R.id.secondaryText);
        }
    }
}
