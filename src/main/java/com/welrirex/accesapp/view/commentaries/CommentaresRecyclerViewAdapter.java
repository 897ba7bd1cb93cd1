/*
 * Shows rating-and-comment entries, one row per entry, each with the author's full name and
 * avatar, the comment text, a reformatted creation date and a five-star rating drawn from full,
 * half and empty star images. Every row uses one layout and one holder, and onBindViewHolder fills
 * it from the entry at that position. The constructor stores the caller's list itself rather than
 * a copy of it. The star rendering steps down through half-point thresholds, and
 * capitalizeFirstLetter is a standalone helper that uppercases word starts.
 */
package com.welrirex.accesapp.view.commentaries;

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

public class CommentaresRecyclerViewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private final List<RatingAndCommentary> mValues;
    private OnItemClickListener onItemClickListener;
    private Context mContext;


    public interface OnItemClickListener {
        void onItemClick(RatingAndCommentary ratingAndCommentary);
    }

    public CommentaresRecyclerViewAdapter(Context context, List<RatingAndCommentary> items) {
        mValues = items;
        mContext = context;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener){
        this.onItemClickListener = onItemClickListener;
    }

    /**
     * Only one row type exists, so viewType is not consulted.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_commentary, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {

        // The cast holds because onCreateViewHolder only ever creates this ViewHolder.
        ViewHolder vh = (ViewHolder) holder;

        vh.rc_commentary.setText(mValues.get(position).getRcCommentary());

        // First and last name are joined with a single space; String.format prints a null part as
        // the text null.
        vh.user_full_name.setText(String.format("%s %s", mValues.get(position).getUser().getUserFirstName(), mValues.get(position).getUser().getUserLastName()));

       // Parses the stored creation time with a pattern that accepts a one- or two-digit month,
       // then reuses the same formatter with a two-digit day, short month name and four-digit year
       // pattern for display, so the output follows the device's default locale.
       SimpleDateFormat format = new SimpleDateFormat("yyyy-M-dd hh:mm:ss");
       try {
           Date date = format.parse(mValues.get(position).getRcCreatedAt());
           format.applyPattern("dd MMM yyyy");
           vh.rc_created_at.setText(format.format(date));
       } catch (ParseException e) {
           e.printStackTrace();
       }

        // A relative avatar path is appended to the server base. Without one, the layout's logo is
        // shown again.
        if (mValues.get(position).getUser().getUserImageUrl() != null) {
            Glide.with(mContext).load(Network.BASE_URL + mValues.get(position).getUser().getUserImageUrl())
                    .into(vh.user_image_url);
        } else {
            // Going through Glide here, not straight to the view, replaces any avatar request
            // Glide still has pending for this view.
            Glide.with(mContext).load(mContext.getResources().getDrawable(R.drawable.ic_logo)).into(vh.user_image_url);
        }

        // Steps down in half stars, and the highest threshold met wins. For example, 3.7 gives
        // three full stars and a half fourth, and 3.2 gives three full. All five are emptied
        // first, so stars beyond the filled count never keep a reused row's image.
        Glide.with(mContext).load(mContext.getResources().getDrawable(R.drawable.star_emty)).into(vh.start_1);
        Glide.with(mContext).load(mContext.getResources().getDrawable(R.drawable.star_emty)).into(vh.start_2);
        Glide.with(mContext).load(mContext.getResources().getDrawable(R.drawable.star_emty)).into(vh.start_3);
        Glide.with(mContext).load(mContext.getResources().getDrawable(R.drawable.star_emty)).into(vh.start_4);
        Glide.with(mContext).load(mContext.getResources().getDrawable(R.drawable.star_emty)).into(vh.start_5);
        // Thresholds are checked from the highest down, so exactly one branch runs. A rating of 5
        // or more fills all five stars, and below 0.5 no branch runs and all five stay empty.
        if (mValues.get(position).getRcRating() >=5){
            Glide.with(mContext).load(mContext.getResources().getDrawable(R.drawable.star_full)).into(vh.start_1);
            Glide.with(mContext).load(mContext.getResources().getDrawable(R.drawable.star_full)).into(vh.start_2);
            Glide.with(mContext).load(mContext.getResources().getDrawable(R.drawable.star_full)).into(vh.start_3);
            Glide.with(mContext).load(mContext.getResources().getDrawable(R.drawable.star_full)).into(vh.start_4);
            Glide.with(mContext).load(mContext.getResources().getDrawable(R.drawable.star_full)).into(vh.start_5);

        }else if (mValues.get(position).getRcRating() >= 4.5){
            Glide.with(mContext).load(mContext.getResources().getDrawable(R.drawable.star_full)).into(vh.start_1);
            Glide.with(mContext).load(mContext.getResources().getDrawable(R.drawable.star_full)).into(vh.start_2);
            Glide.with(mContext).load(mContext.getResources().getDrawable(R.drawable.star_full)).into(vh.start_3);
            Glide.with(mContext).load(mContext.getResources().getDrawable(R.drawable.star_full)).into(vh.start_4);
            Glide.with(mContext).load(mContext.getResources().getDrawable(R.drawable.star_medium)).into(vh.start_5);

        } else if (mValues.get(position).getRcRating() >= 4){
            Glide.with(mContext).load(mContext.getResources().getDrawable(R.drawable.star_full)).into(vh.start_1);
            Glide.with(mContext).load(mContext.getResources().getDrawable(R.drawable.star_full)).into(vh.start_2);
            Glide.with(mContext).load(mContext.getResources().getDrawable(R.drawable.star_full)).into(vh.start_3);
            Glide.with(mContext).load(mContext.getResources().getDrawable(R.drawable.star_full)).into(vh.start_4);

        }else if (mValues.get(position).getRcRating() >= 3.5){
            Glide.with(mContext).load(mContext.getResources().getDrawable(R.drawable.star_full)).into(vh.start_1);
            Glide.with(mContext).load(mContext.getResources().getDrawable(R.drawable.star_full)).into(vh.start_2);
            Glide.with(mContext).load(mContext.getResources().getDrawable(R.drawable.star_full)).into(vh.start_3);
            Glide.with(mContext).load(mContext.getResources().getDrawable(R.drawable.star_medium)).into(vh.start_4);

        } else if (mValues.get(position).getRcRating() >= 3){
            Glide.with(mContext).load(mContext.getResources().getDrawable(R.drawable.star_full)).into(vh.start_1);
            Glide.with(mContext).load(mContext.getResources().getDrawable(R.drawable.star_full)).into(vh.start_2);
            Glide.with(mContext).load(mContext.getResources().getDrawable(R.drawable.star_full)).into(vh.start_3);

        }else if (mValues.get(position).getRcRating() >= 2.5){
            Glide.with(mContext).load(mContext.getResources().getDrawable(R.drawable.star_full)).into(vh.start_1);
            Glide.with(mContext).load(mContext.getResources().getDrawable(R.drawable.star_full)).into(vh.start_2);
            Glide.with(mContext).load(mContext.getResources().getDrawable(R.drawable.star_medium)).into(vh.start_3);

        } else if (mValues.get(position).getRcRating() >= 2){
            Glide.with(mContext).load(mContext.getResources().getDrawable(R.drawable.star_full)).into(vh.start_1);
            Glide.with(mContext).load(mContext.getResources().getDrawable(R.drawable.star_full)).into(vh.start_2);

        }else if (mValues.get(position).getRcRating() >= 1.5){
            Glide.with(mContext).load(mContext.getResources().getDrawable(R.drawable.star_full)).into(vh.start_1);
            Glide.with(mContext).load(mContext.getResources().getDrawable(R.drawable.star_medium)).into(vh.start_2);

        } else if (mValues.get(position).getRcRating() >= 1){
            Glide.with(mContext).load(mContext.getResources().getDrawable(R.drawable.star_full)).into(vh.start_1);

        }else if (mValues.get(position).getRcRating() >= 0.5){
            Glide.with(mContext).load(mContext.getResources().getDrawable(R.drawable.star_medium)).into(vh.start_1);

        }
    }

    /**
     * Uppercases the first character and each character that directly follows a space, period or
     * comma, working on a char array copy of the input. For example, hello world.foo becomes Hello
     * World.Foo. The loop stops one short of the end because it writes to index i+1. The input
     * must not be empty, since index 0 is written before any check.
     */
    public String capitalizeFirstLetter(String original) {
        char[] charArray = original.toCharArray();
        charArray[0] = Character.toUpperCase(charArray[0]);
        for (int i = 0; i < original.length()-1; i++) {
            if (charArray[i] == ' ' || charArray[i] == '.' || charArray[i] == ',') {
                charArray[i+1] = Character.toUpperCase(charArray[i+1]);
            }
        }
        return new String(charArray);
    }

    @Override
    public int getItemCount() {
        return mValues.size();
    }

    /**
     * Finds every view once per holder, so that binding only sets content.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        public final View mView;
        public final CircleImageView user_image_url;
        public final TextView user_full_name, rc_commentary, rc_created_at;
        public final ImageView start_1, start_2, start_3, start_4, start_5;
        public ViewHolder(View view) {
            super(view);
            mView = view;

            user_image_url = mView.findViewById(R.id.user_image_url);
            user_full_name = view.findViewById(R.id.user_full_name);
            rc_commentary = view.findViewById(R.id.rc_commentary);
            rc_created_at = view.findViewById(R.id.rc_created_at);
            start_1 = view.findViewById(R.id.start_1);
            start_2 = view.findViewById(R.id.start_2);
            start_3 = view.findViewById(R.id.start_3);
            start_4 = view.findViewById(R.id.start_4);
            start_5 = view.findViewById(R.id.start_5);

        }
    }
}
