// Stand-in for the Baidu map SDK (com.baidu.mapapi.map.MapPoi): a place tapped on the map. The
// stand-in draws no places, so none is ever made.
package com.baidu.mapapi.map;

public class MapPoi {
}
