/*
 * Holds one DAO for each of the eleven entities for a single session. The constructor first copies
 * each DaoConfig from the master's shared map and gives the copy this session's identity scope. It
 * then builds every DAO from its copy and this session. Finally it registers each DAO under its
 * entity class, so the session's generic operations can find the right DAO. clear() empties every
 * identity cache without touching stored rows, and the getters hand out the same DAO instances for
 * the whole life of the session.
 */
package cn.telrelix.app.v2.greendao.gen;

import cn.telrelix.app.v2.greendaobean.ConversationModel;
import cn.telrelix.app.v2.greendaobean.DBAntispamCountModel;
import cn.telrelix.app.v2.greendaobean.DBMessageModel;
import cn.telrelix.app.v2.greendaobean.DBShowMessageListModel;
import cn.telrelix.app.v2.greendaobean.DBStrikeUpModel;
import cn.telrelix.app.v2.greendaobean.DBUserInfoModel;
import cn.telrelix.app.v2.greendaobean.DBUserOnLineModel;
import cn.telrelix.app.v2.greendaobean.IntervalTimeInfo;
import cn.telrelix.app.v2.greendaobean.MessageModel;
import cn.telrelix.app.v2.greendaobean.QuickReplyTextModel;
import cn.telrelix.app.v2.greendaobean.UserAssistantModel;

import java.util.Map;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * @see org.greenrobot.greendao.AbstractDaoSession
 */
public class DaoSession extends AbstractDaoSession {

    /**
     * Each config is this session's own copy, and its identity scope is the entity cache used by
     * the matching DAO.
     */
    private final DaoConfig conversationModelDaoConfig;
    private final DaoConfig dBAntispamCountModelDaoConfig;
    private final DaoConfig dBMessageModelDaoConfig;
    private final DaoConfig dBShowMessageListModelDaoConfig;
    private final DaoConfig dBStrikeUpModelDaoConfig;
    private final DaoConfig dBUserInfoModelDaoConfig;
    private final DaoConfig dBUserOnLineModelDaoConfig;
    private final DaoConfig intervalTimeInfoDaoConfig;
    private final DaoConfig messageModelDaoConfig;
    private final DaoConfig quickReplyTextModelDaoConfig;
    private final DaoConfig userAssistantModelDaoConfig;

    /**
     * Built once in the constructor and never replaced, so every getter call returns the same
     * instance.
     */
    private final ConversationModelDao conversationModelDao;
    private final DBAntispamCountModelDao dBAntispamCountModelDao;
    private final DBMessageModelDao dBMessageModelDao;
    private final DBShowMessageListModelDao dBShowMessageListModelDao;
    private final DBStrikeUpModelDao dBStrikeUpModelDao;
    private final DBUserInfoModelDao dBUserInfoModelDao;
    private final DBUserOnLineModelDao dBUserOnLineModelDao;
    private final IntervalTimeInfoDao intervalTimeInfoDao;
    private final MessageModelDao messageModelDao;
    private final QuickReplyTextModelDao quickReplyTextModelDao;
    private final UserAssistantModelDao userAssistantModelDao;

