/*
 * Supplies MINA's codec filter with one MessageDecoder and no encoder. The decoder is built once
 * per factory and returned for every session.
 */
package com.jalrirex.proto.net.helper;

import org.apache.mina.core.session.IoSession;
import org.apache.mina.filter.codec.ProtocolCodecFactory;
import org.apache.mina.filter.codec.ProtocolDecoder;
import org.apache.mina.filter.codec.ProtocolEncoder;

public class MessageCodecFactory implements ProtocolCodecFactory
{
	private final MessageDecoder decoder;

	public MessageCodecFactory()
	{
		decoder = new MessageDecoder();
	}

	@Override
	public ProtocolDecoder getDecoder(IoSession session)
	{
		return decoder;
	}

	@Override
	public ProtocolEncoder getEncoder(IoSession session)
	{
		return null;
	}
}
