/*
 * Maps Batch entities to rows of the BATCH SQLite table for greenDAO's AbstractDao. Properties
 * fixes each field's ordinal and column name, and createTable lays the columns out in that ordinal
 * order. bindValues writes an entity into statement parameters at index ordinal+1, and readEntity
 * reads it back from cursor column offset+ordinal. The mapping holds only while all three use the
 * same order. The Long SEQUENCE_ID is the key on the _id column: it is set from the insert's row
 * id and read first when rows are loaded.
 */
package dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import database.greendao.table.Batch;

import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.internal.DaoConfig;
import org.greenrobot.greendao.Property;

/**
 * DAO for table "BATCH".
 */
public class BatchDao extends AbstractDao<Batch, Long> {

    /**
     * Must match the quoted table name in the CREATE and DROP statements below.
     */
    public static final String TABLENAME = "BATCH";

    /**
     * Properties of entity Batch.
     */
    public static class Properties {
        /**
         * Property arguments are ordinal, Java type, property name, primary-key flag and column
         * name. Ordinal 0 is bind index 1 and cursor column offset+0.
         */
        public final static Property SEQUENCE_ID = new Property(0, Long.class, "SEQUENCE_ID", true, "_id");
        /**
         * The column name differs from the property name, for example BATCH__STATUS rather than
         * BATCH_STATUS, so hand-written SQL must use the column names.
         */
        public final static Property BATCH_STATUS = new Property(1, String.class, "BATCH_STATUS", false, "BATCH__STATUS");
        public final static Property HOST_TYPE = new Property(2, String.class, "HOST_TYPE", false, "HOST__TYPE");
        /**
         * A primitive int type makes this column NOT NULL. It is always bound and read without a
         * null check.
         */
        public final static Property BATCH_NO = new Property(3, int.class, "BATCH_NO", false, "BATCH__NO");
        public final static Property TERMINAL_ID = new Property(4, String.class, "TERMINAL_ID", false, "TERMINAL__ID");
        public final static Property MERCHANT_ID = new Property(5, String.class, "MERCHANT_ID", false, "MERCHANT__ID");
        /**
         * This field and the seven long fields after it are primitives, stored as INTEGER NOT
         * NULL.
         */
        public final static Property SALE_CNT = new Property(6, long.class, "SALE_CNT", false, "SALE__CNT");
        public final static Property SALE_AMOUNT = new Property(7, long.class, "SALE_AMOUNT", false, "SALE__AMOUNT");
        public final static Property TIP_COUNT = new Property(8, long.class, "TIP_COUNT", false, "TIP__COUNT");
        public final static Property TIP_AMOUNT = new Property(9, long.class, "TIP_AMOUNT", false, "TIP__AMOUNT");
        public final static Property REFUND_CNT = new Property(10, long.class, "REFUND_CNT", false, "REFUND__CNT");
        public final static Property REFUND_AMOUNT = new Property(11, long.class, "REFUND_AMOUNT", false, "REFUND__AMOUNT");
        public final static Property TOTAL_COUNT = new Property(12, long.class, "TOTAL_COUNT", false, "TOTAL__COUNT");
        public final static Property TOTAL_AMOUNT = new Property(13, long.class, "TOTAL_AMOUNT", false, "TOTAL__AMOUNT");
    }


    /**
     * Passes a null DaoSession, so the DAO runs without a session.
     */
    public BatchDao(DaoConfig config) {
        super(config, null);
    }
    
