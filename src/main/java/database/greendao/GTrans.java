/*
 * Holds the current transaction as one shared Trans object, which MyBatchDao reads for host type,
 * batch number, amounts and void state.
 */
package database.greendao;

import database.greendao.table.Trans;

public class GTrans {
    private static GTrans gTrans = null;

    private Trans trans;

    private GTrans() {}

    public static GTrans getInstance() {
        if(gTrans == null){
            synchronized (GTrans.class){
                if(gTrans == null){
                    gTrans = new GTrans();
                }
            }
        }
        return gTrans;
    }

    public Trans getTrans() {
        if(trans == null)
            trans = new Trans();
        return trans;
    }

    public Trans resetTrans() {
        trans = new Trans();
        return trans;
    }

    /**
     * Returns its argument; passing null clears the held object, so the next getTrans makes a new
     * one.
     */
    public Trans setTrans(Trans localTrans){
        trans = localTrans;
        return localTrans;
    }
}
