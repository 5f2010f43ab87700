/*
 * Holds one goods entry: an int id, a name, a path and two double prices, with no validation in
 * any setter.
 */
package com.misarix.gs.pojo.bean;

public class Good {
    private int goodsTrueId;
    private String trueName;
    private String truePath;
    private double truePrice;
    private double truePriceHot;

    public int getGoodsTrueId() {
        return goodsTrueId;
    }

    public void setGoodsTrueId(int goodsTrueId) {
        this.goodsTrueId = goodsTrueId;
    }

    public String getTrueName() {
        return trueName;
    }

    public void setTrueName(String trueName) {
        this.trueName = trueName;
    }

    public String getTruePath() {
        return truePath;
    }

    public void setTruePath(String truePath) {
        this.truePath = truePath;
    }

    /**
     * Prices are doubles, so binary rounding shows in sums; for example, 0.1 + 0.2 yields
     * 0.30000000000000004.
     */
    public double getTruePrice() {
        return truePrice;
    }

    public void setTruePrice(double truePrice) {
        this.truePrice = truePrice;
    }

    public double getTruePriceHot() {
        return truePriceHot;
    }

    public void setTruePriceHot(double truePriceHot) {
        this.truePriceHot = truePriceHot;
    }
}
