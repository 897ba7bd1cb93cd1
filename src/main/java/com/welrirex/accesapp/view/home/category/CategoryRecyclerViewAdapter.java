/*
 * Shows a mixed list in which each entry's type picks its row: type 0 is a title with two texts,
 * and type 2 is a category card with a name and an image. Tapping a card passes that entry's
 * category to the listener given through setOnItemClickListener. CategoryFragment creates a new
 * adapter on each load and sets itself as that listener.
 */
package com.welrirex.accesapp.view.home.category;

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

public class CategoryRecyclerViewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Keeps the caller's list reference, so the item count and the positions follow that list.
     */
    private final List<DynamicCategoryItemList> mValues;
    private OnItemClickListener onItemClickListener;
    private Context mContext;

    public CategoryRecyclerViewAdapter(Context context, List<DynamicCategoryItemList> categoryItems) {
        this.mValues = categoryItems;
        this.mContext = context;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public int getItemViewType(int position) {
        // An entry's stored type is used directly as the RecyclerView view type, so only values
        // this adapter handles should appear.
        return mValues.get(position).getType();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        final View categoryView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_category, parent, false);
        final View titleView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_title, parent, false);
        // Type 0 maps to the title holder and type 2 to the category card holder.
        switch (viewType) {
            case 0:
                return new ViewHolder2(titleView);
            case 1:
                return null;
            case 2:
                return new ViewHolder(categoryView);
        }
        return null;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The type comes from the holder, which matches the entry's type at this position because
        // both come from getItemViewType.
        int itemType = holder.getItemViewType();
        switch (itemType) {
            case 0:
                final ViewHolder2 mViewHolder1 = (ViewHolder2) holder;
                mViewHolder1.primaryText.setText(mValues.get(position).getPrimatyText());
                mViewHolder1.secondaryText.setText(mValues.get(position).getSecondaryText());
                break;
            case 1:
                break;
            case 2:
                final ViewHolder mViewHolder2 = (ViewHolder) holder;
                mViewHolder2.categoryName.setText(mValues.get(position).getCategory().getCatName());
                // The image loads only when a path is present, and is cleared otherwise. The path is
                // appended to a fixed base address.
                if (mValues.get(position).getCategory().getCatImageUrl() != null) {
                    // The category's image path is joined straight onto Network.BASE_URL with no
                    // separator added, and Glide loads the result into the card.
                    Glide.with(mContext)
                            .load(Network.BASE_URL + mValues.get(position).getCategory().getCatImageUrl())
                            .into(mViewHolder2.image_url);
                } else {
                    // A recycled holder may still show an earlier category's image; clearing drops
                    // it and cancels any pending load for that view.
                    Glide.with(mContext).clear(mViewHolder2.image_url);
                }
                Log.d("CategoryRecycler", "RUL: " + Network.BASE_URL + mValues.get(position).getCategory().getCatImageUrl());
                break;
        }
    }

    @Override
    public int getItemCount() {
        // The count includes the title row, so it is one more than the number of categories.
        return mValues.size();
    }

    public interface OnItemClickListener {
        void onItemClick(Category item);
    }

    /**
     * Holder for the title row, with a primary and a secondary text.
     */
    class ViewHolder2 extends RecyclerView.ViewHolder {
        public final View mView;
        public final TextView primaryText, secondaryText;

        public ViewHolder2(View view) {
            super(view);
            mView = view;
            primaryText = view.findViewById(R.id.primaryText);
            secondaryText = view.findViewById(R.id.secondaryText);
        }
    }

    /**
     * Holder for a category card, with its name, image and clickable card.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        public final View mView;
        public final CardView cardView;
        public final ImageView image_url;
        public final TextView categoryName;

        public ViewHolder(View view) {
            super(view);
            mView = view;
            categoryName = view.findViewById(R.id.name_category);
            image_url = view.findViewById(R.id.image_url);
            cardView = view.findViewById(R.id.card_view);
            // The click handler is set once per holder and reads the position when tapped, so it
            // reports whichever entry the holder shows at that moment. A listener must be set
            // before any card is tapped.
            cardView.setOnClickListener(v -> {
                onItemClickListener.onItemClick(mValues.get(getAdapterPosition()).getCategory());
            });
        }
    }
}
