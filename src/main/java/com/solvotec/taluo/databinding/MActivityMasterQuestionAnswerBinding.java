/*
 * Holds direct references to every view of the master question-and-answer screen, plus one data
 * variable, a MasterQuestionDetailDTO, for a subclass to bind. A concrete subclass finds the views
 * in the inflated layout and passes them up through the protected constructor in a fixed order. It
 * also implements setDetail to store the detail and push it into the views. Screen code uses the
 * public final fields to wire listeners and change visibility, and reads the current detail back
 * through getDetail. The fields never change after construction, so one binding stays tied to one
 * inflated view tree.
 */
package com.solvotec.taluo.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/** Views of the master's question screen: the question, grab button, answer tabs and the sent answer. */
public abstract class MActivityMasterQuestionAnswerBinding extends ViewDataBinding {
    /**
     * A ConstraintLayout Barrier draws nothing. It sits at the furthest edge of the views it
     * references, so changing those references moves every view constrained to it.
     */
    public final androidx.constraintlayout.widget.Barrier barrier;
    public final android.widget.TextView view41;
    public final android.widget.FrameLayout fragmentContainer;
    public final androidx.constraintlayout.widget.ConstraintLayout answerLayout;
    /**
     * loadView and replyView are two separate LoadView instances, and their type alone does not
     * tell them apart. Code that shows or clears a loading state has to pick the right field by
     * name.
     */
    public final com.solvotec.taluo.widget.LoadView loadView;
    public final com.jalriren.libx.widget.shape.ShapeTextView answerTextTv;
    public final com.jalriren.libx.widget.SpaceView view35;
    public final com.jalriren.libx.widget.shape.ShapeTextView answerVoiceTv;
    public final android.widget.TextView releaseOrderTv;
    public final android.widget.TextView nicknameTv;
    public final com.jalriren.libx.widget.shape.ShapeTextView constellationTv;
    public final com.jalriren.libx.widget.shape.ShapeTextView answerContentTv;
    public final android.widget.ImageView typeIv;
    public final android.widget.ImageView avatarIv;
    public final android.widget.ImageView sexIv;
    /**
     * The three tarot ImageViews and the TextViews tvFirstCard, tvSecondCard and tvThirdCard are
     * separate fields rather than a list. Any code that walks the cards has to name each field in
     * turn.
     */
    public final android.widget.ImageView tarotFirstIv;
    public final android.widget.ImageView ivAvatar;
    public final android.widget.ImageView tarotSecondIv;
    public final android.widget.ImageView tarotThirdIv;
    public final android.widget.ImageView view43;
    public final android.widget.TextView tvEarnedMoney;
    public final android.widget.ImageView view22;
    public final androidx.constraintlayout.widget.ConstraintLayout answerResultLayout;
    public final android.widget.LinearLayout lyTextCards;
    public final android.widget.LinearLayout lyImageCards;
    public final com.solvotec.taluo.widget.LoadView replyView;
    public final com.jalriren.libx.widget.shape.ShapeTextView countdownTv;
    public final android.widget.TextView tvPayfee;
    public final com.solvotec.taluo.widget.XAppTitleBar titleBar;
    public final android.widget.TextView view23;
    public final android.widget.TextView view25;
    public final android.widget.TextView tvFirstCard;
    public final android.widget.TextView view29;
    public final android.widget.TextView tvThirdCard;
    public final android.widget.TextView view21;
    public final android.widget.TextView view27;
    public final android.widget.TextView tvSecondCard;
    public final android.widget.TextView tvReplyTime;
    public final com.jalriren.libx.widget.shape.ShapeTextView grabOrderTv;
    public final com.solvotec.taluo.widget.voice.QuestionAnswerView answerPlayerView;
    /**
     * Protected so that the subclass's setDetail can store it. Nothing in this class assigns it,
     * so getDetail returns null until a subclass does.
     */
    protected com.solvotec.taluo.function.master.question.dto.MasterQuestionDetailDTO mDetail;

