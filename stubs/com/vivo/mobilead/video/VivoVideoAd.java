// Stand-in for the vivo ad service's video ad: MainActivity only names the type.
package com.vivo.mobilead.video;

public class VivoVideoAd {
}
