package com.ixdavo.iot.bean.gwrepsonse;

import java.util.List;

/**
 * Reply to readExtraInfo "defence": the security extension units and, per channel, the scenes
 * they raise an alarm in and their delay.
 */
public class DefenceExtraInfo {
    private List<DefenceBean> defenceList;

    public List<DefenceBean> getDefenceList() {
        return defenceList;
    }

    public void setDefenceList(List<DefenceBean> defenceList) {
        this.defenceList = defenceList;
    }

    public static class DefenceBean {
        private int devNo;
        /**
         * One entry per channel, channel 1 first.
         */
        private List<DevSceneBean> devList;

        public int getDevNo() {
            return devNo;
        }

        public void setDevNo(int devNo) {
            this.devNo = devNo;
        }

        public List<DevSceneBean> getDevList() {
            return devList;
        }

        public void setDevList(List<DevSceneBean> devList) {
            this.devList = devList;
        }
    }

    public static class DevSceneBean {
        /**
         * One flag per security scene: 1 alarms in that scene, 0 does not.
         */
        private int[] scene;
        private int delay;

        public int[] getScene() {
            return scene;
        }

        public void setScene(int[] scene) {
            this.scene = scene;
        }

        public int getDelay() {
            return delay;
        }

        public void setDelay(int delay) {
            this.delay = delay;
        }
    }
}
