/*
 * Joins text pieces with newlines and Base64-encodes the UTF-8 bytes; a null piece becomes an
 * empty segment, so the number of pieces is kept. Example: the pieces a and b become a, newline,
 * b, which encodes to YQpi.
 */
package com.jalrirex.crypto;

import java.nio.charset.StandardCharsets;
import java.util.Base64;

/**
 * 把（账号, 密码）等几段文字编成接口的 auth 凭证。
 * 编码：各段用换行符连接，取UTF-8字节做Base64（不换行）；同样的输入得到同样的凭证，服务端可还原各段。
 */
public class SignUtil {

	public static String sign(String[] pieces) {
		StringBuilder sb = new StringBuilder();
		for (int i = 0; i < pieces.length; i++) {
			if (i > 0) {
				sb.append('\n');
			}
			sb.append(pieces[i] == null ? "" : pieces[i]);
		}
		return Base64.getEncoder().encodeToString(sb.toString().getBytes(StandardCharsets.UTF_8));
	}
}
