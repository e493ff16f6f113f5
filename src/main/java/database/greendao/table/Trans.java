/*
 * Holds one transaction as a mutable bean: each private field has one getter and one setter that
 * read or overwrite it directly, with no checks, conversion, defaults or links between fields, so
 * keeping related values consistent is left to the code that fills and reads the object.
 */
package database.greendao.table;

/**
 * One card transaction as stored in the TRANS table: request data, host reply, EMV tags and the
 * upload/reversal flags the ISO flow reads. Fields are kept as given, nothing is derived here.
 */
public class Trans {
    /**
     * SEQUENCE_ID is the only boxed number here, so it starts as null until set. An unset id can
     * therefore be told apart from an id of 0, which the primitive int and long fields below
     * cannot do.
     */
    private Long SEQUENCE_ID;

    /**
     * The type fields are free-form Strings rather than enums, so any text or null is accepted.
     * Callers comparing them must use equals, not ==, since the stored reference is whatever the
     * setter was given.
     */
    private String HOST_TYPE;

    private String TRANS_TYPE;

    private String ORG_TRANS_TYPE;

    private String ISO_TYPE;

    /**
     * CUP_FLAG is a String rather than a boolean, so it can be null as well as any text. Code that
     * reads it has to test its content rather than treat it as true or false.
     */
    private String CUP_FLAG;

    /**
     * INVOICE_NO, BATCH_NO and SYS_TRACE_NO are primitive ints, so a new Trans reports 0 for each
     * until set and "unset" cannot be told from zero. They also keep no leading zeros: a trace
     * number stored as 42 reads back as 42, not as a padded string.
     */
    private int INVOICE_NO;

    private int BATCH_NO;

    private int SYS_TRACE_NO;

    /**
     * AMOUNT, TIP_AMOUNT and OLD_AMOUNT are longs in whatever unit the caller uses. Nothing here
     * adds the tip into the amount or checks the sign. For example, setting AMOUNT to 1000 and
     * TIP_AMOUNT to 200 still leaves getAMOUNT() at 1000.
     */
    private long AMOUNT;

    private long TIP_AMOUNT;

    /**
     * OLD_AMOUNT is never updated when AMOUNT changes, or the other way round. A caller that wants
     * to keep the previous amount must copy it here before calling setAMOUNT with the new value,
     * because afterwards the old value is gone.
     */
    private long OLD_AMOUNT;

    /**
     * TX_DATE and TX_TIME are plain Strings with no format enforced. They are not tied to
     * TAG_9A_TRAN_DATE, so a record can carry different dates in the two places.
     */
    private String TX_DATE;

    private String TX_TIME;

    /**
     * The Org_ date and time, like ORG_TRANS_TYPE, sit beside the current values without being
     * derived from them. They stay null until a caller sets them explicitly.
     */
    private String Org_TX_DATE;

    private String Org_TX_TIME;

    /**
     * The terminal, merchant and store ids are Strings, so leading zeros survive intact, unlike
     * the int counters above.
     */
    private String TERMINAL_ID;

    private String MERCHANT_ID;

    private String STORE_ID;

    private String NII;

    private String MESSAGE_TYPE;

    private String PROCESS_CODE;

    private String POS_CONDITION_CODE;

    /**
     * getCARD_NO returns exactly the string last stored, with no masking or trimming. Any
     * shortened form for display or printing must be produced by the caller.
     */
    private String CARD_NO;

    private String CARD_TYPE;

    private String EXPIRE_DATE;

    private String SERVICE_CODE;

    /**
     * The field names Track1 and Track2 are matched by accessors that keep the same
     * capitalisation, getTrack1 and setTrack1. Renaming a field means renaming both of its
     * accessors with it.
     */
    private String Track1;

    private String Track2;

    private String PIN_BLOCK;

    private String EDC_POS_ENTRY_MODE;

    private String EDC_REF_NO;

