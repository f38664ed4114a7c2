/*
 * Feature switches from the system configuration, each stored as text in nianhua_cai,
 * nianhua_guanlian, nianhua_huan, panda and shuangbai with a plain getter and setter. The class
 * only stores the values; what counts as on or off is decided where they are read.
 */
package com.jalrirex.model;

/**
 * 系统配置中的功能开关
 * 
 */
public class SystemInfoOther {

	private String nianhua_cai;
	private String nianhua_guanlian;
	private String nianhua_huan;
	private String panda;
	private String shuangbai;

	public String getNianhua_cai() {
		return nianhua_cai;
	}

	public void setNianhua_cai(String nianhua_cai) {
		this.nianhua_cai = nianhua_cai;
	}

	public String getNianhua_guanlian() {
		return nianhua_guanlian;
	}

	public void setNianhua_guanlian(String nianhua_guanlian) {
		this.nianhua_guanlian = nianhua_guanlian;
	}

	public String getNianhua_huan() {
		return nianhua_huan;
	}

	public void setNianhua_huan(String nianhua_huan) {
		this.nianhua_huan = nianhua_huan;
	}

	public String getPanda() {
		return panda;
	}

	public void setPanda(String panda) {
		this.panda = panda;
	}

	public String getShuangbai() {
		return shuangbai;
	}

	public void setShuangbai(String shuangbai) {
		this.shuangbai = shuangbai;
	}
}
