/*
 * Static state shared by the linkage editing screens: how many conditions and tasks may still be
 * added, whether a time condition exists, and the uids of condition devices and scenes already
 * chosen. Because every field is static, all callers see the same values until they are replaced
 * or reset.
 */
package com.ixdavo.same.ui.smart.constant;

import com.ixdavo.bean.db.LinkageConditionBean;
import com.ixdavo.bean.db.LinkageTaskBean;

import java.util.ArrayList;
import java.util.List;

public class LinkageSaveData {
    public static int CAN_ADD_CONDITION_COUNT = 0;
    public static int CAN_ADD_TASK_COUNT = 0;

    public static boolean IS_SET_TIME_CONDITION = false;

    public static List<String> SELECT_CONDITION_LIST = new ArrayList<>();

    public static List<String> SELECT_SCENE_LIST = new ArrayList<>();

    /**
     * A condition of type 1 sets the time flag and adds no uid. Every other type adds its devUid,
     * and duplicates are kept.
     */
    public static void setSelectConditionList(List<LinkageConditionBean> list) {
        IS_SET_TIME_CONDITION = false;
        SELECT_CONDITION_LIST.clear();
        for (LinkageConditionBean bean : list) {
            if (bean.getConditionType() == 1) {
                IS_SET_TIME_CONDITION = true;
            } else {
                SELECT_CONDITION_LIST.add(bean.getDevUid());
            }
        }
    }

    /**
     * Only tasks of type 1 contribute their sceneUid.
     */
    public static void setSelectSceneList(List<LinkageTaskBean> list) {
        SELECT_SCENE_LIST.clear();
        for (LinkageTaskBean bean : list) {
            if (bean.getTaskType() == 1) {
                SELECT_SCENE_LIST.add(bean.getSceneUid());
            }
        }
    }

    /**
     * The scene list is not cleared here; only setSelectSceneList replaces it.
     */
    public static void reset() {
        CAN_ADD_CONDITION_COUNT = 0;
        CAN_ADD_TASK_COUNT = 0;
        IS_SET_TIME_CONDITION = false;
        SELECT_CONDITION_LIST.clear();
    }
}
