package com.ixdavo.constant;

public class AppConstant {

    public static class DeviceConstant {

        /**
         * IR air modes (0 auto, 1 cold, 2 dry, 3 fan, 4 heat) to the 485 air codes (1 auto, 3 cold,
         * 8 dry, 7 fan, 4 heat). Any other value, such as -1 for "leave unchanged", is returned as
         * it is.
         */
        public static int irAirModeTo485AirMode(int irMode) {
            switch (irMode) {
                case 0:
                    return 1;
                case 1:
                    return 3;
                case 2:
                    return 8;
                case 3:
                    return 7;
                case 4:
                    return 4;
                default:
                    return irMode;
            }
        }

        /**
         * IR wind speeds (0 auto, 1 low, 2 middle, 3 high) to the 485 speeds (5 auto, 1 low, 2
         * middle, 3 high). Any other value is returned as it is.
         */
        public static int irAirSpeedTo485AirSpeed(int irSpeed) {
            if (irSpeed == 0) {
                return 5;
            }
            return irSpeed;
        }
    }
}
