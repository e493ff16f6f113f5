/*
 * Receives EMV kernel callbacks over Binder and drives the card-reading flow held by an
 * EmvCardFlow. Each transaction code from 1 to 7 checks the interface token and reads its
 * arguments from the request parcel. It then updates the shared transaction record
 * (controller.trans), may tell the device to continue through the static EmvCardFlow.emvDevice,
 * and reports progress as strings on the static EmvCardFlow.emitter. The caller decides the order
 * of the callbacks; this class only reacts to each code as it arrives. Exceptions thrown by device
 * calls are printed, and most cases still write a no-exception reply.
 */
package unnamed;

import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import base.Mlog;

import com.galvoro.smartpos.deviceservice.aidl.EMVHandler;

import java.util.List;

public final class EMVHandlerStub extends Binder implements EMVHandler {
        /**
         * Gives access to the transaction record that every card-data case reads or writes, and to
         * the TLV parsing and card-type detection helpers.
         */
        public final EmvCardFlow controller;

        public EMVHandlerStub(EmvCardFlow paramEmvCardFlow) {
                this.controller = paramEmvCardFlow;
                // Registers this object as the local implementation for the descriptor, so callers
                // in the same process get this object directly instead of a proxy.
                attachInterface(this, "com.galvoro.smartpos.deviceservice.aidl.EMVHandler");
        }

        public final IBinder asBinder() {
                return this;
        }

