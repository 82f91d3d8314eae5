/*
 * Binds a MasterQuestionDetailDTO onto a question-and-answer screen. The views come from fixed
 * slots in the array that mapBindings builds. setDetail stores the DTO, sets dirty bit 0 and asks
 * for a rebind, while invalidateAll sets bit 1. executeBindings later takes and clears the flags
 * under the object lock and, if either low bit was set, derives every text, image URL and
 * visibility from the DTO and writes them all. Up to three tarot cards from the DTO's image list
 * are shown, and cards beyond the list's size get empty strings. The higher dirty bits are set
 * only inside executeBindings, and they decide which card values are read, so a list index is read
 * only when the list is long enough.
 */
package com.solvotec.taluo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.jalriren.libx.widget.SpaceView;
import com.jalriren.libx.widget.shape.ShapeTextView;
import com.solvotec.taluo.function.master.question.dto.MasterQuestionDetailDTO;
import com.solvotec.taluo.function.user.question.dto.TarotDTO;
import com.solvotec.taluo.widget.LoadView;
import com.solvotec.taluo.widget.XAppTitleBar;
import com.solvotec.taluo.utils.ImageLoadUtils;
import com.solvotec.taluo.widget.voice.QuestionAnswerView;


import java.util.List;

public class MActivityMasterQuestionAnswerBindingImpl extends MActivityMasterQuestionAnswerBinding {

    /**
     * No included layouts, so mapBindings gets null here.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Maps view ids to slots 18–48 of the bindingComponents array, and the private constructor
        // casts each slot to its view type; views without an entry here are found by mapBindings
        // from their binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131297192, 18);
        // This id is read from the io.rong.callkit.R class rather than written as a literal; the
        // view lands in slot 19 and is cast to XAppTitleBar.
        sViewsWithIds.put(io.rong.callkit.R.id.title_bar, 19);
        sViewsWithIds.put(2131297199, 20);
        sViewsWithIds.put(2131298359, 21);
        sViewsWithIds.put(2131297224, 22);
        sViewsWithIds.put(2131298325, 23);
        sViewsWithIds.put(2131297197, 24);
        sViewsWithIds.put(2131298343, 25);
        sViewsWithIds.put(2131297211, 26);
        sViewsWithIds.put(2131298360, 27);
        sViewsWithIds.put(2131297198, 28);
        sViewsWithIds.put(2131298345, 29);
        sViewsWithIds.put(2131296457, 30);
        sViewsWithIds.put(2131296463, 31);
        sViewsWithIds.put(2131297015, 32);
        sViewsWithIds.put(2131296462, 33);
        sViewsWithIds.put(2131296461, 34);
        sViewsWithIds.put(2131296460, 35);
        sViewsWithIds.put(2131296459, 36);
        sViewsWithIds.put(2131296465, 37);
        sViewsWithIds.put(2131296454, 38);
        sViewsWithIds.put(2131296458, 39);
        sViewsWithIds.put(2131297234, 40);
        sViewsWithIds.put(2131296451, 41);
        sViewsWithIds.put(2131297210, 42);
        sViewsWithIds.put(2131297218, 43);
        sViewsWithIds.put(2131297917, 44);
        sViewsWithIds.put(2131298513, 45);
        sViewsWithIds.put(2131296448, 46);
        sViewsWithIds.put(2131298395, 47);
        sViewsWithIds.put(2131297291, 48);
    }

    // views
    @NonNull
    private final ConstraintLayout rootLayout;
    /**
     * These views are held only by this class; each is taken from a fixed slot in the private
     * constructor and written in executeBindings.
     */
    @NonNull
    private final TextView addTimeText;
    @NonNull
    private final ImageView avatarImage;
    @NonNull
    private final ImageView firstCardImage;
    @NonNull
    private final TextView nicknameText;
    @NonNull
    private final TextView questionTitleText;
    @NonNull
    private final TextView secondCardText;
    @NonNull
    private final TextView thirdCardText;
    @NonNull
    private final ImageView thirdCardImage;
    // bit 0: detail changed, bit 1: full rebind requested
    private long mDirtyFlags = -1L;

    /**
     * mapBindings fills an array of 49 slots (indices 0–48) from the inflated root, which the
     * private constructor then unpacks.
     */
    public MActivityMasterQuestionAnswerBindingImpl(@Nullable DataBindingComponent bindings, @NonNull View root) {
        this(bindings, root, mapBindings(bindings, root, 49, sIncludes, sViewsWithIds));
    }

