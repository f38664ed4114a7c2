/*
 * Holds the static descriptor state shared by the three message classes. Its static block hands
 * descriptorData and an assigner to cf.a. The assigner stores the root, takes message entries 0, 1
 * and 2 as client_session, action_log and error_log, and builds a table for each from its field
 * names. The message classes read these statics in getDescriptor and
 * internalGetFieldAccessorTable, so those methods depend on this static block having completed.
 */
package com.jalrirex.proto.protobuf;

import com.google.protobuf.ca;
import com.google.protobuf.cf;
import com.google.protobuf.cg;
import com.google.protobuf.cn_2;
import com.google.protobuf.dd;

public final class MobileAnalysis
{
    /**
     * Only static members, so the class is never instantiated.
     */
    private MobileAnalysis()
    {
    }

    /**
     * The body is empty, so the registry is left as passed.
     */
    public static void registerAllExtensions(cn_2 registry)
    {
    }

    public static cf getDescriptor()
    {
        return descriptor;
    }

    /**
     * All of these statics stay null until assignDescriptors runs.
     */
    static cf descriptor;
    static ca internal_static_mobile_analysis_client_session_descriptor;

    static dd internal_static_mobile_analysis_client_session_fieldAccessorTable;

    static ca internal_static_mobile_analysis_action_log_descriptor;

    static dd internal_static_mobile_analysis_action_log_fieldAccessorTable;

    static ca internal_static_mobile_analysis_error_log_descriptor;

    static dd internal_static_mobile_analysis_error_log_fieldAccessorTable;

    static
    {
        final String[] descriptorData = {
            "",
                ""};
        // The assigner fills the statics from the root it receives and returns null.
        cg assigner = new cg()
        {

            @Override
            public cn_2 assignDescriptors(
                cf root)
            {
                descriptor = root;
                // The list order fixes which message class each index belongs to: 0 is
                // client_session, 1 is action_log and 2 is error_log.
                internal_static_mobile_analysis_client_session_descriptor =
                    (ca) getDescriptor().d().get(0);
                // The names follow field-number order; for example, Channel is fourth, matching
                // CHANNEL_FIELD_NUMBER = 4.
                internal_static_mobile_analysis_client_session_fieldAccessorTable = new
                    dd(internal_static_mobile_analysis_client_session_descriptor,
                    new String[]
                        {"Appkey", "Uuid", "Sessionid", "Channel", "AppVersion", "DeviceInfo", "UserId", "Datetime"
                    });
                internal_static_mobile_analysis_action_log_descriptor =
                    (ca) getDescriptor().d().get(1);
                // Ten names, one per action_log field, from Appkey (1) to EndDatetime (10).
                internal_static_mobile_analysis_action_log_fieldAccessorTable = new
                    dd(internal_static_mobile_analysis_action_log_descriptor,
                    new String[]
                        {"Appkey", "Uuid", "Sessionid", "Ctx", "Pagename", "Action", "Extendinfo", "UserId", "Datetime", "EndDatetime"
                    });
                internal_static_mobile_analysis_error_log_descriptor =
                    (ca) getDescriptor().d().get(2);
                // Seven names in error_log field order, with Errmsg fifth to match
                // ERRMSG_FIELD_NUMBER = 5.
                internal_static_mobile_analysis_error_log_fieldAccessorTable = new
                    dd(internal_static_mobile_analysis_error_log_descriptor,
                    new String[]
                        {"Appkey", "Uuid", "Sessionid", "Ctx", "Errmsg", "UserId", "Datetime"
                    });
                return null;
            }
        };
        // An empty cf array is passed with the data and the assigner.
        cf.a(descriptorData,
            new cf[]
            {}, assigner);
    }
}
