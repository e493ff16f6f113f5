package com.galvoro.smartpos.deviceservice.aidl;

import android.os.IInterface;

/**
 * A scan ends in exactly one of error, success, timeout or cancel.
 */
public interface ScannerListener extends IInterface {
    /**
     * 扫码出错
     * @param errCode 错误码
     * @param msg 错误提示消息
     */
    public void onError(int errCode, String msg);

    /**
     * 扫码成功回调
     * @param result 返回扫码结果
     */
    public void onSuccess(String result);

    /**
     * 扫码超时
     */
    public void onTimeout();

    /**
     * 取消扫码
     */
    public void onCancel();
}
