/*
 * Per-session decoding state for MessageDecoder: the announced body length, the count of body
 * bytes buffered so far, the raw 4-byte length header, and an auto-expanding buffer that collects
 * body bytes.
 */
package com.jalrirex.protollib.net.codec;

import org.apache.mina.core.buffer.IoBuffer;

public class DecodeContext {
    public int bodyLength=0;
    public int bytesBuffered=0;
    public byte[] header;
 	public String label="";
 	
	final MessageDecoder owner;
    public DecodeContext(MessageDecoder owner)
    {
    	this.owner = owner;
    	// A body length of zero tells the decoder that the next read starts a new frame.
    	bodyLength=0;
    	bytesBuffered=0;
    	label="";
        // Starts at 1024 bytes and grows automatically for larger bodies.
        buffer = IoBuffer.allocate( 1024 ).setAutoExpand( true );
       
    }
  
    public int getBytesBuffered()
    {
        return bytesBuffered;
    }
    public void setBytesBuffered( int bytesBuffered )
    {
        this.bytesBuffered = bytesBuffered;
    }
    public void setBuffer( IoBuffer buffer )
    {
        this.buffer = buffer;
    }
    public IoBuffer getBuffer()
    {
        return buffer;
    }
    public void setBodyLength( int bodyLength )
    {
        this.bodyLength = bodyLength;
    }
    public int getBodyLength()
    {
        return bodyLength;
    }
    public IoBuffer buffer;
    


}
