/*
 * Holds the current user's role in the current house as a process-wide singleton: an integer role
 * code, flags derived from it, and whether an engineer has joined. updateRoleType writes a new
 * role to the stored house and refreshes the flags. setEngineerJoin stores the engineer flag and
 * either forces the authorized-engineer flag or rebuilds everything from the stored house.
 * initRoleType rebuilds the flags from the house whose id is in app preferences, and its variants
 * do nothing until the GreenDao database reports it is initialized. TempHouse computes the same
 * flags for any house without touching the singleton.
 */
package com.ixdavo.same.utils;

import com.ixdavo.base.R;
import com.ixdavo.bean.db.HouseBean;
import com.ixdavo.database.GreenDao;
import com.ixdavo.iot.utils.logger.ILogger;
import com.ixdavo.repository.LocalRepository;
import com.ixdavo.same.config.SameConfig;
import com.ixdavo.utils.ResourceUtil;
import com.norlelin.AppPref_;

/**
 * 在需要刷新 房屋的权限信息 的时候 初始化用户的权限 updateRoleType
 * 设置工程商权限的时候 setEngineerJoin
 */
public class UserRoleTypeManager {
    private static final String TAG = "UserRoleTypeManager";

    /**
     * Role codes as derived below: 0 authorized engineer, 1 super manager, 2 manager, 3 normal
     * member. The code starts at 1 although all the flags start false.
     */
    private int mRoleType = 1;
    private boolean hasEngineer;
    private boolean isAuthorizeEngineer;
    private boolean isSuperManager; //超级管理员
    private boolean isManager;  //管理员
    private boolean isNormalMember; //普通成员

    private LocalRepository mLocalRepository;

    //构造私有
    private UserRoleTypeManager() {
        mLocalRepository = new LocalRepository();
    }

    //获取实例的唯一方法
    public static UserRoleTypeManager getInstance() {
        return InstanceHolder.instance;
    }


    /**
     * 修改用户的权限
     */
    public void updateRoleType(long houseId, int roleType) {
        // mRoleType takes the new value even if the house is missing. In that case the flags keep
        // their old values, except that build mode sets super manager and engineer to true.
        mRoleType = roleType;

        HouseBean h = mLocalRepository.getHouse(houseId);
        if (h != null) {
            h.setRoleType(roleType);
            hasEngineer = h.isHasEngineer();
            mLocalRepository.addHouse(h);

            // Exactly one flag is true for codes 0 to 3; any other code leaves all four false.
            isAuthorizeEngineer = (mRoleType == 0);
            isSuperManager = (mRoleType == 1);
            isManager = (mRoleType == 2);
            isNormalMember = (mRoleType == 3);
        }else{
            if (SameConfig.IS_BUILD) {
                isSuperManager = true;
                hasEngineer = true;
            }
        }
    }

    /**
     * 工程商信息
     */
    public void setEngineerJoin(long houseId, boolean engineerJoin) {
        ILogger.i(TAG, "setEngineerJoin: houseId="+houseId +";isJoin="+engineerJoin);
        //设置权限
        HouseBean h = mLocalRepository.getHouse(houseId);
        if (h != null) {
            h.setHasEngineer(engineerJoin);
            mLocalRepository.addHouse(h);
        }

        // Joining sets the authorized-engineer flag without changing mRoleType or the stored role.
        // Leaving rebuilds all flags from the house whose id is in preferences, which need not be
        // houseId.
        if (engineerJoin) {
            isSuperManager = false;
            isManager = false;
            isNormalMember = false;
            isAuthorizeEngineer = true;
        }else {
            initRoleType();
        }
    }