    /**
     * AUTH_ID and RESP_CODE stay null until a reply is stored. A null value and an empty string
     * are distinct values to any caller that checks them.
     */
    private String AUTH_ID;

    private String RESP_CODE;

    private String MARK;

    private String CUP_TRACE_NO;

    private String CUP_SETL_DATE;

    private String CUP_TRAN_DATE_TIME;

    /**
     * The installment and fee values are Strings, so no arithmetic happens here. For example,
     * INSTALLMENT_PAY_FORMALITY_FEE is not computed from INSTALLMENT_PAY and FORMALITY_FEE; each
     * is stored on its own.
     */
    private String TYPE_OF_PAYMENT;

    private String INSTALLMENT_PERIOD;

    private String DOWN_PAYMENT;

    private String INSTALLMENT_PAY;

    private String FORMALITY_FEE;

    private String DOWN_PAYMENT_FORMALITY_FEE;

    private String INSTALLMENT_PAY_FORMALITY_FEE;

    /**
     * Each EMV tag value is kept as a String under a field named after its tag, with no length or
     * hex check. TAG_9F02_AMOUNT_AUTH is independent of AMOUNT, so setting one leaves the other
     * unchanged.
     */
    private String TAG_5F2A_TRAN_CURR_CODE;

    private String TAG_5F34_PAN_SEQ_NUM;

    private String TAG_82_AIP;

    private String TAG_84_DFNAME;

    private String TAG_8A_APC;

    private String TAG_91_ARPC;

    private String TAG_95_TVR;

    private String TAG_9A_TRAN_DATE;

    private String TAG_9B_TSI;

    private String TAG_9C_TRAN_TYPE;

    private String TAG_9F02_AMOUNT_AUTH;

    private String TAG_9F03_AMOUNT_OTHER;

    private String TAG_9F09_TERMINAL_VERSION_NUMBER;

    private String TAG_9F10_IAD;

    private String TAG_9F1A_TERM_COUNTRY_CODE;

    private String TAG_9F1E_IFD_NUMBER;

    private String TAG_9F26_AC;

    private String TAG_9F27_CID;

    private String TAG_9F33_TERM_CAP;

    private String TAG_9F34_CVM_RESULT;

    private String TAG_9F35_TERM_TYPE;

    private String TAG_9F36_ATC;

    private String TAG_9F37_UN;

    private String TAG_9F41_TRANS_SEQUENCE_COUNTER;

    private String TAG_9F5B_ISR;

    private String TAG_9F6E_FFI;

    /**
     * The six flags are primitive booleans that start false and do not affect each other. Setting
     * IsVoid to true leaves IsValid as it was, and setting IsUpload leaves IsTcUpload untouched.
     */
    private boolean IsValid;

    private boolean IsVoid;

    private boolean IsOffline;

    private boolean IsUpload;

    private boolean IsTcUpload;

    private boolean IsNeedReversal;

    /**
     * This no-argument constructor is the only one, so a record starts empty and is filled through
     * setters: Strings null, numbers 0, flags false and SEQUENCE_ID null. The class does not
     * override equals, so two instances with identical fields are still unequal. Instances have no
     * locking, so threads sharing one need their own synchronization.
     */
    public Trans() {
    }

    /**
     * This can return null. Assigning the result straight to a long unboxes it, which throws
     * NullPointerException for a record whose id was never set.
     */
    public Long getSEQUENCE_ID() {
        return SEQUENCE_ID;
    }

    /**
     * Passing null is accepted and clears a previously set id.
     */
    public void setSEQUENCE_ID(Long SEQUENCE_ID) {
        this.SEQUENCE_ID = SEQUENCE_ID;
    }

    public String getHOST_TYPE() {
        return HOST_TYPE;
    }

    public void setHOST_TYPE(String HOST_TYPE) {
        this.HOST_TYPE = HOST_TYPE;
    }

    public String getTRANS_TYPE() {
        return TRANS_TYPE;
    }

