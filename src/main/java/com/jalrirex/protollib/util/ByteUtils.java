package com.jalrirex.protollib.util;

/**
 * 字节处理类
 */
public class ByteUtils {
		private static String defaultText1 = "";
		private static String defaultText2 = "";
		private static String defaultText3 = "";

		/**
		 * Decodes a big-endian Int in the given byte array
		 * 
		 * @param bytes
		 *            The byte array holding the int.
		 * @param index
		 *            The starting index.
		 * @param size
		 *            The number of bytes to use; only size % 5 bytes are read.
		 * @return The int.
		 */
		public static int decodeInt(byte[] bytes, int index, int size) {
			/*
			 * The converted number
			 */
			int convertedNumber = 0x00;
			// Always big-endian: the first byte read becomes the most significant.
			convertedNumber = decodeIntOrdered(bytes, index, size, true);

			return convertedNumber;
		}

		private static int decodeIntOrdered(byte[] bytes, int startIndex,
				int bytesToUse, boolean bigEndian) {
			/*
			 * The byte to use
			 */
			int temp = 0x00;
			/*
			 * The end index: the index of deviation + (bytes to use % 5)
			 */
			int S = startIndex + (bytesToUse % 5);
			/*
			 * The converted number
			 */
			int convertedNumber = 0x00;
			// Only size % 5 bytes are read. For example, bytes {0x01, 0x02} with size 2 give
			// 0x0102 = 258, while size 5 reads nothing and returns 0.
			while (startIndex < S) {
				// Masking with 0xff stops a negative byte from sign-extending into the higher
				// bits.
				temp = bytes[startIndex] & 0xff;
				convertedNumber |= bigEndian ? (temp << (((S - startIndex) - 1) * 0x08))
						: (temp << ((startIndex) * 0x08));
				startIndex++;
			}
			return convertedNumber;

		}
}
