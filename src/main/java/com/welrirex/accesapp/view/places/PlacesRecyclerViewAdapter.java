/*
 * Shows a mixed list of DynamicPlacesItemList entries in a RecyclerView, using each entry's
 * getType() as its view type. Type 0 becomes a city-name header row (ViewHolder2) and type 2
 * becomes a place card (ViewHolder); onCreateViewHolder handles only these two types.
 * onBindViewHolder fills a place card with its name, review count, verified badge, first image,
 * five star images and a row of accessibility icons, loading the pictures through Glide. The list
 * and context given to the constructor are read by every bind and by the card click handler, which
 * passes the tapped entry to the OnItemClickListener set through setOnItemClickListener.
 */
package com.welrirex.accesapp.view.places;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.welrirex.accesapp.R;
import com.welrirex.accesapp.data.model.Accessibility;
import com.welrirex.accesapp.data.model.DynamicPlacesItemList;
import com.welrirex.accesapp.data.model.Image;
import com.welrirex.accesapp.data.network.Network;

import java.util.List;

public class PlacesRecyclerViewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * The caller's list is kept by reference, not copied. Item types, the count, binding and
     * clicks all index into it, so the caller's later changes appear only after the adapter is
     * notified.
     */
    private final List<DynamicPlacesItemList> mValues;
    /**
     * Used for every Glide load, for reading drawable resources and for getting the inflater that
     * builds accessibility icons.
     */
    private Context mContext;
    /**
     * Stays null until setOnItemClickListener is called; until then, taps on cards do nothing.
     */
    private OnItemClickListener onItemClickListener;

    public PlacesRecyclerViewAdapter(Context mContext,List<DynamicPlacesItemList> dynamicPlacesItemList) {
        mValues = dynamicPlacesItemList;
        this.mContext = mContext;
    }


    /**
     * Holders read this field when a tap happens, not when they are created, so setting it again
     * takes effect for cards already on screen.
     */
    public void setOnItemClickListener(OnItemClickListener i) {
        this.onItemClickListener = i;
    }


    @Override
    public int getItemViewType(int position) {
        // The entry's own type value is passed straight through: 0 selects the header layout and 2
        // selects the place card layout.
        return mValues.get(position).getType();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Stays null for any view type other than 0 or 2.
        RecyclerView.ViewHolder viewHolder = null;
        // Both layouts are inflated on every call, though only one is wrapped. attachToRoot is
        // false because the RecyclerView attaches the item itself; parent only supplies layout
        // params.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_place, parent, false);
        View view2 = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_title_address, parent, false);
        switch (viewType) {
            case 0:
                viewHolder = new ViewHolder2(view2);
                break;
            case 2:
                viewHolder = new ViewHolder(view);
                break;
            default:
                break;
        }
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The holder's view type is the one getItemViewType returned for this position, so each
        // cast below matches the holder that onCreateViewHolder built.
        switch (holder.getItemViewType()) {
            case 0:
                ((ViewHolder2) holder).cityName.setText(mValues.get(position).getCitNama());
                break;
            // A recycled card still shows the previous place, so every field below is written on
            // each bind, with no branch left unset.
            case 2:

                ((ViewHolder) holder).pla_name.setText(mValues.get(position).getPlace().getPlaName());
                ((ViewHolder) holder).pla_rating_stars.setText(mValues.get(position).getPlace().getPlaRatingStars().toString());

                // Only the value 1 counts as verified; any other value shows the not_verified
                // drawable. Both branches load an image, so a reused card never keeps its old
                // badge.
                if (mValues.get(position).getPlace().isPlaIsVerified() == 1) {
                    Glide.with(mContext).load(mContext.getResources().getDrawable(R.drawable.verified)).into(((ViewHolder) holder).plaIsVerified);
                } else {
                    Glide.with(mContext).load(mContext.getResources().getDrawable(R.drawable.not_verified)).into(((ViewHolder) holder).plaIsVerified);
                }

                //Loading images;
                List<Image> images = mValues.get(position).getPlace().getImages();
                // Only the first image is shown; with an empty list the no_item placeholder is shown.
                if (images.size() > 0) {
                    // The stored image path is appended to Network.BASE_URL to form the URL that
                    // Glide loads.
                    Glide.with(mContext).load(Network.BASE_URL + images.get(0).getImpUrl()).into(((ViewHolder) holder).image_url);
                } else {
                    Glide.with(mContext).load(mContext.getResources().getDrawable(R.drawable.no_item)).into(((ViewHolder) holder).image_url);
                }
                // A null list and an empty list both read "(0 reviews) ". A size of 1 reads "(1
                // review) ", and a size of 3 reads "(3 reviews) ".
                if (mValues.get(position).getPlace().getRatingAndCommentaries() != null) {
                    if (mValues.get(position).getPlace().getRatingAndCommentaries().size() > 0) {
                        if (mValues.get(position).getPlace().getRatingAndCommentaries().size() > 1) {
                            ((ViewHolder) holder).pla_rating.setText(String.format("(%d reviews) ", mValues.get(position).getPlace().getRatingAndCommentaries().size()));
                        } else {
                            ((ViewHolder) holder).pla_rating.setText(String.format("(%d review) ", mValues.get(position).getPlace().getRatingAndCommentaries().size()));
                        }
                    } else {
                        ((ViewHolder) holder).pla_rating.setText(String.format("(%d reviews) ", 0));
                    }
                } else {
                    ((ViewHolder) holder).pla_rating.setText(String.format("(%d reviews) ", 0));
                }


                // The rating is tested against half-step thresholds from 5.0 downward, and the
                // first match wins. For example, 3.7 fails 5.0, 4.5 and 4.0 and matches 3.5,
                // giving three full stars, a medium fourth and an empty fifth. Every branch sets
                // all five star views. A rating below 0 matches no branch, which leaves the stars
                // as a reused card last showed them.
                if (mValues.get(position).getPlace().getPlaRatingStars() >= 5.0) {
                    Glide.with(mContext).load(mContext.getResources().getDrawable(R.drawable.star_full)).into(((ViewHolder) holder).start_1);
                    Glide.with(mContext).load(mContext.getResources().getDrawable(R.drawable.star_full)).into(((ViewHolder) holder).start_2);
                    Glide.with(mContext).load(mContext.getResources().getDrawable(R.drawable.star_full)).into(((ViewHolder) holder).start_3);
                    Glide.with(mContext).load(mContext.getResources().getDrawable(R.drawable.star_full)).into(((ViewHolder) holder).start_4);
                    Glide.with(mContext).load(mContext.getResources().getDrawable(R.drawable.star_full)).into(((ViewHolder) holder).start_5);
                } else if (mValues.get(position).getPlace().getPlaRatingStars() >= 4.5) {
                    Glide.with(mContext).load(mContext.getResources().getDrawable(R.drawable.star_full)).into(((ViewHolder) holder).start_1);
                    Glide.with(mContext).load(mContext.getResources().getDrawable(R.drawable.star_full)).into(((ViewHolder) holder).start_2);
                    Glide.with(mContext).load(mContext.getResources().getDrawable(R.drawable.star_full)).into(((ViewHolder) holder).start_3);
                    Glide.with(mContext).load(mContext.getResources().getDrawable(R.drawable.star_full)).into(((ViewHolder) holder).start_4);
                    Glide.with(mContext).load(mContext.getResources().getDrawable(R.drawable.star_medium)).into(((ViewHolder) holder).start_5);
                } else if (mValues.get(position).getPlace().getPlaRatingStars() >= 4.0) {
                    Glide.with(mContext).load(mContext.getResources().getDrawable(R.drawable.star_full)).into(((ViewHolder) holder).start_1);
                    Glide.with(mContext).load(mContext.getResources().getDrawable(R.drawable.star_full)).into(((ViewHolder) holder).start_2);
                    Glide.with(mContext).load(mContext.getResources().getDrawable(R.drawable.star_full)).into(((ViewHolder) holder).start_3);
                    Glide.with(mContext).load(mContext.getResources().getDrawable(R.drawable.star_full)).into(((ViewHolder) holder).start_4);
                    Glide.with(mContext).load(mContext.getResources().getDrawable(R.drawable.star_emty)).into(((ViewHolder) holder).start_5);
                } else if (mValues.get(position).getPlace().getPlaRatingStars() >= 3.5) {
                    Glide.with(mContext).load(mContext.getResources().getDrawable(R.drawable.star_full)).into(((ViewHolder) holder).start_1);
                    Glide.with(mContext).load(mContext.getResources().getDrawable(R.drawable.star_full)).into(((ViewHolder) holder).start_2);
                    Glide.with(mContext).load(mContext.getResources().getDrawable(R.drawable.star_full)).into(((ViewHolder) holder).start_3);
                    Glide.with(mContext).load(mContext.getResources().getDrawable(R.drawable.star_medium)).into(((ViewHolder) holder).start_4);
                    Glide.with(mContext).load(mContext.getResources().getDrawable(R.drawable.star_emty)).into(((ViewHolder) holder).start_5);
                } else if (mValues.get(position).getPlace().getPlaRatingStars() >= 3.0) {
                    Glide.with(mContext).load(mContext.getResources().getDrawable(R.drawable.star_full)).into(((ViewHolder) holder).start_1);
                    Glide.with(mContext).load(mContext.getResources().getDrawable(R.drawable.star_full)).into(((ViewHolder) holder).start_2);
                    Glide.with(mContext).load(mContext.getResources().getDrawable(R.drawable.star_full)).into(((ViewHolder) holder).start_3);
                    Glide.with(mContext).load(mContext.getResources().getDrawable(R.drawable.star_emty)).into(((ViewHolder) holder).start_4);
                    Glide.with(mContext).load(mContext.getResources().getDrawable(R.drawable.star_emty)).into(((ViewHolder) holder).start_5);
                } else if (mValues.get(position).getPlace().getPlaRatingStars() >= 2.5) {
                    Glide.with(mContext).load(mContext.getResources().getDrawable(R.drawable.star_full)).into(((ViewHolder) holder).start_1);
                    Glide.with(mContext).load(mContext.getResources().getDrawable(R.drawable.star_full)).into(((ViewHolder) holder).start_2);
                    Glide.with(mContext).load(mContext.getResources().getDrawable(R.drawable.star_medium)).into(((ViewHolder) holder).start_3);
                    Glide.with(mContext).load(mContext.getResources().getDrawable(R.drawable.star_emty)).into(((ViewHolder) holder).start_4);
                    Glide.with(mContext).load(mContext.getResources().getDrawable(R.drawable.star_emty)).into(((ViewHolder) holder).start_5);
                } else if (mValues.get(position).getPlace().getPlaRatingStars() >= 2.0) {
                    Glide.with(mContext).load(mContext.getResources().getDrawable(R.drawable.star_full)).into(((ViewHolder) holder).start_1);
                    Glide.with(mContext).load(mContext.getResources().getDrawable(R.drawable.star_full)).into(((ViewHolder) holder).start_2);
                    Glide.with(mContext).load(mContext.getResources().getDrawable(R.drawable.star_emty)).into(((ViewHolder) holder).start_3);
                    Glide.with(mContext).load(mContext.getResources().getDrawable(R.drawable.star_emty)).into(((ViewHolder) holder).start_4);
                    Glide.with(mContext).load(mContext.getResources().getDrawable(R.drawable.star_emty)).into(((ViewHolder) holder).start_5);
                } else if (mValues.get(position).getPlace().getPlaRatingStars() >= 1.5) {
                    Glide.with(mContext).load(mContext.getResources().getDrawable(R.drawable.star_full)).into(((ViewHolder) holder).start_1);
                    Glide.with(mContext).load(mContext.getResources().getDrawable(R.drawable.star_medium)).into(((ViewHolder) holder).start_2);
                    Glide.with(mContext).load(mContext.getResources().getDrawable(R.drawable.star_emty)).into(((ViewHolder) holder).start_3);
                    Glide.with(mContext).load(mContext.getResources().getDrawable(R.drawable.star_emty)).into(((ViewHolder) holder).start_4);
                    Glide.with(mContext).load(mContext.getResources().getDrawable(R.drawable.star_emty)).into(((ViewHolder) holder).start_5);
                } else if (mValues.get(position).getPlace().getPlaRatingStars() >= 1.0) {
                    Glide.with(mContext).load(mContext.getResources().getDrawable(R.drawable.star_full)).into(((ViewHolder) holder).start_1);
                    Glide.with(mContext).load(mContext.getResources().getDrawable(R.drawable.star_emty)).into(((ViewHolder) holder).start_2);
                    Glide.with(mContext).load(mContext.getResources().getDrawable(R.drawable.star_emty)).into(((ViewHolder) holder).start_3);
                    Glide.with(mContext).load(mContext.getResources().getDrawable(R.drawable.star_emty)).into(((ViewHolder) holder).start_4);
                    Glide.with(mContext).load(mContext.getResources().getDrawable(R.drawable.star_emty)).into(((ViewHolder) holder).start_5);
                } else if (mValues.get(position).getPlace().getPlaRatingStars() >= 0.5) {
                    Glide.with(mContext).load(mContext.getResources().getDrawable(R.drawable.star_medium)).into(((ViewHolder) holder).start_1);
                    Glide.with(mContext).load(mContext.getResources().getDrawable(R.drawable.star_emty)).into(((ViewHolder) holder).start_2);
                    Glide.with(mContext).load(mContext.getResources().getDrawable(R.drawable.star_emty)).into(((ViewHolder) holder).start_3);
                    Glide.with(mContext).load(mContext.getResources().getDrawable(R.drawable.star_emty)).into(((ViewHolder) holder).start_4);
                    Glide.with(mContext).load(mContext.getResources().getDrawable(R.drawable.star_emty)).into(((ViewHolder) holder).start_5);
                } else if (mValues.get(position).getPlace().getPlaRatingStars() >= 0) {
                    Glide.with(mContext).load(mContext.getResources().getDrawable(R.drawable.star_emty)).into(((ViewHolder) holder).start_1);
                    Glide.with(mContext).load(mContext.getResources().getDrawable(R.drawable.star_emty)).into(((ViewHolder) holder).start_2);
                    Glide.with(mContext).load(mContext.getResources().getDrawable(R.drawable.star_emty)).into(((ViewHolder) holder).start_3);
                    Glide.with(mContext).load(mContext.getResources().getDrawable(R.drawable.star_emty)).into(((ViewHolder) holder).start_4);
                    Glide.with(mContext).load(mContext.getResources().getDrawable(R.drawable.star_emty)).into(((ViewHolder) holder).start_5);
                }



                // Inflates one small icon layout per accessibility entry for the horizontal row
                // below.
                LayoutInflater inflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

                LinearLayout ll;
                ImageView iv;

                // Accessibility
                int limit = mValues.get(position).getPlace().getAccessibilities().size();
                ((ViewHolder) holder).accessibility_container.removeAllViews();

                // The container was emptied just before this loop, so a reused card shows only
                // this place's icons and none from its last bind. Null entries are skipped, so the
                // row can hold fewer icons than limit.
                for (int i = 0; i < limit; i++) {


                    Accessibility acc = mValues.get(position).getPlace().getAccessibilities().get(i);
                    if (acc != null) {
                        // With a null root, the XML root's layout params are not applied; addView
                        // gives the row default LinearLayout params instead.
                        ll = (LinearLayout) inflater.inflate(R.layout.item_horizontal_accessibility, null);
                        iv = ll.findViewById(R.id.image_acc);
                        // As with the main image, the icon path is appended to Network.BASE_URL.
                        Glide.with(mContext).load(Network.BASE_URL + acc.getAccIcon()).into(iv);
                        ((ViewHolder) holder).accessibility_container.addView(ll);
                    }


                }
                break;
            default:
                break;
        }
    }


    @Override
    public int getItemCount() {
        // Counts header and place entries alike, since both live in the same list.
        return mValues.size();
    }

    /**
     * Holds the place card's child views, found once per inflated card so that each bind only
     * writes into them.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        public final View mView;
        public final ImageView plaIsVerified;
        public final ImageView image_url;
        public final TextView pla_name;
        public final TextView pla_rating;
        public final TextView pla_rating_stars;


        public final ImageView start_1;
        public final ImageView start_2;
        public final ImageView start_3;
        public final ImageView start_4;
        public final ImageView start_5;
        public final LinearLayout accessibility_container;

        /**
         * This is the tap target; the listener set in the constructor reports the entry under it.
         */
        public final RelativeLayout container_place_item;
        public final HorizontalScrollView container_ss;

        public ViewHolder(View view) {
            super(view);
            mView = view;
            plaIsVerified = view.findViewById(R.id.pla_is_verified);
            image_url = view.findViewById(R.id.image_url);
            pla_name = view.findViewById(R.id.pla_name);

            pla_rating = view.findViewById(R.id.pla_rating);
            pla_rating_stars = view.findViewById(R.id.pla_rating_stars);


            start_1 = view.findViewById(R.id.start_1);
            start_2 = view.findViewById(R.id.start_2);
            start_3 = view.findViewById(R.id.start_3);
            start_4 = view.findViewById(R.id.start_4);
            start_5 = view.findViewById(R.id.start_5);
            accessibility_container = view.findViewById(R.id.accessibility_container);

            container_place_item = mView.findViewById(R.id.container_place_item);
            container_ss = mView.findViewById(R.id.container_ss);


            // The item is looked up by the holder's adapter position when the click happens, not
            // when the view was bound, so the listener gets the entry currently in that slot. A tap
            // with no listener yet, or on a card that has no position any more, is ignored.
            container_place_item.setOnClickListener(v -> {
                if (onItemClickListener != null && getAdapterPosition() != RecyclerView.NO_POSITION)
                    onItemClickListener.onItemClick(mValues.get(getAdapterPosition()));
            });

        }


    }

    /**
     * Header row holder. Its primary, secondary and state texts are hidden when it is built, and
     * binding fills only cityName, so the row shows just the city.
     */
    class ViewHolder2 extends RecyclerView.ViewHolder {
        public final View mView;
        public final TextView primaryText;
        public final TextView secondaryText;
        public final TextView stateName;
        public final TextView cityName;

        public ViewHolder2(View view) {
            super(view);
            mView = view;
            primaryText = view.findViewById(R.id.primaryText);
            primaryText.setVisibility(View.GONE);
            secondaryText = view.findViewById(R.id.secondaryText);
            secondaryText.setVisibility(View.GONE);
            stateName = view.findViewById(R.id.sta_name_title);
            cityName = view.findViewById(R.id.cit_name_title);
            stateName.setVisibility(View.GONE);
        }


    }

    /**
     * Receives the whole list entry at the tapped position, not just its place.
     */
    public interface OnItemClickListener {
        void onItemClick(DynamicPlacesItemList item);
    }

}
