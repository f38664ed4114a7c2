package com.jalrirex.model;

import java.io.Serializable;

/**
 * 商品的兑换地点
 * 
 */
public class LbsInfo implements Serializable {

	private static final long serialVersionUID = 1L;
}
