package com.asksira.bsimagepicker;

import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import java.io.File;
import java.util.Arrays;

/**
 * Stand-in for BSImagePicker: lists the jpg/jpeg/png files of the app's external pictures folder;
 * a tap dismisses the dialog and hands the file's Uri to the host activity.
 */
public class BSImagePicker extends DialogFragment {

    public interface OnSingleImageSelectedListener {
        void onSingleImageSelected(Uri uri);
    }

    public static class Builder {

        /**
         * The authority is ignored. The library uses it to share camera photos through a
         * FileProvider, and this stub offers no camera.
         */
        public Builder(String providerAuthority) {
        }

        public BSImagePicker build() {
            return new BSImagePicker();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        LinearLayout list = new LinearLayout(getContext());
        list.setOrientation(LinearLayout.VERTICAL);
        File dir = requireContext().getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        File[] files = dir == null ? null : dir.listFiles((d, name) -> name.toLowerCase().matches(".*\\.(jpe?g|png)"));
        if (files != null) {
            Arrays.sort(files);
            for (File file : files) {
                TextView item = new TextView(getContext());
                item.setText(file.getName());
                item.setPadding(32, 32, 32, 32);
                item.setOnClickListener(v -> {
                    OnSingleImageSelectedListener host = (OnSingleImageSelectedListener) requireActivity();
                    dismiss();
                    host.onSingleImageSelected(Uri.fromFile(file));
                });
                list.addView(item);
            }
        }
        ScrollView scroll = new ScrollView(getContext());
        scroll.addView(list);
        return scroll;
    }
}
