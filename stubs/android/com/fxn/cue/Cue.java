package com.fxn.cue;

import android.content.Context;
import android.widget.Toast;

import com.fxn.cue.enums.Type;

/** Stand-in for the Cue library: shows the message as a plain Toast. */
public class Cue {

    private Context context;
    private String message;

    private Cue() {
    }

    public static Cue init() {
        return new Cue();
    }

    public Cue with(Context context) {
        this.context = context;
        return this;
    }

    public Cue setMessage(String message) {
        this.message = message;
        return this;
    }

    /**
     * Type is ignored, so every message is the same plain Toast.
     */
    public Cue setType(Type type) {
        return this;
    }

    public void show() {
        Toast.makeText(context, message, Toast.LENGTH_LONG).show();
    }
}
