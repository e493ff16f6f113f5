/*
 * Converts a JSON reply into a Message for a Handler, which switches on what and reads the reply
 * from obj.
 */
package unnamed;

import android.app.Activity;
import android.os.Message;

import com.soltafen.merchant.BaseActivity;

import org.json.JSONObject;

/**
 * Turns a legacy reply into a handler message: obj is the reply, what is its Result, except 999
 * (service down: 9602, the message kept for the service screen) and no reply (9598).
 */
public final class ResponseMessages {
    public static Message toMessage(Activity activity, JSONObject response) {
        Message message = new Message();
        if (response == null) {
            message.what = 9598;
            return message;
        }
        message.obj = response;
        // optInt gives 9598 when Result is missing or not a number, so such a reply looks like no
        // reply yet still carries obj.
        message.what = response.optInt("Result", 9598);
        if (message.what == 999) {
            message.what = 9602;
            if (activity instanceof BaseActivity) {
                ((BaseActivity) activity).app.serverMessage = response.optString("Message");
            }
        }
        return message;
    }
}
