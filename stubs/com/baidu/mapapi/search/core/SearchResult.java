// Stand-in for the Baidu map SDK (com.baidu.mapapi.search.core.SearchResult): base of every search
// answer, carrying its error code.
package com.baidu.mapapi.search.core;

/**
 * 检索结果
 */
public class SearchResult {
    public ERRORNO error = ERRORNO.NO_ERROR;

    public SearchResult() {
    }

    public enum ERRORNO {
        NO_ERROR,
        RESULT_NOT_FOUND,
        AMBIGUOUS_KEYWORD,
        AMBIGUOUS_ROURE_ADDR,
        ST_EN_TOO_NEAR
    }
}
