// Stand-in for the RongCloud IMKit SDK (io.rong.imkit.conversation.messgelist.provider): how a provider's
// rows are laid out.
package io.rong.imkit.conversation.messgelist.provider;

public class MessageItemProviderConfig {
    public boolean showPortrait = true;
    public boolean centerInHorizontal = false;
    public boolean showWarning = true;
    public boolean showContentBubble = true;
}
