/*
 * Adapts many listener and factory interfaces onto one final class. Each constructor fixes the
 * integer type and stores the object that role works on in target. Every interface method casts
 * target back, and build(MultiModelLoaderFactory), onSuccess and onError also branch on type. The
 * roles cover grouping migrations by version, committing a disk cache edit, opening SQLite
 * connections only for the configured database name, digesting long values into cache keys,
 * content-URI fetchers and loaders, scroll-capture and autofill hooks, and screen logic for refund
 * reasons, card payment results and transaction lookups. For type 1, a rejected-token failure is
 * retried up to three times before the payment is reported as failed.
 */
package unnamed;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.soltafen.merchant.mpos.checkout.PaymentProcessingPresenter;
import com.soltafen.merchant.mpos.history.TransactionInfoActivity;
import com.soltafen.merchant.mpos.history.TransactionInfoPresenter;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.util.LinkedHashMap;
import java.util.Objects;

import okio.Path;

/**
 * One object serves many unrelated callback roles, and target holds the object each role needs.
 * Every method casts target to its own role's type, so calling a method of a role other than the
 * constructed one throws ClassCastException.
 */
public final class PaymentResultCallback implements retrofit2.Converter, com.soltafen.merchant.api.Callback, androidx.compose.ui.autofill.PlatformAutofillManager, androidx.appcompat.view.menu.MenuBuilder.Callback, coil.disk.DiskCache.Editor, com.bumptech.glide.load.model.ModelLoaderFactory, androidx.compose.ui.scrollcapture.ComposeScrollCaptureCallback.ScrollCaptureSessionListener, com.soltafen.merchant.mpos.mine.RefundReasonDialog.OnDialogCloseListener, com.soltafen.merchant.listener.ResponseListener, androidx.sqlite.SQLiteDriver, callback.NexsysPaymentListener, androidx.compose.ui.text.input.InputEventCallback2, com.bumptech.glide.load.model.UriLoader.LocalUriFetcherFactory, androidx.compose.animation.core.Animations, com.bumptech.glide.load.Option.CacheKeyUpdater, com.mixpanel.android.mpmetrics.SuperPropertyUpdate {
    // Selects which of the implemented roles this instance plays.
    public final int type;
    /**
     * Its runtime type must match the cast in the methods of the role chosen by type. It is null
     * for type 16.
     */
    public Object target;

    public PaymentResultCallback(kotlinx.serialization.StringFormat stringFormat) {
        this.type = 8;
        // getClass() is used as a null check: a null argument throws NullPointerException before
        // anything is stored.
        stringFormat.getClass();
        this.target = stringFormat;
    }

    public PaymentResultCallback(View view) {
        this.type = 10;
        // API 30 and later get InsetsControllerImpl bound to the view, and older levels get the
        // legacy controller. Both store the same type 10.
        if (Build.VERSION.SDK_INT >= 30) {
            this.target = new InsetsControllerImpl(19, view);
            InsetsControllerImpl controller = (InsetsControllerImpl) this.target;
            controller.view = view;
        } else {
            this.target = new LegacyInsetsControllerImpl(19, view);
        }
    }

    /**
     * This always builds InsetsControllerImpl, with no view, wrapping the given platform
     * controller directly.
     */
    public PaymentResultCallback(android.view.WindowInsetsController windowInsetsController) {
        this.type = 10;
        this.target = new InsetsControllerImpl(19, null);
        InsetsControllerImpl controller = (InsetsControllerImpl) this.target;
        controller.insetsController = windowInsetsController;
    }

    /**
     * Type 12 is the driver role. open reads this helper's database name on every call, so the
     * name the helper reports decides which requests succeed.
     */
    public PaymentResultCallback(SupportSQLiteOpenHelper supportSQLiteOpenHelper) {
        this.type = 12;
        supportSQLiteOpenHelper.getClass();
        this.target = supportSQLiteOpenHelper;
    }

    /**
     * get(int) returns this single spring spec for every index.
     */
    public PaymentResultCallback(float f, float f2) {
        // Type 18 backs get(int), and the third spec argument is fixed at 0.01f for every
        // instance.
        this.type = 18;
        this.target = new FloatSpringSpec(f, f2, 0.01f);
    }

