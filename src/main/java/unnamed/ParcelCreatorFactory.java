/*
 * Rebuilds mPOS model objects from a Parcel. The integer given to the constructor picks both the
 * model that createFromParcel builds and the array type that newArray returns. Types 1 and 2 have
 * their own branches, and every other value falls to the default branch.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.soltafen.merchant.mpos.model.DailyAccountingModel;
import com.soltafen.merchant.mpos.model.DailyReceiptModel;
import com.soltafen.merchant.mpos.model.JkoRefundModel;

/**
 * Creators of the mPOS models (1: DailyAccountingModel, 2: DailyReceiptModel, 5: JkoRefundModel),
 * reading in the order the models write. The other types R8 merged into this class wait in
 * unbuilt/src/main/java/unnamed/ParcelCreatorFactory.java.
 */
public final class ParcelCreatorFactory implements Parcelable.Creator {
    /**
     * Fixed at construction and read by both switches, so one creator instance only ever builds
     * and sizes one model type.
     */
    public final int type;

    public ParcelCreatorFactory(int i) {
        this.type = i;
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        switch (this.type) {
            case 1: {
                // Parcel reads are positional: the string and four ints must be read in the order
                // they were written, or every later field shifts.
                DailyAccountingModel model = new DailyAccountingModel(0);
                model.date = parcel.readString();
                model.totalCount = parcel.readInt();
                model.successCount = parcel.readInt();
                model.refundCount = parcel.readInt();
                model.totalAmount = parcel.readInt();
                return model;
            }
            case 2: {
                DailyReceiptModel receipt = new DailyReceiptModel();
                receipt.date = parcel.readString();
                receipt.merchantName = parcel.readString();
                receipt.totalAmount = parcel.readString();
                // The nested list is read with DailyAccountingModel.CREATOR, so its elements
                // follow the case 1 layout; a list written as null comes back null.
                receipt.items = parcel.createTypedArrayList(DailyAccountingModel.CREATOR);
                return receipt;
            }
            // Any type other than 1 or 2 lands here, not only 5.
            default: {
                JkoRefundModel model = new JkoRefundModel();
                model.orderId = parcel.readString();
                model.transactionId = parcel.readString();
                model.refundId = parcel.readString();
                model.amount = parcel.readString();
                model.currency = parcel.readString();
                model.status = parcel.readString();
                model.createTime = parcel.readString();
                model.reason = parcel.readString();
                return model;
            }
        }
    }

    @Override
    public final Object[] newArray(int i) {
        switch (this.type) {
            case 1:
                return new DailyAccountingModel[i];
            case 2:
                return new DailyReceiptModel[i];
            default:
                return new JkoRefundModel[i];
        }
    }
}
