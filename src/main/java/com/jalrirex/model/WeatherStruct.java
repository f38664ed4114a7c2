/*
 * Weather of a city: current temperature, time and daily forecasts in list.
 */
package com.jalrirex.model;

import java.util.ArrayList;

/**
 * 天气
 * 
 */
public class WeatherStruct {

	public String city;
	public String currentTemp;
	public String dateTime;
	/** 今后四天 */
	public ArrayList<WeatherSingleStruct> list;
}
