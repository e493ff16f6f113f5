/*
 * Dispatches card-reader callbacks that arrive over Binder. onTransact checks the interface token,
 * reads each call's arguments from the Parcel, records the entry mode and card details on
 * controller.trans, and reports the outcome as a string event on EmvCardFlow.emitter. Swipe
 * handling validates the PAN, checks the service code and classifies the card; a CUP card on sale
 * or pre-authorization posts a layout event instead of SUCCESS. RF activation sends light state 1,
 * and the timeout and error paths send light state 3 through EmvCardFlow.paymentListener. Codes 1
 * to 5 each write a no-exception reply and return true, and unknown codes go to Binder's default
 * handling.
 */
package unnamed;

import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import base.Led;
import base.Mlog;

import com.galvoro.smartpos.deviceservice.aidl.CheckCardListener;

/**
 * Binder stub that receives card-detection callbacks and turns each into an event on
 * EmvCardFlow.emitter. Codes 1 to 5 are swipe, IC power-up, RF activation, timeout and
 * error, in that order.
 */
public final class CheckCardListenerStub extends Binder implements CheckCardListener {

    /**
     * Receives the entry mode, card number, expiry, tracks and service code through its trans
     * object; the emitter, listener and stop/abort calls are static on EmvCardFlow.
     */
    public final EmvCardFlow controller;

    public CheckCardListenerStub(EmvCardFlow controller) {
        this.controller = controller;
        // Registering under the descriptor lets a local queryLocalInterface for that string return
        // this object; onTransact enforces the same string.
        this.attachInterface(this, "com.galvoro.smartpos.deviceservice.aidl.CheckCardListener");
    }

    @Override
    public IBinder asBinder() {
        return this;
    }

    @Override
    public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        EmvCardFlow controller = this.controller;
        String success = "SUCCESS";
        String fail = "FAIL";
        String paymentFlow = "DIALOGCREDIT_FLOW";
        // Stays -1 unless the transaction type matches one of the three labels below, and -1 falls
        // to the default branch, which sends SUCCESS.
        byte transTypeIndex = -1;

