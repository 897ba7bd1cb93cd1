/*
 * Marker interface for this screen, adding nothing to BaseView.
 */
package com.welrirex.accesapp.view.placedetails;

import com.welrirex.accesapp.base.BaseView;

public interface PlaceDetailsView extends BaseView {
}
