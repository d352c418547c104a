package com.dalrotro.silstone_sales.dalrotro.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Writes a smaller JPEG copy of an image file into the app's cache folder "images".
 */
public class FileCompressor {

    private static final int MAX_WIDTH = 612;
    private static final int MAX_HEIGHT = 816;
    private static final int QUALITY = 75;

    private final File mFolder;

    public FileCompressor(Context context) {
        mFolder = new File(context.getCacheDir(), "images");
    }

    /**
     * Decodes the image at a power-of-two sample size that keeps it at least MAX_WIDTH by
     * MAX_HEIGHT, and writes it as a JPEG under the same file name. Throws when the file is not
     * an image or the copy cannot be written.
     */
    public File compressToFile(File imageFile) throws IOException {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(imageFile.getAbsolutePath(), options);
        int sample = 1;
        while (options.outWidth / (sample * 2) >= MAX_WIDTH && options.outHeight / (sample * 2) >= MAX_HEIGHT) {
            sample *= 2;
        }
        options.inJustDecodeBounds = false;
        options.inSampleSize = sample;
        Bitmap bitmap = BitmapFactory.decodeFile(imageFile.getAbsolutePath(), options);
        if (bitmap == null) {
            throw new IOException("Not an image: " + imageFile);
        }
        if (!mFolder.isDirectory() && !mFolder.mkdirs()) {
            throw new IOException("Cannot create " + mFolder);
        }
        File compressed = new File(mFolder, imageFile.getName());
        FileOutputStream out = new FileOutputStream(compressed);
        try {
            bitmap.compress(Bitmap.CompressFormat.JPEG, QUALITY, out);
        } finally {
            out.close();
        }
        return compressed;
    }
}
