/*
 * Feeds a RecyclerView with a mixed list of lottery draws and native ads, and lets the user
 * generate random numbers for each draw. Items enter through addItems, and getItemViewType sorts
 * them by runtime type. onCreateViewHolder then inflates an ad template or a draw row and records
 * the parent view group, and onBindViewHolder either hands the ad to its TemplateView or binds the
 * draw through the inner ViewHolder. The adapter keeps context, resources and the parent in fields
 * that the ViewHolder reads, so binding depends on onCreateViewHolder having run and on
 * onBindViewHolder setting them before it calls onBind. Pressing a row's button shuffles the
 * draw's number ranges and reveals one ball per shake animation, with each animation's end
 * starting the next ball.
 */
package com.evvotor.nationallottosa.Adapters;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.ads.nativetemplates.TemplateView;
import com.google.android.gms.ads.nativead.NativeAd;
import com.evvotor.nationallottosa.AdTemplateViewHolder;
import com.evvotor.nationallottosa.BaseViewHolder;
import com.evvotor.nationallottosa.Draw;
import com.evvotor.nationallottosa.R;
import com.evvotor.nationallottosa.utils.Config;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Holds draws and ads in one list, so positions are shared between both kinds; an item's view
 * type, its holder class and the cast in onBindViewHolder all follow from whether it is a
 * NativeAd.
 */