    /**
     * Only types 7, 16 and 19 get special targets. Every other type starts with an empty
     * LinkedHashMap, which addMigration expects.
     */
    public PaymentResultCallback(int i) {
        // Type 7 is the scroll-capture role: onSessionStarted and onSessionEnded cast this initial
        // value to MutableStateImpl and switch it between TRUE and FALSE. Type 16 leaves target
        // null, so only methods that never read target, such as f, can run on it.
        this.type = i;
        switch (i) {
            case 7:
                this.target = androidx.compose.runtime.h.h(Boolean.FALSE);
                return;
            case 16:
                return;
            // The buffer is exactly eight bytes, one long, and update reuses it on every call.
            case 19:
                this.target = java.nio.ByteBuffer.allocate(8);
                return;
            default:
                // Default types get the map that addMigration fills, keyed by start version in the
                // order the versions are first seen.
                this.target = new java.util.LinkedHashMap();
                return;
        }
    }

    /**
     * No check is made here. obj must already be the object that type's methods cast target to.
     */
    public PaymentResultCallback(int i, Object obj) {
        this.type = i;
        this.target = obj;
    }

    // Migrations are grouped by start version, then sorted by end version.
    public void addMigration(Migration migration) {
        // A null migration throws NullPointerException here, before the map is touched. Example:
        // adding 1→3, then 2→3, then 1→2 gives {1: {2, 3}, 2: {3}}. The outer keys stay in
        // first-added order, and each inner TreeMap is ascending by end version.
        migration.getClass();
        LinkedHashMap linkedHashMap = (LinkedHashMap) this.target;
        int i = migration.startVersion;
        Object obj = linkedHashMap.get(Integer.valueOf(i));
        if (obj == null) {
            obj = new java.util.TreeMap();
            linkedHashMap.put(Integer.valueOf(i), obj);
        }
        java.util.TreeMap treeMap = (java.util.TreeMap) obj;
        int i2 = migration.endVersion;
        if (treeMap.containsKey(Integer.valueOf(i2))) {
            Objects.toString(treeMap.get(Integer.valueOf(i2)));
            migration.toString();
        }
        // A migration with the same start and end versions replaces the earlier one.
        treeMap.put(Integer.valueOf(i2), migration);
    }

    public DiskCacheSnapshot commitAndGet() {
        DiskLruCacheSnapshot snapshot;
        // Needs target to be a DiskLruCacheEditor; the cache taken from it is the lock object
        // below.
        DiskLruCacheEditor editor = (DiskLruCacheEditor) this.target;
        DiskLruCache cache = (DiskLruCache) editor.cache;
        // The edit is completed and the entry is read under the cache lock, so no other edit can
        // change the entry in between. The result is null when the cache returns no snapshot for
        // the key.
        synchronized (cache) {
            editor.complete(true);
            snapshot = cache.get(((DiskLruCacheEntry) editor.entry).key);
        }
        if (snapshot != null) {
            return new DiskCacheSnapshot(snapshot);
        }
        return null;
    }

    /**
     * Needs the editor role. This returns whatever path the editor gives for index 0, without
     * completing the edit.
     */
    public Path getMetadata() {
        return ((DiskLruCacheEditor) this.target).file(0);
    }

