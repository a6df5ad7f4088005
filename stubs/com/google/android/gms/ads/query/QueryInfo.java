// Stand-in for the Google Mobile Ads SDK's QueryInfo: the signals of a query.
package com.google.android.gms.ads.query;

public final class QueryInfo {
    public final String query;

    public QueryInfo(String query) {
        this.query = query;
    }
}
