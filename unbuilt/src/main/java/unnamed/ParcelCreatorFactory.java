/*
 * Implements Parcelable.Creator for twelve types chosen by the constructor's integer: AndroidX
 * activity results and intent sender requests, the app's accounting, receipt, refund and list-item
 * models, Mixpanel in-app buttons, notifications and display state, and versioned-parcelable
 * wrappers. createFromParcel reads each type's fields positionally, so each read sequence must
 * match the order in which that type wrote them. newArray must map each integer to the same class,
 * and any integer outside 0 to 10 takes the default branch.
 */
package unnamed;

import android.content.Intent;
import android.content.IntentSender;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.IntentSenderRequest;
import androidx.versionedparcelable.ParcelImpl;

import com.soltafen.merchant.mpos.model.DailyAccountingModel;
import com.soltafen.merchant.mpos.model.DailyReceiptModel;
import com.soltafen.merchant.mpos.model.JkoRefundModel;
import com.soltafen.merchant.mpos.model.ListItemContent;
import com.soltafen.merchant.mpos.model.ReceiptModel;
import com.mixpanel.android.mpmetrics.InAppButton;
import com.mixpanel.android.mpmetrics.MiniInAppNotification;
import com.mixpanel.android.mpmetrics.TakeoverInAppNotification;
import com.mixpanel.android.mpmetrics.UpdateDisplayState;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.Objects;

public final class ParcelCreatorFactory implements Parcelable.Creator {
    /**
     * Fixed at construction and read by both switches, so one creator instance only ever builds
     * one type.
     */
    public final int type;

