package com.misarix.gs.pojo.bean;

/**
 * 余额支付结果；应用不读取其中的字段。
 */
public class ServiceYePayResult {

}
