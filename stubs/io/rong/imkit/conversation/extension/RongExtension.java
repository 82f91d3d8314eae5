// Stand-in for the RongCloud IMKit SDK (io.rong.imkit.conversation.extension): the input bar under a
// conversation: text box, send button, quick replies (when the app gives any) and the plugin board.
package io.rong.imkit.conversation.extension;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;

import java.util.ArrayList;
import java.util.List;

import io.rong.imkit.IMCenter;
import io.rong.imkit.R;
import io.rong.imkit.config.RongConfigCenter;
import io.rong.imkit.conversation.extension.component.plugin.IPluginModule;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.message.TextMessage;

public class RongExtension extends LinearLayout {
    public static class InputPanel {
        private final View root;

        InputPanel(View root) { this.root = root; }

        public View getRootView() { return root; }
    }

    public static class PluginBoard {
        private final List<IPluginModule> modules = new ArrayList<>();

        public List<IPluginModule> getPluginModules() { return modules; }
    }

    private final PluginBoard pluginBoard = new PluginBoard();
    private InputPanel inputPanel;
    private EditText input;
    private LinearLayout board;
    private Conversation.ConversationType conversationType;
    private String targetId;

    public RongExtension(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        inflate(context, R.layout.rc_extension, this);
        input = findViewById(R.id.rc_edit_text);
        board = findViewById(R.id.rc_plugin_board);
        inputPanel = new InputPanel(findViewById(R.id.rc_input_panel));
    }

    public void bindToConversation(Fragment fragment, Conversation.ConversationType type, String targetId) {
        conversationType = type;
        this.targetId = targetId;
        // Sending here only posts the typed text as a TextMessage. This stub's input bar has no
        // voice input or emoji board, both of which the real RongExtension provides.
        findViewById(R.id.rc_send).setOnClickListener(v -> {
            String text = input.getText().toString();
            if (text.trim().isEmpty()) return;
            input.setText("");
            IMCenter.getInstance().sendMessage(Message.obtain(targetId, type, TextMessage.obtain(text)), null);
        });
        findViewById(R.id.rc_plugin_toggle).setOnClickListener(
                v -> board.setVisibility(board.getVisibility() == VISIBLE ? GONE : VISIBLE));
        RongConfigCenter.QuickReplyProvider quickReply = RongConfigCenter.featureConfig().getQuickReplyProvider();
        View quick = findViewById(R.id.rc_quick_reply);
        List<String> shownPhrases = quickReply == null ? null : quickReply.getPhraseList(type);
        quick.setVisibility(shownPhrases == null || shownPhrases.isEmpty() ? GONE : VISIBLE);
        quick.setOnClickListener(v -> {
            List<String> phrases = quickReply.getPhraseList(type);
            if (phrases == null || phrases.isEmpty()) return;
            new AlertDialog.Builder(getContext())
                    .setItems(phrases.toArray(new String[0]), (dialog, which) -> input.setText(phrases.get(which)))
                    .show();
        });
        pluginBoard.modules.clear();
        pluginBoard.modules.addAll(RongExtensionManager.getInstance().getExtensionConfig().getPluginModules(type, targetId));
        board.removeAllViews();
        for (int i = 0; i < pluginBoard.modules.size(); i++) {
            IPluginModule plugin = pluginBoard.modules.get(i);
            Button button = new Button(getContext());
            button.setText(plugin.obtainTitle(getContext()));
            button.setCompoundDrawablesWithIntrinsicBounds(null, plugin.obtainDrawable(getContext()), null, null);
            int index = i;
            button.setOnClickListener(v -> plugin.onClick(fragment, this, index));
            board.addView(button);
        }
    }

    public EditText getInputEditText() { return input; }

    public InputPanel getInputPanel() { return inputPanel; }

    public PluginBoard getPluginBoard() { return pluginBoard; }

    public Conversation.ConversationType getConversationType() { return conversationType; }

    public String getTargetId() { return targetId; }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        for (IPluginModule plugin : pluginBoard.modules) plugin.onActivityResult(requestCode, resultCode, data);
    }
}
