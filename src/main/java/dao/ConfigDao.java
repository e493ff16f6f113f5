/*
 * Maps the Config entity to the CONFIG table through greenDAO. The static createTable and
 * dropTable manage the schema, the two bindValues methods copy an entity's eight fields into a
 * statement, and readKey and the readEntity methods rebuild fields from a cursor row. All of these
 * share one column order: the Properties ordinals, the statement bind indexes (ordinal plus one)
 * and the cursor offsets (start plus ordinal) must match the column order in createTable. After an
 * insert, updateKeyAfterInsert writes the new row id back into the entity.
 */
package dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import database.greendao.table.Config;

import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.internal.DaoConfig;
import org.greenrobot.greendao.Property;

/** 
 * DAO for table "Config".
*/
public class ConfigDao extends AbstractDao<Config, Long> {

    /**
     * Table name greenDAO uses when it builds queries; it must match the quoted name in
     * createTable and dropTable.
     */
    public static final String TABLENAME = "CONFIG";

    /**
     * Properties of entity Config.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        /**
         * Each Property holds its ordinal, Java type, property name, whether it is the primary
         * key, and its column name. SEQUENCE_ID is the only key and lives in column _id, while the
         * other columns use the doubled-underscore names given here, so raw SQL must use these
         * column names and not the property names.
         */
        public final static Property SEQUENCE_ID = new Property(0, Long.class, "SEQUENCE_ID", true, "_id");
        public final static Property ENCRYPT_MODE = new Property(1, String.class, "ENCRYPT_MODE", false, "ENCRYPT__MODE");
        public final static Property SMARTPAY_TSAM_MODE = new Property(2, String.class, "SMARTPAY_TSAM_MODE", false, "SMARTPAY__TSAM__MODE");
        public final static Property SMARTPAY_TSAM_KEY_INDEX = new Property(3, String.class, "SMARTPAY_TSAM_KEY_INDEX", false, "SMARTPAY__TSAM__KEY__INDEX");
        public final static Property COMMUCTION_MODE = new Property(4, String.class, "COMMUCTION_MODE", false, "COMMUCTION__MODE");
        /**
         * READ_CARD_TIMEOUT and LOG_ON_STATUS are primitives, so they are never null and sit in
         * NOT NULL INTEGER columns; the boolean is kept as 1 or 0.
         */
        public final static Property READ_CARD_TIMEOUT = new Property(5, int.class, "READ_CARD_TIMEOUT", false, "READ__CARD__TIMEOUT");
        public final static Property LOG_ON_STATUS = new Property(6, boolean.class, "LOG_ON_STATUS", false, "LOG__ON__STATUS");
        public final static Property LOG_ENABLE = new Property(7, String.class, "LOG_ENABLE", false, "LOG__ENABLE");
    }


    public ConfigDao(DaoConfig config) {
        // Builds the DAO with no session; DaoSession uses the two-argument form.
        super(config, null);
    }
    
    public ConfigDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists the statement becomes CREATE TABLE IF NOT EXISTS "CONFIG", so a second
        // call leaves the existing table and its rows as they are; without it a second call fails
        // in SQLite.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // _id is INTEGER PRIMARY KEY, which SQLite treats as the row id, so an insert with no
        // bound id gets a new one; ENCRYPT__MODE, READ__CARD__TIMEOUT and LOG__ON__STATUS are NOT
        // NULL, while the other text columns allow null.
        db.execSQL("CREATE TABLE " + constraint + "\"CONFIG\" (" +
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: SEQUENCE_ID
                "\"ENCRYPT__MODE\" TEXT NOT NULL ," + // 1: ENCRYPT_MODE
                "\"SMARTPAY__TSAM__MODE\" TEXT," + // 2: SMARTPAY_TSAM_MODE
                "\"SMARTPAY__TSAM__KEY__INDEX\" TEXT," + // 3: SMARTPAY_TSAM_KEY_INDEX
                "\"COMMUCTION__MODE\" TEXT," + // 4: COMMUCTION_MODE
                "\"READ__CARD__TIMEOUT\" INTEGER NOT NULL ," + // 5: READ_CARD_TIMEOUT
                "\"LOG__ON__STATUS\" INTEGER NOT NULL ," + // 6: LOG_ON_STATUS
                "\"LOG__ENABLE\" TEXT);"); // 7: LOG_ENABLE
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"CONFIG\"";
        db.execSQL(sql);
    }

    @Override
    public final void bindValues(DatabaseStatement stmt, Config entity) {
        // Statements are reused between entities, so clearing first makes every field skipped
        // below bind as NULL instead of keeping the previous entity's value.
        stmt.clearBindings();
 
        Long SEQUENCE_ID = entity.getSEQUENCE_ID();
        if (SEQUENCE_ID != null) {
            // A null id is left unbound, so SQLite assigns the next row id; a set id targets that
            // row.
            stmt.bindLong(1, SEQUENCE_ID);
        }
        // Bound without a null check, so ENCRYPT_MODE must be set before the entity is written;
        // the column is NOT NULL as well.
        stmt.bindString(2, entity.getENCRYPT_MODE());
 
        String SMARTPAY_TSAM_MODE = entity.getSMARTPAY_TSAM_MODE();
        if (SMARTPAY_TSAM_MODE != null) {
            stmt.bindString(3, SMARTPAY_TSAM_MODE);
        }
 
        String SMARTPAY_TSAM_KEY_INDEX = entity.getSMARTPAY_TSAM_KEY_INDEX();
        if (SMARTPAY_TSAM_KEY_INDEX != null) {
            stmt.bindString(4, SMARTPAY_TSAM_KEY_INDEX);
        }
 
        String COMMUCTION_MODE = entity.getCOMMUCTION_MODE();
        if (COMMUCTION_MODE != null) {
            stmt.bindString(5, COMMUCTION_MODE);
        }
        stmt.bindLong(6, entity.getREAD_CARD_TIMEOUT());
        // The boolean is stored as an integer: true binds 1, false binds 0.
        stmt.bindLong(7, entity.getLOG_ON_STATUS() ? 1L: 0L);
 
        String LOG_ENABLE = entity.getLOG_ENABLE();
        if (LOG_ENABLE != null) {
            stmt.bindString(8, LOG_ENABLE);
        }
    }

    @Override
    public final void bindValues(SQLiteStatement stmt, Config entity) {
        // Same bindings as the DatabaseStatement version, for Android's SQLiteStatement; a change
        // to one must be made in the other.
        stmt.clearBindings();
 
        Long SEQUENCE_ID = entity.getSEQUENCE_ID();
        if (SEQUENCE_ID != null) {
            stmt.bindLong(1, SEQUENCE_ID);
        }
        stmt.bindString(2, entity.getENCRYPT_MODE());
 
        String SMARTPAY_TSAM_MODE = entity.getSMARTPAY_TSAM_MODE();
        if (SMARTPAY_TSAM_MODE != null) {
            stmt.bindString(3, SMARTPAY_TSAM_MODE);
        }
 
        String SMARTPAY_TSAM_KEY_INDEX = entity.getSMARTPAY_TSAM_KEY_INDEX();
        if (SMARTPAY_TSAM_KEY_INDEX != null) {
            stmt.bindString(4, SMARTPAY_TSAM_KEY_INDEX);
        }
 
        String COMMUCTION_MODE = entity.getCOMMUCTION_MODE();
        if (COMMUCTION_MODE != null) {
            stmt.bindString(5, COMMUCTION_MODE);
        }
        stmt.bindLong(6, entity.getREAD_CARD_TIMEOUT());
        stmt.bindLong(7, entity.getLOG_ON_STATUS() ? 1L: 0L);
 
        String LOG_ENABLE = entity.getLOG_ENABLE();
        if (LOG_ENABLE != null) {
            stmt.bindString(8, LOG_ENABLE);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset is the cursor index where this entity's columns start, so a plain query uses 0
        // and a joined query passes a later index; the key is the first of these columns.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    
 
    @Override
    public Config readEntity(Cursor cursor, int offset) {
        // Reads columns in Properties order; with offset 3, _id is at index 3 and LOG__ENABLE at
        // 10. ENCRYPT_MODE, READ_CARD_TIMEOUT and LOG_ON_STATUS are read without null checks
        // because their columns are NOT NULL, and a stored 1 reads back as true, 0 as false.
        Config entity = new Config(
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // SEQUENCE_ID
            cursor.getString(offset + 1), // ENCRYPT_MODE
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // SMARTPAY_TSAM_MODE
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // SMARTPAY_TSAM_KEY_INDEX
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // COMMUCTION_MODE
            cursor.getInt(offset + 5), // READ_CARD_TIMEOUT
            cursor.getShort(offset + 6) != 0, // LOG_ON_STATUS
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7) // LOG_ENABLE
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, Config entity, int offset) {
        // Fills an existing entity in place with the same column mapping as the constructor form
        // above, so both must change together.
        entity.setSEQUENCE_ID(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setENCRYPT_MODE(cursor.getString(offset + 1));
        entity.setSMARTPAY_TSAM_MODE(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setSMARTPAY_TSAM_KEY_INDEX(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setCOMMUCTION_MODE(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setREAD_CARD_TIMEOUT(cursor.getInt(offset + 5));
        entity.setLOG_ON_STATUS(cursor.getShort(offset + 6) != 0);
        entity.setLOG_ENABLE(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
     }
    
    @Override
    public final Long updateKeyAfterInsert(Config entity, long rowId) {
        // rowId is the value SQLite gave _id; copying it into the entity lets later updates and
        // deletes find the row.
        entity.setSEQUENCE_ID(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(Config entity) {
        // Returns null for a null entity instead of throwing.
        if(entity != null) {
            return entity.getSEQUENCE_ID();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(Config entity) {
        // True once the entity has an id, whether the caller set it or updateKeyAfterInsert wrote
        // it.
        return entity.getSEQUENCE_ID() != null;
    }

    @Override
    public final boolean isEntityUpdateable() {
        // Lets Config rows be updated in place through this DAO, keyed by SEQUENCE_ID.
        return true;
    }
    
}
