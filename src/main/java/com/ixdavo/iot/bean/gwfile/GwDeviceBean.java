package com.ixdavo.iot.bean.gwfile;

import java.util.List;

/**
 * Device list of a gateway data file: each real device (by its gateway id) with its endpoints.
 */
public class GwDeviceBean {
    private List<RealDevBean> devList;

    public List<RealDevBean> getDevList() {
        return devList;
    }

    public void setDevList(List<RealDevBean> devList) {
        this.devList = devList;
    }

    public static class RealDevBean {
        /**
         * The device's number on the gateway (devNo).
         */
        private int id;
        private List<EpsBean> eps;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public List<EpsBean> getEps() {
            return eps;
        }

        public void setEps(List<EpsBean> eps) {
            this.eps = eps;
        }
    }

    /**
     * One endpoint (channel) of a device: its number, product id and extra data bytes.
     */
    public static class EpsBean {
        private int ep;
        private int productId;
        private int[] extra;

        public int getEp() {
            return ep;
        }

        public void setEp(int ep) {
            this.ep = ep;
        }

        public int getProductId() {
            return productId;
        }

        public void setProductId(int productId) {
            this.productId = productId;
        }

        public int[] getExtra() {
            return extra;
        }

        public void setExtra(int[] extra) {
            this.extra = extra;
        }
    }
}
