/*
 * Null check as a readable predicate; true for any non-null object.
 */
package com.jalrirex.protollib.util;

/**
 * 对象判断
 */
public class ObjectUtils {

	public static boolean isNotNull(Object obj) {
		return obj != null;
	}
}
