package com.galvoro.smartpos.deviceservice.aidl;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

import unnamed.PinInputListenerStub;

/**
 * PIN and key operations on the device; parameter order differs between methods, so keep argument
 * positions exact.
 */
public interface IPinpad extends IInterface {
    /**
     * Input the PIN
     * @param params PIN pad parameters
     * @param pinInputListener PIN input callback
     * @throws RemoteException
     */
    public void inputPin(Bundle params, PinInputListenerStub pinInputListener) throws RemoteException;

    /**
     * Data encryption
     * @param keyType Key type
     * @param key Data to encrypt
     * @return Encrypted data
     * @throws RemoteException
     */
    public byte[] encryptData(int keyType, byte[] key, int keySystem, int algorithm) throws RemoteException;

    /**
     * Derive new working key
     * @param keyType Master key
     * @param keyIndex Master key ID
     * @param srcKeyType Working key
     * @param srcKeyIndex Working key ID
     * @param tag The tag will be applied to the new working key.
     * @param data This data will be applied to the new working key.
     * @return
     * @throws RemoteException
     */
    public boolean deriveKey(int keyType, int keyIndex, int srcKeyType, int srcKeyIndex, byte[] tag, byte[] data) throws RemoteException;

    /**
     * Load the master key
     * @param keyType The master key's type
     * @param keyIndex The master key's index
     * @param keyValue The master key's value
     * @return
     * @throws RemoteException
     */
    public boolean loadMasterKey(byte[] keyValue, int keyType, byte[] checkValue, int keyIndex) throws RemoteException;

    /**
     * Calculates MAC
     * @param keyIndex Working key MAC
     * @param mac The input MAC data
     * @return Output MAC data
     */
    public byte[] calculateMac(byte[] mac, int keyType, byte[] algorithm,  int keyIndex) throws RemoteException;

    /**
     * 计算PIN Block
     * @param ksi 密钥ID
     * @param pinData PIN数据
     * @return 加密的PIN Block
     * @throws RemoteException
     */
    public byte[] encryptPinBlock(int ksi, byte[] pinData) throws RemoteException;

    /**
     * 验证数据的完整性
     * @param ksi 密钥ID
     * @param mac 需要校验的Mac数据
     * @param input_data 原始数据
     * @return true : 数据完整; false : 数据遭到破坏
     * @throws RemoteException
     */
    public boolean verifyMac(byte[] mac, int ksi, byte[] input_data) throws RemoteException;

    /**
     * 获取KSN号码
     * @return KSN号码
     * @throws RemoteException
     */
    public byte[] getKsn() throws RemoteException;

    /**
     * 验证PIN BLOCK
     * @param kmod 公钥模数
     * @param kexp 公钥指数
     * @throws RemoteException
     */
    public boolean verifyPinBlock(byte[] kmod, int kmodLen, byte[] kexp) throws RemoteException;

    /**
     * verify data
     * @param keyType the type key to verify
     * @param encrytedData verified data
     * @param transNo transaction digit
     * @param randam random number
     * @return true or false
     * @throws RemoteException
     */
    public boolean verifyData(int keyType, byte[] encrytedData, byte transNo, byte[] randam) throws RemoteException;

    /**
     * 验证KCV
     * @param kmod 公钥模数
     * @param kmodLen 公钥模数长度
     * @param kexp 公钥指数
     * @param kexpLen 公钥指数长度
     * @throws RemoteException
     */
    public boolean verifyKcv(byte[] kmod, int kmodLen, byte[] kexp, int kexpLen) throws RemoteException;

    /**
     * Loads a working key encrypted under the master key.
     */
    public boolean loadWorkingKey(int keyType, int keyIndex, int algorithm, int decryptType, byte[] key, byte[] checkValue) throws RemoteException;

    /**
     * KCV of the last loaded working key.
     */
    public byte[] readKcv() throws RemoteException;
}
