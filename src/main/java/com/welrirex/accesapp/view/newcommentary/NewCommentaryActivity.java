/*
 * Lets the user rate a place from one to five stars and write a comment about it. The place
 * arrives as JSON in the "place" extra, and each star tap sets rating and redraws all five stars.
 * attemptNewCommentary checks that the comment is not blank and that a rating was chosen, then
 * builds a CommentaryRequest for NewCommentaryPresenter. On success, the place from the reply is
 * returned to the caller as a JSON result and the screen closes.
 */
package com.welrirex.accesapp.view.newcommentary;

import android.content.Intent;
import android.text.TextUtils;

import androidx.databinding.DataBindingUtil;

import com.bumptech.glide.Glide;
import com.fxn.cue.Cue;
import com.fxn.cue.enums.Type;
import com.google.gson.Gson;
import com.welrirex.accesapp.R;
import com.welrirex.accesapp.base.BaseActivity;
import com.welrirex.accesapp.data.model.CommentaryResponce;
import com.welrirex.accesapp.data.model.Place;
import com.welrirex.accesapp.data.request.CommentaryRequest;
import com.welrirex.accesapp.databinding.ActivityNewCommentaryBinding;

public class NewCommentaryActivity extends BaseActivity<ActivityNewCommentaryBinding,
        NewCommentaryPresenter>
        implements NewCommentaryView {
    /**
     * Parsed in onCreated. Its name fills the prompt and its id goes into the request.
     */
    private Place place;
    /**
     * 0 means no star has been chosen yet, which attemptNewCommentary rejects. Star taps set it to
     * a value from 1 through 5.
     */
    private int rating = 0;

    @Override
    protected ActivityNewCommentaryBinding contentView() {
        return DataBindingUtil.setContentView(this, R.layout.activity_new_commentary);
    }

    @Override
    protected NewCommentaryPresenter initPresenter() {
        return new NewCommentaryPresenter(this);
    }

    @Override
    protected void onCreated() {

        // A "place" extra holding Place JSON is required here, since the next line reads the
        // place's name.
        place = new Gson().fromJson(getIntent().getStringExtra("place"), Place.class);
        view.plaName.setText(String.format("\u00bf Como calificarias a %s ?", place.getPlaName()));

        // Each star listener follows one rule: star n sets rating to n, draws stars 1 to n full
        // and the rest empty. For example, tapping the third star fills stars 1 to 3 and empties 4
        // and 5.
        view.start1.setOnClickListener(v -> {
            rating = 1;
            Glide.with(this).load(this.getResources().getDrawable(R.drawable.star_full)).
                    into(view.start1);
            Glide.with(this).load(this.getResources().getDrawable(R.drawable.star_emty)).
                    into(view.start2);
            Glide.with(this).load(this.getResources().getDrawable(R.drawable.star_emty)).
                    into(view.start3);
            Glide.with(this).load(this.getResources().getDrawable(R.drawable.star_emty)).
                    into(view.start4);
            Glide.with(this).load(this.getResources().getDrawable(R.drawable.star_emty)).
                    into(view.start5);

        });
        view.start2.setOnClickListener(v -> {
            rating = 2;
            Glide.with(this).load(this.getResources().getDrawable(R.drawable.star_full)).
                    into(view.start1);
            Glide.with(this).load(this.getResources().getDrawable(R.drawable.star_full)).
                    into(view.start2);
            Glide.with(this).load(this.getResources().getDrawable(R.drawable.star_emty)).
                    into(view.start3);
            Glide.with(this).load(this.getResources().getDrawable(R.drawable.star_emty)).
                    into(view.start4);
            Glide.with(this).load(this.getResources().getDrawable(R.drawable.star_emty)).
                    into(view.start5);
        });
        view.start3.setOnClickListener(v -> {
            rating = 3;
            Glide.with(this).load(this.getResources().getDrawable(R.drawable.star_full)).
                    into(view.start1);
            Glide.with(this).load(this.getResources().getDrawable(R.drawable.star_full)).
                    into(view.start2);
            Glide.with(this).load(this.getResources().getDrawable(R.drawable.star_full)).
                    into(view.start3);
            Glide.with(this).load(this.getResources().getDrawable(R.drawable.star_emty)).
                    into(view.start4);
            Glide.with(this).load(this.getResources().getDrawable(R.drawable.star_emty)).
                    into(view.start5);
        });
        view.start4.setOnClickListener(v -> {
            rating = 4;
            Glide.with(this).load(this.getResources().getDrawable(R.drawable.star_full)).
                    into(view.start1);
            Glide.with(this).load(this.getResources().getDrawable(R.drawable.star_full)).
                    into(view.start2);
            Glide.with(this).load(this.getResources().getDrawable(R.drawable.star_full)).
                    into(view.start3);
            Glide.with(this).load(this.getResources().getDrawable(R.drawable.star_full)).
                    into(view.start4);
            Glide.with(this).load(this.getResources().getDrawable(R.drawable.star_emty)).
                    into(view.start5);
        });
        view.start5.setOnClickListener(v -> {
            rating = 5;
            Glide.with(this).load(this.getResources().getDrawable(R.drawable.star_full)).
                    into(view.start1);
            Glide.with(this).load(this.getResources().getDrawable(R.drawable.star_full)).
                    into(view.start2);
            Glide.with(this).load(this.getResources().getDrawable(R.drawable.star_full)).
                    into(view.start3);
            Glide.with(this).load(this.getResources().getDrawable(R.drawable.star_full)).
                    into(view.start4);
            Glide.with(this).load(this.getResources().getDrawable(R.drawable.star_full)).
                    into(view.start5);

        });
        view.buttonNewCommentary.setOnClickListener(v -> this.attemptNewCommentary());
    }


    @Override
    public void onSuccess(CommentaryResponce responce) {
        // The result intent carries the place from the response payload as JSON under "place",
        // together with RESULT_OK.
        Intent in = new Intent("custom-event-name");
        in.putExtra("place", new Gson().toJson(responce.getPlacesPayload().getPlace()));
        setResult(RESULT_OK, in);
        finish();
    }

    @Override
    public void attemptNewCommentary() {

        // The text is trimmed only for the emptiness check. A comment made only of spaces is
        // rejected, while the untrimmed text is what gets sent.
        if (TextUtils.isEmpty(view.rcCommentary.getText().toString().trim())) {
            view.rcCommentary.setError(getString(R.string.campo_obligatorio));
            view.rcCommentary.requestFocus();
        } else if (rating == 0) {
            Cue.init().with(this)
                    .setMessage("La calificación es obligatoria")
                    .setType(Type.WARNING)
                    .show();
        } else {
            CommentaryRequest request = new CommentaryRequest();
            // The author id comes from the user the base presenter returns, and the place id from
            // the extra parsed in onCreated.
            request.setUserUserId(presenter.getUser().getPayload().getUser().getUserUserId());
            request.setPlaPlaceId(place.getPlaPlaceId());
            request.setRcCommentary(view.rcCommentary.getText().toString());
            request.setRcRating(rating);
            presenter.newCommentary(request);
        }
    }
}
