// Stand-in for uCrop's crop screen (not the real library): crops the centre to the aspect ratio, scales to the maximum size, writes a JPEG.
package com.yalantis.ucrop;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Crops at once without showing a screen, unlike uCrop's activity, where the user adjusts the crop
 * before saving.
 */
public class UCropActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        Uri output = intent.getParcelableExtra(UCrop.EXTRA_OUTPUT_URI);
        try {
            crop(intent, output);
            setResult(RESULT_OK, new Intent().putExtra(UCrop.EXTRA_OUTPUT_URI, output));
        } catch (IOException | RuntimeException e) {
            e.printStackTrace();
            // A failure gives RESULT_CANCELED here, unlike uCrop, which returns UCrop.RESULT_ERROR
            // with the error attached.
            setResult(RESULT_CANCELED);
        }
        finish();
    }

    private void crop(Intent intent, Uri output) throws IOException {
        Bitmap source;
        try (InputStream in = getContentResolver().openInputStream(intent.getParcelableExtra(UCrop.EXTRA_INPUT_URI))) {
            source = BitmapFactory.decodeStream(in);
        }
        if (source == null) {
            throw new IOException("source is not an image");
        }
        int width = source.getWidth();
        int height = source.getHeight();
        float aspectX = intent.getFloatExtra(UCrop.EXTRA_ASPECT_X, 0);
        float aspectY = intent.getFloatExtra(UCrop.EXTRA_ASPECT_Y, 0);
        if (aspectX > 0 && aspectY > 0) {
            if (width * aspectY > height * aspectX) {
                width = Math.max(1, Math.round(height * aspectX / aspectY));
            } else {
                height = Math.max(1, Math.round(width * aspectY / aspectX));
            }
        }
        Bitmap result = Bitmap.createBitmap(source, (source.getWidth() - width) / 2, (source.getHeight() - height) / 2, width, height);
        int maxWidth = intent.getIntExtra(UCrop.EXTRA_MAX_WIDTH, 0);
        int maxHeight = intent.getIntExtra(UCrop.EXTRA_MAX_HEIGHT, 0);
        float scale = 1f;
        if (maxWidth > 0) {
            scale = Math.min(scale, (float) maxWidth / width);
        }
        if (maxHeight > 0) {
            scale = Math.min(scale, (float) maxHeight / height);
        }
        if (scale < 1f) {
            result = Bitmap.createScaledBitmap(result, Math.max(1, Math.round(width * scale)), Math.max(1, Math.round(height * scale)), true);
        }
        // a file destination (as the app gives) is written directly
        try (OutputStream out = "file".equals(output.getScheme()) ? new java.io.FileOutputStream(output.getPath()) : getContentResolver().openOutputStream(output)) {
            result.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
    }
}
