/*
 * Each constructor only hands its arguments to AppCompatEditText, so the stub adds no behaviour of
 * its own to the edit box.
 */
package com.sunhapper.spedittool.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

/** Stand-in for SpEditTool's SpEditText: a plain EditText. */
public class SpEditText extends AppCompatEditText {

    public SpEditText(Context context) {
        super(context);
    }

    public SpEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SpEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
