/*
 * Tests the store photo screens on a payment terminal. Before each test the driver logs in with
 * the mpos account, camera and storage permissions are granted, and the store photos are opened
 * from the Mine tab. Tests then choose items from the latest dialog, hand a written JPEG back as
 * the picked or captured image through driver.pick, and check the image list the server keeps for
 * store "S0101" along with the screen's photo slots.
 */
package com.soltafen.merchant.store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.provider.MediaStore;
import android.view.View;

import com.soltafen.merchant.EditGalleryPhotoActivity;
import com.soltafen.merchant.ImageManagementActivity;
import com.soltafen.merchant.start.AppDriver;

import java.io.File;
import java.io.FileOutputStream;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.GlobalContext;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowDialog;

import stubserver.StoreImageApi;

/** Store photos: store photo from the album; gallery delete, camera upload and main photo; through the stand-in. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, shadows = stubnative.ShadowNativeBridge.class)
@LooperMode(LooperMode.Mode.PAUSED)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PhotosTest {
    private AppDriver driver;

    @Before
    public void logIn() throws Exception {
        AppDriver.terminal();
        driver = new AppDriver().launch();
        driver.run("type et_account_input=mpos01").run("type et_password_input=mpos5678").run("click btn_sign_in");
        // The permissions are granted before any photo screen asks for the camera or storage.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // the terminal's Mine tab opens the store photos
        driver.run("click mine_store_photo");
    }

    @After
    public void stop() {
        driver.stop();
        GlobalContext.INSTANCE.stopKoin();
    }

    private List<StoreImageApi.Image> images() {
        // Returns the server's own list for store "S0101", so tests see every upload, delete and
        // type change; entries are read by index.
        return driver.server.storeImages.images.get("S0101");
    }

    private static void writeJpeg(File file) throws Exception {
        // Produces a 400×300 solid blue JPEG at quality 90, first creating the parent directories.
        Bitmap bitmap = Bitmap.createBitmap(400, 300, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.BLUE);
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
    }

    private void chooseItem(int index) {
        // Clicks the item at that index in the most recent AlertDialog; settle then runs whatever
        // the click posted.
        shadowOf((AlertDialog) ShadowDialog.getLatestDialog()).clickOnItem(index);
        driver.settle();
    }

    @Test
    public void storePhotoFromAlbumIsUploadedCropped() throws Exception {
        ImageManagementActivity screen = (ImageManagementActivity) driver.current();
        // The store starts with two gallery photos, and the screen says so.
        assertTrue(driver.texts().toString(), driver.texts().contains("已上傳 2 張店家相簿照片"));
        assertEquals(View.VISIBLE, screen.binding.imageGallery.getVisibility());
        assertEquals(2, screen.binding.imageGallery.imageUrls.size());
        // Keeps the old array so the check below can tell, by identity, that the store photo was
        // replaced.
        byte[] before = images().get(0).data;

        driver.run("click upload_button");
        // Item 1 of the upload dialog starts an ACTION_PICK intent.
        chooseItem(1);
        assertEquals(Intent.ACTION_PICK, driver.started.get(driver.started.size() - 1).getAction());
        File picked = new File(screen.getCacheDir(), "picked.jpg");
        writeJpeg(picked);
        // the album hands back the chosen image; the crop screen (stand-in) then returns its file
        driver.pick(picked);

        StoreImageApi.Image storePhoto = images().get(0);
        // The replaced store photo, first in the list, has type 4.
        assertEquals(4, storePhoto.type);
        assertTrue(storePhoto.data != before && storePhoto.data.length > 0);
        Bitmap uploaded = BitmapFactory.decodeByteArray(storePhoto.data, 0, storePhoto.data.length);
        // cropped square and at most 252 px
        assertEquals(252, uploaded.getWidth());
        assertEquals(252, uploaded.getHeight());
        assertEquals(3, images().size());
    }

    @Test
    public void galleryPhotoIsDeletedCameraShotAddedAndMadeMain() throws Exception {
        driver.run("click store_photo_button");
        EditGalleryPhotoActivity gallery = (EditGalleryPhotoActivity) driver.current();
        assertEquals(2, gallery.photos.size());
        // The id of the second gallery photo, checked after the delete.
        String second = gallery.photos.get(1).getImageId();

        // the second gallery photo: delete
        driver.run("click gallery_up_g");
        // Item 2 of the photo's menu deletes it: the server drops that id, the screen keeps one
        // photo, and the freed slot shows its add button.
        chooseItem(2);
        assertTrue(images().stream().noneMatch(image -> image.id.equals(second)));
        assertEquals(1, gallery.photos.size());
        assertEquals(View.VISIBLE, gallery.binding.galleryPhoto1Add.getVisibility());

        // the empty slot: camera
        driver.run("click gallery_n");
        // Item 0 of the empty slot's menu starts an image-capture intent; the written file is
        // handed back as the shot.
        chooseItem(0);
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, driver.started.get(driver.started.size() - 1).getAction());
        File photo = new File(gallery.getCacheDir(), "shot.jpg");
        writeJpeg(photo);
        driver.pick(photo);

        assertEquals(3, images().size());
        // The shot is appended as the third image, with type 1.
        assertEquals(1, images().get(2).type);
        assertEquals(2, gallery.photos.size());
        assertEquals(View.VISIBLE, gallery.binding.galleryPhoto2Add.getVisibility());

        // the new photo becomes the main one (first slot), the old main one a plain gallery photo
        String shot = images().get(2).id;
        driver.run("click gallery_up_g");
        // gallery_up_g now holds the shot. Item 3 of its menu changes the shot's type from 1 to 2,
        // sets the type of the image before it to 1, and moves the shot into the first slot.
        chooseItem(3);
        assertEquals(2, images().get(2).type);
        assertEquals(1, images().get(1).type);
        assertEquals(shot, gallery.photos.get(0).getImageId());
    }
}
