/*
 * Adapts Apache HttpClient's SSLSocketFactory so that its sockets come from a TLS context that
 * checks server certificates against the platform's default trust store. The truststore given to
 * the constructor reaches only the superclass; both createSocket overrides use sslContext instead.
 */
package com.jalrirex.proto.net.helper;

import java.io.IOException;
import java.net.Socket;
import java.security.KeyManagementException;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.UnrecoverableKeyException;

import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManagerFactory;

import org.apache.http.conn.ssl.SSLSocketFactory;

/**
 * ssl https 安全验证
 */
public class SSLSocketFactoryEx extends SSLSocketFactory {
	
	/**
	 * Initialized after super(truststore) returns and before the rest of the constructor body
	 * runs.
	 */
	SSLContext sslContext = SSLContext.getInstance("TLS");
	
	public SSLSocketFactoryEx(KeyStore truststore) 
	throws NoSuchAlgorithmException, KeyManagementException, KeyStoreException, UnrecoverableKeyException
	{
		super(truststore);
		
		// 使用系统默认的证书校验
		TrustManagerFactory trustManagerFactory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
		// A null KeyStore makes the factory use the platform default trust material. The null key
		// managers in the next step mean no client certificate is offered.
		trustManagerFactory.init((KeyStore) null);

		sslContext.init(null, trustManagerFactory.getTrustManagers(), null);		
	}

	@Override
	public Socket createSocket() throws IOException 
	{
		return sslContext.getSocketFactory().createSocket();
	}

	@Override
	public Socket createSocket(Socket socket, String host, int port,
			boolean autoClose) throws IOException 
	{
		return sslContext.getSocketFactory().createSocket(socket, host, port, autoClose);
	}
}
