/*
 * Routes pinpad, RxJava and network-response callbacks to the screen or flow held in obj. The PIN
 * callbacks pass their outcome to EmvCardFlow.importPin. subscribe runs one card transaction: it
 * either stores the transaction for upload or exchanges it with the host over a socket, then
 * updates batch totals and completes the emitter. The three ResponseListener callbacks follow one
 * task lifecycle: onSetup starts an ActivityAsyncTask, onResponse parses its JSON reply into the
 * activity's state and views, and onTimeout starts a replacement task through the activity's
 * retryTask. Each callback casts obj to the class its typeId implies, so the pair given to the
 * constructor must match.
 */
package unnamed;

import android.app.Activity;
import android.view.View;
import android.os.AsyncTask;
import android.os.Message;
import android.widget.ImageView;

import base.Mysocket;

import com.soltafen.merchant.BusinessHourManagementActivity;
import com.soltafen.merchant.EditGalleryPhotoActivity;
import com.soltafen.merchant.FacePayResultActivity;
import com.soltafen.merchant.GcmManagmentActivity;
import com.soltafen.merchant.HomeActivity;
import com.soltafen.merchant.listener.ResponseListener;
import com.soltafen.merchant.model.BusinessHourSetting;
import com.soltafen.merchant.model.Gcm;
import com.soltafen.merchant.model.ImageManagePhoto;

import database.greendao.GTrans;
import database.greendao.dao.MyBatchDao;
import database.greendao.dao.MyHostCommDao;
import database.greendao.dao.MyTransDao;
import database.greendao.table.Trans;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

import java.util.Timer;
import java.util.TimerTask;