        public final boolean onTransact(int paramInt1, Parcel paramParcel1, Parcel paramParcel2, int paramInt2)
                throws RemoteException {
                // Answers the descriptor query by writing the interface name, before any
                // enforceInterface check runs.
                if (paramInt1 == 1598968902) {
                        paramParcel2.writeString("com.galvoro.smartpos.deviceservice.aidl.EMVHandler");
                        return true;
                }
                switch (paramInt1) {
                        default:
                                // Transaction codes other than 1 to 7 go to Binder's default
                                // handling.
                                return super.onTransact(paramInt1, paramParcel1, paramParcel2, paramInt2);
                        case 1:
                                // Each case first checks the caller's interface token.
                                // enforceInterface throws SecurityException when the token does
                                // not match.
                                paramParcel1.enforceInterface("com.galvoro.smartpos.deviceservice.aidl.EMVHandler");
                                // Passes the stored amount multiplied by 100: an amount of 25 is
                                // imported as 2500.
                                EmvCardFlow.importAmount(controller.trans.getAMOUNT() * 100L);
                                paramParcel2.writeNoException();
                                return true;
                        case 2:
                                paramParcel1.enforceInterface("com.galvoro.smartpos.deviceservice.aidl.EMVHandler");
                                List<Bundle> appList = paramParcel1.createTypedArrayList(Bundle.CREATOR);
                                // With more than one candidate application, the list is only
                                // turned into strings and the device is not called. With exactly
                                // one or none, the device is told to go on with application
                                // selection.
                                if (appList != null && appList.size() > 1) {
                                        String[] application = new String[appList.size()];
                                        for (int i = 0; i < appList.size(); i++)
                                                application[i] = String.valueOf(appList.get(i));
                                } else {
                                        Mlog.d("onSelectApplication 1 = " + new String[appList.size()]);
                                        try {
                                                if (EmvCardFlow.emvDevice != null) {
                                                        Mlog.d("importAppSelect flow");
                                                        // Failures from the device call are printed and do
                                                        // not change the reply.
                                                        EmvCardFlow.emvDevice.importAppSelect();
                                                }
                                        } catch (Exception exception) {
                                                exception.printStackTrace();
                                        }
                                }
                                paramParcel2.writeNoException();
                                return true;
                        case 3:
                                paramParcel1.enforceInterface("com.galvoro.smartpos.deviceservice.aidl.EMVHandler");
                                // The card data arrives as an optional Bundle, preceded by an int
                                // that flags whether it is present.
                                Bundle pan = ((paramParcel1.readInt() != 0) ? Bundle.CREATOR.createFromParcel(paramParcel1)
                                        : null);
                                String pn = pan.getString("PAN");
                                // Cuts the PAN at the first F padding character before the Luhn
                                // check. For example, 4111111111111111FFF becomes
                                // 4111111111111111.
                                int fIndex = pn.indexOf("F");
                                if (fIndex != -1) {
                                        pn = pn.substring(0, fIndex);
                                }
                                // Only a Luhn-valid number is stored as the card number. An
                                // invalid one emits an error event, but the rest of this case
                                // still runs.
                                if (EmvCardFlow.isValidLuhn(pn)) {
                                        controller.trans.setCARD_NO(pn);
                                } else {
                                        EmvCardFlow.emitter.onNext("FAILPBOC_CARD_NUM_ERROR");
                                }

                                // Card-type detection receives the PAN as delivered, including any
                                // F padding. Expiry, service code and track 2 are copied
                                // unchanged.
                                controller.detectCardType(pan.getString("PAN"));
                                controller.trans.setEXPIRE_DATE(pan.getString("EXPIRED_DATE"));
                                controller.trans.setSERVICE_CODE(pan.getString("SERVICE_CODE"));
                                controller.trans.setTrack2(pan.getString("TRACK2"));
                                try {
                                        if (EmvCardFlow.emvDevice != null) {
                                                Mlog.d("importCardConfirmResult flow");
                                                // Confirming the card lets the kernel go on. The
                                                // transaction fields above are set before this call,
                                                // so they are already filled when it runs.
                                                EmvCardFlow.emvDevice.importCardConfirmResult();
                                        }
                                } catch (Exception exception) {
                                        exception.printStackTrace();
                                }

                                // When the entry mode is W, the card type is JCB and the
                                // transaction type is 退貨, the entry mode is rewritten to M. This
                                // runs after card confirmation, so only later readers see M.
                                if (controller.trans.getEDC_POS_ENTRY_MODE().equals("W") && controller.trans.getCARD_TYPE().equals("JCB") && controller.trans.getTRANS_TYPE().equals("退貨")) {
                                        controller.trans.setEDC_POS_ENTRY_MODE("M");
                                }

                                paramParcel2.writeNoException();
                                return true;
                        case 4:
                                paramParcel1.enforceInterface("com.galvoro.smartpos.deviceservice.aidl.EMVHandler");
                                // The two int arguments are read only to consume them.
                                paramParcel1.readInt();
                                paramParcel1.readInt();
                                // Announces PIN entry, then passes an action built from code 7 and
                                // this stub to the activity holder to run.
                                EmvCardFlow.emitter.onNext("PIN");
                                ActionFactory constructor = new ActionFactory(7, this);
                                ActivityHolder.getInstance().execute(constructor);
                                paramParcel2.writeNoException();
                                return true;
                        case 5:
                                paramParcel1.enforceInterface("com.galvoro.smartpos.deviceservice.aidl.EMVHandler");
                                // Both certificate strings are consumed without being used, and
                                // the device is told to continue right away.
                                paramParcel1.readString();
                                paramParcel1.readString();
                                try {
                                        if (EmvCardFlow.emvDevice != null) {
                                                Mlog.d("importCertConfirmResult flow");
                                                EmvCardFlow.emvDevice.importCertConfirmResult();
                                        }
                                } catch (Exception exception) {
                                        exception.printStackTrace();
                                }
                                paramParcel2.writeNoException();
                                return true;
                        case 6:
                                paramParcel1.enforceInterface("com.galvoro.smartpos.deviceservice.aidl.EMVHandler");
                                // The online-process data arrives as an optional Bundle, preceded
                                // by a presence int. Its RESULT entry decides whether tag data is
                                // fetched.
                                Bundle inputBundle = (paramParcel1.readInt() != 0)
                                        ? Bundle.CREATOR.createFromParcel(paramParcel1) : null;
                                Mlog.d("onRequestOnlineProcess...");
                                int transResult = inputBundle.getInt("RESULT");
                                // Lists the EMV tags requested from the device when the result
                                // allows it. The TLV data that comes back is parsed into the
                                // transaction by the controller.
                                String[] tags = {"57", "5F20", "5A", "5F24", "5F2A", "5F34", "82", "84",
                                        "8A", "8F", "95", "9A", "9B", "9C", "9F02", "9F03", "9F09", "9F10",
                                        "9F1A",
                                        "9F1E", "9F26", "9F27", "9F33", "9F34", "9F35", "9F36", "9F37",
                                        "9F41", "9F5B", "9F63", "9F6E"};
                                // Tag data is fetched only for results 2 and 201. A
                                // RemoteException from that fetch is printed and the steps below
                                // still run.
                                if (transResult == 2 || transResult == 201) {
                                        try {
                                                controller.parseTlvData(EmvCardFlow.emvDevice.getTlvList(tags));
                                        } catch (RemoteException remoteException) {
                                                remoteException.printStackTrace();
                                        }
                                }
                                // Pushes a payment state with light set to 2 and then emits
                                // SUCCESS, whatever the RESULT value was.
                                Bundle args = new Bundle();
                                args.putString("light", "2");
                                EmvCardFlow.paymentListener.onPaymentState(args);
                                EmvCardFlow.emitter.onNext("SUCCESS");
                                paramParcel2.writeNoException();
                                return true;
                        case 7:
                                paramParcel1.enforceInterface("com.galvoro.smartpos.deviceservice.aidl.EMVHandler");
                                int onTransactionResult = paramParcel1.readInt();
                                // A second int flags whether a Bundle follows. This case reads
                                // that Bundle but does not use it.
                                Bundle note = ((paramParcel1.readInt() != 0)
                                        ? Bundle.CREATOR.createFromParcel(paramParcel1) : null);

                                // Logs the code with its prefix, then maps the code to the event
                                // emitted below.
                                ResultLogger.log(onTransactionResult, "onTransactionResult = ");
                                switch (onTransactionResult) {
                                        // Codes 0, 9, 16, 204 and 208 emit no event here.
                                        case 0:
                                                break;
                                        // Each failure code emits either a specific PBOC error
                                        // string or a plain FAIL; codes 24 and 143, for example,
                                        // both emit FAIL.
                                        case 1:
                                                controller.trans.getEDC_POS_ENTRY_MODE().equals("W");
                                                EmvCardFlow.emitter.onNext("FAILPBOC_AARESULT_AAC_ERROR");
                                                break;
                                        case 9:
                                                break;
                                        case 11:
                                                controller.trans.getEDC_POS_ENTRY_MODE().equals("W");
                                                EmvCardFlow.emitter.onNext("FAIL");
                                                break;
                                        case 12:
                                                controller.trans.getEDC_POS_ENTRY_MODE().equals("W");
                                                EmvCardFlow.emitter.onNext("FAILPBOC_EMV_FALLBACK_ERROR");
                                                break;
                                        case 14:
                                                controller.trans.getEDC_POS_ENTRY_MODE().equals("W");
                                                EmvCardFlow.emitter.onNext("FAIL");
                                                break;
                                        case 16:
                                                break;
                                        case 23:
                                                controller.trans.getEDC_POS_ENTRY_MODE().equals("W");
                                                EmvCardFlow.emitter.onNext("FAILPBOC_EMV_AMOUNT_EXCEED_ON_RFLIMIT_CHECK_ERROR");
                                                break;
                                        case 24:
                                                EmvCardFlow.emitter.onNext("FAIL");
                                                break;
                                        case 25:
                                                controller.trans.getEDC_POS_ENTRY_MODE().equals("W");
                                                EmvCardFlow.emitter.onNext("FAIL");
                                                break;
                                        case 26:
                                                controller.trans.getEDC_POS_ENTRY_MODE().equals("W");
                                                EmvCardFlow.emitter.onNext("FAILPBOC_EMV_MULTI_CARD_ERROR");
                                                break;
                                        case 60:
                                                controller.trans.getEDC_POS_ENTRY_MODE().equals("W");
                                                EmvCardFlow.emitter.onNext("FAILPBOC_EMV_RFCARD_PASS_FAIL_ERROR");
                                                break;
                                        case 90:
                                                controller.trans.getEDC_POS_ENTRY_MODE().equals("W");
                                                EmvCardFlow.emitter.onNext("FAILPBOC_EMV_FOREIGNCARD_NOTSUPPORT_ERROR");
                                                break;
                                        case 143:
                                                controller.trans.getEDC_POS_ENTRY_MODE().equals("W");
                                                EmvCardFlow.emitter.onNext("FAIL");
                                                break;
                                        case 202:
                                                controller.trans.getEDC_POS_ENTRY_MODE().equals("W");
                                                EmvCardFlow.emitter.onNext("FAILPBOC_QPBOC_AAC_ERROR");
                                                break;
                                        case 203:
                                                controller.trans.getEDC_POS_ENTRY_MODE().equals("W");
                                                EmvCardFlow.emitter.onNext("FAILPBOC_QPBOC_ERROR_ERROR");
                                                break;
                                        case 204:
                                                break;
                                        case 205:
                                                controller.trans.getEDC_POS_ENTRY_MODE().equals("W");
                                                EmvCardFlow.emitter.onNext("FAILPBOC_QPBOC_CONT_ERROR");
                                                break;
                                        case 206:
                                                // For code 206, the entry mode only controls an
                                                // extra log line for W; the NO_APP error is emitted
                                                // in every case.
                                                if (controller.trans.getEDC_POS_ENTRY_MODE()
                                                        .equals("W")) {
                                                        Mlog.d("Tap onTransactionResult error");
                                                }
                                                EmvCardFlow.emitter.onNext("FAILPBOC_QPBOC_NO_APP_ERROR");
                                                break;
                                        case 208:
                                                break;
                                        // Any code not listed above is reported as a plain FAIL.
                                        default:
                                                controller.trans.getEDC_POS_ENTRY_MODE().equals("W");
                                                EmvCardFlow.emitter.onNext("FAIL");
                                                break;
                                }

                                // The reply carries no exception, whatever event was emitted for
                                // the result code.
                                paramParcel2.writeNoException();
                                return true;
                }
        }
}
