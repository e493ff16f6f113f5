/*
 * Sends text or image items to the device printer and starts the print job through a shared
 * instance from getInstance. Each PackPrintData call hands one item to the printer. Its bundle's
 * "picture" flag picks text mode ("printdata", "font", "align", "newline") or image mode
 * ("image"), and "feedLine" adds blank lines after the item. StartPrint calls the printer's
 * startPrint with a callback that reports finish or an error code to the listener. Images wider
 * than 384 pixels are scaled down to 384 before JPEG encoding.
 */
package callback;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.RemoteException;

import base.DeviceHelper;
import base.Mlog;

import com.galvoro.smartpos.deviceservice.aidl.IPrinter;

import java.io.ByteArrayOutputStream;

import unnamed.PrintCallback;
import unnamed.ResultLogger;

public class NexsysPaymentPrinter {

    /**
     * Fetched once, when getInstance first builds the object, and reused after that; addLine_Empty
     * fetches the printer again on each call.
     */
    private final IPrinter mprinter = DeviceHelper.getPrinter();
    private static NexsysPaymentPrinter nexsysPaymentPrinter;

    /**
     * Encodes the whole bitmap as JPEG at quality 100, which is the byte form printBitmap receives
     * here.
     */
    private static byte[] bitmapToByteArray(Bitmap bitmap) {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        // 以 JPEG 格式、品質 100 壓縮
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, baos);
        // 將 ByteArrayOutputStream 轉換為 bytes[]
        return baos.toByteArray();
    }

    public void PackPrintData(Bundle data) {

        // Bundle getters give false or 0 for missing keys, so a bundle without "picture" prints as
        // text and a missing feedLine feeds nothing.
        boolean isBitmap = data.getBoolean("picture");
        int fontSize = data.getInt("font");
        int alignment = data.getInt("align");
        boolean newLine = data.getBoolean("newline");
        String printData = data.getString("printdata");
        int feedLine = data.getInt("feedLine");


        if(!isBitmap)
        {
            Bundle Params = new Bundle();
            //字體大小
            Params.putInt("font", fontSize);
            //字體對齊方式
            Params.putInt("align", alignment);
            //是否另起新行
            Params.putBoolean("newline", newLine);

            // A RemoteException is only logged, so the caller gets no sign that the item failed;
            // any other exception is rethrown unchecked.
            try {
                mprinter.printText(printData, Params);
                addLine_Empty(feedLine);

            } catch (RemoteException e) {
                e.printStackTrace();
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
        }
        else    // bitmap
        {


            Mlog.d("列印圖片模式");

            // getParcelable returns null for a missing key, so image mode needs an "image" entry.
            Bitmap bmp = (Bitmap) data.getParcelable("image");

            Mlog.d("圖片大小");
            Mlog.d("image: " + bmp.getHeight());
            Mlog.d("image: " + bmp.getWidth());

            // 打印宽度为384
            if (bmp.getWidth() > 384) {
                // 图片宽度大于384时缩小至384
                Mlog.d("圖片寬度超過384, 進行縮小");
                // Example: a 768x200 image becomes 384x100, while images 384 wide or narrower keep
                // their size.
                bmp = scaleBitmapToWidth(bmp, 384);
            }
            // 将bitmap转成byte[]数据
            byte[] data1 = bitmapToByteArray(bmp);
            Bundle bundle = new Bundle();
            bundle.putInt("offset", 0);
            // Width is always sent as 384, even for a narrower image, while height follows the
            // possibly scaled bitmap.
            bundle.putInt("width",384);
            // The "height" key gets the bitmap height.
            bundle.putInt("height",  bmp.getHeight());
            bundle.putInt("gray", 200);

            try {
                mprinter.printBitmap(bundle, data1);
                addLine_Empty(feedLine);
            } catch (RemoteException e) {
                e.printStackTrace();
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
        }
    }

    NexsysPaymentPrinterListener nexsysPaymentPrinterListener;
    /**
     * The listener field is read when each callback fires, so if StartPrint is called again before
     * an earlier job ends, that job's callbacks go to the newer listener.
     */
    public void StartPrint(NexsysPaymentPrinterListener EventListener) {
        nexsysPaymentPrinterListener = EventListener;
        try {
            mprinter.startPrint(new PrintCallback() {
                @Override
                public void onError(int errorCode) {
                    ResultLogger.logError(errorCode, "----- onPrintError ----");
                    nexsysPaymentPrinterListener.onPrintError(errorCode);
                }

                @Override
                public void onFinish() {
                    Mlog.d( "----- onPrintFinish -----");
                    nexsysPaymentPrinterListener.onPrintFinish();
                }
            });
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }

    /**
     * Feeds only counts from 2 to 50; for example, feedLine 1, 0, a negative value or 60 feeds
     * nothing.
     */
    public static void addLine_Empty(int arg_lineN1) throws RemoteException {
        if (arg_lineN1 > 1 && arg_lineN1 <=50) {
            DeviceHelper.getPrinter().feedLine(arg_lineN1);
        }
    }

    public static Bitmap scaleBitmapToWidth(Bitmap originalBitmap, int newWidth) {
        int originalWidth = originalBitmap.getWidth();
        int originalHeight = originalBitmap.getHeight();

        // 計算新的高度，以保持原圖的縱橫比例
        float aspectRatio = (float) originalWidth / originalHeight;
        // Equal to newWidth times height over width. For example, a 1000x500 image has ratio 2.0
        // and gets a height of 384/2.0 = 192. Filtering is off, so pixels are sampled without
        // smoothing.
        int newHeight = Math.round(newWidth / aspectRatio);

        // 使用 createScaledBitmap 進行縮放
        return Bitmap.createScaledBitmap(originalBitmap, newWidth, newHeight, false);
    }

    /**
     * Lazily created single instance; the printer reference inside it is the one taken at first
     * creation.
     */
    public static NexsysPaymentPrinter getInstance() {
        if (nexsysPaymentPrinter == null) {
            nexsysPaymentPrinter = new NexsysPaymentPrinter();
        }
        return nexsysPaymentPrinter;
    }

}
