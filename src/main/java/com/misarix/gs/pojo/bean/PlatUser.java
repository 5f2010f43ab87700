package com.misarix.gs.pojo.bean;

import java.io.Serializable;

/**
 * 第三方登录平台用户；应用不读取其中的字段。
 */
public class PlatUser implements Serializable {

}
