/*
 * Feeds a RecyclerView with rating-and-commentary entries. onCreateViewHolder inflates a row and
 * caches its child views in ViewHolder. onBindViewHolder then reads the entry at the bound
 * position from mValues and fills its texts directly, while the avatar and stars go through Glide.
 * The list reference is shared with the caller, and getItemCount reads its size live. setItems
 * swaps that list but does not notify the RecyclerView, so the caller must refresh the
 * RecyclerView after calling it. A click listener can be stored, and a helper capitalizes letters
 * that follow separators.
 */
package com.welrirex.accesapp.view.placedetails;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.welrirex.accesapp.R;
import com.welrirex.accesapp.data.model.RatingAndCommentary;
import com.welrirex.accesapp.data.network.Network;

import de.hdodenhof.circleimageview.CircleImageView;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

/**
 * Binds each RatingAndCommentary to an item_commentary row: commentary text, author name, creation
 * date, avatar and a five-star rating. Every view is set on each bind, except the date text when
 * it fails to parse, which keeps what the recycled holder last showed.
 */
public class PlaceDetailsCommentaryRecyclerViewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Backing list, kept by reference rather than copied, so changes the caller makes to it show
     * up in getItemCount and binding.
     */
    private List<RatingAndCommentary> mValues;
    /**
     * Stays null until setOnItemClickListener is called.
     */
    private OnItemClickListener onItemClickListener;
    /**
     * Context used for every Glide request and drawable lookup during binding.
     */
    private Context mContext;

    /**
     * Both arguments are stored as given; items must be non-null because getItemCount calls size
     * on it.
     */
    public PlaceDetailsCommentaryRecyclerViewAdapter(Context context, List<RatingAndCommentary> items) {
        mValues = items;
        mContext = context;
    }

    /**
     * The old list is cleared before the reference is switched, so the caller's earlier list is
     * emptied too. Passing the list already held empties it before keeping it, leaving zero items.
     * No notify call is made here.
     */
    public void setItems(List<RatingAndCommentary> items) {
        mValues.clear();
        mValues = items;
    }

    /**
     * Replaces any earlier listener; null is stored as is.
     */
    public void setOnItemClickListener(OnItemClickListener itemClickListener) {
        this.onItemClickListener = itemClickListener;
    }

    /**
     * Inflates with attachToRoot false because the RecyclerView attaches the row itself; the new
     * ViewHolder looks up its child views once here.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_commentary, parent, false);
        return new PlaceDetailsCommentaryRecyclerViewAdapter.ViewHolder(view);
    }

    /**
     * Every field re-reads mValues.get(position), so position must be below getItemCount. The
     * entry's user must be non-null, because the names and image path are read from it.
     */
    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder h, final int position) {

        // The cast relies on onCreateViewHolder creating only this adapter's ViewHolder; another
        // holder type would throw ClassCastException here.
        final PlaceDetailsCommentaryRecyclerViewAdapter.ViewHolder holder = (PlaceDetailsCommentaryRecyclerViewAdapter.ViewHolder) h;

        holder.rc_commentary.setText(mValues.get(position).getRcCommentary());
        // First and last name are joined with one space; String.format writes a null part as the
        // text null.
        holder.user_full_name.setText(String.format("%s %s", mValues.get(position).getUser().getUserFirstName(),
                mValues.get(position).getUser().getUserLastName()));

//Set Date
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-M-dd hh:mm:ss");
        // The stored timestamp is parsed as year-month-day hour:minute:second. The same formatter
        // then prints it as day, short month name and year, and the default locale picks the month
        // name.
        try {
            Date data = simpleDateFormat.parse(mValues.get(position).getRcCreatedAt());
            // applyPattern reuses the formatter for output; a new formatter is built on each bind,
            // so no formatter state passes between rows.
            simpleDateFormat.applyPattern("dd MMM yyyy");
            holder.rc_created_at.setText(simpleDateFormat.format(data));
        } catch (ParseException e) {
            e.printStackTrace();
        }

        // The avatar is loaded only when a path is present; without one, the layout's logo is shown
        // again. The path is appended to a fixed server base URL.
        if (mValues.get(position).getUser().getUserImageUrl() != null) {
            String imgUrl = Network.BASE_URL + mValues.get(position).getUser().getUserImageUrl();
            Glide
                    .with(mContext)
                    .load(imgUrl)
                    .into(holder.user_image_url);

        } else {
            // Loading the logo into the same view also replaces any avatar request Glide still had
            // running for this recycled holder.
            Glide
                    .with(mContext)
                    .load(mContext.getResources().getDrawable(R.drawable.ic_logo))
                    .into(holder.user_image_url);
        }

        // All five stars are emptied first, so none keeps what a recycled holder showed. Thresholds
        // are then checked from highest down, so the first match wins. Each whole step adds a full
        // star, and a remaining half adds star_medium. For example, 3.7 gives three full stars and
        // a medium fourth. Anything at or above 5 gives five full stars. Below 0.5, all stay empty.
        Glide
                .with(mContext)
                .load(mContext.getResources().getDrawable(R.drawable.star_emty))
                .into(holder.start_1);
        Glide
                .with(mContext)
                .load(mContext.getResources().getDrawable(R.drawable.star_emty))
                .into(holder.start_2);
        Glide
                .with(mContext)
                .load(mContext.getResources().getDrawable(R.drawable.star_emty))
                .into(holder.start_3);
        Glide
                .with(mContext)
                .load(mContext.getResources().getDrawable(R.drawable.star_emty))
                .into(holder.start_4);
        Glide
                .with(mContext)
                .load(mContext.getResources().getDrawable(R.drawable.star_emty))
                .into(holder.start_5);
        // The thresholds step down by halves from 5 to 0.5, and each branch sets only the stars it
        // fills, relying on the emptying above for the rest. For example, 2.4 reaches the >= 2
        // branch, giving two full stars and three empty. A negative rating matches no branch.
        if (mValues.get(position).getRcRating() >= 5) {
            Glide
                    .with(mContext)
                    .load(mContext.getResources().getDrawable(R.drawable.star_full))
                    .into(holder.start_1);
            Glide
                    .with(mContext)
                    .load(mContext.getResources().getDrawable(R.drawable.star_full))
                    .into(holder.start_2);
            Glide
                    .with(mContext)
                    .load(mContext.getResources().getDrawable(R.drawable.star_full))
                    .into(holder.start_3);
            Glide
                    .with(mContext)
                    .load(mContext.getResources().getDrawable(R.drawable.star_full))
                    .into(holder.start_4);
            Glide
                    .with(mContext)
                    .load(mContext.getResources().getDrawable(R.drawable.star_full))
                    .into(holder.start_5);
        } else if (mValues.get(position).getRcRating() >= 4.5) {
            Glide
                    .with(mContext)
                    .load(mContext.getResources().getDrawable(R.drawable.star_full))
                    .into(holder.start_1);
            Glide
                    .with(mContext)
                    .load(mContext.getResources().getDrawable(R.drawable.star_full))
                    .into(holder.start_2);
            Glide
                    .with(mContext)
                    .load(mContext.getResources().getDrawable(R.drawable.star_full))
                    .into(holder.start_3);
            Glide
                    .with(mContext)
                    .load(mContext.getResources().getDrawable(R.drawable.star_full))
                    .into(holder.start_4);
            // Each half-step branch (4.5, 3.5, 2.5, 1.5, 0.5) puts star_medium on the star right
            // after its last full one, here the fifth.
            Glide
                    .with(mContext)
                    .load(mContext.getResources().getDrawable(R.drawable.star_medium))
                    .into(holder.start_5);
        } else if (mValues.get(position).getRcRating() >= 4) {
            Glide
                    .with(mContext)
                    .load(mContext.getResources().getDrawable(R.drawable.star_full))
                    .into(holder.start_1);
            Glide
                    .with(mContext)
                    .load(mContext.getResources().getDrawable(R.drawable.star_full))
                    .into(holder.start_2);
            Glide
                    .with(mContext)
                    .load(mContext.getResources().getDrawable(R.drawable.star_full))
                    .into(holder.start_3);
            Glide
                    .with(mContext)
                    .load(mContext.getResources().getDrawable(R.drawable.star_full))
                    .into(holder.start_4);
        } else if (mValues.get(position).getRcRating() >= 3.5) {
            Glide
                    .with(mContext)
                    .load(mContext.getResources().getDrawable(R.drawable.star_full))
                    .into(holder.start_1);
            Glide
                    .with(mContext)
                    .load(mContext.getResources().getDrawable(R.drawable.star_full))
                    .into(holder.start_2);
            Glide
                    .with(mContext)
                    .load(mContext.getResources().getDrawable(R.drawable.star_full))
                    .into(holder.start_3);
            Glide
                    .with(mContext)
                    .load(mContext.getResources().getDrawable(R.drawable.star_medium))
                    .into(holder.start_4);
        } else if (mValues.get(position).getRcRating() >= 3) {
            Glide
                    .with(mContext)
                    .load(mContext.getResources().getDrawable(R.drawable.star_full))
                    .into(holder.start_1);
            Glide
                    .with(mContext)
                    .load(mContext.getResources().getDrawable(R.drawable.star_full))
                    .into(holder.start_2);
            Glide
                    .with(mContext)
                    .load(mContext.getResources().getDrawable(R.drawable.star_full))
                    .into(holder.start_3);
        } else if (mValues.get(position).getRcRating() >= 2.5) {
            Glide
                    .with(mContext)
                    .load(mContext.getResources().getDrawable(R.drawable.star_full))
                    .into(holder.start_1);
            Glide
                    .with(mContext)
                    .load(mContext.getResources().getDrawable(R.drawable.star_full))
                    .into(holder.start_2);
            Glide
                    .with(mContext)
                    .load(mContext.getResources().getDrawable(R.drawable.star_medium))
                    .into(holder.start_3);
        } else if (mValues.get(position).getRcRating() >= 2) {
            Glide
                    .with(mContext)
                    .load(mContext.getResources().getDrawable(R.drawable.star_full))
                    .into(holder.start_1);
            Glide
                    .with(mContext)
                    .load(mContext.getResources().getDrawable(R.drawable.star_full))
                    .into(holder.start_2);
        } else if (mValues.get(position).getRcRating() >= 1.5) {
            Glide
                    .with(mContext)
                    .load(mContext.getResources().getDrawable(R.drawable.star_full))
                    .into(holder.start_1);
            Glide
                    .with(mContext)
                    .load(mContext.getResources().getDrawable(R.drawable.star_medium))
                    .into(holder.start_2);
        } else if (mValues.get(position).getRcRating() >= 1) {
            Glide
                    .with(mContext)
                    .load(mContext.getResources().getDrawable(R.drawable.star_full))
                    .into(holder.start_1);
        } else if (mValues.get(position).getRcRating() >= 0.5) {
            // A rating from 0.5 up to but not including 1 shows only a medium first star.
            Glide
                    .with(mContext)
                    .load(mContext.getResources().getDrawable(R.drawable.star_medium))
                    .into(holder.start_1);
        }
    }

    /**
     * Uppercases the first character and every character that follows a space, period or comma;
     * other characters keep their case. For example, "new york, usa" becomes "New York, Usa". An
     * empty string throws ArrayIndexOutOfBoundsException at chars[0], and null throws
     * NullPointerException.
     */
    public String capitalizeFirstLetter(String original) {
        char[] chars = original.toCharArray();
        chars[0] = Character.toUpperCase(chars[0]);
        // The length - 1 bound keeps chars[i + 1] inside the array.
        for (int i = 0; i < original.length() - 1; ++i) {
            if (chars[i] == ' ' || chars[i] == '.' || chars[i] == ',') {
                chars[i + 1] = Character.toUpperCase(chars[i + 1]);
            }
        }
        // Builds a new String from the edited array; the argument itself is unchanged.
        return new String(chars);
    }

    /**
     * Reads the size of whichever list is currently held, so it follows setItems and outside
     * changes immediately.
     */
    @Override
    public int getItemCount() {
        return mValues.size();
    }

    /**
     * Single-method callback that receives the whole RatingAndCommentary entry.
     */
    public interface OnItemClickListener {
        void onItemClick(RatingAndCommentary RatingAndCommentary);
    }

    /**
     * Caches the row's views so each bind skips findViewById; being a non-static inner class, each
     * holder also keeps a reference to its adapter.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        public final View mView;

        public final CircleImageView user_image_url;
        public final TextView user_full_name, rc_commentary, rc_created_at;
        /**
         * The five rating stars, in the order the rating thresholds fill them.
         */
        public final ImageView start_1, start_2, start_3, start_4, start_5;

        public ViewHolder(View itemView) {
            super(itemView);
            mView = itemView;

            // Each id is looked up in the inflated item_commentary row; an id missing from that
            // layout leaves its field null and binding would then fail.
            user_image_url = mView.findViewById(R.id.user_image_url);
            user_full_name = mView.findViewById(R.id.user_full_name);
            rc_commentary = mView.findViewById(R.id.rc_commentary);
            rc_created_at = mView.findViewById(R.id.rc_created_at);

            start_1 = mView.findViewById(R.id.start_1);
            start_2 = mView.findViewById(R.id.start_2);
            start_3 = mView.findViewById(R.id.start_3);
            start_4 = mView.findViewById(R.id.start_4);
            start_5 = mView.findViewById(R.id.start_5);

        }
    }
}
