package com.misarix.gs.pojo.bean;

/**
 * 已绑定的蓝牙设备（以 json 存在 SP "bluetooth"）；应用不读取其中的字段。
 */
public class HTBluetoothDevice {

}