    public void setTRANS_TYPE(String TRANS_TYPE) {
        this.TRANS_TYPE = TRANS_TYPE;
    }

    public String getORG_TRANS_TYPE() {
        return ORG_TRANS_TYPE;
    }

    public void setORG_TRANS_TYPE(String ORG_TRANS_TYPE) {
        this.ORG_TRANS_TYPE = ORG_TRANS_TYPE;
    }

    public String getISO_TYPE() {
        return ISO_TYPE;
    }

    public void setISO_TYPE(String ISO_TYPE) {
        this.ISO_TYPE = ISO_TYPE;
    }

    public String getCUP_FLAG() {
        return CUP_FLAG;
    }

    public void setCUP_FLAG(String CUP_FLAG) {
        this.CUP_FLAG = CUP_FLAG;
    }

    public int getINVOICE_NO() {
        return INVOICE_NO;
    }

    public void setINVOICE_NO(int INVOICE_NO) {
        this.INVOICE_NO = INVOICE_NO;
    }

    public int getBATCH_NO() {
        return BATCH_NO;
    }

    public void setBATCH_NO(int BATCH_NO) {
        this.BATCH_NO = BATCH_NO;
    }

    public int getSYS_TRACE_NO() {
        return SYS_TRACE_NO;
    }

    public void setSYS_TRACE_NO(int SYS_TRACE_NO) {
        this.SYS_TRACE_NO = SYS_TRACE_NO;
    }

    /**
     * Returns the raw long as stored, with no tip or previous amount folded in.
     */
    public long getAMOUNT() {
        return AMOUNT;
    }

    /**
     * Any long is accepted, including negative values and 0.
     */
    public void setAMOUNT(long AMOUNT) {
        this.AMOUNT = AMOUNT;
    }

    public long getTIP_AMOUNT() {
        return TIP_AMOUNT;
    }

    public void setTIP_AMOUNT(long TIP_AMOUNT) {
        this.TIP_AMOUNT = TIP_AMOUNT;
    }

    /**
     * This returns 0 on a fresh record, the same as a real previous amount of 0.
     */
    public long getOLD_AMOUNT() {
        return OLD_AMOUNT;
    }

    public void setOLD_AMOUNT(long OLD_AMOUNT) {
        this.OLD_AMOUNT = OLD_AMOUNT;
    }

    public String getTX_DATE() {
        return TX_DATE;
    }

    public void setTX_DATE(String TX_DATE) {
        this.TX_DATE = TX_DATE;
    }

    public String getTX_TIME() {
        return TX_TIME;
    }

    public void setTX_TIME(String TX_TIME) {
        this.TX_TIME = TX_TIME;
    }

    public String getOrg_TX_DATE() {
        return Org_TX_DATE;
    }

    public void setOrg_TX_DATE(String Org_TX_DATE) {
        this.Org_TX_DATE = Org_TX_DATE;
    }

    public String getOrg_TX_TIME() {
        return Org_TX_TIME;
    }

    public void setOrg_TX_TIME(String Org_TX_TIME) {
        this.Org_TX_TIME = Org_TX_TIME;
    }

    public String getTERMINAL_ID() {
        return TERMINAL_ID;
    }

    public void setTERMINAL_ID(String TERMINAL_ID) {
        this.TERMINAL_ID = TERMINAL_ID;
    }

    public String getMERCHANT_ID() {
        return MERCHANT_ID;
    }

    public void setMERCHANT_ID(String MERCHANT_ID) {
        this.MERCHANT_ID = MERCHANT_ID;
    }

    public String getSTORE_ID() {
        return STORE_ID;
    }

    public void setSTORE_ID(String STORE_ID) {
        this.STORE_ID = STORE_ID;
    }

    public String getNII() {
        return NII;
    }

    public void setNII(String NII) {
        this.NII = NII;
    }

    public String getMESSAGE_TYPE() {
        return MESSAGE_TYPE;
    }

