package unnamed;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.soltafen.merchant.BusinessHourManagementActivity;
import com.soltafen.merchant.EditGalleryPhotoActivity;
import com.soltafen.merchant.FacePayResultActivity;
import com.soltafen.merchant.GcmManagmentActivity;
import com.soltafen.merchant.GcmSettingActivity;
import com.soltafen.merchant.HomeActivity;
import com.soltafen.merchant.ImageManagementActivity;
import com.soltafen.merchant.JkosCoinFeedBackManagementActivity;
import com.soltafen.merchant.JkosCoinFeedBackSettingActivity;
import com.soltafen.merchant.JkosNewsActivity;
import com.soltafen.merchant.NewGcmActivity;
import com.soltafen.merchant.NewRefundHistoryActivity;
import com.soltafen.merchant.NewRefundListActivity;
import com.soltafen.merchant.QRCodeActivity;
import com.soltafen.merchant.QRCodeOldActivity;
import com.soltafen.merchant.RefundDetailActivity;
import com.soltafen.merchant.RefundResultActivity;
import com.soltafen.merchant.StoreBusinessHourEditActivity;
import com.soltafen.merchant.StoreManagmentActivity;
import com.soltafen.merchant.StoreSpecialBusinessHourEditActivity;
import com.soltafen.merchant.TicketVerificationActivity;
import com.soltafen.merchant.TicketVerificationResultActivity;
import com.soltafen.merchant.UserShareWebViewActivity;
import com.soltafen.merchant.model.BusinessHourEvent;
import com.soltafen.merchant.model.ImageManagePhoto;
import com.soltafen.merchant.mpos.checkout.PaymentResultActivity;
import com.soltafen.merchant.mpos.history.ApplyRefundActivity;
import com.soltafen.merchant.mpos.history.HistoryFragment;
import com.soltafen.merchant.view.StoreGcmView;
import com.mixpanel.android.mpmetrics.UpdateDisplayState;
import com.mixpanel.android.takeoverinapp.TakeoverInAppActivity;

import java.text.DateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

/**
 * One click listener shared by many screens; type picks the branch and target is cast to the class
 * that branch expects, so a wrong pairing throws ClassCastException on click.
 */
public final class ViewClickHandler implements View.OnClickListener {
    public final int type;
    public final Object target;

