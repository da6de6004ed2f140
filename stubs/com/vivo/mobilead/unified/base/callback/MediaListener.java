// Stand-in for the vivo ad service's video callbacks. The stand-in plays no video, so it calls none.
package com.vivo.mobilead.unified.base.callback;

import com.vivo.mobilead.unified.base.VivoAdError;

public interface MediaListener {
    void onVideoCompletion();

    void onVideoError(VivoAdError vivoAdError);

    void onVideoPause();

    void onVideoPlay();

    void onVideoStart();

    void onVideoCached();
}
