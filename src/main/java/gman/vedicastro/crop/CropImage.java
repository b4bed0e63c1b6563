/*
 * Lets the user crop, and optionally rotate, an image file in place. onCreate decodes a downscaled
 * Bitmap from the given path into the shared bitmap field and hands it to the CropImageView
 * together with the requested ratio. Each rotate builds a new bitmap from that field and puts it
 * back into the view, which resets the crop frame. save asks the view for the pixels inside the
 * frame, overwrites the source file and finishes the activity with a result either way.
 */
package gman.vedicastro.crop;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.os.Bundle;

import java.io.FileOutputStream;

import gman.vedicastro.base.BaseActivity;
import gman.vedicastro.databinding.Vn2CropimageBinding;
import gman.vedicastro.logging.L;

/**
 * Crop screen for the image file named by the "image-path" extra. "aspectX" and "aspectY" fix the
 * frame's ratio. Save writes the cropped image back to the same file as a JPEG and returns that
 * path as "image-path" with RESULT_OK; discard returns RESULT_CANCELED.
 */
public class CropImage extends BaseActivity {

    /**
     * Upper bound, in pixels, on each side of the decoded image. Example: a 5000x3000 file gets
     * sample 4 (5000/2 = 2500 is still above the bound, 5000/4 = 1250 is not) and is decoded at
     * about 1250x750.
     */
    private static final int MAX_SIDE = 2048;

    private Vn2CropimageBinding binding;
    private String path;
    private Bitmap bitmap;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = Vn2CropimageBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        path = getIntent().getStringExtra("image-path");
        bitmap = decode(path);
        // decode returns null for a missing path or a file that cannot be decoded. The screen then
        // finishes as cancelled before any button is wired.
        if (bitmap == null) {
            setResult(RESULT_CANCELED);
            finish();
            return;
        }
        binding.image.setImageBitmap(bitmap);
        // A missing extra reads as 0, which CropImageView treats as a free frame with no ratio.
        binding.image.setAspectRatio(getIntent().getIntExtra("aspectX", 0), getIntent().getIntExtra("aspectY", 0));

        binding.rotateLeft.setOnClickListener(v -> rotate(-90));
        binding.rotateRight.setOnClickListener(v -> rotate(90));
        binding.discard.setOnClickListener(v -> {
            setResult(RESULT_CANCELED);
            finish();
        });
        binding.save.setOnClickListener(v -> save());
    }

    /** Reads the file, halving its size until both sides are at most MAX_SIDE. */
    private static Bitmap decode(String path) {
        if (path == null) {
            return null;
        }
        BitmapFactory.Options options = new BitmapFactory.Options();
        // The first pass reads only the dimensions, so choosing the sample size costs no pixel
        // memory.
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        int sample = 1;
        // Doubles the sample until both scaled sides fit within MAX_SIDE. For a file that cannot
        // be read the sizes are not positive, so the loop does not run.
        while (options.outWidth / sample > MAX_SIDE || options.outHeight / sample > MAX_SIDE) {
            sample *= 2;
        }
        options.inJustDecodeBounds = false;
        options.inSampleSize = sample;
        return BitmapFactory.decodeFile(path, options);
    }

    private void rotate(float degrees) {
        Matrix matrix = new Matrix();
        matrix.postRotate(degrees);
        // The filtered createBitmap applies the rotation to the whole image, so a 90-degree turn
        // swaps width and height. setImageBitmap on the view then recentres the crop frame, so any
        // frame the user had set is lost on each rotation.
        bitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
        binding.image.setImageBitmap(bitmap);
    }

    private void save() {
        try {
            // The frame is mapped back to the pixels of the current, possibly rotated, bitmap at
            // its decoded resolution, not at the original file's resolution.
            Bitmap cropped = binding.image.getCroppedBitmap();
            // Writes over the same file the image was read from, which is why the result extra
            // carries the unchanged path.
            try (FileOutputStream out = new FileOutputStream(path)) {
                cropped.compress(Bitmap.CompressFormat.JPEG, 90, out);
            }
            setResult(RESULT_OK, new Intent().putExtra("image-path", path));
        } catch (Exception e) {
            L.error(e);
            // Any failure while cropping or writing is reported as a cancel, so the caller sees
            // the same result as for discard.
            setResult(RESULT_CANCELED);
        }
        finish();
    }
}