    public void setMESSAGE_TYPE(String MESSAGE_TYPE) {
        this.MESSAGE_TYPE = MESSAGE_TYPE;
    }

    public String getPROCESS_CODE() {
        return PROCESS_CODE;
    }

    public void setPROCESS_CODE(String PROCESS_CODE) {
        this.PROCESS_CODE = PROCESS_CODE;
    }

    public String getPOS_CONDITION_CODE() {
        return POS_CONDITION_CODE;
    }

    public void setPOS_CONDITION_CODE(String POS_CONDITION_CODE) {
        this.POS_CONDITION_CODE = POS_CONDITION_CODE;
    }

    public String getCARD_NO() {
        return CARD_NO;
    }

    public void setCARD_NO(String CARD_NO) {
        this.CARD_NO = CARD_NO;
    }

    public String getCARD_TYPE() {
        return CARD_TYPE;
    }

    public void setCARD_TYPE(String CARD_TYPE) {
        this.CARD_TYPE = CARD_TYPE;
    }

    public String getEXPIRE_DATE() {
        return EXPIRE_DATE;
    }

    public void setEXPIRE_DATE(String EXPIRE_DATE) {
        this.EXPIRE_DATE = EXPIRE_DATE;
    }

    public String getSERVICE_CODE() {
        return SERVICE_CODE;
    }

    public void setSERVICE_CODE(String SERVICE_CODE) {
        this.SERVICE_CODE = SERVICE_CODE;
    }

    /**
     * Track data comes back as the exact reference that was stored, or null if it was never set.
     */
    public String getTrack1() {
        return Track1;
    }

    public void setTrack1(String Track1) {
        this.Track1 = Track1;
    }

    public String getTrack2() {
        return Track2;
    }

    public void setTrack2(String Track2) {
        this.Track2 = Track2;
    }

    /**
     * PIN_BLOCK is returned exactly as stored; this class neither formats nor clears it after use.
     */
    public String getPIN_BLOCK() {
        return PIN_BLOCK;
    }

    public void setPIN_BLOCK(String PIN_BLOCK) {
        this.PIN_BLOCK = PIN_BLOCK;
    }

    public String getEDC_POS_ENTRY_MODE() {
        return EDC_POS_ENTRY_MODE;
    }

    public void setEDC_POS_ENTRY_MODE(String EDC_POS_ENTRY_MODE) {
        this.EDC_POS_ENTRY_MODE = EDC_POS_ENTRY_MODE;
    }

    public String getEDC_REF_NO() {
        return EDC_REF_NO;
    }

    public void setEDC_REF_NO(String EDC_REF_NO) {
        this.EDC_REF_NO = EDC_REF_NO;
    }

    public String getAUTH_ID() {
        return AUTH_ID;
    }

    public void setAUTH_ID(String AUTH_ID) {
        this.AUTH_ID = AUTH_ID;
    }

    public String getRESP_CODE() {
        return RESP_CODE;
    }

    public void setRESP_CODE(String RESP_CODE) {
        this.RESP_CODE = RESP_CODE;
    }

    public String getMARK() {
        return MARK;
    }

    public void setMARK(String MARK) {
        this.MARK = MARK;
    }

    public String getCUP_TRACE_NO() {
        return CUP_TRACE_NO;
    }

    public void setCUP_TRACE_NO(String CUP_TRACE_NO) {
        this.CUP_TRACE_NO = CUP_TRACE_NO;
    }

    public String getCUP_SETL_DATE() {
        return CUP_SETL_DATE;
    }

    public void setCUP_SETL_DATE(String CUP_SETL_DATE) {
        this.CUP_SETL_DATE = CUP_SETL_DATE;
    }

    public String getCUP_TRAN_DATE_TIME() {
        return CUP_TRAN_DATE_TIME;
    }

    public void setCUP_TRAN_DATE_TIME(String CUP_TRAN_DATE_TIME) {
        this.CUP_TRAN_DATE_TIME = CUP_TRAN_DATE_TIME;
    }