    @Override // androidx.sqlite.SQLiteDriver
    public SQLiteConnection open(String str) {
        // A null requested name throws NullPointerException before the helper is read.
        str.getClass();
        SupportSQLiteOpenHelper frameworkSQLiteOpenHelper = (SupportSQLiteOpenHelper) this.target;
        String databaseName = frameworkSQLiteOpenHelper.getDatabaseName();
        // A helper without a database name is in-memory, so only ":memory:" is accepted. Any other
        // request goes to Preconditions.fail, and null is returned if that call comes back.
        if (databaseName == null) {
            if (!str.equals(":memory:")) {
                Preconditions.fail(ValueHelpers.concatThree("This driver is configured to open an in-memory database but a file-based named '", str, "' was requested."));
                return null;
            }
        } else if (!databaseName.equals(str)) {
            // Names that differ only in their directory still match.
            String stringAfter = StringSplitter.substringAfterLast('/', databaseName, databaseName);
            // For example, a configured "/data/db/app.db" and a requested "app.db" both reduce to
            // "app.db" and match.
            String stringAfter2 = StringSplitter.substringAfterLast('/', str, str);
            // Different file names throw an IllegalArgumentException whose message shows both the
            // configured and the requested name.
            if (!stringAfter.equals(stringAfter2)) {
                final String str2 = "This driver is configured to open a database named '" + frameworkSQLiteOpenHelper.getDatabaseName() + "' but '" + str + "' was requested.";
                throw new IllegalArgumentException(str2.toString());
            }
        }
        // Every accepted request, whatever its exact path, gets a new SupportSQLiteConnection over
        // the same helper's F() result.
        return new SupportSQLiteConnection(frameworkSQLiteOpenHelper.F());
    }

    /**
     * Needs target to be the business-hour edit activity. Unlike onLoading, the new task is not
     * started here but handed to the activity's showOnlineErrorIfPending.
     */
    @Override
    public void onComplete2() {
        ((com.soltafen.merchant.StoreBusinessHourEditActivity) this.target).showOnlineErrorIfPending(new ActivityAsyncTask((com.soltafen.merchant.StoreBusinessHourEditActivity) this.target));
    }

    @Override
    public void onLoading() {
        // The thread-pool executor lets this task run alongside other AsyncTasks instead of
        // waiting on the default serial executor.
        new ActivityAsyncTask((com.soltafen.merchant.StoreBusinessHourEditActivity) this.target).executeOnExecutor(android.os.AsyncTask.THREAD_POOL_EXECUTOR);
    }

    @Override // retrofit2.Converter
    public Object convert(Object obj) throws IOException {
        // A null result from the delegate becomes Optional.empty() instead of null, so callers
        // always receive an Optional. A non-ResponseBody argument throws ClassCastException.
        okhttp3.ResponseBody responseBody = (okhttp3.ResponseBody) obj;
        return java.util.Optional.ofNullable(((retrofit2.Converter) this.target).convert(responseBody));
    }

    @Override // androidx.compose.animation.core.Animations
    public androidx.compose.animation.core.FloatAnimationSpec get(int i) {
        return (FloatSpringSpec) this.target;
    }

    // Appends the long value to the cache key digest.
    @Override // com.bumptech.glide.load.Option.CacheKeyUpdater
    public void update(byte[] bArr, Object obj, java.security.MessageDigest messageDigest) {
        // A non-Long value throws ClassCastException before anything is digested. A null value
        // passes the cast and throws NullPointerException at longValue, after the key bytes have
        // already been digested.
        Long l = (Long) obj;
        // The key bytes are digested first, then the eight bytes of the value.
        messageDigest.update(bArr);
        ByteBuffer byteBuffer = (ByteBuffer) this.target;
        // The buffer is shared by every call. The lock keeps concurrent updates from overwriting
        // each other's bytes. Resetting the position to 0 makes each putLong fill bytes 0 to 7;
        // without it, a second call would overflow the eight-byte buffer.
        synchronized (byteBuffer) {
            ((java.nio.Buffer) byteBuffer).position(0);
            // array() returns the whole backing array in ByteBuffer's default big-endian order.
            // For example, 1L digests as seven zero bytes followed by 01.
            messageDigest.update(((ByteBuffer) this.target).putLong(l.longValue()).array());
        }
    }

    @Override // com.bumptech.glide.load.model.UriLoader.LocalUriFetcherFactory
    public com.bumptech.glide.load.data.DataFetcher build(android.net.Uri uri) {
        // Needs target to be a ContentResolver; the Uri goes to the fetcher unchanged, with the
        // fixed third argument 1.
        return new ContentUriFetcher((android.content.ContentResolver) this.target, uri, 1);
    }

