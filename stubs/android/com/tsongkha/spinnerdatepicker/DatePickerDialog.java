package com.tsongkha.spinnerdatepicker;

import android.content.Context;

import androidx.appcompat.app.AlertDialog;

/** Stand-in for SpinnerDatePicker's dialog: the date spinners and an OK button. */
public class DatePickerDialog extends AlertDialog {

    public interface OnDateSetListener {
        void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth);
    }

    DatePickerDialog(Context context, int theme, OnDateSetListener callback, int year, int monthOfYear,
            int dayOfMonth) {
        super(context, theme);
        DatePicker picker = new DatePicker(getContext(), year, monthOfYear, dayOfMonth);
        setView(picker);
        // Only OK is offered, whereas the library's dialog also has Cancel.
        setButton(BUTTON_POSITIVE, "OK", (dialog, which) -> callback.onDateSet(picker, picker.getYear(),
                picker.getMonth(), picker.getDayOfMonth()));
    }
}
