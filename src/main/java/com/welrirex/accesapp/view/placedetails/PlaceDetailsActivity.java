/*
 * Shows the details of one place, received as JSON in the "place" intent extra and parsed with
 * Gson into a Place that the whole activity shares. onCreated fills the bound views from that
 * Place: a header image pager with dot indicators, up to three commentaries, optional web, phone
 * and mail rows, verification and program badges, an accessibility grid and a half-star rating.
 * Tapping a row opens the dialer, browser or a mail chooser, while the commentary buttons pass the
 * same Place on as JSON under the same key. The new-commentary screen is started with request code
 * 1, and an OK result for that code replaces the stored Place.
 */
package com.welrirex.accesapp.view.placedetails;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewpager.widget.ViewPager;

import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.welrirex.accesapp.R;
import com.welrirex.accesapp.base.BaseActivity;
import com.welrirex.accesapp.data.model.Image;
import com.welrirex.accesapp.data.model.Place;
import com.welrirex.accesapp.databinding.ActivityPlaceDetailsBinding;
import com.welrirex.accesapp.view.commentaries.CommentariesActivity;
import com.welrirex.accesapp.view.newcommentary.NewCommentaryActivity;

import java.util.ArrayList;
import java.util.List;

public class PlaceDetailsActivity extends BaseActivity<ActivityPlaceDetailsBinding, PlaceDetailsPresenter> implements PlaceDetailsView {

    /**
     * Set in onCreate from the intent extra and replaced in onActivityResult; every view filled in
     * onCreated is read from this object.
     */
    private Place place;
    /**
     * Header pager adapter; its page count also sets how many indicator dots
     * setUiPageViewController creates, so it must be built before that method runs.
     */
    private PlaceDetailsHeaderAdapter mAdapter;
    private PlaceDetailsCommentaryRecyclerViewAdapter adapter;
    private LinearLayoutManager mLayoutManager;
    private ArrayList<String> onItems = new ArrayList<>();
    /**
     * dotsCount mirrors the header adapter's count and bounds every loop over dots.
     */
    private int previous_pos = 0, dotsCount;
    /**
     * One indicator per header page, filled by setUiPageViewController and repainted by the page
     * listener.
     */
    private ImageView[] dots;


    @Override
    protected ActivityPlaceDetailsBinding contentView() {
        return DataBindingUtil.setContentView(this, R.layout.activity_place_details);
    }

