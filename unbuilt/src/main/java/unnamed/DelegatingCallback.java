/*
 * One object that implements six callback interfaces. The callback method the caller invokes
 * decides which group of delegates runs. Only onChanged and execute then branch on kind.
 * onComplete, subscribe and write ignore kind and always make their single call. Each method casts
 * target and argument to the types its delegate needs, so the three constructor values must match
 * the callback the object is registered for, or the cast throws ClassCastException.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;

import androidx.compose.foundation.text.TextRangeScopeMeasurePolicy;
import androidx.lifecycle.Observer;

import com.facebook.cache.common.WriterCallback;
import com.facebook.imagepipeline.cache.BufferedDiskCache;
import com.facebook.imagepipeline.image.EncodedImage;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.Uploader;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.messaging.EnhancedIntentService;
import com.altetor.jkoviews.JKEditTextView2;
import com.altetor.jkoviews.JKEditTextView3;
import com.altetor.jkoviews.JKEditTextViewDateTime;
import com.altetor.jkoviews.JKTextViewSpinner;
import com.soltafen.merchant.BaseActivity;

import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;

import java.io.OutputStream;
import java.util.HashMap;

import org.json.JSONObject;

// Shared callback implementation; kind selects which delegate call is made.
public final class DelegatingCallback implements WriterCallback, OnCompleteListener, Observer, SingleOnSubscribe, TextRangeScopeMeasurePolicy, SynchronizationGuard.CriticalSection {
    /**
     * Only onChanged and execute read this value. Kinds 2, 3 and 4 and any other value route
     * onChanged, and 8 or any other value routes execute.
     */
    public final int kind;
    /**
     * The meaning of target depends on the callback: a view, an Uploader, an
     * EnhancedIntentService, a BaseActivity or an EncodedImage.
     */
    public final Object target;
    public final Object argument;

    public DelegatingCallback(int kind, Object target, Object argument) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public void onChanged(Object obj) {
        Object obj2 = this.argument;
        // Kinds 2, 3 and 4 go to their own view classes. Every other kind, including 0, 1 and 8,
        // treats target as a JKTextViewSpinner. The observed value is cast to Integer in every
        // branch.
        switch (this.kind) {
            case 2:
                JKEditTextView2.onStatusChanged((JKEditTextView2) this.target, (Context) obj2, (Integer) obj);
                return;
            case 3:
                JKEditTextView3.applyStatusStyle((JKEditTextView3) this.target, (Context) obj2, (Integer) obj);
                return;
            case 4:
                JKEditTextViewDateTime.applyStatus((JKEditTextViewDateTime) this.target, (Context) obj2, (Integer) obj);
                return;
            default:
                JKTextViewSpinner.applyStatusViews((JKTextViewSpinner) this.target, (Context) obj2, (Integer) obj);
                return;
        }
    }

    @Override
    public Object execute() {
        Object obj = this.argument;
        // Kind 8 passes argument as an Iterable to Uploader.e. Every other kind casts it to
        // HashMap for Uploader.h.
        switch (this.kind) {
            case 8:
                return Uploader.e((Uploader) this.target, (Iterable) obj);
            default:
                return Uploader.h((Uploader) this.target, (HashMap) obj);
        }
    }

    @Override
    public void onComplete(Task task) {
        // The task result is forwarded together with the stored Intent, so one callback instance
        // serves exactly one intent.
        EnhancedIntentService.b((EnhancedIntentService) this.target, (Intent) this.argument, task);
    }

    @Override
    public void subscribe(SingleEmitter singleEmitter) {
        // Builds the refund request body from the view model, posts it, and emits the handled
        // response. The post's return value is parsed at once as a string, so the request finishes
        // before the emitter is signalled.
        BaseActivity baseActivity = (BaseActivity) this.target;
        RefundApplyViewModel refundApplyViewModel = (RefundApplyViewModel) this.argument;
        try {
            JSONObject jSONObject = new JSONObject();
            jSONObject.put("OrderID", refundApplyViewModel.getRefund().getOrderID());
            jSONObject.put("OrderNo", refundApplyViewModel.getRefund().getOrderNo());
            jSONObject.put("StoreID", refundApplyViewModel.getRefund().getStoreID());
            jSONObject.put("MemberID", refundApplyViewModel.getRefund().getMemberID());
            // Each amount string goes through TransactionTypeFormatter.replace with "," and ""
            // only when it is non-null. A null amount is put as null, and org.json's put then
            // leaves that key out of the body.
            String amount = refundApplyViewModel.getRefund().getAmount();
            jSONObject.put("Amount", amount != null ? TransactionTypeFormatter.replace(amount, ",", "") : null);
            String payAmount = refundApplyViewModel.getRefund().getPayAmount();
            jSONObject.put("PayAmount", payAmount != null ? TransactionTypeFormatter.replace(payAmount, ",", "") : null);
            String jkosCoin = refundApplyViewModel.getRefund().getJkosCoin();
            jSONObject.put("JKOSCoin", jkosCoin != null ? TransactionTypeFormatter.replace(jkosCoin, ",", "") : null);
            jSONObject.put("Reason", refundApplyViewModel.getRefund().getReason());
            // The endpoint is the configured base URL joined with the pay_refund_confirm string
            // resource. The shared request headers are sent with it.
            String sendHttpPostRequest = RxJavaFragment2Activity.sendHttpPostRequest(AppConfig.getBaseUrl() + baseActivity.getString(StringResources.pay_refund_confirm), jSONObject, AppConfig.getRequestHeaders(), null, null);
            JSONObject jSONObject2 = null;
            // If the response text cannot be parsed, the error is swallowed and jSONObject2 stays
            // null, so handleResponse receives null rather than the request failing.
            try {
                jSONObject2 = new JSONObject(sendHttpPostRequest);
            } catch (Exception e) {
                e.getLocalizedMessage();
            }
            singleEmitter.onSuccess(FragmentAnimator2.handleResponse(baseActivity, jSONObject2));
        } catch (Exception e2) {
            e2.printStackTrace();
            singleEmitter.onError(e2);
        }
    }

    @Override
    public void write(OutputStream outputStream) {
        // Here target holds the image and argument holds the cache. Both are passed to
        // BufferedDiskCache.a together with the stream being written.
        EncodedImage encodedImage = (EncodedImage) this.target;
        BufferedDiskCache.a(encodedImage, (BufferedDiskCache) this.argument, outputStream);
    }
}