    @Override // com.bumptech.glide.load.model.ModelLoaderFactory
    public com.bumptech.glide.load.model.ModelLoader build(MultiModelLoaderFactory multiFactory) {
        // Only type 5 builds a resource loader from the Resources in target. Every other type
        // hands this object to UriModelLoader, and this object's build(Uri) casts target to
        // ContentResolver.
        switch (this.type) {
            case 5:
                return new ResourceLoader((android.content.res.Resources) this.target, UnitModelLoader.INSTANCE);
            default:
                return new UriModelLoader(this);
        }
    }

    public void notifyViewVisibilityChanged(View view, int i, boolean z) {
        // AutofillManager only has this call from API 27, so on older levels it does nothing.
        if (Build.VERSION.SDK_INT >= 27) {
            ((android.view.autofill.AutofillManager) this.target).notifyViewVisibilityChanged(view, i, z);
        }
    }

    @Override // androidx.compose.ui.scrollcapture.ComposeScrollCaptureCallback.ScrollCaptureSessionListener
    public void onSessionEnded() {
        ((MutableStateImpl) this.target).setValue(Boolean.FALSE);
    }

    @Override // androidx.compose.ui.scrollcapture.ComposeScrollCaptureCallback.ScrollCaptureSessionListener
    public void onSessionStarted() {
        ((MutableStateImpl) this.target).setValue(Boolean.TRUE);
    }

    @Override // com.soltafen.merchant.mpos.mine.RefundReasonDialog.OnDialogCloseListener
    public void onDialogClose(String str, Integer num) {
        com.soltafen.merchant.mpos.mine.SetRefundReasonActivity setRefundReasonActivity = (com.soltafen.merchant.mpos.mine.SetRefundReasonActivity) this.target;
        int intValue = num.intValue();
        setRefundReasonActivity.reasons.remove(intValue);
        setRefundReasonActivity.reasons.add(intValue, str);
        setRefundReasonActivity.saveReasons();
    }

    @Override // com.soltafen.merchant.listener.ResponseListener
    public void onMessage(android.os.Message message) {
        try {
            // Needs message.obj to be a JSONObject. A missing "Result" or "Message" key throws
            // JSONException, which is only printed, so the screen stays as it is.
            org.json.JSONObject jSONObject = (org.json.JSONObject) message.obj;
            int i = jSONObject.getInt("Result");
            String string = jSONObject.getString("Message");
            com.soltafen.merchant.StoreBusinessHourEditActivity storeBusinessHourEditActivity = (com.soltafen.merchant.StoreBusinessHourEditActivity) this.target;
            try {
                if (false) {
                    throw (org.json.JSONException) null;
                }
                // Result 1 counts as success and leaves the screen through onBackPressed; any
                // other value shows the server's Message text as a toast.
                if (i == 1) {
                    storeBusinessHourEditActivity.onBackPressed();
                } else {
                    storeBusinessHourEditActivity.showToast(string);
                }
            } catch (org.json.JSONException e2) {
                e2.printStackTrace();
            }
        } catch (org.json.JSONException e3) {
            e3.printStackTrace();
        }
    }

    @Override
    public boolean f() {
        return true;
    }

    @Override // androidx.appcompat.view.menu.MenuBuilder.Callback
    public void onMenuModeChange(MenuBuilder menuBuilder) {
    }

