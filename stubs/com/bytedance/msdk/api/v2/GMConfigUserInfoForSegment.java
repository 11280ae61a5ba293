// Stand-in for the GroMore ad SDK's GMConfigUserInfoForSegment: user id and channel for audience segments.
package com.bytedance.msdk.api.v2;

public class GMConfigUserInfoForSegment {

    private String userId;
    private String channel;

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getChannel() {
        return channel;
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }
}
