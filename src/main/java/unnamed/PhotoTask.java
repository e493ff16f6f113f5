package unnamed;

import android.os.AsyncTask;
import android.os.Message;

import com.soltafen.merchant.EditGalleryPhotoActivity;
import com.soltafen.merchant.ImageManagementActivity;

import java.io.InterruptedIOException;
import java.lang.ref.WeakReference;

import org.json.JSONObject;

/**
 * The photo screens' requests of ActivityAsyncTask (kinds 2-5, 11, 12), split out until that shared
 * task builds; replies go to the screen's handler.
 */
public final class PhotoTask extends AsyncTask {
   public final WeakReference activityRef;
   public final int taskType;

   public PhotoTask(ImageManagementActivity activity, int taskType) {
      this.taskType = taskType;
      this.activityRef = new WeakReference(activity);
   }

   public PhotoTask(EditGalleryPhotoActivity activity, int taskType) {
      this.taskType = taskType;
      this.activityRef = new WeakReference(activity);
   }

   @Override
   public void onPreExecute() {
      switch (this.taskType) {
         case 2: {
            EditGalleryPhotoActivity activity = (EditGalleryPhotoActivity)this.activityRef.get();
            if (activity != null) {
               activity.photos.clear();
               activity.setLoadingVisible(true);
            }
            break;
         }
         case 3: {
            EditGalleryPhotoActivity activity = (EditGalleryPhotoActivity)this.activityRef.get();
            if (activity != null) {
               activity.setLoadingVisible(true);
            }
            break;
         }
         case 4: {
            EditGalleryPhotoActivity activity = (EditGalleryPhotoActivity)this.activityRef.get();
            if (activity != null) {
               activity.photos.clear();
               activity.setLoadingVisible(true);
            }
            break;
         }
         case 5: {
            EditGalleryPhotoActivity activity = (EditGalleryPhotoActivity)this.activityRef.get();
            if (activity != null) {
               activity.photos.clear();
               activity.setLoadingVisible(true);
            }
            break;
         }
         case 11: {
            ImageManagementActivity activity = (ImageManagementActivity)this.activityRef.get();
            if (activity != null) {
               activity.photos.clear();
               activity.binding.noResultLayout.setVisibility(8);
               activity.setLoadingVisible(true);
            }
            break;
         }
         case 12: {
            ImageManagementActivity activity = (ImageManagementActivity)this.activityRef.get();
            if (activity != null) {
               activity.photos.clear();
               activity.setLoadingVisible(true);
            }
            break;
         }
         default:
            super.onPreExecute();
      }
   }

