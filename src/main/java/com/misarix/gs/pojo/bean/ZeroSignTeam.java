/*
 * Declares an empty class with no fields or methods; its instances carry no data.
 */
package com.misarix.gs.pojo.bean;

public class ZeroSignTeam {
}
