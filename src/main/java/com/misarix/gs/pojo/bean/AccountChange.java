/*
 * Empty class with no fields or methods, so its instances carry no data.
 */
package com.misarix.gs.pojo.bean;

public class AccountChange {
}
