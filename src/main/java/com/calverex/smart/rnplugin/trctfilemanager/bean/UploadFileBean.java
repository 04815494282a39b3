/*
 * Carries the device id, file name, content type and business type of an upload as plain mutable
 * fields. Every field starts null and no setter checks its value, so callers must fill in what
 * their request needs.
 */
package com.calverex.smart.rnplugin.trctfilemanager.bean;

public class UploadFileBean {

    private String devId;
    private String fileName;
    private String contentType;
    private String bizType;

    public String getDevId() {
        return devId;
    }

    public void setDevId(String devId) {
        this.devId = devId;
    }

    public String getFileName() {
        return fileName;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public String getContentType() {
        return contentType;
    }

    public void setContentType(String contentType) {
        this.contentType = contentType;
    }

    public String getBizType() {
        return bizType;
    }

    public void setBizType(String bizType) {
        this.bizType = bizType;
    }
}
