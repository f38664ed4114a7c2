package com.jalrirex.protollib.protobuf;

import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistry;
import com.google.protobuf.GeneratedMessage;

 final class MobileAnalysisDescriptorAssigner implements
      Descriptors.FileDescriptor.InternalDescriptorAssigner {
    public ExtensionRegistry assignDescriptors(
        Descriptors.FileDescriptor root) {
      MobileAnalysis.fileDescriptor = root;
      MobileAnalysis.sessionDescriptor =
        MobileAnalysis.getFileDescriptor().getMessageTypes().get(0);
      MobileAnalysis.sessionFieldAccessorTable = new
        GeneratedMessage.FieldAccessorTable(
          MobileAnalysis.sessionDescriptor,
          new java.lang.String[] { "Appkey", "Uuid", "Sessionid", "Channel", "AppVersion", "DeviceInfo", "UserId", "Datetime", });
      MobileAnalysis.eventDescriptor =
        MobileAnalysis.getFileDescriptor().getMessageTypes().get(1);
      MobileAnalysis.eventFieldAccessorTable = new
        GeneratedMessage.FieldAccessorTable(
          MobileAnalysis.eventDescriptor,
          new java.lang.String[] { "Appkey", "Uuid", "Sessionid", "Ctx", "Pagename", "Action", "Extendinfo", "UserId", "Datetime", "EndDatetime", });
      MobileAnalysis.errorDescriptor =
        MobileAnalysis.getFileDescriptor().getMessageTypes().get(2);
      MobileAnalysis.errorFieldAccessorTable = new
        GeneratedMessage.FieldAccessorTable(
          MobileAnalysis.errorDescriptor,
          new java.lang.String[] { "Appkey", "Uuid", "Sessionid", "Ctx", "Errmsg", "UserId", "Datetime", });
      return null;
    }
  }
