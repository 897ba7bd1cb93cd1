/*
 * Callback for the places screen, given the PlacesResponce when a load succeeds.
 */
package com.welrirex.accesapp.view.places;

import com.welrirex.accesapp.base.BaseView;
import com.welrirex.accesapp.data.model.PlacesResponce;

public interface PlacesView extends BaseView {

  void onSuccess(PlacesResponce placesResponce);

}
