/*
 * Shows the places of one category and city, filtered by the user's accessibilities, both as a
 * list and as map markers. loadplaces sends the request through the presenter, and onSuccess
 * rebuilds the list rows and stores the payloads in placesPayloads, which the map code, the
 * permission callback and marker taps all read. Markers are drawn by enableMyLocation only once
 * the map is ready and fine location is granted, so it is called from onSuccess, onMapReady and
 * the permission result, and whichever of these comes last does the drawing. Tapping a marker
 * fills a card for the place with that title and slides it up; tapping the map or returning to the
 * list slides it down.
 */
package com.welrirex.accesapp.view.places;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Location;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.bumptech.glide.Glide;
import com.google.android.gms.maps.CameraUpdate;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.gson.Gson;
import com.welrirex.accesapp.R;
import com.welrirex.accesapp.base.BaseActivity;
import com.welrirex.accesapp.data.model.Accessibility;
import com.welrirex.accesapp.data.model.DynamicPlacesItemList;
import com.welrirex.accesapp.data.model.Image;
import com.welrirex.accesapp.data.model.Place;
import com.welrirex.accesapp.data.model.PlacesPayload;
import com.welrirex.accesapp.data.model.PlacesResponce;
import com.welrirex.accesapp.data.network.Network;
import com.welrirex.accesapp.data.request.PlaceRequest;
import com.welrirex.accesapp.databinding.ActivityPlacesBinding;
import com.welrirex.accesapp.util.PermissionUtils;
import com.welrirex.accesapp.view.placedetails.PlaceDetailsActivity;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

/**
 * Acts as the view for PlacesPresenter, as the click listener for list rows and as the listener
 * for every map event it registers in onMapReady.
 */
