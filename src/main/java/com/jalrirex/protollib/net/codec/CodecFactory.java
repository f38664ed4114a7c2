/*
 * Supplies MINA's codec filter with one MessageDecoder shared by every session of this factory;
 * per-session decode state is kept in session attributes, not in the decoder.
 */
package com.jalrirex.protollib.net.codec;

import org.apache.mina.core.session.IoSession;
import org.apache.mina.filter.codec.ProtocolCodecFactory;
import org.apache.mina.filter.codec.ProtocolDecoder;
import org.apache.mina.filter.codec.ProtocolEncoder;

public class CodecFactory implements ProtocolCodecFactory
{
    private final MessageDecoder decoder;

    public CodecFactory()
    {
        this.decoder = new MessageDecoder();
    }

    public ProtocolEncoder getEncoder( IoSession session )
    {
		return null;
    }

    public ProtocolDecoder getDecoder( IoSession session )
    {
        return decoder;
    }
    
}
