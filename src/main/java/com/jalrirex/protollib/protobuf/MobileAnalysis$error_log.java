package com.jalrirex.protollib.protobuf;

import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.ca;
import com.google.protobuf.cq;
import com.google.protobuf.cw;
import com.google.protobuf.cy;
import com.google.protobuf.dd;
import com.google.protobuf.ee;
import com.google.protobuf.ej;
import com.google.protobuf.fg;
import com.google.protobuf.fi;

import java.io.IOException;
import java.io.InputStream;

public final class MobileAnalysis$error_log 
    extends GeneratedMessage
    implements AngmarDataOrBuilder
{
    
    // Use MobileAnalysis$error_log.newBuilder() to construct.
    private MobileAnalysis$error_log( cw<?> builder )
    {
        super( builder );
        this.unknownFields = builder.getUnknownFields();
    }
    
    private MobileAnalysis$error_log( boolean noInit )
    {
        this.unknownFields = fg.b();
    }
    
    private static final MobileAnalysis$error_log defaultInstance = new MobileAnalysis$error_log( true );
    
    static
    {
        defaultInstance.initFields();
    }
    
    public static MobileAnalysis$error_log getDefaultInstance()
    {
        return defaultInstance;
    }
    
    public MobileAnalysis$error_log getDefaultInstanceForType()
    {
        return defaultInstance;
    }
    
    private final fg unknownFields;
    
    public final fg getUnknownFields()
    {
        return this.unknownFields;
    }
    
    private MobileAnalysis$error_log( com.google.protobuf.l input, cq extensionRegistry )
        throws InvalidProtocolBufferException
    {
        initFields();
        fi unknownFields =
                fg.a();
        try
        {
            boolean done = false;
            while ( !done )
            {
                int tag = input.a();
                switch ( tag )
                {
                    case 0:
                        done = true;
                        break;
                    default:
                    {
                        if ( !parseUnknownField(
                            input,
                            unknownFields,
                            extensionRegistry,
                            tag ) )
                        {
                            done = true;
                        }
                        break;
                    }
                    case 10:
                    {
                        bitField0_ |= 0x00000001;
                        appkey_ = input.l();
                        break;
                    }
                    case 18:
                    {
                        bitField0_ |= 0x00000002;
                        uuid_ = input.l();
                        break;
                    }
                    case 26:
                    {
                        bitField0_ |= 0x00000004;
                        sessionid_ = input.l();
                        break;
                    }
                    case 34:
                    {
                        bitField0_ |= 0x00000008;
                        ctx_ = input.l();
                        break;
                    }
                    case 42:
                    {
                        bitField0_ |= 0x00000010;
                        errmsg_ = input.l();
                        break;
                    }
                    case 48:
                    {
                        bitField0_ |= 0x00000020;
                        userId_ = input.g();
                        break;
                    }
                    case 58:
                    {
                        bitField0_ |= 0x00000040;
                        datetime_ = input.l();
                        break;
                    }
                }
            }
        }
        catch ( InvalidProtocolBufferException e )
        {
            throw e.setUnfinishedMessage( this );
        }
        catch ( IOException e )
        {
            throw new InvalidProtocolBufferException( e.getMessage() )
                    .setUnfinishedMessage( this );
        }
        finally
        {
            this.unknownFields = unknownFields.a();
            makeExtensionsImmutable();
        }
    }
    
    public static final ca getDescriptor()
    {
        return MobileAnalysis.errorLogDescriptor;
    }
    
    protected dd internalGetFieldAccessorTable()
    {
        return MobileAnalysis.errorLogFieldAccessorTable
            .a( MobileAnalysis$error_log.class, ErrorLogBuilder.class );
    }
    
    public static ej<MobileAnalysis$error_log> PARSER =
            new ErrorLogParser();
    
    public ej<MobileAnalysis$error_log> getParserForType()
    {
        return PARSER;
    }
    
    int bitField0_;
    
    // required string appkey = 1;
    public static final int APPKEY_FIELD_NUMBER = 1;
    
    Object appkey_;
    
    public boolean hasAppkey()
    {
        return ( ( bitField0_ & 0x00000001 ) == 0x00000001 );
    }
    
    public String getAppkey()
    {
        Object ref = appkey_;
        if ( ref instanceof String )
        {
            return (String) ref;
        }
        else
        {
            com.google.protobuf.h bs = (com.google.protobuf.h) ref;
            String s = bs.e();
            if ( bs.f() )
            {
                appkey_ = s;
            }
            return s;
        }
    }
    
    public com.google.protobuf.h getAppkeyBytes()
    {
        Object ref = appkey_;
        if ( ref instanceof String )
        {
            com.google.protobuf.h b =
                    com.google.protobuf.h
                        .a( (String) ref );
            appkey_ = b;
            return b;
        }
        else
        {
            return (com.google.protobuf.h) ref;
        }
    }
    
    // required string uuid = 2;
    public static final int UUID_FIELD_NUMBER = 2;
    
    Object uuid_;
    
    public boolean hasUuid()
    {
        return ( ( bitField0_ & 0x00000002 ) == 0x00000002 );
    }
    
    public String getUuid()
    {
        Object ref = uuid_;
        if ( ref instanceof String )
        {
            return (String) ref;
        }
        else
        {
            com.google.protobuf.h bs = (com.google.protobuf.h) ref;
            String s = bs.e();
            if ( bs.f() )
            {
                uuid_ = s;
            }
            return s;
        }
    }
    
    public com.google.protobuf.h getUuidBytes()
    {
        Object ref = uuid_;
        if ( ref instanceof String )
        {
            com.google.protobuf.h b =
                    com.google.protobuf.h
                        .a( (String) ref );
            uuid_ = b;
            return b;
        }
        else
        {
            return (com.google.protobuf.h) ref;
        }
    }
    
    // required string sessionid = 3;
    public static final int SESSIONID_FIELD_NUMBER = 3;
    
    Object sessionid_;
    
    public boolean hasSessionid()
    {
        return ( ( bitField0_ & 0x00000004 ) == 0x00000004 );
    }
    
    public String getSessionid()
    {
        Object ref = sessionid_;
        if ( ref instanceof String )
        {
            return (String) ref;
        }
        else
        {
            com.google.protobuf.h bs = (com.google.protobuf.h) ref;
            String s = bs.e();
            if ( bs.f() )
            {
                sessionid_ = s;
            }
            return s;
        }
    }
    
    public com.google.protobuf.h getSessionidBytes()
    {
        Object ref = sessionid_;
        if ( ref instanceof String )
        {
            com.google.protobuf.h b =
                    com.google.protobuf.h
                        .a( (String) ref );
            sessionid_ = b;
            return b;
        }
        else
        {
            return (com.google.protobuf.h) ref;
        }
    }
    
    // required string ctx = 4;
    public static final int CTX_FIELD_NUMBER = 4;
    
    Object ctx_;
    
    public boolean hasCtx()
    {
        return ( ( bitField0_ & 0x00000008 ) == 0x00000008 );
    }
    
    public String getCtx()
    {
        Object ref = ctx_;
        if ( ref instanceof String )
        {
            return (String) ref;
        }
        else
        {
            com.google.protobuf.h bs = (com.google.protobuf.h) ref;
            String s = bs.e();
            if ( bs.f() )
            {
                ctx_ = s;
            }
            return s;
        }
    }
    
    public com.google.protobuf.h getCtxBytes()
    {
        Object ref = ctx_;
        if ( ref instanceof String )
        {
            com.google.protobuf.h b =
                    com.google.protobuf.h
                        .a( (String) ref );
            ctx_ = b;
            return b;
        }
        else
        {
            return (com.google.protobuf.h) ref;
        }
    }
    
    // required string errmsg = 5;
    public static final int ERRMSG_FIELD_NUMBER = 5;
    
    Object errmsg_;
    
    public boolean hasErrmsg()
    {
        return ( ( bitField0_ & 0x00000010 ) == 0x00000010 );
    }
    
    public String getErrmsg()
    {
        Object ref = errmsg_;
        if ( ref instanceof String )
        {
            return (String) ref;
        }
        else
        {
            com.google.protobuf.h bs = (com.google.protobuf.h) ref;
            String s = bs.e();
            if ( bs.f() )
            {
                errmsg_ = s;
            }
            return s;
        }
    }
    
    public com.google.protobuf.h getErrmsgBytes()
    {
        Object ref = errmsg_;
        if ( ref instanceof String )
        {
            com.google.protobuf.h b =
                    com.google.protobuf.h
                        .a( (String) ref );
            errmsg_ = b;
            return b;
        }
        else
        {
            return (com.google.protobuf.h) ref;
        }
    }
    
    // required int user_id = 6;
    public static final int USER_ID_FIELD_NUMBER = 6;
    
    int userId_;
    
    public boolean hasUserId()
    {
        return ( ( bitField0_ & 0x00000020 ) == 0x00000020 );
    }
    
    public int getUserId()
    {
        return userId_;
    }
    
    // required string datetime = 7;
    public static final int DATETIME_FIELD_NUMBER = 7;
    
    Object datetime_;
    
    public boolean hasDatetime()
    {
        return ( ( bitField0_ & 0x00000040 ) == 0x00000040 );
    }
    
    public String getDatetime()
    {
        Object ref = datetime_;
        if ( ref instanceof String )
        {
            return (String) ref;
        }
        else
        {
            com.google.protobuf.h bs = (com.google.protobuf.h) ref;
            String s = bs.e();
            if ( bs.f() )
            {
                datetime_ = s;
            }
            return s;
        }
    }
    
    public com.google.protobuf.h getDatetimeBytes()
    {
        Object ref = datetime_;
        if ( ref instanceof String )
        {
            com.google.protobuf.h b =
                    com.google.protobuf.h
                        .a( (String) ref );
            datetime_ = b;
            return b;
        }
        else
        {
            return (com.google.protobuf.h) ref;
        }
    }
    
    private void initFields()
    {
        appkey_ = "";
        uuid_ = "";
        sessionid_ = "";
        ctx_ = "";
        errmsg_ = "";
        userId_ = 0;
        datetime_ = "";
    }
    
    private byte memoizedIsInitialized = -1;
    
    public final boolean isInitialized()
    {
        byte isInitialized = memoizedIsInitialized;
        if ( isInitialized != -1 )
            return isInitialized == 1;
        
        if ( !hasAppkey() )
        {
            memoizedIsInitialized = 0;
            return false;
        }
        if ( !hasUuid() )
        {
            memoizedIsInitialized = 0;
            return false;
        }
        if ( !hasSessionid() )
        {
            memoizedIsInitialized = 0;
            return false;
        }
        if ( !hasCtx() )
        {
            memoizedIsInitialized = 0;
            return false;
        }
        if ( !hasErrmsg() )
        {
            memoizedIsInitialized = 0;
            return false;
        }
        if ( !hasUserId() )
        {
            memoizedIsInitialized = 0;
            return false;
        }
        if ( !hasDatetime() )
        {
            memoizedIsInitialized = 0;
            return false;
        }
        memoizedIsInitialized = 1;
        return true;
    }
    
    public void writeTo( CodedOutputStream output ) throws IOException
    {
        getSerializedSize();
        if ( ( ( bitField0_ & 0x00000001 ) == 0x00000001 ) )
        {
            output.a( 1, getAppkeyBytes() );
        }
        if ( ( ( bitField0_ & 0x00000002 ) == 0x00000002 ) )
        {
            output.a( 2, getUuidBytes() );
        }
        if ( ( ( bitField0_ & 0x00000004 ) == 0x00000004 ) )
        {
            output.a( 3, getSessionidBytes() );
        }
        if ( ( ( bitField0_ & 0x00000008 ) == 0x00000008 ) )
        {
            output.a( 4, getCtxBytes() );
        }
        if ( ( ( bitField0_ & 0x00000010 ) == 0x00000010 ) )
        {
            output.a( 5, getErrmsgBytes() );
        }
        if ( ( ( bitField0_ & 0x00000020 ) == 0x00000020 ) )
        {
            output.a( 6, userId_ );
        }
        if ( ( ( bitField0_ & 0x00000040 ) == 0x00000040 ) )
        {
            output.a( 7, getDatetimeBytes() );
        }
        getUnknownFields().writeTo( output );
    }
    
    private int memoizedSerializedSize = -1;
    
    public int getSerializedSize()
    {
        int size = memoizedSerializedSize;
        if ( size != -1 )
            return size;
        
        size = 0;
        if ( ( ( bitField0_ & 0x00000001 ) == 0x00000001 ) )
        {
            size +=
                    com.google.protobuf.CodedOutputStream
                        .c( 1, getAppkeyBytes() );
        }
        if ( ( ( bitField0_ & 0x00000002 ) == 0x00000002 ) )
        {
            size +=
                    com.google.protobuf.CodedOutputStream
                        .c( 2, getUuidBytes() );
        }
        if ( ( ( bitField0_ & 0x00000004 ) == 0x00000004 ) )
        {
            size +=
                    com.google.protobuf.CodedOutputStream
                        .c( 3, getSessionidBytes() );
        }
        if ( ( ( bitField0_ & 0x00000008 ) == 0x00000008 ) )
        {
            size +=
                    com.google.protobuf.CodedOutputStream
                        .c( 4, getCtxBytes() );
        }
        if ( ( ( bitField0_ & 0x00000010 ) == 0x00000010 ) )
        {
            size +=
                    com.google.protobuf.CodedOutputStream
                        .c( 5, getErrmsgBytes() );
        }
        if ( ( ( bitField0_ & 0x00000020 ) == 0x00000020 ) )
        {
            size +=
                    com.google.protobuf.CodedOutputStream
                        .e( 6, userId_ );
        }
        if ( ( ( bitField0_ & 0x00000040 ) == 0x00000040 ) )
        {
            size +=
                    com.google.protobuf.CodedOutputStream
                        .c( 7, getDatetimeBytes() );
        }
        size += getUnknownFields().getSerializedSize();
        memoizedSerializedSize = size;
        return size;
    }
    
    private static final long serialVersionUID = 0L;
    
    protected Object writeReplace()
    {
        return super.writeReplace();
    }
    
    public static MobileAnalysis$error_log parseFrom( com.google.protobuf.h data )
        throws InvalidProtocolBufferException
    {
        return PARSER.parseFrom( data );
    }
    
    public static MobileAnalysis$error_log parseFrom( com.google.protobuf.h data, cq extensionRegistry )
        throws InvalidProtocolBufferException
    {
        return PARSER.parseFrom( data, extensionRegistry );
    }
    
    public static MobileAnalysis$error_log parseFrom( byte[] data ) throws InvalidProtocolBufferException
    {
        return PARSER.parseFrom( data );
    }
    
    public static MobileAnalysis$error_log parseFrom( byte[] data, cq extensionRegistry )
        throws InvalidProtocolBufferException
    {
        return PARSER.parseFrom( data, extensionRegistry );
    }
    
    public static MobileAnalysis$error_log parseFrom( InputStream input ) throws InvalidProtocolBufferException
    {
        return PARSER.parseFrom( input );
    }
    
    public static MobileAnalysis$error_log parseFrom( InputStream input, cq extensionRegistry )
        throws InvalidProtocolBufferException
    {
        return PARSER.parseFrom( input, extensionRegistry );
    }
    
    public static MobileAnalysis$error_log parseDelimitedFrom( InputStream input ) throws InvalidProtocolBufferException
    {
        return PARSER.parseDelimitedFrom( input );
    }
    
    public static MobileAnalysis$error_log parseDelimitedFrom( InputStream input, cq extensionRegistry )
        throws InvalidProtocolBufferException
    {
        return PARSER.parseDelimitedFrom( input, extensionRegistry );
    }
    
    public static MobileAnalysis$error_log parseFrom( com.google.protobuf.l input ) throws InvalidProtocolBufferException
    {
        return PARSER.parseFrom( input );
    }
    
    public static MobileAnalysis$error_log parseFrom( com.google.protobuf.l input, cq extensionRegistry )
        throws InvalidProtocolBufferException
    {
        return PARSER.parseFrom( input, extensionRegistry );
    }
    
    public static ErrorLogBuilder newBuilder()
    {
        return ErrorLogBuilder.create();
    }
    
    public ErrorLogBuilder newBuilderForType()
    {
        return newBuilder();
    }
    
    public static ErrorLogBuilder newBuilder( MobileAnalysis$error_log prototype )
    {
        return newBuilder().mergeFrom( prototype );
    }
    
    public ErrorLogBuilder toBuilder()
    {
        return newBuilder( this );
    }
    
    @Override
    protected ee newBuilderForType( cy parent )
    {
        ErrorLogBuilder builder = createBuilder( parent );
        return builder;
    }
    
    protected ErrorLogBuilder createBuilder( cy parent )
    {
        return new ErrorLogBuilder( parent );
    }
    
}
