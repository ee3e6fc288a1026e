/*
 * Builds one greenDAO session holding ActalarmDao and BeanDao over a single database. The
 * constructor takes each DAO's config from the shared map, copies it and gives the copy its own
 * identity scope of the requested type. It then creates each DAO bound to this session and
 * registers it under its entity class. clear empties both identity scopes.
 */
package com.obtevik.dedhql.wy.Sqlite.Fields;

import java.util.Map;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

public class DaoSession extends AbstractDaoSession {

    private final DaoConfig actalarmDaoConfig;
    private final DaoConfig beanDaoConfig;

    private final ActalarmDao actalarmDao;
    private final BeanDao beanDao;

    public DaoSession(Database db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>, DaoConfig>
            daoConfigMap) {
        super(db);

        // The copy keeps this session's identity scope separate from other sessions built from the
        // same map; the map must hold an entry for each DAO class.
        actalarmDaoConfig = daoConfigMap.get(ActalarmDao.class).clone();
        actalarmDaoConfig.initIdentityScope(type);

        beanDaoConfig = daoConfigMap.get(BeanDao.class).clone();
        beanDaoConfig.initIdentityScope(type);

        actalarmDao = new ActalarmDao(actalarmDaoConfig, this);
        beanDao = new BeanDao(beanDaoConfig, this);

        registerDao(Actalarm.class, actalarmDao);
        registerDao(Bean.class, beanDao);
    }

    /**
     * Only drops cached entities; database rows are untouched, and later loads build new objects.
     */
    public void clear() {
        actalarmDaoConfig.clearIdentityScope();
        beanDaoConfig.clearIdentityScope();
    }

    public ActalarmDao getActalarmDao() {
        return actalarmDao;
    }

    public BeanDao getBeanDao() {
        return beanDao;
    }

}
