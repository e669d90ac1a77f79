/*
 * Holds one draw record read from JSON by Gson, which fills each field by reflection from the key
 * in its SerializedName annotation. Callers read it back only through getters that return the
 * stored values unchanged.
 */
package com.evvotor.nationallottosa;

import com.google.gson.annotations.SerializedName;

public class Draw {
    /**
     * JSON keys drop the m prefix, so renaming a field is harmless but changing an annotation
     * value breaks the mapping.
     */
    @SerializedName("ballBonusMax")
    private Integer mBallBonusMax;
    @SerializedName("ballBonusMin")
    private Integer mBallBonusMin;
    @SerializedName("ballColor")
    private String mBallColor;
    @SerializedName("ballMax")
    private Integer mBallMax;
    @SerializedName("ballMin")
    private Integer mBallMin;
    @SerializedName("ballSeparatorPosition")
    private String mBallSeparatorPosition;
    /**
     * Balls arrive as strings, while their bounds sit in separate Integer fields.
     */
    @SerializedName("balls")
    private String[] mBalls;
    @SerializedName("date")
    private String mDate;
    @SerializedName("gameId")
    private Integer mGameId;
    @SerializedName("id")
    private String mId;
    @SerializedName("info")
    private String mInfo;
    @SerializedName("multiplier")
    private String mMultiplier;
    @SerializedName("pool")
    private String mPool;
    @SerializedName("title")
    private String mTitle;

    /**
     * Integer getters return null when the key was absent, so unboxing them directly can throw.
     */
    public Integer getBallMin() {
        return this.mBallMin;
    }

    public Integer getBallMax() {
        return this.mBallMax;
    }

    public Integer getBallBonusMin() {
        return this.mBallBonusMin;
    }

    public Integer getBallBonusMax() {
        return this.mBallBonusMax;
    }

    public String getPool() {
        return this.mPool;
    }

    public String getMultiplier() {
        return this.mMultiplier;
    }

    public Integer getGameId() {
        return this.mGameId;
    }

    public String getInfo() {
        return this.mInfo;
    }

    public String getId() {
        return this.mId;
    }

    public String getTitle() {
        return this.mTitle;
    }

    public String getDate() {
        return this.mDate;
    }

    public String getBallColor() {
        return this.mBallColor;
    }

    public String getBallSeparatorPosition() {
        return this.mBallSeparatorPosition;
    }

    /**
     * Returns the stored array itself, so a caller's changes show up in this object.
     */
    public String[] getBalls() {
        return this.mBalls;
    }
}
