/*
 * Coil Mapper that converts image request data into another form, with the conversion fixed at
 * construction. Type 0 wraps a byte array. Type 1 turns a local absolute-path Uri into a File.
 * Type 2 turns an HttpUrl into a string. Type 3 turns a resource id into an android.resource Uri.
 * Type 4 rewrites a named android.resource Uri into a numeric one. Any other type parses a String
 * into a Uri. A null result means the data is not mapped. Checked exceptions escape through
 * sneakyThrow.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.net.Uri;

import coil.map.Mapper;

import java.io.File;
import java.nio.ByteBuffer;
import java.util.List;

import okhttp3.HttpUrl;

// Maps image request data to another form; type selects the conversion.
public final class UriMapper implements Mapper {
    public final int type;

    public UriMapper(int i) {
        this.type = i;
    }

    @Override
    public final Object map(Object received, ImageRequestContext imageRequestContext) {
        try {
            Object parse;
            switch (this.type) {
                case 0:
                    // The buffer shares the caller's array rather than copying it.
                    return ByteBuffer.wrap((byte[]) received);
                case 1: {
                    Uri uri = (Uri) received;
                    Object e = null;
                    // Asset URIs are never mapped and give null.
                    if (!PaymentCancelReason.isAssetUri(uri)) {
                        String path = uri.getScheme();
                        // Only a missing scheme or "file" qualifies. Any other scheme leaves e as
                        // null.
                        if (path == null || path.equals("file")) {
                            String path2 = uri.getPath();
                            if (path2 == null) {
                                path2 = "";
                            }
                            if (path2.length() <= 0 || !CharUtils.charsEqual(path2.charAt(0), '/', false) || CollectionUtils.firstOrNull(uri.getPathSegments()) == null) {
                                e = null;
                            } else {
                                // The scheme is removed so the Uri's string form can be used as a
                                // file path.
                                if (uri.getScheme() != null) {
                                    uri = uri.buildUpon()
                                        .scheme(null)
                                        .build();
                                }
                                e = new File(uri.toString());
                            }
                        }
                    }
                    return e;
                }
                case 2: {
                    HttpUrl httpUrl = (HttpUrl) received;
                    return httpUrl.toString();
                }
                case 3: {
                    int intValue = ((Number) received).intValue();
                    Context context = imageRequestContext.context;
                    try {
                        // getResourceEntryName throws NotFoundException for an unknown id, and
                        // that case returns null below.
                        if (context.getResources()
                            .getResourceEntryName(intValue) == null) {
                            return null;
                        }
                        parse = Uri.parse("android.resource://" + context.getPackageName() + '/' + intValue);
                    } catch (Resources.NotFoundException e) {
                        return null;
                    }
                    return parse;
                }
                case 4: {
                    Uri uri2 = (Uri) received;
                    Object e2;
                    // Only android.resource URIs with a non-blank authority and exactly two path
                    // segments, type then name, are rewritten. A URI that already ends in a
                    // numeric id has one segment and gives null.
                    if (ObjectChecks.areEqual(uri2.getScheme(), "android.resource")) {
                        String path3 = uri2.getAuthority();
                        if (path3 != null && !StringSplitter.isBlank(path3) && uri2.getPathSegments()
                            .size() == 2) {
                            String path4 = uri2.getAuthority();
                            if (path4 == null) {
                                path4 = "";
                            }
                            // getResourcesForApplication throws a checked NameNotFoundException
                            // for an unknown package, which the outer catch rethrows unchanged.
                            Resources resourcesForApplication = imageRequestContext.context.getPackageManager()
                                .getResourcesForApplication(path4);
                            List pathSegments = uri2.getPathSegments();
                            int identifier = resourcesForApplication.getIdentifier((String) pathSegments.get(1), (String) pathSegments.get(0), path4);
                            // An id of 0 means no such resource. ErrorUtils.fail reports it, and
                            // null is returned if fail comes back.
                            if (identifier == 0) {
                                ErrorUtils.fail("Invalid android.resource URI: " + uri2);
                                return null;
                            }
                            e2 = Uri.parse("android.resource://" + path4 + '/' + identifier);
                            return e2;
                        }
                    }
                    e2 = null;
                    return e2;
                }
                default: {
                    // Any type other than 0 through 4 casts the data to a String and parses it.
                    String str = (String) received;
                    return Uri.parse(str);
                }
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
