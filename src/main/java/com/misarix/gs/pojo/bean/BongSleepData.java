package com.misarix.gs.pojo.bean;

/**
 * 手环睡眠分段；应用不读取其中的字段。
 */
public class BongSleepData {

}
