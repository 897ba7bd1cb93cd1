package com.google.android.gms.maps;

import android.graphics.Color;
import android.location.Location;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;

/**
 * Stand-in for the Google Maps GoogleMap: markers are labelled buttons in a vertical list; a click
 * elsewhere on the map view reports the camera target. There is no my-location layer: enabling it
 * only records the flag.
 */
public class GoogleMap {

    public interface OnMarkerClickListener {
        boolean onMarkerClick(Marker marker);
    }

    public interface OnMapClickListener {
        void onMapClick(LatLng latLng);
    }

    public interface OnMyLocationButtonClickListener {
        boolean onMyLocationButtonClick();
    }

    public interface OnMyLocationClickListener {
        void onMyLocationClick(Location location);
    }

    private final LinearLayout pins;
    private LatLng cameraTarget = new LatLng(0, 0);
    private OnMarkerClickListener markerClickListener;
    private OnMapClickListener mapClickListener;
    private boolean myLocationEnabled;

    GoogleMap(FrameLayout mapView) {
        pins = new LinearLayout(mapView.getContext());
        pins.setOrientation(LinearLayout.VERTICAL);
        mapView.addView(pins);
        mapView.setOnClickListener(v -> {
            if (mapClickListener != null) {
                mapClickListener.onMapClick(cameraTarget);
            }
        });
    }

    public Marker addMarker(MarkerOptions options) {
        // Null positions are accepted, whereas the real addMarker rejects options without a
        // position.
        Marker marker = new Marker(options.getPosition(), options.getTitle());
        Button pin = new Button(pins.getContext());
        pin.setText(options.getTitle());
        if (options.getIcon() != null) {
            pin.setBackgroundColor(Color.HSVToColor(new float[]{options.getIcon().getHue(), 1f, 1f}));
        }
        pin.setVisibility(options.isVisible() ? View.VISIBLE : View.GONE);
        pin.setOnClickListener(v -> {
            if (markerClickListener != null) {
                // The result is ignored. When it is false, the real map centres on the marker and
                // opens its info window.
                markerClickListener.onMarkerClick(marker);
            }
        });
        pins.addView(pin);
        return marker;
    }

    public void clear() {
        pins.removeAllViews();
    }

    public void setMyLocationEnabled(boolean enabled) {
        myLocationEnabled = enabled;
    }

    public void moveCamera(CameraUpdate update) {
        cameraTarget = update.target;
    }

    public void animateCamera(CameraUpdate update) {
        cameraTarget = update.target;
    }

    public void setOnMarkerClickListener(OnMarkerClickListener listener) {
        markerClickListener = listener;
    }

    public void setOnMapClickListener(OnMapClickListener listener) {
        mapClickListener = listener;
    }

    /**
     * Both my-location listeners are dropped and never called.
     */
    public void setOnMyLocationButtonClickListener(OnMyLocationButtonClickListener listener) {
    }

    public void setOnMyLocationClickListener(OnMyLocationClickListener listener) {
    }
}
