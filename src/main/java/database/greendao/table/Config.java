/*
 * Holds one set of terminal settings as plain fields with getters and setters and no logic: an
 * encryption mode, two SMARTPAY_TSAM settings, COMMUCTION_MODE, a card-read timeout and two
 * logging settings. Values are either passed together to the full constructor or set one at a time
 * after the no-arg constructor.
 */
package database.greendao.table;

import androidx.annotation.NonNull;

public class Config {
    private Long SEQUENCE_ID;

    @NonNull
    private String ENCRYPT_MODE;
    private String SMARTPAY_TSAM_MODE;
    private String SMARTPAY_TSAM_KEY_INDEX;
    private String COMMUCTION_MODE;
    /**
     * Stored as a bare int; nothing here fixes its unit or range.
     */
    private int READ_CARD_TIMEOUT;
    /**
     * LOG_ON_STATUS is a primitive boolean defaulting to false, while LOG_ENABLE is a String, so
     * the two logging settings are read and compared differently.
     */
    private boolean LOG_ON_STATUS;
    private String LOG_ENABLE;

    public Config(Long SEQUENCE_ID, @NonNull String ENCRYPT_MODE, String SMARTPAY_TSAM_MODE, String SMARTPAY_TSAM_KEY_INDEX, String COMMUCTION_MODE, int READ_CARD_TIMEOUT, boolean LOG_ON_STATUS, String LOG_ENABLE) {
        this.SEQUENCE_ID = SEQUENCE_ID;
        this.ENCRYPT_MODE = ENCRYPT_MODE;
        this.SMARTPAY_TSAM_MODE = SMARTPAY_TSAM_MODE;
        this.SMARTPAY_TSAM_KEY_INDEX = SMARTPAY_TSAM_KEY_INDEX;
        this.COMMUCTION_MODE = COMMUCTION_MODE;
        this.READ_CARD_TIMEOUT = READ_CARD_TIMEOUT;
        this.LOG_ON_STATUS = LOG_ON_STATUS;
        this.LOG_ENABLE = LOG_ENABLE;
    }

    public String getCOMMUCTION_MODE() {
        return COMMUCTION_MODE;
    }

    public void setCOMMUCTION_MODE(String COMMUCTION_MODE) {
        this.COMMUCTION_MODE = COMMUCTION_MODE;
    }

    public String getENCRYPT_MODE() {
        return ENCRYPT_MODE;
    }

    public void setENCRYPT_MODE(String ENCRYPT_MODE) {
        this.ENCRYPT_MODE = ENCRYPT_MODE;
    }

    public String getLOG_ENABLE() {
        return LOG_ENABLE;
    }

    public void setLOG_ENABLE(String LOG_ENABLE) {
        this.LOG_ENABLE = LOG_ENABLE;
    }

    public boolean getLOG_ON_STATUS() {
        return LOG_ON_STATUS;
    }

    public void setLOG_ON_STATUS(boolean LOG_ON_STATUS) {
        this.LOG_ON_STATUS = LOG_ON_STATUS;
    }

    public int getREAD_CARD_TIMEOUT() {
        return READ_CARD_TIMEOUT;
    }

    public void setREAD_CARD_TIMEOUT(int READ_CARD_TIMEOUT) {
        this.READ_CARD_TIMEOUT = READ_CARD_TIMEOUT;
    }

    public Long getSEQUENCE_ID() {
        return SEQUENCE_ID;
    }

    public void setSEQUENCE_ID(Long SEQUENCE_ID) {
        this.SEQUENCE_ID = SEQUENCE_ID;
    }

    public String getSMARTPAY_TSAM_KEY_INDEX() {
        return SMARTPAY_TSAM_KEY_INDEX;
    }

    public void setSMARTPAY_TSAM_KEY_INDEX(String SMARTPAY_TSAM_KEY_INDEX) {
        this.SMARTPAY_TSAM_KEY_INDEX = SMARTPAY_TSAM_KEY_INDEX;
    }

    public String getSMARTPAY_TSAM_MODE() {
        return SMARTPAY_TSAM_MODE;
    }

    public void setSMARTPAY_TSAM_MODE(String SMARTPAY_TSAM_MODE) {
        this.SMARTPAY_TSAM_MODE = SMARTPAY_TSAM_MODE;
    }

    public Config() {
    }
}
