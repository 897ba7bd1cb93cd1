package com.welrirex.accesapp.view.places;

import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;
import com.welrirex.accesapp.R;

/**
 * Shows a map with a single marker at fixed coordinates once the map is ready.
 */
public class MapsActivity extends FragmentActivity implements OnMapReadyCallback {

    private GoogleMap mMap;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_maps);
        // Obtener SupportMapFragment y recibir notificación cuando el mapa está listo para usarse.
        SupportMapFragment mapFragment = (SupportMapFragment) getSupportFragmentManager()
                .findFragmentById(R.id.map);
        // activity_maps must hold a SupportMapFragment with id map. Otherwise the cast fails or
        // mapFragment is null. onMapReady is called later, once the map is available.
        mapFragment.getMapAsync(this);
    }

    /**
     * Manipula el mapa una vez está disponible.
     * Añade un marcador cerca de Sydney, Australia y mueve la cámara hacia él.
     */
    @Override
    public void onMapReady(GoogleMap googleMap) {
        mMap = googleMap;

        // Añadir un marcador en Sydney, Australia y mover la camara
        LatLng sydney = new LatLng(-34, 151);
        mMap.addMarker(new MarkerOptions().position(sydney).title("Marker in Sydney"));
        // newLatLng moves only the camera target and keeps the current zoom.
        mMap.moveCamera(CameraUpdateFactory.newLatLng(sydney));
    }
}
