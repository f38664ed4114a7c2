// Stand-in for the Baidu map SDK (com.baidu.mapapi.search.route.TransitRouteResult). The stand-in
// search plans no transit routes.
package com.baidu.mapapi.search.route;

import com.baidu.mapapi.search.core.SearchResult;

/**
 * 公交路线结果
 */
public class TransitRouteResult extends SearchResult {
}