    public DaoSession(Database db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>, DaoConfig>
            daoConfigMap) {
        super(db);

        // The clone keeps initIdentityScope from changing the master's shared config and other
        // sessions. get returns null if the master did not register this DAO class, and the clone
        // then throws.
        conversationModelDaoConfig = daoConfigMap.get(ConversationModelDao.class).clone();
        // The type chosen in newSession decides the caching here. Session type keeps one object
        // per key in this session.
        conversationModelDaoConfig.initIdentityScope(type);

        dBAntispamCountModelDaoConfig = daoConfigMap.get(DBAntispamCountModelDao.class).clone();
        dBAntispamCountModelDaoConfig.initIdentityScope(type);

        dBMessageModelDaoConfig = daoConfigMap.get(DBMessageModelDao.class).clone();
        dBMessageModelDaoConfig.initIdentityScope(type);

        dBShowMessageListModelDaoConfig = daoConfigMap.get(DBShowMessageListModelDao.class).clone();
        dBShowMessageListModelDaoConfig.initIdentityScope(type);

        dBStrikeUpModelDaoConfig = daoConfigMap.get(DBStrikeUpModelDao.class).clone();
        dBStrikeUpModelDaoConfig.initIdentityScope(type);

        dBUserInfoModelDaoConfig = daoConfigMap.get(DBUserInfoModelDao.class).clone();
        dBUserInfoModelDaoConfig.initIdentityScope(type);

        dBUserOnLineModelDaoConfig = daoConfigMap.get(DBUserOnLineModelDao.class).clone();
        dBUserOnLineModelDaoConfig.initIdentityScope(type);

        intervalTimeInfoDaoConfig = daoConfigMap.get(IntervalTimeInfoDao.class).clone();
        intervalTimeInfoDaoConfig.initIdentityScope(type);

        messageModelDaoConfig = daoConfigMap.get(MessageModelDao.class).clone();
        messageModelDaoConfig.initIdentityScope(type);

        quickReplyTextModelDaoConfig = daoConfigMap.get(QuickReplyTextModelDao.class).clone();
        quickReplyTextModelDaoConfig.initIdentityScope(type);

        userAssistantModelDaoConfig = daoConfigMap.get(UserAssistantModelDao.class).clone();
        userAssistantModelDaoConfig.initIdentityScope(type);

        // DAOs are built only after all configs have their scopes. Each receives this session so
        // it can work through it.
        conversationModelDao = new ConversationModelDao(conversationModelDaoConfig, this);
        dBAntispamCountModelDao = new DBAntispamCountModelDao(dBAntispamCountModelDaoConfig, this);
        dBMessageModelDao = new DBMessageModelDao(dBMessageModelDaoConfig, this);
        dBShowMessageListModelDao = new DBShowMessageListModelDao(dBShowMessageListModelDaoConfig, this);
        dBStrikeUpModelDao = new DBStrikeUpModelDao(dBStrikeUpModelDaoConfig, this);
        dBUserInfoModelDao = new DBUserInfoModelDao(dBUserInfoModelDaoConfig, this);
        dBUserOnLineModelDao = new DBUserOnLineModelDao(dBUserOnLineModelDaoConfig, this);
        intervalTimeInfoDao = new IntervalTimeInfoDao(intervalTimeInfoDaoConfig, this);
        messageModelDao = new MessageModelDao(messageModelDaoConfig, this);
        quickReplyTextModelDao = new QuickReplyTextModelDao(quickReplyTextModelDaoConfig, this);
        userAssistantModelDao = new UserAssistantModelDao(userAssistantModelDaoConfig, this);

        // Maps each entity class to its DAO, which the inherited generic methods use to route an
        // entity to its table.
        registerDao(ConversationModel.class, conversationModelDao);
        registerDao(DBAntispamCountModel.class, dBAntispamCountModelDao);
        registerDao(DBMessageModel.class, dBMessageModelDao);
        registerDao(DBShowMessageListModel.class, dBShowMessageListModelDao);
        registerDao(DBStrikeUpModel.class, dBStrikeUpModelDao);
        registerDao(DBUserInfoModel.class, dBUserInfoModelDao);
        registerDao(DBUserOnLineModel.class, dBUserOnLineModelDao);
        registerDao(IntervalTimeInfo.class, intervalTimeInfoDao);
        registerDao(MessageModel.class, messageModelDao);
        registerDao(QuickReplyTextModel.class, quickReplyTextModelDao);
        registerDao(UserAssistantModel.class, userAssistantModelDao);
    }
    
    /**
     * Only drops cached objects, so later loads read fresh from the database. Rows themselves are
     * unchanged.
     */
    public void clear() {
        conversationModelDaoConfig.clearIdentityScope();
        dBAntispamCountModelDaoConfig.clearIdentityScope();
        dBMessageModelDaoConfig.clearIdentityScope();
        dBShowMessageListModelDaoConfig.clearIdentityScope();
        dBStrikeUpModelDaoConfig.clearIdentityScope();
        dBUserInfoModelDaoConfig.clearIdentityScope();
        dBUserOnLineModelDaoConfig.clearIdentityScope();
        intervalTimeInfoDaoConfig.clearIdentityScope();
        messageModelDaoConfig.clearIdentityScope();
        quickReplyTextModelDaoConfig.clearIdentityScope();
        userAssistantModelDaoConfig.clearIdentityScope();
    }

    /**
     * Returns the DAO made in the constructor. It uses this session's identity scope, not another
     * session's.
     */
    public ConversationModelDao getConversationModelDao() {
        return conversationModelDao;
    }

    public DBAntispamCountModelDao getDBAntispamCountModelDao() {
        return dBAntispamCountModelDao;
    }

    public DBMessageModelDao getDBMessageModelDao() {
        return dBMessageModelDao;
    }

    public DBShowMessageListModelDao getDBShowMessageListModelDao() {
        return dBShowMessageListModelDao;
    }

    public DBStrikeUpModelDao getDBStrikeUpModelDao() {
        return dBStrikeUpModelDao;
    }

    public DBUserInfoModelDao getDBUserInfoModelDao() {
        return dBUserInfoModelDao;
    }

    public DBUserOnLineModelDao getDBUserOnLineModelDao() {
        return dBUserOnLineModelDao;
    }

    public IntervalTimeInfoDao getIntervalTimeInfoDao() {
        return intervalTimeInfoDao;
    }

    public MessageModelDao getMessageModelDao() {
        return messageModelDao;
    }

    public QuickReplyTextModelDao getQuickReplyTextModelDao() {
        return quickReplyTextModelDao;
    }

    public UserAssistantModelDao getUserAssistantModelDao() {
        return userAssistantModelDao;
    }

}
