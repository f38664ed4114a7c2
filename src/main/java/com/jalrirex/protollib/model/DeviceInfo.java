/*
 * Serializable snapshot of device and network attributes, ten strings in all, with no logic beyond
 * storage. An instance is filled either by the ten-argument constructor or by the no-argument
 * constructor followed by setters. No value is parsed or validated, so GPS, resolution and IP are
 * free-form text. toString lists every field and is the only place the values are combined.
 */
package com.jalrirex.protollib.model;

import java.io.Serializable;

public class DeviceInfo implements Serializable{
	/**
	 * Kept at 1 so serialized instances stay readable when fields change; fields absent from an
	 * older stream deserialize as null.
	 */
	private static final long serialVersionUID = 1L;
	private String operate_system;
	private String system_version;
	private String mobile_model;
	private String mobile_resolution;
	private String device_number;
	private String user_gps;
	private String network_operator;
	private String network_operator_name;
	private String network_type;
	private String ip;
	
	public DeviceInfo(){}
	/**
	 * All ten parameters are Strings passed by position in field order, so a misordered call still
	 * compiles; for example, passing the IP first would store it as operate_system.
	 */
	public DeviceInfo(String operate_system, String system_version, String mobile_model, String mobile_resolution, String device_number, String user_gps, String network_operator, String network_operator_name, String network_type, String ip) {
		this.operate_system = operate_system;
		this.system_version = system_version;
		this.mobile_model = mobile_model;
		this.mobile_resolution = mobile_resolution;
		this.device_number = device_number;
		this.user_gps = user_gps;
		this.network_operator = network_operator;
		this.network_operator_name = network_operator_name;
		this.network_type = network_type;
		this.ip = ip;
	}
	/**
	 * Static accessor that returns the constant 1 and does not depend on any instance.
	 */
	public static long getSerialversionuid() {
		return serialVersionUID;
	}
	public String getDevice_number() {
		return device_number;
	}
	public String getIp() {
		return ip;
	}
	public String getMobile_model() {
		return mobile_model;
	}
	public String getMobile_resolution() {
		return mobile_resolution;
	}
	public String getNetwork_operator() {
		return network_operator;
	}
	public String getNetwork_operator_name() {
		return network_operator_name;
	}
	public String getNetwork_type() {
		return network_type;
	}
	public String getOperate_system() {
		return operate_system;
	}
	public String getSystem_version() {
		return system_version;
	}
	public String getUser_gps() {
		return user_gps;
	}
	public void setDevice_number(String device_number) {
		this.device_number = device_number;
	}
	public void setIp(String ip) {
		this.ip = ip;
	}
	public void setMobile_model(String mobile_model) {
		this.mobile_model = mobile_model;
	}
	public void setMobile_resolution(String mobile_resolution) {
		this.mobile_resolution = mobile_resolution;
	}
	public void setNetwork_operator(String network_operator) {
		this.network_operator = network_operator;
	}
	public void setNetwork_operator_name(String network_operator_name) {
		this.network_operator_name = network_operator_name;
	}
	public void setNetwork_type(String network_type) {
		this.network_type = network_type;
	}
	public void setOperate_system(String operate_system) {
		this.operate_system = operate_system;
	}
	public void setSystem_version(String system_version) {
		this.system_version = system_version;
	}
	public void setUser_gps(String user_gps) {
		this.user_gps = user_gps;
	}
	@Override
	public String toString() {
		// Output follows declaration order, e.g. DeviceInfo [operate_system=..., ..., ip=...], and
		// null fields appear as the text null.
		return "DeviceInfo [operate_system=" + operate_system
				+ ", system_version=" + system_version + ", mobile_model="
				+ mobile_model + ", mobile_resolution=" + mobile_resolution
				+ ", device_number=" + device_number + ", user_gps=" + user_gps
				+ ", network_operator=" + network_operator
				+ ", network_operator_name=" + network_operator_name
				+ ", network_type=" + network_type + ", ip=" + ip + "]";
	}
	
	
}
