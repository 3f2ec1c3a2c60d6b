package com.ixdavo.database;

import android.content.Context;

import com.ixdavo.bean.db.DaoMaster;
import com.ixdavo.bean.db.DaoSession;

import org.greenrobot.greendao.database.Database;

/**
 * Process-wide holder of the greenDAO session. The application opens its database here once at
 * start (smarthouse.db for the user app, smarthouse_build.db for the engineering app); every
 * LocalRepository method then reads its DAO from getDaoSession().
 */
public class GreenDao {

    private static volatile GreenDao instance;

    private Context context;
    private String name;
    private DaoMaster.DevOpenHelper helper;
    private volatile DaoSession daoSession;

    private GreenDao() {
    }

    public static GreenDao getInstance() {
        if (instance == null) {
            synchronized (GreenDao.class) {
                if (instance == null) {
                    instance = new GreenDao();
                }
            }
        }
        return instance;
    }

    /**
     * Opens (and creates on first use) the database file name of the application and starts a
     * session on it. Calling it again for the same application and name keeps the open session,
     * so repeated start-up calls are harmless. Another application context or name closes the
     * old database and opens the new one.
     */
    public synchronized void init(Context context, String name) {
        Context appContext = context.getApplicationContext() != null
                ? context.getApplicationContext() : context;
        if (daoSession != null && appContext == this.context && name.equals(this.name)) {
            return;
        }
        if (helper != null) {
            helper.close();
        }
        helper = new DaoMaster.DevOpenHelper(appContext, name);
        Database db = helper.getWritableDb();
        this.context = appContext;
        this.name = name;
        daoSession = new DaoMaster(db).newSession();
    }

    public boolean isInit() {
        return daoSession != null;
    }

    /**
     * Null until init has run.
     */
    public DaoSession getDaoSession() {
        return daoSession;
    }
}
