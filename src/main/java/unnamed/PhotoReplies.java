package unnamed;

import android.os.AsyncTask;
import android.os.Message;

import com.soltafen.merchant.EditGalleryPhotoActivity;
import com.soltafen.merchant.ImageManagementActivity;
import com.soltafen.merchant.listener.ResponseListener;
import com.soltafen.merchant.model.ImageManagePhoto;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The photo screens' replies, copied with their kinds from the merged dispatchers until those build:
 * ActivityStack 13 (gallery list) and 20 (store images), ActionFactory 17 (set main photo),
 * TaggedWorker 26 (store photo upload).
 */
public final class PhotoReplies implements ResponseListener {
    public final int mode;
    public final Object target;

    public PhotoReplies(int mode, Object target) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public void onSetup() {
        switch (this.mode) {
            case 13: {
                EditGalleryPhotoActivity activity = (EditGalleryPhotoActivity) this.target;
                (activity.initTask = new ActivityAsyncTask(activity, 3)).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
                return;
            }
            case 17: {
                EditGalleryPhotoActivity editGalleryPhotoActivity = (EditGalleryPhotoActivity) this.target;
                (editGalleryPhotoActivity.saveTask = new ActivityAsyncTask(editGalleryPhotoActivity, 4)).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, new Void[0]);
                return;
            }
            case 20: {
                ImageManagementActivity activity = (ImageManagementActivity) this.target;
                new ActivityAsyncTask(activity, 11).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
                return;
            }
            case 26: {
                ImageManagementActivity imageManagementActivity = (ImageManagementActivity) this.target;
                new ActivityAsyncTask(imageManagementActivity, 12).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
                return;
            }
        }
    }

    @Override
    public void onResponse(Message message) {
        switch (this.mode) {
            case 13: {
                EditGalleryPhotoActivity activity = (EditGalleryPhotoActivity) this.target;
                // A missing key throws JSONException, which skips every later step, including the
                // grid refresh.
                try {
                    JSONObject object = (JSONObject) message.obj;
                    int result = object.getInt("Result");
                    String responseMessage = object.getString("Message");
                    // Any Result other than 1 shows the server message and leaves the photo list
                    // unchanged.
                    if (result != 1) {
                        activity.showMessage(responseMessage);
                        return;
                    }
                    JSONObject resultObject = object.getJSONObject("ResultObject");
                    if (!resultObject.isNull("Images")) {
                        JSONArray imageArray = resultObject.getJSONArray("Images");
                        int count = imageArray.length();
                        if (count > 0) {
                            for (int index = 0; index < count; index++) {
                                ImageManagePhoto photo = new ImageManagePhoto(imageArray.getJSONObject(index));
                                // Type 4 images are dropped. Type 2 images go to the front and the
                                // rest are appended. Example: types 1, 2, 3, 2 end up ordered 2
                                // (second), 2 (first), 1, 3. The list is not cleared here, so each
                                // response adds to what is already there.
                                if (photo.getImageType() == 4) {
                                    continue;
                                }
                                int photoType = photo.getImageType();
                                ArrayList photos = activity.photos;
                                if (photoType == 2) {
                                    photos.add(0, photo);
                                } else {
                                    photos.add(photo);
                                }
                            }
                        }
                    }
                    EditGalleryPhotoActivity.refreshPhotoGrid(activity);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                return;
            }
            case 17: {
                EditGalleryPhotoActivity editGalleryPhotoActivity = (EditGalleryPhotoActivity) this.target;
                try {
                    JSONObject jSONObject2 = (JSONObject) message.obj;
                    int i2 = jSONObject2.getInt("Result");
                    String string2 = jSONObject2.getString("Message");
                    if (i2 != 1) {
                        editGalleryPhotoActivity.showErrorMessage(string2);
                        return;
                    }
                    JSONObject jSONObject3 = jSONObject2.getJSONObject("ResultObject");
                    if (!jSONObject3.isNull("Images")) {
                        JSONArray jSONArray = jSONObject3.getJSONArray("Images");
                        int length = jSONArray.length();
                        if (length > 0) {
                            for (int i3 = 0; i3 < length; i3++) {
                                ImageManagePhoto imageManagePhoto = new ImageManagePhoto(jSONArray.getJSONObject(i3));
                                // Type 4 images are left out, and type 2 goes to the front. Type-2
                                // images A then B therefore end up as B, A, while all others keep
                                // reply order at the end.
                                if (imageManagePhoto.getImageType() != 4) {
                                    if (imageManagePhoto.getImageType() == 2) {
                                        editGalleryPhotoActivity.photos.add(0, imageManagePhoto);
                                    } else {
                                        editGalleryPhotoActivity.photos.add(imageManagePhoto);
                                    }
                                }
                            }
                        }
                    }
                    EditGalleryPhotoActivity.refreshPhotoGrid(editGalleryPhotoActivity);
                    return;
                } catch (JSONException e2) {
                    e2.printStackTrace();
                    return;
                }
            }
            case 20: {
                ImageManagementActivity activity = (ImageManagementActivity) this.target;
                try {
                    JSONObject object = (JSONObject) message.obj;
                    int result = object.getInt("Result");
                    String responseMessage = object.getString("Message");
                    if (result != 1) {
                        activity.showMessage(responseMessage);
                        return;
                    }
                    JSONObject resultObject = object.getJSONObject("ResultObject");
                    if (!resultObject.isNull("ImageCount")) {
                        int imageCount = resultObject.getInt("ImageCount");
                        activity.binding.uploadCountText.setText(activity.getString(StringResources.gallery_photo_upload_count_title1) + imageCount
                                + activity.getString(StringResources.gallery_photo_upload_count_title2));
                    }
                    if (!resultObject.isNull("Images")) {
                        JSONArray imageArray = resultObject.getJSONArray("Images");
                        int count = imageArray.length();
                        if (count > 0) {
                            for (int index = 0; index < count; index++) {
                                ImageManagePhoto photo = new ImageManagePhoto(imageArray.getJSONObject(index));
                                int photoType = photo.getImageType();
                                ArrayList photos = activity.photos;
                                // Type 2 images are placed first, as in the gallery editor. Images
                                // of type 4 are not filtered here.
                                if (photoType == 2) {
                                    photos.add(0, photo);
                                } else {
                                    photos.add(photo);
                                }
                            }
                        }
                    }
                    ImageManagementActivity.updateImages(activity);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                return;
            }
            case 26: {
                ImageManagementActivity batchImageActivity = (ImageManagementActivity) this.target;
                try {
                    JSONObject o = (JSONObject) message.obj;
                    int result = o.getInt("Result");
                    String resultMessage = o.getString("Message");
                    if (result == 1) {
                        JSONObject resultObject = o.getJSONObject("ResultObject");
                        // A null or missing Images field adds no photos, but the photo view is
                        // still refreshed.
                        if (!resultObject.isNull("Images")) {
                            JSONArray images = resultObject.getJSONArray("Images");
                            int length = images.length();
                            if (length > 0) {
                                for (int i2 = 0; i2 < length; i2++) {
                                    ImageManagePhoto batchImage = new ImageManagePhoto(images.getJSONObject(i2));
                                    batchImageActivity.photos.add(batchImage);
                                }
                            }
                        }
                        batchImageActivity.binding.storePhoto.setImageBitmap(batchImageActivity.bitmap);
                    } else {
                        batchImageActivity.showMessage(resultMessage);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                return;
            }
        }
    }

    @Override
    public void onTimeout() {
        switch (this.mode) {
            case 13: {
                EditGalleryPhotoActivity activity = (EditGalleryPhotoActivity) this.target;
                activity.retryTask(activity.initTask = new ActivityAsyncTask(activity, 3));
                return;
            }
            case 17: {
                EditGalleryPhotoActivity editGalleryPhotoActivity = (EditGalleryPhotoActivity) this.target;
                editGalleryPhotoActivity.retryTask(editGalleryPhotoActivity.saveTask = new ActivityAsyncTask(editGalleryPhotoActivity, 4));
                return;
            }
            case 20: {
                ImageManagementActivity activity = (ImageManagementActivity) this.target;
                activity.retryTask(new ActivityAsyncTask(activity, 11));
                return;
            }
            case 26: {
                ImageManagementActivity imageManagementActivity = (ImageManagementActivity) this.target;
                imageManagementActivity.retryTask(new ActivityAsyncTask(imageManagementActivity, 12));
                return;
            }
        }
    }
}
