/*
 * Presenter that attaches the given view at construction and adds nothing more.
 */
package com.welrirex.accesapp.view.placedetails;

import com.welrirex.accesapp.base.BasePresenter;

public class PlaceDetailsPresenter extends BasePresenter<PlaceDetailsView> {

    public PlaceDetailsPresenter(PlaceDetailsView placeDetailsView) {
        attachView(placeDetailsView);
    }
}
