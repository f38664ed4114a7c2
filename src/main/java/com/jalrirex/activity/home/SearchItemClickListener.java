/*
 * Turns a click on a list row into a search: the row's string becomes the keyword and the edit
 * text, the tab title follows the checked radio button, then doSearch runs.
 */
package com.jalrirex.activity.home;

import android.view.View;
import android.widget.AdapterView;

import com.lorlefen.app.R;

import java.util.List;

class SearchItemClickListener implements AdapterView.OnItemClickListener {
    final SearchValueFragment fragment;
    /**
     * Rows are cast to String, and positions from the adapter index straight into this list, so it
     * must match the rows shown.
     */
    final List list;
    SearchItemClickListener(SearchValueFragment fragment, List list) {
        this.fragment = fragment;
        this.list = list;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        fragment.keyword = (String)list.get(position);
        fragment.searchEdit.setText(fragment.keyword);
        // The history tab maps to tabTitles[2] and any other checked tab to tabTitles[1], so
        // tabTitles needs at least three entries.
        if(fragment.tabGroup.getCheckedRadioButtonId() == R.id.rd_his){
            fragment.currentTabTitle = fragment.tabTitles[2];
        }else{
            fragment.currentTabTitle= fragment.tabTitles[1];
        }
        fragment.doSearch();
    }
}
