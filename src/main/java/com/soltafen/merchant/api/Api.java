/*
 * Shared helpers for server calls. doOnResponse turns the JSON envelope of a response into a typed
 * exception unless Result is 1. doOnError reacts to some of those exceptions on the calling
 * activity: it opens a service page, shows a message or tries an automatic login. The remaining
 * helpers build ready-made Call and Callback objects and a result holder that BaseCall passes back
 * from its background task.
 */
package com.soltafen.merchant.api;

import com.soltafen.merchant.BaseActivity;
import com.soltafen.merchant.ServiceActivity;

import java.io.IOException;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.DeviceUtils;
import unnamed.StringResources;

@SuppressWarnings("AbbreviationAsWordInName")
public class Api {

  /**
   * Returns normally only for a JSON body whose Result is 1. Every other body ends in an exception
   * that the caller must handle.
   */
  public static void doOnResponse(BaseActivity activity, String responseString)
          throws AppVersionException, IllegalTokenException,
          NotMPosException, ServerException, ServiceDownException, IOException, JSONException {

    // This exact plain-text body is checked before parsing, because it is not JSON and new
    // JSONObject would throw for it.
    if (responseString.equals("Authenticate Token Expired")) {
      throw new IllegalTokenException();
    }

    JSONObject responseJson = new JSONObject(responseString);
    // A body without an integer Result, or a missing Message on a failure, throws JSONException.
    int result = responseJson.getInt("Result");
    if (result != 1) {
      String message = responseJson.getString("Message");
      // Each special case needs both the code and the exact message. For example, code 99 with any
      // other message falls through to ServerException.
      if (result == 99 && message.equals("Invalid Token.")) {
        throw new IllegalTokenException();
      } else if (result == 2 && message.equals("Token\u5df2\u5931\u6548")) {
        // With the session check true, checkVersionControl is not consulted. Otherwise its result
        // picks token handling (true) or a version error (false).
        if (DeviceUtils.isSessionInvalid()) {
          throw new IllegalTokenException();
        }
        if (activity.checkVersionControl()) {
          throw new IllegalTokenException();
        } else {
          throw new AppVersionException();
        }
      } else if (result == 6 && message.equals("Not mPOS merchant.")) {
        throw new NotMPosException();
      } else if (result == 88 && message.equals("Expired Token.")) {
        throw new IllegalTokenException();
      } else if (result == 999) {
        throw new ServiceDownException(message);
      } else {
        // Any other code keeps both values; for example, Result 3 with Message "x" becomes
        // ServerException(3, "x").
        throw new ServerException(result, message);
      }
    }
  }

  /**
   * Runs on the caller's thread, so UI work is posted with runOnUiThread. Exception types not
   * listed below are ignored.
   */
  public static void doOnError(BaseActivity activity, Exception exception) {
    if (exception instanceof ServiceDownException) {
      // The message is stored on the application object before the page opens, so ServiceActivity
      // can read it from there.
      activity.app.serverMessage = exception.getMessage();
      activity.runOnUiThread(new Runnable() {
        @Override
        public void run() {
          // Skipped when the activity is already finishing, so nothing is started from a screen
          // that is closing.
          if (!activity.isFinishing()) {
            activity.startActivityWithFade(activity, ServiceActivity.class, null);
          }
        }
      });
    } else if (exception instanceof AppVersionException) {
      activity.runOnUiThread(new Runnable() {
        @Override
        public void run() {
          activity.showMessage(activity.getString(StringResources.app_version_error));
        }
      });
    } else if (exception instanceof IllegalTokenException) {
      // The login runs synchronously on the current thread. Only a result of 9998 counts as
      // success and is recorded on the exception; any other value shows the auto-login error.
      int result = activity.loginAndFetchSettings();
      if (result == 9998) {
        ((IllegalTokenException) exception).setAutoLoginSuccessful(true);
      } else {
        activity.runOnUiThread(new Runnable() {
          @Override
          public void run() {
            activity.showMessageById(activity, StringResources.auto_login_error);
          }
        });
      }
    }
  }

  /**
   * The returned call delivers the value synchronously on the caller's thread from enqueue. It
   * reports itself as executed and never as canceled, and cancel does nothing.
   */
  public static <T> Call<T> successCall(final T value) {
    return new Call<T>() {
      @Override
      public void enqueue(Callback<T> callback) {
        callback.onSuccess(value);
      }

      @Override
      public void cancel() {
      }

      @Override
      public boolean isCanceled() {
        return false;
      }

      @Override
      public boolean isExecuted() {
        return true;
      }

      @Override
      public T execute() {
        return value;
      }
    };
  }

  public static <T> Call<T> successCall() {
    return successCall(null);
  }

  /**
   * Every enqueue reports a new message-less Exception, and execute throws one.
   */
  public static <T> Call<T> errorCall() {
    return new Call<T>() {
      @Override
      public void enqueue(Callback<T> callback) {
        callback.onError(new Exception());
      }

      @Override
      public void cancel() {
      }

      @Override
      public boolean isCanceled() {
        return false;
      }

      @Override
      public boolean isExecuted() {
        return true;
      }

      @Override
      public T execute() throws Exception {
        throw new Exception();
      }
    };
  }

  /**
   * Wraps a callback so that both outcomes are posted to the activity's UI thread.
   * Activity.runOnUiThread runs the action at once when it is called from the UI thread.
   */
  public static <T> Callback<T> runOnUiThread(final BaseActivity activity,
      final Callback<T> callback) {
    return new Callback<T>() {
      @Override
      public void onSuccess(final T t) {
        activity.runOnUiThread(new Runnable() {
          @Override
          public void run() {
            callback.onSuccess(t);
          }
        });
      }

      @Override
      public void onError(final Throwable t) {
        activity.runOnUiThread(new Runnable() {
          @Override
          public void run() {
            callback.onError(t);
          }
        });
      }
    };
  }

  /**
   * Both methods do nothing, so results and errors are discarded.
   */
  public static <T> Callback<T> dummyCallback() {
    return new Callback<T>() {
      @Override
      public void onSuccess(T t) {
      }

      @Override
      public void onError(Throwable t) {
      }
    };
  }

  /**
   * Exactly one of the two fields is set, depending on which constructor was used; the other stays
   * null.
   */
  public static class Result<T> {

    public T result;
    public Exception error;

    public Result(T result) {
      this.result = result;
    }

    public Result(Exception error) {
      this.error = error;
    }
  }
}
