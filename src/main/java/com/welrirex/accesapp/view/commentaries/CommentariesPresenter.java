/*
 * Presenter for the comments screen that only attaches its view and issues no requests.
 */
package com.welrirex.accesapp.view.commentaries;

import com.welrirex.accesapp.base.BasePresenter;

public class CommentariesPresenter extends BasePresenter<CommentariesView> {

    public CommentariesPresenter(CommentariesView view) {
        super.attachView(view);
    }
}
