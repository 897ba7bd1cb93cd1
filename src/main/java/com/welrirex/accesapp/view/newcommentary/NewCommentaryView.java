package com.welrirex.accesapp.view.newcommentary;

import com.welrirex.accesapp.base.BaseView;
import com.welrirex.accesapp.data.model.CommentaryResponce;

/**
 * View contract for the new commentary screen.
 *
 */

public interface NewCommentaryView extends BaseView{

    /**
     * Receives the server's reply after the comment is sent.
     */
    void onSuccess(CommentaryResponce responce);

    void attemptNewCommentary();

}