    public String getTYPE_OF_PAYMENT() {
        return TYPE_OF_PAYMENT;
    }

    public void setTYPE_OF_PAYMENT(String TYPE_OF_PAYMENT) {
        this.TYPE_OF_PAYMENT = TYPE_OF_PAYMENT;
    }

    public String getINSTALLMENT_PERIOD() {
        return INSTALLMENT_PERIOD;
    }

    public void setINSTALLMENT_PERIOD(String INSTALLMENT_PERIOD) {
        this.INSTALLMENT_PERIOD = INSTALLMENT_PERIOD;
    }

    public String getDOWN_PAYMENT() {
        return DOWN_PAYMENT;
    }

    public void setDOWN_PAYMENT(String DOWN_PAYMENT) {
        this.DOWN_PAYMENT = DOWN_PAYMENT;
    }

    public String getINSTALLMENT_PAY() {
        return INSTALLMENT_PAY;
    }

    public void setINSTALLMENT_PAY(String INSTALLMENT_PAY) {
        this.INSTALLMENT_PAY = INSTALLMENT_PAY;
    }

    public String getFORMALITY_FEE() {
        return FORMALITY_FEE;
    }

    public void setFORMALITY_FEE(String FORMALITY_FEE) {
        this.FORMALITY_FEE = FORMALITY_FEE;
    }

    public String getDOWN_PAYMENT_FORMALITY_FEE() {
        return DOWN_PAYMENT_FORMALITY_FEE;
    }

    public void setDOWN_PAYMENT_FORMALITY_FEE(String DOWN_PAYMENT_FORMALITY_FEE) {
        this.DOWN_PAYMENT_FORMALITY_FEE = DOWN_PAYMENT_FORMALITY_FEE;
    }

    public String getINSTALLMENT_PAY_FORMALITY_FEE() {
        return INSTALLMENT_PAY_FORMALITY_FEE;
    }

    public void setINSTALLMENT_PAY_FORMALITY_FEE(String INSTALLMENT_PAY_FORMALITY_FEE) {
        this.INSTALLMENT_PAY_FORMALITY_FEE = INSTALLMENT_PAY_FORMALITY_FEE;
    }

    public String getTAG_5F2A_TRAN_CURR_CODE() {
        return TAG_5F2A_TRAN_CURR_CODE;
    }

    public void setTAG_5F2A_TRAN_CURR_CODE(String TAG_5F2A_TRAN_CURR_CODE) {
        this.TAG_5F2A_TRAN_CURR_CODE = TAG_5F2A_TRAN_CURR_CODE;
    }

    public String getTAG_5F34_PAN_SEQ_NUM() {
        return TAG_5F34_PAN_SEQ_NUM;
    }

    public void setTAG_5F34_PAN_SEQ_NUM(String TAG_5F34_PAN_SEQ_NUM) {
        this.TAG_5F34_PAN_SEQ_NUM = TAG_5F34_PAN_SEQ_NUM;
    }

    public String getTAG_82_AIP() {
        return TAG_82_AIP;
    }

    public void setTAG_82_AIP(String TAG_82_AIP) {
        this.TAG_82_AIP = TAG_82_AIP;
    }

    public String getTAG_84_DFNAME() {
        return TAG_84_DFNAME;
    }

    public void setTAG_84_DFNAME(String TAG_84_DFNAME) {
        this.TAG_84_DFNAME = TAG_84_DFNAME;
    }

    public String getTAG_8A_APC() {
        return TAG_8A_APC;
    }

    public void setTAG_8A_APC(String TAG_8A_APC) {
        this.TAG_8A_APC = TAG_8A_APC;
    }

    public String getTAG_91_ARPC() {
        return TAG_91_ARPC;
    }

    public void setTAG_91_ARPC(String TAG_91_ARPC) {
        this.TAG_91_ARPC = TAG_91_ARPC;
    }

