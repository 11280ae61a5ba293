// Stand-in for the clean SDK's com.dratetor.cleandroid.sdk.ResultSummaryInfo (the SDK's AAR is not
// to be had), written from its callers: the totals of a scan result and of its selected part.
package com.dratetor.cleandroid.sdk;

public class ResultSummaryInfo {
    public long size;
    public long count;
    public long selectedSize;
    public long selectedCount;

    @Override
    public String toString() {
        return "ResultSummaryInfo{size=" + size + ", count=" + count + ", selectedSize=" + selectedSize
                + ", selectedCount=" + selectedCount + "}";
    }
}
