/*
 * Holds one static list of learned IR keys shared by every caller. addKey skips null and keys
 * already in the list by equals, while removeKey matches on IR data.
 */
package com.ixdavo.same.ui.device.ir.constant;

import com.ixdavo.bean.db.IrStudyKeyBean;

import java.util.ArrayList;
import java.util.List;

public class IrStudyData {
    public static List<IrStudyKeyBean> studyKeyList = new ArrayList<>();

    public static void addKey(IrStudyKeyBean irStudyKeyBean) {
        if (irStudyKeyBean == null) {
            return;
        }
        if (!studyKeyList.contains(irStudyKeyBean)) {
            studyKeyList.add(irStudyKeyBean);
        }
    }

    public static void removeKey(IrStudyKeyBean irStudyKeyBean) {
        IrStudyKeyBean keyBean;
        if (irStudyKeyBean != null) {
            for (int i = 0; i < studyKeyList.size(); i++) {
                keyBean = studyKeyList.get(i);
                // A different bean with equal IR data is also removed, and only the first match
                // goes.
                if (keyBean.getIrData().equals(irStudyKeyBean.getIrData())) {
                    studyKeyList.remove(i);
                    return;
                }
            }
        }
    }

    public static void clear() {
        studyKeyList.clear();
    }
}
