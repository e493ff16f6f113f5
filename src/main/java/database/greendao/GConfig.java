/*
 * Keeps one process-wide Config object in memory; getConfig creates it on first call as a new
 * entity and never reads or writes the database.
 */
package database.greendao;

import database.greendao.table.Config;

public class GConfig {
    private static GConfig gConfig = null;

    private Config config;

    private GConfig() {}

    public static GConfig getInstance(){
        if(gConfig == null){
            synchronized (GConfig.class){
                if(gConfig == null){
                    gConfig = new GConfig();
                }
            }
        }
        return gConfig;
    }

    public Config getConfig(){
        if(config == null)
            config = new Config();
        return config;
    }
}
