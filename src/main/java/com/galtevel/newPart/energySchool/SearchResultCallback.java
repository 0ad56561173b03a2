/*
 * Callback that receives a list of search results as SearchBean items.
 */
package com.galtevel.newPart.energySchool;

import com.galtevel.newPart.bean.SearchBean;

import java.util.List;

public interface SearchResultCallback {
   void onSearchResult(List<SearchBean> res);
}
