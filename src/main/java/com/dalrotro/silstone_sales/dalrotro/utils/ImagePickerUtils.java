package com.dalrotro.silstone_sales.dalrotro.utils;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.util.Log;

import androidx.fragment.app.Fragment;

/**
 * Hands the result of a camera (request code 0) or gallery (request code 1) pick made by a
 * fragment back to its listener.
 */
public final class ImagePickerUtils {

    private String TAG = ImagePickerUtils.class.getSimpleName();

    private final Fragment mFragment;
    private final ImagePickerListener mListener;

    private ImagePickerUtils(Fragment fragment, ImagePickerListener listener) {
        mFragment = fragment;
        mListener = listener;
    }

    /**
     * One picker per fragment, so a result always goes back to the fragment that asked for it.
     */
    public static ImagePickerUtils getInstance(Fragment fragment, ImagePickerListener listener) {
        return new ImagePickerUtils(fragment, listener);
    }

    /**
     * A refused camera or storage permission ends the pick with an error.
     */
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (grantResults.length == 0) {
            mListener.onImageSelectionError(requestCode);
            return;
        }
        for (int result : grantResults) {
            if (result != PackageManager.PERMISSION_GRANTED) {
                Log.i(TAG, "permission refused for request " + requestCode);
                mListener.onImageSelectionError(requestCode);
                return;
            }
        }
    }

    /**
     * The picked image comes back as the intent's data Uri. A cancelled pick, or one without a
     * Uri, is reported as an error. Results for a fragment that has left are dropped.
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (!mFragment.isAdded()) {
            return;
        }
        Uri uri = data == null ? null : data.getData();
        if (resultCode == Activity.RESULT_OK && uri != null) {
            mListener.onImageSelected(uri, requestCode);
        } else {
            mListener.onImageSelectionError(requestCode);
        }
    }

    public interface ImagePickerListener {
        void onImageSelected(Uri selectedUri, int requestCode);

        void onImageSelectionError(int requestCode);
    }
}