   @Override
   public final Object doInBackground(Object[] params) {
      Object object = null;
      switch (this.taskType) {
         case 2: {
            EditGalleryPhotoActivity activity = (EditGalleryPhotoActivity)this.activityRef.get();
            if (activity != null) {
               Message message = new Message();
               try {
                  JSONObject inputObj = new JSONObject();
                  inputObj.put("StoreID", activity.storeId);
                  inputObj.put("ImageID", activity.photoTag);
                  StringBuilder urlBuilder = new StringBuilder();
                  urlBuilder.append(AppConfig.getApiBaseUrl());
                  urlBuilder.append(activity.getString(StringResources.store_url));
                  urlBuilder.append(activity.storeId);
                  urlBuilder.append(activity.getString(StringResources.image_url));
                  urlBuilder.append(activity.photoTag);
                  String url = urlBuilder.toString();
                  String secretKey = AppConfig.getSecretKey();
                  String jsonString = JsonHttpClient.deleteSigned(url, inputObj, secretKey);
                  JSONObject response = JsonHttpClient.parseJsonObject(jsonString);
                  message = ResponseMessages.toMessage(activity, response);
               } catch (InterruptedIOException e) {
                  message.what = 0;
               } catch (Exception e) {
                  message.what = 9598;
               }
               activity.cropLauncher.sendMessage(message);
            }

            object = null;
            break;
         }
         case 3: {
            EditGalleryPhotoActivity activity = (EditGalleryPhotoActivity)this.activityRef.get();
            if (activity != null) {
               Message message = new Message();
               try {
                  StringBuilder urlBuilder = new StringBuilder();
                  urlBuilder.append(AppConfig.getApiBaseUrl());
                  urlBuilder.append(activity.getString(StringResources.store_url));
                  urlBuilder.append(activity.storeId);
                  urlBuilder.append(activity.getString(StringResources.image_url));
                  urlBuilder.append("2");
                  String url = urlBuilder.toString();
                  String secretKey = AppConfig.getSecretKey();
                  String jsonString = JsonHttpClient.postSigned(url, null, null, secretKey, null, "ImageManagementActivity");
                  JSONObject response = JsonHttpClient.parseJsonObject(jsonString);
                  message = ResponseMessages.toMessage(activity, response);
               } catch (InterruptedIOException e) {
                  message.what = 0;
               } catch (Exception e) {
                  message.what = 9598;
               }
               activity.activityLauncher.sendMessage(message);
            }

            object = null;
            break;
         }
         case 4: {
            EditGalleryPhotoActivity activity = (EditGalleryPhotoActivity)this.activityRef.get();
            if (activity != null) {
               Message message = new Message();
               try {
                  JSONObject inputObj = new JSONObject();
                  inputObj.put("StoreID", activity.storeId);
                  inputObj.put("ImageID", activity.photoTag);
                  StringBuilder urlBuilder = new StringBuilder();
                  urlBuilder.append(AppConfig.getApiBaseUrl());
                  urlBuilder.append(activity.getString(StringResources.store_url));
                  urlBuilder.append(activity.storeId);
                  urlBuilder.append(activity.getString(StringResources.image_url));
                  urlBuilder.append(activity.photoTag);
                  String url = urlBuilder.toString();
                  String secretKey = AppConfig.getSecretKey();
                  String jsonString = JsonHttpClient.putSigned(url, inputObj, secretKey);
                  JSONObject response = JsonHttpClient.parseJsonObject(jsonString);
                  message = ResponseMessages.toMessage(activity, response);
               } catch (InterruptedIOException e) {
                  message.what = 0;
               } catch (Exception e) {
                  message.what = 9598;
               }
               activity.uploadLauncher.sendMessage(message);
            }

            object = null;
            break;
         }
         case 5: {
            EditGalleryPhotoActivity activity = (EditGalleryPhotoActivity)this.activityRef.get();
            if (activity != null) {
               Message message = new Message();
               try {
                  JSONObject inputObj = new JSONObject();
                  inputObj.put("ImageID", activity.photoTag);
                  inputObj.put("Image", activity.base64Image);
                  int imageType = !activity.uploading ? 1 : 2;
                  inputObj.put("ImageType", imageType);
                  StringBuilder urlBuilder = new StringBuilder();
                  urlBuilder.append(AppConfig.getApiBaseUrl());
                  urlBuilder.append(activity.getString(StringResources.store_url));
                  urlBuilder.append(activity.storeId);
                  urlBuilder.append(activity.getString(StringResources.image_url));
                  String url = urlBuilder.toString();
                  String secretKey = AppConfig.getSecretKey();
                  String jsonString = JsonHttpClient.postSigned(url, inputObj, null, secretKey, null, "EditGalleryPhotoActivity");
                  JSONObject response = JsonHttpClient.parseJsonObject(jsonString);
                  message = ResponseMessages.toMessage(activity, response);
               } catch (InterruptedIOException e) {
                  message.what = 0;
               } catch (Exception e) {
                  message.what = 9598;
               }
               activity.galleryLauncher.sendMessage(message);
            }

            object = null;
            break;
         }
         case 11: {
            ImageManagementActivity activity = (ImageManagementActivity)this.activityRef.get();
            if (activity != null) {
               Message message = new Message();
               try {
                  StringBuilder urlBuilder = new StringBuilder();
                  urlBuilder.append(AppConfig.getApiBaseUrl());
                  urlBuilder.append(activity.getString(StringResources.store_url));
                  urlBuilder.append(activity.deviceId);
                  urlBuilder.append(activity.getString(StringResources.image_url));
                  urlBuilder.append("0");
                  String url = urlBuilder.toString();
                  String secretKey = AppConfig.getSecretKey();
                  String jsonString = JsonHttpClient.postSigned(url, null, null, secretKey, null, "ImageManagementActivity");
                  JSONObject response = JsonHttpClient.parseJsonObject(jsonString);
                  message = ResponseMessages.toMessage(activity, response);
               } catch (InterruptedIOException e) {
                  message.what = 0;
               } catch (Exception e) {
                  message.what = 9598;
               }
               activity.cameraTask.sendMessage(message);
            }

            object = null;
            break;
         }
         case 12: {
            ImageManagementActivity activity = (ImageManagementActivity)this.activityRef.get();
            if (activity != null) {
               Message message = new Message();
               try {
                  JSONObject inputObj = new JSONObject();
                  inputObj.put("ImageID", activity.imageId);
                  inputObj.put("Image", activity.imageBase64);
                  inputObj.put("ImageType", 4);
                  StringBuilder urlBuilder = new StringBuilder();
                  urlBuilder.append(AppConfig.getApiBaseUrl());
                  urlBuilder.append(activity.getString(StringResources.store_url));
                  urlBuilder.append(activity.deviceId);
                  urlBuilder.append(activity.getString(StringResources.image_url));
                  String url = urlBuilder.toString();
                  String secretKey = AppConfig.getSecretKey();
                  String jsonString = JsonHttpClient.postSigned(url, inputObj, null, secretKey, null, "ImageManagementActivity");
                  JSONObject response = JsonHttpClient.parseJsonObject(jsonString);
                  message = ResponseMessages.toMessage(activity, response);
               } catch (InterruptedIOException e) {
                  message.what = 0;
               } catch (Exception e) {
                  message.what = 9598;
               }
               activity.galleryTask.sendMessage(message);
            }

            object = null;
            break;
         }
      }
      return object;
   }
}
