/*
 * Holds one action-log record as an immutable protobuf message with nine required fields and one
 * optional end_datetime, plus a nested builder that assembles it and a parser that decodes it.
 * Decoding runs from the static parseFrom overloads through PARSER into the private stream
 * constructor. That constructor sets one presence bit in bitField0_ for each field it reads and
 * keeps unrecognized tags in an UnknownFieldSet. Builders copy their values and presence bits into
 * a new message in buildPartial, and build rejects the result unless every required bit is set.
 * String fields hold either a String or a ByteString and switch form lazily, and the size and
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

/**
 * GeneratedMessage supplies reflection, equality and Java serialization; only the field-specific
 * parsing, size and writing code is spelled out in this class.
 */
public final class MobileAnalysis$action_log 
    extends GeneratedMessage
    implements AngmarRequestOrBuilder
{
    
    // Use MobileAnalysis$action_log.newBuilder() to construct.
    private MobileAnalysis$action_log( GeneratedMessage.Builder<?> builder )
    {
        // GeneratedMessage takes what it needs from the builder, and the builder's unknown fields
        // are copied so data merged from unrecognized tags survives into the built message.
        super( builder );
        this.unknownFields = builder.getUnknownFields();
    }
    
    /**
     * Used only for the default instance: it skips initFields so the static block can run it
     * afterward, and it gives the instance the shared empty unknown-field set.
     */
    private MobileAnalysis$action_log( boolean noInit )
    {
        this.unknownFields = UnknownFieldSet.getDefaultInstance();
    }
    
    /**
     * Shared message returned by getDefaultInstance; the builder's mergeFrom compares against it
     * by reference and returns early.
     */
    private static final MobileAnalysis$action_log defaultInstance = new MobileAnalysis$action_log( true );
    
    static
    {
        // Sets the default values but leaves bitField0_ at 0, so every hasX() on the default
        // instance returns false.
        defaultInstance.initFields();
    }
    
    public static MobileAnalysis$action_log getDefaultInstance()
    {
        return defaultInstance;
    }
    
    public MobileAnalysis$action_log getDefaultInstanceForType()
    {
        return defaultInstance;
    }
    
    /**
     * Holds fields parsed from tags this class does not recognize; writeTo and getSerializedSize
     * include them, so unknown data is written back out unchanged.
     */
    private final UnknownFieldSet unknownFields;
    
    public final UnknownFieldSet getUnknownFields()
    {
        return this.unknownFields;
    }
    
    /**
     * Reads tag/value pairs until end of input or an end-group tag, filling fields and presence
     * bits directly, and does not check required fields; PARSER calls it for every parse.
     */
    private MobileAnalysis$action_log( com.google.protobuf.CodedInputStream input, ExtensionRegistryLite extensionRegistry )
        throws InvalidProtocolBufferException
    {
        // Defaults are set first, so any field absent from the input reads as the empty string or
        // 0 while its presence bit stays clear.
        initFields();
        UnknownFieldSet.Builder unknownFields =
                UnknownFieldSet.newBuilder();
        try
        {
            boolean done = false;
            while ( !done )
            {
                // readTag returns 0 at end of input, which ends the loop; each tag is (field
                // number << 3) | wire type, e.g. 10 = field 1, wire type 2 (length-delimited) and
                // 64 = field 8, wire type 0 (varint).
                int tag = input.readTag();
                switch ( tag )
                {
                    case 0:
                        done = true;
                        break;
                    default:
                    {
                        // Takes any tag not listed below, including a known field number sent with
                        // an unexpected wire type; parseUnknownField stores it in unknownFields
                        // and returns false on an end-group tag, which also stops the loop.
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
                        // Keeps the raw ByteString and sets bit 0x1; UTF-8 decoding is deferred to
                        // getAppkey, so invalid UTF-8 does not fail the parse.
                        bitField0_ |= 0x00000001;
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
                        pagename_ = input.readBytes();
                        break;
                    }
                    case 50:
                    {
                        bitField0_ |= 0x00000020;
                        action_ = input.readBytes();
                        break;
                    }
                    case 58:
                    {
                        bitField0_ |= 0x00000040;
                        extendinfo_ = input.readBytes();
                        break;
                    }
                    case 64:
                    {
                        bitField0_ |= 0x00000080;
                        // Varint-decoded; if the tag appears twice the later value overwrites the
                        // earlier one.
                        userId_ = input.readInt32();
                        break;
                    }
                    case 74:
                    {
                        bitField0_ |= 0x00000100;
                        datetime_ = input.readBytes();
                        break;
                    }
                    case 82:
                    {
                        bitField0_ |= 0x00000200;
                        endDatetime_ = input.readBytes();
                        break;
                    }
                }
            }
        }
        catch ( InvalidProtocolBufferException e )
        {
            // Attaches the partly filled message so the builder's mergeFrom can still merge what
            // was read before the error.
            throw e.setUnfinishedMessage( this );
        }
        catch ( IOException e )
        {
            // Other I/O failures are rewrapped, so callers see only
            // InvalidProtocolBufferException, again carrying the partial message.
            throw new InvalidProtocolBufferException( e.getMessage() )
                    .setUnfinishedMessage( this );
        }
        finally
        {
            // Runs on success and on failure, so the partial message attached to an exception also
            // has its unknown fields built.
            this.unknownFields = unknownFields.build();
            makeExtensionsImmutable();
        }
    }
    
    public static final Descriptors.Descriptor getDescriptor()
    {
        return MobileAnalysis.actionLogDescriptor;
    }
    
    protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable()
    {
        // ensureFieldAccessorsInitialized binds the shared table to this class and
        // ActionLogBuilder; the library's reflective get, set and merge paths go through it.
        return MobileAnalysis.actionLogFieldAccessorTable
            .ensureFieldAccessorsInitialized( MobileAnalysis$action_log.class, ActionLogBuilder.class );
    }
    
    /**
     * Every static parseFrom and parseDelimitedFrom overload below delegates here, and the parser
     * builds messages through the stream constructor.
     */
    public static Parser<MobileAnalysis$action_log> PARSER =
            new ActionLogParser();
    
    public Parser<MobileAnalysis$action_log> getParserForType()
    {
        return PARSER;
    }
    
    /**
     * Presence bits in field-number order: 0x1 appkey up to 0x100 datetime, then 0x200
     * end_datetime. A field counts as set only when its bit is on, even if its value equals the
     * default.
     */
    int bitField0_;
    
    // required string appkey = 1;
    public static final int APPKEY_FIELD_NUMBER = 1;
    
    /**
     * Holds a String or a ByteString; getAppkey and getAppkeyBytes switch it to whichever form
     * they return.
     */
    Object appkey_;
    
    public boolean hasAppkey()
    {
        return ( ( bitField0_ & 0x00000001 ) == 0x00000001 );
    }
    
    /**
     * A parsed value arrives as a ByteString; it is decoded on the first call and cached as a
     * String only when the bytes are valid UTF-8, so invalid bytes are decoded again on each call
     * and the original bytes are kept for writing.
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
     * Encodes a String value to UTF-8 once and caches the ByteString, which getSerializedSize and
     * writeTo both reuse.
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
     * Same String/ByteString caching as appkey_, with presence bit 0x2.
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
    
    /**
     * Same String/ByteString caching as appkey_, with presence bit 0x4.
     */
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
    
    // required string pagename = 5;
    public static final int PAGENAME_FIELD_NUMBER = 5;
    
    Object pagename_;
    
    public boolean hasPagename()
    {
        return ( ( bitField0_ & 0x00000010 ) == 0x00000010 );
    }
    
    public String getPagename()
    {
        Object ref = pagename_;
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
                pagename_ = s;
            }
            return s;
        }
    }
    
    public com.google.protobuf.ByteString getPagenameBytes()
    {
        Object ref = pagename_;
        if ( ref instanceof String )
        {
            com.google.protobuf.ByteString b =
                    com.google.protobuf.ByteString
                        .copyFromUtf8( (String) ref );
            pagename_ = b;
            return b;
        }
        else
        {
            return (com.google.protobuf.ByteString) ref;
        }
    }
    
    // required string action = 6;
    public static final int ACTION_FIELD_NUMBER = 6;
    
    Object action_;
    
    public boolean hasAction()
    {
        return ( ( bitField0_ & 0x00000020 ) == 0x00000020 );
    }
    
    public String getAction()
    {
        Object ref = action_;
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
                action_ = s;
            }
            return s;
        }
    }
    
    public com.google.protobuf.ByteString getActionBytes()
    {
        Object ref = action_;
        if ( ref instanceof String )
        {
            com.google.protobuf.ByteString b =
                    com.google.protobuf.ByteString
                        .copyFromUtf8( (String) ref );
            action_ = b;
            return b;
        }
        else
        {
            return (com.google.protobuf.ByteString) ref;
        }
    }
    
    // required string extendinfo = 7;
    public static final int EXTENDINFO_FIELD_NUMBER = 7;
    
    Object extendinfo_;
    
    public boolean hasExtendinfo()
    {
        return ( ( bitField0_ & 0x00000040 ) == 0x00000040 );
    }
    
    public String getExtendinfo()
    {
        Object ref = extendinfo_;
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
                extendinfo_ = s;
            }
            return s;
        }
    }
    
    public com.google.protobuf.ByteString getExtendinfoBytes()
    {
        Object ref = extendinfo_;
        if ( ref instanceof String )
        {
            com.google.protobuf.ByteString b =
                    com.google.protobuf.ByteString
                        .copyFromUtf8( (String) ref );
            extendinfo_ = b;
            return b;
        }
        else
        {
            return (com.google.protobuf.ByteString) ref;
        }
    }
    
    // required int user_id = 8;
    public static final int USER_ID_FIELD_NUMBER = 8;
    
    /**
     * Plain int; presence comes only from bit 0x80, so an explicit 0 is told apart from an unset
     * field.
     */
    int userId_;
    
    public boolean hasUserId()
    {
        return ( ( bitField0_ & 0x00000080 ) == 0x00000080 );
    }
    
    public int getUserId()
    {
        return userId_;
    }
    
    // required string datetime = 9;
    public static final int DATETIME_FIELD_NUMBER = 9;
    
    /**
     * Presence bit 0x100 is the last one the required checks look at.
     */
    Object datetime_;
    
    public boolean hasDatetime()
    {
        return ( ( bitField0_ & 0x00000100 ) == 0x00000100 );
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
    
    // optional string end_datetime = 10;
    public static final int END_DATETIME_FIELD_NUMBER = 10;
    
    /**
     * The only optional field: bit 0x200 is checked neither by isInitialized nor by the builder's
     * required mask.
     */
    Object endDatetime_;
    
    public boolean hasEndDatetime()
    {
        return ( ( bitField0_ & 0x00000200 ) == 0x00000200 );
    }
    
    public String getEndDatetime()
    {
        Object ref = endDatetime_;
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
                endDatetime_ = s;
            }
            return s;
        }
    }
    
    public com.google.protobuf.ByteString getEndDatetimeBytes()
    {
        Object ref = endDatetime_;
        if ( ref instanceof String )
        {
            com.google.protobuf.ByteString b =
                    com.google.protobuf.ByteString
                        .copyFromUtf8( (String) ref );
            endDatetime_ = b;
            return b;
        }
        else
        {
            return (com.google.protobuf.ByteString) ref;
        }
    }
    
    /**
     * Resets every field to its default without touching bitField0_; runs for the default instance
     * and at the start of parsing.
     */
    private void initFields()
    {
        appkey_ = "";
        uuid_ = "";
        sessionid_ = "";
        ctx_ = "";
        pagename_ = "";
        action_ = "";
        extendinfo_ = "";
        userId_ = 0;
        datetime_ = "";
        endDatetime_ = "";
    }
    
    /**
     * Three-state cache: -1 not computed yet, 0 a required field is missing, 1 complete.
     */
    private byte memoizedIsInitialized = -1;
    
    public final boolean isInitialized()
    {
        byte isInitialized = memoizedIsInitialized;
        if ( isInitialized != -1 )
            return isInitialized == 1;
        
        // Checks the nine required fields in field order and stops at the first missing one;
        // end_datetime is skipped as optional. Example: everything set but uuid stores 0 and
        // returns false.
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
        if ( !hasPagename() )
        {
            memoizedIsInitialized = 0;
            return false;
        }
        if ( !hasAction() )
        {
            memoizedIsInitialized = 0;
            return false;
        }
        if ( !hasExtendinfo() )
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
        // The size pass runs first; its getXBytes calls cache each string in ByteString form, so
        // the writes below reuse those bytes instead of encoding again.
        getSerializedSize();
        // Fields are written in ascending field-number order and only when their bit is set; a set
        // field holding the default value is still written.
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
            output.writeBytes( 5, getPagenameBytes() );
        }
        if ( ( ( bitField0_ & 0x00000020 ) == 0x00000020 ) )
        {
            output.writeBytes( 6, getActionBytes() );
        }
        if ( ( ( bitField0_ & 0x00000040 ) == 0x00000040 ) )
        {
            output.writeBytes( 7, getExtendinfoBytes() );
        }
        if ( ( ( bitField0_ & 0x00000080 ) == 0x00000080 ) )
        {
            output.writeInt32( 8, userId_ );
        }
        if ( ( ( bitField0_ & 0x00000100 ) == 0x00000100 ) )
        {
            output.writeBytes( 9, getDatetimeBytes() );
        }
        if ( ( ( bitField0_ & 0x00000200 ) == 0x00000200 ) )
        {
            output.writeBytes( 10, getEndDatetimeBytes() );
        }
        // Unknown fields are appended after all known fields.
        getUnknownFields().writeTo( output );
    }
    
    /**
     * -1 means not computed; the cached size assumes the message is not changed after the first
     * call.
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
            // Example: appkey "abc" costs 1 tag byte + 1 length byte + 3 data bytes = 5.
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
            size +=
                    com.google.protobuf.CodedOutputStream
                        .computeBytesSize( 5, getPagenameBytes() );
        }
        if ( ( ( bitField0_ & 0x00000020 ) == 0x00000020 ) )
        {
            size +=
                    com.google.protobuf.CodedOutputStream
                        .computeBytesSize( 6, getActionBytes() );
        }
        if ( ( ( bitField0_ & 0x00000040 ) == 0x00000040 ) )
        {
            size +=
                    com.google.protobuf.CodedOutputStream
                        .computeBytesSize( 7, getExtendinfoBytes() );
        }
        if ( ( ( bitField0_ & 0x00000080 ) == 0x00000080 ) )
        {
            // Example: user_id 5 costs 1 tag byte + 1 varint byte = 2, while any negative value
            // takes 10 varint bytes because int32 is sign-extended to 64 bits.
            size +=
                    com.google.protobuf.CodedOutputStream
                        .computeInt32Size( 8, userId_ );
        }
        if ( ( ( bitField0_ & 0x00000100 ) == 0x00000100 ) )
        {
            size +=
                    com.google.protobuf.CodedOutputStream
                        .computeBytesSize( 9, getDatetimeBytes() );
        }
        if ( ( ( bitField0_ & 0x00000200 ) == 0x00000200 ) )
        {
            size +=
                    com.google.protobuf.CodedOutputStream
                        .computeBytesSize( 10, getEndDatetimeBytes() );
        }
        // Unknown fields count toward the total because writeTo emits them too.
        size += getUnknownFields().getSerializedSize();
        memoizedSerializedSize = size;
        return size;
    }
    
    private static final long serialVersionUID = 0L;
    
    protected Object writeReplace() throws java.io.ObjectStreamException
    {
        // Java serialization is handed to GeneratedMessage.writeReplace, which supplies the object
        // that is actually written.
        return super.writeReplace();
    }
    
    public static MobileAnalysis$action_log parseFrom( com.google.protobuf.ByteString data )
        throws InvalidProtocolBufferException
    {
        // These overloads return only complete messages: after the stream constructor reads the
        // input, the parser throws InvalidProtocolBufferException if a required field is missing.
        return PARSER.parseFrom( data );
    }
    
    public static MobileAnalysis$action_log parseFrom( com.google.protobuf.ByteString data, ExtensionRegistryLite extensionRegistry )
        throws InvalidProtocolBufferException
    {
        return PARSER.parseFrom( data, extensionRegistry );
    }
    
    public static MobileAnalysis$action_log parseFrom( byte[] data ) throws InvalidProtocolBufferException
    {
        return PARSER.parseFrom( data );
    }
    
    public static MobileAnalysis$action_log parseFrom( byte[] data, ExtensionRegistryLite extensionRegistry )
        throws InvalidProtocolBufferException
    {
        return PARSER.parseFrom( data, extensionRegistry );
    }
    
    public static MobileAnalysis$action_log parseFrom( InputStream input ) throws InvalidProtocolBufferException
    {
        return PARSER.parseFrom( input );
    }
    
    public static MobileAnalysis$action_log parseFrom( InputStream input, ExtensionRegistryLite extensionRegistry )
        throws InvalidProtocolBufferException
    {
        return PARSER.parseFrom( input, extensionRegistry );
    }
    
    public static MobileAnalysis$action_log parseDelimitedFrom( InputStream input ) throws InvalidProtocolBufferException
    {
        // Reads a varint length prefix before the message so several messages can follow one
        // another in one stream; returns null if the stream is already at its end.
        return PARSER.parseDelimitedFrom( input );
    }
    
    public static MobileAnalysis$action_log parseDelimitedFrom( InputStream input, ExtensionRegistryLite extensionRegistry )
        throws InvalidProtocolBufferException
    {
        return PARSER.parseDelimitedFrom( input, extensionRegistry );
    }
    
    public static MobileAnalysis$action_log parseFrom( com.google.protobuf.CodedInputStream input ) throws InvalidProtocolBufferException
    {
        return PARSER.parseFrom( input );
    }
    
    public static MobileAnalysis$action_log parseFrom( com.google.protobuf.CodedInputStream input, ExtensionRegistryLite extensionRegistry )
        throws InvalidProtocolBufferException
    {
        return PARSER.parseFrom( input, extensionRegistry );
    }
    
    public static ActionLogBuilder newBuilder()
    {
        return ActionLogBuilder.create();
    }
    
    public ActionLogBuilder newBuilderForType()
    {
        return newBuilder();
    }
    
    public static ActionLogBuilder newBuilder( MobileAnalysis$action_log prototype )
    {
        // Copies the prototype's set fields and unknown fields into a fresh builder; the default
        // instance yields an empty builder because mergeFrom returns early for it.
        return newBuilder().mergeFrom( prototype );
    }
    
    public ActionLogBuilder toBuilder()
    {
        return newBuilder( this );
    }
    
    @Override
    protected Message.Builder newBuilderForType( GeneratedMessage.BuilderParent parent )
    {
        // A builder created with a parent reports its changes to that parent through onChanged,
        // which keeps nested builders in step with the enclosing one.
        ActionLogBuilder builder = createBuilder( parent );
        return builder;
    }
    
    protected ActionLogBuilder createBuilder( GeneratedMessage.BuilderParent parent )
    {
        return new ActionLogBuilder( parent );
    }
    
    /**
     * Mutable staging object: each setter stores a value and sets the matching bit in its own
     * bitField0_, and buildPartial copies both into a new message.
     */
    public static final class ActionLogBuilder
        extends GeneratedMessage.Builder<ActionLogBuilder>
    {
        /**
         * Same bit layout as the message's bitField0_, 0x1 appkey through 0x200 end_datetime.
         */
        private int bitField0_;
        private Object appkey_ = "";
        private Object uuid_ = "";
        private Object sessionid_ = "";
        private Object ctx_ = "";
        private Object pagename_ = "";
        private Object action_ = "";
        private Object extendinfo_ = "";
        private int userId_ = 0;
        private Object datetime_ = "";
        private Object endDatetime_ = "";
        
        private ActionLogBuilder()
        {
        }
        
        ActionLogBuilder( GeneratedMessage.BuilderParent parent )
        {
            super( parent );
        }
        
        static ActionLogBuilder create()
        {
            return new ActionLogBuilder();
        }
        
        protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable()
        {
            // Reuses the message's accessor table, so reflection on the builder and on the message
            // sees the same fields.
            return MobileAnalysis$action_log.getDefaultInstance().internalGetFieldAccessorTable();
        }
        
        public ActionLogBuilder clone()
        {
            // Clones through a built snapshot: buildPartial copies the current values, and
            // mergeFrom then copies only the fields whose bits are set.
            return create().mergeFrom( buildPartial() );
        }
        
        public MobileAnalysis$action_log getDefaultInstanceForType()
        {
            return MobileAnalysis$action_log.getDefaultInstance();
        }
        
        /**
         * Fails with the exception from newUninitializedMessageException when a required field is
         * missing; call buildPartial to get an incomplete message.
         */
        public MobileAnalysis$action_log build()
        {
            MobileAnalysis$action_log result = buildPartial();
            if ( !result.isInitialized() )
            {
                throw newUninitializedMessageException( result );
            }
            return result;
        }
        
        public MobileAnalysis$action_log buildPartial()
        {
            // Values are shared by reference; String and ByteString are immutable, so the builder
            // and the message can hold the same objects.
            MobileAnalysis$action_log result = new MobileAnalysis$action_log( this );
            result.appkey_ = appkey_;
            result.uuid_ = uuid_;
            result.sessionid_ = sessionid_;
            result.ctx_ = ctx_;
            result.pagename_ = pagename_;
            result.action_ = action_;
            result.extendinfo_ = extendinfo_;
            result.userId_ = userId_;
            result.datetime_ = datetime_;
            result.endDatetime_ = endDatetime_;
            // Bits are copied as they are, so end_datetime is present in the result only if it was
            // set on this builder.
            result.bitField0_ = bitField0_;
            onBuilt();
            return result;
        }
        
        public ActionLogBuilder mergeFrom( Message other )
        {
            // A message of this exact type takes the field-by-field path; any other Message goes
            // through the library's reflective merge.
            if ( other instanceof MobileAnalysis$action_log )
            {
                return mergeFrom( (MobileAnalysis$action_log) other );
            }
            super.mergeFrom( other );
            return this;
        }
        
        public ActionLogBuilder mergeFrom( MobileAnalysis$action_log other )
        {
            if ( other == MobileAnalysis$action_log.getDefaultInstance() )
                return this;
            // Only fields set in other overwrite this builder's values. Example: this has appkey
            // "a" and uuid "u", and other has only uuid "v", so appkey stays "a" and uuid becomes
            // "v".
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
            if ( other.hasPagename() )
            {
                bitField0_ |= 0x00000010;
                pagename_ = other.pagename_;
            }
            if ( other.hasAction() )
            {
                bitField0_ |= 0x00000020;
                action_ = other.action_;
            }
            if ( other.hasExtendinfo() )
            {
                bitField0_ |= 0x00000040;
                extendinfo_ = other.extendinfo_;
            }
            if ( other.hasUserId() )
            {
                bitField0_ |= 0x00000080;
                userId_ = other.userId_;
            }
            if ( other.hasDatetime() )
            {
                bitField0_ |= 0x00000100;
                datetime_ = other.datetime_;
            }
            if ( other.hasEndDatetime() )
            {
                bitField0_ |= 0x00000200;
                endDatetime_ = other.endDatetime_;
            }
            // Unknown fields are merged as well, so data from unrecognized tags is carried across.
            mergeUnknownFields( other.getUnknownFields() );
            onChanged();
            return this;
        }
        
        public final boolean isInitialized()
        {
            // 0x1ff covers bits 0x1 through 0x100, the nine required fields, and leaves out
            // end_datetime's 0x200. Example: everything but datetime set gives 0x0ff & 0x1ff =
            // 0x0ff, not 0x1ff, so the result is false.
            int required = 0x000001ff;
            return ( bitField0_ & required ) == required;
        }
        
        public ActionLogBuilder mergeFrom( CodedInputStream input, ExtensionRegistryLite extensionRegistry )
            throws IOException
        {
            MobileAnalysis$action_log parsedMessage = null;
            try
            {
                // parsePartialFrom does not check required fields, so incomplete input still
                // merges without error.
                parsedMessage = PARSER.parsePartialFrom( input, extensionRegistry );
            }
            catch ( InvalidProtocolBufferException e )
            {
                // On a parse error the fields read so far are still merged by the finally block
                // before the exception is rethrown.
                parsedMessage = (MobileAnalysis$action_log) e.getUnfinishedMessage();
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
        
        public ActionLogBuilder setAppkey( String value )
        {
            // Each setter marks its field present and calls onChanged so that a parent builder, if
            // any, is notified.
            bitField0_ |= 0x00000001;
            appkey_ = value;
            onChanged();
            return this;
        }
        
        public ActionLogBuilder setUuid( String value )
        {
            bitField0_ |= 0x00000002;
            uuid_ = value;
            onChanged();
            return this;
        }
        
        public ActionLogBuilder setSessionid( String value )
        {
            bitField0_ |= 0x00000004;
            sessionid_ = value;
            onChanged();
            return this;
        }
        
        public ActionLogBuilder setCtx( String value )
        {
            bitField0_ |= 0x00000008;
            ctx_ = value;
            onChanged();
            return this;
        }
        
        public ActionLogBuilder setPagename( String value )
        {
            bitField0_ |= 0x00000010;
            pagename_ = value;
            onChanged();
            return this;
        }
        
        public ActionLogBuilder setAction( String value )
        {
            bitField0_ |= 0x00000020;
            action_ = value;
            onChanged();
            return this;
        }
        
        public ActionLogBuilder setExtendinfo( String value )
        {
            bitField0_ |= 0x00000040;
            extendinfo_ = value;
            onChanged();
            return this;
        }
        
        public ActionLogBuilder setUserId( int value )
        {
            bitField0_ |= 0x00000080;
            userId_ = value;
            onChanged();
            return this;
        }
        
        public ActionLogBuilder setDatetime( String value )
        {
            bitField0_ |= 0x00000100;
            datetime_ = value;
            onChanged();
            return this;
        }
        
        public ActionLogBuilder setEndDatetime( String value )
        {
            // Setting end_datetime marks it present, although build does not require it.
            bitField0_ |= 0x00000200;
            endDatetime_ = value;
            onChanged();
            return this;
        }
    }
    
    static final class ActionLogParser
        extends AbstractParser<MobileAnalysis$action_log>
    {
        /**
         * Leaves all decoding to the stream constructor; the library's parseFrom wrappers add the
         * required-field check on top.
         */
        public MobileAnalysis$action_log parsePartialFrom( CodedInputStream input, ExtensionRegistryLite extensionRegistry )
            throws InvalidProtocolBufferException
        {
            return new MobileAnalysis$action_log( input, extensionRegistry );
        }
    }
    
}
