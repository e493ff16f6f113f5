/*
 * Shows the merchant's stored photos and prepares a new photo for a background task through a
 * pick, crop and compress chain. updateImages sorts the loaded ImageManagePhoto list: the type-4
 * entry drives the storePhoto view and imageId, and every other entry with a URL goes to the
 * gallery. A new image comes from the camera (result 999, with the file held by photoHelper) or
 * from the gallery (result 2). It passes through startCrop into UCrop and comes back as result 69,
 * where it is compressed, size-checked and base64-encoded before ActivityAsyncTask 12 starts.
 * Fields such as bitmap, imageBytes, imageBase64, timestamp and fromGooglePhotos carry state
 * between these callbacks.
 */
package com.soltafen.merchant;

import android.Manifest;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Base64;
import android.view.View;

import com.soltafen.merchant.model.ImageManagePhoto;
import com.yalantis.ucrop.UCrop;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;

import unnamed.ActivityAsyncTask;
import unnamed.ActivityHolder;
import unnamed.ActivityStack;
import unnamed.AnimRes2;
import unnamed.AppConfig;
import unnamed.BindingInflater;
import unnamed.DeviceUtils;
import unnamed.DrawableIds;
import unnamed.ImageManagementBinding;
import unnamed.ImagePickerTask;
import unnamed.LayoutIds;
import unnamed.StringResources;
import unnamed.TaggedWorker;
import unnamed.ValueHelpers;
import unnamed.ViewClickHandler;

public class ImageManagementActivity extends BaseActivity {

	public ImageManagementBinding binding;
	public final ArrayList<ImageManagePhoto> photos = new ArrayList<>();
    public final ArrayList<String> imageUrls = new ArrayList<>();
    public String imageId;
    public String timestamp;
    /**
     * imageBytes, bitmap and imageBase64 hold the most recent cropped photo, and onActivityResult
     * overwrites them on each crop result.
     */
    public byte[] imageBytes;
    public Bitmap bitmap;
    public String imageBase64;
    public String deviceId;
    public AlertDialog alertDialog2;
    public ActivityHolder photoHelper;
    /**
     * Chooses what onRequestPermissionsResult continues with after a grant: 0 opens the camera,
     * and any other value opens the gallery picker.
     */
    public int permissionMode;
	/**
	 * Both flags start true, and the permission callback sets them only when it reports a grant.
	 */
	public boolean cameraGranted = true;
	public boolean storageGranted = true;
	public boolean fromGooglePhotos = false;

	public final ViewClickHandler clickListener = new ViewClickHandler(13, this);
	public final ImagePickerTask cameraTask = new ImagePickerTask(this, this, new ActivityStack(20, this), 0);
	public final ImagePickerTask galleryTask = new ImagePickerTask(this, this, new TaggedWorker(26, this), 1);

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = (ImageManagementBinding) BindingInflater.bindContentView(this, LayoutIds.activity_image_management);
        setupBackToolbar();

