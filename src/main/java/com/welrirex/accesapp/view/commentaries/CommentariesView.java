/*
 * Contract for the comments screen that adds nothing to the base view.
 */
package com.welrirex.accesapp.view.commentaries;

import com.welrirex.accesapp.base.BaseView;

public interface CommentariesView extends BaseView {
}
