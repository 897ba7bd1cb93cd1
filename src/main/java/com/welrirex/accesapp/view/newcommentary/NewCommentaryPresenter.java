/*
 * Posts a new rating and comment with the stored token and passes the reply to the screen's
 * onSuccess. Network errors are logged and handed to the base handleError.
 */
package com.welrirex.accesapp.view.newcommentary;

import android.util.Log;

import com.welrirex.accesapp.base.BasePresenter;
import com.welrirex.accesapp.data.request.CommentaryRequest;
import com.welrirex.accesapp.util.rx.MainScheduler;

public class NewCommentaryPresenter extends BasePresenter<NewCommentaryView> {

    NewCommentaryPresenter(NewCommentaryView view){
        super.attachView(view);
    }

    void newCommentary(CommentaryRequest request ) {
        // The token comes from the base presenter's getToken. No result code is checked here, so
        // any reply reaches onSuccess.
        subscribe ( service ( ).newCommentary ( getToken(),request )
                .compose ( new MainScheduler<> ( ) )
                .subscribe ( ( responce) ->  view ( ).onSuccess ( responce ),
                        ( Throwable e ) -> {Log.e("ERORR DE RED",String.valueOf(e.getMessage()));
                            handleError ( e );
                        } ) );
    }

}