    @Override // androidx.appcompat.view.menu.MenuBuilder.Callback
    public boolean onMenuItemSelected(MenuBuilder menuBuilder, MenuItem menuItem) {
        // Needs target to be an ActivityHolder. With no menu-item listener attached, the selection
        // is left unhandled and false is returned.
        ReasonMenuClickListener popupMenu = (ReasonMenuClickListener) ((ActivityHolder) this.target).menuItemClickListener;
        if (popupMenu == null) {
            return false;
        }
        RefundReasonAdapter refundReasonAdapter = (RefundReasonAdapter) popupMenu.adapter;
        int position = popupMenu.position;
        ReasonActionListener reasonActionListener = refundReasonAdapter.listener;
        // The three item ids are checked with separate ifs. Each branch reads or edits reasons at
        // the popup's position, so a position outside the list throws.
        if (reasonActionListener != null) {
            int itemId = menuItem.getItemId();
            com.soltafen.merchant.mpos.mine.SetRefundReasonActivity setRefundReasonActivity = (com.soltafen.merchant.mpos.mine.SetRefundReasonActivity) reasonActionListener.owner;
            if (itemId == R.id.item_edit) {
                RefundReasonInputDialog refundReasonDialog = new RefundReasonInputDialog(setRefundReasonActivity.hostActivity);
                refundReasonDialog.closeListener = setRefundReasonActivity.refreshListener;
                refundReasonDialog.title = setRefundReasonActivity.getResources().getString(R.string.string_edit_refund_reason);
                refundReasonDialog.content = (String) setRefundReasonActivity.reasons.get(position);
                // The dialog remembers the position as reasonId and closes through the activity's
                // refreshListener; this branch itself leaves reasons unchanged.
                refundReasonDialog.reasonId = position;
                refundReasonDialog.showDialog();
            }
            // Moving the item to the front shifts the items before it down by one. For example,
            // [a, b, c] at position 2 becomes [c, a, b].
            if (itemId == R.id.item_set_default) {
                String str = (String) setRefundReasonActivity.reasons.get(position);
                setRefundReasonActivity.reasons.remove(position);
                setRefundReasonActivity.reasons.add(0, str);
                setRefundReasonActivity.saveReasons();
            }
            if (itemId == R.id.item_delete) {
                // Deleting shifts every later reason up by one; for example, [a, b, c] at position
                // 0 becomes [b, c].
                setRefundReasonActivity.reasons.remove(position);
                setRefundReasonActivity.saveReasons();
            }
        }
        // This returns false even when an item was handled.
        return false;
    }

    @Override // callback.NexsysPaymentListener
    public void onPrintMerchantReceipt() {
    }

    @Override // callback.NexsysPaymentListener
    public void onPaymentError(int i) {
        // Needs target to be the payment start activity. The failure bundle stores the amount as a
        // String under payment_amount, while onPaymentSuccess stores the same key as an int.
        com.soltafen.merchant.mpos.checkout.SystexPaymentStartActivity systexPaymentStartActivity = (com.soltafen.merchant.mpos.checkout.SystexPaymentStartActivity) this.target;
        int i2 = com.soltafen.merchant.mpos.checkout.SystexPaymentStartActivity.stableFlags;
        android.os.Bundle bundle = new android.os.Bundle();
        bundle.putBoolean("payment_success", false);
        bundle.putString("payment_amount", Integer.toString(systexPaymentStartActivity.amount));
        systexPaymentStartActivity.startActivityAndFinish(systexPaymentStartActivity, com.soltafen.merchant.mpos.checkout.PaymentResultActivity.class, bundle);
    }

    @Override // callback.NexsysPaymentListener
    public void onPaymentState(Bundle bundle) {
        bundle.getClass();
        bundle.getString("light");
    }

    @Override // callback.NexsysPaymentListener
    public void onPaymentSuccess(Bundle bundle) {
        // A null bundle throws NullPointerException before any screen is left.
        bundle.getClass();
        bundle.getString("cardnumber");
        bundle.getString("expireday");
        com.soltafen.merchant.mpos.checkout.SystexPaymentStartActivity systexPaymentStartActivity = (com.soltafen.merchant.mpos.checkout.SystexPaymentStartActivity) this.target;
        String string = bundle.getString("cardnumber");
        // A missing card number or expiry becomes "".
        if (string == null) {
            string = "";
        }
        String string2 = bundle.getString("expireday");
        if (string2 == null) {
            string2 = "";
        }
        int i = com.soltafen.merchant.mpos.checkout.SystexPaymentStartActivity.stableFlags;
        android.os.Bundle bundle2 = new android.os.Bundle();
        // The processing screen receives the amount, the card number and the reformatted expiry as
        // extras.
        bundle2.putInt("payment_amount", systexPaymentStartActivity.amount);
        bundle2.putString("payment_card", string);
        // Expiry arrives as YYMM and is passed on as MM20YY.
        String substring = string2.substring(0, 2);
        // For example, "2712" becomes "12" + "20" + "27" = "122027". Expiry must have at least
        // four characters or substring throws StringIndexOutOfBoundsException.
        bundle2.putString("payment_expire", string2.substring(2, 4) + "20" + substring);
        Intent intent = new Intent();
        intent.setClass(systexPaymentStartActivity, com.soltafen.merchant.mpos.checkout.PaymentProcessingActivity.class);
        intent.setFlags(33554432);
        intent.putExtras(bundle2);
        systexPaymentStartActivity.startActivity(intent);
        // Called right after finish, this replaces the default transition with a fade.
        systexPaymentStartActivity.finish();
        systexPaymentStartActivity.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
    }

