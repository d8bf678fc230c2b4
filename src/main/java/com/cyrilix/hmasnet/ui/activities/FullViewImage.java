/*
 * Shows one image full screen and lets the user save what is on screen as a PNG. onCreate picks
 * the storage permissions for the device's SDK level, checks and if needed requests them, and
 * loads the image named by the imageName extra with Picasso. The download button works only once
 * permissionGranted is true, which is set either by that check or later by
 * onRequestPermissionsResult. It then draws mLayoutImage into a bitmap with captureScreen, writes
 * it with saveImage and toasts whether both steps succeeded.
 */
package com.cyrilix.hmasnet.ui.activities;

import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.cyrilix.hmasnet.R;
import com.squareup.picasso.Picasso;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Random;

public class FullViewImage extends AppCompatActivity {

    private ImageView mImgFullView;
    private String imagePath;
    private ImageView mImgBack;
    private Context mContext = this;
    Bitmap bitmapImage = null;
    private ImageView mImgDownLoad;
    private LinearLayout mLayoutImage;
    private boolean permissionGranted = false;
    /**
     * Request code matched in onRequestPermissionsResult; results with any other code leave
     * permissionGranted unchanged.
     */
    private int STORAGE_REQUEST_CODE = 100;
    public static final int MY_PERMISSIONS_REQUEST_READ_EXTERNAL_STORAGE = 123;
    private String imageName;
    private String filepath;
    private String[] permission;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_full_view_image);

        imageName = getIntent().getStringExtra("imageName");

        // On SDK 33 and up the three media read permissions are requested; below that, external
        // storage read and write.
        if (Build.VERSION.SDK_INT >= 33) {
            permission = new String[]{android.Manifest.permission.READ_MEDIA_IMAGES, android.Manifest.permission.READ_MEDIA_AUDIO,
                    android.Manifest.permission.READ_MEDIA_VIDEO};
        } else {
            permission = new String[]{android.Manifest.permission.READ_EXTERNAL_STORAGE, android.Manifest.permission.WRITE_EXTERNAL_STORAGE};
        }

        // Evaluated once here. If it asks the user, the answer only arrives later through
        // onRequestPermissionsResult.
        permissionGranted = isStoragePermissionGranted();
        mImgFullView = findViewById(R.id.imgFullView);
        mImgBack = findViewById(R.id.imgBack);
        mImgDownLoad = findViewById(R.id.imgDownload);
        mLayoutImage = findViewById(R.id.layoutImage);
        // Picasso loads asynchronously, so a download tapped before the load finishes captures the
        // layout without the image.
        Picasso.with(mContext).load(imageName).into(mImgFullView);

        mImgBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        mImgDownLoad.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if (permissionGranted) {
                    // The saved bitmap is whatever mLayoutImage currently draws, at the layout's
                    // measured size, not the source image itself.
                    bitmapImage = captureScreen(mLayoutImage);
                    boolean saved = false;
                    if (bitmapImage != null) {
                        try {
                            saveImage(bitmapImage);
                            // saved becomes true only when saveImage returns without an
                            // IOException. A null capture also ends as not saved.
                            saved = true;
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }

                    Toast.makeText(getApplicationContext(), saved ? "Image Saved..!" : "Image Not Saved!", Toast.LENGTH_LONG).show();
                } else {
                    Toast.makeText(getApplicationContext(), "Permission Not Granted!", Toast.LENGTH_LONG).show();
                }

            }
        });
    }

    private void saveImage(Bitmap finalBitmap) throws IOException {

        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        // The whole PNG is built in memory before any file is created.
        finalBitmap.compress(Bitmap.CompressFormat.PNG, 40, bytes);
        final Random rand = new Random();
        int Low = 20;
        int High = 80;
        // random prefix between Low and High, both inclusive
        int Result = rand.nextInt(High - Low + 1) + Low;
        // With 61 possible prefixes names repeat, for example 57test.png. createNewFile then
        // returns false and the next number is tried, so no earlier image is overwritten.
        File myFile = new File(Environment.getExternalStorageDirectory() + File.separator + Result + "test" + ".png");
        while (!myFile.createNewFile()) {
            // Result keeps counting past High, so if 80test.png is taken the next try is
            // 81test.png. If the directory cannot be written, createNewFile throws an IOException,
            // and the click handler reports the image as not saved.
            myFile = new File(Environment.getExternalStorageDirectory() + File.separator + ++Result + "test" + ".png");
        }
        try (FileOutputStream fos = new FileOutputStream(myFile)) {
            fos.write(bytes.toByteArray());
        }


    }

    private Bitmap captureScreen(View v) {
        Bitmap screenshot = null;
        try {
            if (v != null) {
                // A view not yet measured has a width or height of 0, which createBitmap rejects.
                // The exception is logged and null is returned.
                screenshot = Bitmap.createBitmap(v.getMeasuredWidth(), v.getMeasuredHeight(), Bitmap.Config.ARGB_8888);
                Canvas canvas = new Canvas(screenshot);
                v.draw(canvas);
            }
        } catch (Exception e) {
            Log.d("ScreenShotActivity", "Failed to capture screenshot because:" + e.getMessage());
        }
        return screenshot;
    }

    private boolean isStoragePermissionGranted() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // Returns true only when both external storage read and write are granted. Otherwise
            // it requests the permissions chosen in onCreate and returns false for now.
            if (ContextCompat.checkSelfPermission(this, android.Manifest.permission.READ_EXTERNAL_STORAGE)
                    == PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(this, android.Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    == PackageManager.PERMISSION_GRANTED) {
                return true;
            } else {

                ActivityCompat.requestPermissions(this, permission, STORAGE_REQUEST_CODE);

                return false;
            }
        } else { //permission is automatically granted on sdk<23 upon installation
            return true;
        }
    }


    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        if (requestCode == STORAGE_REQUEST_CODE) {
            // Only the first result is checked, so the flag follows the first permission in the
            // requested array. An empty result, as when the request is interrupted, counts as
            // denied.
            if (grantResults.length != 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                Log.d(FullViewImage.class.getName(), "Permission has been granted by user");
                permissionGranted = true;
            } else {
                Log.d(FullViewImage.class.getName(), "Permission has been denied by user");
                permissionGranted = false;
            }
        }
    }


}
