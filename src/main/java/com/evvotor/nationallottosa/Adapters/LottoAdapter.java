/*
 * Feeds a RecyclerView from one mixed list that holds lottery Draw results, NativeAd objects and
 * AdView banners, choosing a holder type for each item from its runtime class. Ad items are handed
 * to a native-ad template or a banner container. Draw items are filled by the inner ViewHolder
 * with ball images, colored ball backgrounds, the game title and logo, a news line, the date and
 * info text. onBindViewHolder stores context and res in adapter fields that ViewHolder.onBind
 * reads, so binding must go through it. In inner mode, all holders share the mDrawFirst and
 * mDrawFirstTitle fields, which decide which row of a game shows the header. Clicks are forwarded
 * to the Callback given to setCallback.
 */
package com.evvotor.nationallottosa.Adapters;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.ads.nativetemplates.TemplateView;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.nativead.NativeAd;
import com.evvotor.nationallottosa.AdTemplateViewHolder;
import com.evvotor.nationallottosa.BannerAdViewHolder;
import com.evvotor.nationallottosa.BaseViewHolder;
import com.evvotor.nationallottosa.Draw;
import com.evvotor.nationallottosa.R;
import com.evvotor.nationallottosa.utils.Config;

import java.util.ArrayList;
import java.util.List;

