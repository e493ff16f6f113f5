/*
 * Singleton part writer that adds a non-null MultipartBody.Part to the request's multipart
 * builder. It skips null values without error, so an optional part can be passed as null.
 */
package unnamed;

import okhttp3.MultipartBody;

public final class MultipartPartWriter extends CoroutineExceptions {
    public static final MultipartPartWriter INSTANCE = new MultipartPartWriter();

    @Override
    public final void writePart(HttpRequestBuilder requestBuilder, Object obj) {
        MultipartBody.Part part = (MultipartBody.Part) obj;
        if (part != null) {
            requestBuilder.builder.addPart(part);
        }
    }
}