    @Override
    protected PlaceDetailsPresenter initPresenter() {
        return new PlaceDetailsPresenter(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        Gson gson = new Gson();
        // The "place" key must match the key used by goToMoreCommentaries, goToNewCommentary and
        // the result read in onActivityResult.
        place = gson.fromJson(getIntent().getStringExtra("place"), Place.class);
        view = contentView();
        presenter = initPresenter();
    }

    @Override
    protected void onCreated() {

        mLayoutManager = new LinearLayoutManager(this);
        view.ratingAndCommentaries.setLayoutManager(mLayoutManager);

        // The review count label is only set when there is at least one commentary; with none it
        // keeps its layout text.
        if (place.getRatingAndCommentaries() != null && place.getRatingAndCommentaries().size() > 0) {

            // Picks singular or plural wording, so 1 commentary gives "(1 review) " and 4 give "(4
            // reviews) ".
            if (place.getRatingAndCommentaries().size() > 1) {
                view.plaRating.setText(String.format("(%d reviews) ", place.getRatingAndCommentaries().size()));
            } else {
                view.plaRating.setText(String.format("(%d review) ", place.getRatingAndCommentaries().size()));
            }
        }

        // When the place has no images, one blank Image is appended to its own list so the pager
        // still gets a single page, and false is passed to the adapter to mark that case.
        if (place.getImages().size() > 0) {
            mAdapter = new PlaceDetailsHeaderAdapter(this, loadHeaderImages(place), true);
        } else {
            Image image = new Image();
            place.getImages().add(image);
            mAdapter = new PlaceDetailsHeaderAdapter(this, loadHeaderImages(place), false);
        }

        // Only the first three commentaries are shown here
        List ratings = new ArrayList<>();
        // Takes the smaller of the list size and 3, so 5 commentaries give 3 rows here and 2 give
        // 2.
        int max = place.getRatingAndCommentaries().size() <= 3 ? place.getRatingAndCommentaries().size() : 3;
        for (int i = 0; i < max; i++) {
            ratings.add(place.getRatingAndCommentaries().get(i));
        }

        // The link to the full list is shown only when some commentaries were left out above, that
        // is when there are more than 3.
        if (place.getRatingAndCommentaries().size() > 3) {
            view.moreCommentary.setVisibility(View.VISIBLE);
            view.moreCommentary.setOnClickListener(this::goToMoreCommentaries);
        } else {
            view.moreCommentary.setVisibility(View.GONE);
        }

        adapter = new PlaceDetailsCommentaryRecyclerViewAdapter(this, ratings);
        view.ratingAndCommentaries.setAdapter(adapter);

        view.plaName.setText(place.getPlaName());
        // The city name is lowercased and then recapitalized word by word, so "SAN JOSE" becomes
        // "San Jose"; the state name is used as given, giving for example "San Jose - Texas".
        String cityState = String.format("%s - %s", capitalizeFirstLetter(place.getCity().getCitName().toLowerCase()), place.getState().getStaName());
        view.citName.setText(place.getPlaAddress() + "\n" + cityState);
        // Shows the numeric rating as its toString form; loadStar draws the same value as icons.
        view.plaRatingStars.setText(place.getPlaRatingStars().toString());

        // Each contact row is shown only when its value is not null; an empty string still shows
        // the row and its click handler.
        if (place.getPlaWeb() != null) {
            view.web.setText(place.getPlaWeb());
            view.contentWeb.setVisibility(View.VISIBLE);
            view.contentWeb.setOnClickListener(v -> openWeb(place.getPlaWeb()));
        } else {
            view.contentWeb.setVisibility(View.GONE);
        }

        if (place.getPlaPhone() != null) {
            view.phone.setText(place.getPlaPhone());
            view.contentPhone.setVisibility(View.VISIBLE);
            view.contentPhone.setOnClickListener(v -> call(place.getPlaPhone()));
        } else {
            view.contentPhone.setVisibility(View.GONE);
        }

        if (place.getPlaEmail() != null) {
            view.mail.setText(place.getPlaEmail());
            view.contentMail.setVisibility(View.VISIBLE);
            view.contentMail.setOnClickListener(v -> openMail(place.getPlaEmail()));
        } else {
            view.contentMail.setVisibility(View.GONE);
        }

        // The add-commentary button appears only when getPlaRatingUser is false, and the button
        // hides otherwise.
        if (!place.getPlaRatingUser()) {
            view.addCommentary.setVisibility(View.VISIBLE);
            view.addCommentary.setOnClickListener(this::goToNewCommentary);
        } else {
            view.addCommentary.setVisibility(View.GONE);
        }

        // Only the value 1 counts as verified; any other value shows the not-verified icon and
        // text.
        if (place.isPlaIsVerified() == 1) {
            Glide.with(this)
                    .load(getResources().getDrawable(R.drawable.verified_icon_orange))
                    .into(view.plaIsVerified);
            view.textIsVerified.setText(R.string.sitio_verificado);
        } else {
            Glide.with(this)
                    .load(getResources().getDrawable(R.drawable.no_verified_icon_orange))
                    .into(view.plaIsVerified);
            view.textIsVerified.setText(R.string.sitio_no_verificado);
        }

        // Only the value 1 shows the program badge.
        if (place.getPla_is_program() == 1) {
            view.plaIsProgram.setVisibility(View.VISIBLE);
        } else {
            view.plaIsProgram.setVisibility(View.GONE);
        }


        view.gridViewAccessibility.setAdapter(new PlaceDetailsAccessibiltiyAdapter(this, place.getAccessibilities()));

        // Tapping an accessibility cell shows that cell's position index as a short toast.
        view.gridViewAccessibility.setOnItemClickListener((parent, view1, position, id) -> {
            Toast.makeText(PlaceDetailsActivity.this, "" + position, Toast.LENGTH_SHORT).show();
        });

        view.plaDescription.setText(place.getPlaDescription());
        view.pagerIntroduction.setAdapter(mAdapter);
        view.pagerIntroduction.setCurrentItem(0);
        // The listener is registered before the dots exist, but setUiPageViewController builds
        // them in this same method before any page can be selected.
        view.pagerIntroduction.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {

                // Every dot is reset first so that only the dot of the newly selected page ends up
                // marked.
                for (int i = 0; i < dotsCount; i++) {
                    dots[i].setImageDrawable(ContextCompat.getDrawable(PlaceDetailsActivity.this, R.drawable.non_selected_item_dot));
                }

                dots[position].setImageDrawable(ContextCompat.getDrawable(PlaceDetailsActivity.this, R.drawable.selected_item_dot));

                previous_pos = position + 1;
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        // Must follow the adapter assignment above, since the dot count is read from mAdapter.
        setUiPageViewController();
        loadStar(place);
    }

    private void call(String phoneNumber) {
        // ACTION_CALL places the call directly and so needs the CALL_PHONE runtime permission
        // checked below.
        Intent callIntent = new Intent(Intent.ACTION_CALL);
        callIntent.setData(Uri.parse("tel:" + phoneNumber));
        String[] PERMISSION_CALL = {Manifest.permission.CALL_PHONE};
        int permission = ContextCompat.checkSelfPermission(this, Manifest.permission.CALL_PHONE);
        // Without the permission it only asks for it, with request code 1, and returns without
        // calling; the user has to tap the phone row again once it is granted.
        if (permission != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, PERMISSION_CALL, 1);
        } else
            startActivity(callIntent);
    }

    private void openWeb(String web) {
        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(web)));
    }

    private void openMail(String email) {
        // ACTION_SEND with text/plain, the place's address as the single recipient, a fixed
        // subject and an empty body, shown through a chooser with an empty title.
        Intent email_intent = new Intent(Intent.ACTION_SEND);
        email_intent.setType("text/plain");
        email_intent.putExtra(Intent.EXTRA_EMAIL, new String[]{email});
        email_intent.putExtra(Intent.EXTRA_SUBJECT, "AccessApp");
        email_intent.putExtra(Intent.EXTRA_TEXT, "");
        startActivity(Intent.createChooser(email_intent, ""));
    }

    private void loadView(Place place) {

    }

    private void goToMoreCommentaries(View v) {
        Gson gson = new Gson();
        Intent intent = new Intent(this, CommentariesActivity.class);
        // The whole Place, including every commentary, is passed on as JSON rather than just the
        // three shown here.
        intent.putExtra("place", gson.toJson(place));
        startActivity(intent);
    }

    private void goToNewCommentary(View v) {
        Gson gson = new Gson();
        Intent intent = new Intent(this, NewCommentaryActivity.class);
        intent.putExtra("place", gson.toJson(place));
        // Request code 1 is the value onActivityResult checks before reading the returned place.
        startActivityForResult(intent, 1);
    }

    /**
     * Picks the first threshold, in half-star steps from 5.0 down to 0.5, that the rating reaches,
     * then fills that many full stars plus one half star for a .5 step. For example 3.7 meets 3.5,
     * so stars 1 to 3 are full and star 4 is half. Stars that the chosen branch does not name are
     * not touched, and a rating under 0.5 loads nothing.
     */
    private void loadStar(Place place) {

        if (place.getPlaRatingStars() >= 5.0) {
            Glide.with(this)
                    .load(getResources().getDrawable(R.drawable.star_full))
                    .into(view.start1);
            Glide.with(this)
                    .load(getResources().getDrawable(R.drawable.star_full))
                    .into(view.start2);
            Glide.with(this)
                    .load(getResources().getDrawable(R.drawable.star_full))
                    .into(view.start3);
            Glide.with(this)
                    .load(getResources().getDrawable(R.drawable.star_full))
                    .into(view.start4);
            Glide.with(this)
                    .load(getResources().getDrawable(R.drawable.star_full))
                    .into(view.start5);
        } else if (place.getPlaRatingStars() >= 4.5) {
            Glide.with(this)
                    .load(getResources().getDrawable(R.drawable.star_full))
                    .into(view.start1);
            Glide.with(this)
                    .load(getResources().getDrawable(R.drawable.star_full))
                    .into(view.start2);
            Glide.with(this)
                    .load(getResources().getDrawable(R.drawable.star_full))
                    .into(view.start3);
            Glide.with(this)
                    .load(getResources().getDrawable(R.drawable.star_full))
                    .into(view.start4);
            Glide.with(this)
                    .load(getResources().getDrawable(R.drawable.star_medium))
                    .into(view.start5);
        } else if (place.getPlaRatingStars() >= 4.0) {
            Glide.with(this)
                    .load(getResources().getDrawable(R.drawable.star_full))
                    .into(view.start1);
            Glide.with(this)
                    .load(getResources().getDrawable(R.drawable.star_full))
                    .into(view.start2);
            Glide.with(this)
                    .load(getResources().getDrawable(R.drawable.star_full))
                    .into(view.start3);
            Glide.with(this)
                    .load(getResources().getDrawable(R.drawable.star_full))
                    .into(view.start4);
        } else if (place.getPlaRatingStars() >= 3.5) {
            Glide.with(this)
                    .load(getResources().getDrawable(R.drawable.star_full))
                    .into(view.start1);
            Glide.with(this)
                    .load(getResources().getDrawable(R.drawable.star_full))
                    .into(view.start2);
            Glide.with(this)
                    .load(getResources().getDrawable(R.drawable.star_full))
                    .into(view.start3);
            Glide.with(this)
                    .load(getResources().getDrawable(R.drawable.star_medium))
                    .into(view.start4);
        } else if (place.getPlaRatingStars() >= 3.0) {
            Glide.with(this)
                    .load(getResources().getDrawable(R.drawable.star_full))
                    .into(view.start1);
            Glide.with(this)
                    .load(getResources().getDrawable(R.drawable.star_full))
                    .into(view.start2);
            Glide.with(this)
                    .load(getResources().getDrawable(R.drawable.star_full))
                    .into(view.start3);
        } else if (place.getPlaRatingStars() >= 2.5) {
            Glide.with(this)
                    .load(getResources().getDrawable(R.drawable.star_full))
                    .into(view.start1);
            Glide.with(this)
                    .load(getResources().getDrawable(R.drawable.star_full))
                    .into(view.start2);
            Glide.with(this)
                    .load(getResources().getDrawable(R.drawable.star_medium))
                    .into(view.start3);
        } else if (place.getPlaRatingStars() >= 2.0) {
            Glide.with(this)
                    .load(getResources().getDrawable(R.drawable.star_full))
                    .into(view.start1);
            Glide.with(this)
                    .load(getResources().getDrawable(R.drawable.star_full))
                    .into(view.start2);
        } else if (place.getPlaRatingStars() >= 1.5) {
            Glide.with(this)
                    .load(getResources().getDrawable(R.drawable.star_full))
                    .into(view.start1);
            Glide.with(this)
                    .load(getResources().getDrawable(R.drawable.star_medium))
                    .into(view.start2);
        } else if (place.getPlaRatingStars() >= 1.0) {
            Glide.with(this)
                    .load(getResources().getDrawable(R.drawable.star_full))
                    .into(view.start1);
        } else if (place.getPlaRatingStars() >= 0.5) {
            Glide.with(this)
                    .load(getResources().getDrawable(R.drawable.star_medium))
                    .into(view.start1);
        }
    }

    /**
     * Keeps image order, so page n of the header shows the URL of the place's nth image.
     */
    public ArrayList<String> loadHeaderImages(Place place) {
        ArrayList<String> images = new ArrayList<>();
        for (Image img : place.getImages()) {
            images.add(img.getImpUrl());
        }
        return images;
    }

    /**
     * Builds one dot ImageView per header page inside the dots container, each wrapped to its
     * content with 6 pixel side margins.
     */
    private void setUiPageViewController() {
        dotsCount = mAdapter.getCount();
        dots = new ImageView[dotsCount];

        for (int i = 0; i < dotsCount; i++) {
            dots[i] = new ImageView(this);
            dots[i].setImageDrawable(ContextCompat.getDrawable(this, R.drawable.non_selected_item_dot));

            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);

            params.setMargins(6, 0, 6, 0);
            view.viewPagerCountDots.addView(dots[i], params);
        }
        // The first dot starts marked to match setCurrentItem(0); the length check covers an
        // adapter that reports no pages.
        if (dots.length > 0)
            dots[0].setImageDrawable(ContextCompat.getDrawable(this, R.drawable.selected_item_dot));
    }

    /**
     * Uppercases the first character and any character that follows a space, period or comma,
     * leaving the rest as given, so "st. louis" becomes "St. Louis".
     */
    public String capitalizeFirstLetter(String original) {
        char[] chars = original.toCharArray();
        chars[0] = Character.toUpperCase(chars[0]);
        // The bound of length - 1 keeps chars[i + 1] inside the array.
        for (int i = 0; i < (original.length() - 1); i++) {
            if (chars[i] == ' ' || chars[i] == '.' || chars[i] == ',') {
                chars[i + 1] = Character.toUpperCase(chars[i + 1]);
            }
        }
        return new String(chars);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only results from the new-commentary screen, started with request code 1, are handled
        // here.
        if (requestCode == 1) {
            if (resultCode == RESULT_OK) {
                Gson gson = new Gson();
                // On RESULT_OK the returned JSON replaces the stored Place; the views already
                // filled in onCreated are not redrawn here.
                place = gson.fromJson(data.getStringExtra("place"), Place.class);
            }
        }
    }
}
