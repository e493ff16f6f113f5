/*
 * Handles the server reply after a gallery photo is deleted or uploaded, with kind choosing which.
 * onSetup and onTimeout both get a new task from task(), which also stores it in the activity's
 * fetchTask or uploadTask, so the activity always holds the latest run. onResponse shows the
 * server Message when Result is not 1. Otherwise it rebuilds the activity's photos list and
 * refreshes the grid.
 */
package unnamed;

import android.os.AsyncTask;
import android.os.Message;

import com.soltafen.merchant.EditGalleryPhotoActivity;
import com.soltafen.merchant.listener.ResponseListener;
import com.soltafen.merchant.model.ImageManagePhoto;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Reply to a gallery change (photos part): kind 0 a deleted photo, kind 1 an uploaded one. The
 * gallery comes back in ResultObject.Images and refills the grid (main photo first, no store photo).
 */
public final class LauncherCallback implements ResponseListener {
    public final EditGalleryPhotoActivity activity;
    public final int kind;

    public LauncherCallback(EditGalleryPhotoActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    private ActivityAsyncTask task() {
        // A new task is built on every call because an AsyncTask can execute only once. Any kind
        // other than 0 takes the upload branch, and 2 and 5 are the codes ActivityAsyncTask is
        // built with for each branch.
        return kind == 0 ? (activity.fetchTask = new ActivityAsyncTask(activity, 2)) : (activity.uploadTask = new ActivityAsyncTask(activity, 5));
    }

    @Override
    public void onSetup() {
        task().executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }

    @Override
    public void onResponse(Message message) {
        try {
            JSONObject object = (JSONObject) message.obj;
            if (object.getInt("Result") != 1) {
                activity.showMessage(object.getString("Message"));
                return;
            }
            JSONObject resultObject = object.getJSONObject("ResultObject");
            // The list is cleared before it is refilled, so a reply whose Images is null leaves
            // the grid empty.
            activity.photos.clear();
            if (!resultObject.isNull("Images")) {
                JSONArray images = resultObject.getJSONArray("Images");
                for (int i = 0; i < images.length(); i++) {
                    ImageManagePhoto photo = new ImageManagePhoto(images.getJSONObject(i));
                    if (photo.getImageType() == 2) {
                        // Example: images of types 1, 2, 4, 3 give the list 2, 1, 3. With several
                        // type-2 photos, the last one read ends up first.
                        activity.photos.add(0, photo);
                    } else if (photo.getImageType() != 4) {
                        activity.photos.add(photo);
                    }
                }
            }
            EditGalleryPhotoActivity.refreshPhotoGrid(activity);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onTimeout() {
        activity.retryTask(task());
    }
}
