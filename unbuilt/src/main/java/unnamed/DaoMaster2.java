/*
 * Base for a greenDAO master object. It keeps the Database it was given and a schema version that
 * is always 1, and stores one entry per registered DAO class, each built from that database and
 * the class.
 */
package unnamed;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.greendao.database.Database;

public abstract class DaoMaster2 {
    protected final Map<Class<? extends n0>, ik0> daoConfigMap;
    protected final Database db;
    protected final int schemaVersion;

    public DaoMaster2(Database database) {
        this.db = database;
        this.schemaVersion = 1;
        this.daoConfigMap = new HashMap<>();
    }

    public Database getDatabase() {
        return this.db;
    }

    public int getSchemaVersion() {
        return this.schemaVersion;
    }

    /**
     * Calling this again with the same class replaces the earlier entry in the HashMap.
     */
    public void registerDaoClass(Class<? extends n0> cls) {
        this.daoConfigMap.put(cls, new ik0(this.db, cls));
    }
}
