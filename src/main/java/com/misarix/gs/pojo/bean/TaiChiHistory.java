package com.misarix.gs.pojo.bean;

/**
 * 太极评测记录；应用不读取其中的字段。
 */
public class TaiChiHistory {

}
