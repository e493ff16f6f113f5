/*
 * Routes clicks from many screens through one listener. The constructor stores an integer type and
 * a target object; onClick switches on the type, casts the target to the class that branch
 * expects, and compares the clicked view's id with that screen's buttons. Depending on the branch,
 * a click starts or finishes an activity, pops a fragment back stack, checks input fields, shows a
 * dialog or toast, or cancels and restarts background loads on the thread pool executor. Types 0
 * to 27 each have a branch, and every other value falls to the default branch. Branches read and
 * write the target's own fields, such as dates, page numbers and flags, so the handler keeps no
 * click state of its own.
 */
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
 * Each instance serves one target, and each branch fixes the class it casts to. A handler built
 * with a type whose branch expects another class than the target fails with ClassCastException on
 * the first click.
 */
public final class ViewClickHandler implements View.OnClickListener {
    /**
     * Selects the switch branch in onClick; any value outside 0 to 27 selects the default branch.
     */
    public final int type;
    /**
     * Screen, fragment, adapter or action object that the selected branch casts and acts on; its
     * class must match what the branch for type expects.
     */
    public final Object target;

    public ViewClickHandler(int type, Object target) {
        this.type = type;
        this.target = target;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Pass flag used only by case 15. The normal field's check sets it to 1 or 0, and a
        // failing holiday field clears it to 0.
        int valid;
        int type = this.type;
        Object target = this.target;
        // Declared outside the switch for case 1; it stays null when the tapped view has no button
        // message.
        Message message = null;
        // Used by case 4; it stays null when there are no saved business hours, so the edit screen
        // then receives a null bundle.
        Bundle hoursBundle = null;
        switch (type) {
            // Type 0 hands the whole click to a ClickAction, whichever view was tapped.
            case 0:
                ((ClickAction) target).perform();
                return;
            case 1:
                // Forwards the clicked button's message, then asks the handler to dismiss the dialog.
                DialogButtonController controller = (DialogButtonController) target;
                Message positiveMessage;
                if (view == controller.positiveButton && (positiveMessage = controller.positiveMessage) != null) {
                    // Message.obtain(Message) returns a copy, so the stored message is kept and
                    // can be sent again on a later click.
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
                // Sent on every click in this branch, even when no button message went out, with
                // what set to 1 and the dialog as obj.
                controller.handler.obtainMessage(1, controller.dialog).sendToTarget();
                return;
            case 2:
                ((ApplyRefundActivity) target).finish();
                return;
            case 3:
                ((RefundDetailActivity) target).getOnBackPressedDispatcher().onBackPressed();
                return;
            case 4:
                // Buttons are matched by comparing view ids, so a click on any other view in the
                // layout does nothing.
                if (view.getId() == ((BusinessHourManagementActivity) target).binding.businessHoursButton.getId()) {
                    BusinessHourManagementActivity businessHourManagementActivity = (BusinessHourManagementActivity) target;
                    // The saved hours go into the bundle only when the JSON string is non-empty or
                    // non-null; otherwise the editor starts with a null bundle.
                    if (!TextUtils.isEmpty(businessHourManagementActivity.businessHourSetting.getBusinessHoursJSONArray())) {
                        hoursBundle = new Bundle();
                        hoursBundle.putString("pastBusinessHours", businessHourManagementActivity.businessHourSetting.getBusinessHoursJSONArray());
                    }
                    ((BusinessHourManagementActivity) target).startActivityWithFade(businessHourManagementActivity, (Class<?>) StoreBusinessHourEditActivity.class, hoursBundle);
                    return;
                } else if (view.getId() == ((BusinessHourManagementActivity) target).binding.exceptionHoursButton.getId()) {
                    // Unlike the business hours path, exception hours are always put into the
                    // bundle, even when the string is empty.
                    Bundle bundle = new Bundle();
                    BusinessHourManagementActivity businessHourManagementActivity = (BusinessHourManagementActivity) target;
                    bundle.putString("pastExceptionHours", businessHourManagementActivity.businessHourSetting.getExceptionHoursJSONArray());
                    ((BusinessHourManagementActivity) target).startActivityWithFade(businessHourManagementActivity, (Class<?>) StoreSpecialBusinessHourEditActivity.class, bundle);
                    return;
                } else {
                    return;
                }
            case 5:
                if (view.getId() == ((BusinessHourFragment) target).binding.primaryButton.getId()) {
                    BusinessHourFragment businessHourFragment = (BusinessHourFragment) target;
                    // Posts both times to the default event bus as strings joined with a colon,
                    // with no padding added here, so hour 9 and minute 5 would give 9:5. It passes
                    // number and childNumber unchanged, then closes the fragment.
                    EventBusHolder.getDefault().post(new BusinessHourEvent(businessHourFragment.startHour + ":" + businessHourFragment.startMinute, businessHourFragment.endHour + ":" + businessHourFragment.endMinute, businessHourFragment.number, businessHourFragment.childNumber));
                    ((BusinessHourFragment) target).getFragmentManager().popBackStack();
                    return;
                } else if (view.getId() == ((BusinessHourFragment) target).binding.secondaryButton.getId()) {
                    ((BusinessHourFragment) target).getFragmentManager().popBackStack();
                    return;
                } else {
                    return;
                }
            case 6:
                if (view.getId() == ((StoreChooseFragment) target).binding.confirmButton.getId()) {
                    // News opens only when a store is selected. An empty or null storeId shows a
                    // toast and leaves the chooser open.
                    if (!TextUtils.isEmpty(((StoreChooseFragment) target).storeId)) {
                        ((StoreChooseFragment) target).activity.startActivityWithFade(((StoreChooseFragment) target).activity, (Class<?>) JkosNewsActivity.class, (Bundle) null);
                        ((StoreChooseFragment) target).getFragmentManager().popBackStack();
                        return;
                    }
                    ((StoreChooseFragment) target).activity.showToast(((StoreChooseFragment) target).getString(StringResources.store_not_select));
                    return;
                } else if (view.getId() == ((StoreChooseFragment) target).binding.closeButton.getId() || view.getId() == ((StoreChooseFragment) target).binding.storeNameView.getId() || view.getId() == ((StoreChooseFragment) target).binding.cancelButton.getId()) {
                    ((StoreChooseFragment) target).getFragmentManager().popBackStack();
                    return;
                } else {
                    return;
                }
            case 7:
                // Index 0 of photos holds the main photo and indexes 1 to 5 the five gallery
                // slots, as the get calls below show. Each get needs the list to reach that index.
                ArrayList<ImageManagePhoto> photos = ((EditGalleryPhotoActivity) target).photos;
                // For the main photo, uploading is set to true both when adding and when
                // replacing; every gallery slot sets it to false.
                if (view.getId() == ((EditGalleryPhotoActivity) target).binding.mainPhotoAdd.getId()) {
                    ((EditGalleryPhotoActivity) target).photoTag = "";
                    ((EditGalleryPhotoActivity) target).uploading = true;
                    EditGalleryPhotoActivity.showPickDialog((EditGalleryPhotoActivity) target);
                    return;
                } else if (view.getId() == ((EditGalleryPhotoActivity) target).binding.mainPhoto.getId()) {
                    ((EditGalleryPhotoActivity) target).photoTag = photos.get(0).getImageId();
                    ((EditGalleryPhotoActivity) target).uploading = true;
                    EditGalleryPhotoActivity.showPickDialog((EditGalleryPhotoActivity) target);
                    return;
                } else if (view.getId() == ((EditGalleryPhotoActivity) target).binding.galleryPhoto1Add.getId() || view.getId() == ((EditGalleryPhotoActivity) target).binding.galleryPhoto2Add.getId() || view.getId() == ((EditGalleryPhotoActivity) target).binding.galleryPhoto3Add.getId() || view.getId() == ((EditGalleryPhotoActivity) target).binding.galleryPhoto4Add.getId() || view.getId() == ((EditGalleryPhotoActivity) target).binding.galleryPhoto5Add.getId()) {
                    ((EditGalleryPhotoActivity) target).photoTag = "";
                    ((EditGalleryPhotoActivity) target).uploading = false;
                    EditGalleryPhotoActivity.showPickDialog((EditGalleryPhotoActivity) target);
                    return;
                } else if (view.getId() == ((EditGalleryPhotoActivity) target).binding.galleryPhoto1.getId()) {
                    ((EditGalleryPhotoActivity) target).photoTag = photos.get(1).getImageId();
                    ((EditGalleryPhotoActivity) target).uploading = false;
                    EditGalleryPhotoActivity.showPhotoOptionsDialog((EditGalleryPhotoActivity) target);
                    return;
                } else if (view.getId() == ((EditGalleryPhotoActivity) target).binding.galleryPhoto2.getId()) {
                    ((EditGalleryPhotoActivity) target).photoTag = photos.get(2).getImageId();
                    ((EditGalleryPhotoActivity) target).uploading = false;
                    EditGalleryPhotoActivity.showPhotoOptionsDialog((EditGalleryPhotoActivity) target);
                    return;
                } else if (view.getId() == ((EditGalleryPhotoActivity) target).binding.galleryPhoto3.getId()) {
                    ((EditGalleryPhotoActivity) target).photoTag = photos.get(3).getImageId();
                    ((EditGalleryPhotoActivity) target).uploading = false;
                    EditGalleryPhotoActivity.showPhotoOptionsDialog((EditGalleryPhotoActivity) target);
                    return;
                } else if (view.getId() == ((EditGalleryPhotoActivity) target).binding.galleryPhoto4.getId()) {
                    ((EditGalleryPhotoActivity) target).photoTag = photos.get(4).getImageId();
                    ((EditGalleryPhotoActivity) target).uploading = false;
                    EditGalleryPhotoActivity.showPhotoOptionsDialog((EditGalleryPhotoActivity) target);
                    return;
                } else if (view.getId() == ((EditGalleryPhotoActivity) target).binding.galleryPhoto5.getId()) {
                    ((EditGalleryPhotoActivity) target).photoTag = photos.get(5).getImageId();
                    ((EditGalleryPhotoActivity) target).uploading = false;
                    EditGalleryPhotoActivity.showPhotoOptionsDialog((EditGalleryPhotoActivity) target);
                    return;
                } else {
                    return;
                }
            case 8:
                // Only the bottom OK button reacts, and it acts as back.
                if (view.getId() == ((FacePayResultActivity) target).binding.bottomBtnOk.getId()) {
                    ((FacePayResultActivity) target).onBackPressed();
                    return;
                }
                return;
            case 9:
                // The binding field is cast to ImageView before its id is read; only the add
                // button opens the new entry screen.
                if (view.getId() == ((ImageView) ((GcmManagmentActivity) target).binding.addButton).getId()) {
                    GcmManagmentActivity gcmManagmentActivity = (GcmManagmentActivity) target;
                    gcmManagmentActivity.startActivityWithFade(gcmManagmentActivity, (Class<?>) NewGcmActivity.class, (Bundle) null);
                    return;
                }
                return;
            case 10:
                if (view.getId() == ((GcmSettingActivity) target).binding.logOut.getId()) {
                    ((GcmSettingActivity) target).showDialog(((GcmSettingActivity) target).getString(StringResources.message_title), ((GcmSettingActivity) target).getString(StringResources.logout_message), null, new DialogClickListener2(1, this), new CancelClickListener(1));
                    return;
                }
                return;
            case 11:
                ((HistoryFragment) target).activity.startActivity(new Intent(((HistoryFragment) target).getContext(), (Class<?>) GcmSettingActivity.class));
                return;
            case 12:
                // The store id is read once per click. It both gates the news screen and is passed
                // as the selected store to the chooser.
                String storeId = AppConfig.getStoreId();
                if (view.getId() == ((ImageView) ((HomeActivity) target).binding.comment).getId()) {
                    ((AnalyticsTracker) ((HomeActivity) target).pageTracker.getValue()).track(TrackCategory.NaviBtn, view.getContext().getString(StringResources.track_little_bell));
                    if (!TextUtils.isEmpty(storeId)) {
                        ((HomeActivity) target).startActivityWithFade(((HomeActivity) target), (Class<?>) JkosNewsActivity.class, (Bundle) null);
                        return;
                    } else {
                        ((HomeActivity) target).showToast(((HomeActivity) target).getString(StringResources.store_not_select));
                        return;
                    }
                } else if (view.getId() == ((HomeActivity) target).binding.storeName.getId() || view.getId() == ((ImageView) ((HomeActivity) target).binding.dropImg).getId()) {
                    ArrayList stores = ((HomeActivity) target).stores;
                    String storeName = ((HomeActivity) target).storeName;
                    StoreChooseFragment storeChooseFragment = new StoreChooseFragment();
                    Bundle arguments = new Bundle();
                    // The chooser receives the store list, the current id and the current name as
                    // fragment arguments.
                    arguments.putParcelableArrayList("StoreList", stores);
                    arguments.putString("SelectStoreId", storeId);
                    arguments.putString("SelectStoreName", storeName);
                    storeChooseFragment.setArguments(arguments);
                    ((HomeActivity) target).showFragment(storeChooseFragment);
                    return;
                } else {
                    return;
                }
            case 13:
                Bundle galleryExtras = new Bundle();
                if (view.getId() == ((ImageManagementActivity) target).binding.uploadButton.getId()) {
                    // The picker dialog with its two items is built on the first upload click and
                    // reused after that. The isShowing check stops a second tap from showing it
                    // again while it is open.
                    if (((ImageManagementActivity) target).alertDialog2 == null) {
                        ((ImageManagementActivity) target).alertDialog2 = new AlertDialog.Builder((ImageManagementActivity) target).setItems(new String[]{"使用相機", "從相簿中挑選"}, new DialogClickListener(0, (ImageManagementActivity) target)).create();
                    }
                    if (!((ImageManagementActivity) target).alertDialog2.isShowing()) {
                        ((ImageManagementActivity) target).alertDialog2.show();
                        return;
                    }
                    return;
                } else if (view.getId() == ((ImageManagementActivity) target).binding.storePhotoButton.getId()) {
                    // The gallery editor receives deviceId under the StoreID key.
                    galleryExtras.putString("StoreID", ((ImageManagementActivity) target).deviceId);
                    ((ImageManagementActivity) target).startActivityWithFade(((ImageManagementActivity) target), (Class<?>) EditGalleryPhotoActivity.class, galleryExtras);
                    return;
                } else {
                    return;
                }
            case 14:
                Bundle feedbackExtras = new Bundle();
                if (view.getId() == ((JkosCoinFeedBackManagementActivity) target).binding.feedbackSettingButton.getId()) {
                    // The setting screen receives the int 1 under the Type key.
                    feedbackExtras.putInt("Type", 1);
                    JkosCoinFeedBackManagementActivity jkosCoinFeedBackManagementActivity = (JkosCoinFeedBackManagementActivity) target;
                    jkosCoinFeedBackManagementActivity.startActivityWithFade(jkosCoinFeedBackManagementActivity, (Class<?>) JkosCoinFeedBackSettingActivity.class, feedbackExtras);
                    return;
                }
                return;
            case 15:
                if (view.getId() == ((JkosCoinFeedBackSettingActivity) target).binding.saveButton.getId()) {
                    ((JkosCoinFeedBackSettingActivity) target).binding.normalInput.setError(null);
                    ((JkosCoinFeedBackSettingActivity) target).binding.holidayInput.setError(null);
                    ((JkosCoinFeedBackSettingActivity) target).normalPercent = ((JkosCoinFeedBackSettingActivity) target).binding.normalInput.getText().toString();
                    ((JkosCoinFeedBackSettingActivity) target).holidayPercent = ((JkosCoinFeedBackSettingActivity) target).binding.holidayInput.getText().toString();
                    // valid is the pass flag: any failed field sets it to 0, and both fields are
                    // always checked so each shows its own error.
                    if (TextUtils.isEmpty(((JkosCoinFeedBackSettingActivity) target).normalPercent)) {
                        ((JkosCoinFeedBackSettingActivity) target).binding.normalInput.setError(((JkosCoinFeedBackSettingActivity) target).getString(StringResources.normal_set_empty));
                        valid = 0;
                    } else if (Integer.parseInt(((JkosCoinFeedBackSettingActivity) target).normalPercent) > 500) {
                        ((JkosCoinFeedBackSettingActivity) target).binding.normalInput.setError(((JkosCoinFeedBackSettingActivity) target).getString(StringResources.normal_set_alert));
                        valid = 0;
                    } else {
                        valid = 1;
                    }
                    // The holiday check never sets the flag to 1, so it ends at 1 only when both
                    // fields pass. For example, normal 100 with holiday 600 gives 0.
                    if (TextUtils.isEmpty(((JkosCoinFeedBackSettingActivity) target).holidayPercent)) {
                        ((JkosCoinFeedBackSettingActivity) target).binding.holidayInput.setError(((JkosCoinFeedBackSettingActivity) target).getString(StringResources.normal_set_empty));
                        valid = 0;
                    } else if (Integer.parseInt(((JkosCoinFeedBackSettingActivity) target).holidayPercent) > 500) {
                        ((JkosCoinFeedBackSettingActivity) target).binding.holidayInput.setError(((JkosCoinFeedBackSettingActivity) target).getString(StringResources.normal_set_alert));
                        valid = 0;
                    }
                    if (valid != 0) {
                        // Saving runs in an ActivityAsyncTask built with code 16 on the shared
                        // thread pool, and only after both fields pass.
                        new ActivityAsyncTask((JkosCoinFeedBackSettingActivity) target, 16).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, new Void[0]);
                        return;
                    }
                    return;
                }
                return;
            case 16:
                if (view.getId() == ((NewGcmActivity) target).okButton.getId()) {
                    ((NewGcmActivity) target).gcmInput.setError(null);
                    ((NewGcmActivity) target).gcmValue = ((NewGcmActivity) target).gcmInput.getText().toString();
                    // An empty value keeps the screen open, shows an error and moves focus to the
                    // input; no task starts.
                    if (TextUtils.isEmpty(((NewGcmActivity) target).gcmValue)) {
                        ((NewGcmActivity) target).gcmInput.setError(((NewGcmActivity) target).getString(StringResources.promote_gcm));
                        ((NewGcmActivity) target).gcmInput.requestFocus();
                        return;
                    }
                    ((NewGcmActivity) target).task = new ActivityAsyncTask((NewGcmActivity) target);
                    ((NewGcmActivity) target).task.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, new Void[0]);
                    return;
                }
                return;
            case 17:
                // apiFormat parses pickedDate. A parse failure throws into the catch blocks below,
                // which end the click without changing any field.
                DateFormat dateFormat = ((NewRefundHistoryActivity) target).apiFormat;
                if (view.getId() == ((NewRefundHistoryActivity) target).pickDateLayout.getId()) {
                    ((NewRefundHistoryActivity) target).datePicker.show();
                    return;
                } else if (view.getId() == ((NewRefundHistoryActivity) target).pastDateLayout.getId()) {
                    try {
                        Date date = dateFormat.parse(((NewRefundHistoryActivity) target).pickedDate);
                        Calendar calendar = Calendar.getInstance();
                        calendar.setTime(date);
                        // Field 7 is Calendar.DAY_OF_WEEK, and adding to it moves the date by
                        // whole days across month and year ends, so the first day of a month
                        // becomes the last day of the month before.
                        calendar.add(7, -1);
                        ((NewRefundHistoryActivity) target).year = calendar.get(1);
                        ((NewRefundHistoryActivity) target).month = calendar.get(2);
                        ((NewRefundHistoryActivity) target).dayOfMonth = calendar.get(5);
                        ((NewRefundHistoryActivity) target).updateDisplayDate();
                        ((NewRefundHistoryActivity) target).datePicker.updateDate(((NewRefundHistoryActivity) target).year, ((NewRefundHistoryActivity) target).month, ((NewRefundHistoryActivity) target).dayOfMonth);
                        ((NewRefundHistoryActivity) target).page = 1;
                        ((NewRefundHistoryActivity) target).task.cancel(true);
                        ((NewRefundHistoryActivity) target).task = new ActivityAsyncTask((NewRefundHistoryActivity) target);
                        ((NewRefundHistoryActivity) target).task.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, new Void[0]);
                        return;
                    } catch (Exception unused) {
                        return;
                    }
                } else if (view.getId() == ((NewRefundHistoryActivity) target).nextDateLayout.getId()) {
                    try {
                        Date date = dateFormat.parse(((NewRefundHistoryActivity) target).pickedDate);
                        Calendar calendar = Calendar.getInstance();
                        calendar.setTime(date);
                        calendar.add(7, 1);
                        // Forward moves are allowed up to and including maxDateMillis. A later
                        // date leaves every field unchanged and only shows a message.
                        if (calendar.getTime().getTime() <= ((NewRefundHistoryActivity) target).maxDateMillis) {
                            ((NewRefundHistoryActivity) target).year = calendar.get(1);
                            ((NewRefundHistoryActivity) target).month = calendar.get(2);
                            ((NewRefundHistoryActivity) target).dayOfMonth = calendar.get(5);
                            ((NewRefundHistoryActivity) target).updateDisplayDate();
                            ((NewRefundHistoryActivity) target).datePicker.updateDate(((NewRefundHistoryActivity) target).year, ((NewRefundHistoryActivity) target).month, ((NewRefundHistoryActivity) target).dayOfMonth);
                            ((NewRefundHistoryActivity) target).page = 1;
                            ((NewRefundHistoryActivity) target).task.cancel(true);
                            ((NewRefundHistoryActivity) target).task = new ActivityAsyncTask((NewRefundHistoryActivity) target);
                            ((NewRefundHistoryActivity) target).task.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, new Void[0]);
                            return;
                        }
                        ((NewRefundHistoryActivity) target).showNeutralMessage(((NewRefundHistoryActivity) target).getString(StringResources.search_day_cant_after_today));
                        return;
                    } catch (Exception e) {
                        e.printStackTrace();
                        return;
                    }
                } else if (view.getId() == ((NewRefundHistoryActivity) target).applyForLayout.getId()) {
                    NewRefundHistoryActivity newRefundHistoryActivity = (NewRefundHistoryActivity) target;
                    // Opens the refund list and finishes this screen, so the two screens replace
                    // each other instead of stacking.
                    newRefundHistoryActivity.startActivityAndFinish(newRefundHistoryActivity, (Class<?>) NewRefundListActivity.class, (Bundle) null);
                    return;
                } else {
                    return;
                }
            case 18:
                DateFormat listDateFormat = ((NewRefundListActivity) target).apiFormat;
                if (view.getId() == ((NewRefundListActivity) target).pickDateLayout.getId()) {
                    ((NewRefundListActivity) target).datePicker.show();
                    return;
                } else if (view.getId() == ((NewRefundListActivity) target).pastDateLayout.getId()) {
                    try {
                        Date date = listDateFormat.parse(((NewRefundListActivity) target).queryDate);
                        Calendar calendar = Calendar.getInstance();
                        calendar.setTime(date);
                        calendar.add(7, -1);
                        // Backward moves must stay at or after rangeStartMillis. On failure,
                        // initDatePicker runs before the message and year, month and day are not
                        // assigned here.
                        if (calendar.getTime().getTime() >= ((NewRefundListActivity) target).rangeStartMillis) {
                            ((NewRefundListActivity) target).year = calendar.get(1);
                            ((NewRefundListActivity) target).month = calendar.get(2);
                            ((NewRefundListActivity) target).day = calendar.get(5);
                            ((NewRefundListActivity) target).refreshRangeDates();
                            ((NewRefundListActivity) target).datePicker.updateDate(((NewRefundListActivity) target).year, ((NewRefundListActivity) target).month, ((NewRefundListActivity) target).day);
                            ((NewRefundListActivity) target).page = 1;
                            // Cancel is requested on both the renew task and the refresh task,
                            // when present, before a new renew task with code 23 starts for the
                            // new date.
                            AsyncTask renewTask = ((NewRefundListActivity) target).renewTask;
                            if (renewTask != null) {
                                renewTask.cancel(true);
                            }
                            AsyncTask refreshTask = ((NewRefundListActivity) target).refreshTask;
                            if (refreshTask != null) {
                                refreshTask.cancel(true);
                            }
                            ((NewRefundListActivity) target).renewTask = new ActivityAsyncTask((NewRefundListActivity) target, 23);
                            ((NewRefundListActivity) target).renewTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, new Void[0]);
                            return;
                        }
                        ((NewRefundListActivity) target).initDatePicker();
                        ((NewRefundListActivity) target).showNeutralMessage(((NewRefundListActivity) target).getString(StringResources.search_day_cant_before_forty_five_day));
                        return;
                    } catch (Exception e) {
                        e.printStackTrace();
                        return;
                    }
                } else if (view.getId() == ((NewRefundListActivity) target).nextDateLayout.getId()) {
                    try {
                        Date date = listDateFormat.parse(((NewRefundListActivity) target).queryDate);
                        Calendar calendar = Calendar.getInstance();
                        calendar.setTime(date);
                        calendar.add(7, 1);
                        // The same upper bound as the history screen applies: the next day must
                        // not pass maxDateMillis.
                        if (calendar.getTime().getTime() <= ((NewRefundListActivity) target).maxDateMillis) {
                            ((NewRefundListActivity) target).year = calendar.get(1);
                            ((NewRefundListActivity) target).month = calendar.get(2);
                            ((NewRefundListActivity) target).day = calendar.get(5);
                            ((NewRefundListActivity) target).refreshRangeDates();
                            ((NewRefundListActivity) target).datePicker.updateDate(((NewRefundListActivity) target).year, ((NewRefundListActivity) target).month, ((NewRefundListActivity) target).day);
                            ((NewRefundListActivity) target).page = 1;
                            AsyncTask renewTask = ((NewRefundListActivity) target).renewTask;
                            if (renewTask != null) {
                                renewTask.cancel(true);
                            }
                            AsyncTask refreshTask = ((NewRefundListActivity) target).refreshTask;
                            if (refreshTask != null) {
                                refreshTask.cancel(true);
                            }
                            ((NewRefundListActivity) target).renewTask = new ActivityAsyncTask((NewRefundListActivity) target, 23);
                            ((NewRefundListActivity) target).renewTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, new Void[0]);
                            return;
                        }
                        ((NewRefundListActivity) target).showNeutralMessage(((NewRefundListActivity) target).getString(StringResources.search_day_cant_after_today));
                        return;
                    } catch (Exception e) {
                        e.printStackTrace();
                        return;
                    }
                } else if (view.getId() == ((NewRefundListActivity) target).refundHistoryLayout.getId()) {
                    NewRefundListActivity newRefundListActivity = (NewRefundListActivity) target;
                    newRefundListActivity.startActivityAndFinish(newRefundListActivity, (Class<?>) NewRefundHistoryActivity.class, (Bundle) null);
                    return;
                } else if (view.getId() == ((NewRefundListActivity) target).renewButton.getId()) {
                    ((NewRefundListActivity) target).renewButton.setVisibility(View.GONE);
                    ((NewRefundListActivity) target).page = 1;
                    ((NewRefundListActivity) target).renewTask = new ActivityAsyncTask((NewRefundListActivity) target, 23);
                    ((NewRefundListActivity) target).renewTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, new Void[0]);
                    return;
                } else {
                    return;
                }
            case 19:
                ((PaymentResultActivity) target).finish();
                return;
            case 20:
                // The back-to-change-money button and the close button both act as back; any other
                // view goes on to the flash check.
                if (view.getId() != ((QRCodeActivity) target).backToChangeMoneyButton.getId() && view.getId() != ((QRCodeActivity) target).closeButton2.getId()) {
                    // Flash toggles only when the device has a flash, the tapped view is the flash
                    // layout, and the camera manager exists and is open; otherwise the click does
                    // nothing.
                    if (((QRCodeActivity) target).hasFlash && view.getId() == ((QRCodeActivity) target).flashLayout.getId() && ((QRCodeActivity) target).cameraManager != null && ((QRCodeActivity) target).cameraManager.isOpen()) {
                        ((QRCodeActivity) target).cameraManager.flashHandler();
                        // isFlashOn holds the state from before this tap. If it was on,
                        // ic_scan_thunder_24 with the blurred background is shown and the flag
                        // cleared. Otherwise the yellowdim icon with the plain background is shown
                        // and the flag set.
                        if (((QRCodeActivity) target).isFlashOn) {
                            ((QRCodeActivity) target).flashButton.setImageResource(DrawableIds.ic_scan_thunder_24);
                            ((QRCodeActivity) target).flashLayout.setBackgroundDrawable(((QRCodeActivity) target).getDrawableCompat(DrawableIds.white_rectangle_circle_blur));
                            ((QRCodeActivity) target).isFlashOn = false;
                            return;
                        }
                        ((QRCodeActivity) target).flashButton.setImageResource(DrawableIds.ic_scan_thunder_yellowdim_24);
                        ((QRCodeActivity) target).flashLayout.setBackgroundDrawable(((QRCodeActivity) target).getDrawableCompat(DrawableIds.white_rectangle_circle));
                        ((QRCodeActivity) target).isFlashOn = true;
                        return;
                    }
                    return;
                }
                ((QRCodeActivity) target).onBackPressed();
                return;
            case 21:
                // The older scanner has a single close button, and its flash toggle changes only
                // the icon, not a background.
                if (view.getId() == ((QRCodeOldActivity) target).closeButton3.getId()) {
                    ((QRCodeOldActivity) target).onBackPressed();
                    return;
                } else if (((QRCodeOldActivity) target).hasFlash && view.getId() == ((QRCodeOldActivity) target).flashButton.getId() && ((QRCodeOldActivity) target).cameraManager != null && ((QRCodeOldActivity) target).cameraManager.isOpen()) {
                    ((QRCodeOldActivity) target).cameraManager.flashHandler();
                    // Same toggle as type 20: the flag holds the state from before the tap and is
                    // flipped after the icon changes.
                    if (((QRCodeOldActivity) target).isFlashOn) {
                        ((QRCodeOldActivity) target).flashButton.setImageResource(DrawableIds.icon_flash_close);
                        ((QRCodeOldActivity) target).isFlashOn = false;
                        return;
                    }
                    ((QRCodeOldActivity) target).flashButton.setImageResource(DrawableIds.icon_flash_open);
                    ((QRCodeOldActivity) target).isFlashOn = true;
                    return;
                } else {
                    return;
                }
            case 22:
                if (view.getId() == ((RefundResultActivity) target).binding.btnOk.getId()) {
                    ((RefundResultActivity) target).onBackPressed();
                    return;
                }
                return;
            case 23:
                // Only the close button pops the image fragment.
                if (view.getId() == ((GcmImageFragment) target).closeButton.getId()) {
                    ((GcmImageFragment) target).getFragmentManager().popBackStack();
                    return;
                }
                return;
            case 24:
                Bundle gcmExtras = new Bundle();
                // The adapter's parentView is cast to StoreGcmView. dataFlag chooses between a web
                // page for dataText under the URL key and an image fragment over imageUrls.
                StoreGcmView storeGcmView = (StoreGcmView) ((GalleryPagerAdapter) target).parentView;
                if (storeGcmView.dataFlag) {
                    gcmExtras.putString("URL", storeGcmView.dataText);
                    StoreGcmView storeGcmView2 = (StoreGcmView) ((GalleryPagerAdapter) target).parentView;
                    storeGcmView2.activity.startActivityWithFade(storeGcmView2.activity, (Class<?>) UserShareWebViewActivity.class, gcmExtras);
                    return;
                }
                GcmImageFragment gcmImageFragment = new GcmImageFragment();
                gcmExtras.putStringArrayList("gcmImgList", ((StoreGcmView) ((GalleryPagerAdapter) target).parentView).imageUrls);
                gcmImageFragment.setArguments(gcmExtras);
                ((StoreGcmView) ((GalleryPagerAdapter) target).parentView).activity.showFragment(gcmImageFragment);
                return;
            case 25:
                if (view.getId() == ((StoreManagmentActivity) target).binding.imageManageButton.getId()) {
                    StoreManagmentActivity storeManagmentActivity = (StoreManagmentActivity) target;
                    storeManagmentActivity.startActivityWithFade(storeManagmentActivity, (Class<?>) ImageManagementActivity.class, (Bundle) null);
                    return;
                } else if (view.getId() == ((StoreManagmentActivity) target).binding.businessHourButton.getId()) {
                    StoreManagmentActivity storeManagmentActivity = (StoreManagmentActivity) target;
                    storeManagmentActivity.startActivityWithFade(storeManagmentActivity, (Class<?>) BusinessHourManagementActivity.class, (Bundle) null);
                    return;
                } else {
                    return;
                }
            case 26:
                TakeoverInAppActivity takeoverInAppActivity = (TakeoverInAppActivity) target;
                takeoverInAppActivity.finish();
                // Display state is released after finishing so the in-app message is not kept.
                // The library keeps the intent id in a private field; it reads it from this extra.
                UpdateDisplayState.releaseDisplayState(takeoverInAppActivity.getIntent().getIntExtra(TakeoverInAppActivity.INTENT_ID_KEY, Integer.MAX_VALUE));
                return;
            case 27:
                Bundle ticketExtras = new Bundle();
                if (view.getId() == ((TicketVerificationActivity) target).confirmButton.getId()) {
                    // Only coupon type 1 compares the amount with the bargain price. When amount
                    // minus price is negative, such as amount 80 against price 100, a confirm
                    // dialog is shown instead of going on. Both strings go through
                    // Integer.parseInt.
                    if (1 == ((TicketVerificationActivity) target).couponTypeCode) {
                        int price = Integer.parseInt(((TicketVerificationActivity) target).priceValue);
                        if (Integer.parseInt(((TicketVerificationActivity) target).amount) - price < 0) {
                            AlertDialog.Builder builder = new AlertDialog.Builder(((TicketVerificationActivity) target));
                            builder.setTitle(StringResources.message_title);
                            builder.setMessage(StringResources.ticket_verification_message);
                            // The positive button passes the activity to TicketConfirmListener
                            // with code 1; the negative button uses DialogButtonListener with code
                            // 7.
                            builder.setPositiveButton(StringResources.btn_ok, new TicketConfirmListener((TicketVerificationActivity) target, 1));
                            builder.setNegativeButton(StringResources.btn_cancel, new DialogButtonListener(7));
                            builder.show();
                            return;
                        }
                    }
                    // Other coupon types, and type 1 whenever amount is at least price (100
                    // against 100 gives 0), go straight to the result screen with the ticket
                    // fields, and this screen finishes.
                    ticketExtras.putString("CouponID", ((TicketVerificationActivity) target).ticketId);
                    ticketExtras.putString("Amount", ((TicketVerificationActivity) target).amount);
                    ticketExtras.putString("BargainPrice", ((TicketVerificationActivity) target).priceValue);
                    ticketExtras.putInt("CouponTypeCodeId", ((TicketVerificationActivity) target).couponTypeCode);
                    TicketVerificationActivity ticketVerificationActivity = (TicketVerificationActivity) target;
                    ticketVerificationActivity.startActivityAndFinish(ticketVerificationActivity, (Class<?>) TicketVerificationResultActivity.class, ticketExtras);
                    return;
                } else if (view.getId() == ((TicketVerificationActivity) target).cancelButton.getId() || view.getId() == ((TicketVerificationActivity) target).failsOkButton.getId()) {
                    // Cancel and the failure OK button both open checkout. The amount is carried
                    // only when it is non-empty and not the literal 0, and it is also put as an
                    // int under TestMoney, so it must be numeric then.
                    if (!TextUtils.isEmpty(((TicketVerificationActivity) target).amount) && !"0".equals(((TicketVerificationActivity) target).amount)) {
                        ticketExtras.putString("checkoutMoney", ((TicketVerificationActivity) target).amount);
                        ticketExtras.putInt("TestMoney", Integer.parseInt(((TicketVerificationActivity) target).amount));
                    }
                    CoroutineExceptions.openCheckout((TicketVerificationActivity) target, ticketExtras);
                    return;
                } else {
                    return;
                }
            default:
                Bundle checkoutExtras = new Bundle();
                // Any type outside 0 to 27 reaches this branch and casts target to
                // TicketVerificationResultActivity.
                if (view.getId() != ((TicketVerificationResultActivity) target).continueScanningText.getId() && view.getId() != ((TicketVerificationResultActivity) target).failsOkButton.getId()) {
                    // Transaction complete goes back through the dispatcher. Any view other than
                    // continue scanning, failure OK and transaction complete is ignored.
                    if (view.getId() == ((TicketVerificationResultActivity) target).transactionCompleteText.getId()) {
                        ((TicketVerificationResultActivity) target).getOnBackPressedDispatcher().onBackPressed();
                        return;
                    }
                    return;
                }
                // Commas are removed before passing the amount, so 1,200 becomes 1200. An empty
                // amount or 0 sends an empty bundle to openCheckout.
                if (!TextUtils.isEmpty(((TicketVerificationResultActivity) target).amount) && !"0".equals(((TicketVerificationResultActivity) target).amount)) {
                    checkoutExtras.putString("checkoutMoney", ((TicketVerificationResultActivity) target).amount.replace(",", ""));
                }
                CoroutineExceptions.openCheckout((TicketVerificationResultActivity) target, checkoutExtras);
                return;
        }
    }
}
