package com.galvoro.smartpos.deviceservice.aidl;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

import unnamed.OnlineResultCallback;
import unnamed.PbocCallback;

/**
 * Transaction flow interface; every call is a remote call and can fail with RemoteException.
 */
public interface IEMV extends IInterface {
    /**
     * 开始事务流程<br/>
     * @param transMap 交易参数 <br/>
     * @param emvHandler 事务处理回调 <br/>
     */
    public  void startTransaction(Bundle transMap, EMVHandler emvHandler) throws RemoteException;

    /**
     * 提交卡片数据及系统参数
     * @param tag 标签
     * @param data 字节数据
     */
    public void setTlvData(int tag, byte[] data) throws RemoteException;

    /**
     * 处理交易数据
     * @param data 数据
     */
    public String processTransaction(String[] data) throws RemoteException;

    /**
     * 开始在线交易过程
     * @param respData 发卡行响应数据
     * @param onlineHandler 在线处理结果回调
     */
    public void startOnlineProcess(Bundle respData, OnlineResultCallback onlineHandler) throws RemoteException;

    /**
     * Declared without a description; callers should not assume it does the same as stop, abort or
     * reset.
     */
    public void finish() throws RemoteException;

    /**
     * 开始PBOC流程
     * @param transData 交易数据
     * @param numTypes 检测卡片的类型
     * @param pbocHandler PBOC回调
     */
    public void startPboc(Bundle transData,
                          int numTypes,
                          PbocCallback pbocHandler) throws RemoteException;

    /**
     * stop process transation
     */
    public void stop() throws RemoteException;

    /**
     * Initialize EMV Module
     */
    public void initialize() throws RemoteException;

    /**
     * 终止交易
     */
    public void abort() throws RemoteException;

    /**
     * reset transaction data
     */
    public void reset() throws RemoteException;

    /***
     * set timeout
     * @param timeout
     * @throws RemoteException
     */
    public void setTimeout(long timeout) throws RemoteException;

    /**
     * Searches for a card (magnetic, IC, RF as set in the Bundle); results go to the listener.
     */
    public void checkCard(Bundle param, int timeout, CheckCardListener listener) throws RemoteException;

    public void stopCheckCard() throws RemoteException;

    public void importAmount(long amount) throws RemoteException;

    public void importAppSelect() throws RemoteException;

    public void importCardConfirmResult() throws RemoteException;

    public void importCertConfirmResult() throws RemoteException;

    public void importPin(int option, byte[] pin) throws RemoteException;

    /**
     * Returns the TLV data of the given tags as one hex string.
     */
    public String getTlvList(String[] tags) throws RemoteException;
}
