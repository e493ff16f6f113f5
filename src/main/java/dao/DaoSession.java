/*
 * Holds one DAO per entity type for a single session. The constructor copies each DAO
 * configuration from the master's map, gives the copy an identity scope of the requested type,
 * builds the DAO on it and registers it for its entity class. Because the configurations are
 * copies, each session's entity cache is separate from other sessions'; clear empties this
 * session's caches without touching the database.
 */
package dao;

import database.greendao.table.Batch;
import database.greendao.table.Config;
import database.greendao.table.HostComm;
import database.greendao.table.Trans;

import java.util.Map;

import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScope;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.internal.DaoConfig;
import org.greenrobot.greendao.identityscope.IdentityScopeType;

public class DaoSession extends AbstractDaoSession {

    private final DaoConfig hostCommDaoConfig;
    private final DaoConfig batchDaoConfig;
    private final DaoConfig configDaoConfig;
    private final DaoConfig transDaoConfig;

    private final HostCommDao hostCommDao;
    private final BatchDao batchDao;
    private final ConfigDao configDao;
    private final TransDao transDao;

    public DaoSession(Database db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>, DaoConfig>
            daoConfigMap) {
        super(db);

        // Copying the master's DaoConfig instead of sharing it keeps identity scopes per session;
        // every scope is set up here before any DAO below is built from its config.
        hostCommDaoConfig = new DaoConfig(daoConfigMap.get(HostCommDao.class));
        hostCommDaoConfig.initIdentityScope(type);

        batchDaoConfig = new DaoConfig(daoConfigMap.get(BatchDao.class));
        batchDaoConfig.initIdentityScope(type);

        configDaoConfig = new DaoConfig(daoConfigMap.get(ConfigDao.class));
        configDaoConfig.initIdentityScope(type);

        transDaoConfig = new DaoConfig(daoConfigMap.get(TransDao.class));
        transDaoConfig.initIdentityScope(type);

        hostCommDao = new HostCommDao(hostCommDaoConfig, this);
        batchDao = new BatchDao(batchDaoConfig, this);
        configDao = new ConfigDao(configDaoConfig, this);
        transDao = new TransDao(transDaoConfig, this);

        // Registering each DAO under its entity class lets the session's generic methods, such as
        // insert or load by entity class, find the right DAO.
        registerDao(HostComm.class, hostCommDao);
        registerDao(Batch.class, batchDao);
        registerDao(Config.class, configDao);
        registerDao(Trans.class, transDao);
    }
    
    public void clear() {
        // getIdentityScope returns null when the session was made with IdentityScopeType.None, so
        // each scope is checked first. Clearing drops only cached objects; the rows stay in the
        // database and later loads build new objects.
        IdentityScope hostCommScope = hostCommDaoConfig.getIdentityScope();
        if (hostCommScope != null) {
            hostCommScope.clear();
        }
        IdentityScope batchScope = batchDaoConfig.getIdentityScope();
        if (batchScope != null) {
            batchScope.clear();
        }
        IdentityScope configScope = configDaoConfig.getIdentityScope();
        if (configScope != null) {
            configScope.clear();
        }
        IdentityScope transScope = transDaoConfig.getIdentityScope();
        if (transScope != null) {
            transScope.clear();
        }
    }

    public HostCommDao getHostCommDao() {
        return hostCommDao;
    }

    public BatchDao getBatchDao() {
        return batchDao;
    }

    public ConfigDao getConfigDao() {
        return configDao;
    }

    public TransDao getTransDao() {
        return transDao;
    }

}
