/*
 * Maps HostComm objects to rows of the SQLite table HOST_COMM through greenDAO's AbstractDao, with
 * the Long SEQUENCE_ID stored in "_id" as the key. Each field has a fixed ordinal from 0 to 16
 * that is used in three places. The ordinal is the column's position in createTable. The bind
 * index in both bindValues overloads is the ordinal plus one. The cursor read position in readKey
 * and readEntity is offset plus the ordinal. Null strings and Booleans are left unbound, so they
 * are stored as NULL. Booleans are written as 1 or 0 and read back as true for any nonzero value.
 */
package dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import database.greendao.table.HostComm;

import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.internal.DaoConfig;
import org.greenrobot.greendao.Property;

/**
 * DAO for table "HOST_COMM".
 */
public class HostCommDao extends AbstractDao<HostComm, Long> {

    /**
     * Quoted in the CREATE and DROP statements, so renaming it here alone would leave those
     * statements pointing at the old table.
     */
    public static final String TABLENAME = "HOST_COMM";

    /**
     * Properties of entity HostComm.
     */
    public static class Properties {
        /**
         * The arguments are ordinal, Java type, property name, primary-key flag and column name.
         * Only this property is the key, and it maps to "_id", which SQLite treats as the rowid
         * alias.
         */
        public final static Property SEQUENCE_ID = new Property(0, Long.class, "SEQUENCE_ID", true, "_id");
        /**
         * Each underscore in the property name becomes a double underscore in the column name, so
         * HOST_NAME is stored in HOST__NAME. Queries should use these Property objects, not
         * hand-typed column strings.
         */
        public final static Property HOST_NAME = new Property(1, String.class, "HOST_NAME", false, "HOST__NAME");
        public final static Property SERVER_HOST = new Property(2, String.class, "SERVER_HOST", false, "SERVER__HOST");
        /**
         * Primitive int properties such as this one match the NOT NULL columns in createTable and
         * are always bound.
         */
        public final static Property SERVER_PORT = new Property(3, int.class, "SERVER_PORT", false, "SERVER__PORT");
        public final static Property HOST_RECEIVE_TIMEOUT = new Property(4, int.class, "HOST_RECEIVE_TIMEOUT", false, "HOST__RECEIVE__TIMEOUT");
        public final static Property TPDU = new Property(5, String.class, "TPDU", false, "TPDU");
        public final static Property TCP_HEADER = new Property(6, String.class, "TCP_HEADER", false, "TCP__HEADER");
        public final static Property NII = new Property(7, String.class, "NII", false, "NII");
        public final static Property TRANS_FUNCTION = new Property(8, String.class, "TRANS_FUNCTION", false, "TRANS__FUNCTION");
        public final static Property SYS_TRACE_NO = new Property(9, int.class, "SYS_TRACE_NO", false, "SYS__TRACE__NO");
        public final static Property INVOICE_NO = new Property(10, int.class, "INVOICE_NO", false, "INVOICE__NO");
        public final static Property BATCH_NO = new Property(11, int.class, "BATCH_NO", false, "BATCH__NO");
        public final static Property TERMINAL_ID = new Property(12, String.class, "TERMINAL_ID", false, "TERMINAL__ID");
        public final static Property MERCHANT_ID = new Property(13, String.class, "MERCHANT_ID", false, "MERCHANT__ID");
        /**
         * Boolean here is a wrapper type, so the value may be null, and the column is a nullable
         * INTEGER.
         */
        public final static Property MUST_SETTLE_FLAG = new Property(14, Boolean.class, "MUST_SETTLE_FLAG", false, "MUST__SETTLE__FLAG");
        public final static Property TLS_FLAG = new Property(15, Boolean.class, "TLS_FLAG", false, "TLS__FLAG");
        public final static Property CERT_MODE = new Property(16, String.class, "CERT_MODE", false, "CERT__MODE");
    }


    /**
     * Passes a null session to the base class.
     */
    public HostCommDao(DaoConfig config) {
        super(config, null);
    }
    
