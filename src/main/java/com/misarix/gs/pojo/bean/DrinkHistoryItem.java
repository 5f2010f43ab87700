/*
 * Holds one dated drink-history entry, a date string and two int amounts, through plain getters
 * and setters.
 */
package com.misarix.gs.pojo.bean;

public class DrinkHistoryItem {

    /**
     * drink : 1200
     * serplus : 0
     */
    private String date;
    private int drink;
    private int serplus;

    public String getDate() {
        return date;
    }

    /**
     * The date is kept as text with no parsing or check.
     */
    public void setDate(String date) {
        this.date = date;
    }

    public int getDrink() {
        return drink;
    }

    public void setDrink(int drink) {
        this.drink = drink;
    }

    public int getSerplus() {
        return serplus;
    }

    public void setSerplus(int serplus) {
        this.serplus = serplus;
    }

}
