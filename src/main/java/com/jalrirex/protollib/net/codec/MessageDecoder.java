/*
 * Frames an incoming byte stream as a 4-byte length header followed by a body, and pushes each
 * completed frame, header included, onto MessageQueues.receivedQueue instead of the decoder
 * output. State between reads is kept in a DecodeContext stored as a session attribute, so a
 * partial body survives across reads. Each call copies all remaining input into the context buffer
 * and returns false, so the cumulative base class never loops on leftover bytes.
 */
package com.jalrirex.protollib.net.codec;

import android.util.Log;

import com.jalrirex.protollib.util.ByteUtils;
import com.jalrirex.protollib.util.LogUtils;
import com.jalrirex.protollib.net.MessageQueues;

import java.nio.charset.Charset;

import org.apache.mina.core.buffer.IoBuffer;
import org.apache.mina.core.session.AttributeKey;
import org.apache.mina.core.session.IoSession;
import org.apache.mina.filter.codec.CumulativeProtocolDecoder;
import org.apache.mina.filter.codec.ProtocolDecoderOutput;

public class MessageDecoder extends CumulativeProtocolDecoder{
	
    private final AttributeKey contextKey;

    public MessageDecoder()
    {
        // The key is tied to this decoder class, so each session holds its own context under it.
        contextKey = new AttributeKey( getClass(), "context" );
    }
    
    public static void enqueue( byte[] body ) 
	{
    	LogUtils.log(new String(body)+"");
		MessageQueues.receivedQueue.add(body);
	}
    
    /**
     * Creates the context on first use for a session and reuses it on later reads.
     */
    public DecodeContext getContext( IoSession session )
    {
        DecodeContext ctx = (DecodeContext) session.getAttribute( contextKey );
        if( ctx == null )
        {
            ctx = new DecodeContext(this);
            session.setAttribute( contextKey, ctx );
        }
        return ctx;
    }
	/**
	 * Reads the header only when no frame is in progress, then accumulates body bytes until the
	 * announced length is reached.
	 */
	protected boolean doDecode( IoSession session, IoBuffer in, ProtocolDecoderOutput out )
    {		Charset.forName("UTF-8").newDecoder();
	
    	LogUtils.log(""+in.remaining()+""+out.toString());
        DecodeContext ctx = getContext( session );
        Log.e("ctx", ctx.toString()+"---"+(ctx.header==null?"":new String(ctx.header)));
        int bl = ctx.getBodyLength();
        IoBuffer rtBuf = ctx.getBuffer();
        int bb = ctx.getBytesBuffered();
        int len4;
        // Zero means no frame is in progress, so these bytes must begin with a length header.
        if( bl ==0 )
        {
        	//读取4字节长度头
        	if( in.remaining() < 4 )
        	{
        		// Fewer than 4 bytes: returning false leaves them for the base class to accumulate
        		// with the next read.
        		return false;
        	}
        	ctx.header=new byte[4];
        	in.get(ctx.header);
        	
        	// The body length comes from ByteUtils.decodeInt over the four header bytes.
        	bl=ByteUtils.decodeInt(ctx.header,0,4);
        	if( bl < 0 )
        	{
        		// A negative length cannot frame a body: the rest of the input is skipped and the
        		// session is closed immediately.
        		in.position( in.limit() );
        		session.close( true );
        		return false;
        	}
        	// Body bytes seen so far for this frame, counted from what follows the header.
        	len4 = in.remaining();
            ctx.setBodyLength( bl );
        }
        else
        {
        	// A continuing frame adds the new bytes to those already buffered.
        	len4=bb + in.remaining();
        }
        ctx.setBytesBuffered( len4 );      
        if( in.hasRemaining() )
        {
            rtBuf.put( in );
            // For example, a header of 10 followed by 6 bytes stores 6 and waits; a later read of
            // 4 brings the total to 10 and the frame is emitted.
            if( len4 >= bl )
            {
                ctx.setBodyLength( 0 );
                ctx.setBytesBuffered( 0 );
                byte[] body = new byte[ bl ];
                rtBuf.flip();
                rtBuf.get( body );
                // A fresh buffer gives the next frame an empty start.
                ctx.buffer = IoBuffer.allocate( 1024 ).setAutoExpand( true );  
                // The header is put back in front so that queue consumers see the whole packet.
                byte[] packet=new byte[4+body.length];
                System.arraycopy(ctx.header, 0, packet, 0, 4);
                System.arraycopy(body, 0, packet, 4, body.length);
                enqueue(packet);
            }
            else
            {
                ctx.setBuffer( rtBuf );
            }
        }
        return false;
    }
    
  
}
