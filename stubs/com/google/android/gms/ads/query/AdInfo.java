// Stand-in for the Google Mobile Ads SDK's AdInfo: a query and the ad string it was answered with.
package com.google.android.gms.ads.query;

public final class AdInfo {
    public final QueryInfo queryInfo;
    public final String adString;

    public AdInfo(QueryInfo queryInfo, String adString) {
        this.queryInfo = queryInfo;
        this.adString = adString;
    }
}
