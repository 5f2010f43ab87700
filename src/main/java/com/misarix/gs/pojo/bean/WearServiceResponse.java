package com.misarix.gs.pojo.bean;

/**
 * 手环服务（以 json 存在 SP "wearservice"）；应用不读取其中的字段。
 */
public class WearServiceResponse {

}