		deviceId = AppConfig.getDeviceId();
		binding.imageGallery.setActivity(this);
        binding.uploadButton.setOnClickListener(clickListener);
		binding.storePhotoButton.setOnClickListener(clickListener);
        // photoHelper must exist before any camera result arrives, because result 999 reads its
        // photoFile.
        photoHelper = new ActivityHolder(this);
    }

	@Override
	public final void onResume() {
		super.onResume();

		// Runs on every resume, including the return from the camera, picker or crop screens, and
		// each run is a new task instance on the shared thread pool.
		new ActivityAsyncTask(this, 11).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
	}

	@Override
	public final void onPause() {
		super.onPause();
		// The slide-out animation is applied only when the activity is really closing, not when it
		// is merely paused behind another screen.
		if (isFinishing()) {
			if (DeviceUtils.shouldAnimateTransitions()) {
				overridePendingTransition(AnimRes2.anim_left_to_right_in, AnimRes2.anim_left_to_right_out);
			}
		}
	}

	/**
	 * Rebuilds imageUrls from scratch on each call. Example: photos [type 4 with URL A, type 1
	 * with URL B, type 2 with an empty URL] puts A in storePhoto and makes imageUrls [B], so the
	 * gallery is shown. If only the type-4 entry exists, imageUrls stays empty and emptyView is
	 * shown.
	 */
	public static void updateImages(ImageManagementActivity activity) {
		activity.imageUrls.clear();
		if (activity.photos != null && activity.photos.size() > 0) {
			for (int i = 0; i < activity.photos.size(); i++) {
				if (activity.photos.get(i).getImageType() == 4) {
					// An empty ID leaves the previous imageId in place rather than clearing it.
					if (!TextUtils.isEmpty(activity.photos.get(i).getImageId()))
						activity.imageId = activity.photos.get(i).getImageId();
					if (!TextUtils.isEmpty(activity.photos.get(i).getImageUrl())) {
						activity.binding.storePhoto.setImageURI(activity.photos.get(i).getImageUrl());
					} else {
						activity.binding.storePhoto.setImageResource(DrawableIds.icon_store_photo_null);
					}
				} else {
					if (!TextUtils.isEmpty(activity.photos.get(i).getImageUrl())) {
						activity.imageUrls.add(activity.photos.get(i).getImageUrl());
					}
				}
			}
			if (activity.imageUrls.size() > 0) {
				activity.binding.emptyView.setVisibility(View.GONE);
				activity.binding.imageGallery.setVisibility(View.VISIBLE);
				activity.binding.imageGallery.setGcmData(activity.imageUrls, false, "", false);
			} else {
				activity.binding.emptyView.setVisibility(View.VISIBLE);
				activity.binding.imageGallery.setVisibility(View.GONE);
			}
		} else {
			activity.binding.emptyView.setVisibility(View.VISIBLE);
			activity.binding.imageGallery.setVisibility(View.GONE);
		}
	}

    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only request code 1 is handled, and it covers both the camera and the gallery path.
        switch (requestCode) {
            case 1: {
                for (int i = 0; i < permissions.length; i++) {
                    if (permissions[i].equals(Manifest.permission.CAMERA) && grantResults[i] == PackageManager.PERMISSION_GRANTED) {
						cameraGranted = true;
                    } else if (permissions[i].equals(Manifest.permission.WRITE_EXTERNAL_STORAGE) && grantResults[i] == PackageManager.PERMISSION_GRANTED) {
						storageGranted = true;
                    }
                }
                if (permissionMode == 0) {
					if (cameraGranted && storageGranted) photoHelper.openCamera();
                } else {
                    if (storageGranted) {
                        Intent photoPickerIntent = new Intent(Intent.ACTION_PICK, null);
						photoPickerIntent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
						// The picker result comes back through onActivityResult with request code
						// 2.
						this.startActivityForResult(photoPickerIntent, 2);
                    }
                }
            }
        }
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        String logMsg = String.valueOf(requestCode);
        // Any result other than RESULT_CANCELED is processed, including custom result codes.
        if (resultCode != RESULT_CANCELED) {
            if (requestCode == 999) {
                // The camera writes into the file that photoHelper prepared, so the URI is built
                // from that file and not from the intent data.
                File f = (File) photoHelper.photoFile;
                if (f != null) {
					Uri uri = Uri.fromFile(f);
					startCrop(uri);
                }
            }
            if (data != null) {
                if (requestCode == 2) {
                    // The flag stays set afterwards, and startCrop copies that content into the
                    // media store first.
                    if (data.getData().getAuthority() != null && data.getData().getAuthority().equals("com.google.android.apps.photos.contentprovider")) {
                        fromGooglePhotos = true;
                    }
					startCrop(data.getData());
                }
                // 69 is the request code that UCrop.start uses for its result.
                if (requestCode == 69) {
                    if (data.getExtras() != null) {
                        final Uri resultUri = UCrop.getOutput(data);
                        if (resultUri != null) {
							bitmap = loadBitmap(resultUri);
                            ByteArrayOutputStream stream = new ByteArrayOutputStream();
                            bitmap.compress(Bitmap.CompressFormat.JPEG, 75, stream);
							imageBytes = stream.toByteArray();
                            // The limit is 5 × 1024 × 1024 = 5,242,880 bytes after JPEG
                            // compression at quality 75. Larger output shows a warning and frees
                            // the bitmap, and no task is started.
                            if (imageBytes.length > 1024 * 1024 * 5) {
                                showNeutralMessage(getString(StringResources.photo_out_of_size_warning));
                                if (bitmap != null)
                                    bitmap.recycle();
                            } else {
								// Base64.DEFAULT inserts a line break every 76 characters, and
								// those breaks are part of the string after the data-URI prefix.
								imageBase64 = "data:image/jpeg;base64," + Base64.encodeToString(imageBytes, Base64.DEFAULT);
								// imageBase64 must be assigned before this task starts.
								new ActivityAsyncTask(this, 12).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Crops a URI from either source into a square JPEG in the pictures path, and UCrop reports
     * back to onActivityResult with request code 69.
     */
    public final void startCrop(Uri uri) {
        // Google Photos content is copied into the media store before cropping
        if (fromGooglePhotos && uri.getAuthority() != null) {
            InputStream is = null;
            try {
                is = getContentResolver().openInputStream(uri);
                bitmap = BitmapFactory.decodeStream(is);
                // If insertImage returns null, cropping proceeds with the original Google Photos
                // URI.
                String insertedUri = MediaStore.Images.Media.insertImage(getContentResolver(), bitmap, "Title", null);
                if (insertedUri != null) {
                    uri = Uri.parse(insertedUri);
                }
            } catch (FileNotFoundException e) {
                e.printStackTrace();
            } finally {
                try {
                    if (is != null) {
                        is.close();
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
		// A fresh millisecond timestamp gives each crop its own destination file name.
		timestamp = String.valueOf(System.currentTimeMillis());
        Uri destinationUri = Uri.fromFile(new File(ValueHelpers.appendTwoStrings(new StringBuilder().append(getPicturesPath()), timestamp, ".jpg")));
        // The crop is fixed at 1:1, and the output is scaled down to at most 252 × 252 pixels.
        UCrop.of(uri, destinationUri)
                .withAspectRatio(1, 1)
                .withMaxResultSize(252, 252)
                .start(this);
    }
}
