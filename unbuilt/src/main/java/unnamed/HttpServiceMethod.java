/*
 * Abstract base that pairs a request spec with an OkHttp call factory and a response converter;
 * subclasses supply invoke, which turns a ServiceCall and its argument array into a result.
 */
package unnamed;

import okhttp3.Call;

import retrofit2.Converter;

public abstract class HttpServiceMethod extends retrofit2.a {
    public final RequestSpec serviceMethod;
    public final Call.Factory callFactory;
    public final Converter converter;

    public HttpServiceMethod(RequestSpec serviceMethod, Call.Factory callFactory, Converter converter) {
        this.serviceMethod = serviceMethod;
        this.callFactory = callFactory;
        this.converter = converter;
    }

    public abstract Object invoke(ServiceCall call, Object[] args);
}