public class GeneratorAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private static final int MENU_ITEM_VIEW_TYPE = 0;
    private static final int UNIFIED_NATIVE_AD_VIEW_TYPE = 1;
    /**
     * Compared with mAdTemplate, not with view types: it shares the value 1 with
     * UNIFIED_NATIVE_AD_VIEW_TYPE but picks the medium ad layout, while any other template value
     * gets the small one.
     */
    private static final int AD_TEMPLATE_MEDIUM = 1;
    /**
     * Set on each onCreateViewHolder call and read by the ViewHolder for strings and animations,
     * so it is null until the first holder has been created.
     */
    private ViewGroup mParent;
    private final int mAdTemplate;
    private final Boolean mInner;
    /**
     * Adapter-wide state for inner mode: the title of the run of draws being bound and the highest
     * numeric id seen in it so far, which together decide which row shows the header.
     */
    private String mDrawFirstTitle, mDrawFirst;
    /**
     * Refreshed from the holder's view at the start of each bind, before ViewHolder.onBind reads
     * them.
     */
    Context context;
    Resources res;
    /**
     * Holds Draw and NativeAd objects side by side; anything that is not a NativeAd is cast to
     * Draw when bound.
     */
    private final List<Object> mDrawList = new ArrayList<>();

    public interface Callback {

    }

    /**
     * Binds ads straight to their template, and binds a draw row only when its title has an entry
     * in Config.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder,int position) {

        // Must come before onBind below, which reads res and context from these adapter fields.
        res = holder.itemView.getContext().getResources();
        context = holder.itemView.getContext();
        int viewType = getItemViewType(position);
        if (viewType !=  UNIFIED_NATIVE_AD_VIEW_TYPE) {

            Draw draw = (Draw) mDrawList.get(position);

            // Draws whose title has no logo entry stay in the list but collapse to zero height, so
            // positions still match mDrawList.
            if (Config.game_logo.containsKey(draw.getTitle())) {
                // A recycled view may have been collapsed by the else branch, so height and
                // visibility are restored on every visible bind.
                holder.itemView.getLayoutParams().height = RecyclerView.LayoutParams.WRAP_CONTENT;
                holder.itemView.setVisibility(View.VISIBLE);
                ((BaseViewHolder) holder).onBind(position);
                setFadeAnimation(holder.itemView);
            } else {
                holder.itemView.setVisibility(View.GONE);
                holder.itemView.getLayoutParams().height = 0;
            }
        } else {

            // The cast to AdTemplateViewHolder holds because onCreateViewHolder builds that holder
            // for this view type.
            populateNativeAdView((NativeAd) mDrawList.get(position), ((AdTemplateViewHolder) holder).getAdView());
        }

    }

    /**
     * Populates a {@link TemplateView} with a native ad.
     *
     * @param nativeAd          the object containing the ad's assets
     * @param adView            the view to be populated
     */
    private void populateNativeAdView(NativeAd nativeAd, TemplateView adView) {

        adView.setNativeAd(nativeAd);

    }

    public class ViewHolder extends BaseViewHolder {

        @BindView(R.id.newsTitle)
        TextView newsTextView;

        @BindView(R.id.title)
        TextView titleTextView;

        @BindView(R.id.newsInfo)
        TextView infoTextView;

        @BindView(R.id.drawDate)
        TextView drawDate;

        @BindView(R.id.thumbnail_frame)
        FrameLayout thumbnailFrame;

        @BindView(R.id.thumbnail_logo)
        ImageView thumbnailLogo;


        @BindView(R.id.ball1)
        ImageView ball1;

        @BindView(R.id.ball1_template)
        ImageView ball1Template;

        @BindView(R.id.ball2)
        ImageView ball2;

        @BindView(R.id.ball2_template)
        ImageView ball2Template;

        @BindView(R.id.ball3)
        ImageView ball3;

        @BindView(R.id.ball3_template)
        ImageView ball3Template;

        @BindView(R.id.ball4)
        ImageView ball4;

        @BindView(R.id.ball4_template)
        ImageView ball4Template;

        @BindView(R.id.ball5)
        ImageView ball5;

        @BindView(R.id.ball5_template)
        ImageView ball5Template;

        @BindView(R.id.ball6)
        ImageView ball6;

        @BindView(R.id.ball6_template)
        ImageView ball6Template;

        @BindView(R.id.ball7)
        ImageView ball7;

        @BindView(R.id.ball7_template)
        ImageView ball7Template;

        @BindView(R.id.ball8)
        ImageView ball8;

        @BindView(R.id.ball8_template)
        ImageView ball8Template;

        @BindView(R.id.ball1_frame)
        FrameLayout ball1Frame;

        @BindView(R.id.ball2_frame)
        FrameLayout ball2Frame;

        @BindView(R.id.ball3_frame)
        FrameLayout ball3Frame;

        @BindView(R.id.ball4_frame)
        FrameLayout ball4Frame;

        @BindView(R.id.ball5_frame)
        FrameLayout ball5Frame;

        @BindView(R.id.ball6_frame)
        FrameLayout ball6Frame;

        @BindView(R.id.ball7_frame)
        FrameLayout ball7Frame;

        @BindView(R.id.ball8_frame)
        FrameLayout ball8Frame;


        @BindView(R.id.separator_after_3)
        View separator_after_3;

        @BindView(R.id.separator_after_4)
        View separator_after_4;

        @BindView(R.id.separator_after_5)
        View separator_after_5;

        @BindView(R.id.separator_after_6)
        View separator_after_6;

        @BindView(R.id.moreResults)
        Button moreResults;

        /**
         * The eight number images in slot order, so a slot index from setNumbersWithAnimation maps
         * straight to its ImageView.
         */
        final ImageView balls[];

        /**
         * Indexed by the number itself: entry n is the image for n, so drawn values must lie in 0
         * to 99; entry 0 is also the image shown while a slot waits for its number.
         */
        final Integer balls_drawable[];

        ViewHolder(final View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

            // Built after ButterKnife.bind, since the ball fields are still null before binding.
            balls = new ImageView[] {

                    ball1,ball2,ball3,ball4,ball5,ball6,ball7,ball8
            };

            balls_drawable = new Integer[] {
                    R.drawable.ball_yellow_0,
                    R.drawable.ball_yellow_1,
                    R.drawable.ball_yellow_2,
                    R.drawable.ball_yellow_3,
                    R.drawable.ball_yellow_4,
                    R.drawable.ball_yellow_5,
                    R.drawable.ball_yellow_6,
                    R.drawable.ball_yellow_7,
                    R.drawable.ball_yellow_8,
                    R.drawable.ball_yellow_9,
                    R.drawable.ball_yellow_10,
                    R.drawable.ball_yellow_11,
                    R.drawable.ball_yellow_12,
                    R.drawable.ball_yellow_13,
                    R.drawable.ball_yellow_14,
                    R.drawable.ball_yellow_15,
                    R.drawable.ball_yellow_16,
                    R.drawable.ball_yellow_17,
                    R.drawable.ball_yellow_18,
                    R.drawable.ball_yellow_19,
                    R.drawable.ball_yellow_20,
                    R.drawable.ball_yellow_21,
                    R.drawable.ball_yellow_22,
                    R.drawable.ball_yellow_23,
                    R.drawable.ball_yellow_24,
                    R.drawable.ball_yellow_25,
                    R.drawable.ball_yellow_26,
                    R.drawable.ball_yellow_27,
                    R.drawable.ball_yellow_28,
                    R.drawable.ball_yellow_29,
                    R.drawable.ball_yellow_30,
                    R.drawable.ball_yellow_31,
                    R.drawable.ball_yellow_32,
                    R.drawable.ball_yellow_33,
                    R.drawable.ball_yellow_34,
                    R.drawable.ball_yellow_35,
                    R.drawable.ball_yellow_36,
                    R.drawable.ball_yellow_37,
                    R.drawable.ball_yellow_38,
                    R.drawable.ball_yellow_39,
                    R.drawable.ball_yellow_40,
                    R.drawable.ball_yellow_41,
                    R.drawable.ball_yellow_42,
                    R.drawable.ball_yellow_43,
                    R.drawable.ball_yellow_44,
                    R.drawable.ball_yellow_45,
                    R.drawable.ball_yellow_46,
                    R.drawable.ball_yellow_47,
                    R.drawable.ball_yellow_48,
                    R.drawable.ball_yellow_49,
                    R.drawable.ball_yellow_50,
                    R.drawable.ball_yellow_51,
                    R.drawable.ball_yellow_52,
                    R.drawable.ball_yellow_53,
                    R.drawable.ball_yellow_54,
                    R.drawable.ball_yellow_55,
                    R.drawable.ball_yellow_56,
                    R.drawable.ball_yellow_57,
                    R.drawable.ball_yellow_58,
                    R.drawable.ball_yellow_59,
                    R.drawable.ball_yellow_60,
                    R.drawable.ball_yellow_61,
                    R.drawable.ball_yellow_62,
                    R.drawable.ball_yellow_63,
                    R.drawable.ball_yellow_64,
                    R.drawable.ball_yellow_65,
                    R.drawable.ball_yellow_66,
                    R.drawable.ball_yellow_67,
                    R.drawable.ball_yellow_68,
                    R.drawable.ball_yellow_69,
                    R.drawable.ball_yellow_70,
                    R.drawable.ball_yellow_71,
                    R.drawable.ball_yellow_72,
                    R.drawable.ball_yellow_73,
                    R.drawable.ball_yellow_74,
                    R.drawable.ball_yellow_75,
                    R.drawable.ball_yellow_76,
                    R.drawable.ball_yellow_77,
                    R.drawable.ball_yellow_78,
                    R.drawable.ball_yellow_79,
                    R.drawable.ball_yellow_80,
                    R.drawable.ball_yellow_81,
                    R.drawable.ball_yellow_82,
                    R.drawable.ball_yellow_83,
                    R.drawable.ball_yellow_84,
                    R.drawable.ball_yellow_85,
                    R.drawable.ball_yellow_86,
                    R.drawable.ball_yellow_87,
                    R.drawable.ball_yellow_88,
                    R.drawable.ball_yellow_89,
                    R.drawable.ball_yellow_90,
                    R.drawable.ball_yellow_91,
                    R.drawable.ball_yellow_92,
                    R.drawable.ball_yellow_93,
                    R.drawable.ball_yellow_94,
                    R.drawable.ball_yellow_95,
                    R.drawable.ball_yellow_96,
                    R.drawable.ball_yellow_97,
                    R.drawable.ball_yellow_98,
                    R.drawable.ball_yellow_99,
            };

        }

        /**
         * Blanks the texts and the logo and hides ball frames 2 to 8 and the separators after 4, 5
         * and 6; ball 1, the separator after 3 and the header visibility set in inner mode are
         * left as they are.
         */
        @Override
        protected void clear() {

            thumbnailFrame.setBackgroundColor(Color.WHITE);
            thumbnailLogo.setImageDrawable(null);
            newsTextView.setText("");
            infoTextView.setText("");

            titleTextView.setText("");
            drawDate.setText("");

            ball2Frame.setVisibility(View.GONE);
            ball3Frame.setVisibility(View.GONE);
            ball4Frame.setVisibility(View.GONE);
            ball5Frame.setVisibility(View.GONE);
            ball6Frame.setVisibility(View.GONE);
            ball7Frame.setVisibility(View.GONE);
            ball8Frame.setVisibility(View.GONE);

            separator_after_4.setVisibility(View.GONE);
            separator_after_5.setVisibility(View.GONE);
            separator_after_6.setVisibility(View.GONE);

        }

        /**
         * Swaps the template behind all eight balls for the one named by the draw's colour; keys
         * are matched exactly, and any other string leaves the templates from the previous bind in
         * place.
         */
        void setBallColor(String color) {

            switch (color) {
                case "green":
                    ball1Template.setImageResource(R.drawable.ball_green_template);
                    ball2Template.setImageResource(R.drawable.ball_green_template);
                    ball3Template.setImageResource(R.drawable.ball_green_template);
                    ball4Template.setImageResource(R.drawable.ball_green_template);
                    ball5Template.setImageResource(R.drawable.ball_green_template);
                    ball6Template.setImageResource(R.drawable.ball_green_template);
                    ball7Template.setImageResource(R.drawable.ball_green_template);
                    ball8Template.setImageResource(R.drawable.ball_green_template);
                    break;
                case "yellow":
                    ball1Template.setImageResource(R.drawable.ball_yellow_template);
                    ball2Template.setImageResource(R.drawable.ball_yellow_template);
                    ball3Template.setImageResource(R.drawable.ball_yellow_template);
                    ball4Template.setImageResource(R.drawable.ball_yellow_template);
                    ball5Template.setImageResource(R.drawable.ball_yellow_template);
                    ball6Template.setImageResource(R.drawable.ball_yellow_template);
                    ball7Template.setImageResource(R.drawable.ball_yellow_template);
                    ball8Template.setImageResource(R.drawable.ball_yellow_template);
                    break;
                case "eurommillions":
                    ball1Template.setImageResource(R.drawable.ball_orange_template);
                    ball2Template.setImageResource(R.drawable.ball_orange_template);
                    ball3Template.setImageResource(R.drawable.ball_orange_template);
                    ball4Template.setImageResource(R.drawable.ball_orange_template);
                    ball5Template.setImageResource(R.drawable.ball_orange_template);
                    ball6Template.setImageResource(R.drawable.ball_orange_template);
                    ball7Template.setImageResource(R.drawable.ball_orange_template);
                    ball8Template.setImageResource(R.drawable.ball_orange_template);
                    break;
                case "dailymillion":
                    ball1Template.setImageResource(R.drawable.ball_blue_template);
                    ball2Template.setImageResource(R.drawable.ball_blue_template);
                    ball3Template.setImageResource(R.drawable.ball_blue_template);
                    ball4Template.setImageResource(R.drawable.ball_blue_template);
                    ball5Template.setImageResource(R.drawable.ball_blue_template);
                    ball6Template.setImageResource(R.drawable.ball_blue_template);
                    ball7Template.setImageResource(R.drawable.ball_blue_template);
                    ball8Template.setImageResource(R.drawable.ball_blue_template);
                    break;
                case "lotto":
                    ball1Template.setImageResource(R.drawable.ball_red_template);
                    ball2Template.setImageResource(R.drawable.ball_red_template);
                    ball3Template.setImageResource(R.drawable.ball_red_template);
                    ball4Template.setImageResource(R.drawable.ball_red_template);
                    ball5Template.setImageResource(R.drawable.ball_red_template);
                    ball6Template.setImageResource(R.drawable.ball_red_template);
                    ball7Template.setImageResource(R.drawable.ball_red_template);
                    ball8Template.setImageResource(R.drawable.ball_red_template);
                    break;

            }

        }

        /**
         * Fills the row from the draw at this position: header visibility in inner mode, the
         * number of ball slots, colours and logo from Config keyed by title, draw number, date,
         * info and separator, then wires the generate button.
         */
        @Override
        public void onBind(int position) {
            super.onBind(position);

            final Draw draw = (Draw) mDrawList.get(position);

            // In inner mode only the row with the highest id within a run of same-titled draws
            // shows the logo and title.
            if (mInner) {

                // Works in bind order: binding A/10 starts a run A with first 10, A/9 then hides
                // its header, and A/11 raises first to 11 and shows its header, while the row
                // already bound for A/10 keeps its header until it is rebound. A new title
                // restarts the run, and ids are parsed with Integer.parseInt, which throws
                // NumberFormatException on non-numeric text.
                if (mDrawFirstTitle == null) {

                    mDrawFirstTitle = draw.getTitle();
                    mDrawFirst = draw.getId();

                } else if (!mDrawFirstTitle.equals(draw.getTitle())) {

                    mDrawFirstTitle = draw.getTitle();
                    mDrawFirst = draw.getId();

                } else if (Integer.parseInt(draw.getId()) > Integer.parseInt(mDrawFirst)) {

                    mDrawFirst = draw.getId();

                }

                if (!draw.getId().equals(mDrawFirst)) {

                    thumbnailFrame.setVisibility(View.GONE);
                    titleTextView.setVisibility(View.GONE);

                } else {

                    thumbnailFrame.setVisibility(View.VISIBLE);
                    titleTextView.setVisibility(View.VISIBLE);

                }

            }

            // Slot 1 is not toggled here; a length n from 2 to 8 makes frames 2 to n visible, and
            // any other length leaves frames 2 to 8 untouched.
            if (draw.getBalls() != null) {

                if (draw.getBalls().length == 2) {
                    ball2Frame.setVisibility(View.VISIBLE);
                } else if (draw.getBalls().length == 3) {
                    ball2Frame.setVisibility(View.VISIBLE);
                    ball3Frame.setVisibility(View.VISIBLE);
                } else if (draw.getBalls().length == 4) {
                    ball2Frame.setVisibility(View.VISIBLE);
                    ball3Frame.setVisibility(View.VISIBLE);
                    ball4Frame.setVisibility(View.VISIBLE);
                } else if (draw.getBalls().length == 5) {
                    ball2Frame.setVisibility(View.VISIBLE);
                    ball3Frame.setVisibility(View.VISIBLE);
                    ball4Frame.setVisibility(View.VISIBLE);
                    ball5Frame.setVisibility(View.VISIBLE);
                } else if (draw.getBalls().length == 6) {
                    ball2Frame.setVisibility(View.VISIBLE);
                    ball3Frame.setVisibility(View.VISIBLE);
                    ball4Frame.setVisibility(View.VISIBLE);
                    ball5Frame.setVisibility(View.VISIBLE);
                    ball6Frame.setVisibility(View.VISIBLE);
                } else if (draw.getBalls().length == 7) {
                    ball2Frame.setVisibility(View.VISIBLE);
                    ball3Frame.setVisibility(View.VISIBLE);
                    ball4Frame.setVisibility(View.VISIBLE);
                    ball5Frame.setVisibility(View.VISIBLE);
                    ball6Frame.setVisibility(View.VISIBLE);
                    ball7Frame.setVisibility(View.VISIBLE);
                } else if (draw.getBalls().length == 8) {
                    ball2Frame.setVisibility(View.VISIBLE);
                    ball3Frame.setVisibility(View.VISIBLE);
                    ball4Frame.setVisibility(View.VISIBLE);
                    ball5Frame.setVisibility(View.VISIBLE);
                    ball6Frame.setVisibility(View.VISIBLE);
                    ball7Frame.setVisibility(View.VISIBLE);
                    ball8Frame.setVisibility(View.VISIBLE);
                }

            }

            // The null check matters because a switch on a null String throws
            // NullPointerException.
            if (draw.getBallColor() != null) setBallColor(draw.getBallColor());

            // The Config maps are all looked up by title, and the logo entry is a drawable name
            // resolved at runtime through getIdentifier in this app's package.
            if (draw.getTitle() != null) {

                titleTextView.setText(draw.getTitle());
                //Colorize
                thumbnailFrame.setBackgroundColor(Config.game_color.get(draw.getTitle()));
                titleTextView.setTextColor(Config.game_text_color.get(draw.getTitle()));

                thumbnailLogo.setImageResource(context.getResources().getIdentifier(Config.game_logo.get(draw.getTitle()), "drawable", context.getPackageName()));

            }

            // Shows the draw_number string followed directly by the id with nothing between, so an
            // id of 1234 is appended right after the prefix.
            if (draw.getId() != null)
                newsTextView.setText(String.format("%s%s", mParent.getContext().getString(R.string.draw_number), draw.getId()));

            if (draw.getDate() != null) drawDate.setText(draw.getDate());

            if (draw.getInfo() != null) infoTextView.setText(draw.getInfo());

            // Only the values 4, 5 and 6 show a separator; any other string, including 3, shows
            // none here.
            if (draw.getBallSeparatorPosition() != null) {

                switch (draw.getBallSeparatorPosition()) {

                    case "4":
                        separator_after_4.setVisibility(View.VISIBLE);
                        break;
                    case "5":
                        separator_after_5.setVisibility(View.VISIBLE);
                        break;
                    case "6":
                        separator_after_6.setVisibility(View.VISIBLE);
                        break;
                }
            }

            // The generate_numbers string takes the draw title as its format argument.
            moreResults.setText(String.format(res.getString(R.string.generate_numbers), draw.getTitle()));
            // The listener captures this draw, so a press generates numbers for whichever draw was
            // bound to the row at that moment.
            moreResults.setOnClickListener(v -> {

                if (draw.getBalls() != null) {

                    // Each list holds every value in its inclusive range, e.g. min 1 and max 52
                    // give 52 entries; shuffling and then reading from the front draws without
                    // repeats within a list.
                    ArrayList<Integer> mainBallList = new ArrayList<>();
                    ArrayList<Integer> bonusBallList = new ArrayList<>();

                    //Main balls
                    for (int i = draw.getBallMin(); i < draw.getBallMax() + 1; i++) {
                        mainBallList.add(i);
                    }

                    //Bonus balls
                    for (int i = draw.getBallBonusMin(); i < draw.getBallBonusMax() + 1; i++) {
                        bonusBallList.add(i);
                    }

                    // Main and bonus values are shuffled separately, so a bonus number may equal a
                    // main number; a bonus range with min above max leaves its list empty.
                    Collections.shuffle(mainBallList);
                    Collections.shuffle(bonusBallList);
                    // Only starts the first shake; numbers are set later in each animation's end
                    // callback, so the loop below runs first and puts the placeholder image on
                    // every slot while the chain plays.
                    setNumbersWithAnimation(0, draw, mainBallList, bonusBallList);

                    for (int j = 0; j < draw.getBalls().length; j++) {
                        balls[j].setImageResource(balls_drawable[0]);
                    }
                }

            });

            // Turns off the click sound of the row view only; the generate button keeps its own
            // setting.
            itemView.setSoundEffectsEnabled(false);
        }

        /**
         * Reveals one slot per call: it shakes the frame around balls[ballNumber], and when the
         * shake ends it sets that slot's number and calls itself for the next slot.
         */
        public void setNumbersWithAnimation(int ballNumber, Draw draw, ArrayList<Integer> mainBallList, ArrayList<Integer> bonusBallList) {

            // Ends the chain; for a draw with 6 balls the calls for slots 0 to 5 animate and the
            // call with 6 returns.
            if (draw.getBalls().length <= ballNumber) return;
            Animation animation = AnimationUtils.loadAnimation(mParent.getContext(), R.anim.shake);
            animation.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {

                }

                @Override
                public void onAnimationEnd(Animation animation) {

                    // A draw without a separator position, like one at 0, takes every slot from
                    // the main list.
                    if (draw.getBallSeparatorPosition() != null && Integer.parseInt(draw.getBallSeparatorPosition()) > 0) {

                        // With separator position p and a bonus max above 0, slots from p onward
                        // read the bonus list from its start; e.g. p = 5 and 6 balls give main[0]
                        // to main[4] for slots 0 to 4 and bonus[0] for slot 5. With a bonus max of
                        // 0, those slots read the main list at the slot index instead.
                        if ((draw.getBallBonusMax() > 0) && (ballNumber >= Integer.parseInt(draw.getBallSeparatorPosition()))) {

                            balls[ballNumber].setImageResource(balls_drawable [bonusBallList.get(ballNumber - Integer.parseInt(draw.getBallSeparatorPosition()))]);

                        } else {

                            balls[ballNumber].setImageResource(balls_drawable [mainBallList.get(ballNumber)]);
                        }

                    } else balls[ballNumber].setImageResource(balls_drawable [mainBallList.get(ballNumber)]);

                    // Called from the end callback, so the next ball only shakes once this one has
                    // finished and the numbers appear one after another.
                    setNumbersWithAnimation(ballNumber + 1, draw, mainBallList, bonusBallList);
                }

                @Override
                public void onAnimationRepeat(Animation animation) {

                }
            });

            // The shake runs on the FrameLayout that holds the ball image, so the whole slot moves
            // rather than only the number image.
            FrameLayout frame = (FrameLayout) balls[ballNumber].getParent();
            frame.startAnimation(animation);

        }

    }

    /**
     * inner turns on the per-title header logic in onBind; adTemplate selects the medium ad layout
     * when it equals AD_TEMPLATE_MEDIUM and the small one otherwise.
     */
    public GeneratorAdapter(final boolean inner, final int adTemplate) {

        this.mInner = inner;
        this.mAdTemplate = adTemplate;

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // Stored for the ViewHolder, which uses its context for strings and for loading the shake
        // animation.
        mParent = parent;
        RecyclerView.ViewHolder holder;

        switch (viewType) {

            case UNIFIED_NATIVE_AD_VIEW_TYPE:
                if (mAdTemplate == AD_TEMPLATE_MEDIUM) {

                    View nativeAdLayoutView =
                            LayoutInflater.from(parent.getContext())
                                    .inflate(R.layout.list_item_ad_medium, parent, false);
                    holder = new AdTemplateViewHolder(nativeAdLayoutView);

                } else {

                    View nativeAdLayoutView =
                            LayoutInflater.from(parent.getContext())
                                    .inflate(R.layout.list_item_ad_small, parent, false);
                    holder = new AdTemplateViewHolder(nativeAdLayoutView);
                }
                break;

            // Every view type other than the ad type gets a draw row.
            default:

                View view = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.number_generator, parent, false);
                holder = new ViewHolder(view);
        }

        return holder;
    }

    @Override
    public int getItemViewType(int position) {

        // The type is decided by the object's class, so an ad can sit at any position in the list.
        if (mDrawList.get(position) instanceof NativeAd) {

            return UNIFIED_NATIVE_AD_VIEW_TYPE;

        } else {

            return MENU_ITEM_VIEW_TYPE;

        }

    }

    @Override
    public int getItemCount() {

        return mDrawList.size();

    }

    /**
     * Appends to the existing items and never replaces them, then refreshes the whole list; the
     * inner-mode header state is not reset here.
     */
    public void addItems(final List<Object> list) {

        mDrawList.addAll(list);
        notifyDataSetChanged();

    }

    /**
     * Fades a bound draw row in from half to full opacity over 500 ms each time it is bound,
     * including when a recycled row scrolls back into view.
     */
    private void setFadeAnimation(View view) {

        AlphaAnimation anim = new AlphaAnimation(0.5f, 1.0f);
        anim.setDuration(500);
        view.startAnimation(anim);

    }

}
