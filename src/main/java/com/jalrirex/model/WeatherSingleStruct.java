/*
 * One day's weather in a city: date, weekday, temperature, conditions, wind, icon number.
 */
package com.jalrirex.model;

/**
 * 一天的天气
 * 
 */
public class WeatherSingleStruct {

	public String city;
	public String date_y;
	public String week;
	public String temperature;
	public String weather;
	public String wind;
	/** 天气图标编号 */
	public String weather_id;
}
