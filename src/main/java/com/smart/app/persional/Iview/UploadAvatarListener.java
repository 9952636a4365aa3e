/*
 * Callbacks reporting an avatar upload, giving the uploaded file or a bare failure.
 */
package com.smart.app.persional.Iview;

import java.io.File;

public interface UploadAvatarListener {

    void uploadAvatarSuccess(File file);

    void uploadAvatarError();

}
