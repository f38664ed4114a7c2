package com.jalrirex.protollib.protobuf;

import com.google.protobuf.ca;
import com.google.protobuf.cf;
import com.google.protobuf.dd;

public final class MobileAnalysis {
    
    static cf descriptor;
    
    public static cf getDescriptor()
    {
        return descriptor;
    }
    
    static ca clientSessionDescriptor;
    static dd clientSessionFieldAccessorTable;
    static ca actionLogDescriptor;
    static dd actionLogFieldAccessorTable;
    static ca errorLogDescriptor;
    static dd errorLogFieldAccessorTable;
    static
    {
        String[] descriptorData = 
        {
            "",
            ""
        };
        
        MobileAnalysisDescriptorAssigner assigner = 
            new MobileAnalysisDescriptorAssigner();
        
        cf
            .a(
                descriptorData,
                new cf[]
                {
                    
                },
                assigner);
    }
}
