// Stand-in for the Baidu search SDK (com.baidu.mapapi.search.poi.PoiIndoorResult). The stand-in
// makes no indoor searches, so none is ever made.
package com.baidu.mapapi.search.poi;

public class PoiIndoorResult {
}
