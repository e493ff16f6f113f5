/*
 * Plain TCP client for the host endpoint. The constructor reads host, port and receive timeout
 * from MyHostCommDao. connectWithServer opens the socket, sendData and receiveData exchange raw
 * bytes over it, and disConnectWithServer closes the streams and then the socket. The socket is a
 * static field, so every instance shares the one most recently connected, and connectWithServer
 * must come before sending or receiving. setCertificate separately builds a TLS context that
 * trusts one CA certificate from MyHostCommDao.
 */
package base;

import database.greendao.dao.MyHostCommDao;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.net.SocketTimeoutException;
import java.security.KeyManagementException;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.cert.Certificate;
import java.security.cert.CertificateException;
import java.security.cert.CertificateFactory;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLException;
import javax.net.ssl.SSLSocket;
import javax.net.ssl.TrustManagerFactory;

public class Mysocket {

    /**
     * Static, so a connect from any instance replaces the socket that all instances send and
     * receive on.
     */
    private static Socket mSocket;
    private static SSLSocket tlsSocket;
    private DataInputStream dataInputStream;
    private DataOutputStream dataOutputStream;

    private String host;
    private int port;
    private int timeout;
    private final int BUFFER_SIZE = 4096;
    private SSLContext ssl_ctx;

    public Mysocket() {
        host = MyHostCommDao.getHostComm().getSERVER_HOST();
        port = MyHostCommDao.getHostComm().getSERVER_PORT();
        // Stored seconds become milliseconds, so 30 gives 30000. A stored 0 means no limit for
        // both connect and read.
        timeout = MyHostCommDao.getHostComm().getHOST_RECEIVE_TIMEOUT() * 1000;
    }

    /**
     * Loads one X.509 certificate into an in-memory key store under the alias "ca". It then builds
     * a TLS context whose trust managers use that store as their only trust anchor. No client key
     * managers are set.
     */
    private void setCertificate() throws IOException, KeyManagementException, KeyStoreException, NoSuchAlgorithmException, CertificateException{

        Mlog.d("================= 載入憑證 =================");
        InputStream ins = MyHostCommDao.getCert();
        Mlog.d("==========================================================");

        // cert
        CertificateFactory cf = CertificateFactory.getInstance("X.509");
        Certificate ca = cf.generateCertificate(ins);
        KeyStore keyStore = KeyStore.getInstance(KeyStore.getDefaultType());
        // Loading with null input creates an empty store, which must happen before entries can be
        // set.
        keyStore.load(null, null);
        keyStore.setCertificateEntry("ca", ca);
        ins.close();

        // SSLContext
        String tmfAlgorithm = TrustManagerFactory.getDefaultAlgorithm();
        TrustManagerFactory tmf = TrustManagerFactory.getInstance(tmfAlgorithm);
        tmf.init(keyStore);

        ssl_ctx = SSLContext.getInstance("TLS");
        ssl_ctx.init(null, tmf.getTrustManagers(), null);
    }

    public void connectWithServer() throws Exception {
        Mlog.d( "==================== START connectWithServer " + host + ":" + port + " ====================");

        try {
            // Creates a new socket on every call, and does not close any earlier socket here.
            mSocket = new Socket();
            InetSocketAddress socketAddress = new InetSocketAddress(host, port);
            mSocket.connect(socketAddress, timeout);
            Mlog.d("成功: " + mSocket);
            Mlog.d("==================== connectWithServer SUCCESS ====================");
        } catch (SSLException e) {
            e.printStackTrace();
            throw new Exception("SSLException");
        } catch (SocketTimeoutException ste) {
            ste.printStackTrace();
            throw new Exception("SocketTimeoutException");
        } catch (IOException ie) {
            ie.printStackTrace();
            throw new Exception("IOException");
        }
    }

    public void disConnectWithServer() throws IOException {

        Mlog.d("將結束現有連線");

        // Closes both streams before the socket and nulls them, so a repeated call skips them.
        if (dataInputStream != null) {
            dataInputStream.close();
            dataInputStream = null;
        }

        if (dataOutputStream != null) {
            dataOutputStream.close();
            dataOutputStream = null;
        }

        if (mSocket != null && mSocket.isConnected()) {
            mSocket.close();
            Mlog.d("disConnectWithServer: " + mSocket);
        }
    }

    /**
     * Returns what a single read delivers, at most 4096 bytes, copied into an array of exactly
     * that length. A longer reply needs further calls.
     */
    public byte[] receiveData() throws Exception {
        Mlog.d("receiveData start");
        int countRecv = 0;
        byte[] bytes = new byte[BUFFER_SIZE];

        Mlog.d("==================== receiveData start ====================");

        try {
            dataInputStream = new DataInputStream(mSocket.getInputStream());
            // Takes effect on the read below, which fails with SocketTimeoutException after
            // timeout milliseconds without data.
            mSocket.setSoTimeout(timeout);

            countRecv = dataInputStream.read(bytes);

            Mlog.d("==================== 收到資料:" + countRecv + " ====================");

            byte[] dataReadB;
            dataReadB = new byte[countRecv];
            System.arraycopy(bytes, 0, dataReadB, 0, countRecv);

            Mlog.d("receiveData END");

            return dataReadB;

        } catch (SocketTimeoutException e) {
            e.printStackTrace();
            throw new Exception("Timeout");
        } catch (IOException e) {
            throw new Exception("ERR");
        }
    }

    /**
     * Wraps the current socket's stream anew on each call and writes the bytes as given, with no
     * length prefix or framing added.
     */
    public void sendData(byte[] data) throws IOException {
        Mlog.d("==================== sendData start ====================");
        dataOutputStream = new DataOutputStream(mSocket.getOutputStream());
        dataOutputStream.write(data);

        Mlog.d("==================== SendData END ====================");
    }

}
