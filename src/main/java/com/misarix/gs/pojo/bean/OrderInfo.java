package com.misarix.gs.pojo.bean;

/**
 * 订单详情；应用不读取其中的字段。
 */
public class OrderInfo {

}
