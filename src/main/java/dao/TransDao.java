/*
 * Maps Trans entities to rows of the SQLite table TRANS for greenDAO's AbstractDao, keyed by a
 * Long row id. Properties fixes each field's position and column name, and createTable and
 * dropTable manage the schema. bindValues writes an entity into a statement and readEntity reads a
 * cursor row back. All of them share one ordering: a field's ordinal equals its cursor offset and
 * is one less than its statement index. After an insert, AbstractDao calls updateKeyAfterInsert to
 * store the new row id, which getKey and hasKey then report.
 */
package dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import database.greendao.table.Trans;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.database.StandardDatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "TRANS", written like its neighbours (BatchDao, ConfigDao, HostCommDao).
 */
public class TransDao extends AbstractDao<Trans, Long> {

    /**
     * createTable and dropTable repeat this name as a literal instead of using the constant, so a
     * rename must touch all three.
     */
    public static final String TABLENAME = "TRANS";

    /**
     * Properties of entity Trans; the first argument is the column position used by readEntity.
     */
    public static class Properties {
        /**
         * The only key column: ordinal 0, stored as _id. Its Long type allows null before insert,
         * which lets bindValues leave it unbound so SQLite assigns the id.
         */
        public final static Property SEQUENCE_ID = new Property(0, Long.class, "SEQUENCE_ID", true, "_id");
        /**
         * Each column name is the property name upper-cased with every underscore doubled, so
         * HOST_TYPE is stored as HOST__TYPE. Hand-written SQL must use these column names;
         * greenDAO query builders take the Property objects instead.
         */
        public final static Property HOST_TYPE = new Property(1, String.class, "HOST_TYPE", false, "HOST__TYPE");
        public final static Property TRANS_TYPE = new Property(2, String.class, "TRANS_TYPE", false, "TRANS__TYPE");
        public final static Property ORG_TRANS_TYPE = new Property(3, String.class, "ORG_TRANS_TYPE", false, "ORG__TRANS__TYPE");
        public final static Property ISO_TYPE = new Property(4, String.class, "ISO_TYPE", false, "ISO__TYPE");
        public final static Property CUP_FLAG = new Property(5, String.class, "CUP_FLAG", false, "CUP__FLAG");
        /**
         * int and long properties map to INTEGER NOT NULL columns and are bound and read without
         * null checks. INVOICE_NO, BATCH_NO and SYS_TRACE_NO are ints, widened for binding and
         * read back with getInt.
         */
        public final static Property INVOICE_NO = new Property(6, int.class, "INVOICE_NO", false, "INVOICE__NO");
        public final static Property BATCH_NO = new Property(7, int.class, "BATCH_NO", false, "BATCH__NO");
        public final static Property SYS_TRACE_NO = new Property(8, int.class, "SYS_TRACE_NO", false, "SYS__TRACE__NO");
        /**
         * The three amounts are longs stored as given; nothing here scales or formats them.
         */
        public final static Property AMOUNT = new Property(9, long.class, "AMOUNT", false, "AMOUNT");
        public final static Property TIP_AMOUNT = new Property(10, long.class, "TIP_AMOUNT", false, "TIP__AMOUNT");
        public final static Property OLD_AMOUNT = new Property(11, long.class, "OLD_AMOUNT", false, "OLD__AMOUNT");
        /**
         * Dates and times are TEXT, so ORDER BY or range conditions on them compare strings, not
         * instants.
         */
        public final static Property TX_DATE = new Property(12, String.class, "TX_DATE", false, "TX__DATE");
        public final static Property TX_TIME = new Property(13, String.class, "TX_TIME", false, "TX__TIME");
        /**
         * A mixed-case property name keeps its case, but its column is upper-cased, so Org_TX_DATE
         * becomes ORG__TX__DATE.
         */
        public final static Property Org_TX_DATE = new Property(14, String.class, "Org_TX_DATE", false, "ORG__TX__DATE");
        public final static Property Org_TX_TIME = new Property(15, String.class, "Org_TX_TIME", false, "ORG__TX__TIME");
        public final static Property TERMINAL_ID = new Property(16, String.class, "TERMINAL_ID", false, "TERMINAL__ID");
        public final static Property MERCHANT_ID = new Property(17, String.class, "MERCHANT_ID", false, "MERCHANT__ID");
        public final static Property STORE_ID = new Property(18, String.class, "STORE_ID", false, "STORE__ID");
        /**
         * A name without underscores, such as NII, is used unchanged as the column.
         */
        public final static Property NII = new Property(19, String.class, "NII", false, "NII");
        public final static Property MESSAGE_TYPE = new Property(20, String.class, "MESSAGE_TYPE", false, "MESSAGE__TYPE");
        public final static Property PROCESS_CODE = new Property(21, String.class, "PROCESS_CODE", false, "PROCESS__CODE");
        public final static Property POS_CONDITION_CODE = new Property(22, String.class, "POS_CONDITION_CODE", false, "POS__CONDITION__CODE");
        public final static Property CARD_NO = new Property(23, String.class, "CARD_NO", false, "CARD__NO");
        public final static Property CARD_TYPE = new Property(24, String.class, "CARD_TYPE", false, "CARD__TYPE");
        public final static Property EXPIRE_DATE = new Property(25, String.class, "EXPIRE_DATE", false, "EXPIRE__DATE");
        public final static Property SERVICE_CODE = new Property(26, String.class, "SERVICE_CODE", false, "SERVICE__CODE");
        /**
         * Track1 has no underscore, so its column is TRACK1.
         */
        public final static Property Track1 = new Property(27, String.class, "Track1", false, "TRACK1");
        public final static Property Track2 = new Property(28, String.class, "Track2", false, "TRACK2");
        public final static Property PIN_BLOCK = new Property(29, String.class, "PIN_BLOCK", false, "PIN__BLOCK");
        public final static Property EDC_POS_ENTRY_MODE = new Property(30, String.class, "EDC_POS_ENTRY_MODE", false, "EDC__POS__ENTRY__MODE");
        public final static Property EDC_REF_NO = new Property(31, String.class, "EDC_REF_NO", false, "EDC__REF__NO");
        public final static Property AUTH_ID = new Property(32, String.class, "AUTH_ID", false, "AUTH__ID");
        public final static Property RESP_CODE = new Property(33, String.class, "RESP_CODE", false, "RESP__CODE");
        public final static Property MARK = new Property(34, String.class, "MARK", false, "MARK");
        /**
         * CUP_TRACE_NO is a String, unlike the int SYS_TRACE_NO, so any leading zeros it carries
         * are kept.
         */
        public final static Property CUP_TRACE_NO = new Property(35, String.class, "CUP_TRACE_NO", false, "CUP__TRACE__NO");
        public final static Property CUP_SETL_DATE = new Property(36, String.class, "CUP_SETL_DATE", false, "CUP__SETL__DATE");
        public final static Property CUP_TRAN_DATE_TIME = new Property(37, String.class, "CUP_TRAN_DATE_TIME", false, "CUP__TRAN__DATE__TIME");
        /**
         * From here to ordinal 44 the payment and fee fields are strings, unlike AMOUNT. Their
         * text is kept exactly as set, with no numeric check.
         */
        public final static Property TYPE_OF_PAYMENT = new Property(38, String.class, "TYPE_OF_PAYMENT", false, "TYPE__OF__PAYMENT");
        public final static Property INSTALLMENT_PERIOD = new Property(39, String.class, "INSTALLMENT_PERIOD", false, "INSTALLMENT__PERIOD");
        public final static Property DOWN_PAYMENT = new Property(40, String.class, "DOWN_PAYMENT", false, "DOWN__PAYMENT");
        public final static Property INSTALLMENT_PAY = new Property(41, String.class, "INSTALLMENT_PAY", false, "INSTALLMENT__PAY");
        public final static Property FORMALITY_FEE = new Property(42, String.class, "FORMALITY_FEE", false, "FORMALITY__FEE");
        public final static Property DOWN_PAYMENT_FORMALITY_FEE = new Property(43, String.class, "DOWN_PAYMENT_FORMALITY_FEE", false, "DOWN__PAYMENT__FORMALITY__FEE");
        public final static Property INSTALLMENT_PAY_FORMALITY_FEE = new Property(44, String.class, "INSTALLMENT_PAY_FORMALITY_FEE", false, "INSTALLMENT__PAY__FORMALITY__FEE");
        /**
         * The TAG_ properties from here to ordinal 70 are all nullable strings. Nothing in this
         * class parses or checks their content.
         */
        public final static Property TAG_5F2A_TRAN_CURR_CODE = new Property(45, String.class, "TAG_5F2A_TRAN_CURR_CODE", false, "TAG__5F2A__TRAN__CURR__CODE");
        public final static Property TAG_5F34_PAN_SEQ_NUM = new Property(46, String.class, "TAG_5F34_PAN_SEQ_NUM", false, "TAG__5F34__PAN__SEQ__NUM");
        public final static Property TAG_82_AIP = new Property(47, String.class, "TAG_82_AIP", false, "TAG__82__AIP");
        public final static Property TAG_84_DFNAME = new Property(48, String.class, "TAG_84_DFNAME", false, "TAG__84__DFNAME");
        public final static Property TAG_8A_APC = new Property(49, String.class, "TAG_8A_APC", false, "TAG__8A__APC");
        public final static Property TAG_91_ARPC = new Property(50, String.class, "TAG_91_ARPC", false, "TAG__91__ARPC");
        public final static Property TAG_95_TVR = new Property(51, String.class, "TAG_95_TVR", false, "TAG__95__TVR");
        public final static Property TAG_9A_TRAN_DATE = new Property(52, String.class, "TAG_9A_TRAN_DATE", false, "TAG__9A__TRAN__DATE");
        public final static Property TAG_9B_TSI = new Property(53, String.class, "TAG_9B_TSI", false, "TAG__9B__TSI");
        public final static Property TAG_9C_TRAN_TYPE = new Property(54, String.class, "TAG_9C_TRAN_TYPE", false, "TAG__9C__TRAN__TYPE");
        public final static Property TAG_9F02_AMOUNT_AUTH = new Property(55, String.class, "TAG_9F02_AMOUNT_AUTH", false, "TAG__9F02__AMOUNT__AUTH");
        public final static Property TAG_9F03_AMOUNT_OTHER = new Property(56, String.class, "TAG_9F03_AMOUNT_OTHER", false, "TAG__9F03__AMOUNT__OTHER");
        public final static Property TAG_9F09_TERMINAL_VERSION_NUMBER = new Property(57, String.class, "TAG_9F09_TERMINAL_VERSION_NUMBER", false, "TAG__9F09__TERMINAL__VERSION__NUMBER");
        public final static Property TAG_9F10_IAD = new Property(58, String.class, "TAG_9F10_IAD", false, "TAG__9F10__IAD");
        public final static Property TAG_9F1A_TERM_COUNTRY_CODE = new Property(59, String.class, "TAG_9F1A_TERM_COUNTRY_CODE", false, "TAG__9F1A__TERM__COUNTRY__CODE");
        public final static Property TAG_9F1E_IFD_NUMBER = new Property(60, String.class, "TAG_9F1E_IFD_NUMBER", false, "TAG__9F1E__IFD__NUMBER");
        public final static Property TAG_9F26_AC = new Property(61, String.class, "TAG_9F26_AC", false, "TAG__9F26__AC");
        public final static Property TAG_9F27_CID = new Property(62, String.class, "TAG_9F27_CID", false, "TAG__9F27__CID");
        public final static Property TAG_9F33_TERM_CAP = new Property(63, String.class, "TAG_9F33_TERM_CAP", false, "TAG__9F33__TERM__CAP");
        public final static Property TAG_9F34_CVM_RESULT = new Property(64, String.class, "TAG_9F34_CVM_RESULT", false, "TAG__9F34__CVM__RESULT");
        public final static Property TAG_9F35_TERM_TYPE = new Property(65, String.class, "TAG_9F35_TERM_TYPE", false, "TAG__9F35__TERM__TYPE");
        public final static Property TAG_9F36_ATC = new Property(66, String.class, "TAG_9F36_ATC", false, "TAG__9F36__ATC");
        public final static Property TAG_9F37_UN = new Property(67, String.class, "TAG_9F37_UN", false, "TAG__9F37__UN");
        public final static Property TAG_9F41_TRANS_SEQUENCE_COUNTER = new Property(68, String.class, "TAG_9F41_TRANS_SEQUENCE_COUNTER", false, "TAG__9F41__TRANS__SEQUENCE__COUNTER");
        public final static Property TAG_9F5B_ISR = new Property(69, String.class, "TAG_9F5B_ISR", false, "TAG__9F5B__ISR");
        public final static Property TAG_9F6E_FFI = new Property(70, String.class, "TAG_9F6E_FFI", false, "TAG__9F6E__FFI");
        /**
         * Booleans live in INTEGER NOT NULL columns as 1 or 0. Here an inner capital gains a
         * single underscore, so IsValid becomes IS_VALID and IsNeedReversal becomes
         * IS_NEED_REVERSAL, unlike the doubled underscores above.
         */
        public final static Property IsValid = new Property(71, boolean.class, "IsValid", false, "IS_VALID");
        public final static Property IsVoid = new Property(72, boolean.class, "IsVoid", false, "IS_VOID");
        public final static Property IsOffline = new Property(73, boolean.class, "IsOffline", false, "IS_OFFLINE");
        public final static Property IsUpload = new Property(74, boolean.class, "IsUpload", false, "IS_UPLOAD");
        public final static Property IsTcUpload = new Property(75, boolean.class, "IsTcUpload", false, "IS_TC_UPLOAD");
        /**
         * Ordinal 76 is the last, so a row has 77 columns and the highest bind index is 77. A new
         * property would take ordinal 77 and must be appended in createTable, bindValues and
         * readEntity at the same position.
         */
        public final static Property IsNeedReversal = new Property(76, boolean.class, "IsNeedReversal", false, "IS_NEED_REVERSAL");
    }