    /**
     * Returns with every field unchanged if the database is not initialized.
     */
    public void initRoleType() {
        if (!GreenDao.getInstance().isInit()) {
            return;
        }
        long houseId = AppPref_.getInstance().getHouseId();

        HouseBean h = mLocalRepository.getHouse(houseId);
        initRoleType(h);
    }
    public void initRoleType(HouseBean h) {
        if (!GreenDao.getInstance().isInit()) {
            return;
        }
        if (h != null) {
            mRoleType = h.getRoleType();
            hasEngineer = h.isHasEngineer();

            isAuthorizeEngineer = (mRoleType == 0);
            isSuperManager = (mRoleType == 1);
            isManager = (mRoleType == 2);
            isNormalMember = (mRoleType == 3);
        }else{
            //构建情况需要默认为超级管理员
            mRoleType = 1;
            // Outside build mode, a missing house only resets mRoleType to 1; the flags keep their
            // previous values.
            if (SameConfig.IS_BUILD) {
                isSuperManager = true;
                hasEngineer = true;
            }
        }
    }

    /**
     * Unknown codes yield an empty string.
     */
    public String getRoleTypeName(int roleType) {
        String roleTypeName = "";
        switch (roleType) {
            case 0:
                roleTypeName = ResourceUtil.getString(R.string.role_type_engineer);
                break;
            case 1:
                roleTypeName = ResourceUtil.getString(R.string.role_type_super_manager);
                break;
            case 2:
                roleTypeName = ResourceUtil.getString(R.string.role_type_manager);
                break;
            case 3:
                roleTypeName = ResourceUtil.getString(R.string.role_type_common);
                break;
        }
        return roleTypeName;
    }

    public boolean isHasEngineer() {
        return hasEngineer;
    }

    /**
     * Each setter changes one field alone; the next updateRoleType or initRoleType with a found
     * house recomputes them.
     */
    public void setHasEngineer(boolean hasEngineer) {
        this.hasEngineer = hasEngineer;
    }

    public boolean isAuthorizeEngineer() {
        return isAuthorizeEngineer;
    }

    public void setAuthorizeEngineer(boolean authorizeEngineer) {
        isAuthorizeEngineer = authorizeEngineer;
    }

    public boolean isSuperManager() {
        return isSuperManager;
    }

    public void setSuperManager(boolean superManager) {
        isSuperManager = superManager;
    }

    public boolean isManager() {
        return isManager;
    }

    public void setManager(boolean manager) {
        isManager = manager;
    }

    public boolean isNormalMember() {
        return isNormalMember;
    }

    public void setNormalMember(boolean normalMember) {
        isNormalMember = normalMember;
    }

    /**
     * Holder idiom: JVM class initialization creates the single instance on the first getInstance
     * call.
     */
    private static final class InstanceHolder {
        static final UserRoleTypeManager instance = new UserRoleTypeManager();
    }

    /**
     * Fields keep their defaults (role 1, all flags false) when the house is missing or the
     * database is not initialized.
     */
    public static class TempHouse{
        private int mRoleType = 1;
        private boolean hasEngineer;
        private boolean isAuthorizeEngineer;
        private boolean isSuperManager; //超级管理员
        private boolean isManager;  //管理员
        private boolean isNormalMember; //普通成员

        public int getRoleType() {
            return mRoleType;
        }

        public boolean isHasEngineer() {
            return hasEngineer;
        }

        public boolean isAuthorizeEngineer() {
            return isAuthorizeEngineer;
        }

        public void setAuthorizeEngineer(boolean authorizeEngineer) {
            isAuthorizeEngineer = authorizeEngineer;
        }

        public boolean isSuperManager() {
            return isSuperManager;
        }

        public boolean isManager() {
            return isManager;
        }

        public boolean isNormalMember() {
            return isNormalMember;
        }

        public void initRoleType(long houseId) {
            LocalRepository localRepository = new LocalRepository();
            HouseBean h = localRepository.getHouse(houseId);

            if (GreenDao.getInstance().isInit() && h != null) {
                mRoleType = h.getRoleType();
                hasEngineer = h.isHasEngineer();

                isAuthorizeEngineer = (mRoleType == 0);
                isSuperManager = (mRoleType == 1);
                isManager = (mRoleType == 2);
                isNormalMember = (mRoleType == 3);

            }
        }
    }
}
