/*
 * Carries three strings for a signature: a template, a download URL and an upload URL.
 */
package com.dorderio.android.data.model;

public class Signature {

    private String downloadUrl;
    private String template;
    private String uploadUrl;

    /**
     * All three fields start null, so callers must check each one before using a URL or the
     * template.
     */
    public Signature() {
        this.template = null;
        this.downloadUrl = null;
        this.uploadUrl = null;
    }

    public String getDownloadUrl() {
        return downloadUrl;
    }

    public String getTemplate() {
        return template;
    }

    public String getUploadUrl() {
        return uploadUrl;
    }

    public void setDownloadUrl(String downloadUrl) {
        this.downloadUrl = downloadUrl;
    }

    public void setTemplate(String template) {
        this.template = template;
    }

    public void setUploadUrl(String uploadUrl) {
        this.uploadUrl = uploadUrl;
    }
}
