/*
 * Static helpers that shape an OkHttp client builder. configure sets the allowed connection specs,
 * and applyPinning installs a certificate pinner built from a loader's host and hash pairs.
 * applyTlsSettings and pinCertificates only forward to those two, and every method returns the
 * same builder for chaining.
 */
package unnamed;

import java.util.Arrays;

import okhttp3.CertificatePinner;
import okhttp3.ConnectionSpec;
import okhttp3.OkHttpClient;

/**
 * TLS settings and certificate pins of the app's OkHttp clients.
 */
public final class OkHttpConfigurer {
    public static OkHttpClient.Builder createBuilder() {
        return new OkHttpClient.Builder();
    }

    /** Modern TLS for https, plain http for local hosts; spec replaces the TLS spec when given. */
    public static OkHttpClient.Builder configure(OkHttpClient.Builder builder, ConnectionSpec spec) {
        // The list always ends with CLEARTEXT, so plain http stays allowed next to the TLS spec; a
        // null spec means MODERN_TLS.
        return builder.connectionSpecs(Arrays.asList(spec != null ? spec : ConnectionSpec.MODERN_TLS, ConnectionSpec.CLEARTEXT));
    }

    public static OkHttpClient.Builder applyTlsSettings(OkHttpClient.Builder builder, ConnectionSpec spec) {
        return configure(builder, spec);
    }

    /** Pins each host of the loader to its SHA-256 key hashes. */
    public static OkHttpClient.Builder applyPinning(OkHttpClient.Builder builder, PinnedConfigLoader loader) {
        CertificatePinner.Builder pinner = new CertificatePinner.Builder();
        for (PinEntry pin : loader.pins) {
            // Each pin becomes "sha256/" plus the Base64 hash, the form CertificatePinner expects;
            // with several entries for one host, a match on any of them is accepted.
            pinner.add(pin.host, "sha256/" + pin.hash);
        }
        return builder.certificatePinner(pinner.build());
    }

    // transaction record part (JkoPayNetworkDataSource): the loader's pins
    public static OkHttpClient.Builder pinCertificates(OkHttpClient.Builder builder, PinnedConfigLoader loader) {
        return applyPinning(builder, loader);
    }
}
