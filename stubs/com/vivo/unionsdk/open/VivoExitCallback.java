// Stand-in for the vivo game service's answer to its exit dialog.
package com.vivo.unionsdk.open;

public interface VivoExitCallback {
    void onExitConfirm();

    void onExitCancel();
}
