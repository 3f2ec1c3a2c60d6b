/*
 * Stand-in for com.videogo.openapi.EZConstants of the EZVIZ camera SDK (not served): the picture
 * qualities, talkback abilities and pan-tilt commands the app uses.
 */
package com.videogo.openapi;

public class EZConstants {

    public enum EZVideoLevel {
        VIDEO_LEVEL_FLUNET(0),
        VIDEO_LEVEL_BALANCED(1),
        VIDEO_LEVEL_HD(2);

        private final int videoLevel;

        EZVideoLevel(int videoLevel) {
            this.videoLevel = videoLevel;
        }

        public int getVideoLevel() {
            return videoLevel;
        }

        /** Null for a level no camera offers. */
        public static EZVideoLevel fromLevel(int level) {
            for (EZVideoLevel value : values()) {
                if (value.videoLevel == level) {
                    return value;
                }
            }
            return null;
        }
    }

    public enum EZTalkbackCapability {
        EZTalkbackNoSupport(0),
        EZTalkbackFullDuplex(1),
        EZTalkbackHalfDuplex(3);

        private final int capability;

        EZTalkbackCapability(int capability) {
            this.capability = capability;
        }

        public int getCapability() {
            return capability;
        }
    }

    public enum EZPTZAction {
        EZPTZActionSTART,
        EZPTZActionSTOP
    }

    public enum EZPTZCommand {
        EZPTZCommandLeft,
        EZPTZCommandRight,
        EZPTZCommandUp,
        EZPTZCommandDown
    }
}
