/*
 * Shows the ratings and comments of one place, which the launching screen passes as a JSON string
 * under the place extra. onCreated sets a vertical layout manager, decodes the JSON into a Place
 * with Gson and hands that place's rating list to the adapter. No network request is made, and the
 * presenter holds no calls of its own.
 */
package com.welrirex.accesapp.view.commentaries;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.gson.Gson;
import com.welrirex.accesapp.R;
import com.welrirex.accesapp.base.BaseActivity;
import com.welrirex.accesapp.data.model.Place;
import com.welrirex.accesapp.databinding.ActivityCommentariesBinding;

public class CommentariesActivity extends BaseActivity<ActivityCommentariesBinding, CommentariesPresenter> implements CommentariesView {

    private CommentaresRecyclerViewAdapter adapter;
    private LinearLayoutManager mLayoutManager;

    @Override
    protected ActivityCommentariesBinding contentView() {
        return DataBindingUtil.setContentView(this,R.layout.activity_commentaries);
    }

    @Override
    protected CommentariesPresenter initPresenter() {
        return new CommentariesPresenter(this);
    }

    @Override
    protected void onCreated() {

        mLayoutManager = new LinearLayoutManager(this);
        view.ratingAndCommentaries.setLayoutManager(mLayoutManager);

        //cargo los comentarios
        Place place = new Gson().fromJson(getIntent().getStringExtra("place"),Place.class);
        adapter = new CommentaresRecyclerViewAdapter(this, place.getRatingAndCommentaries());
        view.ratingAndCommentaries.setAdapter(adapter);
    }
}
