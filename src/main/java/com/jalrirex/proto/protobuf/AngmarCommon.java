/*
 * Holds the file-level descriptor for angmar_common, plus the message descriptor and reflection
 * accessor table that the message class reads. The static initializer builds the file descriptor
 * from descriptorData with no dependencies. The assigner callback fills the three static fields,
 * so they are set once class initialization completes.
 */
package com.jalrirex.proto.protobuf;

import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistry;
import com.google.protobuf.GeneratedMessage;

public final class AngmarCommon {
    private AngmarCommon() {}

    static Descriptors.Descriptor internal_static_angmar_common_descriptor;
    static GeneratedMessage.FieldAccessorTable internal_static_angmar_common_fieldAccessorTable;

    static Descriptors.FileDescriptor descriptor;

    static {
        String[] descriptorData = new String[1];
        descriptorData[0] = "";

        Descriptors.FileDescriptor[] dependencies = new Descriptors.FileDescriptor[0];
        Descriptors.FileDescriptor.InternalDescriptorAssigner assigner = new Descriptors.FileDescriptor.InternalDescriptorAssigner() {
            @Override
            public ExtensionRegistry assignDescriptors(Descriptors.FileDescriptor root) {
                AngmarCommon.descriptor = root;
                // Takes element 0 of the list returned by the root descriptor's d(), cast to a
                // message Descriptor.
                AngmarCommon.internal_static_angmar_common_descriptor = (Descriptors.Descriptor) AngmarCommon.getDescriptor().d().get(
                        0);
                AngmarCommon.internal_static_angmar_common_fieldAccessorTable = new GeneratedMessage.FieldAccessorTable(
                        AngmarCommon.internal_static_angmar_common_descriptor, new String[] { "MsgType",
                                "MsgRequest", "MsgData", "MsgResponse" });
                // Returning null registers no extensions for this file.
                return null;
            }
        };

        Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(descriptorData, dependencies, assigner);
    }

    public static Descriptors.FileDescriptor getDescriptor() {
        return descriptor;
    }

    public static void registerAllExtensions(ExtensionRegistry registry) {}
}
