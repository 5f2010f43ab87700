package com.misarix.gs.pojo.responsebody;

/**
 * 下单结果. payStr is handed to the chosen payment SDK as is (Alipay order string, or WeChat
 * parameters as JSON); orderInfo describes the created order.
 */
public class OrderResponse {
    private OrderInfoBean orderInfo;
    private String payStr;

    public OrderInfoBean getOrderInfo() {
        return orderInfo;
    }

    public String getPayStr() {
        return payStr;
    }

    public static class OrderInfoBean {
        private int id;
        private int accountId;
        private String orderCode;//订单号
        private int total;//金额

        public int getId() {
            return id;
        }

        public int getAccountId() {
            return accountId;
        }

        public String getOrderCode() {
            return orderCode;
        }

        public int getTotal() {
            return total;
        }
    }
}
