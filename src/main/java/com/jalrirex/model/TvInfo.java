/*
 * Serializable TV or radio channel: its id, CMS id, full and short names and a type code where "0"
 * marks TV; the getters only return the public fields.
 */
package com.jalrirex.model;

import java.io.Serializable;

/**
 * 电视、广播频道
 * 
 */
public class TvInfo implements Serializable {

	private static final long serialVersionUID = 1L;

	public String fc_id;
	public String fc_cmsid;
	public String fc_name;
	public String fc_short;
	/** 0 为电视 */
	public String fc_type;

	public String getFc_id() {
		return fc_id;
	}

	public String getFc_cmsid() {
		return fc_cmsid;
	}

	public String getFc_name() {
		return fc_name;
	}

	public String getFc_short() {
		return fc_short;
	}

	public String getFc_type() {
		return fc_type;
	}
}
