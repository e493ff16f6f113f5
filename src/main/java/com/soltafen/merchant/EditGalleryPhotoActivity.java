/*
 * Lets a merchant manage a store's photo set of up to six images: a main photo plus five gallery
 * slots, all held in the photos list. An image comes from the camera (request 999) or the system
 * picker (request 2). startCrop sends it to uCrop. The crop result returns through
 * onActivityResult, where it is compressed to JPEG, rejected if too large, or turned into a base64
 * data URI before uploadTask is started. refreshPhotoGrid draws the photos list into the six
 * slots, and the static helpers show the choice dialogs, request missing permissions, or open the
 * picker. onDestroy cancels every task the activity holds.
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

import unnamed.ActionFactory;
import unnamed.ActivityAsyncTask;
import unnamed.ActivityHolder;
import unnamed.ActivityLauncher;
import unnamed.ActivityStack;
import unnamed.ColorResources;
import unnamed.LayoutBinder;
import unnamed.DialogClickListener;
import unnamed.DrawableIds;
import unnamed.EditGalleryPhotoBinding;
import unnamed.IsoFieldUtil;
import unnamed.IsoFormatUtil;
import unnamed.LauncherCallback;
import unnamed.LayoutIds;
import unnamed.StringResources;
import unnamed.ValueHelpers;
import unnamed.ViewClickHandler;

/**
 * 編輯商店照片頁面 / Activity for editing the store's gallery photos.
 */
public class EditGalleryPhotoActivity extends BaseActivity {
    /**
     * Set first thing in onCreate; refreshPhotoGrid reads every slot view from it, so it must not
     * run before onCreate.
     */
    public EditGalleryPhotoBinding binding;

    /**
     * Built lazily by showPickDialog on first use, then reused for every later call.
     */
    public AlertDialog pickDialog;
    public AlertDialog photoOptionsDialog;

    /**
     * Read from the "StoreID" extra; stays null when the launching intent carries no extras.
     */
    public String storeId;

    /**
     * Started at the end of onCreate; it, fetchTask, uploadTask and saveTask are all cancelled in
     * onDestroy.
     */
    public ActivityAsyncTask initTask;
    public ActivityAsyncTask fetchTask;

    /**
     * Both flags start true, and onRequestPermissionsResult only ever sets them to true, never
     * back to false.
     */
    public boolean cameraGranted = true;
    public boolean storageGranted = true;
    /**
     * Read by onRequestPermissionsResult to choose what follows a grant: 0 opens the camera, any
     * other value opens the picker.
     */
    public int permissionMode;

    /**
     * Created in onCreate; onActivityResult reads its photoFile for request 999, and the
     * permission paths call its openCamera.
     */
    public ActivityHolder cameraHelper;

    public ActivityAsyncTask uploadTask;
    /**
     * The JPEG encoding of the cropped image at quality 75; its length is checked against the size
     * limit before base64 encoding.
     */
    public byte[] imageBytes;
    /**
     * Set either by startCrop, when a Google Photos image is decoded, or from the crop output;
     * onDestroy treats non-null as a sign that there is a file to clean up.
     */
    public Bitmap bitmap;
    public String photoTag;
    /**
     * The currentTimeMillis string used as the crop output file name, so each crop writes a fresh
     * file.
     */
    public String timeStamp;
    /**
     * Holds a "data:image/jpeg;base64," prefix followed by the encoded bytes; Android's
     * Base64.DEFAULT flag wraps the output with line breaks.
     */
    public String base64Image;
    public ActivityAsyncTask saveTask;
    /**
     * Set to true in onActivityResult when the picked URI comes from the Google Photos content
     * provider; startCrop then copies the image into MediaStore first.
     */
    public boolean isGooglePhotosUri = false;

    /**
     * Index 0 is the main photo and indexes 1 to 5 fill the five gallery slots; refreshPhotoGrid
     * handles only sizes 0 through 6.
     */
    public final ArrayList<ImageManagePhoto> photos = new ArrayList<>();

