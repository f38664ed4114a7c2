/*
 * Holds one immutable action log record and converts it to and from the protobuf wire format. The
 * record has ten fields: nine text fields and an int userId. The private stream constructor does
 * the parsing. It fills the fields, sets one presence bit per field in bitField0_ and collects
 * tags it does not recognise, while the static parse methods all go through PARSER. Text fields
 * are stored as either a String or an h, and the paired getters convert between the two on demand
 * and store the result back. writeTo and getSerializedSize read only fields whose presence bit is
 * set, and both isInitialized and getSerializedSize memoize their first result.
 */
package com.jalrirex.proto.protobuf;

import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.ca;
import com.google.protobuf.cq;
import com.google.protobuf.cw;
import com.google.protobuf.cy;
import com.google.protobuf.dd;
import com.google.protobuf.ej;
import com.google.protobuf.fg;
import com.google.protobuf.fi;
import com.google.protobuf.h;
import com.google.protobuf.l;

import java.io.IOException;
import java.io.InputStream;

public final class MobileAnalysis$action_log extends GeneratedMessage
  implements MobileAnalysis$action_logOrBuilder
{
  private static final long serialVersionUID = 0L;
  /**
   * Holds tags the parsing switch does not match. It is set once in each constructor and written
   * after the known fields, so unrecognised data survives a parse followed by a re-serialise.
   */
  private final fg unknownFields;
  /**
   * Cache for isInitialized: -1 means not yet computed, 0 means a required field is missing, and 1
   * means all required fields are present. Nothing shown resets it, so it relies on the message
   * not changing after the first check.
   */
  private byte memoizedIsInitialized = -1;
  /**
   * Cache for getSerializedSize, where -1 means not yet computed; as with the flag above, no shown
   * code clears it.
   */
  private int memoizedSerializedSize = -1;
  /**
   * Presence bits, one per field in field-number order, from 0x1 for appkey (field 1) to 0x200 for
   * endDatetime (field 10). A record with only appkey and userId set holds 0x1 | 0x80 = 0x81.
   */
  int bitField0_;
  /**
   * Each Object-typed text field holds either a String or an h. Its getters swap the stored form
   * as they convert, so the type held can change between calls.
   */
  Object appkey_;
  Object uuid_;
  Object sessionid_;
  Object ctx_;
  Object pagename_;
  Object action_;
  Object extendinfo_;
  int userId_;
  Object datetime_;
  Object endDatetime_;
  
  /**
   * Takes only the builder's unknown fields. bitField0_ and the values keep Java defaults (0 and
   * null) unless assigned afterwards, which their package-level access allows.
   */
  private MobileAnalysis$action_log(cw<?> builder)
  {
    super(builder);
    this.unknownFields = builder.getUnknownFields();
  }
  
  /**
   * Used only for the shared default instance. The text fields stay null here until the static
   * block at the end of the class runs initFields.
   */
  private MobileAnalysis$action_log(boolean noInit)
  {
    this.unknownFields = fg.b();
  }
  
  public static final int APPKEY_FIELD_NUMBER = 1;
  
  /**
   * Tests bit 0x1. When this is false, getAppkey still returns the initFields default rather than
   * failing, so callers must check this to tell unset from set.
   */
  public boolean hasAppkey()
  {
    return (this.bitField0_ & 0x1) == 1;
  }
  
  /**
   * Returns a stored String as is. Otherwise it decodes the h with e() and, only when bs.f() is
   * true, stores the String back so later calls skip decoding; when f() is false the h is kept and
   * every call decodes again.
   */
  public String getAppkey()
  {
    Object ref = this.appkey_;
    if ((ref instanceof String))
    {
      return (String)ref;
    }
    h bs = (h)ref;
    String s = bs.e();
    if (bs.f()) {
      this.appkey_ = s;
    }
    return s;
  }
  
  /**
   * The reverse of getAppkey: a stored String is turned into an h with h.a and the h replaces it.
   * writeTo and getSerializedSize read through this method, so their conversion happens at most
   * once.
   */
  public h getAppkeyBytes()
  {
    Object ref = this.appkey_;
    if ((ref instanceof String))
    {
      h b = h.a((String)ref);
      this.appkey_ = b;
      return b;
    }
    return (h)ref;
  }
  
  public static final int UUID_FIELD_NUMBER = 2;
  
  /**
   * Bit 0x2 marks field 2. Both uuid getters use the same String/h swapping as the appkey getters.
   */
  public boolean hasUuid()
  {
    return (this.bitField0_ & 0x2) == 2;
  }
  
  public String getUuid()
  {
    Object ref = this.uuid_;
    if ((ref instanceof String))
    {
      return (String)ref;
    }
    h bs = (h)ref;
    String s = bs.e();
    if (bs.f()) {
      this.uuid_ = s;
    }
    return s;
  }
  
  public h getUuidBytes()
  {
    Object ref = this.uuid_;
    if ((ref instanceof String))
    {
      h b = h.a((String)ref);
      this.uuid_ = b;
      return b;
    }
    return (h)ref;
  }
  
  public static final int SESSIONID_FIELD_NUMBER = 3;
  
  /**
   * Bit 0x4 marks field 3.
   */
  public boolean hasSessionid()
  {
    return (this.bitField0_ & 0x4) == 4;
  }
  
  public String getSessionid()
  {
    Object ref = this.sessionid_;
    if ((ref instanceof String))
    {
      return (String)ref;
    }
    h bs = (h)ref;
    String s = bs.e();
    if (bs.f()) {
      this.sessionid_ = s;
    }
    return s;
  }
  
  public h getSessionidBytes()
  {
    Object ref = this.sessionid_;
    if ((ref instanceof String))
    {
      h b = h.a((String)ref);
      this.sessionid_ = b;
      return b;
    }
    return (h)ref;
  }
  
  public static final int CTX_FIELD_NUMBER = 4;
  
  /**
   * Bit 0x8 marks field 4.
   */
  public boolean hasCtx()
  {
    return (this.bitField0_ & 0x8) == 8;
  }
  
  public String getCtx()
  {
    Object ref = this.ctx_;
    if ((ref instanceof String))
    {
      return (String)ref;
    }
    h bs = (h)ref;
    String s = bs.e();
    if (bs.f()) {
      this.ctx_ = s;
    }
    return s;
  }
  
  public h getCtxBytes()
  {
    Object ref = this.ctx_;
    if ((ref instanceof String))
    {
      h b = h.a((String)ref);
      this.ctx_ = b;
      return b;
    }
    return (h)ref;
  }
  
  public static final int PAGENAME_FIELD_NUMBER = 5;
  
  /**
   * Bit 0x10 marks field 5; the mask 0x10 equals 16, the value compared against.
   */
  public boolean hasPagename()
  {
    return (this.bitField0_ & 0x10) == 16;
  }
  
  public String getPagename()
  {
    Object ref = this.pagename_;
    if ((ref instanceof String))
    {
      return (String)ref;
    }
    h bs = (h)ref;
    String s = bs.e();
    if (bs.f()) {
      this.pagename_ = s;
    }
    return s;
  }
  
  public h getPagenameBytes()
  {
    Object ref = this.pagename_;
    if ((ref instanceof String))
    {
      h b = h.a((String)ref);
      this.pagename_ = b;
      return b;
    }
    return (h)ref;
  }
  
  public static final int ACTION_FIELD_NUMBER = 6;
  
  /**
   * Bit 0x20 (32) marks field 6.
   */
  public boolean hasAction()
  {
    return (this.bitField0_ & 0x20) == 32;
  }
  
  public String getAction()
  {
    Object ref = this.action_;
    if ((ref instanceof String))
    {
      return (String)ref;
    }
    h bs = (h)ref;
    String s = bs.e();
    if (bs.f()) {
      this.action_ = s;
    }
    return s;
  }
  
  public h getActionBytes()
  {
    Object ref = this.action_;
    if ((ref instanceof String))
    {
      h b = h.a((String)ref);
      this.action_ = b;
      return b;
    }
    return (h)ref;
  }
  
  public static final int EXTENDINFO_FIELD_NUMBER = 7;
  
  /**
   * Bit 0x40 (64) marks field 7.
   */
  public boolean hasExtendinfo()
  {
    return (this.bitField0_ & 0x40) == 64;
  }
  
  public String getExtendinfo()
  {
    Object ref = this.extendinfo_;
    if ((ref instanceof String))
    {
      return (String)ref;
    }
    h bs = (h)ref;
    String s = bs.e();
    if (bs.f()) {
      this.extendinfo_ = s;
    }
    return s;
  }
  
  public h getExtendinfoBytes()
  {
    Object ref = this.extendinfo_;
    if ((ref instanceof String))
    {
      h b = h.a((String)ref);
      this.extendinfo_ = b;
      return b;
    }
    return (h)ref;
  }
  
  public static final int USER_ID_FIELD_NUMBER = 8;
  
  /**
   * Bit 0x80 (128) marks field 8, the only int field in this message.
   */
  public boolean hasUserId()
  {
    return (this.bitField0_ & 0x80) == 128;
  }
  
  /**
   * Returns 0 from initFields when the field was never read, so only hasUserId can tell an unset
   * id from a transmitted 0.
   */
  public int getUserId()
  {
    return this.userId_;
  }
  
  public static final int DATETIME_FIELD_NUMBER = 9;
  
  public boolean hasDatetime()
  {
    // Bit 0x100 (256) marks field 9.
    return (this.bitField0_ & 0x100) == 256;
  }
  
  public String getDatetime()
  {
    Object ref = this.datetime_;
    if ((ref instanceof String))
    {
      return (String)ref;
    }
    h bs = (h)ref;
    String s = bs.e();
    if (bs.f()) {
      this.datetime_ = s;
    }
    return s;
  }
  
  public h getDatetimeBytes()
  {
    Object ref = this.datetime_;
    if ((ref instanceof String))
    {
      h b = h.a((String)ref);
      this.datetime_ = b;
      return b;
    }
    return (h)ref;
  }
  
  public static final int END_DATETIME_FIELD_NUMBER = 10;
  
  public boolean hasEndDatetime()
  {
    // Bit 0x200 (512) marks field 10. This field is not checked by isInitialized, so a message can
    // pass that check while this returns false.
    return (this.bitField0_ & 0x200) == 512;
  }
  
  public String getEndDatetime()
  {
    Object ref = this.endDatetime_;
    if ((ref instanceof String))
    {
      return (String)ref;
    }
    h bs = (h)ref;
    String s = bs.e();
    if (bs.f()) {
      this.endDatetime_ = s;
    }
    return s;
  }
  
  public h getEndDatetimeBytes()
  {
    Object ref = this.endDatetime_;
    if ((ref instanceof String))
    {
      h b = h.a((String)ref);
      this.endDatetime_ = b;
      return b;
    }
    return (h)ref;
  }
  
  /**
   * Sets every value to its default. The parsing constructor calls it first, so fields missing
   * from the input keep these values. It leaves bitField0_ alone, so the has methods still report
   * false for defaults.
   */
  private void initFields()
  {
    this.appkey_ = "";
    this.uuid_ = "";
    this.sessionid_ = "";
    this.ctx_ = "";
    this.pagename_ = "";
    this.action_ = "";
    this.extendinfo_ = "";
    this.userId_ = 0;
    this.datetime_ = "";
    this.endDatetime_ = "";
  }
  
  /**
   * Reads tags until a zero tag or a false result from parseUnknownField. Each known field sets
   * its presence bit and then its value. A repeated tag overwrites the earlier value, so the last
   * occurrence wins and the bit simply stays set.
   */
  private MobileAnalysis$action_log(l input, cq extensionRegistry)
    throws InvalidProtocolBufferException
  {
    initFields();
    fi unknownFields$Builder = fg.a();
    try
    {
      boolean done = false;
      while (!done)
      {
        // Each tag is (field number << 3) | wire type.
        int tag = input.a();
        // Worked cases: appkey is 10 = 1 << 3 | 2, and userId is 64 = 8 << 3 | 0, the only case
        // here with wire type 0. A known field number sent with another wire type yields a
        // different tag and falls to default.
        switch (tag)
        {
        // A zero tag ends the loop normally.
        case 0: 
          done = true;
          break;
        case 10: 
          this.bitField0_ |= 0x1;
          this.appkey_ = input.l();
          break;
        case 18: 
          this.bitField0_ |= 0x2;
          this.uuid_ = input.l();
          break;
        case 26: 
          this.bitField0_ |= 0x4;
          this.sessionid_ = input.l();
          break;
        case 34: 
          this.bitField0_ |= 0x8;
          this.ctx_ = input.l();
          break;
        case 42: 
          this.bitField0_ |= 0x10;
          this.pagename_ = input.l();
          break;
        case 50: 
          this.bitField0_ |= 0x20;
          this.action_ = input.l();
          break;
        case 58: 
          this.bitField0_ |= 0x40;
          this.extendinfo_ = input.l();
          break;
        case 64: 
          this.bitField0_ |= 0x80;
          this.userId_ = input.g();
          break;
        case 74: 
          this.bitField0_ |= 0x100;
          this.datetime_ = input.l();
          break;
        case 82: 
          this.bitField0_ |= 0x200;
          this.endDatetime_ = input.l();
          break;
        // A false result from parseUnknownField stops reading just as tag 0 does; a true result
        // keeps the loop going with the field kept in the builder.
        default: 
          if (!parseUnknownField(input, unknownFields$Builder, extensionRegistry, tag)) {
            done = true;
          }
          break;
        }
      }
    }
    catch (InvalidProtocolBufferException e)
    {
      // Attaches this partly filled message, so callers can see the fields read before the
      // failure.
      throw e.setUnfinishedMessage(this);
    }
    catch (IOException e)
    {
      // Any other I/O failure is rewrapped with the same message text and the partial message
      // attached, so callers only ever see InvalidProtocolBufferException.
      throw new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
    }
    finally
    {
      // Runs on success and failure alike, so the final unknownFields is assigned on every path,
      // including for a partial message attached to an exception.
      this.unknownFields = unknownFields$Builder.a();
      makeExtensionsImmutable();
    }
  }
  
  /**
   * Returns a static that MobileAnalysis fills inside its assigner; it is index 1 of that file's
   * message list.
   */
  public static final ca getDescriptor()
  {
    return MobileAnalysis.internal_static_mobile_analysis_action_log_descriptor;
  }
  
  /**
   * Passes this class and its builder class to the table MobileAnalysis built from the names
   * Appkey through EndDatetime.
   */
  protected dd internalGetFieldAccessorTable()
  {
    return MobileAnalysis.internal_static_mobile_analysis_action_log_fieldAccessorTable.a(MobileAnalysis$action_log.class, MobileAnalysis$action_log$Builder.class);
  }
  
  /**
   * Shared by getParserForType and every static parse method below; the field is public and not
   * final, so reassigning it changes all of them at once.
   */
  public static ej<MobileAnalysis$action_log> PARSER = new MobileAnalysis$action_log$1();
  
  public ej<MobileAnalysis$action_log> getParserForType()
  {
    return PARSER;
  }
  
  /**
   * Checks the required presence bits in field order and stops at the first missing one, storing
   * 0. Once stored, the answer is returned without rechecking the bits.
   */
  public final boolean isInitialized()
  {
    byte isInitialized = this.memoizedIsInitialized;
    if (isInitialized != -1) {
      return isInitialized == 1;
    }
    // All fields except endDatetime are required.
    if (!hasAppkey())
    {
      this.memoizedIsInitialized = 0;
      return false;
    }
    if (!hasUuid())
    {
      this.memoizedIsInitialized = 0;
      return false;
    }
    if (!hasSessionid())
    {
      this.memoizedIsInitialized = 0;
      return false;
    }
    if (!hasCtx())
    {
      this.memoizedIsInitialized = 0;
      return false;
    }
    if (!hasPagename())
    {
      this.memoizedIsInitialized = 0;
      return false;
    }
    if (!hasAction())
    {
      this.memoizedIsInitialized = 0;
      return false;
    }
    if (!hasExtendinfo())
    {
      this.memoizedIsInitialized = 0;
      return false;
    }
    if (!hasUserId())
    {
      this.memoizedIsInitialized = 0;
      return false;
    }
    if (!hasDatetime())
    {
      this.memoizedIsInitialized = 0;
      return false;
    }
    this.memoizedIsInitialized = 1;
    return true;
  }
  
  /**
   * Calls getSerializedSize first so the size is cached before output starts. It then passes each
   * present field with its field number in ascending order, followed by the unknown fields; absent
   * fields are skipped rather than written as defaults.
   */
  public void writeTo(CodedOutputStream output)
    throws IOException
  {
    getSerializedSize();
    if ((this.bitField0_ & 0x1) == 1) {
      output.a(1, getAppkeyBytes());
    }
    if ((this.bitField0_ & 0x2) == 2) {
      output.a(2, getUuidBytes());
    }
    if ((this.bitField0_ & 0x4) == 4) {
      output.a(3, getSessionidBytes());
    }
    if ((this.bitField0_ & 0x8) == 8) {
      output.a(4, getCtxBytes());
    }
    if ((this.bitField0_ & 0x10) == 16) {
      output.a(5, getPagenameBytes());
    }
    if ((this.bitField0_ & 0x20) == 32) {
      output.a(6, getActionBytes());
    }
    if ((this.bitField0_ & 0x40) == 64) {
      output.a(7, getExtendinfoBytes());
    }
    if ((this.bitField0_ & 0x80) == 128) {
      // userId is passed as the int itself, while the text fields go through their h getters,
      // which turn a stored String into an h once.
      output.a(8, this.userId_);
    }
    if ((this.bitField0_ & 0x100) == 256) {
      output.a(9, getDatetimeBytes());
    }
    if ((this.bitField0_ & 0x200) == 512) {
      output.a(10, getEndDatetimeBytes());
    }
    getUnknownFields().writeTo(output);
  }
  
  /**
   * Sums the CodedOutputStream value for each present field and adds the unknown fields' size,
   * then caches the total. With no bits set and no unknown fields, the total is 0.
   */
  public int getSerializedSize()
  {
    int size = this.memoizedSerializedSize;
    if (size != -1) {
      return size;
    }
    size = 0;
    if ((this.bitField0_ & 0x1) == 1) {
      size += CodedOutputStream.c(1, getAppkeyBytes());
    }
    if ((this.bitField0_ & 0x2) == 2) {
      size += CodedOutputStream.c(2, getUuidBytes());
    }
    if ((this.bitField0_ & 0x4) == 4) {
      size += CodedOutputStream.c(3, getSessionidBytes());
    }
    if ((this.bitField0_ & 0x8) == 8) {
      size += CodedOutputStream.c(4, getCtxBytes());
    }
    if ((this.bitField0_ & 0x10) == 16) {
      size += CodedOutputStream.c(5, getPagenameBytes());
    }
    if ((this.bitField0_ & 0x20) == 32) {
      size += CodedOutputStream.c(6, getActionBytes());
    }
    if ((this.bitField0_ & 0x40) == 64) {
      size += CodedOutputStream.c(7, getExtendinfoBytes());
    }
    if ((this.bitField0_ & 0x80) == 128) {
      size += CodedOutputStream.e(8, this.userId_);
    }
    if ((this.bitField0_ & 0x100) == 256) {
      size += CodedOutputStream.c(9, getDatetimeBytes());
    }
    if ((this.bitField0_ & 0x200) == 512) {
      size += CodedOutputStream.c(10, getEndDatetimeBytes());
    }
    size += getUnknownFields().getSerializedSize();
    this.memoizedSerializedSize = size;
    return size;
  }
  
  /**
   * Java serialization is handed to GeneratedMessage's replacement object.
   */
  protected Object writeReplace()
  {
    return super.writeReplace();
  }
  
  /**
   * Its bitField0_ is 0, so every has method returns false on it. This initializer runs before the
   * static block at the end, in textual order.
   */
  private static final MobileAnalysis$action_log defaultInstance = new MobileAnalysis$action_log(true);
  
  public MobileAnalysis$action_log getDefaultInstanceForType()
  {
    return defaultInstance;
  }
  
  public static MobileAnalysis$action_log getDefaultInstance()
  {
    return defaultInstance;
  }
  
  public final fg getUnknownFields()
  {
    return this.unknownFields;
  }
  
  /**
   * The Delimited forms read a length prefix before the message; all the overloads below differ
   * only in input type and in whether an extension registry is passed.
   */
  public static MobileAnalysis$action_log parseDelimitedFrom(InputStream input)
    throws InvalidProtocolBufferException
  {
    return PARSER.parseDelimitedFrom(input);
  }
  
  public static MobileAnalysis$action_log parseDelimitedFrom(InputStream input, cq extensionRegistry)
    throws InvalidProtocolBufferException
  {
    return PARSER.parseDelimitedFrom(input, extensionRegistry);
  }
  
  public static MobileAnalysis$action_log parseFrom(h data)
    throws InvalidProtocolBufferException
  {
    return PARSER.parseFrom(data);
  }
  
  public static MobileAnalysis$action_log parseFrom(h data, cq extensionRegistry)
    throws InvalidProtocolBufferException
  {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  
  public static MobileAnalysis$action_log parseFrom(l input)
    throws InvalidProtocolBufferException
  {
    return PARSER.parseFrom(input);
  }
  
  public static MobileAnalysis$action_log parseFrom(l input, cq extensionRegistry)
    throws InvalidProtocolBufferException
  {
    return PARSER.parseFrom(input, extensionRegistry);
  }
  
  public static MobileAnalysis$action_log parseFrom(InputStream input)
    throws InvalidProtocolBufferException
  {
    return PARSER.parseFrom(input);
  }
  
  public static MobileAnalysis$action_log parseFrom(InputStream input, cq extensionRegistry)
    throws InvalidProtocolBufferException
  {
    return PARSER.parseFrom(input, extensionRegistry);
  }
  
  public static MobileAnalysis$action_log parseFrom(byte[] data)
    throws InvalidProtocolBufferException
  {
    return PARSER.parseFrom(data);
  }
  
  public static MobileAnalysis$action_log parseFrom(byte[] data, cq extensionRegistry)
    throws InvalidProtocolBufferException
  {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  
  /**
   * newBuilder(prototype) and toBuilder both start from a fresh builder and merge the given
   * message into it.
   */
  public static MobileAnalysis$action_log$Builder newBuilder()
  {
    return MobileAnalysis$action_log$Builder.create();
  }
  
  public MobileAnalysis$action_log$Builder newBuilderForType()
  {
    return newBuilder();
  }
  
  public static MobileAnalysis$action_log$Builder newBuilder(MobileAnalysis$action_log prototype)
  {
    return newBuilder().mergeFrom(prototype);
  }
  
  public MobileAnalysis$action_log$Builder toBuilder()
  {
    return newBuilder(this);
  }
  
  /**
   * Builds with the given parent instead of going through create().
   */
  protected MobileAnalysis$action_log$Builder newBuilderForType(cy parent)
  {
    MobileAnalysis$action_log$Builder builder = new MobileAnalysis$action_log$Builder(parent);
    return builder;
  }
  
  /**
   * Runs after defaultInstance exists. Until it runs, the default's text fields are still null.
   */
  static
  {
    defaultInstance.initFields();
  }
}
