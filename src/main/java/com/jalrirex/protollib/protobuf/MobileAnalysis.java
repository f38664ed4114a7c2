/*
 * Holds the file-level descriptor and the per-message descriptors and accessor tables that the
 * three message classes read in getDescriptor and internalGetFieldAccessorTable.
 */
package com.jalrirex.protollib.protobuf;

import com.google.protobuf.Descriptors;
import com.google.protobuf.GeneratedMessage;

public final class MobileAnalysis {
    
    static Descriptors.FileDescriptor descriptor;
    
    public static Descriptors.FileDescriptor getDescriptor()
    {
        return descriptor;
    }
    
    static Descriptors.Descriptor clientSessionDescriptor;
    static GeneratedMessage.FieldAccessorTable clientSessionFieldAccessorTable;
    static Descriptors.Descriptor actionLogDescriptor;
    static GeneratedMessage.FieldAccessorTable actionLogFieldAccessorTable;
    static Descriptors.Descriptor errorLogDescriptor;
    static GeneratedMessage.FieldAccessorTable errorLogFieldAccessorTable;
    static
    {
        String[] descriptorData = 
        {
            "",
            ""
        };
        
        MobileAnalysisDescriptorAssigner assigner = 
            new MobileAnalysisDescriptorAssigner();
        
        // Builds the file descriptor from descriptorData with no dependency files and passes it to
        // the assigner callback.
        Descriptors.FileDescriptor
            .internalBuildGeneratedFileFrom(
                descriptorData,
                new Descriptors.FileDescriptor[]
                {
                    
                },
                assigner);
    }
}