    public String getTAG_95_TVR() {
        return TAG_95_TVR;
    }

    public void setTAG_95_TVR(String TAG_95_TVR) {
        this.TAG_95_TVR = TAG_95_TVR;
    }

    public String getTAG_9A_TRAN_DATE() {
        return TAG_9A_TRAN_DATE;
    }

    public void setTAG_9A_TRAN_DATE(String TAG_9A_TRAN_DATE) {
        this.TAG_9A_TRAN_DATE = TAG_9A_TRAN_DATE;
    }

    public String getTAG_9B_TSI() {
        return TAG_9B_TSI;
    }

    public void setTAG_9B_TSI(String TAG_9B_TSI) {
        this.TAG_9B_TSI = TAG_9B_TSI;
    }

    public String getTAG_9C_TRAN_TYPE() {
        return TAG_9C_TRAN_TYPE;
    }

    public void setTAG_9C_TRAN_TYPE(String TAG_9C_TRAN_TYPE) {
        this.TAG_9C_TRAN_TYPE = TAG_9C_TRAN_TYPE;
    }

    /**
     * The authorised amount read here may differ from getAMOUNT(), since the two fields are set
     * independently.
     */
    public String getTAG_9F02_AMOUNT_AUTH() {
        return TAG_9F02_AMOUNT_AUTH;
    }

    public void setTAG_9F02_AMOUNT_AUTH(String TAG_9F02_AMOUNT_AUTH) {
        this.TAG_9F02_AMOUNT_AUTH = TAG_9F02_AMOUNT_AUTH;
    }

    public String getTAG_9F03_AMOUNT_OTHER() {
        return TAG_9F03_AMOUNT_OTHER;
    }

    public void setTAG_9F03_AMOUNT_OTHER(String TAG_9F03_AMOUNT_OTHER) {
        this.TAG_9F03_AMOUNT_OTHER = TAG_9F03_AMOUNT_OTHER;
    }

    public String getTAG_9F09_TERMINAL_VERSION_NUMBER() {
        return TAG_9F09_TERMINAL_VERSION_NUMBER;
    }

    public void setTAG_9F09_TERMINAL_VERSION_NUMBER(String TAG_9F09_TERMINAL_VERSION_NUMBER) {
        this.TAG_9F09_TERMINAL_VERSION_NUMBER = TAG_9F09_TERMINAL_VERSION_NUMBER;
    }

    public String getTAG_9F10_IAD() {
        return TAG_9F10_IAD;
    }

    public void setTAG_9F10_IAD(String TAG_9F10_IAD) {
        this.TAG_9F10_IAD = TAG_9F10_IAD;
    }

    public String getTAG_9F1A_TERM_COUNTRY_CODE() {
        return TAG_9F1A_TERM_COUNTRY_CODE;
    }

    public void setTAG_9F1A_TERM_COUNTRY_CODE(String TAG_9F1A_TERM_COUNTRY_CODE) {
        this.TAG_9F1A_TERM_COUNTRY_CODE = TAG_9F1A_TERM_COUNTRY_CODE;
    }

    public String getTAG_9F1E_IFD_NUMBER() {
        return TAG_9F1E_IFD_NUMBER;
    }

    public void setTAG_9F1E_IFD_NUMBER(String TAG_9F1E_IFD_NUMBER) {
        this.TAG_9F1E_IFD_NUMBER = TAG_9F1E_IFD_NUMBER;
    }

    public String getTAG_9F26_AC() {
        return TAG_9F26_AC;
    }

    public void setTAG_9F26_AC(String TAG_9F26_AC) {
        this.TAG_9F26_AC = TAG_9F26_AC;
    }

    public String getTAG_9F27_CID() {
        return TAG_9F27_CID;
    }

    public void setTAG_9F27_CID(String TAG_9F27_CID) {
        this.TAG_9F27_CID = TAG_9F27_CID;
    }

    public String getTAG_9F33_TERM_CAP() {
        return TAG_9F33_TERM_CAP;
    }