    @Override // com.soltafen.merchant.api.Callback
    public void onSuccess(Object obj) {
        // Only type 1 is the payment role. Every other type is treated as the transaction-info
        // role, so a target of any other kind throws ClassCastException.
        switch (this.type) {
            case 1:
                org.json.JSONObject jSONObject = (org.json.JSONObject) obj;
                PaymentProcessingPresenter paymentProcessingPresenter = (PaymentProcessingPresenter) this.target;
                try {
                    // The reply's ResultObject becomes the presenter's reason and is sent with the
                    // stored pay number, card number and amount, with the reply going to request2.
                    // Any exception here, including a missing ResultObject, sends the payment to
                    // the result screen as failed.
                    paymentProcessingPresenter.reason = jSONObject.getString("ResultObject");
                    paymentProcessingPresenter.call = paymentProcessingPresenter.service.doPayment(AppConfig.getToken(), AppConfig.getMerchantId(), paymentProcessingPresenter.payNumber, paymentProcessingPresenter.cardNumber, paymentProcessingPresenter.reason, paymentProcessingPresenter.amount);
                    paymentProcessingPresenter.call.enqueue(paymentProcessingPresenter.request2);
                    return;
                } catch (Exception e) {
                    e.printStackTrace();
                    paymentProcessingPresenter.hostActivity.navigateToResult(false, e, null);
                    return;
                }
            default:
                org.json.JSONObject jSONObject2 = (org.json.JSONObject) obj;
                TransactionInfoPresenter transactionInfoPresenter = (TransactionInfoPresenter) this.target;
                TransactionInfoActivity transactionInfoActivity = transactionInfoPresenter.screen;
                try {
                    // Parsing errors are caught too, so the screen always gets a call: true with
                    // the parsed info, or false with an empty message and null.
                    transactionInfoActivity.onTransactionLoaded(true, "", TransactionInfoPresenter.parseTransactionInfo(transactionInfoPresenter, jSONObject2));
                    return;
                } catch (Exception e2) {
                    e2.printStackTrace();
                    transactionInfoActivity.onTransactionLoaded(false, "", null);
                    return;
                }
        }
    }

    @Override // com.soltafen.merchant.api.Callback
    public void onError(Throwable th) {
        switch (this.type) {
            case 1:
                // Needs target to be the payment presenter. refundAmount is the retry counter; it
                // is incremented before each retry and never reset here. Starting from 0, a fourth
                // consecutive token failure goes to the result screen.
                PaymentProcessingPresenter paymentProcessingPresenter = (PaymentProcessingPresenter) this.target;
                // Retry up to three times when the token was rejected.
                if ((th instanceof com.soltafen.merchant.api.IllegalTokenException) && paymentProcessingPresenter.refundAmount < 3) {
                    // A retry fetches a new transaction id, and its reply comes back through
                    // request1. Other errors, or a counter at 3 or more, go straight to the result
                    // screen.
                    paymentProcessingPresenter.refundAmount++;
                    paymentProcessingPresenter.service.doGetTransactionId(AppConfig.getToken(), null).enqueue(paymentProcessingPresenter.request1);
                    return;
                } else {
                    paymentProcessingPresenter.hostActivity.navigateToResult(false, th, null);
                    return;
                }
            // The throwable's message is shown as the load error.
            default:
                ((TransactionInfoPresenter) this.target).screen.onTransactionLoaded(false, th.getMessage(), null);
                return;
        }
    }
}