        switch(code) {
            case 1:
                data.enforceInterface("com.galvoro.smartpos.deviceservice.aidl.CheckCardListener");
                Bundle cardData;
                // A nonzero int flags that a parcelled Bundle follows; zero means no Bundle was
                // written.
                if (0 != data.readInt()) {
                    cardData = Bundle.CREATOR.createFromParcel(data);
                } else {
                    cardData = null;
                }

                // Once a swipe arrives, detection is stopped and EMV processing aborted before the
                // track data is used.
                EmvCardFlow.stopCheckCard();
                EmvCardFlow.abortEmv();

                // Entry mode S is recorded for a swipe, C for IC power-up and W for RF activation.
                controller.trans.setEDC_POS_ENTRY_MODE("S");

                String TRACK1 = cardData.getString("TRACK1");
                String TRACK2 = cardData.getString("TRACK2");
                cardData.getString("TRACK3");

                String SERVICE_CODE = cardData.getString("SERVICE_CODE");
                String EXPIRED_DATE = cardData.getString("EXPIRED_DATE");

                // Keeps only the characters before the first F: 4111111111111111FFF becomes
                // 4111111111111111, and a PAN with no F is kept whole.
                String PatternF = cardData.getString("PAN");
                int STRING_INDEXF = PatternF.indexOf("F");
                if (STRING_INDEXF != -1) {
                    PatternF = PatternF.substring(0, STRING_INDEXF);
                }

                // Card number and expiry are stored only when the Luhn check passes. On failure an
                // error event is sent and the swipe ends there.
                Boolean isValidCCN = EmvCardFlow.isValidLuhn(PatternF);

                if (isValidCCN) {
                    controller.trans.setCARD_NO(PatternF);
                    controller.trans.setEXPIRE_DATE(EXPIRED_DATE);
                } else {
                    EmvCardFlow.emitter.onNext("FAILPBOC_CARD_NUM_ERROR");
                    reply.writeNoException();
                    return true;
                }

                // Without a service code FAIL is emitted, but processing continues: tracks are
                // stored, the card is classified, and SUCCESS or a layout event still follows.
                if (SERVICE_CODE != null) {
                    controller.trans.setSERVICE_CODE(SERVICE_CODE);
                    // a service code starting with 2 or 6 marks a chip card, which must be inserted
                    char[] ServCodeArray = new char[2];
                    String ServCodeFetch = controller.trans.getSERVICE_CODE();
                    // Refunds (退貨) skip the chip check; for other types only the first
                    // service-code character is examined.
                    if (!controller.trans.getTRANS_TYPE().equals("退貨")) {
                        ServCodeFetch.getChars(0, 1, ServCodeArray, 0);
                        // The insert-card event does not end the swipe, so SUCCESS or a layout
                        // event is still sent after it.
                        if (ServCodeArray[0] == '6' || ServCodeArray[0] == '2') {
                            EmvCardFlow.emitter.onNext("FAILPBOC_PLEASE_INSERT_CARD_ERROR");
                        }
                    }
                } else {
                    EmvCardFlow.emitter.onNext(fail);
                }
                controller.trans.setTrack1(TRACK1);
                controller.trans.setTrack2(TRACK2);
                // Runs after the tracks are stored and before CUP_FLAG is read below.
                controller.detectCardType(PatternF);

                // An empty flag or any value other than Y sends SUCCESS; only Y reaches the
                // transaction-type switch.
                if (controller.trans.getCUP_FLAG().isEmpty()) {
                    EmvCardFlow.emitter.onNext(success);
                } else if (controller.trans.getCUP_FLAG().equals("Y")) {
                    String TYPE = controller.trans.getTRANS_TYPE();
                    // For example, 一般交易 gives index 2 and posts layout event 21, while 退貨 gives 1
                    // and sends SUCCESS.
                    switch (TYPE) {
                        case "預先授權":
                            transTypeIndex = 0;
                            break;
                        case "退貨":
                            transTypeIndex = 1;
                            break;
                        case "一般交易":
                            transTypeIndex = 2;
                            break;
                    }

                    switch (transTypeIndex) {
                        case 0:
                        case 2:
                            // CUP card on sale or pre-authorization: post event 21 instead of finishing here
                            LayoutStrategy l = new LayoutStrategy(21);
                            ActivityHolder.getInstance().post(l);
                            break;
                        case 1:
                        default:
                            EmvCardFlow.emitter.onNext(success);
                            break;
                    }


                } else {
                    EmvCardFlow.emitter.onNext(success);
                }


                reply.writeNoException();
                return true;

            case 2:
                data.enforceInterface("com.galvoro.smartpos.deviceservice.aidl.CheckCardListener");
                // IC power-up stops detection but does not abort EMV, then hands over with the
                // DIALOGCREDIT_FLOW event.
                EmvCardFlow.stopCheckCard();
                Mlog.d("ic card onCardPowerUp");
                controller.trans.setEDC_POS_ENTRY_MODE("C");
                EmvCardFlow.emitter.onNext(paymentFlow);
                reply.writeNoException();
                return true;
            case 3:
                data.enforceInterface("com.galvoro.smartpos.deviceservice.aidl.CheckCardListener");
                // RF activation neither stops detection nor aborts EMV here; it sends the same
                // flow event as a chip card.
                Mlog.d("rf onCardActivate...");
                Bundle lightState = new Bundle();
                lightState.putString("light", "1");
                EmvCardFlow.paymentListener.onPaymentState(lightState);
                controller.trans.setEDC_POS_ENTRY_MODE("W");
                EmvCardFlow.emitter.onNext(paymentFlow);
                reply.writeNoException();
                return true;
            case 4:

                data.enforceInterface("com.galvoro.smartpos.deviceservice.aidl.CheckCardListener");
                // Timeout only reports light state 3 and TIMEOUT, without stopping detection or
                // aborting EMV.
                lightState = new Bundle();
                lightState.putString("light", "3");
                EmvCardFlow.paymentListener.onPaymentState(lightState);
                EmvCardFlow.emitter.onNext("TIMEOUT");
                reply.writeNoException();
                return true;
            case 5:
                data.enforceInterface("com.galvoro.smartpos.deviceservice.aidl.CheckCardListener");
                // The error code and then a message string are read in that order; the message is
                // not kept.
                int errorCode = data.readInt();
                data.readString();
                lightState = new Bundle();
                lightState.putString("light", "3");
                EmvCardFlow.paymentListener.onPaymentState(lightState);
                // Unlike a timeout, an error stops detection, aborts EMV and turns off every RF
                // card LED before the code is mapped.
                EmvCardFlow.stopCheckCard();
                EmvCardFlow.abortEmv();
                Led.turnOffRfCardLedAll();

                // Code 1 is a swipe error, 2 or 3 emit the joined IC insert and power-up string,
                // and 99 or 100 emit the joined service-crash and request-exception string; 4, 5
                // and any other code send FAIL.
                switch(errorCode) {
                    case 1:
                        EmvCardFlow.emitter.onNext("FAILPBOC_MAG_SWIPE_ERROR");
                        break;
                    case 2:
                    case 3:
                        EmvCardFlow.emitter.onNext("FAILPBOC_IC_INSERT_ERROR"+"PBOC_IC_POWERUP_ERROR");
                        break;
                    case 4:
                    case 5:
                        EmvCardFlow.emitter.onNext(fail);
                        break;
                    case 99:
                    case 100:
                        EmvCardFlow.emitter.onNext("FAILPBOC_SERVICE_CRASH_ERROR"+"PBOC_REQUEST_EXCEPTION_ERROR");
                        break;
                    default:
                        EmvCardFlow.emitter.onNext(fail);
                        break;
                }


                reply.writeNoException();
                return true;
            // Answers the Binder descriptor query with the interface name, and writes no
            // no-exception header.
            case 1598968902:  // INTERFACE_TRANSACTION
                reply.writeString("com.galvoro.smartpos.deviceservice.aidl.CheckCardListener");
                return true;
            default:
                return super.onTransact(code, data, reply, flags);
        }

    }
}
