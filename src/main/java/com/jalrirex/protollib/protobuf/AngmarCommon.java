/*
 * Holds the file descriptor, the message descriptor and the field accessor table that the static
 * block asks the protobuf runtime to build; AngmarCommonDescriptorAssigner fills these fields
 * during that call, and AngmarCommon$angmar_common reads them.
 */
package com.jalrirex.protollib.protobuf;

import com.google.protobuf.Descriptors;
import com.google.protobuf.GeneratedMessage;

public final class AngmarCommon {
  public static Descriptors.FileDescriptor getFileDescriptor() {
    return fileDescriptor;
  }
  static Descriptors.Descriptor descriptor;
  static GeneratedMessage.FieldAccessorTable fieldAccessorTable;
  static Descriptors.FileDescriptor fileDescriptor;
  static {
    java.lang.String[] descriptorData = {
      ""
    };
    Descriptors.FileDescriptor.InternalDescriptorAssigner assigner =
      new AngmarCommonDescriptorAssigner();
    Descriptors.FileDescriptor
      .internalBuildGeneratedFileFrom(descriptorData,
        new Descriptors.FileDescriptor[] {
        }, assigner);
  }
}
