/*
 * Empty class with no fields or methods of its own.
 */
package com.misarix.gs.pojo.eventBean;

public class InfoEvent {
}
