/*
 * Holds one error-log record as an immutable protobuf message with seven required fields, a
 * builder that fills it and a parser that decodes it. The static parseFrom overloads reach the
 * private stream constructor through PARSER. That constructor sets a bit in bitField0_ for every
 * field it reads and collects unrecognized tags in an UnknownFieldSet. The builder tracks its own
 * values and bits, buildPartial transfers them to a new message, and build throws unless all seven
 * bits are set. Strings flip lazily between String and ByteString forms, and the size and
 * initialization checks are cached per instance.
 */
package com.jalrirex.protollib.protobuf;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.Message;
import com.google.protobuf.Parser;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.io.InputStream;

public final class MobileAnalysis$error_log 
    extends GeneratedMessage
    implements AngmarDataOrBuilder
{
    
    // Use MobileAnalysis$error_log.newBuilder() to construct.
    private MobileAnalysis$error_log( GeneratedMessage.Builder<?> builder )
    {
        // Takes GeneratedMessage's state from the builder and copies its unknown fields, so they
        // reach the built message.
        super( builder );
        this.unknownFields = builder.getUnknownFields();
    }
    
    /**
     * Reserved for the default instance: initFields is deferred to the static block, and the
     * shared empty unknown-field set is used.
     */
    private MobileAnalysis$error_log( boolean noInit )
    {
        this.unknownFields = UnknownFieldSet.getDefaultInstance();
    }
    
    /**
     * Instance returned by both getDefaultInstance methods; ErrorLogBuilder.mergeFrom returns
     * early when given it.
     */
    private static final MobileAnalysis$error_log defaultInstance = new MobileAnalysis$error_log( true );
    
    static
    {
        // Fills default values and leaves every presence bit clear.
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
    
    /**
     * Tags this class does not recognize; they are counted in the size and written after the known
     * fields.
     */
    private final UnknownFieldSet unknownFields;
    
    public final UnknownFieldSet getUnknownFields()
    {
        return this.unknownFields;
    }
    
    /**
     * Fills fields and presence bits from the stream until input ends or an end-group tag appears,
     * with no required-field check; ErrorLogParser calls it.
     */
    private MobileAnalysis$error_log( com.google.protobuf.CodedInputStream input, ExtensionRegistryLite extensionRegistry )
        throws InvalidProtocolBufferException
    {
        // Defaults come first, so absent fields read as "" or 0 while their bits stay clear.
        initFields();
        UnknownFieldSet.Builder unknownFields =
                UnknownFieldSet.newBuilder();
        try
        {
            boolean done = false;
            while ( !done )
            {
                // Zero marks end of input; otherwise tag = (field number << 3) | wire type, e.g.
                // 48 = field 6 (user_id) as a varint and 58 = field 7 (datetime) length-delimited.
                int tag = input.readTag();
                switch ( tag )
                {
                    case 0:
                        done = true;
                        break;
                    default:
                    {
                        // Stores any unlisted tag, including a known field number with the wrong
                        // wire type, in unknownFields; a false result means an end-group tag,
                        // which ends parsing.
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
                        // Keeps the raw bytes; decoding waits until getAppkey, so bad UTF-8 does
                        // not fail the parse.
                        appkey_ = input.readBytes();
                        break;
                    }
                    case 18:
                    {
                        bitField0_ |= 0x00000002;
                        uuid_ = input.readBytes();
                        break;
                    }
                    case 26:
                    {
                        bitField0_ |= 0x00000004;
                        sessionid_ = input.readBytes();
                        break;
                    }
                    case 34:
                    {
                        bitField0_ |= 0x00000008;
                        ctx_ = input.readBytes();
                        break;
                    }
                    case 42:
                    {
                        bitField0_ |= 0x00000010;
                        // Keeps the raw message bytes under bit 0x10; getErrmsg decodes them on
                        // demand.
                        errmsg_ = input.readBytes();
                        break;
                    }
                    case 48:
                    {
                        bitField0_ |= 0x00000020;
                        // Varint-decoded; a second occurrence overwrites the first.
                        userId_ = input.readInt32();
                        break;
                    }
                    case 58:
                    {
                        bitField0_ |= 0x00000040;
                        datetime_ = input.readBytes();
                        break;
                    }
                }
            }
        }
        catch ( InvalidProtocolBufferException e )
        {
            // The partial message goes along with the exception so a builder can merge the fields
            // already read.
            throw e.setUnfinishedMessage( this );
        }
        catch ( IOException e )
        {
            // Turns plain I/O errors into InvalidProtocolBufferException carrying the partial
            // message.
            throw new InvalidProtocolBufferException( e.getMessage() )
                    .setUnfinishedMessage( this );
        }
        finally
        {
            // Runs on every exit, so even a partial message has its unknown fields built.
            this.unknownFields = unknownFields.build();
            makeExtensionsImmutable();
        }
    }
    
    public static final Descriptors.Descriptor getDescriptor()
    {
        return MobileAnalysis.errorLogDescriptor;
    }
    
    protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable()
    {
        // Binds the accessor table to this class and ErrorLogBuilder on first use for reflective
        // access.
        return MobileAnalysis.errorLogFieldAccessorTable
            .ensureFieldAccessorsInitialized( MobileAnalysis$error_log.class, ErrorLogBuilder.class );
    }
    
    /**
     * Every static parse method in this class delegates here.
     */
    public static Parser<MobileAnalysis$error_log> PARSER =
            new ErrorLogParser();
    
    public Parser<MobileAnalysis$error_log> getParserForType()
    {
        return PARSER;
    }
    
    /**
     * Presence bits in field-number order, 0x1 appkey through 0x40 datetime; a field counts as set
     * only through its bit.
     */
    int bitField0_;
    
    // required string appkey = 1;
    public static final int APPKEY_FIELD_NUMBER = 1;
    
    /**
     * String or ByteString; each getter stores the form it converts to.
     */
    Object appkey_;
    
    public boolean hasAppkey()
    {
        return ( ( bitField0_ & 0x00000001 ) == 0x00000001 );
    }
    
    /**
     * Decodes a parsed ByteString and caches the String only when the bytes are valid UTF-8;
     * invalid bytes stay stored and are decoded again on every call.
     */
    public String getAppkey()
    {
        Object ref = appkey_;
        if ( ref instanceof String )
        {
            return (String) ref;
        }
        else
        {
            com.google.protobuf.ByteString bs = (com.google.protobuf.ByteString) ref;
            String s = bs.toStringUtf8();
            if ( bs.isValidUtf8() )
            {
                appkey_ = s;
            }
            return s;
        }
    }
    
    /**
     * Encodes a String to UTF-8 once and keeps the ByteString for the size and write passes.
     */
    public com.google.protobuf.ByteString getAppkeyBytes()
    {
        Object ref = appkey_;
        if ( ref instanceof String )
        {
            com.google.protobuf.ByteString b =
                    com.google.protobuf.ByteString
                        .copyFromUtf8( (String) ref );
            appkey_ = b;
            return b;
        }
        else
        {
            return (com.google.protobuf.ByteString) ref;
        }
    }
    
    // required string uuid = 2;
    public static final int UUID_FIELD_NUMBER = 2;
    
    /**
     * Same caching as appkey_, with presence bit 0x2.
     */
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
            com.google.protobuf.ByteString bs = (com.google.protobuf.ByteString) ref;
            String s = bs.toStringUtf8();
            if ( bs.isValidUtf8() )
            {
                uuid_ = s;
            }
            return s;
        }
    }
    
    public com.google.protobuf.ByteString getUuidBytes()
    {
        Object ref = uuid_;
        if ( ref instanceof String )
        {
            com.google.protobuf.ByteString b =
                    com.google.protobuf.ByteString
                        .copyFromUtf8( (String) ref );
            uuid_ = b;
            return b;
        }
        else
        {
            return (com.google.protobuf.ByteString) ref;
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
            com.google.protobuf.ByteString bs = (com.google.protobuf.ByteString) ref;
            String s = bs.toStringUtf8();
            if ( bs.isValidUtf8() )
            {
                sessionid_ = s;
            }
            return s;
        }
    }
    
    public com.google.protobuf.ByteString getSessionidBytes()
    {
        Object ref = sessionid_;
        if ( ref instanceof String )
        {
            com.google.protobuf.ByteString b =
                    com.google.protobuf.ByteString
                        .copyFromUtf8( (String) ref );
            sessionid_ = b;
            return b;
        }
        else
        {
            return (com.google.protobuf.ByteString) ref;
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
            com.google.protobuf.ByteString bs = (com.google.protobuf.ByteString) ref;
            String s = bs.toStringUtf8();
            if ( bs.isValidUtf8() )
            {
                ctx_ = s;
            }
            return s;
        }
    }
    
    public com.google.protobuf.ByteString getCtxBytes()
    {
        Object ref = ctx_;
        if ( ref instanceof String )
        {
            com.google.protobuf.ByteString b =
                    com.google.protobuf.ByteString
                        .copyFromUtf8( (String) ref );
            ctx_ = b;
            return b;
        }
        else
        {
            return (com.google.protobuf.ByteString) ref;
        }
    }
    
    // required string errmsg = 5;
    public static final int ERRMSG_FIELD_NUMBER = 5;
    
    /**
     * Same String/ByteString caching as appkey_, with presence bit 0x10.
     */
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
            com.google.protobuf.ByteString bs = (com.google.protobuf.ByteString) ref;
            String s = bs.toStringUtf8();
            if ( bs.isValidUtf8() )
            {
                errmsg_ = s;
            }
            return s;
        }
    }
    
    public com.google.protobuf.ByteString getErrmsgBytes()
    {
        Object ref = errmsg_;
        if ( ref instanceof String )
        {
            com.google.protobuf.ByteString b =
                    com.google.protobuf.ByteString
                        .copyFromUtf8( (String) ref );
            errmsg_ = b;
            return b;
        }
        else
        {
            return (com.google.protobuf.ByteString) ref;
        }
    }
    
    // required int user_id = 6;
    public static final int USER_ID_FIELD_NUMBER = 6;
    
    /**
     * Plain int with presence bit 0x20; an explicit 0 is told apart from unset only by that bit.
     */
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
            com.google.protobuf.ByteString bs = (com.google.protobuf.ByteString) ref;
            String s = bs.toStringUtf8();
            if ( bs.isValidUtf8() )
            {
                datetime_ = s;
            }
            return s;
        }
    }
    
    public com.google.protobuf.ByteString getDatetimeBytes()
    {
        Object ref = datetime_;
        if ( ref instanceof String )
        {
            com.google.protobuf.ByteString b =
                    com.google.protobuf.ByteString
                        .copyFromUtf8( (String) ref );
            datetime_ = b;
            return b;
        }
        else
        {
            return (com.google.protobuf.ByteString) ref;
        }
    }
    
    /**
     * Resets values to their defaults and leaves the bits alone.
     */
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
    
    /**
     * -1 unknown, 0 missing a required field, 1 complete.
     */
    private byte memoizedIsInitialized = -1;
    
    public final boolean isInitialized()
    {
        byte isInitialized = memoizedIsInitialized;
        if ( isInitialized != -1 )
            return isInitialized == 1;
        
        // All seven fields are required and are checked in field order until the first gap.
        // Example: without errmsg this stores 0 and returns false.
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
        // The size pass comes first so each string is already cached as a ByteString when written
        // below.
        getSerializedSize();
        // Ascending field-number order, and only for fields whose bit is set.
        if ( ( ( bitField0_ & 0x00000001 ) == 0x00000001 ) )
        {
            output.writeBytes( 1, getAppkeyBytes() );
        }
        if ( ( ( bitField0_ & 0x00000002 ) == 0x00000002 ) )
        {
            output.writeBytes( 2, getUuidBytes() );
        }
        if ( ( ( bitField0_ & 0x00000004 ) == 0x00000004 ) )
        {
            output.writeBytes( 3, getSessionidBytes() );
        }
        if ( ( ( bitField0_ & 0x00000008 ) == 0x00000008 ) )
        {
            output.writeBytes( 4, getCtxBytes() );
        }
        if ( ( ( bitField0_ & 0x00000010 ) == 0x00000010 ) )
        {
            output.writeBytes( 5, getErrmsgBytes() );
        }
        if ( ( ( bitField0_ & 0x00000020 ) == 0x00000020 ) )
        {
            output.writeInt32( 6, userId_ );
        }
        if ( ( ( bitField0_ & 0x00000040 ) == 0x00000040 ) )
        {
            output.writeBytes( 7, getDatetimeBytes() );
        }
        // Unknown fields follow the known ones.
        getUnknownFields().writeTo( output );
    }
    
    /**
     * -1 until computed; the value assumes the message is not changed afterward.
     */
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
                        .computeBytesSize( 1, getAppkeyBytes() );
        }
        if ( ( ( bitField0_ & 0x00000002 ) == 0x00000002 ) )
        {
            size +=
                    com.google.protobuf.CodedOutputStream
                        .computeBytesSize( 2, getUuidBytes() );
        }
        if ( ( ( bitField0_ & 0x00000004 ) == 0x00000004 ) )
        {
            size +=
                    com.google.protobuf.CodedOutputStream
                        .computeBytesSize( 3, getSessionidBytes() );
        }
        if ( ( ( bitField0_ & 0x00000008 ) == 0x00000008 ) )
        {
            size +=
                    com.google.protobuf.CodedOutputStream
                        .computeBytesSize( 4, getCtxBytes() );
        }
        if ( ( ( bitField0_ & 0x00000010 ) == 0x00000010 ) )
        {
            // Example: errmsg "oops" costs 1 tag byte + 1 length byte + 4 bytes = 6.
            size +=
                    com.google.protobuf.CodedOutputStream
                        .computeBytesSize( 5, getErrmsgBytes() );
        }
        if ( ( ( bitField0_ & 0x00000020 ) == 0x00000020 ) )
        {
            // Example: user_id 300 costs 1 tag byte + 2 varint bytes = 3.
            size +=
                    com.google.protobuf.CodedOutputStream
                        .computeInt32Size( 6, userId_ );
        }
        if ( ( ( bitField0_ & 0x00000040 ) == 0x00000040 ) )
        {
            size +=
                    com.google.protobuf.CodedOutputStream
                        .computeBytesSize( 7, getDatetimeBytes() );
        }
        // Counts the unknown fields that writeTo appends.
        size += getUnknownFields().getSerializedSize();
        memoizedSerializedSize = size;
        return size;
    }
    
    private static final long serialVersionUID = 0L;
    
    protected Object writeReplace() throws java.io.ObjectStreamException
    {
        // Java serialization relies on GeneratedMessage.writeReplace to provide the object
        // written.
        return super.writeReplace();
    }
    
    public static MobileAnalysis$error_log parseFrom( com.google.protobuf.ByteString data )
        throws InvalidProtocolBufferException
    {
        // Throws InvalidProtocolBufferException after parsing if any required field is missing.
        return PARSER.parseFrom( data );
    }
    
    public static MobileAnalysis$error_log parseFrom( com.google.protobuf.ByteString data, ExtensionRegistryLite extensionRegistry )
        throws InvalidProtocolBufferException
    {
        return PARSER.parseFrom( data, extensionRegistry );
    }
    
    public static MobileAnalysis$error_log parseFrom( byte[] data ) throws InvalidProtocolBufferException
    {
        return PARSER.parseFrom( data );
    }
    
    public static MobileAnalysis$error_log parseFrom( byte[] data, ExtensionRegistryLite extensionRegistry )
        throws InvalidProtocolBufferException
    {
        return PARSER.parseFrom( data, extensionRegistry );
    }
    
    public static MobileAnalysis$error_log parseFrom( InputStream input ) throws InvalidProtocolBufferException
    {
        return PARSER.parseFrom( input );
    }
    
    public static MobileAnalysis$error_log parseFrom( InputStream input, ExtensionRegistryLite extensionRegistry )
        throws InvalidProtocolBufferException
    {
        return PARSER.parseFrom( input, extensionRegistry );
    }
    
    public static MobileAnalysis$error_log parseDelimitedFrom( InputStream input ) throws InvalidProtocolBufferException
    {
        // Reads a varint length prefix first and returns null when the stream has already ended.
        return PARSER.parseDelimitedFrom( input );
    }
    
    public static MobileAnalysis$error_log parseDelimitedFrom( InputStream input, ExtensionRegistryLite extensionRegistry )
        throws InvalidProtocolBufferException
    {
        return PARSER.parseDelimitedFrom( input, extensionRegistry );
    }
    
    public static MobileAnalysis$error_log parseFrom( com.google.protobuf.CodedInputStream input ) throws InvalidProtocolBufferException
    {
        return PARSER.parseFrom( input );
    }
    
    public static MobileAnalysis$error_log parseFrom( com.google.protobuf.CodedInputStream input, ExtensionRegistryLite extensionRegistry )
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
        // A fresh builder merged with the prototype's set fields and unknown fields.
        return newBuilder().mergeFrom( prototype );
    }
    
    public ErrorLogBuilder toBuilder()
    {
        return newBuilder( this );
    }
    
    @Override
    protected Message.Builder newBuilderForType( GeneratedMessage.BuilderParent parent )
    {
        // A builder with a parent signals that parent through onChanged when it is modified.
        ErrorLogBuilder builder = createBuilder( parent );
        return builder;
    }
    
    protected ErrorLogBuilder createBuilder( GeneratedMessage.BuilderParent parent )
    {
        return new ErrorLogBuilder( parent );
    }
    
    /**
     * Collects values and presence bits; buildPartial moves both into a new message and build adds
     * the required-field check.
     */
    public static final class ErrorLogBuilder
        extends GeneratedMessage.Builder<ErrorLogBuilder>
    {
        /**
         * Same bit layout as the message's bitField0_.
         */
        private int bitField0_;
        private Object appkey_ = "";
        private Object uuid_ = "";
        private Object sessionid_ = "";
        private Object ctx_ = "";
        private Object errmsg_ = "";
        private int userId_ = 0;
        private Object datetime_ = "";
        
        private ErrorLogBuilder()
        {
        }
        
        ErrorLogBuilder( GeneratedMessage.BuilderParent parent )
        {
            super( parent );
        }
        
        static ErrorLogBuilder create()
        {
            return new ErrorLogBuilder();
        }
        
        protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable()
        {
            // Shares the message's accessor table.
            return MobileAnalysis$error_log.getDefaultInstance().internalGetFieldAccessorTable();
        }
        
        public ErrorLogBuilder clone()
        {
            // The clone goes through buildPartial and mergeFrom, so it gets exactly the set fields
            // and the unknown fields.
            return create().mergeFrom( buildPartial() );
        }
        
        public MobileAnalysis$error_log getDefaultInstanceForType()
        {
            return MobileAnalysis$error_log.getDefaultInstance();
        }
        
        /**
         * Throws via newUninitializedMessageException if any of the seven bits is clear.
         */
        public MobileAnalysis$error_log build()
        {
            MobileAnalysis$error_log result = buildPartial();
            if ( !result.isInitialized() )
            {
                throw newUninitializedMessageException( result );
            }
            return result;
        }
        
        public MobileAnalysis$error_log buildPartial()
        {
            // Values are shared, not copied; String and ByteString are immutable.
            MobileAnalysis$error_log result = new MobileAnalysis$error_log( this );
            result.appkey_ = appkey_;
            result.uuid_ = uuid_;
            result.sessionid_ = sessionid_;
            result.ctx_ = ctx_;
            result.errmsg_ = errmsg_;
            result.userId_ = userId_;
            result.datetime_ = datetime_;
            result.bitField0_ = bitField0_;
            onBuilt();
            return result;
        }
        
        public ErrorLogBuilder mergeFrom( Message other )
        {
            // A message of this type is merged field by field, and any other Message goes through
            // the library's reflective merge.
            if ( other instanceof MobileAnalysis$error_log )
            {
                return mergeFrom( (MobileAnalysis$error_log) other );
            }
            super.mergeFrom( other );
            return this;
        }
        
        public ErrorLogBuilder mergeFrom( MobileAnalysis$error_log other )
        {
            // Returns early for the default instance, which has no fields set.
            if ( other == MobileAnalysis$error_log.getDefaultInstance() )
                return this;
            // Overwrites only the fields set in other. Example: with ctx "x" here and only errmsg
            // set in other, ctx stays "x" and errmsg is replaced.
            if ( other.hasAppkey() )
            {
                bitField0_ |= 0x00000001;
                appkey_ = other.appkey_;
            }
            if ( other.hasUuid() )
            {
                bitField0_ |= 0x00000002;
                uuid_ = other.uuid_;
            }
            if ( other.hasSessionid() )
            {
                bitField0_ |= 0x00000004;
                sessionid_ = other.sessionid_;
            }
            if ( other.hasCtx() )
            {
                bitField0_ |= 0x00000008;
                ctx_ = other.ctx_;
            }
            if ( other.hasErrmsg() )
            {
                bitField0_ |= 0x00000010;
                errmsg_ = other.errmsg_;
            }
            if ( other.hasUserId() )
            {
                bitField0_ |= 0x00000020;
                userId_ = other.userId_;
            }
            if ( other.hasDatetime() )
            {
                bitField0_ |= 0x00000040;
                datetime_ = other.datetime_;
            }
            // Unknown fields from other are merged too.
            mergeUnknownFields( other.getUnknownFields() );
            onChanged();
            return this;
        }
        
        public final boolean isInitialized()
        {
            // 0x7f covers all seven bits. Example: missing datetime (0x40) leaves 0x3f, which is
            // not 0x7f, so the result is false.
            int required = 0x0000007f;
            return ( bitField0_ & required ) == required;
        }
        
        public ErrorLogBuilder mergeFrom( CodedInputStream input, ExtensionRegistryLite extensionRegistry )
            throws IOException
        {
            MobileAnalysis$error_log parsedMessage = null;
            try
            {
                // Skips the required-field check, so incomplete input merges cleanly.
                parsedMessage = PARSER.parsePartialFrom( input, extensionRegistry );
            }
            catch ( InvalidProtocolBufferException e )
            {
                // Whatever was parsed before the error is merged in the finally block, then the
                // exception propagates.
                parsedMessage = (MobileAnalysis$error_log) e.getUnfinishedMessage();
                throw e;
            }
            finally
            {
                if ( parsedMessage != null )
                {
                    mergeFrom( parsedMessage );
                }
            }
            return this;
        }
        
        public ErrorLogBuilder setAppkey( String value )
        {
            // Each setter marks its field present and calls onChanged for any parent builder.
            bitField0_ |= 0x00000001;
            appkey_ = value;
            onChanged();
            return this;
        }
        
        public ErrorLogBuilder setUuid( String value )
        {
            bitField0_ |= 0x00000002;
            uuid_ = value;
            onChanged();
            return this;
        }
        
        public ErrorLogBuilder setSessionid( String value )
        {
            bitField0_ |= 0x00000004;
            sessionid_ = value;
            onChanged();
            return this;
        }
        
        public ErrorLogBuilder setCtx( String value )
        {
            bitField0_ |= 0x00000008;
            ctx_ = value;
            onChanged();
            return this;
        }
        
        public ErrorLogBuilder setErrmsg( String value )
        {
            bitField0_ |= 0x00000010;
            errmsg_ = value;
            onChanged();
            return this;
        }
        
        public ErrorLogBuilder setUserId( int value )
        {
            bitField0_ |= 0x00000020;
            userId_ = value;
            onChanged();
            return this;
        }
        
        public ErrorLogBuilder setDatetime( String value )
        {
            bitField0_ |= 0x00000040;
            datetime_ = value;
            onChanged();
            return this;
        }
    }
    
    static final class ErrorLogParser
        extends AbstractParser<MobileAnalysis$error_log>
    {
        public MobileAnalysis$error_log parsePartialFrom( CodedInputStream input, ExtensionRegistryLite extensionRegistry )
            throws InvalidProtocolBufferException
        {
            // Decoding lives in the stream constructor; the library's parseFrom methods check the
            // required fields afterward.
            return new MobileAnalysis$error_log( input, extensionRegistry );
        }
    }
    
}