    /**
     * Gives the base class the session that created this DAO.
     */
    public BatchDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the statement does nothing when BATCH already exists, so repeated
        // setup calls do not fail.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // The column order here must match the Property ordinals, the bind indices and the
        // readEntity offsets.
        db.execSQL("CREATE TABLE " + constraint + "\"BATCH\" (" +
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: SEQUENCE_ID
                "\"BATCH__STATUS\" TEXT," + // 1: BATCH_STATUS
                "\"HOST__TYPE\" TEXT," + // 2: HOST_TYPE
                "\"BATCH__NO\" INTEGER NOT NULL ," + // 3: BATCH_NO
                "\"TERMINAL__ID\" TEXT," + // 4: TERMINAL_ID
                "\"MERCHANT__ID\" TEXT," + // 5: MERCHANT_ID
                "\"SALE__CNT\" INTEGER NOT NULL ," + // 6: SALE_CNT
                "\"SALE__AMOUNT\" INTEGER NOT NULL ," + // 7: SALE_AMOUNT
                "\"TIP__COUNT\" INTEGER NOT NULL ," + // 8: TIP_COUNT
                "\"TIP__AMOUNT\" INTEGER NOT NULL ," + // 9: TIP_AMOUNT
                "\"REFUND__CNT\" INTEGER NOT NULL ," + // 10: REFUND_CNT
                "\"REFUND__AMOUNT\" INTEGER NOT NULL ," + // 11: REFUND_AMOUNT
                "\"TOTAL__COUNT\" INTEGER NOT NULL ," + // 12: TOTAL_COUNT
                "\"TOTAL__AMOUNT\" INTEGER NOT NULL );"); // 13: TOTAL_AMOUNT
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false the drop fails when the table is missing.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"BATCH\"";
        db.execSQL(sql);
    }

    @Override
    public final void bindValues(DatabaseStatement stmt, Batch entity) {
        // Nullable fields are only bound when non-null. Clearing first resets every parameter to
        // NULL, so a reused statement cannot keep the previous entity's values.
        stmt.clearBindings();
 
        // A null id leaves parameter 1 as NULL, so SQLite assigns a new row id to the INTEGER
        // PRIMARY KEY on insert.
        Long SEQUENCE_ID = entity.getSEQUENCE_ID();
        if (SEQUENCE_ID != null) {
            stmt.bindLong(1, SEQUENCE_ID);
        }
 
        String BATCH_STATUS = entity.getBATCH_STATUS();
        if (BATCH_STATUS != null) {
            stmt.bindString(2, BATCH_STATUS);
        }
 
        String HOST_TYPE = entity.getHOST_TYPE();
        if (HOST_TYPE != null) {
            stmt.bindString(3, HOST_TYPE);
        }
        // The primitive BATCH_NO is always bound: ordinal 3 gives parameter 4.
        stmt.bindLong(4, entity.getBATCH_NO());
 
        String TERMINAL_ID = entity.getTERMINAL_ID();
        if (TERMINAL_ID != null) {
            stmt.bindString(5, TERMINAL_ID);
        }
 
        String MERCHANT_ID = entity.getMERCHANT_ID();
        if (MERCHANT_ID != null) {
            stmt.bindString(6, MERCHANT_ID);
        }
        // Parameters 7 to 14 take the eight long fields, ordinals 6 to 13, each shifted by one.
        stmt.bindLong(7, entity.getSALE_CNT());
        stmt.bindLong(8, entity.getSALE_AMOUNT());
        stmt.bindLong(9, entity.getTIP_COUNT());
        stmt.bindLong(10, entity.getTIP_AMOUNT());
        stmt.bindLong(11, entity.getREFUND_CNT());
        stmt.bindLong(12, entity.getREFUND_AMOUNT());
        stmt.bindLong(13, entity.getTOTAL_COUNT());
        stmt.bindLong(14, entity.getTOTAL_AMOUNT());
    }

    /**
     * Same binding for Android's SQLiteStatement. Any change to the DatabaseStatement overload
     * must be repeated here.
     */
    @Override
    public final void bindValues(SQLiteStatement stmt, Batch entity) {
        stmt.clearBindings();
 
        Long SEQUENCE_ID = entity.getSEQUENCE_ID();
        if (SEQUENCE_ID != null) {
            stmt.bindLong(1, SEQUENCE_ID);
        }
 
        String BATCH_STATUS = entity.getBATCH_STATUS();
        if (BATCH_STATUS != null) {
            stmt.bindString(2, BATCH_STATUS);
        }
 
        String HOST_TYPE = entity.getHOST_TYPE();
        if (HOST_TYPE != null) {
            stmt.bindString(3, HOST_TYPE);
        }
        stmt.bindLong(4, entity.getBATCH_NO());
 
        String TERMINAL_ID = entity.getTERMINAL_ID();
        if (TERMINAL_ID != null) {
            stmt.bindString(5, TERMINAL_ID);
        }
 
        String MERCHANT_ID = entity.getMERCHANT_ID();
        if (MERCHANT_ID != null) {
            stmt.bindString(6, MERCHANT_ID);
        }
        stmt.bindLong(7, entity.getSALE_CNT());
        stmt.bindLong(8, entity.getSALE_AMOUNT());
        stmt.bindLong(9, entity.getTIP_COUNT());
        stmt.bindLong(10, entity.getTIP_AMOUNT());
        stmt.bindLong(11, entity.getREFUND_CNT());
        stmt.bindLong(12, entity.getREFUND_AMOUNT());
        stmt.bindLong(13, entity.getTOTAL_COUNT());
        stmt.bindLong(14, entity.getTOTAL_AMOUNT());
    }

    /**
     * Returns null for a null entity, and null for an entity that has not been inserted yet.
     */
    @Override
    public Long getKey(Batch entity) {
        if(entity != null) {
            return entity.getSEQUENCE_ID();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(Batch entity) {
        // The entity has a key once SEQUENCE_ID is set, for example by updateKeyAfterInsert.
        return entity.getSEQUENCE_ID() != null;
    }

    @Override
    public final boolean isEntityUpdateable() {
        // Returning true allows greenDAO to update and refresh Batch rows in place.
        return true;
    }
    
    /**
     * The offset is the row's first column in the cursor. With offset 0, columns 0 to 13 fill the
     * constructor in ordinal order. Nullable columns are tested with isNull, and primitive columns
     * are read directly.
     */
    @Override    
    public Batch readEntity(Cursor cursor, int offset) {
        Batch entity = new Batch(
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // SEQUENCE_ID
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // BATCH_STATUS
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // HOST_TYPE
            cursor.getInt(offset + 3), // BATCH_NO
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // TERMINAL_ID
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // MERCHANT_ID
            cursor.getLong(offset + 6), // SALE_CNT
            cursor.getLong(offset + 7), // SALE_AMOUNT
            cursor.getLong(offset + 8), // TIP_COUNT
            cursor.getLong(offset + 9), // TIP_AMOUNT
            cursor.getLong(offset + 10), // REFUND_CNT
            cursor.getLong(offset + 11), // REFUND_AMOUNT
            cursor.getLong(offset + 12), // TOTAL_COUNT
            cursor.getLong(offset + 13) // TOTAL_AMOUNT
        );
        // The new object has no link to any cache; the caller decides whether to attach it.
        return entity;
    }
     
    /**
     * Overwrites every field of an existing entity using the same column mapping as the
     * constructor form.
     */
    @Override
    public void readEntity(Cursor cursor, Batch entity, int offset) {
        // SEQUENCE_ID is set here too, so a refreshed entity takes the row's key.
        entity.setSEQUENCE_ID(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setBATCH_STATUS(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setHOST_TYPE(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setBATCH_NO(cursor.getInt(offset + 3));
        entity.setTERMINAL_ID(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setMERCHANT_ID(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setSALE_CNT(cursor.getLong(offset + 6));
        entity.setSALE_AMOUNT(cursor.getLong(offset + 7));
        entity.setTIP_COUNT(cursor.getLong(offset + 8));
        entity.setTIP_AMOUNT(cursor.getLong(offset + 9));
        entity.setREFUND_CNT(cursor.getLong(offset + 10));
        entity.setREFUND_AMOUNT(cursor.getLong(offset + 11));
        entity.setTOTAL_COUNT(cursor.getLong(offset + 12));
        entity.setTOTAL_AMOUNT(cursor.getLong(offset + 13));
     }
    
    /**
     * Writes the row id returned by the insert back into SEQUENCE_ID, so later updates and deletes
     * address the same row. The same value is returned as the key.
     */
    @Override
    public final Long updateKeyAfterInsert(Batch entity, long rowId) {
        entity.setSEQUENCE_ID(rowId);
        return rowId;
    }
    
    /**
     * Reads only the key column at offset+0 and returns null when it is NULL.
     */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }        

}