public class PlacesActivity extends BaseActivity<ActivityPlacesBinding, PlacesPresenter> implements PlacesView,  PlacesRecyclerViewAdapter.OnItemClickListener , GoogleMap.OnMyLocationButtonClickListener, GoogleMap.OnMyLocationClickListener, GoogleMap.OnMarkerClickListener, GoogleMap.OnMapClickListener,
        OnMapReadyCallback, ActivityCompat.OnRequestPermissionsResultCallback {

    /**
     * Only a permission result carrying this code is handled in onRequestPermissionsResult.
     */
    private static final int LOCATION_PERMISSION_REQUEST_CODE = 1;
    /**
     * Holds one header row of type 0 followed by one row of type 2 per place, in response order.
     */
    private List<DynamicPlacesItemList> dynamicPlacesItemListList;
    private PlacesRecyclerViewAdapter placesRecyclerViewAdapter;
    private LinearLayoutManager mLayoutManager;
    private GoogleMap mMap;
    /**
     * Options are collected first and turned into map markers afterwards; markers keeps the
     * resulting Marker objects so their positions can be used to compute the camera bounds.
     */
    private List<MarkerOptions> markersOptions;
    /**
     * Used only when centerOnMyLocation is asked to center on a single point.
     */
    private static final int ZOOM_LEVEL = 17;
    private ArrayList<Marker> markers = new ArrayList<>();
    /**
     * Set on a denied permission and cleared in onResumeFragments, so the error dialog appears
     * once for each denial.
     */
    private boolean mPermissionDenied = false;
    /**
     * True while the place card button is shown; the hide paths check it so the slide-down
     * animation is not replayed on a hidden button.
     */
    private boolean isShowContinue = false;

    /**
     * Payloads of the latest response, replaced in place by onSuccess; an empty list until the
     * first response arrives.
     */
    List<PlacesPayload> placesPayloads  = new ArrayList<>();

    @Override
    protected ActivityPlacesBinding contentView() {
        return DataBindingUtil.setContentView(this, R.layout.activity_places);
    }


    @Override
    protected PlacesPresenter initPresenter() {
        return new PlacesPresenter(this);
    }

    @Override
    protected void onCreated() {
        view.swipeRefreshLayout.setProgressBackgroundColorSchemeColor(getResources().getColor(R.color.colorPrimary));
        // A pull-to-refresh runs the same request again, and onSuccess then replaces the rows and
        // markers.
        view.swipeRefreshLayout.setOnRefreshListener(() -> loadplaces());
        view.actionBarTitle.setText(getIntent().getStringExtra("cat_name"));
        mLayoutManager = new LinearLayoutManager(this);
        view.list.setLayoutManager(mLayoutManager);
        // The map is delivered later through onMapReady, which can arrive before or after the
        // places response.
        SupportMapFragment mapFragment = (SupportMapFragment) getSupportFragmentManager()
                .findFragmentById(R.id.map);
        mapFragment.getMapAsync(this);
        // Must exist before any enableMyLocation call; onMapReady comes asynchronously after
        // onCreated, and the list is cleared there before use.
        markersOptions =  new LinkedList<MarkerOptions>();
        setSupportActionBar(view.toolbarPlace);

        loadplaces();
        // Switches between the list and the map pane; the card is not hidden when the map pane is
        // opened, only when the list is.
        view.bottomNav.setOnNavigationItemSelectedListener(item -> {
            switch (item.getItemId()){
                case R.id.nav_place:{
                    view.contentMap.setVisibility(View.GONE);
                    view.swipeRefreshLayout.setVisibility(View.VISIBLE);
                    if(isShowContinue){
                       hide_animation();
                   }
                    return true;
                }
                case R.id.nav_profile:{
                    view.swipeRefreshLayout.setVisibility(View.GONE);
                    view.contentMap.setVisibility(View.VISIBLE);
                    return true;
                }
                default:
                    return false;
            }
        });

    }

    /**
     * Encodes the user's accessibility ids as a JSON-style array for the request; for ids 3 and 7
     * it builds [{"acc_accessibility_id":3},{"acc_accessibility_id":7}], and with no ids it builds
     * [].
     */
    private void loadplaces(){
        StringBuilder accesibilitiesId = new StringBuilder();
        accesibilitiesId.append("[");
        for(int i = 0 ; i < presenter.getUser().getPayload().getUserAccessibilities().size(); i++){
            accesibilitiesId.append("{\"acc_accessibility_id\":");
            accesibilitiesId.append(presenter.getUser().getPayload().getUserAccessibilities().get(i).getAccAccessibilityId());
            accesibilitiesId.append("}");
            // Adds a comma after every entry except the last, so the array has no trailing
            // separator.
            if(i!=presenter.getUser().getPayload().getUserAccessibilities().size()-1)
                accesibilitiesId.append(",");
        }
        accesibilitiesId.append("]");

        // The spinner stays on until onSuccess turns it off.
        view.swipeRefreshLayout.setRefreshing(true);
        PlaceRequest request = new PlaceRequest();
        // Both ids fall back to 0 when the extra is absent from the launching intent.
        request.setCatCategoryId(getIntent().getIntExtra("cat_category_id",0));
        request.setCitCityId(getIntent().getIntExtra("cit_city_id",0));
        request.setPlaAccesibilities(accesibilitiesId.toString());
        // The response comes back through onSuccess; on failure the presenter only logs and hands
        // the error to its base class.
        presenter.getPlaces(presenter.getToken(),request);
    }


    @Override
    public void onSuccess(PlacesResponce data) {
        DynamicPlacesItemList itemList = new DynamicPlacesItemList();
        itemList.setPrimatyText(getString(R.string.a_donde));
        itemList.setSecondaryText(getString(R.string.quermos_ir_pregunta));
        // The city name is lowercased and then capitalized word by word, so "SAN JOSE" becomes
        // "San Jose", and the state name is appended after a comma as it is.
        itemList.setCitNama(capitalizeFirstLetter(getIntent().getStringExtra("cit_name").toLowerCase())  + ", " + getIntent().getStringExtra("sta_name"));
        itemList.setType(0);
        // The row list and the payloads are rebuilt from scratch on every response, so a
        // pull-to-refresh replaces the rows instead of adding to them.
        dynamicPlacesItemListList = new ArrayList<>();
        dynamicPlacesItemListList.add(itemList);
        placesPayloads.clear();
        placesPayloads.addAll(data.getPlacesPayload());

        // Each place becomes one row of type 2, in the same order as the payload list.
        for(PlacesPayload place: data.getPlacesPayload()){
            DynamicPlacesItemList item = new DynamicPlacesItemList();
            item.setType(2);
            item. setPlace(place.getPlace());
            dynamicPlacesItemListList.add(item);
        }

        // With no places, the empty label is shown and the bottom navigation is hidden, so the map
        // pane cannot be opened from it.
        if(data.getPlacesPayload().size()==0){
            view.labelNoContent.setVisibility(View.VISIBLE);
            view.bottomNav.setVisibility(View.GONE);
        }else{
            view.labelNoContent.setVisibility(View.GONE);
            view.bottomNav.setVisibility(View.VISIBLE);
        }

        // A new adapter is set on each response instead of the old one being updated, so the list
        // always starts from the new rows.
        placesRecyclerViewAdapter = new PlacesRecyclerViewAdapter(this,dynamicPlacesItemListList);
        placesRecyclerViewAdapter.setOnItemClickListener(this);
        view.list.setAdapter(placesRecyclerViewAdapter);
        if(view.swipeRefreshLayout.isRefreshing()){
            view.swipeRefreshLayout.setRefreshing(false);
        }

        // Draws the new markers when the map and permission allow; otherwise it requests the
        // permission, whose result draws them.
        enableMyLocation(placesPayloads);

    }

    @Override
    public void onItemClick(DynamicPlacesItemList item) {
        goToDetails(item);
    }

    /**
     * The place is serialized with Gson into the "place" extra, which the details screen reads.
     */
    private void goToDetails(DynamicPlacesItemList item){
        Gson  gson = new Gson();
        Intent goto_intent = new Intent(this, PlaceDetailsActivity.class);
        goto_intent.putExtra("place", gson.toJson(item.getPlace()));
        startActivity(goto_intent);

    }

    /**
     * Uses the same "place" extra and JSON form as goToDetails, so the details screen handles list
     * taps and map taps alike.
     */
    private void goToDetailsFromMap(Place place){
        Gson  gson = new Gson();
        Intent goto_intent = new Intent(this, PlaceDetailsActivity.class);
        goto_intent.putExtra("place", gson.toJson(place));
        startActivity(goto_intent);
    }

    /**
     * Uppercases the first character and every character that follows a space, period or comma, so
     * "san jose.centro" becomes "San Jose.Centro". The word must be non-empty, because its first
     * character is read before the loop. The loop stops one short of the end, so arr[i+1] always
     * stays within the array.
     */
    public String capitalizeFirstLetter(String just_the_word){

        char[] arr = just_the_word.toCharArray();
        arr[0] = Character.toUpperCase(arr[0]);
        for ( int i = 0; i < just_the_word.length()-1; i++) {

            if(arr[i]==' '||arr[i]=='.'||arr[i]==','){
                arr[i+1] = Character.toUpperCase(arr[i+1]);
            }
        }
        return new String(arr);
    }


    /**
     * If the permission is missing, it is requested. If the permission is granted but the map is
     * not ready yet, nothing is drawn here, and onMapReady draws the markers later.
     */
    private void enableMyLocation(List<PlacesPayload> placesPayloadList) {
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION)
                != PackageManager.PERMISSION_GRANTED) {
            // Permission to access the location is missing, request it
            PermissionUtils.requestPermission(this, LOCATION_PERMISSION_REQUEST_CODE,
                    Manifest.permission.ACCESS_FINE_LOCATION, true);
        } else if (mMap != null) {
            // Access to the location has been granted to the app.
            mMap.setMyLocationEnabled(true);
            // Markers from an earlier response are removed, so each place is drawn once.
            mMap.clear();
            markersOptions.clear();
            markers.clear();

            // Counts the places so that only the first one becomes the center point.
            int i=0;

            LatLng centerLatLng = null;

            for(PlacesPayload place: placesPayloadList){

                Log.d("LOCATION","Place: "+place.getPlace().getPlaName()+" - Latidude: "+place.getPlace().getPlaLatitude() +"  -- Longitude: "+place.getPlace().getPlaLongitude());

                if(i==0) {
                    Log.d("LOCATION", "-----CENTER LOCATION ----");
                    Log.d("LOCATION", "-----CENTER LOCATION Lat: "+place.getPlace().getPlaLatitude());
                    Log.d("LOCATION", "-----CENTER LOCATION Lon: "+place.getPlace().getPlaLongitude());
                    // The coordinates are strings and must parse as numbers, or parseDouble throws
                    // and no markers are drawn.
                    Double lat = Double.parseDouble(place.getPlace().getPlaLatitude());
                    Double lon = Double.parseDouble(place.getPlace().getPlaLongitude());
                    centerLatLng = new LatLng(lat, lon);
                }
                i++;
                addMarker(place.getPlace());
            }

            // Markers are added only after all options are built, so markers ends up in the same
            // order as placesPayloadList.
            for(MarkerOptions m: markersOptions){
                Marker marker =  mMap.addMarker(m);
                markers.add(marker);
            }
            // Passing false fits the camera around all markers. With an empty list centerLatLng
            // stays null, so centerOnMyLocation skips the move and never builds bounds from no
            // points.
            centerOnMyLocation(centerLatLng,false);

        }


    }

    private void addMarker(Place place){
        Double lat = Double.parseDouble(place.getPlaLatitude());
        Double lon = Double.parseDouble(place.getPlaLongitude());
        LatLng latLng = new LatLng(lat,lon);
        MarkerOptions markerOptions = createMarker(place,latLng);
        markersOptions.add(markerOptions);
    }

    /**
     * The marker title is the place name, which onMarkerClick uses to find the place again; hue 30
     * on the 0–360 color wheel gives every place the same marker color.
     */
    private MarkerOptions createMarker(Place place, LatLng latLng){
        return new MarkerOptions().position(latLng)
                .draggable(false)
                .visible(true)
                .title(place.getPlaName())
                .icon(BitmapDescriptorFactory
                .defaultMarker(30));
    }

    @Override
    public boolean onMyLocationButtonClick() {
        Toast.makeText(this, "MyLocation button clicked", Toast.LENGTH_SHORT).show();

        // Returning false leaves the map's default behavior in place, which moves the camera to
        // the device location.
        return false;
    }

    @Override
    public void onMyLocationClick(@NonNull Location location) {
        Toast.makeText(this, "Current location:\n" + location, Toast.LENGTH_LONG).show();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions,
                                           int[] grantResults) {
        // Results for any other request code are ignored.
        if (requestCode != LOCATION_PERMISSION_REQUEST_CODE) {
            return;
        }

        if (PermissionUtils.isPermissionGranted(permissions, grantResults,
                Manifest.permission.ACCESS_FINE_LOCATION)) {
            // Place the markers now that the permission has been granted.
            enableMyLocation(placesPayloads);
        } else {
            // Permission was denied.
            // Display the missing permission error dialog when the fragments resume.
            mPermissionDenied = true;
        }
    }

    @Override
    protected void onResumeFragments() {
        super.onResumeFragments();
        // The dialog is shown here rather than in the permission callback, because fragment
        // transactions may not be allowed before the fragments resume.
        if (mPermissionDenied) {
            // Permission was not granted, display error dialog.
            showMissingPermissionError();
            mPermissionDenied = false;
        }
    }

    /**
     * Displays a dialog with error message explaining that the location permission is missing.
     */
    private void showMissingPermissionError() {
        PermissionUtils.PermissionDeniedDialog
                .newInstance(true).show(getSupportFragmentManager(), "dialog");
    }


    @Override
    public void onMapReady(@NonNull GoogleMap googleMap) {
        // Storing the map unblocks enableMyLocation and centerOnMyLocation, which do nothing while
        // it is null.
        mMap=googleMap;
        googleMap.setOnMyLocationButtonClickListener(this);
        mMap.setOnMyLocationClickListener(this);
        mMap.setOnMarkerClickListener(this);
        mMap.setOnMapClickListener(this);
        // Places that arrived before the map was ready are drawn now. Without the permission, the
        // request made on their arrival draws them once it is granted.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION)
                == PackageManager.PERMISSION_GRANTED) {
            enableMyLocation(placesPayloads);
        }
    }

    /**
     * With center set, the camera zooms to ZOOM_LEVEL on the given point. Otherwise it fits the
     * bounds of all current markers, using the screen size and a padding of 10% of its width; for
     * example, a width of 1080 px gives a padding of 108 px.
     */
    public void centerOnMyLocation(LatLng centerLatLng, boolean center) {

        if (mMap != null && centerLatLng != null) {

            Log.d("LOCATION", "-----CENTER MAP TRUE ----");
            if (center) {
                mMap.animateCamera(CameraUpdateFactory.newLatLngZoom(centerLatLng, ZOOM_LEVEL));
            } else {



                LatLngBounds.Builder builder = new LatLngBounds.Builder();
                // The bounds are built from the markers list, not from centerLatLng, which only
                // has to be non-null for this branch to run.
                for (Marker marker : markers) {
                    builder.include(marker.getPosition());
                }

                LatLngBounds bounds = builder.build();

                int width = getResources().getDisplayMetrics().widthPixels;
                int height = getResources().getDisplayMetrics().heightPixels;
                int padding = (int) (width * 0.10);

                CameraUpdate cameraUpdate = CameraUpdateFactory.newLatLngBounds(bounds, width, height, padding);

                mMap.animateCamera(cameraUpdate);
            }
        }
    }


    @Override
    public boolean onMarkerClick(Marker marker) {

        // Places are matched by name against the marker title; if several places share a name,
        // each match rewrites the card and the last one wins.
        for(PlacesPayload pl : placesPayloads){

            Place place = pl.getPlace();
            if(pl.getPlace().getPlaName().equals(marker.getTitle())){

                // The listener is replaced on every match, so the button opens the place currently
                // shown on the card.
                view.btnGetStarted.setOnClickListener(v -> {
                    goToDetailsFromMap(place);
                });


                loadStar(place);

                view.plaName.setText(place.getPlaName());
                view.plaRatingStars.setText(place.getPlaRatingStars().toString());


                //MOSTRAR CHECK ES VERIFICADO

                if(place.isPlaIsVerified()==1) {
                    // A verified value of 1 selects the "on" badge, and any other value selects
                    // the "off" badge.
                    Glide.with(this).load(getResources().getDrawable(R.drawable.verified_map_on))
                            .into(view.plaIsVerified);
                }else{
                    Glide.with(this).load(getResources().getDrawable(R.drawable.verified_map_off))
                            .into(view.plaIsVerified);
                }


                // Only the first image is shown, loaded from a path relative to Network.BASE_URL;
                // a place with no images gets the placeholder drawable.
                List<Image> images = place.getImages();

                if(images.size()>0){
                    Glide.with(this).load(Network.BASE_URL+images.get(0).getImpUrl())
                            .into( view.imageUrlContent);
                }else{
                    Glide.with(this).load(getResources().getDrawable(R.drawable.no_item))
                            .into( view.imageUrlContent);
                }

                // A null or empty list shows "(0 reviews)", exactly one shows "(1 review)", and
                // two or more use the plural form.
                if(place.getRatingAndCommentaries() != null && place.getRatingAndCommentaries().size()>0){
                    if(place.getRatingAndCommentaries().size()>1){
                        view.plaRating.setText(String.format("(%d reviews) ", place.getRatingAndCommentaries().size()  ));
                    }else{
                        view.plaRating.setText(String.format("(%d review) ", place.getRatingAndCommentaries().size()  ));
                    }
                }else{
                    view.plaRating.setText(String.format("(%d reviews) ", 0));
                }

                //RENDERIZAR ACCESIBILIDADES
                LayoutInflater inflater = (LayoutInflater) this.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

                int accesibilidadesSize = place.getAccessibilities().size();
                // Icons from an earlier tap are removed first, so they do not pile up across taps.
                view.accessibilityContainer.removeAllViews();

                for(int acc = 0 ; acc < accesibilidadesSize ; acc++){
                    Accessibility accesibilidad = place.getAccessibilities().get(acc);
                    // Null accessibility entries are skipped and leave no gap in the row.
                    if(accesibilidad!=null){
                        // Inflated without a parent, so each icon layout takes the container's
                        // default layout params when it is added.
                        LinearLayout layoutAcc = (LinearLayout) inflater.inflate(R.layout.item_horizontal_accessibility, null);
                        ImageView img = layoutAcc.findViewById(R.id.image_acc);
                        Glide.with(this).load(Network.BASE_URL+accesibilidad.getAccIcon()).into(img);
                        view.accessibilityContainer.addView(layoutAcc);
                    }
                }


            }
        }

        // The card slides up on every marker tap, even when no place name matches the title.
        show_animation();

        // Returning false keeps the map's default marker handling, which shows the info window and
        // moves the camera to the marker.
        return false;
    }

    /**
     * Rounds the rating down to half steps: each whole point is a full star and a remainder of 0.5
     * or more adds a half star, e.g. 4.6 gives four full stars and a half fifth star, and 3.2
     * gives three full stars. All five are emptied first, so no star of an earlier tap stays.
     */
    private void loadStar(Place place) {
        Glide.with(this).load(getResources().getDrawable(R.drawable.star_emty)).into(view.start1);
        Glide.with(this).load(getResources().getDrawable(R.drawable.star_emty)).into(view.start2);
        Glide.with(this).load(getResources().getDrawable(R.drawable.star_emty)).into(view.start3);
        Glide.with(this).load(getResources().getDrawable(R.drawable.star_emty)).into(view.start4);
        Glide.with(this).load(getResources().getDrawable(R.drawable.star_emty)).into(view.start5);
        // The thresholds are checked from highest to lowest and the first one that matches wins,
        // so a rating above 5 still shows five full stars.
        if(place.getPlaRatingStars()>=5){
            Glide.with(this).load(getResources().getDrawable(R.drawable.star_full)).into(view.start1);
            Glide.with(this).load(getResources().getDrawable(R.drawable.star_full)).into(view.start2);
            Glide.with(this).load(getResources().getDrawable(R.drawable.star_full)).into(view.start3);
            Glide.with(this).load(getResources().getDrawable(R.drawable.star_full)).into(view.start4);
            Glide.with(this).load(getResources().getDrawable(R.drawable.star_full)).into(view.start5);
        }else if (place.getPlaRatingStars()>=4.5){
            Glide.with(this).load(getResources().getDrawable(R.drawable.star_full)).into(view.start1);
            Glide.with(this).load(getResources().getDrawable(R.drawable.star_full)).into(view.start2);
            Glide.with(this).load(getResources().getDrawable(R.drawable.star_full)).into(view.start3);
            Glide.with(this).load(getResources().getDrawable(R.drawable.star_full)).into(view.start4);
            Glide.with(this).load(getResources().getDrawable(R.drawable.star_medium)).into(view.start5);
        }else if (place.getPlaRatingStars()>=4){
            Glide.with(this).load(getResources().getDrawable(R.drawable.star_full)).into(view.start1);
            Glide.with(this).load(getResources().getDrawable(R.drawable.star_full)).into(view.start2);
            Glide.with(this).load(getResources().getDrawable(R.drawable.star_full)).into(view.start3);
            Glide.with(this).load(getResources().getDrawable(R.drawable.star_full)).into(view.start4);
        }else if(place.getPlaRatingStars()>=3.5){
            Glide.with(this).load(getResources().getDrawable(R.drawable.star_full)).into(view.start1);
            Glide.with(this).load(getResources().getDrawable(R.drawable.star_full)).into(view.start2);
            Glide.with(this).load(getResources().getDrawable(R.drawable.star_full)).into(view.start3);
            Glide.with(this).load(getResources().getDrawable(R.drawable.star_medium)).into(view.start4);
        }else if(place.getPlaRatingStars()>=3){
            Glide.with(this).load(getResources().getDrawable(R.drawable.star_full)).into(view.start1);
            Glide.with(this).load(getResources().getDrawable(R.drawable.star_full)).into(view.start2);
            Glide.with(this).load(getResources().getDrawable(R.drawable.star_full)).into(view.start3);
        }else if(place.getPlaRatingStars()>=2.5){
            Glide.with(this).load(getResources().getDrawable(R.drawable.star_full)).into(view.start1);
            Glide.with(this).load(getResources().getDrawable(R.drawable.star_full)).into(view.start2);
            Glide.with(this).load(getResources().getDrawable(R.drawable.star_medium)).into(view.start3);
        }else if(place.getPlaRatingStars()>=2){
            Glide.with(this).load(getResources().getDrawable(R.drawable.star_full)).into(view.start1);
            Glide.with(this).load(getResources().getDrawable(R.drawable.star_full)).into(view.start2);
        }else if(place.getPlaRatingStars()>=1.5){
            Glide.with(this).load(getResources().getDrawable(R.drawable.star_full)).into(view.start1);
            Glide.with(this).load(getResources().getDrawable(R.drawable.star_medium)).into(view.start2);
        }else if(place.getPlaRatingStars()>=1){
            Glide.with(this).load(getResources().getDrawable(R.drawable.star_full)).into(view.start1);
        }else if(place.getPlaRatingStars()>=0.5){
            Glide.with(this).load(getResources().getDrawable(R.drawable.star_medium)).into(view.start1);
        }
    }

    @Override
    public void onMapClick(LatLng latLng) {
        // Hides the card only while it is shown, so repeated map taps do nothing.
        if(isShowContinue){
            hide_animation();
        }
    }



    /**
     * Marks the card as shown before animating, makes the button visible when the slide-up starts,
     * and clears the animation when it ends so the button stays in its final place.
     */
    public  void show_animation(){
        isShowContinue = true;
        Animation slideUp = AnimationUtils.loadAnimation(this,R.anim.slide_up_anim);
        view.btnGetStarted.startAnimation(slideUp);
        slideUp.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

                view.btnGetStarted.setVisibility(View.VISIBLE);

            }

            @Override
            public void onAnimationEnd(Animation animation) {

                view.btnGetStarted.clearAnimation();

            }
            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
    }

    /**
     * The flag is cleared at once, but the button becomes GONE only when the slide-down ends, so
     * it stays visible while it moves out.
     */
    public  void hide_animation(){
        isShowContinue = false;
        final Animation slideDown = AnimationUtils.loadAnimation(this,R.anim.slide_down_anim);
        view.btnGetStarted.startAnimation(slideDown);
        slideDown.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }
            @Override
            public void onAnimationEnd(Animation animation) {
                view.btnGetStarted.clearAnimation();
                view.btnGetStarted.setVisibility(View.GONE);
            }
            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
    }




}
