// Stand-in for the Baidu search SDK (com.baidu.mapapi.search.poi.PoiDetailResult). The stand-in
// makes no detail searches, so none is ever made.
package com.baidu.mapapi.search.poi;

public class PoiDetailResult {
}
