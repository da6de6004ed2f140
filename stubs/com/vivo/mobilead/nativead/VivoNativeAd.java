// Stand-in for the vivo ad service's native ad: MainActivity only names the type.
package com.vivo.mobilead.nativead;

public class VivoNativeAd {
}
