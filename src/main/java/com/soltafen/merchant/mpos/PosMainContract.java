/*
 * Groups the main screen's view and presenter marker interfaces with a listener told whether a new
 * message exists.
 */
package com.soltafen.merchant.mpos;

public interface PosMainContract {

    interface View extends BaseView<Presenter> {
    }

    interface Presenter extends BasePresenter {

        interface OnNewMessageListener {

            void onNewMessage(boolean onNewMessage);
        }
    }
}
