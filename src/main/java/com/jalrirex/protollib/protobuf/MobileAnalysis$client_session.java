/*
 * Holds one client-session record as an immutable protobuf message with eight required fields,
 * together with a builder that assembles it and a parser that decodes it. Static parseFrom
 * overloads go through PARSER into the private stream constructor. That constructor records one
 * presence bit per field read in bitField0_ and keeps unrecognized tags in an UnknownFieldSet. The
 * builder keeps its own values and bits, and buildPartial copies them into a new message; build
 * refuses it unless all eight bits are set. String fields switch lazily between String and
 * ByteString forms, and the size and initialization results are cached on first use.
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

public final class MobileAnalysis$client_session 
    extends GeneratedMessage
    implements AngmarResponseOrBuilder
{
    
    // Use MobileAnalysis$client_session.newBuilder() to construct.
    private MobileAnalysis$client_session( GeneratedMessage.Builder<?> builder )
    {
        // Lets GeneratedMessage read the builder and copies its unknown fields, so unrecognized
        // data merged into the builder reaches the message.
        super( builder );
        this.unknownFields = builder.getUnknownFields();
    }
    
    /**
     * Only the default instance is built this way; initFields is left to the static block, and the
     * shared empty unknown-field set is used.
     */
    private MobileAnalysis$client_session( boolean noInit )
    {
        this.unknownFields = UnknownFieldSet.getDefaultInstance();
    }
    
    /**
     * Singleton returned by both getDefaultInstance methods; ClientSessionBuilder.mergeFrom skips
     * it by reference comparison.
     */
    private static final MobileAnalysis$client_session defaultInstance = new MobileAnalysis$client_session( true );
    
    static
    {
        // Fills the default values while bitField0_ stays 0, so each hasX() on the default
        // instance is false.
        defaultInstance.initFields();
    }
    
    public static MobileAnalysis$client_session getDefaultInstance()
    {
        return defaultInstance;
    }
    
    public MobileAnalysis$client_session getDefaultInstanceForType()
    {
        return defaultInstance;
    }
    
    /**
     * Unrecognized tags kept from parsing or merging; they are counted in getSerializedSize and
     * written after the known fields.
     */
    private final UnknownFieldSet unknownFields;
    
    public final UnknownFieldSet getUnknownFields()
    {
        return this.unknownFields;
    }
    
    /**
     * Decodes tag/value pairs into the fields until input ends or an end-group tag appears,
     * without checking required fields; ClientSessionParser is its caller.
     */
    private MobileAnalysis$client_session( com.google.protobuf.CodedInputStream input, ExtensionRegistryLite extensionRegistry )
        throws InvalidProtocolBufferException
    {
        // Sets defaults first, so a missing field reads as "" or 0 with its presence bit clear.
        initFields();
        UnknownFieldSet.Builder unknownFields =
                UnknownFieldSet.newBuilder();
        try
        {
            boolean done = false;
            while ( !done )
            {
                // A tag of 0 means end of input; otherwise the tag is (field number << 3) | wire
                // type, e.g. 32 = field 4 (channel) as a varint and 42 = field 5 (app_version)
                // length-delimited.
                int tag = input.readTag();
                switch ( tag )
                {
                    case 0:
                        done = true;
                        break;
                    default:
                    {
                        // Unlisted tags, including a known field number with an unexpected wire
                        // type, are stored by parseUnknownField, which returns false on an
                        // end-group tag and so ends parsing.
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
                        // Stores the raw bytes; getAppkey decodes them later, so bad UTF-8 does
                        // not stop the parse.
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
                    case 32:
                    {
                        bitField0_ |= 0x00000008;
                        // Varint-decoded; a repeated tag overwrites the earlier value, so the last
                        // one read wins.
                        channel_ = input.readInt32();
                        break;
                    }
                    case 42:
                    {
                        bitField0_ |= 0x00000010;
                        appVersion_ = input.readBytes();
                        break;
                    }
                    case 50:
                    {
                        bitField0_ |= 0x00000020;
                        deviceInfo_ = input.readBytes();
                        break;
                    }
                    case 56:
                    {
                        bitField0_ |= 0x00000040;
                        userId_ = input.readInt32();
                        break;
                    }
                    case 66:
                    {
                        bitField0_ |= 0x00000080;
                        datetime_ = input.readBytes();
                        break;
                    }
                }
            }
        }
        catch ( InvalidProtocolBufferException e )
        {
            // The partially filled message rides on the exception so a builder can merge what was
            // read.
            throw e.setUnfinishedMessage( this );
        }
        catch ( IOException e )
        {
            // Wraps plain I/O errors so the only checked exception thrown is
            // InvalidProtocolBufferException, again with the partial message.
            throw new InvalidProtocolBufferException( e.getMessage() )
                    .setUnfinishedMessage( this );
        }
        finally
        {
            // Runs on every exit path, so a partial message also carries its built unknown fields.
            this.unknownFields = unknownFields.build();
            makeExtensionsImmutable();
        }
    }
    
    public static final Descriptors.Descriptor getDescriptor()
    {
        return MobileAnalysis.clientSessionDescriptor;
    }
    
    protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable()
    {
        // Binds the shared accessor table to this class and ClientSessionBuilder on first use;
        // reflective field access goes through it.
        return MobileAnalysis.clientSessionFieldAccessorTable
            .ensureFieldAccessorsInitialized( MobileAnalysis$client_session.class, ClientSessionBuilder.class );
    }
    
    /**
     * Target of every static parseFrom and parseDelimitedFrom overload in this class.
     */
    public static Parser<MobileAnalysis$client_session> PARSER =
            new ClientSessionParser();
    
    public Parser<MobileAnalysis$client_session> getParserForType()
    {
        return PARSER;
    }
    
    /**
     * One presence bit per field in field-number order, 0x1 appkey through 0x80 datetime; a field
     * is set only when its bit is on, whatever its value.
     */
    int bitField0_;
    
    // required string appkey = 1;
    public static final int APPKEY_FIELD_NUMBER = 1;
    
    /**
     * Either a String or a ByteString; the two getters below convert it and store the converted
     * form.
     */
    Object appkey_;
    
    public boolean hasAppkey()
    {
        return ( ( bitField0_ & 0x00000001 ) == 0x00000001 );
    }
    
    /**
     * Decodes a parsed ByteString and replaces it with the String only if the bytes are valid
     * UTF-8; otherwise the bytes stay stored and are decoded again on each call.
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
     * Encodes a String to UTF-8 once and stores the ByteString, so later size and write calls
     * reuse it.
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
    
    // required int channel = 4;
    public static final int CHANNEL_FIELD_NUMBER = 4;
    
    /**
     * Plain int with presence bit 0x8; an explicit 0 differs from unset only through that bit.
     */
    int channel_;
    
    public boolean hasChannel()
    {
        return ( ( bitField0_ & 0x00000008 ) == 0x00000008 );
    }
    
    public int getChannel()
    {
        return channel_;
    }
    
    // required string app_version = 5;
    public static final int APP_VERSION_FIELD_NUMBER = 5;
    
    /**
     * Same String/ByteString caching as appkey_, with presence bit 0x10.
     */
    Object appVersion_;
    
    public boolean hasAppVersion()
    {
        return ( ( bitField0_ & 0x00000010 ) == 0x00000010 );
    }
    
    public String getAppVersion()
    {
        Object ref = appVersion_;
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
                appVersion_ = s;
            }
            return s;
        }
    }
    
    public com.google.protobuf.ByteString getAppVersionBytes()
    {
        Object ref = appVersion_;
        if ( ref instanceof String )
        {
            com.google.protobuf.ByteString b =
                    com.google.protobuf.ByteString
                        .copyFromUtf8( (String) ref );
            appVersion_ = b;
            return b;
        }
        else
        {
            return (com.google.protobuf.ByteString) ref;
        }
    }
    
    // required string device_info = 6;
    public static final int DEVICE_INFO_FIELD_NUMBER = 6;
    
    /**
     * Same String/ByteString caching as appkey_, with presence bit 0x20.
     */
    Object deviceInfo_;
    
    public boolean hasDeviceInfo()
    {
        return ( ( bitField0_ & 0x00000020 ) == 0x00000020 );
    }
    
    public String getDeviceInfo()
    {
        Object ref = deviceInfo_;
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
                deviceInfo_ = s;
            }
            return s;
        }
    }
    
    public com.google.protobuf.ByteString getDeviceInfoBytes()
    {
        Object ref = deviceInfo_;
        if ( ref instanceof String )
        {
            com.google.protobuf.ByteString b =
                    com.google.protobuf.ByteString
                        .copyFromUtf8( (String) ref );
            deviceInfo_ = b;
            return b;
        }
        else
        {
            return (com.google.protobuf.ByteString) ref;
        }
    }
    
    // required int user_id = 7;
    public static final int USER_ID_FIELD_NUMBER = 7;
    
    /**
     * Plain int with presence bit 0x40.
     */
    int userId_;
    
    public boolean hasUserId()
    {
        return ( ( bitField0_ & 0x00000040 ) == 0x00000040 );
    }
    
    public int getUserId()
    {
        return userId_;
    }
    
    // required string datetime = 8;
    public static final int DATETIME_FIELD_NUMBER = 8;
    
    Object datetime_;
    
    public boolean hasDatetime()
    {
        return ( ( bitField0_ & 0x00000080 ) == 0x00000080 );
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
     * Restores default values only; the presence bits are not touched here.
     */
    private void initFields()
    {
        appkey_ = "";
        uuid_ = "";
        sessionid_ = "";
        channel_ = 0;
        appVersion_ = "";
        deviceInfo_ = "";
        userId_ = 0;
        datetime_ = "";
    }
    
    /**
     * -1 not computed yet, 0 some required field missing, 1 all present.
     */
    private byte memoizedIsInitialized = -1;
    
    public final boolean isInitialized()
    {
        byte isInitialized = memoizedIsInitialized;
        if ( isInitialized != -1 )
            return isInitialized == 1;
        
        // Every field in this message is required, so all eight bits are checked in field order,
        // stopping at the first gap. Example: missing device_info stores 0 and returns false.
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
        if ( !hasChannel() )
        {
            memoizedIsInitialized = 0;
            return false;
        }
        if ( !hasAppVersion() )
        {
            memoizedIsInitialized = 0;
            return false;
        }
        if ( !hasDeviceInfo() )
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
        // The size pass runs first; its getXBytes calls leave each string cached as a ByteString,
        // and the writes below reuse it.
        getSerializedSize();
        // Writes in ascending field-number order, and only fields whose bit is set.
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
            output.writeInt32( 4, channel_ );
        }
        if ( ( ( bitField0_ & 0x00000010 ) == 0x00000010 ) )
        {
            output.writeBytes( 5, getAppVersionBytes() );
        }
        if ( ( ( bitField0_ & 0x00000020 ) == 0x00000020 ) )
        {
            output.writeBytes( 6, getDeviceInfoBytes() );
        }
        if ( ( ( bitField0_ & 0x00000040 ) == 0x00000040 ) )
        {
            output.writeInt32( 7, userId_ );
        }
        if ( ( ( bitField0_ & 0x00000080 ) == 0x00000080 ) )
        {
            output.writeBytes( 8, getDatetimeBytes() );
        }
        // Unknown fields are written last.
        getUnknownFields().writeTo( output );
    }
    
    /**
     * -1 until computed; the stored size is valid only while the message is not changed.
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
            // Example: channel 3 takes 1 tag byte + 1 varint byte = 2; a negative channel takes 10
            // varint bytes because int32 is sign-extended.
            size +=
                    com.google.protobuf.CodedOutputStream
                        .computeInt32Size( 4, channel_ );
        }
        if ( ( ( bitField0_ & 0x00000010 ) == 0x00000010 ) )
        {
            // Example: app_version "1.0" takes 1 tag byte + 1 length byte + 3 bytes = 5.
            size +=
                    com.google.protobuf.CodedOutputStream
                        .computeBytesSize( 5, getAppVersionBytes() );
        }
        if ( ( ( bitField0_ & 0x00000020 ) == 0x00000020 ) )
        {
            size +=
                    com.google.protobuf.CodedOutputStream
                        .computeBytesSize( 6, getDeviceInfoBytes() );
        }
        if ( ( ( bitField0_ & 0x00000040 ) == 0x00000040 ) )
        {
            size +=
                    com.google.protobuf.CodedOutputStream
                        .computeInt32Size( 7, userId_ );
        }
        if ( ( ( bitField0_ & 0x00000080 ) == 0x00000080 ) )
        {
            size +=
                    com.google.protobuf.CodedOutputStream
                        .computeBytesSize( 8, getDatetimeBytes() );
        }
        // Includes the unknown fields that writeTo appends.
        size += getUnknownFields().getSerializedSize();
        memoizedSerializedSize = size;
        return size;
    }
    
    private static final long serialVersionUID = 0L;
    
    protected Object writeReplace() throws java.io.ObjectStreamException
    {
        // Java serialization goes through GeneratedMessage.writeReplace, which provides the
        // replacement object to write.
        return super.writeReplace();
    }
    
    public static MobileAnalysis$client_session parseFrom( com.google.protobuf.ByteString data )
        throws InvalidProtocolBufferException
    {
        // Fully parses, then throws InvalidProtocolBufferException if any of the eight required
        // fields is missing.
        return PARSER.parseFrom( data );
    }
    
    public static MobileAnalysis$client_session parseFrom( com.google.protobuf.ByteString data, ExtensionRegistryLite extensionRegistry )
        throws InvalidProtocolBufferException
    {
        return PARSER.parseFrom( data, extensionRegistry );
    }
    
    public static MobileAnalysis$client_session parseFrom( byte[] data )
        throws InvalidProtocolBufferException
    {
        return PARSER.parseFrom( data );
    }
    
    public static MobileAnalysis$client_session parseFrom( byte[] data, ExtensionRegistryLite extensionRegistry )
        throws InvalidProtocolBufferException
    {
        return PARSER.parseFrom( data, extensionRegistry );
    }
    
    public static MobileAnalysis$client_session parseFrom( InputStream input ) throws InvalidProtocolBufferException
    {
        return PARSER.parseFrom( input );
    }
    
    public static MobileAnalysis$client_session parseFrom( InputStream input, ExtensionRegistryLite extensionRegistry )
        throws InvalidProtocolBufferException
    {
        return PARSER.parseFrom( input, extensionRegistry );
    }
    
    public static MobileAnalysis$client_session parseDelimitedFrom( InputStream input ) throws InvalidProtocolBufferException
    {
        // Expects a varint byte length before the message and returns null if the stream has
        // already ended.
        return PARSER.parseDelimitedFrom( input );
    }
    
    public static MobileAnalysis$client_session parseDelimitedFrom( InputStream input, ExtensionRegistryLite extensionRegistry )
        throws InvalidProtocolBufferException
    {
        return PARSER.parseDelimitedFrom( input, extensionRegistry );
    }
    
    public static MobileAnalysis$client_session parseFrom( com.google.protobuf.CodedInputStream input ) throws InvalidProtocolBufferException
    {
        return PARSER.parseFrom( input );
    }
    
    public static MobileAnalysis$client_session parseFrom( com.google.protobuf.CodedInputStream input, ExtensionRegistryLite extensionRegistry )
        throws InvalidProtocolBufferException
    {
        return PARSER.parseFrom( input, extensionRegistry );
    }
    
    public static ClientSessionBuilder newBuilder()
    {
        return ClientSessionBuilder.create();
    }
    
    public ClientSessionBuilder newBuilderForType()
    {
        return newBuilder();
    }
    
    public static ClientSessionBuilder newBuilder( MobileAnalysis$client_session prototype )
    {
        // Starts from an empty builder and merges the prototype's set fields and unknown fields
        // into it.
        return newBuilder().mergeFrom( prototype );
    }
    
    public ClientSessionBuilder toBuilder()
    {
        return newBuilder( this );
    }
    
    @Override
    protected Message.Builder newBuilderForType( GeneratedMessage.BuilderParent parent )
    {
        // Builders with a parent notify it through onChanged when they are modified.
        ClientSessionBuilder builder = createBuilder( parent );
        return builder;
    }
    
    protected ClientSessionBuilder createBuilder( GeneratedMessage.BuilderParent parent )
    {
        return new ClientSessionBuilder( parent );
    }
    
    /**
     * Holds values and presence bits while a message is assembled; buildPartial copies both into a
     * fresh message.
     */
    public static final class ClientSessionBuilder
        extends GeneratedMessage.Builder<ClientSessionBuilder>
    {
        /**
         * Same bit layout as the message's bitField0_.
         */
        private int bitField0_;
        private Object appkey_ = "";
        private Object uuid_ = "";
        private Object sessionid_ = "";
        private int channel_ = 0;
        private Object appVersion_ = "";
        private Object deviceInfo_ = "";
        private int userId_ = 0;
        private Object datetime_ = "";
        
        private ClientSessionBuilder()
        {
        }
        
        ClientSessionBuilder( GeneratedMessage.BuilderParent parent )
        {
            super( parent );
        }
        
        static ClientSessionBuilder create()
        {
            return new ClientSessionBuilder();
        }
        
        protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable()
        {
            // Shares the message's accessor table, so reflection on the builder sees the message's
            // fields.
            return MobileAnalysis$client_session.getDefaultInstance().internalGetFieldAccessorTable();
        }
        
        public ClientSessionBuilder clone()
        {
            // Copies through buildPartial, so the clone receives exactly the fields set here plus
            // the unknown fields.
            return create().mergeFrom( buildPartial() );
        }
        
        public MobileAnalysis$client_session getDefaultInstanceForType()
        {
            return MobileAnalysis$client_session.getDefaultInstance();
        }
        
        /**
         * Throws through newUninitializedMessageException when a required field is missing;
         * buildPartial skips the check.
         */
        public MobileAnalysis$client_session build()
        {
            MobileAnalysis$client_session result = buildPartial();
            if ( !result.isInitialized() )
            {
                throw newUninitializedMessageException( result );
            }
            return result;
        }
        
        public MobileAnalysis$client_session buildPartial()
        {
            // Field objects are shared, not copied; String and ByteString are immutable, so
            // sharing them between builder and message causes no interference.
            MobileAnalysis$client_session result = new MobileAnalysis$client_session( this );
            result.appkey_ = appkey_;
            result.uuid_ = uuid_;
            result.sessionid_ = sessionid_;
            result.channel_ = channel_;
            result.appVersion_ = appVersion_;
            result.deviceInfo_ = deviceInfo_;
            result.userId_ = userId_;
            result.datetime_ = datetime_;
            result.bitField0_ = bitField0_;
            onBuilt();
            return result;
        }
        
        public ClientSessionBuilder mergeFrom( Message other )
        {
            // A message of this type is merged field by field; any other Message goes to the
            // library's reflective merge.
            if ( other instanceof MobileAnalysis$client_session )
            {
                return mergeFrom( (MobileAnalysis$client_session) other );
            }
            super.mergeFrom( other );
            return this;
        }
        
        public ClientSessionBuilder mergeFrom( MobileAnalysis$client_session other )
        {
            // Merging the default instance would change nothing, so it returns at once.
            if ( other == MobileAnalysis$client_session.getDefaultInstance() )
                return this;
            // Copies only the fields set in other. Example: this builder has channel 1 and other
            // has only datetime set, so channel stays 1 and datetime is replaced.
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
            if ( other.hasChannel() )
            {
                bitField0_ |= 0x00000008;
                channel_ = other.channel_;
            }
            if ( other.hasAppVersion() )
            {
                bitField0_ |= 0x00000010;
                appVersion_ = other.appVersion_;
            }
            if ( other.hasDeviceInfo() )
            {
                bitField0_ |= 0x00000020;
                deviceInfo_ = other.deviceInfo_;
            }
            if ( other.hasUserId() )
            {
                bitField0_ |= 0x00000040;
                userId_ = other.userId_;
            }
            if ( other.hasDatetime() )
            {
                bitField0_ |= 0x00000080;
                datetime_ = other.datetime_;
            }
            // Carries other's unknown fields over as well.
            mergeUnknownFields( other.getUnknownFields() );
            onChanged();
            return this;
        }
        
        public final boolean isInitialized()
        {
            // 0xff covers all eight presence bits. Example: everything but channel (0x8) set gives
            // 0xf7, which is not 0xff, so the result is false.
            int required = 0x000000ff;
            return ( bitField0_ & required ) == required;
        }
        
        public ClientSessionBuilder mergeFrom( CodedInputStream input, ExtensionRegistryLite extensionRegistry )
            throws IOException
        {
            MobileAnalysis$client_session parsedMessage = null;
            try
            {
                // Parses without the required-field check, so partial input merges cleanly.
                parsedMessage = PARSER.parsePartialFrom( input, extensionRegistry );
            }
            catch ( InvalidProtocolBufferException e )
            {
                // The fields read before the error are still merged in the finally block, then the
                // exception is rethrown.
                parsedMessage = (MobileAnalysis$client_session) e.getUnfinishedMessage();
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
        
        public ClientSessionBuilder setAppkey( String value )
        {
            // Each setter marks its field present and calls onChanged so that any parent builder
            // is notified.
            bitField0_ |= 0x00000001;
            appkey_ = value;
            onChanged();
            return this;
        }
        
        public ClientSessionBuilder setUuid( String value )
        {
            bitField0_ |= 0x00000002;
            uuid_ = value;
            onChanged();
            return this;
        }
        
        public ClientSessionBuilder setSessionid( String value )
        {
            bitField0_ |= 0x00000004;
            sessionid_ = value;
            onChanged();
            return this;
        }
        
        public ClientSessionBuilder setChannel( int value )
        {
            bitField0_ |= 0x00000008;
            channel_ = value;
            onChanged();
            return this;
        }
        
        public ClientSessionBuilder setAppVersion( String value )
        {
            bitField0_ |= 0x00000010;
            appVersion_ = value;
            onChanged();
            return this;
        }
        
        public ClientSessionBuilder setDeviceInfo( String value )
        {
            bitField0_ |= 0x00000020;
            deviceInfo_ = value;
            onChanged();
            return this;
        }
        
        public ClientSessionBuilder setUserId( int value )
        {
            bitField0_ |= 0x00000040;
            userId_ = value;
            onChanged();
            return this;
        }
        
        public ClientSessionBuilder setDatetime( String value )
        {
            bitField0_ |= 0x00000080;
            datetime_ = value;
            onChanged();
            return this;
        }
    }
    
    static final class ClientSessionParser
        extends AbstractParser<MobileAnalysis$client_session>
    {
        public MobileAnalysis$client_session parsePartialFrom( CodedInputStream input, ExtensionRegistryLite extensionRegistry )
            throws InvalidProtocolBufferException
        {
            // Decoding lives in the stream constructor; the library's parseFrom methods add the
            // required-field check.
            return new MobileAnalysis$client_session( input, extensionRegistry );
        }
    }
    
}
