/*
 * Plain data holder for one batch record: identifiers, a status and host type, and paired counts
 * and amounts for sales, tips, refunds and totals. Values go in all at once through the full
 * constructor, or one by one through the setters after the no-arg constructor. They come back out
 * only through the matching getters, and nothing here computes or checks any of them.
 */
package database.greendao.table;

public class Batch {
    /**
     * Boxed Long, the only non-string field that can hold null; the no-arg constructor leaves it
     * null, while every primitive field starts at 0.
     */
    private Long SEQUENCE_ID;

    private String BATCH_STATUS;

    private String HOST_TYPE;

    /**
     * An int, unlike the counts and amounts, which are all long.
     */
    private int BATCH_NO;

    private String TERMINAL_ID;

    private String MERCHANT_ID;

    private long SALE_CNT;

    private long SALE_AMOUNT;

    private long TIP_COUNT;

    private long TIP_AMOUNT;

    private long REFUND_CNT;

    private long REFUND_AMOUNT;

    /**
     * The totals are stored as passed in and are not derived from the sale, tip and refund
     * figures, so changing one of those leaves these at their old values until they are set too.
     */
    private long TOTAL_COUNT;

    private long TOTAL_AMOUNT;

    /**
     * Arguments follow field declaration order; since most are long or String, swapping two
     * neighbours of the same type, such as SALE_CNT and SALE_AMOUNT, still compiles and stores
     * each value in the other's field.
     */
    public Batch(Long SEQUENCE_ID, String BATCH_STATUS, String HOST_TYPE, int BATCH_NO, String TERMINAL_ID, String MERCHANT_ID, long SALE_CNT, long SALE_AMOUNT,
                 long TIP_COUNT, long TIP_AMOUNT, long REFUND_CNT, long REFUND_AMOUNT, long TOTAL_COUNT, long TOTAL_AMOUNT) {
        this.SEQUENCE_ID = SEQUENCE_ID;
        this.BATCH_STATUS = BATCH_STATUS;
        this.HOST_TYPE = HOST_TYPE;
        this.BATCH_NO = BATCH_NO;
        this.TERMINAL_ID = TERMINAL_ID;
        this.MERCHANT_ID = MERCHANT_ID;
        this.SALE_CNT = SALE_CNT;
        this.SALE_AMOUNT = SALE_AMOUNT;
        this.TIP_COUNT = TIP_COUNT;
        this.TIP_AMOUNT = TIP_AMOUNT;
        this.REFUND_CNT = REFUND_CNT;
        this.REFUND_AMOUNT = REFUND_AMOUNT;
        this.TOTAL_COUNT = TOTAL_COUNT;
        this.TOTAL_AMOUNT = TOTAL_AMOUNT;
    }

    public int getBATCH_NO() {
        return BATCH_NO;
    }

    public void setBATCH_NO(int BATCH_NO) {
        this.BATCH_NO = BATCH_NO;
    }

    public String getBATCH_STATUS() {
        return BATCH_STATUS;
    }

    public void setBATCH_STATUS(String BATCH_STATUS) {
        this.BATCH_STATUS = BATCH_STATUS;
    }

    public String getHOST_TYPE() {
        return HOST_TYPE;
    }

    public void setHOST_TYPE(String HOST_TYPE) {
        this.HOST_TYPE = HOST_TYPE;
    }

    public String getMERCHANT_ID() {
        return MERCHANT_ID;
    }

    public void setMERCHANT_ID(String MERCHANT_ID) {
        this.MERCHANT_ID = MERCHANT_ID;
    }

    public long getREFUND_AMOUNT() {
        return REFUND_AMOUNT;
    }

    public void setREFUND_AMOUNT(long REFUND_AMOUNT) {
        this.REFUND_AMOUNT = REFUND_AMOUNT;
    }

    public long getREFUND_CNT() {
        return REFUND_CNT;
    }

    public void setREFUND_CNT(long REFUND_CNT) {
        this.REFUND_CNT = REFUND_CNT;
    }

    public long getSALE_AMOUNT() {
        return SALE_AMOUNT;
    }

    public void setSALE_AMOUNT(long SALE_AMOUNT) {
        this.SALE_AMOUNT = SALE_AMOUNT;
    }

    public long getSALE_CNT() {
        return SALE_CNT;
    }

    public void setSALE_CNT(long SALE_CNT) {
        this.SALE_CNT = SALE_CNT;
    }

    public Long getSEQUENCE_ID() {
        return SEQUENCE_ID;
    }

    public void setSEQUENCE_ID(Long SEQUENCE_ID) {
        this.SEQUENCE_ID = SEQUENCE_ID;
    }

    public String getTERMINAL_ID() {
        return TERMINAL_ID;
    }

    public void setTERMINAL_ID(String TERMINAL_ID) {
        this.TERMINAL_ID = TERMINAL_ID;
    }

    public long getTIP_AMOUNT() {
        return TIP_AMOUNT;
    }

    public void setTIP_AMOUNT(long TIP_AMOUNT) {
        this.TIP_AMOUNT = TIP_AMOUNT;
    }

    public long getTIP_COUNT() {
        return TIP_COUNT;
    }

    public void setTIP_COUNT(long TIP_COUNT) {
        this.TIP_COUNT = TIP_COUNT;
    }

    public long getTOTAL_AMOUNT() {
        return TOTAL_AMOUNT;
    }

    public void setTOTAL_AMOUNT(long TOTAL_AMOUNT) {
        this.TOTAL_AMOUNT = TOTAL_AMOUNT;
    }

    public long getTOTAL_COUNT() {
        return TOTAL_COUNT;
    }

    public void setTOTAL_COUNT(long TOTAL_COUNT) {
        this.TOTAL_COUNT = TOTAL_COUNT;
    }

    /**
     * Leaves every string and SEQUENCE_ID null and every number 0, so any field not set afterwards
     * reads back as that default.
     */
    public Batch() {
    }
}
