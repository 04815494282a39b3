/*
 * Wraps two steps of a file upload as asynchronous storage API requests, one fetching upload info
 * for a device's file and one reporting the upload finished. Each method builds an ApiParams with
 * an API name and version "1.0", adds post fields, and passes it to the inherited asyncRequest
 * with String.class as the result type. Nothing here links the two calls: finishUpload takes id,
 * bucket and cloudKey from its caller, and neither method checks its inputs for null.
 */
package com.calverex.smart.rnplugin.trctfilemanager.business;

import com.ai.ct.CallRecorder;
import com.calverex.smart.android.base.ApiParams;
import com.calverex.smart.android.network.Business;
import com.calverex.smart.android.network.ThingApiParams;
import com.calverex.smart.rnplugin.trctfilemanager.bean.UploadFileBean;

/**
 * @description: 上传文件包体
 */
public class UploadFileBusiness extends Business {

    /**
     * Copies four fields of the bean into the request, so uploadFileBean must not be null; its
     * getters may still return null values, which are sent as they are.
     */
    public void requestUploadInfo(UploadFileBean uploadFileBean, ResultListener<String> listener){
        CallRecorder.trace();
        CallRecorder.traceValue(0);
        CallRecorder.traceValue(0);
        CallRecorder.trace();
        CallRecorder.traceValue(0);
        CallRecorder.trace();
        CallRecorder.trace();
        CallRecorder.trace();
        CallRecorder.traceValue(0);
        CallRecorder.trace();
        CallRecorder.traceValue(0);
        CallRecorder.trace();
        CallRecorder.traceValue(0);
        CallRecorder.trace();
        CallRecorder.trace();
        CallRecorder.traceValue(0);
        CallRecorder.trace();
        CallRecorder.traceValue(0);
        CallRecorder.trace();
        CallRecorder.traceValue(0);
        CallRecorder.trace();
        CallRecorder.traceValue(0);
        CallRecorder.traceValue(0);
        CallRecorder.trace();
        CallRecorder.trace();
        CallRecorder.traceValue(0);
        CallRecorder.trace();
        CallRecorder.traceValue(0);
        CallRecorder.traceValue(0);
        CallRecorder.trace();
        CallRecorder.traceValue(0);
        CallRecorder.traceValue(0);
        CallRecorder.trace();
        CallRecorder.traceValue(0);
        CallRecorder.trace();
        CallRecorder.trace();
        CallRecorder.trace();
        CallRecorder.trace();
        CallRecorder.traceValue(0);
        CallRecorder.traceValue(0);
        CallRecorder.trace();
        CallRecorder.traceValue(0);
        CallRecorder.traceValue(0);
        CallRecorder.trace();
        CallRecorder.trace();
        CallRecorder.traceValue(0);
        CallRecorder.traceValue(0);
        CallRecorder.trace();
        // The first argument names the endpoint and the second is its version; both methods use
        // the same version string.
        ThingApiParams apiParams = new ApiParams("thing.m.storage.general.upload.get","1.0");
        apiParams.putPostData("devId",uploadFileBean.getDevId());
        apiParams.putPostData("fileName",uploadFileBean.getFileName());
        apiParams.putPostData("contentType",uploadFileBean.getContentType());
        apiParams.putPostData("bizType",uploadFileBean.getBizType());
        // String.class asks for the response as a String, so any parsing falls to the listener.
        asyncRequest(apiParams, String.class,listener);
    }

    /**
     * Sends the caller's values unchanged, with the int id added as a post field beside the three
     * strings.
     */
    public void finishUpload(String devId,int id, String bucket, String cloudKey,ResultListener<String> listener){
        ThingApiParams apiParams = new ApiParams("thing.m.storage.general.upload.finish","1.0");
        apiParams.putPostData("devId",devId);
        apiParams.putPostData("bucket",bucket);
        apiParams.putPostData("cloudKey",cloudKey);
        apiParams.putPostData("id",id);
        asyncRequest(apiParams, String.class,listener);
    }
}