public class LottoAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * View type codes returned by getItemViewType and switched on in onCreateViewHolder and
     * onBindViewHolder.
     */
    private static final int MENU_ITEM_VIEW_TYPE = 0;
    private static final int UNIFIED_NATIVE_AD_VIEW_TYPE = 1;
    private static final int UNIFIED_BANNER_AD_VIEW_TYPE = 2;
    /**
     * This is compared only with mAdTemplate, not with view types, even though it has the same
     * value as UNIFIED_NATIVE_AD_VIEW_TYPE. Any other mAdTemplate value selects the small ad
     * layout.
     */
    private static final int AD_TEMPLATE_MEDIUM = 1;

    /**
     * Both are overwritten on every bind from the holder's own view; ViewHolder.onBind reads them
     * for the logo lookup and the show-all text.
     */
    Context context;
    Resources res;


    /**
     * Holds only Draw, NativeAd or AdView items. Anything else is given the draw view type and
     * then fails the cast to Draw in onBindViewHolder.
     */
    private final List<Object> mDrawList = new ArrayList<>();
    private Callback mCallback;
    private final int mAdTemplate;
    /**
     * The last parent passed to onCreateViewHolder; onBind uses its context for the draw-number
     * string.
     */
    private ViewGroup mParent;

    private Boolean mInner;

    /**
     * Inner-mode state shared by all holders: the title of the game last seen, and the highest
     * draw id seen for that title.
     */
    private String mDrawFirst;
    private String mDrawFirstTitle;

    /**
     * inner selects the mode that shows the header only on one row per game and hides the show-all
     * button; adTemplate picks the native ad layout.
     */
    public LottoAdapter(boolean inner, int adTemplate) {
        mInner = inner;
        this.mAdTemplate = adTemplate;
    }

    public void setCallback(Callback callback) {
        this.mCallback = callback;
    }

    /**
     * Receives the game id of the draw whose button or row was tapped.
     */
    public interface Callback {
        void onShowAllResultsClick(Integer gameId);
    }

    @Override
    public void onViewRecycled(RecyclerView.ViewHolder holder) {
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // These fields must be set before ((BaseViewHolder) holder).onBind below, because the
        // holder reads them while binding.
        res = holder.itemView.getContext().getResources();
        context = holder.itemView.getContext();

        // The type is recomputed from the item rather than taken from the holder, so each cast
        // below matches what getItemViewType reported for this position.
        int viewType = getItemViewType(position);

        switch (viewType) {
            case UNIFIED_NATIVE_AD_VIEW_TYPE:
                populateNativeAdView((NativeAd) mDrawList.get(position), ((AdTemplateViewHolder) holder).getAdView());
                break;
            case UNIFIED_BANNER_AD_VIEW_TYPE:
                populateNativeBannerView((AdView) mDrawList.get(position), ((BannerAdViewHolder) holder).getAdContainer());
                break;
            default:
                Draw draw = (Draw) mDrawList.get(position);
                // A draw is shown only if Config.game_logo has its title. An unknown game keeps
                // its slot in the list, which keeps positions aligned with mDrawList, but takes up
                // no space.
                if (Config.game_logo.containsKey(draw.getTitle())) {
                    // The height is restored because a recycled holder may have been collapsed to
                    // 0 by the branch below.
                    holder.itemView.getLayoutParams().height = ViewGroup.LayoutParams.WRAP_CONTENT;
                    holder.itemView.setVisibility(View.VISIBLE);
                    ((BaseViewHolder) holder).onBind(position);
                    setFadeAnimation(holder.itemView);
                } else {
                    // The row is hidden and its height set to 0, so an unknown game leaves no gap
                    // in the list.
                    holder.itemView.setVisibility(View.GONE);
                    holder.itemView.getLayoutParams().height = 0;
                }

        }
    }

    /**
     * The TemplateView renders the NativeAd itself; the adapter only passes it over.
     */
    private void populateNativeAdView(NativeAd nativeAd, TemplateView adTemplate){
        adTemplate.setNativeAd(nativeAd);
    }

    private void populateNativeBannerView(AdView adView, FrameLayout adContainer){
        Log.e("ads", "adview.getParent():"+adView.getParent());
        // A View can have only one parent, and adding one that already has a parent throws. Since
        // the same AdView object is bound again after scrolling, it is first detached from
        // wherever it was last placed.
        if(adView.getParent() != null){
            ((ViewGroup)adView.getParent()).removeView(adView);
        }
        // A recycled holder's container may still hold the banner of the item it showed before.
        adContainer.removeAllViews();
        // After this call the banner lives in this holder's container until another bind moves it.
        adContainer.addView(adView);
    }

    /**
     * Fades the row from half to full opacity over 500 ms each time a draw is bound.
     */
    private void setFadeAnimation(View view) {
        AlphaAnimation anim = new AlphaAnimation(0.5f, 1.0f);
        anim.setDuration(500);
        view.startAnimation(anim);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // mParent is refreshed on each holder creation; onBind relies on it having been set at
        // least once.
        mParent = parent;
        switch(viewType) {
            case UNIFIED_NATIVE_AD_VIEW_TYPE:
                // Native ads use the medium layout when mAdTemplate is 1 and the small layout for
                // every other value.
                if (mAdTemplate == AD_TEMPLATE_MEDIUM) {
                    return new AdTemplateViewHolder(LayoutInflater.from(parent.getContext())
                            .inflate(R.layout.list_item_ad_medium, parent, false));
                }
                return new AdTemplateViewHolder(LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.list_item_ad_small, parent, false));
            case UNIFIED_BANNER_AD_VIEW_TYPE:
                return new BannerAdViewHolder(LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.list_item_ad_banner, parent, false));
            case MENU_ITEM_VIEW_TYPE:
                // Fall through.
            default: {
                // Either value of mInner inflates list_item; inner mode changes only what onBind
                // shows.
                if (mInner) {
                    return new ViewHolder(LayoutInflater.from(parent.getContext())
                            .inflate(R.layout.list_item, parent, false));
                } else {
                    return new ViewHolder(LayoutInflater.from(parent.getContext())
                            .inflate(R.layout.list_item, parent, false));
                }
            }
        }
    }

    @Override
    public int getItemViewType(int position) {

        // Classification is by runtime class alone. For example, a list of [Draw, NativeAd, Draw,
        // AdView] gives types 0, 1, 0, 2.
        Object recyclerViewItem = mDrawList.get(position);
        if (recyclerViewItem instanceof NativeAd) {
            return UNIFIED_NATIVE_AD_VIEW_TYPE;
        }
        if (recyclerViewItem instanceof AdView) {
            return UNIFIED_BANNER_AD_VIEW_TYPE;
        }

        return MENU_ITEM_VIEW_TYPE;
    }

    @Override
    public int getItemCount() {
        return mDrawList.size();
    }

    /**
     * Empties the backing list only; no change notification is sent from here.
     */
    public void clearItems() {
        mDrawList.clear();
    }

    public void setInner(boolean inner) {
        this.mInner = inner;
    }

    /**
     * Replaces the whole list with drawList rather than appending to it. The caller's list is not
     * kept, only its elements are copied in, and notifyDataSetChanged rebinds every visible row.
     */
    public void addItems(List<Object> drawList) {
        if (mDrawList.size() > 0) {
            mDrawList.clear();
        }
        mDrawList.addAll(drawList);
        Log.d("config-adapter","mDrawList size:"+mDrawList.size());
        notifyDataSetChanged();
    }

    /**
     * Used to slot an ad in among the draws. pos must be between 0 and the current size; a list of
     * 5 accepts 0..5, and 6 throws. notifyItemInserted shifts the rows after pos down by one.
     */
    public void addItem(Object ad, Integer pos) {
        mDrawList.add(pos,ad);
        notifyItemInserted(pos);
    }


    public class ViewHolder extends BaseViewHolder {
        /**
         * The eight ball images in display order; index i shows the i-th number of the draw.
         */
        final ImageView[] balls;

        /**
         * This is indexed by ball number, so entry n is the drawable for n, covering 0 to 99.
         */
        final Integer[] balls_drawable;

        @BindView(R.id.moreResults) Button moreResults;
        @BindView(R.id.thumbnail_frame) FrameLayout thumbnailFrame;
        @BindView(R.id.thumbnail_logo) ImageView thumbnailLogo;
        @BindView(R.id.drawDate) TextView drawDate;
        @BindView(R.id.title) TextView titleTextView;
        @BindView(R.id.newsTitle) TextView newsTextView;
        @BindView(R.id.newsInfo) TextView infoTextView;
        @BindView(R.id.separator_after_4) View separator_after_4;
        @BindView(R.id.separator_after_5) View separator_after_5;
        @BindView(R.id.separator_after_6) View separator_after_6;
        @BindView(R.id.ball1) ImageView ball1;
        @BindView(R.id.ball2) ImageView ball2;
        @BindView(R.id.ball3) ImageView ball3;
        @BindView(R.id.ball4) ImageView ball4;
        @BindView(R.id.ball5) ImageView ball5;
        @BindView(R.id.ball6) ImageView ball6;
        @BindView(R.id.ball7) ImageView ball7;
        @BindView(R.id.ball8) ImageView ball8;
        @BindView(R.id.ball1_frame) FrameLayout ball1Frame;
        @BindView(R.id.ball2_frame) FrameLayout ball2Frame;
        @BindView(R.id.ball3_frame) FrameLayout ball3Frame;
        @BindView(R.id.ball4_frame) FrameLayout ball4Frame;
        @BindView(R.id.ball5_frame) FrameLayout ball5Frame;
        @BindView(R.id.ball6_frame) FrameLayout ball6Frame;
        @BindView(R.id.ball7_frame) FrameLayout ball7Frame;
        @BindView(R.id.ball8_frame) FrameLayout ball8Frame;
        @BindView(R.id.ball1_template) ImageView ball1Template;
        @BindView(R.id.ball2_template) ImageView ball2Template;
        @BindView(R.id.ball3_template) ImageView ball3Template;
        @BindView(R.id.ball4_template) ImageView ball4Template;
        @BindView(R.id.ball5_template) ImageView ball5Template;
        @BindView(R.id.ball6_template) ImageView ball6Template;
        @BindView(R.id.ball7_template) ImageView ball7Template;
        @BindView(R.id.ball8_template) ImageView ball8Template;

        ViewHolder(View view) {
            super(view);

            ButterKnife.bind(this, view);

            // Built after bind() so the array holds the looked-up views and not nulls.
            balls = new ImageView[]{ball1, ball2, ball3, ball4, ball5, ball6, ball7, ball8};

            balls_drawable =  new Integer[]{
                    R.drawable.ball_yellow_0,R.drawable.ball_yellow_1,R.drawable.ball_yellow_2,R.drawable.ball_yellow_3,R.drawable.ball_yellow_4,
                    R.drawable.ball_yellow_5,R.drawable.ball_yellow_6,R.drawable.ball_yellow_7,R.drawable.ball_yellow_8,R.drawable.ball_yellow_9,
                    R.drawable.ball_yellow_10,R.drawable.ball_yellow_11,R.drawable.ball_yellow_12,R.drawable.ball_yellow_13,R.drawable.ball_yellow_14,
                    R.drawable.ball_yellow_15,R.drawable.ball_yellow_16,R.drawable.ball_yellow_17,R.drawable.ball_yellow_18,R.drawable.ball_yellow_19,
                    R.drawable.ball_yellow_20,R.drawable.ball_yellow_21,R.drawable.ball_yellow_22,R.drawable.ball_yellow_23,R.drawable.ball_yellow_24,
                    R.drawable.ball_yellow_25,R.drawable.ball_yellow_26,R.drawable.ball_yellow_27,R.drawable.ball_yellow_28,R.drawable.ball_yellow_29,
                    R.drawable.ball_yellow_30,R.drawable.ball_yellow_31,R.drawable.ball_yellow_32,R.drawable.ball_yellow_33,R.drawable.ball_yellow_34,
                    R.drawable.ball_yellow_35,R.drawable.ball_yellow_36,R.drawable.ball_yellow_37,R.drawable.ball_yellow_38,R.drawable.ball_yellow_39,
                    R.drawable.ball_yellow_40,R.drawable.ball_yellow_41,R.drawable.ball_yellow_42,R.drawable.ball_yellow_43,R.drawable.ball_yellow_44,
                    R.drawable.ball_yellow_45,R.drawable.ball_yellow_46,R.drawable.ball_yellow_47,R.drawable.ball_yellow_48,R.drawable.ball_yellow_49,
                    R.drawable.ball_yellow_50,R.drawable.ball_yellow_51,R.drawable.ball_yellow_52,R.drawable.ball_yellow_53,R.drawable.ball_yellow_54,
                    R.drawable.ball_yellow_55,R.drawable.ball_yellow_56,R.drawable.ball_yellow_57,R.drawable.ball_yellow_58,R.drawable.ball_yellow_59,
                    R.drawable.ball_yellow_60,R.drawable.ball_yellow_61,R.drawable.ball_yellow_62,R.drawable.ball_yellow_63,R.drawable.ball_yellow_64,
                    R.drawable.ball_yellow_65,R.drawable.ball_yellow_66,R.drawable.ball_yellow_67,R.drawable.ball_yellow_68,R.drawable.ball_yellow_69,
                    R.drawable.ball_yellow_70,R.drawable.ball_yellow_71,R.drawable.ball_yellow_72,R.drawable.ball_yellow_73,R.drawable.ball_yellow_74,
                    R.drawable.ball_yellow_75,R.drawable.ball_yellow_76,R.drawable.ball_yellow_77,R.drawable.ball_yellow_78,R.drawable.ball_yellow_79,
                    R.drawable.ball_yellow_80,R.drawable.ball_yellow_81,R.drawable.ball_yellow_82,R.drawable.ball_yellow_83,R.drawable.ball_yellow_84,
                    R.drawable.ball_yellow_85,R.drawable.ball_yellow_86,R.drawable.ball_yellow_87,R.drawable.ball_yellow_88,R.drawable.ball_yellow_89,
                    R.drawable.ball_yellow_90,R.drawable.ball_yellow_91,R.drawable.ball_yellow_92,R.drawable.ball_yellow_93,R.drawable.ball_yellow_94,
                    R.drawable.ball_yellow_95,R.drawable.ball_yellow_96,R.drawable.ball_yellow_97,R.drawable.ball_yellow_98,R.drawable.ball_yellow_99};
        }

        @Override
        protected void clear() {

            // Resets the row to a blank state. Ball frames 2 to 8 and all separators are hidden,
            // but ball1Frame is never touched, so one ball slot stays visible.
            thumbnailFrame.setBackgroundColor(Color.WHITE);
            thumbnailLogo.setImageDrawable(null);
            titleTextView.setText("");
            newsTextView.setText("");
            drawDate.setText("");
            infoTextView.setText("");
            // onBind only ever turns these frames on, so hiding the unused ones depends on this
            // reset.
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
         * Gives all eight ball backgrounds the same colored template. Matching is exact and
         * case-sensitive, and any other string changes nothing, so the backgrounds keep whatever
         * drawable they already had.
         */
        void setBallColor(String ballColor){
            switch (ballColor) {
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
                case "red":
                    ball1Template.setImageResource(R.drawable.ball_red_template);
                    ball2Template.setImageResource(R.drawable.ball_red_template);
                    ball3Template.setImageResource(R.drawable.ball_red_template);
                    ball4Template.setImageResource(R.drawable.ball_red_template);
                    ball5Template.setImageResource(R.drawable.ball_red_template);
                    ball6Template.setImageResource(R.drawable.ball_red_template);
                    ball7Template.setImageResource(R.drawable.ball_red_template);
                    ball8Template.setImageResource(R.drawable.ball_red_template);
                    break;
                case "orange":
                    ball1Template.setImageResource(R.drawable.ball_orange_template);
                    ball2Template.setImageResource(R.drawable.ball_orange_template);
                    ball3Template.setImageResource(R.drawable.ball_orange_template);
                    ball4Template.setImageResource(R.drawable.ball_orange_template);
                    ball5Template.setImageResource(R.drawable.ball_orange_template);
                    ball6Template.setImageResource(R.drawable.ball_orange_template);
                    ball7Template.setImageResource(R.drawable.ball_orange_template);
                    ball8Template.setImageResource(R.drawable.ball_orange_template);
                    break;
                case "blue":
                    ball1Template.setImageResource(R.drawable.ball_blue_template);
                    ball2Template.setImageResource(R.drawable.ball_blue_template);
                    ball3Template.setImageResource(R.drawable.ball_blue_template);
                    ball4Template.setImageResource(R.drawable.ball_blue_template);
                    ball5Template.setImageResource(R.drawable.ball_blue_template);
                    ball6Template.setImageResource(R.drawable.ball_blue_template);
                    ball7Template.setImageResource(R.drawable.ball_blue_template);
                    ball8Template.setImageResource(R.drawable.ball_blue_template);
                    break;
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
            }
        }

        @Override
        public void onBind(int position) {
            // The BaseViewHolder call comes first; everything after it reads the Draw at position
            // in mDrawList.
            super.onBind(position);

            final Draw draw = (Draw) mDrawList.get(position);

            // The header is shown only on the row whose id equals the highest id seen so far for
            // the current title. For example, binding the same game with ids 120, 119 and 118 in
            // that order gives mDrawFirst 120, so only the 120 row shows its logo and title.
            if (mInner) {
                // This state lives in the adapter, not the holder, so the result depends on the
                // order rows are bound in. Ids are compared as integers, so they must be numeric
                // strings.
                if(mDrawFirstTitle == null){
                    mDrawFirstTitle = draw.getTitle();
                    mDrawFirst = draw.getId();
                } else {
                    if(!mDrawFirstTitle.equals(draw.getTitle())) {
                        // reset draw first
                        mDrawFirstTitle = draw.getTitle();
                        mDrawFirst = draw.getId();
                    } else {
                        // Ids are compared as numbers, not as text. "100" beats "99" here, while a
                        // string compare would rank "99" higher.
                        if(Integer.parseInt(draw.getId()) > Integer.parseInt(mDrawFirst)){
                            mDrawFirst = draw.getId();
                        }
                    }
                }
                // A row bound before a higher id of the same game was seen keeps its header until
                // it is bound again.
                if(!draw.getId().equals(mDrawFirst)){
                    thumbnailFrame.setVisibility(View.GONE);
                    titleTextView.setVisibility(View.GONE);
                } else {
                    thumbnailFrame.setVisibility(View.VISIBLE);
                    titleTextView.setVisibility(View.VISIBLE);
                }
                // In inner mode the show-all button is always hidden.
                moreResults.setVisibility(View.GONE);

            } else {
                thumbnailFrame.setVisibility(View.VISIBLE);
                titleTextView.setVisibility(View.VISIBLE);
                moreResults.setVisibility(View.VISIBLE);
            }

            // SET BALLS
            if(draw.getBalls() != null){
                // At most eight balls fit, because balls has length 8. Each value must parse to
                // 0..99 to index balls_drawable; "07" parses to 7 and shows drawable 7.
                for (int i = 0; i< draw.getBalls().length; i++){
                    balls[i].setImageResource(balls_drawable[Integer.parseInt(draw.getBalls()[i])]);
                }

                // Frames are opened from 2 up to the ball count. For example, 6 balls makes frames
                // 2 to 6 visible and leaves 7 and 8 as clear() set them. One ball needs nothing,
                // because frame 1 is never hidden.
                if(draw.getBalls().length == 2){
                    ball2Frame.setVisibility(View.VISIBLE);
                } else if(draw.getBalls().length == 3){
                    ball2Frame.setVisibility(View.VISIBLE);
                    ball3Frame.setVisibility(View.VISIBLE);
                } else if(draw.getBalls().length == 4){
                    ball2Frame.setVisibility(View.VISIBLE);
                    ball3Frame.setVisibility(View.VISIBLE);
                    ball4Frame.setVisibility(View.VISIBLE);
                } else if(draw.getBalls().length == 5){
                    ball2Frame.setVisibility(View.VISIBLE);
                    ball3Frame.setVisibility(View.VISIBLE);
                    ball4Frame.setVisibility(View.VISIBLE);
                    ball5Frame.setVisibility(View.VISIBLE);
                } else if(draw.getBalls().length == 6){
                    ball2Frame.setVisibility(View.VISIBLE);
                    ball3Frame.setVisibility(View.VISIBLE);
                    ball4Frame.setVisibility(View.VISIBLE);
                    ball5Frame.setVisibility(View.VISIBLE);
                    ball6Frame.setVisibility(View.VISIBLE);
                } else if(draw.getBalls().length == 7){
                    ball2Frame.setVisibility(View.VISIBLE);
                    ball3Frame.setVisibility(View.VISIBLE);
                    ball4Frame.setVisibility(View.VISIBLE);
                    ball5Frame.setVisibility(View.VISIBLE);
                    ball6Frame.setVisibility(View.VISIBLE);
                    ball7Frame.setVisibility(View.VISIBLE);
                } else if(draw.getBalls().length == 8){
                    ball2Frame.setVisibility(View.VISIBLE);
                    ball3Frame.setVisibility(View.VISIBLE);
                    ball4Frame.setVisibility(View.VISIBLE);
                    ball5Frame.setVisibility(View.VISIBLE);
                    ball6Frame.setVisibility(View.VISIBLE);
                    ball7Frame.setVisibility(View.VISIBLE);
                    ball8Frame.setVisibility(View.VISIBLE);
                }
            }

            // This is skipped when the color is null, which leaves the templates unchanged from
            // the previous bind.
            if(draw.getBallColor() != null) {
                setBallColor(draw.getBallColor());
            }

            // GAME TITLE
            if(draw.getTitle() != null) {
                titleTextView.setText(draw.getTitle());

                // Only game_logo was checked before binding. game_color and game_text_color are
                // unboxed to int here, so both need an entry for the same title.
                thumbnailFrame.setBackgroundColor(Config.game_color.get(draw.getTitle()));
                titleTextView.setTextColor(Config.game_text_color.get(draw.getTitle()));
                // game_logo maps the title to a drawable name, and getIdentifier turns that name
                // into a resource id in this package.
                thumbnailLogo.setImageResource(context.getResources().getIdentifier(Config.game_logo.get(draw.getTitle()), "drawable", context.getPackageName()));
            }

            // NEWS TITLE
            if(draw.getInfo() != null && !draw.getInfo().equals("") && draw.getPool() != null){
                // The first branch that matches wins. Info text has its first letter capitalised,
                // and the pool is appended when present. For example, info "rollover" with pool
                // "5,000,000" shows "Rollover | 5,000,000".
                String capitalInfo = draw.getInfo().substring(0, 1).toUpperCase() + draw.getInfo().substring(1);
                newsTextView.setText(String.format("%s | %s", capitalInfo, draw.getPool()));
            } else if(draw.getInfo() != null && !draw.getInfo().equals("")) {
                String capitalInfo = draw.getInfo().substring(0, 1).toUpperCase() + draw.getInfo().substring(1);
                newsTextView.setText(String.format("%s", capitalInfo));
            } else if (draw.getPool() != null && !draw.getMultiplier().equals("0")) {
                // This branch is reached only with empty or null info. A non-null pool needs a
                // non-null multiplier here; pool "5,000,000" with multiplier "3" shows "5,000,000
                // | 3X", and multiplier "0" falls through to the pool alone.
                newsTextView.setText(String.format("%s | %sX", draw.getPool(), draw.getMultiplier()));
            } else if(draw.getPool() != null) {
                newsTextView.setText(String.format("%s", draw.getPool()));
            } else if(draw.getId() != null){
                // When there is no info and no pool, the draw number string is followed directly
                // by the id.
                newsTextView.setText(String.format("%s%s", mParent.getContext().getString(R.string.draw_number), draw.getId()));
            }

            // DATE
            if(draw.getDate() != null) {
                // A null date leaves the text set by clear(); the same holds for info below.
                drawDate.setText(draw.getDate());
            }

            // INFO
            if(draw.getInfo() != null) {
                // Unlike the news line, the info text is shown exactly as received, without
                // capitalising it.
                infoTextView.setText(draw.getInfo());
            }

            // BALLS SEPARATOR
            if(draw.getBallSeparatorPosition() != null){
                // Only "4", "5" and "6" turn on a separator; any other value leaves all three
                // hidden.
                switch (draw.getBallSeparatorPosition()){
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

            // SHOW ALL
            // The show_all_results string is expected to hold a single %s for the game title.
            moreResults.setText(String.format(res.getString(R.string.show_all_results), draw.getTitle()));
            // The lambda captures this draw, so a tap reports the game id from the most recent
            // bind. mCallback must be set before the first tap.
            moreResults.setOnClickListener(view -> mCallback.onShowAllResultsClick(draw.getGameId()));

            // The row gets no click sound, though it sends the same callback as the button.
            itemView.setSoundEffectsEnabled(false);
            itemView.setOnClickListener(view -> mCallback.onShowAllResultsClick(draw.getGameId()));
        }
    }
}
