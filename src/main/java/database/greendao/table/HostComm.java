/*
 * Holds one host's connection and numbering settings as plain fields: address and port, receive
 * timeout, TPDU, TCP_HEADER and NII strings, trace, invoice and batch numbers, terminal and
 * merchant ids, and settle and TLS flags. It carries no logic. Values are set together through the
 * full constructor or one at a time through setters, and read back through getters. No counter
 * here advances by itself.
 */
package database.greendao.table;

public class HostComm {
    private Long SEQUENCE_ID;

    private String HOST_NAME;

    private String SERVER_HOST;

    /**
     * Stored as an int with no range check, so a value outside 0 to 65535 is kept as given.
     */
    private int SERVER_PORT;

    private int HOST_RECEIVE_TIMEOUT;

    /**
     * TPDU, TCP_HEADER and NII are kept as Strings; no length or format is checked here.
     */
    private String TPDU;

    private String TCP_HEADER;

    private String NII;

    private String TRANS_FUNCTION;

    /**
     * SYS_TRACE_NO, INVOICE_NO and BATCH_NO change only through setters or the constructor; a
     * caller that needs the next number must read it, increment it and write it back itself.
     */
    private int SYS_TRACE_NO;

    private int INVOICE_NO;

    private int BATCH_NO;

    private String TERMINAL_ID;

    private String MERCHANT_ID;

    /**
     * Boxed Boolean, so this and TLS_FLAG can be null; unboxing a null one into a boolean, as in
     * an if test, throws NullPointerException.
     */
    private Boolean MUST_SETTLE_FLAG;

    private Boolean TLS_FLAG;

    private String CERT_MODE;

    /**
     * The fifth parameter is spelled HOST_RECEIVE_TIIMEOUT but fills HOST_RECEIVE_TIMEOUT. With 17
     * positional arguments, many sharing the String or int type, a swapped pair such as
     * SYS_TRACE_NO and INVOICE_NO still compiles.
     */
    public HostComm(Long SEQUENCE_ID, String HOST_NAME, String SERVER_HOST, int SERVER_PORT, int HOST_RECEIVE_TIIMEOUT, String TPDU, String TCP_HEADER, String NII, String TRANS_FUNCTION, int SYS_TRACE_NO, int INVOICE_NO, int BATCH_NO, String TERMINAL_ID, String MERCHANT_ID, Boolean MUST_SETTLE_FLAG, Boolean TLS_FLAG, String CERT_MODE) {
        this.SEQUENCE_ID = SEQUENCE_ID;
        this.HOST_NAME = HOST_NAME;
        this.SERVER_HOST = SERVER_HOST;
        this.SERVER_PORT = SERVER_PORT;
        this.HOST_RECEIVE_TIMEOUT = HOST_RECEIVE_TIIMEOUT;
        this.TPDU = TPDU;
        this.TCP_HEADER = TCP_HEADER;
        this.NII = NII;
        this.TRANS_FUNCTION = TRANS_FUNCTION;
        this.SYS_TRACE_NO = SYS_TRACE_NO;
        this.INVOICE_NO = INVOICE_NO;
        this.BATCH_NO = BATCH_NO;
        this.TERMINAL_ID = TERMINAL_ID;
        this.MERCHANT_ID = MERCHANT_ID;
        this.MUST_SETTLE_FLAG = MUST_SETTLE_FLAG;
        this.TLS_FLAG = TLS_FLAG;
        this.CERT_MODE = CERT_MODE;
    }

    public int getBATCH_NO() {
        return BATCH_NO;
    }

    public void setBATCH_NO(int BATCH_NO) {
        this.BATCH_NO = BATCH_NO;
    }

    public String getCERT_MODE() {
        return CERT_MODE;
    }

    public void setCERT_MODE(String CERT_MODE) {
        this.CERT_MODE = CERT_MODE;
    }

    public String getHOST_NAME() {
        return HOST_NAME;
    }

    public void setHOST_NAME(String HOST_NAME) {
        this.HOST_NAME = HOST_NAME;
    }

    public int getHOST_RECEIVE_TIMEOUT() {
        return HOST_RECEIVE_TIMEOUT;
    }

    public void setHOST_RECEIVE_TIMEOUT(int HOST_RECEIVE_TIMEOUT) {
        this.HOST_RECEIVE_TIMEOUT = HOST_RECEIVE_TIMEOUT;
    }

    public int getINVOICE_NO() {
        return INVOICE_NO;
    }

    public void setINVOICE_NO(int INVOICE_NO) {
        this.INVOICE_NO = INVOICE_NO;
    }

    public String getMERCHANT_ID() {
        return MERCHANT_ID;
    }

    public void setMERCHANT_ID(String MERCHANT_ID) {
        this.MERCHANT_ID = MERCHANT_ID;
    }

    public Boolean getMUST_SETTLE_FLAG() {
        return MUST_SETTLE_FLAG;
    }

    public void setMUST_SETTLE_FLAG(Boolean MUST_SETTLE_FLAG) {
        this.MUST_SETTLE_FLAG = MUST_SETTLE_FLAG;
    }

    public String getNII() {
        return NII;
    }

    public void setNII(String NII) {
        this.NII = NII;
    }

    public Long getSEQUENCE_ID() {
        return SEQUENCE_ID;
    }

    public void setSEQUENCE_ID(Long SEQUENCE_ID) {
        this.SEQUENCE_ID = SEQUENCE_ID;
    }

    public String getSERVER_HOST() {
        return SERVER_HOST;
    }

    public void setSERVER_HOST(String SERVER_HOST) {
        this.SERVER_HOST = SERVER_HOST;
    }

    public int getSERVER_PORT() {
        return SERVER_PORT;
    }

    public void setSERVER_PORT(int SERVER_PORT) {
        this.SERVER_PORT = SERVER_PORT;
    }

    public int getSYS_TRACE_NO() {
        return SYS_TRACE_NO;
    }

    public void setSYS_TRACE_NO(int SYS_TRACE_NO) {
        this.SYS_TRACE_NO = SYS_TRACE_NO;
    }

    public String getTCP_HEADER() {
        return TCP_HEADER;
    }

    public void setTCP_HEADER(String TCP_HEADER) {
        this.TCP_HEADER = TCP_HEADER;
    }

    public String getTERMINAL_ID() {
        return TERMINAL_ID;
    }

    public void setTERMINAL_ID(String TERMINAL_ID) {
        this.TERMINAL_ID = TERMINAL_ID;
    }

    public Boolean getTLS_FLAG() {
        return TLS_FLAG;
    }

    public void setTLS_FLAG(Boolean TLS_FLAG) {
        this.TLS_FLAG = TLS_FLAG;
    }

    public String getTPDU() {
        return TPDU;
    }

    public void setTPDU(String TPDU) {
        this.TPDU = TPDU;
    }

    public String getTRANS_FUNCTION() {
        return TRANS_FUNCTION;
    }

    public void setTRANS_FUNCTION(String TRANS_FUNCTION) {
        this.TRANS_FUNCTION = TRANS_FUNCTION;
    }

    /**
     * Leaves every String, Long and Boolean field null and every int 0.
     */
    public HostComm() {
    }
}
