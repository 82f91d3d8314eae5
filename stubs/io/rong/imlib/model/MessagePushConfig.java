// Stand-in for the RongCloud IM SDK (io.rong.imlib.model): title and text of a push notification.
package io.rong.imlib.model;

/**
 * In this stub the config is built by a constructor that takes only a title and a text. The SDK
 * builds it through MessagePushConfig.Builder, which also sets further push options.
 */
public class MessagePushConfig {
    private final String pushTitle;
    private final String pushContent;

    public MessagePushConfig(String pushTitle, String pushContent) {
        this.pushTitle = pushTitle;
        this.pushContent = pushContent;
    }

    public String getPushTitle() { return pushTitle; }

    public String getPushContent() { return pushContent; }
}
