/*
 * Wraps a single Dialog that is built once and reused; show and hide each check isShowing first,
 * so repeated calls do nothing.
 */
package com.welrirex.accesapp.util;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Window;
import android.widget.ProgressBar;

/**
 * A modal spinner over the given activity.
 */
public class ProgressLoader {
    private final Dialog dialog;

    public ProgressLoader(Activity activity) {
        dialog = new Dialog(activity);
        // The title feature must be requested before setContentView, or Dialog throws.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(new ProgressBar(activity));
        // Back and outside taps cannot close it, so only hide does.
        dialog.setCancelable(false);
        // The transparent window leaves only the spinner visible.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    public void show() {
        if (!dialog.isShowing()) {
            dialog.show();
        }
    }

    public void hide() {
        if (dialog.isShowing()) {
            dialog.dismiss();
        }
    }
}