    private MActivityMasterQuestionAnswerBindingImpl(DataBindingComponent bindings, View root, Object[] bindingComponents) {
        // Views are passed to the base class by slot, so the argument order must match the base
        // constructor's parameter order. A localFieldCount of 0 means no observable fields are
        // tracked, which fits onFieldChange always returning false.
        super(bindings, root, 0
                , (Barrier) bindingComponents[46]
                , (TextView) bindingComponents[41]
                , (FrameLayout) bindingComponents[38]
                , (ConstraintLayout) bindingComponents[30]
                , (LoadView) bindingComponents[39]
                , (ShapeTextView) bindingComponents[36]
                , (SpaceView) bindingComponents[35]
                , (ShapeTextView) bindingComponents[34]
                , (TextView) bindingComponents[33]
                , (TextView) bindingComponents[31]
                , (ShapeTextView) bindingComponents[37]
                , (ShapeTextView) bindingComponents[32]
                , (ImageView) bindingComponents[18]
                , (ImageView) bindingComponents[24]
                , (ImageView) bindingComponents[28]
                , (ImageView) bindingComponents[20]
                , (ImageView) bindingComponents[15]
                , (ImageView) bindingComponents[42]
                , (ImageView) bindingComponents[26]
                , (ImageView) bindingComponents[43]
                , (TextView) bindingComponents[17]
                , (ImageView) bindingComponents[22]
                , (ConstraintLayout) bindingComponents[40]
                , (LinearLayout) bindingComponents[2]
                , (LinearLayout) bindingComponents[6]
                , (LoadView) bindingComponents[48]
                , (ShapeTextView) bindingComponents[44]
                , (TextView) bindingComponents[13]
                , (XAppTitleBar) bindingComponents[19]
                , (TextView) bindingComponents[23]
                , (TextView) bindingComponents[25]
                , (TextView) bindingComponents[3]
                , (TextView) bindingComponents[29]
                , (TextView) bindingComponents[5]
                , (TextView) bindingComponents[21]
                , (TextView) bindingComponents[27]
                , (TextView) bindingComponents[4]
                , (TextView) bindingComponents[16]
                , (ShapeTextView) bindingComponents[47]
                , (QuestionAnswerView) bindingComponents[45]
        );
        // Clearing each looked-up view's tag removes the binding tag that mapBindings used to find
        // it.
        this.ivAvatar.setTag(null);
        this.tvEarnedMoney.setTag(null);
        this.lyTextCards.setTag(null);
        this.lyImageCards.setTag(null);
        this.questionTitleText = (TextView) bindingComponents[1];
        this.questionTitleText.setTag(null);
        this.rootLayout = (ConstraintLayout) bindingComponents[0];
        this.rootLayout.setTag(null);
        this.secondCardText = (TextView) bindingComponents[10];
        this.secondCardText.setTag(null);
        this.avatarImage = (ImageView) bindingComponents[11];
        this.avatarImage.setTag(null);
        this.nicknameText = (TextView) bindingComponents[12];
        this.nicknameText.setTag(null);
        this.addTimeText = (TextView) bindingComponents[14];
        this.addTimeText.setTag(null);
        this.firstCardImage = (ImageView) bindingComponents[7];
        this.firstCardImage.setTag(null);
        this.thirdCardText = (TextView) bindingComponents[8];
        this.thirdCardText.setTag(null);
        this.thirdCardImage = (ImageView) bindingComponents[9];
        this.thirdCardImage.setTag(null);
        this.tvPayfee.setTag(null);
        this.tvFirstCard.setTag(null);
        this.tvThirdCard.setTag(null);
        this.tvSecondCard.setTag(null);
        this.tvReplyTime.setTag(null);
        // setRootTag links this binding to the root view, and invalidateAll then schedules a first
        // full pass so the views are filled even before setDetail is called.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 1 alone is enough for a full pass, because executeBindings tests the mask 3
            // (bits 0 and 1); any higher bits left over are dropped.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True from any setDetail or invalidateAll until executeBindings clears the flags.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 2 is accepted and cast to MasterQuestionDetailDTO, so a value of
        // another type throws ClassCastException; any other id returns false and changes nothing.
        if (2 == variableId) {
            setDetail((MasterQuestionDetailDTO) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setDetail(@Nullable MasterQuestionDetailDTO detail) {
        // mDetail is written before the dirty bit is set, so a pass that sees the bit also reads
        // this DTO; notifyPropertyChanged(2) then informs property listeners.
        this.mDetail = detail;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change can mark anything dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Copying and clearing the flags under the lock means a setDetail that arrives during this
        // pass sets a fresh bit and causes another pass, instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        MasterQuestionDetailDTO detail = mDetail;
        // This is nonzero after setDetail (bit 0) or invalidateAll (bit 1).
        long detailDirty = dirtyFlags & 3L;
        String title;
        String payfeeText;
        String headpic;
        boolean hasThirdCard;
        boolean hasFirstCard;
        boolean hasSecondCard;
        String moneyText;
        int textCardsVisibility;
        String addtimeStr;
        List<TarotDTO> imgarr;
        int imageCardsVisibility;
        String replytimeStr;
        if (detailDirty != 0L) {
            Integer type;
            MasterQuestionDetailDTO.QuestionDetailDTO questionDetail;
            String payfee;
            // With a null DTO every value is null, the card count below becomes 0 and the type
            // unboxes to 0.
            if (detail != null) {
                type = detail.getType();
                questionDetail = detail.getDetail();
                addtimeStr = detail.getAddtime_str();
                imgarr = detail.getImgarr();
                payfee = detail.getPayfee();
                title = detail.getTitle();
            } else {
                title = null;
                type = null;
                questionDetail = null;
                payfee = null;
                addtimeStr = null;
                imgarr = null;
            }
            // safeUnbox turns a null Integer into 0, and a type that is neither 1 nor 2 hides both
            // card layouts.
            int typeValue = ViewDataBinding.safeUnbox(type);
            // Plain string concatenation; for example, payfee "30" gives "30星币", and a null payfee
            // gives "null星币".
            payfeeText = payfee + "星币";
            String money;
            if (questionDetail != null) {
                headpic = questionDetail.getHeadpic();
                money = questionDetail.getMoney();
                replytimeStr = questionDetail.getReplytime_str();
            } else {
                replytimeStr = null;
                headpic = null;
                money = null;
            }
            int cardCount;
            if (imgarr != null) {
                cardCount = imgarr.size();
            } else {
                cardCount = 0;
            }
            boolean isImageType = typeValue == 2;
            boolean isTextType = typeValue == 1;
            // Combined with the suffix at the end of this branch, money "5" becomes "得5星币"; a null
            // money reads as "null".
            String earnedText = "得" + money;
            // For example, a list of 2 cards gives hasFirstCard and hasSecondCard true and
            // hasThirdCard false.
            hasThirdCard = cardCount > 2;
            hasFirstCard = cardCount > 0;
            hasSecondCard = cardCount > 1;
            if (detailDirty != 0L) {
                dirtyFlags |= isImageType ? 0x2000L : 0x1000L;
            }
            if ((dirtyFlags & 3L) != 0L) {
                dirtyFlags |= isTextType ? 0x800000L : 0x400000L;
            }
            // these flags decide which card values are read below
            if ((dirtyFlags & 3L) != 0L) {
                // With three or more cards this sets 0x80, 0x800 and 0x8000, which lie inside the
                // third-card mask 0x8880; otherwise it sets 0x40, 0x400 and 0x4000, which lie
                // outside it. For a list of size 2 the third-card block is skipped and
                // imgarr.get(2) is never called.
                if (hasThirdCard) {
                    dirtyFlags = dirtyFlags | 0x80L | 0x800L | 0x8000L;
                } else {
                    dirtyFlags = dirtyFlags | 0x40L | 0x400L | 0x4000L;
                }
            }
            if ((dirtyFlags & 3L) != 0L) {
                // 0x8, 0x80000 and 0x200000 lie inside the first-card mask 0x280008, so index 0 is
                // read only when the list is non-empty.
                if (hasFirstCard) {
                    dirtyFlags = dirtyFlags | 0x8L | 0x80000L | 0x200000L;
                } else {
                    dirtyFlags = dirtyFlags | 0x4L | 0x40000L | 0x100000L;
                }
            }
            if ((dirtyFlags & 3L) != 0L) {
                // 0x200, 0x20000 and 0x20000000 lie inside the second-card mask 0x20020200, so
                // index 1 is read only when the list has at least two cards.
                if (hasSecondCard) {
                    dirtyFlags = dirtyFlags | 0x200L | 0x20000L | 0x20000000L;
                } else {
                    dirtyFlags = dirtyFlags | 0x100L | 0x10000L | 0x10000000L;
                }
            }
            // Type 2 shows the image card layout and type 1 the text card layout; any other value,
            // including a null type, hides both.
            imageCardsVisibility = isImageType ? View.VISIBLE : View.GONE;
            textCardsVisibility = isTextType ? View.VISIBLE : View.GONE;
            moneyText = earnedText + "星币";
        } else {
            // Reached only when bits 0 and 1 are clear; bindDirty is then zero too, so none of
            // these values reach a view.
            title = null;
            moneyText = null;
            hasThirdCard = false;
            imgarr = null;
            imageCardsVisibility = 0;
            textCardsVisibility = 0;
            replytimeStr = null;
            payfeeText = null;
            headpic = null;
            hasFirstCard = false;
            hasSecondCard = false;
            addtimeStr = null;
        }
        // second card (index 1)
        String secondCardImg;
        String secondCardTitle;
        String secondCardLabel;
        // Entered only when hasSecondCard set its bits above, so get(1) stays within the list.
        if ((dirtyFlags & 0x20020200L) != 0L) {
            TarotDTO secondCard;
            if (imgarr != null) {
                secondCard = imgarr.get(1);
            } else {
                secondCard = null;
            }
            long secondFaceDirty = dirtyFlags & 0x200L;
            String secondFaceText;
            if (secondFaceDirty != 0L) {
                String face;
                if (secondCard != null) {
                    face = secondCard.getFace();
                } else {
                    face = null;
                }
                // A face of exactly "1" picks the first suffix; any other value, including null,
                // picks the second.
                boolean upright = "1".equals(face);
                if (secondFaceDirty != 0L) {
                    dirtyFlags |= upright ? 0x8000000L : 0x4000000L;
                }
                secondFaceText = upright ? "：正位" : "：逆位";
            } else {
                secondFaceText = null;
            }
            if ((dirtyFlags & 0x20000000L) != 0L && secondCard != null) {
                secondCardImg = secondCard.getImg();
            } else {
                secondCardImg = null;
            }
            if ((dirtyFlags & 0x20200L) != 0L) {
                if (secondCard != null) {
                    secondCardTitle = secondCard.getTitle();
                } else {
                    secondCardTitle = null;
                }
                if ((dirtyFlags & 0x200L) != 0L) {
                    // The label is the title followed by the orientation suffix; a null title
                    // reads as "null".
                    secondCardLabel = secondCardTitle + secondFaceText;
                } else {
                    secondCardLabel = null;
                }
            } else {
                secondCardLabel = null;
                secondCardTitle = null;
            }
        } else {
            secondCardLabel = null;
            secondCardImg = null;
            secondCardTitle = null;
        }
        // third card (index 2)
        String thirdCardTitle;
        String thirdCardLabel;
        String thirdCardImg;
        // Entered only when hasThirdCard set 0x80, 0x800 and 0x8000, so get(2) stays within the
        // list.
        if ((dirtyFlags & 0x8880L) != 0L) {
            TarotDTO thirdCard;
            if (imgarr != null) {
                thirdCard = imgarr.get(2);
            } else {
                thirdCard = null;
            }
            // The image is read only under bit 0x800, which is set together with the other
            // third-card bits.
            thirdCardImg = (dirtyFlags & 0x800L) != 0L && thirdCard != null ? thirdCard.getImg() : null;
            if ((dirtyFlags & 0x8080L) != 0L && thirdCard != null) {
                thirdCardTitle = thirdCard.getTitle();
            } else {
                thirdCardTitle = null;
            }
            long thirdFaceDirty = dirtyFlags & 0x80L;
            if (thirdFaceDirty != 0L) {
                String face;
                if (thirdCard != null) {
                    face = thirdCard.getFace();
                } else {
                    face = null;
                }
                // As for the second card, only a face of "1" selects the first suffix.
                boolean upright = "1".equals(face);
                if (thirdFaceDirty != 0L) {
                    dirtyFlags |= upright ? 32L : 16L;
                }
                thirdCardLabel = thirdCardTitle + (upright ? "：正位" : "：逆位");
            } else {
                thirdCardLabel = null;
            }
        } else {
            thirdCardLabel = null;
            thirdCardTitle = null;
            thirdCardImg = null;
        }
        // first card (index 0)
        String firstCardTitle;
        String firstCardImg;
        String firstCardLabel;
        // Entered only when hasFirstCard set 0x8, 0x80000 and 0x200000, so get(0) is never called
        // on an empty list.
        if ((dirtyFlags & 0x280008L) != 0L) {
            TarotDTO firstCard;
            if (imgarr != null) {
                firstCard = imgarr.get(0);
            } else {
                firstCard = null;
            }
            if ((dirtyFlags & 0x80008L) != 0L && firstCard != null) {
                firstCardTitle = firstCard.getTitle();
            } else {
                firstCardTitle = null;
            }
            firstCardImg = (dirtyFlags & 0x200000L) != 0L && firstCard != null ? firstCard.getImg() : null;
            long firstFaceDirty = dirtyFlags & 8L;
            if (firstFaceDirty != 0L) {
                String face;
                if (firstCard != null) {
                    face = firstCard.getFace();
                } else {
                    face = null;
                }
                // The same face test as the other cards: "1" gives the first suffix, anything else
                // gives the second.
                boolean upright = "1".equals(face);
                if (firstFaceDirty != 0L) {
                    dirtyFlags |= upright ? 0x2000000L : 0x1000000L;
                }
                firstCardLabel = firstCardTitle + (upright ? "：正位" : "：逆位");
            } else {
                firstCardLabel = null;
            }
        } else {
            firstCardLabel = null;
            firstCardTitle = null;
            firstCardImg = null;
        }
        // The ORs above add only higher bits, so this equals detailDirty.
        long bindDirty = dirtyFlags & 3L;
        String thirdCardTitleText;
        String secondCardTitleText;
        String firstCardLabelText;
        String secondCardImgUrl;
        String firstCardImgUrl;
        String thirdCardLabelText;
        if (bindDirty != 0L) {
            // cards that are not present show empty values
            firstCardLabelText = hasFirstCard ? firstCardLabel : "";
            thirdCardLabelText = hasThirdCard ? thirdCardLabel : "";
            if (!hasSecondCard) {
                secondCardLabel = "";
            }
            if (!hasThirdCard) {
                thirdCardImg = "";
            }
            thirdCardTitleText = hasThirdCard ? thirdCardTitle : "";
            secondCardTitleText = hasSecondCard ? secondCardTitle : "";
            if (!hasFirstCard) {
                firstCardTitle = "";
            }
            secondCardImgUrl = !hasSecondCard ? "" : secondCardImg;
            firstCardImgUrl = !hasFirstCard ? "" : firstCardImg;
        } else {
            thirdCardImg = null;
            firstCardImgUrl = null;
            thirdCardTitleText = null;
            secondCardTitleText = null;
            secondCardImgUrl = null;
            firstCardLabelText = null;
            thirdCardLabelText = null;
            firstCardTitle = null;
            secondCardLabel = null;
        }
        if (bindDirty != 0L) {
            // The avatar loads the nested detail's headpic.
            ImageLoadUtils.load(this.ivAvatar, headpic, 30);
            // The card views are fed as follows: avatarImage gets the third card's image,
            // nicknameText the third card's title, thirdCardText the first card's title,
            // thirdCardImage the second card's image, firstCardImage the first card's image and
            // secondCardText the second card's title.
            TextViewBindingAdapter.setText(this.tvEarnedMoney, moneyText);
            this.lyTextCards.setVisibility(textCardsVisibility);
            this.lyImageCards.setVisibility(imageCardsVisibility);
            TextViewBindingAdapter.setText(this.questionTitleText, title);
            TextViewBindingAdapter.setText(this.secondCardText, secondCardTitleText);
            ImageLoadUtils.load(this.avatarImage, thirdCardImg, 30);
            TextViewBindingAdapter.setText(this.nicknameText, thirdCardTitleText);
            TextViewBindingAdapter.setText(this.addTimeText, addtimeStr);
            ImageLoadUtils.load(this.firstCardImage, firstCardImgUrl, 30);
            TextViewBindingAdapter.setText(this.thirdCardText, firstCardTitle);
            ImageLoadUtils.load(this.thirdCardImage, secondCardImgUrl, 30);
            TextViewBindingAdapter.setText(this.tvPayfee, payfeeText);
            // The tvFirstCard, tvSecondCard and tvThirdCard views get the title-plus-orientation
            // labels of cards 0, 1 and 2.
            TextViewBindingAdapter.setText(this.tvFirstCard, firstCardLabelText);
            TextViewBindingAdapter.setText(this.tvThirdCard, thirdCardLabelText);
            TextViewBindingAdapter.setText(this.tvSecondCard, secondCardLabel);
            TextViewBindingAdapter.setText(this.tvReplyTime, replytimeStr);
        }
    }
}
