/*
 * Tests a content type string against a fixed set of literal values; a null argument matches none
 * of them.
 */
package com.jalrirex.cache;

public class ContentTypes {
	public static boolean isContentType(String content_type) {
		boolean ok = false;
		if ("".equals(content_type) || "vod".equals(content_type) || "live".equals(content_type) || "jmd".equals(content_type) || "vod".equals(content_type) || "storedesc".equals(content_type)) {
			ok = true;
		}
		return ok;
	}

}
