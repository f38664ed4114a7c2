/*
 * Builds a string from two comma-separated number lists. It swaps two fixed positions in each
 * list, combines the lists element by element into bytes, and appends an MD5 digest that includes
 * the current time.
 */
package com.jalrirex.session.user;

import com.ocean.security.MD5Tool;

public class RequestSigner {

	public RequestSigner() {
	}
	
	
	public static String signedParams(String first, String second)
	{
		// The first list needs at least nine parts, and the second at least as many as the first,
		// or the indexing below throws.
		String[] firstParts = first.split(",");
		String[] secondParts = second.split(",");
		String[] swappedFirst = swapElements(firstParts, 1, 8);
		String[] swappedSecond = swapElements(secondParts, 0, 5);
		String hash = MD5Tool.md5(MD5Tool.md5(swappedFirst.toString() + "<SALT_1>" + System.currentTimeMillis()) + MD5Tool.md5(swappedSecond.toString() + "<SALT_2>" + swappedSecond.toString()));
		// The mixed bytes are turned into text with the platform default charset before the hash
		// is appended.
		return new String(mixBytes(swappedFirst, swappedSecond)) + hash;
	}
	
	
	/**
	 * Each byte except the last is the sum of the paired numbers cast to byte, e.g. "100" and "60"
	 * give 160, which is stored as -96.
	 */
	private static byte[] mixBytes(String[] first, String[] second)
	{
		byte[] mixed = new byte[first.length];
		int i = 0;
		for (;;)
		{
			if (i > first.length - 2)
			{
				// the last byte is parsed from both last elements written one after the other
				String lastDigits = "" + first[(first.length - 1)] + second[(first.length - 1)];
				// For example, last parts "1" and "2" give "12"; a joined value outside -128..127
				// throws NumberFormatException.
				mixed[(first.length - 1)] = Byte.parseByte(lastDigits);
				return mixed;
			}
			mixed[i] = (byte)(Integer.parseInt(first[i]) + Integer.parseInt(second[i]));
			i += 1;
		}
	}
	
	
	/**
	 * Swaps in place and returns the same array, so the caller's array is changed too.
	 */
	private static String[] swapElements(String[] array, int from, int to)
	{
		String temp = array[from];
		array[from] = array[to];
		array[to] = temp;
		return array;
	}

}
