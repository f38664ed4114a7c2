/*
 * Protocol Buffers message class for angmar_common with four fields: two strings (numbers 2 and
 * 3), a byte string (4) and an int (5). A parsing constructor reads wire tags into the fields and
 * records each field's presence in bitField0_. The has and get accessors, isInitialized, writeTo
 * and getSerializedSize all consult those bits. The static parseFrom methods route through PARSER,
 * and builders come from the separate Builder class. The descriptor and accessor table come from
 * AngmarCommon, whose static setup must run first.
 */
package com.jalrirex.proto.protobuf;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.io.InputStream;

/**
 * Protobuf type {@code angmar_common}
 */
public final class AngmarCommon$angmar_common extends GeneratedMessage
  implements AngmarCommon$angmar_commonOrBuilder
{
  // Use angmar_common.newBuilder() to construct.
  private AngmarCommon$angmar_common(GeneratedMessage.Builder<?> builder) {
    // Used when a Builder builds; the message takes over the builder's unknown fields.
    super(builder);
    this.unknownFields = builder.getUnknownFields();
  }
  /**
   * Used only for defaultInstance. Its field values stay null until the static block at the end of
   * the class calls initFields.
   */
  private AngmarCommon$angmar_common(boolean noInit) { this.unknownFields = UnknownFieldSet.b(); }

  private static final AngmarCommon$angmar_common defaultInstance = new AngmarCommon$angmar_common(true);

  public static AngmarCommon$angmar_common getDefaultInstance()
  {
    return defaultInstance;
  }

  @Override
  public AngmarCommon$angmar_common getDefaultInstanceForType() {
    return defaultInstance;
  }

  /**
   * Fields the parser did not recognise, kept so that writeTo emits them again.
   */
  private final UnknownFieldSet unknownFields;

  @Override
  public final UnknownFieldSet getUnknownFields()
  {
    return this.unknownFields;
  }

  private AngmarCommon$angmar_common(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
    throws InvalidProtocolBufferException
  {
    // Defaults are set first, so fields absent from the input keep them.
    initFields();

    UnknownFieldSet.Builder unknownFieldsBuilder = UnknownFieldSet.a();
    try
    {
      boolean done = false;
      while (!done)
      {
        // Under the protobuf wire format a tag is (field << 3) | type. So 18 = (2 << 3) | 2, and
        // 26 and 34 are likewise length-delimited fields 3 and 4, while 40 = (5 << 3) | 0 is
        // varint field 5.
        int tag = input.a();
        switch (tag)
        {
        // A tag of 0 ends the loop.
        case 0:
          done = true;
          break;
        default:
          // The default branch sits before the numbered cases, but every branch ends in break, so
          // the order does not change matching. Unmatched tags go to parseUnknownField, and a
          // false return also ends the loop.
          if (parseUnknownField(input, unknownFieldsBuilder, extensionRegistry, tag))
            break;
          done = true;

          break;
        case 18:
          // Each case sets its presence bit (1, 2, 4 or 8) before storing the value, so a repeated
          // tag leaves the last value.
          this.bitField0_ |= 1;
          this.msgType_ = input.l();
          break;
        case 26:
          this.bitField0_ |= 2;
          this.msgRequest_ = input.l();
          break;
        case 34:
          this.bitField0_ |= 4;
          this.msgData_ = input.l();
          break;
        case 40:
          this.bitField0_ |= 8;
          this.msgResponse_ = input.g();
        }

      }

    }
    catch (InvalidProtocolBufferException e)
    {
      // The partly filled message is attached to the exception for the caller.
      throw e.setUnfinishedMessage(this);
    }
    catch (IOException e)
    {
      // Other I/O errors are rewrapped, so callers see a single exception type with the unfinished
      // message.
      throw new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
    }
    finally
    {
      // Runs on both success and failure, so even an unfinished message gets its unknown fields
      // and frozen extensions.
      this.unknownFields = unknownFieldsBuilder.a();
      makeExtensionsImmutable();
    }
  }

  public static final Descriptors.Descriptor getDescriptor()
  {
    return AngmarCommon.internal_static_angmar_common_descriptor;
  }

  @Override
  protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
    // Binds AngmarCommon's shared accessor table to this class and its Builder on first use;
    // reflective field access depends on this binding.
    return AngmarCommon.internal_static_angmar_common_fieldAccessorTable.ensureFieldAccessorsInitialized(AngmarCommon$angmar_common.class, AngmarCommon$angmar_common$Builder.class);
  }

  /**
   * Every static parseFrom and parseDelimitedFrom method delegates to this instance.
   */
  public static Parser<AngmarCommon$angmar_common> PARSER = new AngmarCommon$angmar_common$1();

  @Override
  public Parser<AngmarCommon$angmar_common> getParserForType()
  {
    return PARSER;
  }

  /**
   * Presence bits are 1 for msgType, 2 for msgRequest, 4 for msgData and 8 for msgResponse. They
   * are set while parsing and read by the has methods, writeTo and getSerializedSize.
   */
  int bitField0_;
  public static final int MSG_TYPE_FIELD_NUMBER = 2;
  /**
   * Holds either a String or a ByteString; the two getters below swap it between the two forms and
   * cache what they produce.
   */
  Object msgType_;

  @Override
  public boolean hasMsgType()
  {
    return (this.bitField0_ & 0x1) == 1;
  }

  @Override
  public String getMsgType()
  {
    Object ref = this.msgType_;
    if ((ref instanceof String)) {
      return (String)ref;
    }
    ByteString byteString = (ByteString)ref;

    String s = byteString.e();
    // The String form replaces the stored ByteString only when byteString.f() is true; otherwise
    // each call converts again.
    if (byteString.f()) {
      this.msgType_ = s;
    }
    return s;
  }

  @Override
  public ByteString getMsgTypeBytes()
  {
    Object ref = this.msgType_;
    if ((ref instanceof String)) {
      // Converted as UTF-8 and cached, so later calls and serialization reuse the same ByteString.
      ByteString byteString = ByteString.copyFromUtf8((String)ref);
      this.msgType_ = byteString;
      return byteString;
    }
    return (ByteString)ref;
  }

  public static final int MSG_REQUEST_FIELD_NUMBER = 3;
  /**
   * Uses the same String-or-ByteString caching as msgType_.
   */
  Object msgRequest_;

  @Override
  public boolean hasMsgRequest()
  {
    return (this.bitField0_ & 0x2) == 2;
  }

  @Override
  public String getMsgRequest()
  {
    Object ref = this.msgRequest_;
    if ((ref instanceof String)) {
      return (String)ref;
    }
    ByteString byteString = (ByteString)ref;

    String s = byteString.e();
    if (byteString.f()) {
      this.msgRequest_ = s;
    }
    return s;
  }

  @Override
  public ByteString getMsgRequestBytes()
  {
    Object ref = this.msgRequest_;
    if ((ref instanceof String)) {
      ByteString byteString = ByteString.copyFromUtf8((String)ref);
      this.msgRequest_ = byteString;
      return byteString;
    }
    return (ByteString)ref;
  }

  public static final int MSG_DATA_FIELD_NUMBER = 4;
  ByteString msgData_;
  @Override
  public boolean hasMsgData() {
    return (this.bitField0_ & 0x4) == 4;
  }
  @Override
  public ByteString getMsgData() {
    return this.msgData_;
  }

  public static final int MSG_RESPONSE_FIELD_NUMBER = 5;
  int msgResponse_;
  @Override
  public boolean hasMsgResponse() {
    return (this.bitField0_ & 0x8) == 8;
  }
  @Override
  public int getMsgResponse() {
    return this.msgResponse_;
  }

  private void initFields() {
    // Defaults for absent fields: msgType and msgRequest get "", msgData gets ByteString.a, and
    // msgResponse gets 0.
    this.msgType_ = "";
    this.msgRequest_ = "";
    this.msgData_ = ByteString.a;
    this.msgResponse_ = 0;
  }
  /**
   * Holds -1 while not yet computed, 0 for false and 1 for true.
   */
  private byte memoizedIsInitialized = -1;
  @Override
  public final boolean isInitialized() {
    byte isInitialized = this.memoizedIsInitialized;
    if (isInitialized != -1) {
      return isInitialized == 1;
    }

    // msgType, msgRequest and msgData are required, while msgResponse may be absent. For example,
    // bitField0_ = 7 passes, but 11 fails because bit 4 (msgData) is missing.
    if (!hasMsgType()) {
      this.memoizedIsInitialized = 0;
      return false;
    }
    if (!hasMsgRequest()) {
      this.memoizedIsInitialized = 0;
      return false;
    }
    if (!hasMsgData()) {
      this.memoizedIsInitialized = 0;
      return false;
    }
    this.memoizedIsInitialized = 1;
    return true;
  }

  @Override
  public void writeTo(CodedOutputStream output) throws IOException {
    // Called only to compute and cache the serialized size before any output is written.
    getSerializedSize();
    // Only fields whose presence bit is set are written, in ascending field number, and the
    // unknown fields follow them.
    if ((this.bitField0_ & 0x1) == 1) {
      output.a(2, getMsgTypeBytes());
    }
    if ((this.bitField0_ & 0x2) == 2) {
      output.a(3, getMsgRequestBytes());
    }
    if ((this.bitField0_ & 0x4) == 4) {
      output.a(4, this.msgData_);
    }
    if ((this.bitField0_ & 0x8) == 8) {
      output.a(5, this.msgResponse_);
    }
    getUnknownFields().writeTo(output);
  }

  /**
   * Holds -1 until the size is first computed; after that, calls return the cached sum.
   */
  private int memoizedSerializedSize = -1;
  @Override
  public int getSerializedSize() {
    int size = this.memoizedSerializedSize;
    if (size != -1) {
      return size;
    }

    size = 0;
    if ((this.bitField0_ & 0x1) == 1) {
      size += CodedOutputStream.c(2, getMsgTypeBytes());
    }
    if ((this.bitField0_ & 0x2) == 2) {
      size += CodedOutputStream.c(3, getMsgRequestBytes());
    }
    if ((this.bitField0_ & 0x4) == 4) {
      size += CodedOutputStream.c(4, this.msgData_);
    }
    if ((this.bitField0_ & 0x8) == 8) {
      size += CodedOutputStream.e(5, this.msgResponse_);
    }
    size += getUnknownFields().getSerializedSize();
    this.memoizedSerializedSize = size;
    return size;
  }

  private static final long serialVersionUID = 0L;
  @Override
  protected Object writeReplace()
    throws java.io.ObjectStreamException
  {
    return super.writeReplace();
  }

  public static AngmarCommon$angmar_common parseFrom(byte[] data)
    throws InvalidProtocolBufferException
  {
    return PARSER.parseFrom(data);
  }
  public static AngmarCommon$angmar_common parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }

  public static AngmarCommon$angmar_common parseFrom(InputStream input) throws InvalidProtocolBufferException {
    return PARSER.parseFrom(input);
  }
  public static AngmarCommon$angmar_common parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
    return PARSER.parseFrom(input, extensionRegistry);
  }

  /**
   * Reads a varint length prefix first, so several messages can share one stream.
   */
  public static AngmarCommon$angmar_common parseDelimitedFrom(InputStream input) throws InvalidProtocolBufferException {
    return PARSER.parseDelimitedFrom(input);
  }
  public static AngmarCommon$angmar_common parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
    throws InvalidProtocolBufferException
  {
    return PARSER.parseDelimitedFrom(input, extensionRegistry);
  }

  public static AngmarCommon$angmar_common parseFrom(ByteString data) throws InvalidProtocolBufferException
  {
    return PARSER.parseFrom(data);
  }
  public static AngmarCommon$angmar_common parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }

  public static AngmarCommon$angmar_common parseFrom(CodedInputStream input) throws InvalidProtocolBufferException {
    return PARSER.parseFrom(input);
  }
  public static AngmarCommon$angmar_common parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
    throws InvalidProtocolBufferException
  {
    return PARSER.parseFrom(input, extensionRegistry);
  }

  public static AngmarCommon$angmar_common$Builder newBuilder() {
    return AngmarCommon$angmar_common$Builder.create();
  }
  /**
   * Starts a fresh builder and merges the prototype's set fields into it.
   */
  public static AngmarCommon$angmar_common$Builder newBuilder(AngmarCommon$angmar_common prototype) {
    return newBuilder().mergeFrom(prototype);
  }
  @Override
  public AngmarCommon$angmar_common$Builder newBuilderForType() {
    return newBuilder();
  }
  @Override
  public AngmarCommon$angmar_common$Builder toBuilder() {
    return newBuilder(this);
  }
  /**
   * Creates a builder tied to parent, for use when this message is edited as a nested field of
   * another builder.
   */
  @Override
  protected AngmarCommon$angmar_common$Builder newBuilderForType(GeneratedMessage.BuilderParent parent) {
    AngmarCommon$angmar_common$Builder builder = new AngmarCommon$angmar_common$Builder(parent);
    return builder;
  }

  static
  {
    // Static initializers run in textual order, so this runs after defaultInstance and PARSER are
    // assigned and gives the default instance its field defaults.
    defaultInstance.initFields();
  }
}