import talverio.CupPinpadListener;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Shared implementation of many callbacks; {@code typeId} selects the behaviour applied to {@code obj}.
 * The typeIds the built screens use: 6 (business hours), 7 (the card flow's PIN entry), 17
 * (gallery photo save), 20 (direct pay result), 22 (sent pushes), 24 (the home poll, the
 * default) and 28 (the card transaction flow). The other typeIds R8 merged into this class wait in
 * unbuilt/src/main/java/unnamed/ActionFactory.java.
 */
public final class ActionFactory implements ResponseListener, CupPinpadListener, ObservableOnSubscribe {

    /**
     * Fixed at construction. It picks the branch of every switch below, and with it the class obj
     * is cast to.
     */
    public final int typeId;
    /**
     * Each callback casts this to the class its branch expects. A mismatched type only fails with
     * ClassCastException when that callback runs, not here.
     */
    public Object obj;

    public ActionFactory(int typeId, Object obj) {
        this.typeId = typeId;
        this.obj = obj;
    }

    /**
     * obj must be an EMVHandlerStub. The PIN block is read from its controller's trans rather than
     * passed in by the pinpad, so it must already be stored there when this runs.
     */
    @Override // talverio.CupPinpadListener
    public void onPinEntryComplete() {
        // The PIN block is held as a hex string and handed over as raw bytes with status 1.
        // A cancel or onPinpadError passes status 0 and no block.
        EmvCardFlow.importPin(1, IsoFormatUtil.hexToBytes(((EMVHandlerStub) this.obj).controller.trans.getPIN_BLOCK()));
    }

    @Override // talverio.CupPinpadListener
    public void onPinEntryCancel() {
        EmvCardFlow.importPin(0, null);
    }

    /**
     * Errors reach the card flow exactly as a cancel does, so importPin cannot tell the two apart.
     */
    @Override // talverio.CupPinpadListener
    public void onPinpadError() {
        EmvCardFlow.importPin(0, null);
    }

    /**
     * obj is a TransFlowProcessor here. Any exception thrown before onComplete ends the Observable
     * with an error, and both batch totals and completion are then skipped.
     */
    @Override // io.reactivex.ObservableOnSubscribe
    public void subscribe(ObservableEmitter observableEmitter) throws Exception {
        TransFlowProcessor transFlowProcessor = (TransFlowProcessor) this.obj;
        // 2 is the value kept for the third offline trans type, whose case below breaks without
        // changing it, so that type is still stored for upload.
        int uploadType = 2;
        Thread.currentThread().getName();
        String host_type = ((Trans) transFlowProcessor.trans).getHOST_TYPE();
        // getClass() throws NullPointerException on null, so a transaction without a host type
        // stops here, before any request factory or socket is created.
        host_type.getClass();
        // Only two host types are handled. The else branch covers the first constant and builds
        // factory 1, the inner branch covers the second and builds factory 0, and any other host
        // type leaves isoFactory and the flags untouched.
        if (!host_type.equals("\u5206\u671f")) {
            if (host_type.equals("\u4fe1\u7528\u5361")) {
                TransactionRequestFactory transactionRequestFactory = new TransactionRequestFactory(0);
                // The flags are set on the GTrans singleton's transaction, while the offline check
                // below reads transFlowProcessor.trans. The routing only follows these flags when
                // both refer to the same object.
                Trans trans = GTrans.getInstance().getTrans();
                // The batch number is copied from the host communication record so the transaction
                // is counted in the current batch.
                trans.setBATCH_NO(MyHostCommDao.getHostComm().getBATCH_NO());
                trans.setPOS_CONDITION_CODE("99");
                String trans_type = trans.getTRANS_TYPE();
                trans_type.getClass();
                // Four trans types are marked offline and five online. A type not listed keeps
                // whatever isOffline value it already had.
                switch (trans_type) {
                    case "\u5c0f\u8cbb":
                    case "\u8abf\u5e33":
                    case "\u9810\u5148\u6388\u6b0a\u5b8c\u6210":
                    case "\u4ea4\u6613\u88dc\u767b":
                        trans.setIsOffline(true);
                        break;
                    // The void constant is the only type that also sets isVoid.
                    case "\u53d6\u6d88":
                        trans.setIsOffline(false);
                        trans.setIsVoid(true);
                        break;
                    case "\u7d50\u5e33":
                    case "\u9000\u8ca8":
                    case "\u4e00\u822c\u4ea4\u6613":
                    case "\u9810\u5148\u6388\u6b0a":
                    case "\u7aef\u672b\u6a5fLogon":
                        trans.setIsOffline(false);
                        break;
                }
                transFlowProcessor.isoFactory = transactionRequestFactory;
            }
        } else {
            TransactionRequestFactory transactionRequestFactory = new TransactionRequestFactory(1);
            Trans trans = GTrans.getInstance().getTrans();
            trans.setBATCH_NO(MyHostCommDao.getHostComm().getBATCH_NO());
            trans.setPOS_CONDITION_CODE("99");
            String trans_type = trans.getTRANS_TYPE();
            trans_type.getClass();
            // This host type handles fewer trans types: the void and three online constants. None
            // are marked offline here.
            switch (trans_type) {
                case "\u53d6\u6d88":
                    trans.setIsOffline(false);
                    trans.setIsVoid(true);
                    break;
                case "\u7d50\u5e33":
                case "\u9000\u8ca8":
                case "\u4e00\u822c\u4ea4\u6613":
                    trans.setIsOffline(false);
                    break;
            }
            transFlowProcessor.isoFactory = transactionRequestFactory;
        }
        // Offline path: no connection to the host is made, and the transaction is only stored
        // locally.
        if (((Trans) transFlowProcessor.trans).getIsOffline()) {
            String trans_type = ((Trans) transFlowProcessor.trans).getTRANS_TYPE();
            trans_type.getClass();
            // First offline constant gives uploadType 0, second gives 1, third keeps 2, and any
            // other offline type gives -1.
            switch (trans_type) {
                case "\u5c0f\u8cbb":
                    uploadType = 0;
                    break;
                case "\u8abf\u5e33":
                    uploadType = 1;
                    break;
                case "\u4ea4\u6613\u88dc\u767b":
                    break;
                default:
                    uploadType = -1;
                    break;
            }
            // 0, 1 and 2 all mark the transaction for upload and insert it. -1 stores nothing, yet
            // the batch totals below are still updated.
            switch (uploadType) {
                case 0:
                case 1:
                    ((Trans) transFlowProcessor.trans).setIsUpload(true);
                    MyTransDao.insert();
                    break;
                case 2:
                    ((Trans) transFlowProcessor.trans).setIsUpload(true);
                    MyTransDao.insert();
                    break;
                default:
                    break;
            }
        } else {
            // Online path: on one connection the reversal step runs first, then the message for
            // the trans type, then processSecondGenAc.
            try {
                Mysocket mysocket = new Mysocket();
                // The socket is stored on the processor before connecting, so the finally block
                // can still close it if connectWithServer throws.
                transFlowProcessor.socket = mysocket;
                mysocket.connectWithServer();
                TransFlowProcessor.processReversal(transFlowProcessor);
                TransFlowProcessor.processTransType(transFlowProcessor);
                TransFlowProcessor.processSecondGenAc(transFlowProcessor);
            } finally {
                Mysocket socket = (Mysocket) transFlowProcessor.socket;
                if (socket != null) {
                    socket.disConnectWithServer();
                }
            }
        }
        MyBatchDao.updateAccum();
        // No onNext is emitted. Subscribers learn only that the transaction finished, or that it
        // failed.
        observableEmitter.onComplete();
    }

    @Override // com.soltafen.merchant.listener.ResponseListener
    public void onTimeout() {
        // Each retry builds a fresh ActivityAsyncTask, because an AsyncTask can be executed only
        // once. typeIds other than these four, including the home default, do nothing on timeout.
        switch (this.typeId) {
            case 6:
                BusinessHourManagementActivity businessHourManagementActivity = (BusinessHourManagementActivity) this.obj;
                businessHourManagementActivity.setLoadingVisible(false);
                // Unlike the other cases, this task is not kept in a field of the activity.
                businessHourManagementActivity.retryTask(new ActivityAsyncTask(businessHourManagementActivity));
                return;
            case 17:
                EditGalleryPhotoActivity editGalleryPhotoActivity = (EditGalleryPhotoActivity) this.obj;
                // The replacement is the same kind of task (argument 4) that onSetup starts, and
                // it goes into the same saveTask field, so the field always holds the latest
                // attempt.
                editGalleryPhotoActivity.retryTask(editGalleryPhotoActivity.saveTask = new ActivityAsyncTask(editGalleryPhotoActivity, 4));
                return;
            case 20:
                // The pay is offered again as a new load task.
                FacePayResultActivity facePayResultActivity = (FacePayResultActivity) this.obj;
                facePayResultActivity.retryTask(facePayResultActivity.loadTask = new ActivityAsyncTask(facePayResultActivity));
                return;
            case 22:
                GcmManagmentActivity gcmManagmentActivity = (GcmManagmentActivity) this.obj;
                gcmManagmentActivity.setLoadingVisible(false);
                // Cases 6 and 22 hide the loading view before retrying. Cases 17 and 20 leave it
                // as it is.
                gcmManagmentActivity.retryTask(gcmManagmentActivity.refreshLoadTask = new ActivityAsyncTask(gcmManagmentActivity, 8));
                return;
            default:
                return;
        }
    }

    @Override // com.soltafen.merchant.listener.ResponseListener
    public void onSetup() {
        // Unlike onTimeout, every typeId not listed here is treated as HomeActivity, so an instance
        // built for another type fails with ClassCastException.
        switch (this.typeId) {
            case 6:
                BusinessHourManagementActivity businessHourManagementActivity = (BusinessHourManagementActivity) this.obj;
                // THREAD_POOL_EXECUTOR lets the request run alongside other AsyncTasks instead of
                // queueing behind them on the default serial executor.
                new ActivityAsyncTask(businessHourManagementActivity).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, new Void[0]);
                return;
            case 17:
                EditGalleryPhotoActivity editGalleryPhotoActivity = (EditGalleryPhotoActivity) this.obj;
                (editGalleryPhotoActivity.saveTask = new ActivityAsyncTask(editGalleryPhotoActivity, 4)).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, new Void[0]);
                return;
            case 20:
                FacePayResultActivity facePayResultActivity = (FacePayResultActivity) this.obj;
                (facePayResultActivity.loadTask = new ActivityAsyncTask(facePayResultActivity)).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, new Void[0]);
                return;
            case 22:
                GcmManagmentActivity gcmManagmentActivity = (GcmManagmentActivity) this.obj;
                (gcmManagmentActivity.refreshLoadTask = new ActivityAsyncTask(gcmManagmentActivity, 8)).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, new Void[0]);
                return;
            default:
                // Before the new load task starts, the refresh thread, the timer and its task are
                // all stopped, so an earlier poll cannot fire alongside this request. onResponse's
                // default case schedules the next poll.
                HomeActivity homeActivity = (HomeActivity) this.obj;
                Thread thread = homeActivity.refreshThread;
                if (thread != null) {
                    thread.interrupt();
                }
                Timer timer = homeActivity.timer;
                if (timer != null) {
                    timer.cancel();
                }
                TimerTask timerTask = homeActivity.refreshTask;
                if (timerTask != null) {
                    timerTask.cancel();
                }
                (homeActivity.loadTask = new ActivityAsyncTask(homeActivity, 9)).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, new Void[0]);
                return;
        }
    }

    @Override // com.soltafen.merchant.listener.ResponseListener
    public void onResponse(Message message) {
        // message.obj must be a JSONObject. Cases 6, 17, 20 and 22 catch only JSONException, so a
        // wrong type there throws, while the default case catches every Exception.
        switch (this.typeId) {
            case 6:
                BusinessHourManagementActivity businessHourManagementActivity = (BusinessHourManagementActivity) this.obj;
                // ActivityAsyncTask 1 showed the loading view and hid the no-result layout.
                businessHourManagementActivity.setLoadingVisible(false);
                businessHourManagementActivity.binding.noResultLayout.setVisibility(View.VISIBLE);
                try {
                    JSONObject response = (JSONObject) message.obj;
                    // If Result or Message is missing, getInt or getString throws JSONException.
                    // The stack trace is logged and the user sees no message. In every case,
                    // Result 1 means success.
                    int result = response.getInt("Result");
                    String messageText = response.getString("Message");
                    if (result == 1) {
                        businessHourManagementActivity.businessHourSetting = new BusinessHourSetting(response.getJSONObject("ResultObject"));
                        BusinessHourManagementActivity.renderHours(businessHourManagementActivity);
                    } else {
                        businessHourManagementActivity.showErrorMessage(messageText);
                    }
                    return;
                } catch (JSONException e) {
                    e.printStackTrace();
                    return;
                }
            case 17:
                EditGalleryPhotoActivity editGalleryPhotoActivity = (EditGalleryPhotoActivity) this.obj;
                try {
                    JSONObject response = (JSONObject) message.obj;
                    int result = response.getInt("Result");
                    String messageText = response.getString("Message");
                    if (result != 1) {
                        editGalleryPhotoActivity.showErrorMessage(messageText);
                        return;
                    }
                    JSONObject resultObject = response.getJSONObject("ResultObject");
                    // isNull is true both for an absent key and for a JSON null, so either way the
                    // loop is skipped and the grid is just refreshed.
                    if (!resultObject.isNull("Images")) {
                        JSONArray images = resultObject.getJSONArray("Images");
                        int length = images.length();
                        if (length > 0) {
                            for (int i = 0; i < length; i++) {
                                ImageManagePhoto imageManagePhoto = new ImageManagePhoto(images.getJSONObject(i));
                                // Example, starting from an empty list with types 1, 2, 4, 3: 1
                                // gives [1], 2 goes to the front giving [2,1], 4 is skipped, and 3
                                // gives [2,1,3]. New photos are added to the existing list, not
                                // put in its place.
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
                } catch (JSONException e) {
                    e.printStackTrace();
                    return;
                }
            case 20:
                FacePayResultActivity facePayResultActivity = (FacePayResultActivity) this.obj;
                try {
                    JSONObject response = (JSONObject) message.obj;
                    // Message is read only on failure, so a successful reply needs no Message key.
                    if (response.getInt("Result") == 1) {
                        FacePayResultActivity.showResult(facePayResultActivity, response.getJSONObject("ResultObject"));
                        // RESULT_OK is set only on success. A failed pay leaves the result as it
                        // was.
                        facePayResultActivity.setResult(Activity.RESULT_OK);
                    } else {
                        String messageText = response.getString("Message");
                        String title = facePayResultActivity.getString(StringResources.transaction_fails);
                        title.getClass();
                        messageText.getClass();
                        // The failure page of the template layout shows the title and the server's
                        // message.
                        facePayResultActivity.binding.container.showFailure(new FailureMessage(title, messageText));
                    }
                    return;
                } catch (JSONException e) {
                    e.printStackTrace();
                    return;
                }
            case 22:
                GcmManagmentActivity gcmManagmentActivity = (GcmManagmentActivity) this.obj;
                // ActivityAsyncTask 8 showed the loading view.
                gcmManagmentActivity.setLoadingVisible(false);
                try {
                    JSONObject response = (JSONObject) message.obj;
                    int result = response.getInt("Result");
                    String messageText = response.getString("Message");
                    if (result == 1) {
                        // Here ResultObject is an array, unlike the object the other cases read.
                        JSONArray resultArray = response.getJSONArray("ResultObject");
                        int length = resultArray.length();
                        // Items are appended, so pages build up in the list. A non-empty page sets
                        // hasMore to false and an empty page sets it to true. page advances on
                        // every Result 1 reply, empty or not.
                        if (length > 0) {
                            for (int i = 0; i < length; i++) {
                                gcmManagmentActivity.items.add(new Gcm(resultArray.getJSONObject(i)));
                            }
                            gcmManagmentActivity.adapter.notifyDataSetChanged();
                            gcmManagmentActivity.hasMore = false;
                        } else {
                            gcmManagmentActivity.hasMore = true;
                        }
                        gcmManagmentActivity.page++;
                    } else {
                        gcmManagmentActivity.showErrorMessage(messageText);
                    }
                    return;
                } catch (JSONException e) {
                    e.printStackTrace();
                    return;
                }
            default:
                // Catching Exception here also covers a ClassCastException on message.obj.
                HomeActivity homeActivity = (HomeActivity) this.obj;
                try {
                    JSONObject response = (JSONObject) message.obj;
                    int result = response.getInt("Result");
                    response.getString("Message");
                    if (result == 1) {
                        JSONObject resultObject = response.getJSONObject("ResultObject");
                        if (!resultObject.isNull("HasMeal")) {
                            resultObject.getInt("HasMeal");
                        }
                        if (!resultObject.isNull("HasDelivery")) {
                            resultObject.getInt("HasDelivery");
                        }
                        if (!resultObject.isNull("MealPauseTime")) {
                            resultObject.getString("MealPauseTime");
                        }
                        if (!resultObject.isNull("DeliveryPauseTime")) {
                            resultObject.getString("DeliveryPauseTime");
                        }
                        if (!resultObject.isNull("NewMessage")) {
                            // A field whose key is absent or null keeps its earlier value. A reply
                            // without NewMessage, for example, leaves the bell as it was.
                            homeActivity.pendingRefresh = resultObject.getBoolean("NewMessage");
                        }
                        if (!resultObject.isNull("PerWaitingTime")) {
                            homeActivity.pendingStoreId = resultObject.getString("PerWaitingTime");
                        }
                        if (!resultObject.isNull("NewTransaction")) {
                            homeActivity.pendingFlag = resultObject.getBoolean("NewTransaction");
                        }
                        // The value is saved on every successful reply. When PerWaitingTime is
                        // missing, the earlier pendingStoreId is saved again.
                        AppConfig.savePerWaitingTime(homeActivity.pendingStoreId);
                        HomeAdapter homeAdapter = homeActivity.adapter;
                        homeAdapter.showNewTransaction = homeActivity.pendingFlag;
                        // The store switch disabled the tiles until an answer comes.
                        homeAdapter.enabled = true;
                        homeAdapter.notifyDataSetChanged();
                        if (homeActivity.pendingRefresh) {
                            ((ImageView) homeActivity.binding.comment).setImageResource(DrawableIds.ic_appbar_bell_active_44);
                        } else {
                            ((ImageView) homeActivity.binding.comment).setImageResource(DrawableIds.ic_appbar_bell_44);
                        }
                    }
                    // A new Timer is needed because onSetup cancelled the previous one, and a
                    // cancelled Timer cannot schedule again. The task runs once after
                    // HomeActivity.accountType, whether or not Result was 1.
                    homeActivity.timer = new Timer();
                    // The task is kept in refreshTask so that the next onSetup can cancel it.
                    AccountStateTask accountStateTask = new AccountStateTask(0, homeActivity);
                    homeActivity.refreshTask = accountStateTask;
                    // This is reached only when parsing did not throw. A reply missing Result, for
                    // instance, jumps to the catch, and no poll is scheduled until onSetup runs
                    // again.
                    homeActivity.timer.schedule(accountStateTask, HomeActivity.accountType);
                    return;
                } catch (Exception e) {
                    e.printStackTrace();
                    return;
                }
        }
    }
}