    public boolean uploading = false;
    /**
     * The four launchers are built at construction time, before onCreate runs, each with its own
     * callback object and a distinct trailing integer (2, 3, 0, 1).
     */
    public final ActivityLauncher activityLauncher =
            new ActivityLauncher(this, this, new ActivityStack(13, this), 2);
    /**
     * One listener object, given this activity, is attached to all twelve add buttons and photo
     * views in onCreate.
     */
    public final ViewClickHandler clickListener = new ViewClickHandler(7, this);
    public final ActivityLauncher galleryLauncher =
            new ActivityLauncher(this, this, new LauncherCallback(this, 1), 3);
    public final ActivityLauncher cropLauncher =
            new ActivityLauncher(this, this, new LauncherCallback(this, 0), 0);
    public final ActivityLauncher uploadLauncher =
            new ActivityLauncher(this, this, new ActionFactory(17, this), 1);

    /**
     * Inflates the layout, reads the store id and attaches the shared click listener. It creates
     * cameraHelper before starting initTask, so nothing the task triggers finds the helper null.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = (EditGalleryPhotoBinding) LayoutBinder.setContentView(
            EditGalleryPhotoActivity.this,
            LayoutIds.activity_edit_gallery_photo);

        setupBackToolbar();

        Bundle extra = getIntent().getExtras();
        if (extra != null) {
            storeId = extra.getString("StoreID");
        }

        // The six add buttons and six photo views share one listener, so that listener has to tell
        // the clicked views apart itself.
        binding.mainPhotoAdd.setOnClickListener(clickListener);
        binding.galleryPhoto1Add.setOnClickListener(clickListener);
        binding.galleryPhoto2Add.setOnClickListener(clickListener);
        binding.galleryPhoto3Add.setOnClickListener(clickListener);
        binding.galleryPhoto4Add.setOnClickListener(clickListener);
        binding.galleryPhoto5Add.setOnClickListener(clickListener);

        binding.mainPhoto.setOnClickListener(clickListener);
        binding.galleryPhoto1.setOnClickListener(clickListener);
        binding.galleryPhoto2.setOnClickListener(clickListener);
        binding.galleryPhoto3.setOnClickListener(clickListener);
        binding.galleryPhoto4.setOnClickListener(clickListener);
        binding.galleryPhoto5.setOnClickListener(clickListener);

        cameraHelper = new ActivityHolder(EditGalleryPhotoActivity.this);

        initTask = new ActivityAsyncTask(this, 3);
        // THREAD_POOL_EXECUTOR lets this task run alongside the other tasks instead of queuing
        // behind them on AsyncTask's default serial executor.
        initTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }

    /**
     * Starts uCrop on the given image with a fixed 4:3 aspect and a 1080x720 output limit. Because
     * height 720 binds first at 4:3, the largest result is 960x720. The crop lands in a new file
     * under getPicturesPath(), and the result returns to onActivityResult under
     * UCrop.REQUEST_CROP.
     */
    public final void startCrop(Uri uri) {
        Uri sourceUri = uri;
        // A Google Photos URI is re-hosted first: the stream is decoded into bitmap and inserted
        // into MediaStore under the title "Title", and the returned URI is used as the crop
        // source.
        if (isGooglePhotosUri && sourceUri.getAuthority() != null) {
            InputStream inputStream = null;
            try {
                inputStream = getContentResolver().openInputStream(sourceUri);
                bitmap = BitmapFactory.decodeStream(inputStream);
                String path = MediaStore.Images.Media.insertImage(
                    EditGalleryPhotoActivity.this.getContentResolver(),
                    bitmap,
                    "Title",
                    null);
                // insertImage returns null when the insert fails; sourceUri then keeps the
                // original picked URI, as it also does when the stream cannot be opened.
                if (path != null) {
                    sourceUri = Uri.parse(path);
                }
            } catch (FileNotFoundException e) {
                e.printStackTrace();
            } finally {
                // The stream is closed in finally so it is released whether decoding succeeds or
                // throws; a failed close is only logged.
                try {
                    if (inputStream != null) {
                        inputStream.close();
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }

        timeStamp = String.valueOf(System.currentTimeMillis());
        // The destination path is getPicturesPath(), then the timestamp, then ".jpg", joined by
        // ValueHelpers.appendTwoStrings.
        String picPath = ValueHelpers.appendTwoStrings(
            new StringBuilder().append(getPicturesPath()), timeStamp, ".jpg");
        File destFile = new File(picPath);
        Uri destUri = Uri.fromFile(destFile);
        UCrop.of(sourceUri, destUri)
                .withAspectRatio(4, 3)
                .withMaxResultSize(1080, 720)
                .start(EditGalleryPhotoActivity.this);
    }

    /**
     * Handles three request codes in order: 999 for the camera, 2 for the picker and
     * UCrop.REQUEST_CROP for the cropped image. Only RESULT_CANCELED stops early; any other result
     * code goes on to the checks below.
     */
    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (resultCode == EditGalleryPhotoActivity.this.RESULT_CANCELED) {
            return;
        }

        // Photo taken with the camera
        if (requestCode == 999) {
            // A null photoFile on the helper means there is no captured file to crop, so nothing
            // happens.
            File photoFile = (File) cameraHelper.photoFile;
            if (photoFile != null) {
                startCrop(Uri.fromFile(photoFile));
            }
        }

        // The camera branch comes before this check because it reads the photo from cameraHelper
        // rather than from data.
        if (data != null) {
            // Request 2 matches the ACTION_PICK intents started by pickFromGallery and
            // onRequestPermissionsResult.
            if (requestCode == 2) {
                if (data.getData().getAuthority() != null &&
                    data.getData().getAuthority().equals("com.google.android.apps.photos.contentprovider")) {
                    isGooglePhotosUri = true;
                }
                startCrop(data.getData());
            }

            if (requestCode == UCrop.REQUEST_CROP && data.getExtras() != null) {
                Uri cropUri = UCrop.getOutput(data);
                if (cropUri != null) {
                    // The crop output replaces bitmap, so it overwrites any bitmap startCrop
                    // decoded earlier.
                    bitmap = loadBitmap(cropUri);
                    ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 75, byteArrayOutputStream);
                    imageBytes = byteArrayOutputStream.toByteArray();
                    // The limit is 5 × 1024 × 1024 bytes. For example, a 6,000,000-byte JPEG shows
                    // the size warning and recycles the bitmap, and no task starts; a 900,000-byte
                    // one is encoded and passed to uploadTask.
                    if (imageBytes.length > 5242880) {
                        EditGalleryPhotoActivity.this.showNeutralMessage(
                            getString(StringResources.photo_out_of_size_warning));
                        if (null != bitmap) {
                            bitmap.recycle();
                        }
                    } else {
                        base64Image = "data:image/jpeg;base64," +
                            Base64.encodeToString(imageBytes, Base64.DEFAULT);
                        uploadTask = new ActivityAsyncTask(this, 5);
                        uploadTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
                    }
                }
            }
        }
    }

    /**
     * Handles only request code 1. Results are matched by permission name, so the order of the
     * arrays does not matter. After the loop, it either opens the camera or starts the picker,
     * depending on permissionMode.
     */
    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        if (requestCode == 1) {
            for (int i = 0; i < permissions.length; i++) {
                // A denied result leaves the flag as it was, so a flag that is already true stays
                // true.
                if (permissions[i].equals(Manifest.permission.CAMERA)) {
                    if (grantResults[i] == PackageManager.PERMISSION_GRANTED) {
                        cameraGranted = true;
                    }
                } else if (permissions[i].equals(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                    if (grantResults[i] == PackageManager.PERMISSION_GRANTED) {
                        storageGranted = true;
                    }
                }
            }

            // 0: camera, otherwise pick from the gallery
            if (permissionMode == 0) {
                // The camera path needs both grants; if either is missing, nothing happens and the
                // user must tap again.
                if (cameraGranted && storageGranted) {
                    cameraHelper.openCamera();
                }
            } else {
                if (storageGranted) {
                    // The same picker intent and request code as in pickFromGallery, so the result
                    // takes the request-2 branch of onActivityResult.
                    Intent intent = new Intent(Intent.ACTION_PICK, null);
                    intent.setDataAndType(
                        MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                        "image/*");
                    startActivityForResult(intent, 2);
                }
            }
        }
    }

    /**
     * cancel(true) allows each running task to be interrupted. Tasks that were never created stay
     * null and are skipped.
     */
    @Override
    public final void onDestroy() {
        super.onDestroy();
        if (initTask != null) {
            initTask.cancel(true);
        }
        if (uploadTask != null) {
            uploadTask.cancel(true);
        }
        if (fetchTask != null) {
            fetchTask.cancel(true);
        }
        if (saveTask != null) {
            saveTask.cancel(true);
        }
        // Only when a bitmap was produced is it recycled and getPicturesPath() passed to
        // IsoFormatUtil.deleteFile; an IOException there is only logged.
        if (bitmap != null) {
            bitmap.recycle();
            try {
                IsoFormatUtil.deleteFile(getPicturesPath());
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Renders the photos list into the main slot and five gallery slots. For a list of n photos (n
     * from 0 to 5), slots 0 to n-1 get images and later slots are cleared. Only slot n shows its
     * add button, gray3 background and cam_b3 icon, while later slots get the stroked white shape
     * and cam_b5 icon. Photo views up to index n become clickable. Frames and icons of filled
     * slots are left as they were. A list of more than six photos matches no branch and leaves the
     * views unchanged.
     */
    public static void refreshPhotoGrid(EditGalleryPhotoActivity activity) {
        ArrayList<ImageManagePhoto> photos = activity.photos;
        // The empty case marks the main slot as the next one to fill and hides the main label.
        if (photos == null || photos.size() <= 0) {
            activity.binding.mainPhoto.setImageBitmap(null);
            activity.binding.mainPhotoLabel.setVisibility(View.GONE);
            activity.binding.galleryPhoto1.setImageBitmap(null);
            activity.binding.galleryPhoto2.setImageBitmap(null);
            activity.binding.galleryPhoto3.setImageBitmap(null);
            activity.binding.galleryPhoto4.setImageBitmap(null);
            activity.binding.galleryPhoto5.setImageBitmap(null);
            activity.binding.mainPhotoAdd.setVisibility(View.VISIBLE);
            activity.binding.galleryPhoto1Add.setVisibility(View.GONE);
            activity.binding.galleryPhoto2Add.setVisibility(View.GONE);
            activity.binding.galleryPhoto3Add.setVisibility(View.GONE);
            activity.binding.galleryPhoto4Add.setVisibility(View.GONE);
            activity.binding.galleryPhoto5Add.setVisibility(View.GONE);
            activity.binding.mainPhotoFrame.setBackgroundColor(activity.getResources().getColor(ColorResources.gray3));
            activity.binding.galleryPhoto1Frame.setBackgroundDrawable(activity.getDrawableCompat(DrawableIds.white_rectangle_shape_gray_stroke_no_radius));
            activity.binding.galleryPhoto2Frame.setBackgroundDrawable(activity.getDrawableCompat(DrawableIds.white_rectangle_shape_gray_stroke_no_radius));
            activity.binding.galleryPhoto3Frame.setBackgroundDrawable(activity.getDrawableCompat(DrawableIds.white_rectangle_shape_gray_stroke_no_radius));
            activity.binding.galleryPhoto4Frame.setBackgroundDrawable(activity.getDrawableCompat(DrawableIds.white_rectangle_shape_gray_stroke_no_radius));
            activity.binding.galleryPhoto5Frame.setBackgroundDrawable(activity.getDrawableCompat(DrawableIds.white_rectangle_shape_gray_stroke_no_radius));
            activity.binding.mainPhotoCamera.setImageDrawable(activity.getDrawableCompat(DrawableIds.icon_store_photoupload_cam_b3));
            activity.binding.galleryPhoto1Camera.setImageDrawable(activity.getDrawableCompat(DrawableIds.icon_store_photoupload_cam_b5));
            activity.binding.galleryPhoto2Camera.setImageDrawable(activity.getDrawableCompat(DrawableIds.icon_store_photoupload_cam_b5));
            activity.binding.galleryPhoto3Camera.setImageDrawable(activity.getDrawableCompat(DrawableIds.icon_store_photoupload_cam_b5));
            activity.binding.galleryPhoto4Camera.setImageDrawable(activity.getDrawableCompat(DrawableIds.icon_store_photoupload_cam_b5));
            activity.binding.galleryPhoto5Camera.setImageDrawable(activity.getDrawableCompat(DrawableIds.icon_store_photoupload_cam_b5));
            activity.binding.mainPhotoLabel.setClickable(true);
            activity.binding.galleryPhoto1.setClickable(false);
            activity.binding.galleryPhoto2.setClickable(false);
            activity.binding.galleryPhoto3.setClickable(false);
            activity.binding.galleryPhoto4.setClickable(false);
            activity.binding.galleryPhoto5.setClickable(false);
            activity.binding.mainPhotoLabel.setClickable(true);
            return;
        }

        // One photo: it fills the main slot, and gallery slot 1 becomes the next empty slot with
        // the visible add button.
        if (photos.size() == 1) {
            ValueHelpers.loadPhotoInto(photos.get(0), activity.binding.mainPhoto);
            activity.binding.mainPhotoLabel.setVisibility(View.VISIBLE);
            activity.binding.galleryPhoto1.setImageBitmap(null);
            activity.binding.galleryPhoto2.setImageBitmap(null);
            activity.binding.galleryPhoto3.setImageBitmap(null);
            activity.binding.galleryPhoto4.setImageBitmap(null);
            activity.binding.galleryPhoto5.setImageBitmap(null);
            activity.binding.mainPhotoAdd.setVisibility(View.GONE);
            activity.binding.galleryPhoto1Add.setVisibility(View.VISIBLE);
            activity.binding.galleryPhoto2Add.setVisibility(View.GONE);
            activity.binding.galleryPhoto3Add.setVisibility(View.GONE);
            activity.binding.galleryPhoto4Add.setVisibility(View.GONE);
            activity.binding.galleryPhoto5Add.setVisibility(View.GONE);
            activity.binding.galleryPhoto1Frame.setBackgroundColor(activity.getResources().getColor(ColorResources.gray3));
            activity.binding.galleryPhoto2Frame.setBackgroundDrawable(activity.getDrawableCompat(DrawableIds.white_rectangle_shape_gray_stroke_no_radius));
            activity.binding.galleryPhoto3Frame.setBackgroundDrawable(activity.getDrawableCompat(DrawableIds.white_rectangle_shape_gray_stroke_no_radius));
            activity.binding.galleryPhoto4Frame.setBackgroundDrawable(activity.getDrawableCompat(DrawableIds.white_rectangle_shape_gray_stroke_no_radius));
            activity.binding.galleryPhoto5Frame.setBackgroundDrawable(activity.getDrawableCompat(DrawableIds.white_rectangle_shape_gray_stroke_no_radius));
            activity.binding.galleryPhoto1Camera.setImageDrawable(activity.getDrawableCompat(DrawableIds.icon_store_photoupload_cam_b3));
            activity.binding.galleryPhoto2Camera.setImageDrawable(activity.getDrawableCompat(DrawableIds.icon_store_photoupload_cam_b5));
            activity.binding.galleryPhoto3Camera.setImageDrawable(activity.getDrawableCompat(DrawableIds.icon_store_photoupload_cam_b5));
            activity.binding.galleryPhoto4Camera.setImageDrawable(activity.getDrawableCompat(DrawableIds.icon_store_photoupload_cam_b5));
            activity.binding.galleryPhoto5Camera.setImageDrawable(activity.getDrawableCompat(DrawableIds.icon_store_photoupload_cam_b5));
            activity.binding.mainPhotoLabel.setClickable(true);
            // The next empty slot is clickable too, not only the filled ones.
            activity.binding.galleryPhoto1.setClickable(true);
            activity.binding.galleryPhoto2.setClickable(false);
            activity.binding.galleryPhoto3.setClickable(false);
            activity.binding.galleryPhoto4.setClickable(false);
            activity.binding.galleryPhoto5.setClickable(false);
            return;
        }

        // Two photos: main and gallery slot 1 are filled, and gallery slot 2 is offered for
        // adding.
        if (photos.size() == 2) {
            ValueHelpers.loadPhotoInto(photos.get(0), activity.binding.mainPhoto);
            activity.binding.mainPhotoLabel.setVisibility(View.VISIBLE);
            ValueHelpers.loadPhotoInto(photos.get(1), activity.binding.galleryPhoto1);
            activity.binding.galleryPhoto2.setImageBitmap(null);
            activity.binding.galleryPhoto3.setImageBitmap(null);
            activity.binding.galleryPhoto4.setImageBitmap(null);
            activity.binding.galleryPhoto5.setImageBitmap(null);
            activity.binding.mainPhotoAdd.setVisibility(View.GONE);
            activity.binding.galleryPhoto1Add.setVisibility(View.GONE);
            activity.binding.galleryPhoto2Add.setVisibility(View.VISIBLE);
            activity.binding.galleryPhoto3Add.setVisibility(View.GONE);
            activity.binding.galleryPhoto4Add.setVisibility(View.GONE);
            activity.binding.galleryPhoto5Add.setVisibility(View.GONE);
            activity.binding.galleryPhoto2Frame.setBackgroundColor(activity.getResources().getColor(ColorResources.gray3));
            activity.binding.galleryPhoto3Frame.setBackgroundDrawable(activity.getDrawableCompat(DrawableIds.white_rectangle_shape_gray_stroke_no_radius));
            activity.binding.galleryPhoto4Frame.setBackgroundDrawable(activity.getDrawableCompat(DrawableIds.white_rectangle_shape_gray_stroke_no_radius));
            activity.binding.galleryPhoto5Frame.setBackgroundDrawable(activity.getDrawableCompat(DrawableIds.white_rectangle_shape_gray_stroke_no_radius));
            activity.binding.galleryPhoto2Camera.setImageDrawable(activity.getDrawableCompat(DrawableIds.icon_store_photoupload_cam_b3));
            activity.binding.galleryPhoto3Camera.setImageDrawable(activity.getDrawableCompat(DrawableIds.icon_store_photoupload_cam_b5));
            activity.binding.galleryPhoto4Camera.setImageDrawable(activity.getDrawableCompat(DrawableIds.icon_store_photoupload_cam_b5));
            activity.binding.galleryPhoto5Camera.setImageDrawable(activity.getDrawableCompat(DrawableIds.icon_store_photoupload_cam_b5));
            activity.binding.mainPhotoLabel.setClickable(true);
            activity.binding.galleryPhoto1.setClickable(true);
            activity.binding.galleryPhoto2.setClickable(true);
            activity.binding.galleryPhoto3.setClickable(false);
            activity.binding.galleryPhoto4.setClickable(false);
            activity.binding.galleryPhoto5.setClickable(false);
            return;
        }

        // Three photos: for example, main, gallery 1 and gallery 2 show images, galleryPhoto3Add
        // is visible, and galleryPhoto3 becomes clickable while 4 and 5 do not.
        if (photos.size() == 3) {
            ValueHelpers.loadPhotoInto(photos.get(0), activity.binding.mainPhoto);
            activity.binding.mainPhotoLabel.setVisibility(View.VISIBLE);
            ValueHelpers.loadPhotoInto(photos.get(1), activity.binding.galleryPhoto1);
            ValueHelpers.loadPhotoInto(photos.get(2), activity.binding.galleryPhoto2);
            activity.binding.galleryPhoto3.setImageBitmap(null);
            activity.binding.galleryPhoto4.setImageBitmap(null);
            activity.binding.galleryPhoto5.setImageBitmap(null);
            activity.binding.mainPhotoAdd.setVisibility(View.GONE);
            activity.binding.galleryPhoto1Add.setVisibility(View.GONE);
            activity.binding.galleryPhoto2Add.setVisibility(View.GONE);
            activity.binding.galleryPhoto3Add.setVisibility(View.VISIBLE);
            activity.binding.galleryPhoto4Add.setVisibility(View.GONE);
            activity.binding.galleryPhoto5Add.setVisibility(View.GONE);
            activity.binding.galleryPhoto3Frame.setBackgroundColor(activity.getResources().getColor(ColorResources.gray3));
            activity.binding.galleryPhoto4Frame.setBackgroundDrawable(activity.getDrawableCompat(DrawableIds.white_rectangle_shape_gray_stroke_no_radius));
            activity.binding.galleryPhoto5Frame.setBackgroundDrawable(activity.getDrawableCompat(DrawableIds.white_rectangle_shape_gray_stroke_no_radius));
            activity.binding.galleryPhoto3Camera.setImageDrawable(activity.getDrawableCompat(DrawableIds.icon_store_photoupload_cam_b3));
            activity.binding.galleryPhoto4Camera.setImageDrawable(activity.getDrawableCompat(DrawableIds.icon_store_photoupload_cam_b5));
            activity.binding.galleryPhoto5Camera.setImageDrawable(activity.getDrawableCompat(DrawableIds.icon_store_photoupload_cam_b5));
            activity.binding.mainPhotoLabel.setClickable(true);
            activity.binding.galleryPhoto1.setClickable(true);
            activity.binding.galleryPhoto2.setClickable(true);
            activity.binding.galleryPhoto3.setClickable(true);
            activity.binding.galleryPhoto4.setClickable(false);
            activity.binding.galleryPhoto5.setClickable(false);
            return;
        }

        // Four photos: gallery slot 4 becomes the add target, and only gallery slot 5 keeps the
        // stroked frame.
        if (photos.size() == 4) {
            ValueHelpers.loadPhotoInto(photos.get(0), activity.binding.mainPhoto);
            activity.binding.mainPhotoLabel.setVisibility(View.VISIBLE);
            ValueHelpers.loadPhotoInto(photos.get(1), activity.binding.galleryPhoto1);
            ValueHelpers.loadPhotoInto(photos.get(2), activity.binding.galleryPhoto2);
            ValueHelpers.loadPhotoInto(photos.get(3), activity.binding.galleryPhoto3);
            activity.binding.galleryPhoto4.setImageBitmap(null);
            activity.binding.galleryPhoto5.setImageBitmap(null);
            activity.binding.mainPhotoAdd.setVisibility(View.GONE);
            activity.binding.galleryPhoto1Add.setVisibility(View.GONE);
            activity.binding.galleryPhoto2Add.setVisibility(View.GONE);
            activity.binding.galleryPhoto3Add.setVisibility(View.GONE);
            activity.binding.galleryPhoto4Add.setVisibility(View.VISIBLE);
            activity.binding.galleryPhoto5Add.setVisibility(View.GONE);
            activity.binding.galleryPhoto4Frame.setBackgroundColor(activity.getResources().getColor(ColorResources.gray3));
            activity.binding.galleryPhoto5Frame.setBackgroundDrawable(activity.getDrawableCompat(DrawableIds.white_rectangle_shape_gray_stroke_no_radius));
            activity.binding.galleryPhoto4Camera.setImageDrawable(activity.getDrawableCompat(DrawableIds.icon_store_photoupload_cam_b3));
            activity.binding.galleryPhoto5Camera.setImageDrawable(activity.getDrawableCompat(DrawableIds.icon_store_photoupload_cam_b5));
            activity.binding.mainPhotoLabel.setClickable(true);
            activity.binding.galleryPhoto1.setClickable(true);
            activity.binding.galleryPhoto2.setClickable(true);
            activity.binding.galleryPhoto3.setClickable(true);
            activity.binding.galleryPhoto4.setClickable(true);
            activity.binding.galleryPhoto5.setClickable(false);
            return;
        }

        // Five photos: the last gallery slot is the only empty one, so all six views are
        // clickable.
        if (photos.size() == 5) {
            ValueHelpers.loadPhotoInto(photos.get(0), activity.binding.mainPhoto);
            activity.binding.mainPhotoLabel.setVisibility(View.VISIBLE);
            ValueHelpers.loadPhotoInto(photos.get(1), activity.binding.galleryPhoto1);
            ValueHelpers.loadPhotoInto(photos.get(2), activity.binding.galleryPhoto2);
            ValueHelpers.loadPhotoInto(photos.get(3), activity.binding.galleryPhoto3);
            ValueHelpers.loadPhotoInto(photos.get(4), activity.binding.galleryPhoto4);
            activity.binding.galleryPhoto5.setImageBitmap(null);
            activity.binding.mainPhotoAdd.setVisibility(View.GONE);
            activity.binding.galleryPhoto1Add.setVisibility(View.GONE);
            activity.binding.galleryPhoto2Add.setVisibility(View.GONE);
            activity.binding.galleryPhoto3Add.setVisibility(View.GONE);
            activity.binding.galleryPhoto4Add.setVisibility(View.GONE);
            activity.binding.galleryPhoto5Add.setVisibility(View.VISIBLE);
            activity.binding.galleryPhoto5Frame.setBackgroundColor(activity.getResources().getColor(ColorResources.gray3));
            activity.binding.galleryPhoto5Camera.setImageDrawable(activity.getDrawableCompat(DrawableIds.icon_store_photoupload_cam_b3));
            activity.binding.mainPhotoLabel.setClickable(true);
            activity.binding.galleryPhoto1.setClickable(true);
            activity.binding.galleryPhoto2.setClickable(true);
            activity.binding.galleryPhoto3.setClickable(true);
            activity.binding.galleryPhoto4.setClickable(true);
            activity.binding.galleryPhoto5.setClickable(true);
            return;
        }

        // Six photos fill every slot, so all add buttons are hidden; no frame or icon is changed
        // here.
        if (photos.size() == 6) {
            ValueHelpers.loadPhotoInto(photos.get(0), activity.binding.mainPhoto);
            activity.binding.mainPhotoLabel.setVisibility(View.VISIBLE);
            ValueHelpers.loadPhotoInto(photos.get(1), activity.binding.galleryPhoto1);
            ValueHelpers.loadPhotoInto(photos.get(2), activity.binding.galleryPhoto2);
            ValueHelpers.loadPhotoInto(photos.get(3), activity.binding.galleryPhoto3);
            ValueHelpers.loadPhotoInto(photos.get(4), activity.binding.galleryPhoto4);
            ValueHelpers.loadPhotoInto(photos.get(5), activity.binding.galleryPhoto5);
            activity.binding.mainPhotoAdd.setVisibility(View.GONE);
            activity.binding.galleryPhoto1Add.setVisibility(View.GONE);
            activity.binding.galleryPhoto2Add.setVisibility(View.GONE);
            activity.binding.galleryPhoto3Add.setVisibility(View.GONE);
            activity.binding.galleryPhoto4Add.setVisibility(View.GONE);
            activity.binding.galleryPhoto5Add.setVisibility(View.GONE);
            activity.binding.mainPhotoLabel.setClickable(true);
            activity.binding.galleryPhoto1.setClickable(true);
            activity.binding.galleryPhoto2.setClickable(true);
            activity.binding.galleryPhoto3.setClickable(true);
            activity.binding.galleryPhoto4.setClickable(true);
            activity.binding.galleryPhoto5.setClickable(true);
        }
    }

    /**
     * Builds the option dialog once and reuses it, so its four labels are read from resources only
     * on the first call. Items are indexed 0 to 3: camera, album, delete, set as main;
     * DialogClickListener built with 1 receives the chosen index. The isShowing check keeps a
     * second call from showing it again.
     */
    public static void showPhotoOptionsDialog(EditGalleryPhotoActivity activity) {
        if (activity.photoOptionsDialog == null) {
            activity.photoOptionsDialog = new AlertDialog.Builder(activity)
                    .setItems(new String[]{
                        activity.getString(StringResources.use_camera2),
                        activity.getString(StringResources.albums_select),
                        activity.getString(StringResources.delete_photo),
                        activity.getString(StringResources.set_to_main_photo)},
                        new DialogClickListener(activity, 1))
                    .create();
        }

        if (!activity.photoOptionsDialog.isShowing()) {
            activity.photoOptionsDialog.show();
        }
    }

    /**
     * Lazily builds a two-item dialog whose entries read "use camera" and "pick from album", with
     * DialogClickListener built with 0 handling the choice. The dialog is shown only if it is not
     * already on screen.
     */
    public static void showPickDialog(EditGalleryPhotoActivity activity) {
        if (activity.pickDialog == null) {
            activity.pickDialog = new AlertDialog.Builder(activity)
                    .setItems(new String[]{"使用相機", "從相簿中挑選"}, new DialogClickListener(activity, 0))
                    .create();
        }

        if (!activity.pickDialog.isShowing()) {
            activity.pickDialog.show();
        }
    }

    /**
     * Opens the system image picker under request code 2 when storage access is already granted.
     * Otherwise it asks IsoFieldUtil to request WRITE_EXTERNAL_STORAGE, giving it a message
     * resource. In that case the picker opens only later, through onRequestPermissionsResult, when
     * permissionMode is non-zero.
     */
    public static void pickFromGallery(EditGalleryPhotoActivity activity, boolean hasStoragePermission) {
        if (hasStoragePermission) {
            Intent intent = new Intent(Intent.ACTION_PICK, null);
            intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                    "image/*");
            activity.startActivityForResult(intent, 2);
            return;
        }

        IsoFieldUtil.requestPermissions(activity,
                new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                StringResources.open_permission_message_storage);
    }

    /**
     * Opens the camera at once when both permissions are held; otherwise it requests only the
     * missing ones. The three else-if tests cover every case where the two flags are not both
     * true, so permissions is never null when it is passed on. For example, hasCamera true and
     * hasStorage false requests only WRITE_EXTERNAL_STORAGE.
     */
    public static void requestCameraStoragePermissions(EditGalleryPhotoActivity activity,
                                                        boolean hasCamera,
                                                        boolean hasStorage) {
        if (hasCamera && hasStorage) {
            activity.cameraHelper.openCamera();
        } else {
            String[] permissions = null;
            if (!hasCamera && !hasStorage) {
                permissions = new String[]{Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE};
            } else if (hasCamera && !hasStorage) {
                permissions = new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE};
            } else if (!hasCamera && hasStorage) {
                permissions = new String[]{Manifest.permission.CAMERA};
            }
            IsoFieldUtil.requestPermissions(activity, permissions, StringResources.open_permission_message_camera_storage);
        }
    }
}
