/*
 * Holds step, energy and distance totals, an int array of step counts and several ratio values,
 * each set and read independently with no derivation between them.
 */
package com.misarix.gs.pojo.bean;

public class StepData {

    /**
     * Totals are longs, so large counts stay exact past 2,147,483,647, where an int would
     * overflow.
     */
    private long stepall;
    private double energyall;   //卡路里
    private long disall;
    /**
     * getSteps returns this array itself and setSteps keeps the caller's array, so element changes
     * on either side show in both; null until set.
     */
    private int[] steps;
    /**
     * The ratio fields are doubles set by callers; nothing here computes them from the totals or
     * keeps them within any range.
     */
    private double stepper;
    private double energyper;
    private double disper;
    private double exerper;

    public double getExerper() {
        return exerper;
    }

    public void setExerper(double exerper) {
        this.exerper = exerper;
    }

    public int[] getSteps() {
        return steps;
    }

    public void setSteps(int[] steps) {
        this.steps = steps;
    }

    public long getStepall() {
        return stepall;
    }

    public void setStepall(long stepall) {
        this.stepall = stepall;
    }

    public double getEnergyall() {
        return energyall;
    }

    public void setEnergyall(double energyall) {
        this.energyall = energyall;
    }

    public long getDisall() {
        return disall;
    }

    public void setDisall(long disall) {
        this.disall = disall;
    }

    public double getStepper() {
        return stepper;
    }

    public void setStepper(double stepper) {
        this.stepper = stepper;
    }

    public double getEnergyper() {
        return energyper;
    }

    public void setEnergyper(double energyper) {
        this.energyper = energyper;
    }

    public double getDisper() {
        return disper;
    }

    public void setDisper(double disper) {
        this.disper = disper;
    }
}
