package com.ixdavo.iot;

public final class R {

    private R() {

    }

    public static final class string{

        private string() {
        }
        public static int err101 = 2131755715;
        public static int err102 = 2131755716;
        public static int err103 = 2131755717;
        public static int err104 = 2131755718;
        public static int err105 = 2131755719;
        public static int err106 = 2131755720;
        public static int err107 = 2131755721;
        public static int err108 = 2131755722;
        public static int err109 = 2131755723;
        public static int err110 = 2131755724;
        public static int err111 = 2131755725;
        public static int err112 = 2131755726;
        public static int err113 = 2131755727;
        public static int err114 = 2131755728;
        public static int err115 = 2131755729;
        public static int err116 = 2131755730;
        public static int err117 = 2131755731;
        public static int err118 = 2131755732;
        public static int err119 = 2131755733;
        public static int err120 = 2131755734;
        public static int err121 = 2131755735;
        public static int err122 = 2131755736;
        public static int err123 = 2131755737;
        public static int err124 = 2131755738;
        public static int err125 = 2131755739;
        public static int err126 = 2131755740;
        public static int err_network = 2131755741;
        public static int iot_dev_offline = 2131756023;
        public static int iot_error = 2131756024;
        public static int iot_gateway_timeout = 2131756025;
        public static int iot_timeout_err = 2131756027;
        public static int iot_wait = 2131756028;
        public static int ir_error_no_data = 2131756043;

    }

}
