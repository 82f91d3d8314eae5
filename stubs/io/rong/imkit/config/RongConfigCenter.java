// Stand-in for the RongCloud IMKit SDK (io.rong.imkit.config): the kit settings the app makes: quick
// replies and portrait engine, message providers and conversation flags, the notification hook, and the
// conversation-list row providers.
package io.rong.imkit.config;

import android.app.NotificationChannel;
import android.app.PendingIntent;
import android.content.Intent;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import io.rong.imkit.GlideKitImageEngine;
import io.rong.imkit.KitImageEngine;
import io.rong.imkit.conversation.messgelist.provider.BaseMessageItemProvider;
import io.rong.imkit.conversation.messgelist.provider.InformationNotificationMessageItemProvider;
import io.rong.imkit.conversation.messgelist.provider.TextMessageItemProvider;
import io.rong.imkit.conversationlist.provider.BaseConversationProvider;
import io.rong.imkit.conversationlist.provider.PrivateConversationProvider;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;

public class RongConfigCenter {
    public interface QuickReplyProvider {
        List<String> getPhraseList(Conversation.ConversationType type);
    }

    public static class FeatureConfig {
        private QuickReplyProvider quickReplyProvider;
        private KitImageEngine kitImageEngine = new GlideKitImageEngine();

        public void enableQuickReply(QuickReplyProvider provider) { quickReplyProvider = provider; }

        public QuickReplyProvider getQuickReplyProvider() { return quickReplyProvider; }

        public void setKitImageEngine(KitImageEngine engine) { kitImageEngine = engine; }

        public KitImageEngine getKitImageEngine() { return kitImageEngine; }
    }

    public static class ConversationConfig {
        private final List<BaseMessageItemProvider<?>> added = new ArrayList<>();
        /**
         * Only the information-notification and text providers are built in here, while IMKit
         * registers built-in providers for many more message kinds, such as images and voice.
         */
        private final List<BaseMessageItemProvider<?>> builtIn = Arrays.asList(
                new InformationNotificationMessageItemProvider(), new TextMessageItemProvider());
        private boolean showMoreClickAction = true;
        private boolean needDeleteRemoteMessage;
        private List<Conversation.ConversationType> readReceiptTypes = new ArrayList<>();

        public void addMessageProvider(BaseMessageItemProvider<?> provider) { added.add(provider); }

        /** The app's providers first, then the kit's own. */
        public List<BaseMessageItemProvider<?>> getMessageListProvider() {
            List<BaseMessageItemProvider<?>> all = new ArrayList<>(added);
            all.addAll(builtIn);
            return all;
        }

        public void setShowMoreClickAction(boolean show) { showMoreClickAction = show; }

        public boolean isShowMoreClickAction() { return showMoreClickAction; }

        public void setNeedDeleteRemoteMessage(boolean need) { needDeleteRemoteMessage = need; }

        public boolean isNeedDeleteRemoteMessage() { return needDeleteRemoteMessage; }

        public void setSupportReadReceiptConversationType(Conversation.ConversationType... types) {
            readReceiptTypes = Arrays.asList(types);
        }

        public boolean isShowReadReceipt(Conversation.ConversationType type) { return readReceiptTypes.contains(type); }
    }

    public static class NotificationConfig {
        public interface Interceptor {
            boolean isNotificationIntercepted(Message message);

            boolean isHighPriorityMessage(Message message);

            PendingIntent onPendingIntent(PendingIntent pendingIntent, Intent intent);

            NotificationChannel onRegisterChannel(NotificationChannel channel);
        }

        private Interceptor interceptor;

        public Interceptor getInterceptor() { return interceptor; }

        public void setInterceptor(Interceptor interceptor) { this.interceptor = interceptor; }
    }

    public static class ConversationListConfig {
        private final List<BaseConversationProvider> providers = new ArrayList<>(Arrays.asList(
                new PrivateConversationProvider(), new BaseConversationProvider()));

        public ConversationListConfig getProviderManager() { return this; }

        public void replaceProvider(Class<? extends BaseConversationProvider> oldType, BaseConversationProvider provider) {
            for (int i = 0; i < providers.size(); i++) {
                if (providers.get(i).getClass() == oldType) providers.set(i, provider);
            }
        }

        public List<BaseConversationProvider> getProviders() { return providers; }
    }

    private static final FeatureConfig FEATURE = new FeatureConfig();
    private static final ConversationConfig CONVERSATION = new ConversationConfig();
    private static final NotificationConfig NOTIFICATION = new NotificationConfig();
    private static final ConversationListConfig CONVERSATION_LIST = new ConversationListConfig();

    public static FeatureConfig featureConfig() { return FEATURE; }

    public static ConversationConfig conversationConfig() { return CONVERSATION; }

    public static NotificationConfig notificationConfig() { return NOTIFICATION; }

    public static ConversationListConfig conversationListConfig() { return CONVERSATION_LIST; }
}