    /**
     * AbstractDao takes its table, column and statement setup from config; this form leaves the
     * DAO without a DaoSession.
     */
    public TransDao(DaoConfig config) {
        super(config);
    }

    public TransDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists, the statement does nothing when TRANS already exists, so columns added
        // later never reach an existing table through this method.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // Column order and NOT NULL flags mirror Properties. "_id" is INTEGER PRIMARY KEY, which
        // SQLite treats as the rowid, so a row inserted with it NULL gets the next rowid. Every
        // primitive field is NOT NULL, and every String column may hold NULL.
        db.execSQL("CREATE TABLE " + constraint + "\"TRANS\" (" +
                "\"_id\" INTEGER PRIMARY KEY," + // 0: SEQUENCE_ID
                "\"HOST__TYPE\" TEXT," + // 1: HOST_TYPE
                "\"TRANS__TYPE\" TEXT," + // 2: TRANS_TYPE
                "\"ORG__TRANS__TYPE\" TEXT," + // 3: ORG_TRANS_TYPE
                "\"ISO__TYPE\" TEXT," + // 4: ISO_TYPE
                "\"CUP__FLAG\" TEXT," + // 5: CUP_FLAG
                "\"INVOICE__NO\" INTEGER NOT NULL," + // 6: INVOICE_NO
                "\"BATCH__NO\" INTEGER NOT NULL," + // 7: BATCH_NO
                "\"SYS__TRACE__NO\" INTEGER NOT NULL," + // 8: SYS_TRACE_NO
                "\"AMOUNT\" INTEGER NOT NULL," + // 9: AMOUNT
                "\"TIP__AMOUNT\" INTEGER NOT NULL," + // 10: TIP_AMOUNT
                "\"OLD__AMOUNT\" INTEGER NOT NULL," + // 11: OLD_AMOUNT
                "\"TX__DATE\" TEXT," + // 12: TX_DATE
                "\"TX__TIME\" TEXT," + // 13: TX_TIME
                "\"ORG__TX__DATE\" TEXT," + // 14: Org_TX_DATE
                "\"ORG__TX__TIME\" TEXT," + // 15: Org_TX_TIME
                "\"TERMINAL__ID\" TEXT," + // 16: TERMINAL_ID
                "\"MERCHANT__ID\" TEXT," + // 17: MERCHANT_ID
                "\"STORE__ID\" TEXT," + // 18: STORE_ID
                "\"NII\" TEXT," + // 19: NII
                "\"MESSAGE__TYPE\" TEXT," + // 20: MESSAGE_TYPE
                "\"PROCESS__CODE\" TEXT," + // 21: PROCESS_CODE
                "\"POS__CONDITION__CODE\" TEXT," + // 22: POS_CONDITION_CODE
                "\"CARD__NO\" TEXT," + // 23: CARD_NO
                "\"CARD__TYPE\" TEXT," + // 24: CARD_TYPE
                "\"EXPIRE__DATE\" TEXT," + // 25: EXPIRE_DATE
                "\"SERVICE__CODE\" TEXT," + // 26: SERVICE_CODE
                "\"TRACK1\" TEXT," + // 27: Track1
                "\"TRACK2\" TEXT," + // 28: Track2
                "\"PIN__BLOCK\" TEXT," + // 29: PIN_BLOCK
                "\"EDC__POS__ENTRY__MODE\" TEXT," + // 30: EDC_POS_ENTRY_MODE
                "\"EDC__REF__NO\" TEXT," + // 31: EDC_REF_NO
                "\"AUTH__ID\" TEXT," + // 32: AUTH_ID
                "\"RESP__CODE\" TEXT," + // 33: RESP_CODE
                "\"MARK\" TEXT," + // 34: MARK
                "\"CUP__TRACE__NO\" TEXT," + // 35: CUP_TRACE_NO
                "\"CUP__SETL__DATE\" TEXT," + // 36: CUP_SETL_DATE
                "\"CUP__TRAN__DATE__TIME\" TEXT," + // 37: CUP_TRAN_DATE_TIME
                "\"TYPE__OF__PAYMENT\" TEXT," + // 38: TYPE_OF_PAYMENT
                "\"INSTALLMENT__PERIOD\" TEXT," + // 39: INSTALLMENT_PERIOD
                "\"DOWN__PAYMENT\" TEXT," + // 40: DOWN_PAYMENT
                "\"INSTALLMENT__PAY\" TEXT," + // 41: INSTALLMENT_PAY
                "\"FORMALITY__FEE\" TEXT," + // 42: FORMALITY_FEE
                "\"DOWN__PAYMENT__FORMALITY__FEE\" TEXT," + // 43: DOWN_PAYMENT_FORMALITY_FEE
                "\"INSTALLMENT__PAY__FORMALITY__FEE\" TEXT," + // 44: INSTALLMENT_PAY_FORMALITY_FEE
                "\"TAG__5F2A__TRAN__CURR__CODE\" TEXT," + // 45: TAG_5F2A_TRAN_CURR_CODE
                "\"TAG__5F34__PAN__SEQ__NUM\" TEXT," + // 46: TAG_5F34_PAN_SEQ_NUM
                "\"TAG__82__AIP\" TEXT," + // 47: TAG_82_AIP
                "\"TAG__84__DFNAME\" TEXT," + // 48: TAG_84_DFNAME
                "\"TAG__8A__APC\" TEXT," + // 49: TAG_8A_APC
                "\"TAG__91__ARPC\" TEXT," + // 50: TAG_91_ARPC
                "\"TAG__95__TVR\" TEXT," + // 51: TAG_95_TVR
                "\"TAG__9A__TRAN__DATE\" TEXT," + // 52: TAG_9A_TRAN_DATE
                "\"TAG__9B__TSI\" TEXT," + // 53: TAG_9B_TSI
                "\"TAG__9C__TRAN__TYPE\" TEXT," + // 54: TAG_9C_TRAN_TYPE
                "\"TAG__9F02__AMOUNT__AUTH\" TEXT," + // 55: TAG_9F02_AMOUNT_AUTH
                "\"TAG__9F03__AMOUNT__OTHER\" TEXT," + // 56: TAG_9F03_AMOUNT_OTHER
                "\"TAG__9F09__TERMINAL__VERSION__NUMBER\" TEXT," + // 57: TAG_9F09_TERMINAL_VERSION_NUMBER
                "\"TAG__9F10__IAD\" TEXT," + // 58: TAG_9F10_IAD
                "\"TAG__9F1A__TERM__COUNTRY__CODE\" TEXT," + // 59: TAG_9F1A_TERM_COUNTRY_CODE
                "\"TAG__9F1E__IFD__NUMBER\" TEXT," + // 60: TAG_9F1E_IFD_NUMBER
                "\"TAG__9F26__AC\" TEXT," + // 61: TAG_9F26_AC
                "\"TAG__9F27__CID\" TEXT," + // 62: TAG_9F27_CID
                "\"TAG__9F33__TERM__CAP\" TEXT," + // 63: TAG_9F33_TERM_CAP
                "\"TAG__9F34__CVM__RESULT\" TEXT," + // 64: TAG_9F34_CVM_RESULT
                "\"TAG__9F35__TERM__TYPE\" TEXT," + // 65: TAG_9F35_TERM_TYPE
                "\"TAG__9F36__ATC\" TEXT," + // 66: TAG_9F36_ATC
                "\"TAG__9F37__UN\" TEXT," + // 67: TAG_9F37_UN
                "\"TAG__9F41__TRANS__SEQUENCE__COUNTER\" TEXT," + // 68: TAG_9F41_TRANS_SEQUENCE_COUNTER
                "\"TAG__9F5B__ISR\" TEXT," + // 69: TAG_9F5B_ISR
                "\"TAG__9F6E__FFI\" TEXT," + // 70: TAG_9F6E_FFI
                "\"IS_VALID\" INTEGER NOT NULL," + // 71: IsValid
                "\"IS_VOID\" INTEGER NOT NULL," + // 72: IsVoid
                "\"IS_OFFLINE\" INTEGER NOT NULL," + // 73: IsOffline
                "\"IS_UPLOAD\" INTEGER NOT NULL," + // 74: IsUpload
                "\"IS_TC_UPLOAD\" INTEGER NOT NULL," + // 75: IsTcUpload
                "\"IS_NEED_REVERSAL\" INTEGER NOT NULL);"); // 76: IsNeedReversal
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // Without ifExists, dropping a table that does not exist makes SQLite report an error;
        // with it, the call does nothing.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"TRANS\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, Trans entity) {
        // The statement can be reused for many rows, and clearing resets every parameter to NULL.
        // A null field skipped below is therefore stored as NULL, not as the value bound for the
        // previous entity.
        stmt.clearBindings();
        // Parameters are 1-based, so each field binds at its ordinal plus one. SEQUENCE_ID,
        // ordinal 0, goes to index 1; HOST_TYPE, ordinal 1, goes to index 2.
        Long SEQUENCE_ID = entity.getSEQUENCE_ID();
        // A null id stays NULL, so an insert lets SQLite pick the rowid. A set id is written as
        // given.
        if (SEQUENCE_ID != null) {
            stmt.bindLong(1, SEQUENCE_ID);
        }
        // Every nullable String field repeats this shape: read the getter once, and bind only when
        // the value is non-null.
        String HOST_TYPE = entity.getHOST_TYPE();
        if (HOST_TYPE != null) {
            stmt.bindString(2, HOST_TYPE);
        }
        String TRANS_TYPE = entity.getTRANS_TYPE();
        if (TRANS_TYPE != null) {
            stmt.bindString(3, TRANS_TYPE);
        }
        String ORG_TRANS_TYPE = entity.getORG_TRANS_TYPE();
        if (ORG_TRANS_TYPE != null) {
            stmt.bindString(4, ORG_TRANS_TYPE);
        }
        String ISO_TYPE = entity.getISO_TYPE();
        if (ISO_TYPE != null) {
            stmt.bindString(5, ISO_TYPE);
        }
        String CUP_FLAG = entity.getCUP_FLAG();
        if (CUP_FLAG != null) {
            stmt.bindString(6, CUP_FLAG);
        }
        // The six numeric fields are primitives and are always bound, with ints widened to long by
        // bindLong.
        stmt.bindLong(7, entity.getINVOICE_NO());
        stmt.bindLong(8, entity.getBATCH_NO());
        stmt.bindLong(9, entity.getSYS_TRACE_NO());
        stmt.bindLong(10, entity.getAMOUNT());
        stmt.bindLong(11, entity.getTIP_AMOUNT());
        stmt.bindLong(12, entity.getOLD_AMOUNT());
        // Nullable strings resume here at ordinal plus one, so TX_DATE, ordinal 12, binds at 13.
        String TX_DATE = entity.getTX_DATE();
        if (TX_DATE != null) {
            stmt.bindString(13, TX_DATE);
        }
        String TX_TIME = entity.getTX_TIME();
        if (TX_TIME != null) {
            stmt.bindString(14, TX_TIME);
        }
        String Org_TX_DATE = entity.getOrg_TX_DATE();
        if (Org_TX_DATE != null) {
            stmt.bindString(15, Org_TX_DATE);
        }
        String Org_TX_TIME = entity.getOrg_TX_TIME();
        if (Org_TX_TIME != null) {
            stmt.bindString(16, Org_TX_TIME);
        }
        String TERMINAL_ID = entity.getTERMINAL_ID();
        if (TERMINAL_ID != null) {
            stmt.bindString(17, TERMINAL_ID);
        }
        String MERCHANT_ID = entity.getMERCHANT_ID();
        if (MERCHANT_ID != null) {
            stmt.bindString(18, MERCHANT_ID);
        }
        String STORE_ID = entity.getSTORE_ID();
        if (STORE_ID != null) {
            stmt.bindString(19, STORE_ID);
        }
        String NII = entity.getNII();
        if (NII != null) {
            stmt.bindString(20, NII);
        }
        String MESSAGE_TYPE = entity.getMESSAGE_TYPE();
        if (MESSAGE_TYPE != null) {
            stmt.bindString(21, MESSAGE_TYPE);
        }
        String PROCESS_CODE = entity.getPROCESS_CODE();
        if (PROCESS_CODE != null) {
            stmt.bindString(22, PROCESS_CODE);
        }
        String POS_CONDITION_CODE = entity.getPOS_CONDITION_CODE();
        if (POS_CONDITION_CODE != null) {
            stmt.bindString(23, POS_CONDITION_CODE);
        }
        String CARD_NO = entity.getCARD_NO();
        if (CARD_NO != null) {
            stmt.bindString(24, CARD_NO);
        }
        String CARD_TYPE = entity.getCARD_TYPE();
        if (CARD_TYPE != null) {
            stmt.bindString(25, CARD_TYPE);
        }
        String EXPIRE_DATE = entity.getEXPIRE_DATE();
        if (EXPIRE_DATE != null) {
            stmt.bindString(26, EXPIRE_DATE);
        }
        String SERVICE_CODE = entity.getSERVICE_CODE();
        if (SERVICE_CODE != null) {
            stmt.bindString(27, SERVICE_CODE);
        }
        String Track1 = entity.getTrack1();
        if (Track1 != null) {
            stmt.bindString(28, Track1);
        }
        String Track2 = entity.getTrack2();
        if (Track2 != null) {
            stmt.bindString(29, Track2);
        }
        String PIN_BLOCK = entity.getPIN_BLOCK();
        if (PIN_BLOCK != null) {
            stmt.bindString(30, PIN_BLOCK);
        }
        String EDC_POS_ENTRY_MODE = entity.getEDC_POS_ENTRY_MODE();
        if (EDC_POS_ENTRY_MODE != null) {
            stmt.bindString(31, EDC_POS_ENTRY_MODE);
        }
        String EDC_REF_NO = entity.getEDC_REF_NO();
        if (EDC_REF_NO != null) {
            stmt.bindString(32, EDC_REF_NO);
        }
        String AUTH_ID = entity.getAUTH_ID();
        if (AUTH_ID != null) {
            stmt.bindString(33, AUTH_ID);
        }
        String RESP_CODE = entity.getRESP_CODE();
        if (RESP_CODE != null) {
            stmt.bindString(34, RESP_CODE);
        }
        String MARK = entity.getMARK();
        if (MARK != null) {
            stmt.bindString(35, MARK);
        }
        String CUP_TRACE_NO = entity.getCUP_TRACE_NO();
        if (CUP_TRACE_NO != null) {
            stmt.bindString(36, CUP_TRACE_NO);
        }
        String CUP_SETL_DATE = entity.getCUP_SETL_DATE();
        if (CUP_SETL_DATE != null) {
            stmt.bindString(37, CUP_SETL_DATE);
        }
        String CUP_TRAN_DATE_TIME = entity.getCUP_TRAN_DATE_TIME();
        if (CUP_TRAN_DATE_TIME != null) {
            stmt.bindString(38, CUP_TRAN_DATE_TIME);
        }
        String TYPE_OF_PAYMENT = entity.getTYPE_OF_PAYMENT();
        if (TYPE_OF_PAYMENT != null) {
            stmt.bindString(39, TYPE_OF_PAYMENT);
        }
        String INSTALLMENT_PERIOD = entity.getINSTALLMENT_PERIOD();
        if (INSTALLMENT_PERIOD != null) {
            stmt.bindString(40, INSTALLMENT_PERIOD);
        }
        String DOWN_PAYMENT = entity.getDOWN_PAYMENT();
        if (DOWN_PAYMENT != null) {
            stmt.bindString(41, DOWN_PAYMENT);
        }
        String INSTALLMENT_PAY = entity.getINSTALLMENT_PAY();
        if (INSTALLMENT_PAY != null) {
            stmt.bindString(42, INSTALLMENT_PAY);
        }
        String FORMALITY_FEE = entity.getFORMALITY_FEE();
        if (FORMALITY_FEE != null) {
            stmt.bindString(43, FORMALITY_FEE);
        }
        String DOWN_PAYMENT_FORMALITY_FEE = entity.getDOWN_PAYMENT_FORMALITY_FEE();
        if (DOWN_PAYMENT_FORMALITY_FEE != null) {
            stmt.bindString(44, DOWN_PAYMENT_FORMALITY_FEE);
        }
        String INSTALLMENT_PAY_FORMALITY_FEE = entity.getINSTALLMENT_PAY_FORMALITY_FEE();
        if (INSTALLMENT_PAY_FORMALITY_FEE != null) {
            stmt.bindString(45, INSTALLMENT_PAY_FORMALITY_FEE);
        }
        // TAG_5F2A_TRAN_CURR_CODE has ordinal 45 and so binds at 46. The TAG_ fields run through
        // index 71.
        String TAG_5F2A_TRAN_CURR_CODE = entity.getTAG_5F2A_TRAN_CURR_CODE();
        if (TAG_5F2A_TRAN_CURR_CODE != null) {
            stmt.bindString(46, TAG_5F2A_TRAN_CURR_CODE);
        }
        String TAG_5F34_PAN_SEQ_NUM = entity.getTAG_5F34_PAN_SEQ_NUM();
        if (TAG_5F34_PAN_SEQ_NUM != null) {
            stmt.bindString(47, TAG_5F34_PAN_SEQ_NUM);
        }
        String TAG_82_AIP = entity.getTAG_82_AIP();
        if (TAG_82_AIP != null) {
            stmt.bindString(48, TAG_82_AIP);
        }
        String TAG_84_DFNAME = entity.getTAG_84_DFNAME();
        if (TAG_84_DFNAME != null) {
            stmt.bindString(49, TAG_84_DFNAME);
        }
        String TAG_8A_APC = entity.getTAG_8A_APC();
        if (TAG_8A_APC != null) {
            stmt.bindString(50, TAG_8A_APC);
        }
        String TAG_91_ARPC = entity.getTAG_91_ARPC();
        if (TAG_91_ARPC != null) {
            stmt.bindString(51, TAG_91_ARPC);
        }
        String TAG_95_TVR = entity.getTAG_95_TVR();
        if (TAG_95_TVR != null) {
            stmt.bindString(52, TAG_95_TVR);
        }
        String TAG_9A_TRAN_DATE = entity.getTAG_9A_TRAN_DATE();
        if (TAG_9A_TRAN_DATE != null) {
            stmt.bindString(53, TAG_9A_TRAN_DATE);
        }
        String TAG_9B_TSI = entity.getTAG_9B_TSI();
        if (TAG_9B_TSI != null) {
            stmt.bindString(54, TAG_9B_TSI);
        }
        String TAG_9C_TRAN_TYPE = entity.getTAG_9C_TRAN_TYPE();
        if (TAG_9C_TRAN_TYPE != null) {
            stmt.bindString(55, TAG_9C_TRAN_TYPE);
        }
        String TAG_9F02_AMOUNT_AUTH = entity.getTAG_9F02_AMOUNT_AUTH();
        if (TAG_9F02_AMOUNT_AUTH != null) {
            stmt.bindString(56, TAG_9F02_AMOUNT_AUTH);
        }
        String TAG_9F03_AMOUNT_OTHER = entity.getTAG_9F03_AMOUNT_OTHER();
        if (TAG_9F03_AMOUNT_OTHER != null) {
            stmt.bindString(57, TAG_9F03_AMOUNT_OTHER);
        }
        String TAG_9F09_TERMINAL_VERSION_NUMBER = entity.getTAG_9F09_TERMINAL_VERSION_NUMBER();
        if (TAG_9F09_TERMINAL_VERSION_NUMBER != null) {
            stmt.bindString(58, TAG_9F09_TERMINAL_VERSION_NUMBER);
        }
        String TAG_9F10_IAD = entity.getTAG_9F10_IAD();
        if (TAG_9F10_IAD != null) {
            stmt.bindString(59, TAG_9F10_IAD);
        }
        String TAG_9F1A_TERM_COUNTRY_CODE = entity.getTAG_9F1A_TERM_COUNTRY_CODE();
        if (TAG_9F1A_TERM_COUNTRY_CODE != null) {
            stmt.bindString(60, TAG_9F1A_TERM_COUNTRY_CODE);
        }
        String TAG_9F1E_IFD_NUMBER = entity.getTAG_9F1E_IFD_NUMBER();
        if (TAG_9F1E_IFD_NUMBER != null) {
            stmt.bindString(61, TAG_9F1E_IFD_NUMBER);
        }
        String TAG_9F26_AC = entity.getTAG_9F26_AC();
        if (TAG_9F26_AC != null) {
            stmt.bindString(62, TAG_9F26_AC);
        }
        String TAG_9F27_CID = entity.getTAG_9F27_CID();
        if (TAG_9F27_CID != null) {
            stmt.bindString(63, TAG_9F27_CID);
        }
        String TAG_9F33_TERM_CAP = entity.getTAG_9F33_TERM_CAP();
        if (TAG_9F33_TERM_CAP != null) {
            stmt.bindString(64, TAG_9F33_TERM_CAP);
        }
        String TAG_9F34_CVM_RESULT = entity.getTAG_9F34_CVM_RESULT();
        if (TAG_9F34_CVM_RESULT != null) {
            stmt.bindString(65, TAG_9F34_CVM_RESULT);
        }
        String TAG_9F35_TERM_TYPE = entity.getTAG_9F35_TERM_TYPE();
        if (TAG_9F35_TERM_TYPE != null) {
            stmt.bindString(66, TAG_9F35_TERM_TYPE);
        }
        String TAG_9F36_ATC = entity.getTAG_9F36_ATC();
        if (TAG_9F36_ATC != null) {
            stmt.bindString(67, TAG_9F36_ATC);
        }
        String TAG_9F37_UN = entity.getTAG_9F37_UN();
        if (TAG_9F37_UN != null) {
            stmt.bindString(68, TAG_9F37_UN);
        }
        String TAG_9F41_TRANS_SEQUENCE_COUNTER = entity.getTAG_9F41_TRANS_SEQUENCE_COUNTER();
        if (TAG_9F41_TRANS_SEQUENCE_COUNTER != null) {
            stmt.bindString(69, TAG_9F41_TRANS_SEQUENCE_COUNTER);
        }
        String TAG_9F5B_ISR = entity.getTAG_9F5B_ISR();
        if (TAG_9F5B_ISR != null) {
            stmt.bindString(70, TAG_9F5B_ISR);
        }
        String TAG_9F6E_FFI = entity.getTAG_9F6E_FFI();
        if (TAG_9F6E_FFI != null) {
            // Index 71 is the last string; the six flags follow at indexes 72 to 77.
            stmt.bindString(71, TAG_9F6E_FFI);
        }
        // Each flag becomes 1L or 0L, matching the INTEGER NOT NULL columns and the non-zero test
        // in readEntity.
        stmt.bindLong(72, entity.getIsValid() ? 1L : 0L);
        stmt.bindLong(73, entity.getIsVoid() ? 1L : 0L);
        stmt.bindLong(74, entity.getIsOffline() ? 1L : 0L);
        stmt.bindLong(75, entity.getIsUpload() ? 1L : 0L);
        stmt.bindLong(76, entity.getIsTcUpload() ? 1L : 0L);
        // Index 77 is the last placeholder, and the statement's column count must match it.
        stmt.bindLong(77, entity.getIsNeedReversal() ? 1L : 0L);
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, Trans entity) {
        // Platform SQLiteStatement calls are wrapped so both overloads share the one binding
        // routine above.
        bindValues(new StandardDatabaseStatement(stmt), entity);
    }

    @Override
    public Long getKey(Trans entity) {
        // Returns null both for a null entity and for one that has not been inserted yet.
        if (entity != null) {
            return entity.getSEQUENCE_ID();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(Trans entity) {
        // True once the id is set, either by updateKeyAfterInsert after an insert or by readEntity
        // after a load. The entity must not be null here.
        return entity.getSEQUENCE_ID() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Tells AbstractDao it may write into these entities, which lets it store the new id
        // through updateKeyAfterInsert after an insert.
        return true;
    }

    @Override
    public Trans readEntity(Cursor cursor, int offset) {
        // A fresh Trans is filled by the overload below, so both read paths stay identical.
        Trans entity = new Trans();
        readEntity(cursor, entity, offset);
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, Trans entity, int offset) {
        // Each column is read at offset plus its ordinal. offset is 0 for a plain query on TRANS
        // and larger when these columns follow others in a joined row.
        entity.setSEQUENCE_ID(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        // Nullable columns are tested with isNull first, so a NULL column leaves the field null.
        entity.setHOST_TYPE(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setTRANS_TYPE(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setORG_TRANS_TYPE(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setISO_TYPE(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setCUP_FLAG(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        // NOT NULL columns are read directly: getInt for these three int fields and getLong for
        // the amounts.
        entity.setINVOICE_NO(cursor.getInt(offset + 6));
        entity.setBATCH_NO(cursor.getInt(offset + 7));
        entity.setSYS_TRACE_NO(cursor.getInt(offset + 8));
        // AMOUNT at offset + 9 matches ordinal 9 and bind index 10.
        entity.setAMOUNT(cursor.getLong(offset + 9));
        entity.setTIP_AMOUNT(cursor.getLong(offset + 10));
        entity.setOLD_AMOUNT(cursor.getLong(offset + 11));
        // Strings resume at offset + 12. A column misplaced in createTable would shift every value
        // from there on into the wrong field.
        entity.setTX_DATE(cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12));
        entity.setTX_TIME(cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13));
        entity.setOrg_TX_DATE(cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14));
        entity.setOrg_TX_TIME(cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15));
        entity.setTERMINAL_ID(cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16));
        entity.setMERCHANT_ID(cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17));
        entity.setSTORE_ID(cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18));
        entity.setNII(cursor.isNull(offset + 19) ? null : cursor.getString(offset + 19));
        entity.setMESSAGE_TYPE(cursor.isNull(offset + 20) ? null : cursor.getString(offset + 20));
        entity.setPROCESS_CODE(cursor.isNull(offset + 21) ? null : cursor.getString(offset + 21));
        entity.setPOS_CONDITION_CODE(cursor.isNull(offset + 22) ? null : cursor.getString(offset + 22));
        entity.setCARD_NO(cursor.isNull(offset + 23) ? null : cursor.getString(offset + 23));
        entity.setCARD_TYPE(cursor.isNull(offset + 24) ? null : cursor.getString(offset + 24));
        entity.setEXPIRE_DATE(cursor.isNull(offset + 25) ? null : cursor.getString(offset + 25));
        entity.setSERVICE_CODE(cursor.isNull(offset + 26) ? null : cursor.getString(offset + 26));
        entity.setTrack1(cursor.isNull(offset + 27) ? null : cursor.getString(offset + 27));
        entity.setTrack2(cursor.isNull(offset + 28) ? null : cursor.getString(offset + 28));
        entity.setPIN_BLOCK(cursor.isNull(offset + 29) ? null : cursor.getString(offset + 29));
        entity.setEDC_POS_ENTRY_MODE(cursor.isNull(offset + 30) ? null : cursor.getString(offset + 30));
        entity.setEDC_REF_NO(cursor.isNull(offset + 31) ? null : cursor.getString(offset + 31));
        entity.setAUTH_ID(cursor.isNull(offset + 32) ? null : cursor.getString(offset + 32));
        entity.setRESP_CODE(cursor.isNull(offset + 33) ? null : cursor.getString(offset + 33));
        entity.setMARK(cursor.isNull(offset + 34) ? null : cursor.getString(offset + 34));
        entity.setCUP_TRACE_NO(cursor.isNull(offset + 35) ? null : cursor.getString(offset + 35));
        entity.setCUP_SETL_DATE(cursor.isNull(offset + 36) ? null : cursor.getString(offset + 36));
        entity.setCUP_TRAN_DATE_TIME(cursor.isNull(offset + 37) ? null : cursor.getString(offset + 37));
        entity.setTYPE_OF_PAYMENT(cursor.isNull(offset + 38) ? null : cursor.getString(offset + 38));
        entity.setINSTALLMENT_PERIOD(cursor.isNull(offset + 39) ? null : cursor.getString(offset + 39));
        entity.setDOWN_PAYMENT(cursor.isNull(offset + 40) ? null : cursor.getString(offset + 40));
        entity.setINSTALLMENT_PAY(cursor.isNull(offset + 41) ? null : cursor.getString(offset + 41));
        entity.setFORMALITY_FEE(cursor.isNull(offset + 42) ? null : cursor.getString(offset + 42));
        entity.setDOWN_PAYMENT_FORMALITY_FEE(cursor.isNull(offset + 43) ? null : cursor.getString(offset + 43));
        entity.setINSTALLMENT_PAY_FORMALITY_FEE(cursor.isNull(offset + 44) ? null : cursor.getString(offset + 44));
        entity.setTAG_5F2A_TRAN_CURR_CODE(cursor.isNull(offset + 45) ? null : cursor.getString(offset + 45));
        entity.setTAG_5F34_PAN_SEQ_NUM(cursor.isNull(offset + 46) ? null : cursor.getString(offset + 46));
        entity.setTAG_82_AIP(cursor.isNull(offset + 47) ? null : cursor.getString(offset + 47));
        entity.setTAG_84_DFNAME(cursor.isNull(offset + 48) ? null : cursor.getString(offset + 48));
        entity.setTAG_8A_APC(cursor.isNull(offset + 49) ? null : cursor.getString(offset + 49));
        entity.setTAG_91_ARPC(cursor.isNull(offset + 50) ? null : cursor.getString(offset + 50));
        entity.setTAG_95_TVR(cursor.isNull(offset + 51) ? null : cursor.getString(offset + 51));
        entity.setTAG_9A_TRAN_DATE(cursor.isNull(offset + 52) ? null : cursor.getString(offset + 52));
        entity.setTAG_9B_TSI(cursor.isNull(offset + 53) ? null : cursor.getString(offset + 53));
        entity.setTAG_9C_TRAN_TYPE(cursor.isNull(offset + 54) ? null : cursor.getString(offset + 54));
        entity.setTAG_9F02_AMOUNT_AUTH(cursor.isNull(offset + 55) ? null : cursor.getString(offset + 55));
        entity.setTAG_9F03_AMOUNT_OTHER(cursor.isNull(offset + 56) ? null : cursor.getString(offset + 56));
        entity.setTAG_9F09_TERMINAL_VERSION_NUMBER(cursor.isNull(offset + 57) ? null : cursor.getString(offset + 57));
        entity.setTAG_9F10_IAD(cursor.isNull(offset + 58) ? null : cursor.getString(offset + 58));
        entity.setTAG_9F1A_TERM_COUNTRY_CODE(cursor.isNull(offset + 59) ? null : cursor.getString(offset + 59));
        entity.setTAG_9F1E_IFD_NUMBER(cursor.isNull(offset + 60) ? null : cursor.getString(offset + 60));
        entity.setTAG_9F26_AC(cursor.isNull(offset + 61) ? null : cursor.getString(offset + 61));
        entity.setTAG_9F27_CID(cursor.isNull(offset + 62) ? null : cursor.getString(offset + 62));
        entity.setTAG_9F33_TERM_CAP(cursor.isNull(offset + 63) ? null : cursor.getString(offset + 63));
        entity.setTAG_9F34_CVM_RESULT(cursor.isNull(offset + 64) ? null : cursor.getString(offset + 64));
        entity.setTAG_9F35_TERM_TYPE(cursor.isNull(offset + 65) ? null : cursor.getString(offset + 65));
        entity.setTAG_9F36_ATC(cursor.isNull(offset + 66) ? null : cursor.getString(offset + 66));
        entity.setTAG_9F37_UN(cursor.isNull(offset + 67) ? null : cursor.getString(offset + 67));
        entity.setTAG_9F41_TRANS_SEQUENCE_COUNTER(cursor.isNull(offset + 68) ? null : cursor.getString(offset + 68));
        entity.setTAG_9F5B_ISR(cursor.isNull(offset + 69) ? null : cursor.getString(offset + 69));
        // offset + 70 is the last string column; the flags follow at 71 to 76.
        entity.setTAG_9F6E_FFI(cursor.isNull(offset + 70) ? null : cursor.getString(offset + 70));
        // Flags are read as shorts and any non-zero value counts as true, so a stored 2 also reads
        // as true.
        entity.setIsValid(cursor.getShort(offset + 71) != 0);
        entity.setIsVoid(cursor.getShort(offset + 72) != 0);
        entity.setIsOffline(cursor.getShort(offset + 73) != 0);
        entity.setIsUpload(cursor.getShort(offset + 74) != 0);
        entity.setIsTcUpload(cursor.getShort(offset + 75) != 0);
        // offset + 76 is the last column read, so any trailing columns of a joined row are left to
        // the caller.
        entity.setIsNeedReversal(cursor.getShort(offset + 76) != 0);
    }

    @Override
    protected final Long updateKeyAfterInsert(Trans entity, long rowId) {
        // Stores the rowid SQLite assigned in the entity, so a later update or delete targets the
        // same row. The returned value becomes the entity's key for AbstractDao.
        entity.setSEQUENCE_ID(rowId);
        return rowId;
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Reads only the _id column at the offset, for callers that need the key without building
        // a whole Trans. Returns null when that column is NULL.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }
}