    public void setTAG_9F33_TERM_CAP(String TAG_9F33_TERM_CAP) {
        this.TAG_9F33_TERM_CAP = TAG_9F33_TERM_CAP;
    }

    public String getTAG_9F34_CVM_RESULT() {
        return TAG_9F34_CVM_RESULT;
    }

    public void setTAG_9F34_CVM_RESULT(String TAG_9F34_CVM_RESULT) {
        this.TAG_9F34_CVM_RESULT = TAG_9F34_CVM_RESULT;
    }

    public String getTAG_9F35_TERM_TYPE() {
        return TAG_9F35_TERM_TYPE;
    }

    public void setTAG_9F35_TERM_TYPE(String TAG_9F35_TERM_TYPE) {
        this.TAG_9F35_TERM_TYPE = TAG_9F35_TERM_TYPE;
    }

    public String getTAG_9F36_ATC() {
        return TAG_9F36_ATC;
    }

    public void setTAG_9F36_ATC(String TAG_9F36_ATC) {
        this.TAG_9F36_ATC = TAG_9F36_ATC;
    }

    public String getTAG_9F37_UN() {
        return TAG_9F37_UN;
    }

    public void setTAG_9F37_UN(String TAG_9F37_UN) {
        this.TAG_9F37_UN = TAG_9F37_UN;
    }

    public String getTAG_9F41_TRANS_SEQUENCE_COUNTER() {
        return TAG_9F41_TRANS_SEQUENCE_COUNTER;
    }

    public void setTAG_9F41_TRANS_SEQUENCE_COUNTER(String TAG_9F41_TRANS_SEQUENCE_COUNTER) {
        this.TAG_9F41_TRANS_SEQUENCE_COUNTER = TAG_9F41_TRANS_SEQUENCE_COUNTER;
    }

    public String getTAG_9F5B_ISR() {
        return TAG_9F5B_ISR;
    }

    public void setTAG_9F5B_ISR(String TAG_9F5B_ISR) {
        this.TAG_9F5B_ISR = TAG_9F5B_ISR;
    }

    public String getTAG_9F6E_FFI() {
        return TAG_9F6E_FFI;
    }

    public void setTAG_9F6E_FFI(String TAG_9F6E_FFI) {
        this.TAG_9F6E_FFI = TAG_9F6E_FFI;
    }

    /**
     * The boolean accessors use a get prefix plus the field name, so the getter is getIsValid, not
     * isValid. Callers and anything that maps fields by accessor name must use these exact names.
     */
    public boolean getIsValid() {
        return IsValid;
    }

    public void setIsValid(boolean IsValid) {
        this.IsValid = IsValid;
    }

    public boolean getIsVoid() {
        return IsVoid;
    }

    /**
     * This only stores the flag. It does not change AMOUNT, IsValid or any upload flag, so related
     * updates are the caller's job.
     */
    public void setIsVoid(boolean IsVoid) {
        this.IsVoid = IsVoid;
    }

    public boolean getIsOffline() {
        return IsOffline;
    }

    public void setIsOffline(boolean IsOffline) {
        this.IsOffline = IsOffline;
    }

    public boolean getIsUpload() {
        return IsUpload;
    }

    /**
     * IsUpload and IsTcUpload are separate flags. Marking one as uploaded says nothing about the
     * other.
     */
    public void setIsUpload(boolean IsUpload) {
        this.IsUpload = IsUpload;
    }

    public boolean getIsTcUpload() {
        return IsTcUpload;
    }

    public void setIsTcUpload(boolean IsTcUpload) {
        this.IsTcUpload = IsTcUpload;
    }

    public boolean getIsNeedReversal() {
        return IsNeedReversal;
    }

    /**
     * The last value written wins, so a later call with false clears an earlier true.
     */
    public void setIsNeedReversal(boolean IsNeedReversal) {
        this.IsNeedReversal = IsNeedReversal;
    }
}