    /**
     * Takes every view in the same order the fields are declared. Over a dozen parameters are
     * TextViews and several are ImageViews, so passing two of them swapped still compiles but
     * leaves each field pointing at the other's view.
     */
    protected MActivityMasterQuestionAnswerBinding(Object _bindingComponent, View _root, int _localFieldCount,
            androidx.constraintlayout.widget.Barrier barrier,
            android.widget.TextView view41,
            android.widget.FrameLayout fragmentContainer,
            androidx.constraintlayout.widget.ConstraintLayout answerLayout,
            com.solvotec.taluo.widget.LoadView loadView,
            com.jalriren.libx.widget.shape.ShapeTextView answerTextTv,
            com.jalriren.libx.widget.SpaceView view35,
            com.jalriren.libx.widget.shape.ShapeTextView answerVoiceTv,
            android.widget.TextView releaseOrderTv,
            android.widget.TextView nicknameTv,
            com.jalriren.libx.widget.shape.ShapeTextView constellationTv,
            com.jalriren.libx.widget.shape.ShapeTextView answerContentTv,
            android.widget.ImageView typeIv,
            android.widget.ImageView avatarIv,
            android.widget.ImageView sexIv,
            android.widget.ImageView tarotFirstIv,
            android.widget.ImageView ivAvatar,
            android.widget.ImageView tarotSecondIv,
            android.widget.ImageView tarotThirdIv,
            android.widget.ImageView view43,
            android.widget.TextView tvEarnedMoney,
            android.widget.ImageView view22,
            androidx.constraintlayout.widget.ConstraintLayout answerResultLayout,
            android.widget.LinearLayout lyTextCards,
            android.widget.LinearLayout lyImageCards,
            com.solvotec.taluo.widget.LoadView replyView,
            com.jalriren.libx.widget.shape.ShapeTextView countdownTv,
            android.widget.TextView tvPayfee,
            com.solvotec.taluo.widget.XAppTitleBar titleBar,
            android.widget.TextView view23,
            android.widget.TextView view25,
            android.widget.TextView tvFirstCard,
            android.widget.TextView view29,
            android.widget.TextView tvThirdCard,
            android.widget.TextView view21,
            android.widget.TextView view27,
            android.widget.TextView tvSecondCard,
            android.widget.TextView tvReplyTime,
            com.jalriren.libx.widget.shape.ShapeTextView grabOrderTv,
            com.solvotec.taluo.widget.voice.QuestionAnswerView answerPlayerView) {
        // Runs before the assignments below, so every field is still null while the superclass
        // constructor executes.
        super(_bindingComponent, _root, _localFieldCount);
        this.barrier = barrier;
        this.view41 = view41;
        this.fragmentContainer = fragmentContainer;
        this.answerLayout = answerLayout;
        this.loadView = loadView;
        this.answerTextTv = answerTextTv;
        this.view35 = view35;
        this.answerVoiceTv = answerVoiceTv;
        this.releaseOrderTv = releaseOrderTv;
        this.nicknameTv = nicknameTv;
        this.constellationTv = constellationTv;
        this.answerContentTv = answerContentTv;
        this.typeIv = typeIv;
        this.avatarIv = avatarIv;
        this.sexIv = sexIv;
        this.tarotFirstIv = tarotFirstIv;
        this.ivAvatar = ivAvatar;
        this.tarotSecondIv = tarotSecondIv;
        this.tarotThirdIv = tarotThirdIv;
        this.view43 = view43;
        this.tvEarnedMoney = tvEarnedMoney;
        this.view22 = view22;
        this.answerResultLayout = answerResultLayout;
        this.lyTextCards = lyTextCards;
        this.lyImageCards = lyImageCards;
        this.replyView = replyView;
        this.countdownTv = countdownTv;
        this.tvPayfee = tvPayfee;
        this.titleBar = titleBar;
        this.view23 = view23;
        this.view25 = view25;
        this.tvFirstCard = tvFirstCard;
        this.view29 = view29;
        this.tvThirdCard = tvThirdCard;
        this.view21 = view21;
        this.view27 = view27;
        this.tvSecondCard = tvSecondCard;
        this.tvReplyTime = tvReplyTime;
        this.grabOrderTv = grabOrderTv;
        this.answerPlayerView = answerPlayerView;
    }

    /**
     * Abstract: each layout subclass decides how the detail reaches the views, and the detail
     * should be set before getDetail is relied on.
     */
    public abstract void setDetail(com.solvotec.taluo.function.master.question.dto.MasterQuestionDetailDTO detail);

    /**
     * Returns the stored reference as it is. A null return means no detail has been stored yet.
     */
    public com.solvotec.taluo.function.master.question.dto.MasterQuestionDetailDTO getDetail() {
        return mDetail;
    }
}
