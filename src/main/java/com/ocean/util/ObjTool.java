package com.ocean.util;

import java.util.Collection;
import java.util.Map;

/**
 * 对象判空工具
 */
public class ObjTool {

	/**
	 * null、空字符串、空数组、空集合和空Map都算空；其他对象不为null即为非空。
	 */
	public static boolean isNotNull(Object o) {
		if (o == null) {
			return false;
		}
		if (o instanceof CharSequence) {
			return ((CharSequence) o).length() > 0;
		}
		if (o instanceof Object[]) {
			return ((Object[]) o).length > 0;
		}
		if (o instanceof Collection) {
			return !((Collection<?>) o).isEmpty();
		}
		if (o instanceof Map) {
			return !((Map<?, ?>) o).isEmpty();
		}
		return true;
	}
}
