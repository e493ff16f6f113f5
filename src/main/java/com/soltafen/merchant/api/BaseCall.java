/*
 * Base class for server calls. A subclass supplies doServerConnection, and its builder fills the
 * activity, application and host fields. enqueue runs the request on the AsyncTask thread pool and
 * delivers the outcome to the UI thread. execute runs it and blocks until it finishes.
 * ServerConnectionTask holds the call only weakly, passes the raw response through
 * Api.doOnResponse, and reports success or failure both to the stored callback and in its
 * Api.Result.
 */
package com.soltafen.merchant.api;

import android.os.AsyncTask;

import com.soltafen.merchant.BaseActivity;
import com.soltafen.merchant.application.MyApplication;

import java.io.IOException;
import java.lang.ref.WeakReference;
import java.util.concurrent.ExecutionException;

import okhttp3.HttpUrl;

import org.json.JSONException;
import org.json.JSONObject;

@SuppressWarnings("RedundantIfStatement")
public class BaseCall implements Call<JSONObject> {

  /**
   * These package-visible fields are filled by each subclass's builder after construction; enqueue
   * needs mBaseActivity to be non-null.
   */
  BaseActivity mBaseActivity = null;
  MyApplication mApplication;
  HttpUrl mTargetHost;
  private boolean isExecuted;
  private Callback<JSONObject> mCallBack;
  private ServerConnectionTask mServerConnectionTask;

  public static Callback getCallback(BaseCall call) {
    return call.mCallBack;
  }

  /**
   * Subclasses override this to send the request. A null return here makes Api.doOnResponse throw,
   * and the task reports that as an error.
   */
  public String doServerConnection() throws IOException, JSONException {
    return null;
  }

  /**
   * Appends key=value with an ampersand; values are not URL-encoded. For example, ("a=1","b","2")
   * gives "a=1&b=2", and a null or empty start gives "b=2".
   */
  public String buildEncodedBody(String encodedUrl, String key, String value) {
    String newEncodedUrl = encodedUrl == null ? "" : encodedUrl;
    if (newEncodedUrl.length() > 0) {
      newEncodedUrl += "&" + key + "=" + value;
    } else {
      newEncodedUrl = key + "=" + value;
    }
    return newEncodedUrl;
  }

  @Override
  public void enqueue(Callback<JSONObject> callback) {
    // The callback is wrapped so that onSuccess and onError run on the UI thread, even though the
    // task calls them from a background thread.
    mCallBack = Api.runOnUiThread(mBaseActivity, callback);
    mServerConnectionTask = new ServerConnectionTask(this);
    // The thread pool executor lets several calls run at once, unlike the serial default used by
    // execute.
    mServerConnectionTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    isExecuted = true;
  }

  @Override
  public void cancel() {
    if (mServerConnectionTask != null) {
      mServerConnectionTask.cancel(true);
    }
  }

  @Override
  public boolean isCanceled() {
    // A call that has not been started reports itself as canceled.
    if (mServerConnectionTask == null) {
      return true;
    }
    return mServerConnectionTask.isCancelled();
  }

  @Override
  public boolean isExecuted() {
    return isExecuted;
  }

  @SuppressWarnings("RedundantThrows")
  @Override
  public JSONObject execute() throws InterruptedException, ExecutionException {
    // No callback is set here, so only the returned value or the thrown ExecutionException carries
    // the outcome, unless enqueue set a callback earlier.
    mServerConnectionTask = new ServerConnectionTask(this);
    Api.Result<JSONObject> result = mServerConnectionTask.execute().get();
    if (result.error != null) {
      throw new ExecutionException(result.error);
    }
    return result.result;
  }

  public static class ServerConnectionTask extends
      AsyncTask<Object, Void, Api.Result<JSONObject>> {

    /**
     * A weak reference, so a running task does not keep its call alive; if the call is collected,
     * the task reports an IllegalStateException.
     */
    private final WeakReference<BaseCall> callRef;

    public ServerConnectionTask(BaseCall baseCall) {
      callRef = new WeakReference<>(baseCall);
    }

    @Override
    public Api.Result<JSONObject> doInBackground(Object... arg) {
      BaseCall call = callRef.get();
      if (call == null) {
        return new Api.Result<>(new IllegalStateException("BaseCall has been GC'd"));
      }
      JSONObject result = null;
      try {
        String resultJson = call.doServerConnection();
        // Throws for any failure code, so the JSON below is parsed and reported only for a
        // successful response.
        Api.doOnResponse(call.mBaseActivity, resultJson);
        result = new JSONObject(resultJson);
        if (getCallback(call) != null) {
          getCallback(call).onSuccess(result);
        }
      } catch (Exception e) {
        // doOnError runs first, and on this background thread, so an automatic login can finish
        // before onError is posted. A canceled call skips the callback but still returns the
        // error.
        Api.doOnError(call.mBaseActivity, e);
        if (!call.isCanceled() && getCallback(call) != null) {
          getCallback(call).onError(e);
        }
        return new Api.Result<>(e);
      }
      return new Api.Result<>(result);
    }
  }
}