    public HostCommDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // When ifNotExists is true, the statement becomes "CREATE TABLE IF NOT EXISTS", so running
        // it again on an existing table does nothing instead of raising an SQL error.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"HOST_COMM\" (" +
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: SEQUENCE_ID
                "\"HOST__NAME\" TEXT," + // 1: HOST_NAME
                "\"SERVER__HOST\" TEXT," + // 2: SERVER_HOST
                "\"SERVER__PORT\" INTEGER NOT NULL ," + // 3: SERVER_PORT
                "\"HOST__RECEIVE__TIMEOUT\" INTEGER NOT NULL ," + // 4: HOST_RECEIVE_TIMEOUT
                "\"TPDU\" TEXT," + // 5: TPDU
                "\"TCP__HEADER\" TEXT," + // 6: TCP_HEADER
                "\"NII\" TEXT," + // 7: NII
                "\"TRANS__FUNCTION\" TEXT," + // 8: TRANS_FUNCTION
                "\"SYS__TRACE__NO\" INTEGER NOT NULL ," + // 9: SYS_TRACE_NO
                "\"INVOICE__NO\" INTEGER NOT NULL ," + // 10: INVOICE_NO
                "\"BATCH__NO\" INTEGER NOT NULL ," + // 11: BATCH_NO
                "\"TERMINAL__ID\" TEXT," + // 12: TERMINAL_ID
                "\"MERCHANT__ID\" TEXT," + // 13: MERCHANT_ID
                "\"MUST__SETTLE__FLAG\" INTEGER," + // 14: MUST_SETTLE_FLAG
                "\"TLS__FLAG\" INTEGER," + // 15: TLS_FLAG
                "\"CERT__MODE\" TEXT);"); // 16: CERT_MODE
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // When ifExists is false, dropping a table that is absent makes execSQL fail.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"HOST_COMM\"";
        db.execSQL(sql);
    }

    @Override
    public final void bindValues(DatabaseStatement stmt, HostComm entity) {
        // A reused statement keeps the values bound for the previous entity. Clearing first makes
        // every parameter skipped below for a null field become NULL instead of a stale value.
        stmt.clearBindings();
 
        // If SEQUENCE_ID is null, parameter 1 stays NULL, and SQLite assigns a new rowid to the
        // INTEGER PRIMARY KEY on insert.
        Long SEQUENCE_ID = entity.getSEQUENCE_ID();
        if (SEQUENCE_ID != null) {
            stmt.bindLong(1, SEQUENCE_ID);
        }
 
        String HOST_NAME = entity.getHOST_NAME();
        if (HOST_NAME != null) {
            stmt.bindString(2, HOST_NAME);
        }
 
        String SERVER_HOST = entity.getSERVER_HOST();
        if (SERVER_HOST != null) {
            stmt.bindString(3, SERVER_HOST);
        }
        // SERVER_PORT and HOST_RECEIVE_TIMEOUT are primitives, so they need no null check. They
        // are widened to long for bindLong.
        stmt.bindLong(4, entity.getSERVER_PORT());
        stmt.bindLong(5, entity.getHOST_RECEIVE_TIMEOUT());
 
        String TPDU = entity.getTPDU();
        if (TPDU != null) {
            stmt.bindString(6, TPDU);
        }
 
        String TCP_HEADER = entity.getTCP_HEADER();
        if (TCP_HEADER != null) {
            stmt.bindString(7, TCP_HEADER);
        }
 
        String NII = entity.getNII();
        if (NII != null) {
            stmt.bindString(8, NII);
        }
 
        String TRANS_FUNCTION = entity.getTRANS_FUNCTION();
        if (TRANS_FUNCTION != null) {
            stmt.bindString(9, TRANS_FUNCTION);
        }
        // Parameters 10 to 12 are also primitives, which keeps the NOT NULL constraints on these
        // columns satisfied.
        stmt.bindLong(10, entity.getSYS_TRACE_NO());
        stmt.bindLong(11, entity.getINVOICE_NO());
        stmt.bindLong(12, entity.getBATCH_NO());
 
        String TERMINAL_ID = entity.getTERMINAL_ID();
        if (TERMINAL_ID != null) {
            stmt.bindString(13, TERMINAL_ID);
        }
 
        String MERCHANT_ID = entity.getMERCHANT_ID();
        if (MERCHANT_ID != null) {
            stmt.bindString(14, MERCHANT_ID);
        }
 
        // Unboxing a null Boolean would throw, so the null check must come before the ternary. For
        // example, true binds 1L, false binds 0L, and null binds nothing.
        Boolean MUST_SETTLE_FLAG = entity.getMUST_SETTLE_FLAG();
        if (MUST_SETTLE_FLAG != null) {
            stmt.bindLong(15, MUST_SETTLE_FLAG ? 1L: 0L);
        }
 
        Boolean TLS_FLAG = entity.getTLS_FLAG();
        if (TLS_FLAG != null) {
            stmt.bindLong(16, TLS_FLAG ? 1L: 0L);
        }
 
        String CERT_MODE = entity.getCERT_MODE();
        if (CERT_MODE != null) {
            stmt.bindString(17, CERT_MODE);
        }
    }

    /**
     * Same binding sequence as the DatabaseStatement overload, but on the Android SQLiteStatement.
     * Both overloads must keep the same indices or reads would shift.
     */
    @Override
    public final void bindValues(SQLiteStatement stmt, HostComm entity) {
        stmt.clearBindings();
 
        Long SEQUENCE_ID = entity.getSEQUENCE_ID();
        if (SEQUENCE_ID != null) {
            stmt.bindLong(1, SEQUENCE_ID);
        }
 
        String HOST_NAME = entity.getHOST_NAME();
        if (HOST_NAME != null) {
            stmt.bindString(2, HOST_NAME);
        }
 
        String SERVER_HOST = entity.getSERVER_HOST();
        if (SERVER_HOST != null) {
            stmt.bindString(3, SERVER_HOST);
        }
        stmt.bindLong(4, entity.getSERVER_PORT());
        stmt.bindLong(5, entity.getHOST_RECEIVE_TIMEOUT());
 
        String TPDU = entity.getTPDU();
        if (TPDU != null) {
            stmt.bindString(6, TPDU);
        }
 
        String TCP_HEADER = entity.getTCP_HEADER();
        if (TCP_HEADER != null) {
            stmt.bindString(7, TCP_HEADER);
        }
 
        String NII = entity.getNII();
        if (NII != null) {
            stmt.bindString(8, NII);
        }
 
        String TRANS_FUNCTION = entity.getTRANS_FUNCTION();
        if (TRANS_FUNCTION != null) {
            stmt.bindString(9, TRANS_FUNCTION);
        }
        stmt.bindLong(10, entity.getSYS_TRACE_NO());
        stmt.bindLong(11, entity.getINVOICE_NO());
        stmt.bindLong(12, entity.getBATCH_NO());
 
        String TERMINAL_ID = entity.getTERMINAL_ID();
        if (TERMINAL_ID != null) {
            stmt.bindString(13, TERMINAL_ID);
        }
 
        String MERCHANT_ID = entity.getMERCHANT_ID();
        if (MERCHANT_ID != null) {
            stmt.bindString(14, MERCHANT_ID);
        }
 
        Boolean MUST_SETTLE_FLAG = entity.getMUST_SETTLE_FLAG();
        if (MUST_SETTLE_FLAG != null) {
            stmt.bindLong(15, MUST_SETTLE_FLAG ? 1L: 0L);
        }
 
        Boolean TLS_FLAG = entity.getTLS_FLAG();
        if (TLS_FLAG != null) {
            stmt.bindLong(16, TLS_FLAG ? 1L: 0L);
        }
 
        String CERT_MODE = entity.getCERT_MODE();
        if (CERT_MODE != null) {
            stmt.bindString(17, CERT_MODE);
        }
    }

    /**
     * offset is the cursor index of this entity's first column, and the key is the column at
     * offset + 0. A NULL there gives a null key rather than 0.
     */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        // getLong alone would turn NULL into a number, so isNull is checked first.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public HostComm readEntity(Cursor cursor, int offset) {
        // Arguments follow the constructor's parameter order, which must match ordinals 0 to 16.
        // For example, with offset 3, TPDU is read from cursor column 8.
        HostComm entity = new HostComm(
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // SEQUENCE_ID
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // HOST_NAME
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // SERVER_HOST
            cursor.getInt(offset + 3), // SERVER_PORT
            cursor.getInt(offset + 4), // HOST_RECEIVE_TIMEOUT
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // TPDU
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // TCP_HEADER
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // NII
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // TRANS_FUNCTION
            cursor.getInt(offset + 9), // SYS_TRACE_NO
            cursor.getInt(offset + 10), // INVOICE_NO
            cursor.getInt(offset + 11), // BATCH_NO
            cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12), // TERMINAL_ID
            cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13), // MERCHANT_ID
            cursor.isNull(offset + 14) ? null : cursor.getShort(offset + 14) != 0, // MUST_SETTLE_FLAG
            cursor.isNull(offset + 15) ? null : cursor.getShort(offset + 15) != 0, // TLS_FLAG
            cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16) // CERT_MODE
        );
        // A new object is built on every call; the overload below refills an existing one.
        return entity;
    }
     
    /**
     * Overwrites every field of the given entity, including setting nullable ones back to null, so
     * no value from its previous state survives.
     */
    @Override
    public void readEntity(Cursor cursor, HostComm entity, int offset) {
        entity.setSEQUENCE_ID(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setHOST_NAME(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setSERVER_HOST(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        // The four int reads here and at 264 to 266 skip isNull, because these columns are
        // declared NOT NULL.
        entity.setSERVER_PORT(cursor.getInt(offset + 3));
        entity.setHOST_RECEIVE_TIMEOUT(cursor.getInt(offset + 4));
        entity.setTPDU(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setTCP_HEADER(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setNII(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setTRANS_FUNCTION(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setSYS_TRACE_NO(cursor.getInt(offset + 9));
        entity.setINVOICE_NO(cursor.getInt(offset + 10));
        entity.setBATCH_NO(cursor.getInt(offset + 11));
        entity.setTERMINAL_ID(cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12));
        entity.setMERCHANT_ID(cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13));
        // A stored 1 reads back as true and 0 as false. Any other nonzero number also reads as
        // true, and NULL stays null.
        entity.setMUST_SETTLE_FLAG(cursor.isNull(offset + 14) ? null : cursor.getShort(offset + 14) != 0);
        entity.setTLS_FLAG(cursor.isNull(offset + 15) ? null : cursor.getShort(offset + 15) != 0);
        entity.setCERT_MODE(cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16));
     }
    
    /**
     * Called after an insert with the rowid SQLite assigned. It writes that rowid into the entity,
     * so later key lookups and updates target the new row.
     */
    @Override
    public final Long updateKeyAfterInsert(HostComm entity, long rowId) {
        entity.setSEQUENCE_ID(rowId);
        return rowId;
    }
    
    /**
     * Returns null either for a null entity or for one that has not been inserted yet.
     */
    @Override
    public Long getKey(HostComm entity) {
        if(entity != null) {
            return entity.getSEQUENCE_ID();
        } else {
            return null;
        }
    }

    /**
     * Unlike getKey, this method reads the entity without a null check, so callers must pass a
     * non-null entity. A null SEQUENCE_ID means the row has no key yet.
     */
    @Override
    public boolean hasKey(HostComm entity) {
        return entity.getSEQUENCE_ID() != null;
    }

    /**
     * Returning true tells the base class that instances of this entity may be modified and
     * written back.
     */
    @Override    
    public final boolean isEntityUpdateable() {
        return true;
    }
    
}