    public ViewClickHandler(int i, Object obj) {
        this.type = i;
        this.target = obj;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i;
        int i2 = this.type;
        Object obj = this.target;
        Message message = null;
        Bundle hoursBundle = null;
        switch (i2) {
            case 0:
                ((ClickAction) obj).perform();
                return;
            case 1:
                // Forwards the clicked button's message, then asks the handler to dismiss the dialog.
                DialogButtonController controller = (DialogButtonController) obj;
                Message positiveMessage;
                // Each button only forwards its message when one was set; a button with no message
                // still falls through to the dismiss request below.
                if (view == controller.positiveButton && (positiveMessage = controller.positiveMessage) != null) {
                    // Message.obtain copies the stored message so the original stays reusable for
                    // later clicks.
                    message = Message.obtain(positiveMessage);
                } else {
                    Message negativeMessage;
                    if (view == controller.negativeButton && (negativeMessage = controller.negativeMessage) != null) {
                        message = Message.obtain(negativeMessage);
                    } else if (view == controller.neutralButton) {
                        Message neutralMessage = controller.neutralMessage;
                        if (neutralMessage != null) {
                            message = Message.obtain(neutralMessage);
                        }
                    }
                }
                if (message != null) {
                    message.sendToTarget();
                }
                // Dismiss is always requested, whichever view was clicked, after any button
                // message has been sent.
                controller.handler.obtainMessage(1, controller.dialog).sendToTarget();
                return;
            case 2:
                ((ApplyRefundActivity) obj).finish();
                return;
            case 3:
                ((RefundDetailActivity) obj).getOnBackPressedDispatcher().onBackPressed();
                return;
            case 4:
                // Branches compare view ids rather than view references, so any view sharing an id
                // with a button takes that button's branch.
                if (view.getId() == ((BusinessHourManagementActivity) obj).binding.businessHoursButton.getId()) {
                    BusinessHourManagementActivity businessHourManagementActivity = (BusinessHourManagementActivity) obj;
                    // The past hours extra is only added when the stored JSON is non-empty;
                    // otherwise the edit screen gets a null bundle.
                    if (!TextUtils.isEmpty(businessHourManagementActivity.businessHourSetting.getBusinessHoursJSONArray())) {
                        hoursBundle = new Bundle();
                        hoursBundle.putString("pastBusinessHours", businessHourManagementActivity.businessHourSetting.getBusinessHoursJSONArray());
                    }
                    ((BusinessHourManagementActivity) obj).startActivityWithFade(businessHourManagementActivity, (Class<?>) StoreBusinessHourEditActivity.class, hoursBundle);
                    return;
                } else if (view.getId() == ((BusinessHourManagementActivity) obj).binding.exceptionHoursButton.getId()) {
                    Bundle bundle = new Bundle();
                    BusinessHourManagementActivity businessHourManagementActivity2 = (BusinessHourManagementActivity) obj;
                    // Unlike business hours, exception hours are passed even when empty.
                    bundle.putString("pastExceptionHours", businessHourManagementActivity2.businessHourSetting.getExceptionHoursJSONArray());
                    ((BusinessHourManagementActivity) obj).startActivityWithFade(businessHourManagementActivity2, (Class<?>) StoreSpecialBusinessHourEditActivity.class, bundle);
                    return;
                } else {
                    return;
                }
            case 5:
                if (view.getId() == ((BusinessHourFragment) obj).binding.primaryButton.getId()) {
                    BusinessHourFragment businessHourFragment = (BusinessHourFragment) obj;
                    // Times are joined as hour + ":" + minute with no zero padding, so 9 and 5
                    // give "9:5".
                    EventBusHolder.getDefault().post(new BusinessHourEvent(businessHourFragment.startHour + ":" + businessHourFragment.startMinute, businessHourFragment.endHour + ":" + businessHourFragment.endMinute, businessHourFragment.number, businessHourFragment.childNumber));
                    ((BusinessHourFragment) obj).getFragmentManager().popBackStack();
                    return;
                } else if (view.getId() == ((BusinessHourFragment) obj).binding.secondaryButton.getId()) {
                    ((BusinessHourFragment) obj).getFragmentManager().popBackStack();
                    return;
                } else {
                    return;
                }
            case 6:
                if (view.getId() == ((StoreChooseFragment) obj).binding.confirmButton.getId()) {
                    // News opens only with a selected store; otherwise a toast is shown and the
                    // chooser stays open.
                    if (!TextUtils.isEmpty(((StoreChooseFragment) obj).storeId)) {
                        ((StoreChooseFragment) obj).activity.startActivityWithFade(((StoreChooseFragment) obj).activity, (Class<?>) JkosNewsActivity.class, (Bundle) null);
                        ((StoreChooseFragment) obj).getFragmentManager().popBackStack();
                        return;
                    }
                    ((StoreChooseFragment) obj).activity.showToast(((StoreChooseFragment) obj).getString(StringResources.store_not_select));
                    return;
                } else if (view.getId() == ((StoreChooseFragment) obj).binding.closeButton.getId() || view.getId() == ((StoreChooseFragment) obj).binding.storeNameView.getId() || view.getId() == ((StoreChooseFragment) obj).binding.cancelButton.getId()) {
                    ((StoreChooseFragment) obj).getFragmentManager().popBackStack();
                    return;
                } else {
                    return;
                }
            case 7:
                // Slot index follows photos order: index 0 is the cover, indexes 1 to 5 are the
                // gallery images, so each tapped image needs that many entries or get throws.
                ArrayList<ImageManagePhoto> arrayList = ((EditGalleryPhotoActivity) obj).photos;
                if (view.getId() == ((EditGalleryPhotoActivity) obj).binding.mainPhotoAdd.getId()) {
                    ((EditGalleryPhotoActivity) obj).photoTag = "";
                    ((EditGalleryPhotoActivity) obj).uploading = true;
                    EditGalleryPhotoActivity.showPickDialog((EditGalleryPhotoActivity) obj);
                    return;
                } else if (view.getId() == ((EditGalleryPhotoActivity) obj).binding.mainPhoto.getId()) {
                    ((EditGalleryPhotoActivity) obj).photoTag = arrayList.get(0).getImageId();
                    ((EditGalleryPhotoActivity) obj).uploading = true;
                    EditGalleryPhotoActivity.showPickDialog((EditGalleryPhotoActivity) obj);
                    return;
                } else if (view.getId() == ((EditGalleryPhotoActivity) obj).binding.galleryPhoto1Add.getId() || view.getId() == ((EditGalleryPhotoActivity) obj).binding.galleryPhoto2Add.getId() || view.getId() == ((EditGalleryPhotoActivity) obj).binding.galleryPhoto3Add.getId() || view.getId() == ((EditGalleryPhotoActivity) obj).binding.galleryPhoto4Add.getId() || view.getId() == ((EditGalleryPhotoActivity) obj).binding.galleryPhoto5Add.getId()) {
                    ((EditGalleryPhotoActivity) obj).photoTag = "";
                    ((EditGalleryPhotoActivity) obj).uploading = false;
                    EditGalleryPhotoActivity.showPickDialog((EditGalleryPhotoActivity) obj);
                    return;
                } else if (view.getId() == ((EditGalleryPhotoActivity) obj).binding.galleryPhoto1.getId()) {
                    ((EditGalleryPhotoActivity) obj).photoTag = arrayList.get(1).getImageId();
                    ((EditGalleryPhotoActivity) obj).uploading = false;
                    EditGalleryPhotoActivity.showPhotoOptionsDialog((EditGalleryPhotoActivity) obj);
                    return;
                } else if (view.getId() == ((EditGalleryPhotoActivity) obj).binding.galleryPhoto2.getId()) {
                    ((EditGalleryPhotoActivity) obj).photoTag = arrayList.get(2).getImageId();
                    ((EditGalleryPhotoActivity) obj).uploading = false;
                    EditGalleryPhotoActivity.showPhotoOptionsDialog((EditGalleryPhotoActivity) obj);
                    return;
                } else if (view.getId() == ((EditGalleryPhotoActivity) obj).binding.galleryPhoto3.getId()) {
                    ((EditGalleryPhotoActivity) obj).photoTag = arrayList.get(3).getImageId();
                    ((EditGalleryPhotoActivity) obj).uploading = false;
                    EditGalleryPhotoActivity.showPhotoOptionsDialog((EditGalleryPhotoActivity) obj);
                    return;
                } else if (view.getId() == ((EditGalleryPhotoActivity) obj).binding.galleryPhoto4.getId()) {
                    ((EditGalleryPhotoActivity) obj).photoTag = arrayList.get(4).getImageId();
                    ((EditGalleryPhotoActivity) obj).uploading = false;
                    EditGalleryPhotoActivity.showPhotoOptionsDialog((EditGalleryPhotoActivity) obj);
                    return;
                } else if (view.getId() == ((EditGalleryPhotoActivity) obj).binding.galleryPhoto5.getId()) {
                    ((EditGalleryPhotoActivity) obj).photoTag = arrayList.get(5).getImageId();
                    ((EditGalleryPhotoActivity) obj).uploading = false;
                    EditGalleryPhotoActivity.showPhotoOptionsDialog((EditGalleryPhotoActivity) obj);
                    return;
                } else {
                    return;
                }
            case 8:
                if (view.getId() == ((FacePayResultActivity) obj).binding.bottomBtnOk.getId()) {
                    ((FacePayResultActivity) obj).onBackPressed();
                    return;
                }
                return;
            case 9:
                // The add button is cast to ImageView only to read its id.
                if (view.getId() == ((ImageView) ((GcmManagmentActivity) obj).binding.addButton).getId()) {
                    GcmManagmentActivity gcmManagmentActivity = (GcmManagmentActivity) obj;
                    gcmManagmentActivity.startActivityWithFade(gcmManagmentActivity, (Class<?>) NewGcmActivity.class, (Bundle) null);
                    return;
                }
                return;
            case 10:
                if (view.getId() == ((GcmSettingActivity) obj).binding.logOut.getId()) {
                    ((GcmSettingActivity) obj).showDialog(((GcmSettingActivity) obj).getString(StringResources.message_title), ((GcmSettingActivity) obj).getString(StringResources.logout_message), null, new DialogClickListener2(1, this), new CancelClickListener(1));
                    return;
                }
                return;
            case 11:
                ((HistoryFragment) obj).activity.startActivity(new Intent(((HistoryFragment) obj).getContext(), (Class<?>) GcmSettingActivity.class));
                return;
            case 12:
                // The store id is read before branching because both the bell and the chooser need
                // it.
                String storeId = AppConfig.getStoreId();
                if (view.getId() == ((ImageView) ((HomeActivity) obj).binding.comment).getId()) {
                    ((AnalyticsTracker) ((HomeActivity) obj).pageTracker.getValue()).track(TrackCategory.NaviBtn, view.getContext().getString(StringResources.track_little_bell));
                    if (!TextUtils.isEmpty(storeId)) {
                        ((HomeActivity) obj).startActivityWithFade(((HomeActivity) obj), (Class<?>) JkosNewsActivity.class, (Bundle) null);
                        return;
                    } else {
                        ((HomeActivity) obj).showToast(((HomeActivity) obj).getString(StringResources.store_not_select));
                        return;
                    }
                } else if (view.getId() == ((HomeActivity) obj).binding.storeName.getId() || view.getId() == ((ImageView) ((HomeActivity) obj).binding.dropImg).getId()) {
                    ArrayList arrayList2 = ((HomeActivity) obj).stores;
                    String str2 = ((HomeActivity) obj).storeName;
                    StoreChooseFragment storeChooseFragment = new StoreChooseFragment();
                    Bundle bundle2 = new Bundle();
                    bundle2.putParcelableArrayList("StoreList", arrayList2);
                    bundle2.putString("SelectStoreId", storeId);
                    bundle2.putString("SelectStoreName", str2);
                    storeChooseFragment.setArguments(bundle2);
                    ((HomeActivity) obj).showFragment(storeChooseFragment);
                    return;
                } else {
                    return;
                }
            case 13:
                Bundle bundle3 = new Bundle();
                if (view.getId() == ((ImageManagementActivity) obj).binding.uploadButton.getId()) {
                    // The picker dialog is built once and reused; the isShowing check stops a
                    // second tap from showing it twice.
                    if (((ImageManagementActivity) obj).alertDialog2 == null) {
                        ((ImageManagementActivity) obj).alertDialog2 = new AlertDialog.Builder((ImageManagementActivity) obj).setItems(new String[]{"使用相機", "從相簿中挑選"}, new DialogClickListener(0, (ImageManagementActivity) obj)).create();
                    }
                    if (!((ImageManagementActivity) obj).alertDialog2.isShowing()) {
                        ((ImageManagementActivity) obj).alertDialog2.show();
                        return;
                    }
                    return;
                } else if (view.getId() == ((ImageManagementActivity) obj).binding.storePhotoButton.getId()) {
                    bundle3.putString("StoreID", ((ImageManagementActivity) obj).deviceId);
                    ((ImageManagementActivity) obj).startActivityWithFade(((ImageManagementActivity) obj), (Class<?>) EditGalleryPhotoActivity.class, bundle3);
                    return;
                } else {
                    return;
                }
            case 14:
                Bundle bundle4 = new Bundle();
                if (view.getId() == ((JkosCoinFeedBackManagementActivity) obj).binding.feedbackSettingButton.getId()) {
                    bundle4.putInt("Type", 1);
                    JkosCoinFeedBackManagementActivity jkosCoinFeedBackManagementActivity = (JkosCoinFeedBackManagementActivity) obj;
                    jkosCoinFeedBackManagementActivity.startActivityWithFade(jkosCoinFeedBackManagementActivity, (Class<?>) JkosCoinFeedBackSettingActivity.class, bundle4);
                    return;
                }
                return;
            case 15:
                if (view.getId() == ((JkosCoinFeedBackSettingActivity) obj).binding.saveButton.getId()) {
                    ((JkosCoinFeedBackSettingActivity) obj).binding.normalInput.setError(null);
                    ((JkosCoinFeedBackSettingActivity) obj).binding.holidayInput.setError(null);
                    ((JkosCoinFeedBackSettingActivity) obj).normalPercent = ((JkosCoinFeedBackSettingActivity) obj).binding.normalInput.getText().toString();
                    ((JkosCoinFeedBackSettingActivity) obj).holidayPercent = ((JkosCoinFeedBackSettingActivity) obj).binding.holidayInput.getText().toString();
                    // i is the pass flag: any failed field sets it to 0, and both fields are
                    // always checked so each shows its own error.
                    if (TextUtils.isEmpty(((JkosCoinFeedBackSettingActivity) obj).normalPercent)) {
                        ((JkosCoinFeedBackSettingActivity) obj).binding.normalInput.setError(((JkosCoinFeedBackSettingActivity) obj).getString(StringResources.normal_set_empty));
                        i = 0;
                    } else if (Integer.parseInt(((JkosCoinFeedBackSettingActivity) obj).normalPercent) > 500) {
                        ((JkosCoinFeedBackSettingActivity) obj).binding.normalInput.setError(((JkosCoinFeedBackSettingActivity) obj).getString(StringResources.normal_set_alert));
                        i = 0;
                    } else {
                        i = 1;
                    }
                    if (TextUtils.isEmpty(((JkosCoinFeedBackSettingActivity) obj).holidayPercent)) {
                        ((JkosCoinFeedBackSettingActivity) obj).binding.holidayInput.setError(((JkosCoinFeedBackSettingActivity) obj).getString(StringResources.normal_set_empty));
                        i = 0;
                    } else if (Integer.parseInt(((JkosCoinFeedBackSettingActivity) obj).holidayPercent) > 500) {
                        ((JkosCoinFeedBackSettingActivity) obj).binding.holidayInput.setError(((JkosCoinFeedBackSettingActivity) obj).getString(StringResources.normal_set_alert));
                        i = 0;
                    }
                    if (i != 0) {
                        // Saving only starts when both values passed.
                        new ActivityAsyncTask((JkosCoinFeedBackSettingActivity) obj, 16).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, new Void[0]);
                        return;
                    }
                    return;
                }
                return;
            case 16:
                if (view.getId() == ((NewGcmActivity) obj).okButton.getId()) {
                    ((NewGcmActivity) obj).gcmInput.setError(null);
                    ((NewGcmActivity) obj).gcmValue = ((NewGcmActivity) obj).gcmInput.getText().toString();
                    // An empty value shows an error and focuses the field instead of starting the
                    // load.
                    if (TextUtils.isEmpty(((NewGcmActivity) obj).gcmValue)) {
                        ((NewGcmActivity) obj).gcmInput.setError(((NewGcmActivity) obj).getString(StringResources.promote_gcm));
                        ((NewGcmActivity) obj).gcmInput.requestFocus();
                        return;
                    }
                    ((NewGcmActivity) obj).task = new ActivityAsyncTask((NewGcmActivity) obj);
                    ((NewGcmActivity) obj).task.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, new Void[0]);
                    return;
                }
                return;
            case 17:
                DateFormat dateFormat = ((NewRefundHistoryActivity) obj).apiFormat;
                if (view.getId() == ((NewRefundHistoryActivity) obj).pickDateLayout.getId()) {
                    ((NewRefundHistoryActivity) obj).datePicker.show();
                    return;
                } else if (view.getId() == ((NewRefundHistoryActivity) obj).pastDateLayout.getId()) {
                    try {
                        Date parse = dateFormat.parse(((NewRefundHistoryActivity) obj).pickedDate);
                        Calendar calendar = Calendar.getInstance();
                        calendar.setTime(parse);
                        // Calendar field 7 is DAY_OF_WEEK; adding -1 moves back one calendar day,
                        // e.g. 2 March becomes 1 March.
                        calendar.add(7, -1);
                        ((NewRefundHistoryActivity) obj).year = calendar.get(1);
                        ((NewRefundHistoryActivity) obj).month = calendar.get(2);
                        ((NewRefundHistoryActivity) obj).dayOfMonth = calendar.get(5);
                        ((NewRefundHistoryActivity) obj).updateDisplayDate();
                        ((NewRefundHistoryActivity) obj).datePicker.updateDate(((NewRefundHistoryActivity) obj).year, ((NewRefundHistoryActivity) obj).month, ((NewRefundHistoryActivity) obj).dayOfMonth);
                        ((NewRefundHistoryActivity) obj).page = 1;
                        ((NewRefundHistoryActivity) obj).task.cancel(true);
                        ((NewRefundHistoryActivity) obj).task = new ActivityAsyncTask((NewRefundHistoryActivity) obj);
                        ((NewRefundHistoryActivity) obj).task.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, new Void[0]);
                        return;
                    } catch (Exception unused) {
                        return;
                    }
                } else if (view.getId() == ((NewRefundHistoryActivity) obj).nextDateLayout.getId()) {
                    try {
                        Date parse2 = dateFormat.parse(((NewRefundHistoryActivity) obj).pickedDate);
                        Calendar calendar2 = Calendar.getInstance();
                        calendar2.setTime(parse2);
                        calendar2.add(7, 1);
                        // Moving forward stops at maxDateMillis; past it, a message is shown and
                        // nothing reloads.
                        if (calendar2.getTime().getTime() <= ((NewRefundHistoryActivity) obj).maxDateMillis) {
                            ((NewRefundHistoryActivity) obj).year = calendar2.get(1);
                            ((NewRefundHistoryActivity) obj).month = calendar2.get(2);
                            ((NewRefundHistoryActivity) obj).dayOfMonth = calendar2.get(5);
                            ((NewRefundHistoryActivity) obj).updateDisplayDate();
                            ((NewRefundHistoryActivity) obj).datePicker.updateDate(((NewRefundHistoryActivity) obj).year, ((NewRefundHistoryActivity) obj).month, ((NewRefundHistoryActivity) obj).dayOfMonth);
                            ((NewRefundHistoryActivity) obj).page = 1;
                            ((NewRefundHistoryActivity) obj).task.cancel(true);
                            ((NewRefundHistoryActivity) obj).task = new ActivityAsyncTask((NewRefundHistoryActivity) obj);
                            ((NewRefundHistoryActivity) obj).task.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, new Void[0]);
                            return;
                        }
                        ((NewRefundHistoryActivity) obj).showNeutralMessage(((NewRefundHistoryActivity) obj).getString(StringResources.search_day_cant_after_today));
                        return;
                    } catch (Exception e3) {
                        e3.printStackTrace();
                        return;
                    }
                } else if (view.getId() == ((NewRefundHistoryActivity) obj).applyForLayout.getId()) {
                    NewRefundHistoryActivity newRefundHistoryActivity = (NewRefundHistoryActivity) obj;
                    newRefundHistoryActivity.startActivityAndFinish(newRefundHistoryActivity, (Class<?>) NewRefundListActivity.class, (Bundle) null);
                    return;
                } else {
                    return;
                }
            case 18:
                DateFormat dateFormat2 = ((NewRefundListActivity) obj).apiFormat;
                if (view.getId() == ((NewRefundListActivity) obj).pickDateLayout.getId()) {
                    ((NewRefundListActivity) obj).datePicker.show();
                    return;
                } else if (view.getId() == ((NewRefundListActivity) obj).pastDateLayout.getId()) {
                    try {
                        Date parse3 = dateFormat2.parse(((NewRefundListActivity) obj).queryDate);
                        Calendar calendar3 = Calendar.getInstance();
                        calendar3.setTime(parse3);
                        calendar3.add(7, -1);
                        // Moving back stops at minDateMillis; below it the picker is reset and a
                        // message is shown.
                        if (calendar3.getTime().getTime() >= ((NewRefundListActivity) obj).rangeStartMillis) {
                            ((NewRefundListActivity) obj).year = calendar3.get(1);
                            ((NewRefundListActivity) obj).month = calendar3.get(2);
                            ((NewRefundListActivity) obj).day = calendar3.get(5);
                            ((NewRefundListActivity) obj).refreshRangeDates();
                            ((NewRefundListActivity) obj).datePicker.updateDate(((NewRefundListActivity) obj).year, ((NewRefundListActivity) obj).month, ((NewRefundListActivity) obj).day);
                            ((NewRefundListActivity) obj).page = 1;
                            // Both running tasks are cancelled so a late result cannot overwrite
                            // the new date's list.
                            AsyncTask asyncTask = ((NewRefundListActivity) obj).renewTask;
                            if (asyncTask != null) {
                                asyncTask.cancel(true);
                            }
                            AsyncTask asyncTask2 = ((NewRefundListActivity) obj).refreshTask;
                            if (asyncTask2 != null) {
                                asyncTask2.cancel(true);
                            }
                            ((NewRefundListActivity) obj).renewTask = new ActivityAsyncTask((NewRefundListActivity) obj, 23);
                            ((NewRefundListActivity) obj).renewTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, new Void[0]);
                            return;
                        }
                        ((NewRefundListActivity) obj).initDatePicker();
                        ((NewRefundListActivity) obj).showNeutralMessage(((NewRefundListActivity) obj).getString(StringResources.search_day_cant_before_forty_five_day));
                        return;
                    } catch (Exception e4) {
                        e4.printStackTrace();
                        return;
                    }
                } else if (view.getId() == ((NewRefundListActivity) obj).nextDateLayout.getId()) {
                    try {
                        Date parse4 = dateFormat2.parse(((NewRefundListActivity) obj).queryDate);
                        Calendar calendar4 = Calendar.getInstance();
                        calendar4.setTime(parse4);
                        calendar4.add(7, 1);
                        if (calendar4.getTime().getTime() <= ((NewRefundListActivity) obj).maxDateMillis) {
                            ((NewRefundListActivity) obj).year = calendar4.get(1);
                            ((NewRefundListActivity) obj).month = calendar4.get(2);
                            ((NewRefundListActivity) obj).day = calendar4.get(5);
                            ((NewRefundListActivity) obj).refreshRangeDates();
                            ((NewRefundListActivity) obj).datePicker.updateDate(((NewRefundListActivity) obj).year, ((NewRefundListActivity) obj).month, ((NewRefundListActivity) obj).day);
                            ((NewRefundListActivity) obj).page = 1;
                            AsyncTask asyncTask3 = ((NewRefundListActivity) obj).renewTask;
                            if (asyncTask3 != null) {
                                asyncTask3.cancel(true);
                            }
                            AsyncTask asyncTask4 = ((NewRefundListActivity) obj).refreshTask;
                            if (asyncTask4 != null) {
                                asyncTask4.cancel(true);
                            }
                            ((NewRefundListActivity) obj).renewTask = new ActivityAsyncTask((NewRefundListActivity) obj, 23);
                            ((NewRefundListActivity) obj).renewTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, new Void[0]);
                            return;
                        }
                        ((NewRefundListActivity) obj).showNeutralMessage(((NewRefundListActivity) obj).getString(StringResources.search_day_cant_after_today));
                        return;
                    } catch (Exception e5) {
                        e5.printStackTrace();
                        return;
                    }
                } else if (view.getId() == ((NewRefundListActivity) obj).refundHistoryLayout.getId()) {
                    NewRefundListActivity newRefundListActivity = (NewRefundListActivity) obj;
                    newRefundListActivity.startActivityAndFinish(newRefundListActivity, (Class<?>) NewRefundHistoryActivity.class, (Bundle) null);
                    return;
                } else if (view.getId() == ((NewRefundListActivity) obj).renewButton.getId()) {
                    ((NewRefundListActivity) obj).renewButton.setVisibility(View.GONE);
                    ((NewRefundListActivity) obj).page = 1;
                    ((NewRefundListActivity) obj).renewTask = new ActivityAsyncTask((NewRefundListActivity) obj, 23);
                    ((NewRefundListActivity) obj).renewTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, new Void[0]);
                    return;
                } else {
                    return;
                }
            case 19:
                ((PaymentResultActivity) obj).finish();
                return;
            case 20:
                // Both back and close leave the screen; other views only toggle the flash.
                if (view.getId() != ((QRCodeActivity) obj).backToChangeMoneyButton.getId() && view.getId() != ((QRCodeActivity) obj).closeButton2.getId()) {
                    // The flash only toggles when the device has one and the camera is open,
                    // avoiding calls on a closed camera.
                    if (((QRCodeActivity) obj).hasFlash && view.getId() == ((QRCodeActivity) obj).flashLayout.getId() && ((QRCodeActivity) obj).cameraManager != null && ((QRCodeActivity) obj).cameraManager.isOpen()) {
                        ((QRCodeActivity) obj).cameraManager.flashHandler();
                        // isFlashOn holds the state before the toggle, so the icon set here is for
                        // the new state.
                        if (((QRCodeActivity) obj).isFlashOn) {
                            ((QRCodeActivity) obj).flashButton.setImageResource(DrawableIds.ic_scan_thunder_24);
                            ((QRCodeActivity) obj).flashLayout.setBackgroundDrawable(((QRCodeActivity) obj).getDrawableCompat(DrawableIds.white_rectangle_circle_blur));
                            ((QRCodeActivity) obj).isFlashOn = false;
                            return;
                        }
                        ((QRCodeActivity) obj).flashButton.setImageResource(DrawableIds.ic_scan_thunder_yellowdim_24);
                        ((QRCodeActivity) obj).flashLayout.setBackgroundDrawable(((QRCodeActivity) obj).getDrawableCompat(DrawableIds.white_rectangle_circle));
                        ((QRCodeActivity) obj).isFlashOn = true;
                        return;
                    }
                    return;
                }
                ((QRCodeActivity) obj).onBackPressed();
                return;
            case 21:
                if (view.getId() == ((QRCodeOldActivity) obj).closeButton3.getId()) {
                    ((QRCodeOldActivity) obj).onBackPressed();
                    return;
                } else if (((QRCodeOldActivity) obj).hasFlash && view.getId() == ((QRCodeOldActivity) obj).flashButton.getId() && ((QRCodeOldActivity) obj).cameraManager != null && ((QRCodeOldActivity) obj).cameraManager.isOpen()) {
                    ((QRCodeOldActivity) obj).cameraManager.flashHandler();
                    if (((QRCodeOldActivity) obj).isFlashOn) {
                        ((QRCodeOldActivity) obj).flashButton.setImageResource(DrawableIds.icon_flash_close);
                        ((QRCodeOldActivity) obj).isFlashOn = false;
                        return;
                    }
                    ((QRCodeOldActivity) obj).flashButton.setImageResource(DrawableIds.icon_flash_open);
                    ((QRCodeOldActivity) obj).isFlashOn = true;
                    return;
                } else {
                    return;
                }
            case 22:
                if (view.getId() == ((RefundResultActivity) obj).binding.btnOk.getId()) {
                    ((RefundResultActivity) obj).onBackPressed();
                    return;
                }
                return;
            case 23:
                if (view.getId() == ((GcmImageFragment) obj).closeButton.getId()) {
                    ((GcmImageFragment) obj).getFragmentManager().popBackStack();
                    return;
                }
                return;
            case 24:
                Bundle bundle5 = new Bundle();
                // A URL opens the web view; otherwise the images open in a full screen fragment.
                StoreGcmView storeGcmView = (StoreGcmView) ((GalleryPagerAdapter) obj).parentView;
                if (storeGcmView.dataFlag) {
                    bundle5.putString("URL", storeGcmView.dataText);
                    StoreGcmView storeGcmView2 = (StoreGcmView) ((GalleryPagerAdapter) obj).parentView;
                    storeGcmView2.activity.startActivityWithFade(storeGcmView2.activity, (Class<?>) UserShareWebViewActivity.class, bundle5);
                    return;
                }
                GcmImageFragment gcmImageFragment = new GcmImageFragment();
                bundle5.putStringArrayList("gcmImgList", ((StoreGcmView) ((GalleryPagerAdapter) obj).parentView).imageUrls);
                gcmImageFragment.setArguments(bundle5);
                ((StoreGcmView) ((GalleryPagerAdapter) obj).parentView).activity.showFragment(gcmImageFragment);
                return;
            case 25:
                if (view.getId() == ((StoreManagmentActivity) obj).binding.imageManageButton.getId()) {
                    StoreManagmentActivity storeManagmentActivity = (StoreManagmentActivity) obj;
                    storeManagmentActivity.startActivityWithFade(storeManagmentActivity, (Class<?>) ImageManagementActivity.class, (Bundle) null);
                    return;
                } else if (view.getId() == ((StoreManagmentActivity) obj).binding.businessHourButton.getId()) {
                    StoreManagmentActivity storeManagmentActivity2 = (StoreManagmentActivity) obj;
                    storeManagmentActivity2.startActivityWithFade(storeManagmentActivity2, (Class<?>) BusinessHourManagementActivity.class, (Bundle) null);
                    return;
                } else {
                    return;
                }
            case 26:
                TakeoverInAppActivity takeoverInAppActivity = (TakeoverInAppActivity) obj;
                takeoverInAppActivity.finish();
                // Display state is released after finishing so the in-app message is not kept.
                // The library keeps the intent id in a private field; it reads it from this extra.
                UpdateDisplayState.releaseDisplayState(takeoverInAppActivity.getIntent().getIntExtra(TakeoverInAppActivity.INTENT_ID_KEY, Integer.MAX_VALUE));
                return;
            case 27:
                Bundle bundle6 = new Bundle();
                if (view.getId() == ((TicketVerificationActivity) obj).confirmButton.getId()) {
                    // For coupon type 1, a price above the amount asks for confirmation first;
                    // e.g. amount 80 and price 100 gives -20.
                    if (1 == ((TicketVerificationActivity) obj).couponTypeCode) {
                        // Both values must be integer strings or parseInt throws.
                        int parseInt = Integer.parseInt(((TicketVerificationActivity) obj).priceValue);
                        if (Integer.parseInt(((TicketVerificationActivity) obj).amount) - parseInt < 0) {
                            AlertDialog.Builder builder = new AlertDialog.Builder(((TicketVerificationActivity) obj));
                            builder.setTitle(StringResources.message_title);
                            builder.setMessage(StringResources.ticket_verification_message);
                            builder.setPositiveButton(StringResources.btn_ok, new TicketConfirmListener((TicketVerificationActivity) obj, 1));
                            builder.setNegativeButton(StringResources.btn_cancel, new DialogButtonListener(7));
                            builder.show();
                            return;
                        }
                    }
                    bundle6.putString("CouponID", ((TicketVerificationActivity) obj).ticketId);
                    bundle6.putString("Amount", ((TicketVerificationActivity) obj).amount);
                    bundle6.putString("BargainPrice", ((TicketVerificationActivity) obj).priceValue);
                    bundle6.putInt("CouponTypeCodeId", ((TicketVerificationActivity) obj).couponTypeCode);
                    TicketVerificationActivity ticketVerificationActivity = (TicketVerificationActivity) obj;
                    ticketVerificationActivity.startActivityAndFinish(ticketVerificationActivity, (Class<?>) TicketVerificationResultActivity.class, bundle6);
                    return;
                } else if (view.getId() == ((TicketVerificationActivity) obj).cancelButton.getId() || view.getId() == ((TicketVerificationActivity) obj).failsOkButton.getId()) {
                    // An empty or "0" amount is not passed, so checkout opens without a preset
                    // sum.
                    if (!TextUtils.isEmpty(((TicketVerificationActivity) obj).amount) && !"0".equals(((TicketVerificationActivity) obj).amount)) {
                        bundle6.putString("checkoutMoney", ((TicketVerificationActivity) obj).amount);
                        bundle6.putInt("TestMoney", Integer.parseInt(((TicketVerificationActivity) obj).amount));
                    }
                    CoroutineExceptions.openCheckout((TicketVerificationActivity) obj, bundle6);
                    return;
                } else {
                    return;
                }
            // Every type above 27 lands here and treats target as the verification result screen.
            default:
                Bundle bundle7 = new Bundle();
                if (view.getId() != ((TicketVerificationResultActivity) obj).continueScanningText.getId() && view.getId() != ((TicketVerificationResultActivity) obj).failsOkButton.getId()) {
                    if (view.getId() == ((TicketVerificationResultActivity) obj).transactionCompleteText.getId()) {
                        ((TicketVerificationResultActivity) obj).getOnBackPressedDispatcher().onBackPressed();
                        return;
                    }
                    return;
                }
                if (!TextUtils.isEmpty(((TicketVerificationResultActivity) obj).amount) && !"0".equals(((TicketVerificationResultActivity) obj).amount)) {
                    // Commas are stripped, e.g. "1,200" becomes "1200".
                    bundle7.putString("checkoutMoney", ((TicketVerificationResultActivity) obj).amount.replace(",", ""));
                }
                CoroutineExceptions.openCheckout((TicketVerificationResultActivity) obj, bundle7);
                return;
        }
    }
}
