/*
 * Response that wraps one AvatarUpload under an avatar field. The field stays null until setAvatar
 * is called.
 */
package com.dorderio.android.data.remote.response;

import com.dorderio.android.data.model.AvatarUpload;

public class AvatarUploadResponse {

    private AvatarUpload avatar;

    public AvatarUpload getAvatar() {
        return avatar;
    }

    public void setAvatar(AvatarUpload avatar) {
        this.avatar = avatar;
    }
}
