/*
 * Checked exception whose message pairs a response code with that code's text from the shared
 * ResponseCodes table.
 */
package iso;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.ResponseCodes;

public class ResponseCodeException extends Exception {
    public ResponseCodeException(String responseCode) throws JSONException {
        super(buildMessage(responseCode));
    }

    // Response code on its own line, followed by its description from the lazily parsed response table
    private static String buildMessage(String responseCode) throws JSONException {
        StringBuilder exceptionMessage = new StringBuilder();
        exceptionMessage.append(System.getProperty("line.separator"));
        exceptionMessage.append(responseCode);
        exceptionMessage.append(System.getProperty("line.separator"));

        // Parsed on first use into the static field that later calls reuse; malformed table text
        // surfaces here as a JSONException thrown out of the constructor.
        if (ResponseCodes.responseMessages == null) {
            ResponseCodes.responseMessages = new JSONObject(ResponseCodes.RESPONSE_MESSAGES_JSON);
        }

        // For code 05 the message is a separator, 05, a separator, then its text; a code missing
        // from the table gets optString's empty default, so nothing follows the second separator.
        exceptionMessage.append(ResponseCodes.responseMessages.optString(responseCode));

        return exceptionMessage.toString();
    }
}
