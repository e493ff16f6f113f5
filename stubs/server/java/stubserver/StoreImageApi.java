// Stand-in for the legacy store image endpoints (photos part), reached through StoreApi's store route
// (HttpDomain + "Merchant.WebApi" + store_url + store id + image_url):
//   GET    /store/{store}/image/{type}  0: every image, else the gallery only (no store photo)
//   POST   /store/{store}/image/        {ImageID, Image ("data:image/jpeg;base64,..."), ImageType}: replaces ImageID
//                                       when given, else adds; type 4 is the store photo (one), 2 the main gallery
//                                       photo (one), 1 another gallery photo; at most 6 gallery photos, 5 MiB each
//   PUT    /store/{store}/image/{id}    makes that gallery photo the main one
//   DELETE /store/{store}/image/{id}
// Every answer carries the store's images: ResultObject {Images: [{ImageID, ImageUrl, ImageType}], ImageCount}.
package stubserver;

import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

public final class StoreImageApi {
    public static final class Image {
        public final String id;
        public int type;
        public byte[] data;

        Image(String id, int type, byte[] data) {
            this.id = id;
            this.type = type;
            this.data = data;
        }
    }

    private static final String PREFIX = "data:image/jpeg;base64,";
    private final StubServer server;
    /** The images of each store, in upload order. */
    public final Map<String, List<Image>> images = new HashMap<>();
    private int nextId = 1;

    StoreImageApi(StubServer server) {
        this.server = server;
        // seed: S0101 (the terminal's store of mpos01, whose Mine tab opens the photos) has a store photo and two gallery photos
        List<Image> seeded = new ArrayList<>();
        seeded.add(new Image(newId(), 4, new byte[0]));
        seeded.add(new Image(newId(), 2, new byte[0]));
        seeded.add(new Image(newId(), 1, new byte[0]));
        images.put("S0101", seeded);
    }

    private String newId() {
        return "IMG" + (nextId++);
    }

    synchronized JSONObject handle(StubServer.Call call, String storeId, String rest) throws Exception {
        List<Image> list = images.computeIfAbsent(storeId, k -> new ArrayList<>());
        switch (call.method) {
            case "GET":
                return answer(list, !rest.equals("0"));
            case "POST":
                return upload(list, call.body);
            case "PUT": {
                Image image = find(list, rest);
                if (image == null || image.type == 4) {
                    return StubServer.result(2, "查無此照片", null);
                }
                demoteMain(list);
                image.type = 2;
                return answer(list, true);
            }
            case "DELETE": {
                Image image = find(list, rest);
                if (image == null) {
                    return StubServer.result(2, "查無此照片", null);
                }
                list.remove(image);
                return answer(list, true);
            }
            default:
                return StubServer.result(2, "No such method", null);
        }
    }

    private JSONObject upload(List<Image> list, JSONObject body) throws Exception {
        String encoded = body.optString("Image");
        int type = body.optInt("ImageType", 0);
        if (!encoded.startsWith(PREFIX) || (type != 1 && type != 2 && type != 4)) {
            return StubServer.result(2, "照片格式錯誤", null);
        }
        byte[] data = Base64.getMimeDecoder().decode(encoded.substring(PREFIX.length()));
        if (data.length == 0 || data.length > 5 * 1024 * 1024) {
            return StubServer.result(2, "照片大小錯誤", null);
        }
        Image image = find(list, body.optString("ImageID"));
        if (image == null && type == 4) {
            // one store photo: a new one takes the old one's place
            for (Image other : list) {
                image = other.type == 4 ? other : image;
            }
        }
        if (image == null) {
            int gallery = 0;
            for (Image other : list) {
                gallery += other.type == 4 ? 0 : 1;
            }
            if (type != 4 && gallery >= 6) {
                return StubServer.result(2, "最多上傳 6 張照片", null);
            }
            image = new Image(newId(), type, data);
            list.add(image);
        }
        if (type == 2) {
            demoteMain(list);
        }
        image.type = type;
        image.data = data;
        return answer(list, type != 4);
    }

    private static void demoteMain(List<Image> list) {
        for (Image other : list) {
            if (other.type == 2) {
                other.type = 1;
            }
        }
    }

    private static Image find(List<Image> list, String id) {
        for (Image image : list) {
            if (image.id.equals(id)) {
                return image;
            }
        }
        return null;
    }

    private JSONObject answer(List<Image> list, boolean galleryOnly) throws Exception {
        JSONArray out = new JSONArray();
        int count = 0;
        for (Image image : list) {
            count += image.type == 4 ? 0 : 1;
            if (galleryOnly && image.type == 4) {
                continue;
            }
            JSONObject item = new JSONObject();
            item.put("ImageID", image.id);
            item.put("ImageUrl", server.baseUrl() + "images/" + image.id + ".jpg");
            item.put("ImageType", image.type);
            out.put(item);
        }
        JSONObject result = new JSONObject();
        result.put("Images", out);
        result.put("ImageCount", count);
        return StubServer.result(1, "成功", result);
    }
}
