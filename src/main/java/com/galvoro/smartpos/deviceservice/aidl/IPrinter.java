package com.galvoro.smartpos.deviceservice.aidl;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

import unnamed.PrintTemplate;

/**
 * Content calls queue output; startPrint is the separate call that sets printing going.
 */
public interface IPrinter extends IInterface {
    /**
     *  print text
     * @param text text to print
     * @param fmt font and style paramter
     * @throws RemoteException
     */
    void printText(String text, Bundle fmt) throws RemoteException;

    /**
     * print bitmap image<br/>
     * @param fmt format parameter
     * @param bmpdata bitmap data to print
     */
    void printBitmap(Bundle fmt, byte[] bmpdata) throws RemoteException;

    /**
     * set print gray level<br/>
     * @param level gray level
     */
    void setGray(int level) throws RemoteException;

    /**
     * print barCode on paper<br/>
     * @param text  bar code text  <br/>
     * @param type  bar code type  <br/>
     * @param fmt   format parameter    <br/>
     */
    void printBarcode(String text, String type, Bundle fmt) throws RemoteException;

    /**
     * start print
     */
    void startPrint() throws RemoteException;

    /**
     * start print; the outcome goes to the listener
     */
    void startPrint(PrinterListener listener) throws RemoteException;

    /**
     * feed paper by lines
     */
    void feedLine(int lines) throws RemoteException;

    /**
     * Print template
     * @param template
     * @throws RemoteException
     */
    void printTemplate(PrintTemplate template) throws RemoteException;
}
