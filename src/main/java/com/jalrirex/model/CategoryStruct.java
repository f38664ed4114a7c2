/*
 * A serializable category node with an id, a name, an image, a description, extra ITV data,
 * content items and nested child categories. Children enter only through setChild, which also
 * derives hasChild, so the two stay in step when set that way.
 */
package com.jalrirex.model;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 分类、栏目
 * 
 */
public class CategoryStruct implements Serializable {

	private static final long serialVersionUID = 1L;

	private String catid;
	private String catname;
	public String full_path;
	public String image;
	public String description;
	private List<ItvOther> itv_other;
	/** 栏目下的内容 */
	public ArrayList<ContentStruct> lists;
	/** 子栏目，取自 child */
	private List<CategoryStruct> childs;
	/** 是否有子栏目 */
	public boolean hasChild;

	/**
	 * The no-arg constructor allows bean-style creation before any field is set.
	 */
	public CategoryStruct() {
	}

	public CategoryStruct(String catid, String catname) {
		this.catid = catid;
		this.catname = catname;
	}

	public String getCatid() {
		return catid;
	}

	public void setCatid(String catid) {
		this.catid = catid;
	}

	public String getCatname() {
		return catname;
	}

	public void setCatname(String catname) {
		this.catname = catname;
	}

	public String getFull_path() {
		return full_path;
	}

	public String getImage() {
		return image;
	}

	public String getDescription() {
		return description;
	}

	public List<ItvOther> getItv_other() {
		return itv_other;
	}

	public void setItv_other(List<ItvOther> itv_other) {
		this.itv_other = itv_other;
	}

	public ArrayList<ContentStruct> getLists() {
		return lists;
	}

	public List<CategoryStruct> getChilds() {
		return childs;
	}

	/**
	 * 接口中子栏目的键为 child
	 */
	public void setChild(List<CategoryStruct> child) {
		this.childs = child;
		// Example: null or an empty list gives hasChild false, and a list with one child gives
		// true.
		this.hasChild = child != null && !child.isEmpty();
	}
}
