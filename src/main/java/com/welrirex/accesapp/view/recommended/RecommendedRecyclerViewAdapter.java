/*
 * Binds a mixed list in which view type 0 is a header with three texts and type 2 is a destination
 * row showing state, capitalized city and an optional image. Two references are kept:
 * mRecomendedFilterList holds the full list given at construction, while mValues is what is
 * displayed and gets replaced by the filter's results. A tap on a row reports its Recommended
 * through OnItemClickListener, looked up in the displayed list.
 */
package com.welrirex.accesapp.view.recommended;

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

    private List<DynamicRecommendedItemList> mValues;
    private List<DynamicRecommendedItemList> mRecomendedFilterList;
    /**
     * Created lazily by getFilter and then reused.
     */
    ValueFilter valueFilter;
    private Context mContext ;

    private OnItemClickListener onItemClickListener;



    /**
     * Both lists start as the same object; only mValues is later reassigned by filtering, so the
     * full list stays available for the next query.
     */
    public RecommendedRecyclerViewAdapter(Context context,List<DynamicRecommendedItemList> items) {
        mValues = items;
        mRecomendedFilterList = items;
        mContext = context ;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public int getItemViewType(int position) {
        return mValues.get(position).getType();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view =  LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_recommended, parent, false);

        View header =  LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_title, parent, false);
        // Both layouts are inflated on every call, and the view type picks which one is wrapped.
        switch (viewType){
            case 0:
                return new ViewHolder2(header);
            case 2:
                return new ViewHolder(view);
        }
        return null;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        switch (holder.getItemViewType()) {
            case 0:
                ViewHolder2 viewHolder2 = (ViewHolder2) holder;
                viewHolder2.primaryText.setText(mValues.get(position).getPrimatyText());
                viewHolder2.secondaryText.setText(mValues.get(position).getSecondaryText());
                viewHolder2.thirdText.setText(mValues.get(position).getThirdText());
                break;
            case 2:
                ViewHolder viewHolder = (ViewHolder) holder;
                viewHolder.stateName.setText(mValues.get(position).getRecommended().getState().getStaName());

                // The city name is lowercased and then capitalized word by word, so a name in all
                // capitals displays in title case.
                String lowerCaseName = mValues.get(position).getRecommended().getCity().getCitName().toLowerCase();

                viewHolder.cityName.setText(capitalizeFirstLetter(lowerCaseName));

                // The stored URL is relative and gets Network.BASE_URL prefixed; when it is null
                // no load is started.
                if (mValues.get(position).getRecommended().getRecImageUrl() != null) {
                    Glide.with(mContext).load(Network.BASE_URL + mValues.get(position).getRecommended().getRecImageUrl()).into(viewHolder.image_url);
                }

                break;
        }


    }

    /**
     * Uppercases the first character and any character that follows a space, period or comma.
     * Example: "san luis,potosi" becomes "San Luis,Potosi", with index 4 raised after the space at
     * 3 and index 9 after the comma at 8. The loop stops one short of the end so word[i+1] stays
     * in range.
     */
    public String capitalizeFirstLetter(String sentense){
        char [] word = sentense.toCharArray();
        word[0] = Character.toUpperCase(word[0]);

        for (int i=0;i<sentense.length()-1;i++){
            if(word[i]==' '||word[i]=='.'||word[i]==',')
                word[i+1] = Character.toUpperCase(word[i+1]);
        }
        return  new String(word);
    }

    @Override
    public int getItemCount() {
        return mValues != null ? mValues.size() : 0;
    }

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
            containerRecommended.setOnClickListener((view1)->{
                // getAdapterPosition indexes mValues, the displayed list, so under an active
                // filter the click still maps to the visible row.
                onItemClickListener.onItemClick(mValues.get(getAdapterPosition()).getRecommended());
            });
        }
    }


    class ViewHolder2 extends RecyclerView.ViewHolder {
        public final TextView primaryText;
        public final TextView secondaryText;
        public final TextView thirdText;
        public final View mView;

        public ViewHolder2(View view) {
            super(view);
            mView = view;
            primaryText = view.findViewById(R.id.primaryText);
            secondaryText = view.findViewById(R.id.secondaryText);
            thirdText = view.findViewById(R.id.thitdText);
            // Made visible here because this header fills all three texts.
            thirdText.setVisibility(View.VISIBLE);

        }

    }

    @Override
    public Filter getFilter() {
        if(valueFilter==null) {
            valueFilter=new ValueFilter();
        }
        return valueFilter;
    }

    private class ValueFilter extends Filter {

        @Override
        protected FilterResults performFiltering(CharSequence constraint) {
            FilterResults results = new FilterResults();
            if(constraint!=null && constraint.length()>0){
                List<DynamicRecommendedItemList> filterList = new ArrayList<>();
                filterList.add(mRecomendedFilterList.get(0));
                for(int i=0;i<mRecomendedFilterList.size();i++){
                    if(mRecomendedFilterList.get(i).getRecommended()!=null &&  mRecomendedFilterList.get(i).getRecommended().getRecFullName().toUpperCase().contains(constraint.toString().toUpperCase()))
                        filterList.add(mRecomendedFilterList.get(i));
                }
                results.count = filterList.size();
                results.values = filterList;
            }else {
                // An empty or null query restores the full list.
                results.count = mRecomendedFilterList.size();
                results.values = mRecomendedFilterList;
            }
            return results;

        }

        @Override
        protected void publishResults(CharSequence constraint, FilterResults results) {
            // Runs on the main thread; it swaps the displayed list and redraws every row.
            mValues = (List<DynamicRecommendedItemList>) results.values;
            notifyDataSetChanged();
        }

    }


    /**
     * Implemented by RecommendedActivity, which opens the places screen for the tapped
     * destination.
     */
    public interface OnItemClickListener{
        void onItemClick(Recommended recommended);
    }

}
