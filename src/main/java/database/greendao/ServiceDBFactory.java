/*
 * Returns one shared DBService created on first call; its init must still run before its DAOs are
 * used.
 */
package database.greendao;

public class ServiceDBFactory {
    private static DBService dbService;

    private ServiceDBFactory() {}

    public static DBService getDbService() {
        if(dbService == null){
            synchronized (ServiceDBFactory.class){
                dbService = new DBService();
            }
        }
        return dbService;
    }
}
