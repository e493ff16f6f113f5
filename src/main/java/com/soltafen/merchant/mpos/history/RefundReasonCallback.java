/*
 * Loads the refund reason list into the activity's items, which BottomSheetClickListener hands to
 * the reason dialog.
 */
package com.soltafen.merchant.mpos.history;

import com.soltafen.merchant.api.Callback;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

/** 取得退款原因清單，失敗時使用預設原因。 */
public final class RefundReasonCallback implements Callback {

    public final ApplyRefundPresenter presenter;

    public RefundReasonCallback(ApplyRefundPresenter applyRefundPresenter) {
        this.presenter = applyRefundPresenter;
    }

    @Override
    public final void onError(Throwable Throwable) {
        ApplyRefundActivity view = this.presenter.view;
        ArrayList arrayList = new ArrayList();
        arrayList.add("結帳錯誤");
        arrayList.add("商品有瑕疵，用戶要退貨");
        arrayList.add("選擇其他支付方式");
        arrayList.add("其他原因");
        view.items.clear();
        view.items.addAll(arrayList);
    }

    @Override
    public final void onSuccess(Object obj) {
        JSONObject jSONObject = (JSONObject) obj;
        ApplyRefundActivity view = this.presenter.view;
        ArrayList arrayList = new ArrayList();

        try {
            // The reasons arrive as a JSON array encoded as a string under ResultObject; a missing
            // key, bad JSON or an empty array all end in the catch, which uses the same four
            // built-in reasons as onError.
            String string = jSONObject.getString("ResultObject");
            JSONArray jSONArray = new JSONArray(string);
            if (jSONArray.length() > 0) {
                for (int i = 0; i < jSONArray.length(); i++) {
                    arrayList.add(jSONArray.getString(i));
                }
            } else {
                throw new Exception("No reason list available on server.");
            }
        } catch (Exception e) {
            ArrayList arrayList2 = new ArrayList();
            arrayList2.add("結帳錯誤");
            arrayList2.add("商品有瑕疵，用戶要退貨");
            arrayList2.add("選擇其他支付方式");
            arrayList2.add("其他原因");
            arrayList.addAll(arrayList2);
        }
        // The list is cleared and refilled in place, so any holder of the same list object sees
        // the new reasons.
        view.items.clear();
        view.items.addAll(arrayList);
    }
}
