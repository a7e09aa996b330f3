// Stand-in for com.youth.banner.listener.OnBannerListener (youth Banner, not served by any
// registry): told the position of the banner image clicked.
package com.youth.banner.listener;

public interface OnBannerListener {
    void OnBannerClick(int position);
}