    public ParcelCreatorFactory(int i) {
        this.type = i;
    }

    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        switch (this.type) {
            case 0:
                Intent intent;
                // The layout is a result code followed by a presence flag: 0 means no Intent
                // follows, and any nonzero flag means an Intent parcel comes next.
                int readInt = parcel.readInt();
                if (parcel.readInt() == 0) {
                    intent = null;
                } else {
                    intent = Intent.CREATOR.createFromParcel(parcel);
                }
                return new ActivityResult(readInt, intent);
            case 1:
                DailyAccountingModel dailyAccountingModel = new DailyAccountingModel(0);
                dailyAccountingModel.totalAmount = 0;
                dailyAccountingModel.totalCount = 0;
                dailyAccountingModel.refundAmount = 0;
                dailyAccountingModel.refundCount = 0;
                // A string and then four ints; the parcel carries no field names, so swapping two
                // int reads would silently exchange their values.
                dailyAccountingModel.date = parcel.readString();
                dailyAccountingModel.totalAmount = parcel.readInt();
                dailyAccountingModel.totalCount = parcel.readInt();
                dailyAccountingModel.refundAmount = parcel.readInt();
                dailyAccountingModel.refundCount = parcel.readInt();
                return dailyAccountingModel;
            case 2:
                DailyReceiptModel dailyReceiptModel = new DailyReceiptModel();
                dailyReceiptModel.title = parcel.readString();
                dailyReceiptModel.date = parcel.readString();
                dailyReceiptModel.printTime = parcel.readString();
                // Elements are read with DailyAccountingModel.CREATOR, so they follow the case 1
                // layout; a list written as null yields null.
                dailyReceiptModel.accountingList = parcel.createTypedArrayList(DailyAccountingModel.CREATOR);
                return dailyReceiptModel;
            case 3:
                InAppButton inAppButton = new InAppButton();
                // Starts as an empty object so an unparsable JSON string still leaves b non-null.
                // The string has already been read either way, which keeps the later reads
                // aligned.
                JSONObject json = new JSONObject();
                try {
                    json = new JSONObject(parcel.readString());
                } catch (JSONException unused) {
                }
                inAppButton.b = json;
                inAppButton.e = parcel.readString();
                inAppButton.f = parcel.readInt();
                inAppButton.h = parcel.readInt();
                inAppButton.i = parcel.readInt();
                inAppButton.j = parcel.readString();
                return inAppButton;
            case 4:
                Parcelable senderParcelable = parcel.readParcelable(IntentSender.class.getClassLoader());
                // The sender is required, so a null one throws NullPointerException here, while
                // the fill-in Intent may be null. The two ints are passed in read order as the
                // last two constructor arguments.
                IntentSender intentSender = (IntentSender) Objects.requireNonNull(senderParcelable);
                Intent fillInIntent = (Intent) parcel.readParcelable(Intent.class.getClassLoader());
                return new IntentSenderRequest(intentSender, fillInIntent, parcel.readInt(), parcel.readInt());
            case 5:
                JkoRefundModel jkoRefundModel = new JkoRefundModel();
                jkoRefundModel.orderId = parcel.readString();
                jkoRefundModel.transactionId = parcel.readString();
                jkoRefundModel.refundId = parcel.readString();
                jkoRefundModel.amount = parcel.readString();
                jkoRefundModel.currency = parcel.readString();
                jkoRefundModel.status = parcel.readString();
                jkoRefundModel.createTime = parcel.readString();
                jkoRefundModel.reason = parcel.readString();
                return jkoRefundModel;
            case 6:
                ListItemContent listItemContent = new ListItemContent();
                // The layout is two strings, four ints, then four strings.
                listItemContent.text = parcel.readString();
                listItemContent.colorStr = parcel.readString();
                listItemContent.fontSize = parcel.readInt();
                listItemContent.action = parcel.readInt();
                listItemContent.arguments = parcel.readInt();
                listItemContent.isBold = parcel.readInt();
                listItemContent.alignment = parcel.readString();
                listItemContent.lineSpaceType = parcel.readString();
                listItemContent.iconPosX = parcel.readString();
                listItemContent.iconPosY = parcel.readString();
                return listItemContent;
            case 7:
                // This type and TakeoverInAppNotification read their own fields in their
                // constructors.
                return new MiniInAppNotification(parcel);
            case 8:
                // ParcelImpl reads its contents from the parcel itself.
                return new ParcelImpl(parcel);
            case 9:
                ReceiptModel receiptModel = new ReceiptModel(0);
                // Given an empty value before the reads. Thirteen strings follow in this order,
                // with mgrOrderNum as the twelfth.
                receiptModel.mgrOrderNum = "";
                receiptModel.orderDate = parcel.readString();
                receiptModel.orderTime = parcel.readString();
                receiptModel.orderStore = parcel.readString();
                receiptModel.orderNum = parcel.readString();
                receiptModel.tax = parcel.readString();
                receiptModel.totalAmount = parcel.readString();
                receiptModel.branchId = parcel.readString();
                receiptModel.budgetCode = parcel.readString();
                receiptModel.merchantId = parcel.readString();
                receiptModel.invType = parcel.readString();
                receiptModel.invMode = parcel.readString();
                receiptModel.mgrOrderNum = parcel.readString();
                receiptModel.orderTotal = parcel.readString();
                return receiptModel;
            case 10:
                return new TakeoverInAppNotification(parcel);
            default:
                // Any other type value, including negatives, lands here. The Bundle uses
                // UpdateDisplayState's class loader so that Parcelables inside it can be resolved
                // with the classes that loader sees.
                ClassLoader classLoader = UpdateDisplayState.class.getClassLoader();
                Bundle bundle = new Bundle(classLoader);
                bundle.readFromParcel(parcel);
                return new UpdateDisplayState(bundle);
        }
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int i) {
        // Must mirror createFromParcel's mapping; for example, type 5 has to yield
        // JkoRefundModel[] to match the objects case 5 builds.
        switch (this.type) {
            case 0:
                return new ActivityResult[i];
            case 1:
                return new DailyAccountingModel[i];
            case 2:
                return new DailyReceiptModel[i];
            case 3:
                return new InAppButton[i];
            case 4:
                return new IntentSenderRequest[i];
            case 5:
                return new JkoRefundModel[i];
            case 6:
                return new ListItemContent[i];
            case 7:
                return new MiniInAppNotification[i];
            case 8:
                return new ParcelImpl[i];
            case 9:
                return new ReceiptModel[i];
            case 10:
                return new TakeoverInAppNotification[i];
            default:
                return new UpdateDisplayState[i];
        }
    }
}
