/*
 * Shows recommendation rows of two kinds, chosen by each item's type: 0 is a title row and 2 is a
 * place with state, city and image. mValues is what is displayed, while mRecomendedFilterList
 * keeps the full list given to the constructor; both start as the same list object. The filter
 * builds a new list from the full one and swaps it into mValues, so positions, binding and clicks
 * all follow the filtered list. Taps on a place row reach the listener set through
 * setOnItemClickListener, which gets the Recommended at that row.
 */
package com.welrirex.accesapp.view.home.recommended;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.welrirex.accesapp.R;
import com.welrirex.accesapp.data.model.DynamicRecommendedItemList;
import com.welrirex.accesapp.data.model.Recommended;
import com.welrirex.accesapp.data.network.Network;

import java.util.ArrayList;
import java.util.List;

public class RecommendedRecyclerViewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements Filterable {

    /**
     * Displayed rows; replaced by each filter result.
     */
    private List<DynamicRecommendedItemList> mValues;
    /**
     * Full, unfiltered rows; every filter pass starts from this list.
     */
    private List<DynamicRecommendedItemList> mRecomendedFilterList;

    private OnItemClickListener onItemClickListener;

    private Context mContext;

    public RecommendedRecyclerViewAdapter(Context context, List<DynamicRecommendedItemList> places) {
        mValues = places;
        mRecomendedFilterList = places;
        mContext = context;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public interface OnItemClickListener {
        void onItemClick(Recommended recommended);
    }

    @Override
    public int getItemViewType(int position) {
        // The item's own type selects the layout; only 0 and 2 have a matching holder below.
        return mValues.get(position).getType();
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view;
        View view2;

        view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_recommended, parent, false);
        view2 = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_title, parent, false);

        // Type 0 gets the title holder with item_title, type 2 the place holder with
        // item_recommended.
        switch (viewType) {
            case 0:
                return new ViewHolder2(view2);
            case 2:
                return new ViewHolder(view);

        }
        return null;
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {

        // Switches on the holder's type, which was set from the same item in getItemViewType, so
        // each cast matches its holder.
        int viewType = holder.getItemViewType();
        ViewHolder2 holder2;
        ViewHolder holder1;

        switch (viewType) {
            case 0:
                holder2 = (ViewHolder2) holder;
                holder2.primaryText.setText(mValues.get(position).getPrimatyText());
                // The title row never shows its secondary text.
                holder2.secondaryText.setVisibility(View.GONE);
                holder2.thirdText.setText(mValues.get(position).getThirdText());

                break;
            case 2:
                holder1 = (ViewHolder) holder;
                holder1.stateName.setText(mValues.get(position).getRecommended().getState().getStaName());
                // The city name is lowercased and then capitalized word by word, so "LA PAZ"
                // becomes "la paz" and then "La Paz".
                holder1.cityName.setText(capitalizeFirstLetter(mValues.get(position).getRecommended().getCity().getCitName().toLowerCase()));
                if (mValues.get(position).getRecommended().getRecImageUrl() != null) {
                    // The image path is relative and is appended to Network.BASE_URL; Glide is
                    // only called when a path is set.
                    Glide.with(mContext).load(Network.BASE_URL + mValues.get(position).getRecommended().getRecImageUrl()).into(holder1.image_url);
                }
                break;

        }
    }


    /**
     * Uppercases the first character and each character that follows a space, period or comma; "la
     * paz,bo" gives "La Paz,Bo". The input must be non-empty, because ch[0] is read without a
     * check, and the loop stops one short of the end so ch[i + 1] stays in range.
     */
    public String capitalizeFirstLetter(String line) {
        char ch[] = line.toCharArray();
        ch[0] = Character.toUpperCase(ch[0]);
        for (int i = 0; i < line.length() - 1; i++) {
            if ((ch[i] == ' ') || (ch[i] == '.') || (ch[i] == ',')) {
                ch[i + 1] = Character.toUpperCase(ch[i + 1]);
            }
        }
        line = new String(ch);
        return line;
    }


    @Override
    public int getItemCount() {
        // A null list counts as empty.
        if (mValues != null)
            return mValues.size();
        else return 0;
    }

    @Override
    public Filter getFilter() {
        // Created on first use, then reused for every later query.
        if (valueFilter == null) {
            valueFilter = new ValueFilter();
        }
        return valueFilter;
    }

    ValueFilter valueFilter;

    private class ValueFilter extends Filter {
        //Invoked in a worker thread to filter the data according to the constraint.
        @Override
        protected FilterResults performFiltering(CharSequence constraint) {
            FilterResults results = new FilterResults();
            // Only non-empty text filters; null or empty text restores the full list in the else
            // branch.
            if (constraint != null && constraint.length() > 0) {
                List<DynamicRecommendedItemList> filterList = new ArrayList<>();
                // The first entry is the title row
                if (!mRecomendedFilterList.isEmpty()) {
                    filterList.add(mRecomendedFilterList.get(0));
                }

                for (int i = 0; i < mRecomendedFilterList.size(); i++) {
                    // Keeps rows whose Recommended is non-null and whose full name contains the
                    // text, ignoring case, so "paz" matches "La Paz". Matching uses
                    // getRecFullName, not the city name shown in the row.
                    if ((mRecomendedFilterList.get(i).getRecommended() != null) &&
                            (mRecomendedFilterList.get(i).getRecommended().
                                    getRecFullName().toUpperCase().contains(constraint.toString().toUpperCase()))) {
                        filterList.add(mRecomendedFilterList.get(i));
                    }
                }
                // With a non-empty list, the count is at least 1 even when nothing matches,
                // because the first row is always kept.
                results.count = filterList.size();
                results.values = filterList;
            } else {
                results.count = mRecomendedFilterList.size();
                results.values = mRecomendedFilterList;
            }
            return results;
        }

        @SuppressWarnings("unchecked")
        @Override
        protected void publishResults(CharSequence constraint, FilterResults results) {
            // Filter delivers results on the main thread, so the shown list is swapped and fully
            // redrawn there.
            mValues = (List<DynamicRecommendedItemList>) results.values;
            notifyDataSetChanged();
        }
    }

    /**
     * Holder for the title row; the third text is shown from the moment it is created.
     */
    class ViewHolder2 extends RecyclerView.ViewHolder {
        public final View mView;
        public final TextView primaryText;
        public final TextView secondaryText;
        public final TextView thirdText;

        public ViewHolder2(View view) {
            super(view);
            mView = view;
            primaryText = mView.findViewById(R.id.primaryText);
            secondaryText = mView.findViewById(R.id.secondaryText);
            thirdText = mView.findViewById(R.id.thitdText);
            thirdText.setVisibility(View.VISIBLE);
        }
    }


    /**
     * Holder for a place row; its container reports taps to the adapter's listener.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        public final View mView;
        public final TextView stateName;
        public final TextView cityName;
        public final ImageView image_url;
        public final RelativeLayout containerRecommended;

        public ViewHolder(View view) {
            super(view);
            mView = view;
            stateName = view.findViewById(R.id.sta_name);
            cityName = view.findViewById(R.id.cit_name);
            image_url = view.findViewById(R.id.rec_image_url);
            containerRecommended = view.findViewById(R.id.container_recommended);
            // Reads the current adapter position in mValues at tap time, so after filtering the
            // tapped row still maps to the right place; the listener has to be set before any tap.
            containerRecommended.setOnClickListener(view1 -> onItemClickListener.onItemClick(mValues.get(getAdapterPosition()).getRecommended()));
        }
    }
}
