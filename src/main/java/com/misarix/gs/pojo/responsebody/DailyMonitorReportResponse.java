/*
 * Bundles one report: a createTime string and seven nested beans, one per measurement kind (BMI,
 * ECG, oxygen, pressure, sugar, temperature, and waist and hip), each holding its readings as
 * strings next to a result string. The outer getters return the stored bean objects themselves, so
 * editing a returned bean changes this response, and a bean that was never set reads as null. The
 * nested classes are static, so they can be built and filled on their own and then attached
 * through the outer setters.
 */
package com.misarix.gs.pojo.responsebody;

public class DailyMonitorReportResponse {
    /**
     * Kept as given; unlike CommonHistroyReponse.getRecordTime, nothing here trims it to the part
     * before a space.
     */
    private String createTime;

    /**
     * Each of these seven may be null independently, so a call such as getRecordSelfEcg().getEcg()
     * must check the bean first or it throws NullPointerException.
     */
    private RecordSelfBmiBean recordSelfBmi;
    private RecordSelfEcgBean recordSelfEcg;
    private RecordSelfOxygenBean recordSelfOxygen;
    private RecordSelfPressureBean recordSelfPressure;
    private RecordSelfSugarBean recordSelfSugar;
    private RecordSelfTemperatureBean recordSelfTemperature;
    private RecordSelfWhrBean recordSelfWhr;

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public RecordSelfBmiBean getRecordSelfBmi() {
        return recordSelfBmi;
    }

    /**
     * Replaces the whole bean reference; passing null clears it.
     */
    public void setRecordSelfBmi(RecordSelfBmiBean recordSelfBmi) {
        this.recordSelfBmi = recordSelfBmi;
    }

    public RecordSelfEcgBean getRecordSelfEcg() {
        return recordSelfEcg;
    }

    public void setRecordSelfEcg(RecordSelfEcgBean recordSelfEcg) {
        this.recordSelfEcg = recordSelfEcg;
    }

    public RecordSelfOxygenBean getRecordSelfOxygen() {
        return recordSelfOxygen;
    }

    public void setRecordSelfOxygen(RecordSelfOxygenBean recordSelfOxygen) {
        this.recordSelfOxygen = recordSelfOxygen;
    }

    public RecordSelfPressureBean getRecordSelfPressure() {
        return recordSelfPressure;
    }

    public void setRecordSelfPressure(RecordSelfPressureBean recordSelfPressure) {
        this.recordSelfPressure = recordSelfPressure;
    }

    public RecordSelfSugarBean getRecordSelfSugar() {
        return recordSelfSugar;
    }

    public void setRecordSelfSugar(RecordSelfSugarBean recordSelfSugar) {
        this.recordSelfSugar = recordSelfSugar;
    }

    public RecordSelfTemperatureBean getRecordSelfTemperature() {
        return recordSelfTemperature;
    }

    public void setRecordSelfTemperature(RecordSelfTemperatureBean recordSelfTemperature) {
        this.recordSelfTemperature = recordSelfTemperature;
    }

    public RecordSelfWhrBean getRecordSelfWhr() {
        return recordSelfWhr;
    }

    public void setRecordSelfWhr(RecordSelfWhrBean recordSelfWhr) {
        this.recordSelfWhr = recordSelfWhr;
    }

    /**
     * Height, weight and result side by side as strings; result is stored as set and is not
     * computed from height and weight here.
     */
    public static class RecordSelfBmiBean {
        private String height;
        private String result;
        private String weight;

        public String getHeight() {
            return height;
        }

        public void setHeight(String height) {
            this.height = height;
        }

        public String getResult() {
            return result;
        }

        public void setResult(String result) {
            this.result = result;
        }

        public String getWeight() {
            return weight;
        }

        public void setWeight(String weight) {
            this.weight = weight;
        }
    }

    /**
     * ECG reading and result as two independent strings with plain accessors.
     */
    public static class RecordSelfEcgBean {
        private String ecg;
        private String result;

        public String getEcg() {
            return ecg;
        }

        public void setEcg(String ecg) {
            this.ecg = ecg;
        }

        public String getResult() {
            return result;
        }

        public void setResult(String result) {
            this.result = result;
        }
    }

    /**
     * Blood oxygen reading with its result; the same shape as the ECG bean, with a different
     * reading field.
     */
    public static class RecordSelfOxygenBean {
        private String bloodOxygen;
        private String result;

        public String getBloodOxygen() {
            return bloodOxygen;
        }

        public void setBloodOxygen(String bloodOxygen) {
            this.bloodOxygen = bloodOxygen;
        }

        public String getResult() {
            return result;
        }

        public void setResult(String result) {
            this.result = result;
        }
    }

    /**
     * Pairs the two pressure readings with a single result string; nothing in the class ties the
     * result to the numbers.
     */
    public static class RecordSelfPressureBean {
        private String diastolicPressure;
        private String result;
        private String systolicPressure;

        public String getDiastolicPressure() {
            return diastolicPressure;
        }

        public void setDiastolicPressure(String diastolicPressure) {
            this.diastolicPressure = diastolicPressure;
        }

        public String getResult() {
            return result;
        }

        public void setResult(String result) {
            this.result = result;
        }

        public String getSystolicPressure() {
            return systolicPressure;
        }

        public void setSystolicPressure(String systolicPressure) {
            this.systolicPressure = systolicPressure;
        }
    }

    /**
     * Unlike the other nested beans, this one carries its own recordTime plus seven meal-time and
     * bedtime readings and one result for the whole set. Its getter returns recordTime untouched,
     * whereas CommonHistroyReponse.getRecordTime drops everything from the first space on, so the
     * same stored value can read differently through the two types.
     */
    public static class RecordSelfSugarBean {
        private String breakfastAfter;
        private String breakfastBefore;
        private String dinnerAfter;
        private String dinnerBefore;
        private String lunchAfter;
        private String lunchBefore;
        private String recordTime;
        /**
         * One result for all seven readings, not one per reading.
         */
        private String result;
        private String sleepBefore;

        public String getRecordTime() {
            return recordTime;
        }

        public void setRecordTime(String recordTime) {
            this.recordTime = recordTime;
        }

        public String getBreakfastAfter() {
            return breakfastAfter;
        }

        public void setBreakfastAfter(String breakfastAfter) {
            this.breakfastAfter = breakfastAfter;
        }

        public String getBreakfastBefore() {
            return breakfastBefore;
        }

        public void setBreakfastBefore(String breakfastBefore) {
            this.breakfastBefore = breakfastBefore;
        }

        public String getDinnerAfter() {
            return dinnerAfter;
        }

        public void setDinnerAfter(String dinnerAfter) {
            this.dinnerAfter = dinnerAfter;
        }

        public String getDinnerBefore() {
            return dinnerBefore;
        }

        public void setDinnerBefore(String dinnerBefore) {
            this.dinnerBefore = dinnerBefore;
        }

        public String getLunchAfter() {
            return lunchAfter;
        }

        public void setLunchAfter(String lunchAfter) {
            this.lunchAfter = lunchAfter;
        }

        public String getLunchBefore() {
            return lunchBefore;
        }

        public void setLunchBefore(String lunchBefore) {
            this.lunchBefore = lunchBefore;
        }

        public String getResult() {
            return result;
        }

        public void setResult(String result) {
            this.result = result;
        }

        public String getSleepBefore() {
            return sleepBefore;
        }

        public void setSleepBefore(String sleepBefore) {
            this.sleepBefore = sleepBefore;
        }
    }

    /**
     * Temperature reading and result, both strings, so units and decimal format are whatever the
     * setter received.
     */
    public static class RecordSelfTemperatureBean {
        private String result;
        private String temperature;

        public String getResult() {
            return result;
        }

        public void setResult(String result) {
            this.result = result;
        }

        public String getTemperature() {
            return temperature;
        }

        public void setTemperature(String temperature) {
            this.temperature = temperature;
        }
    }

    /**
     * Hip and waist circumferences with a result; the result is stored as set, not derived from
     * the two circumferences.
     */
    public static class RecordSelfWhrBean {
        private String hipCircum;
        private String result;
        private String waistCircum;

        public String getHipCircum() {
            return hipCircum;
        }

        public void setHipCircum(String hipCircum) {
            this.hipCircum = hipCircum;
        }

        public String getResult() {
            return result;
        }

        public void setResult(String result) {
            this.result = result;
        }

        public String getWaistCircum() {
            return waistCircum;
        }

        public void setWaistCircum(String waistCircum) {
            this.waistCircum = waistCircum;
        }
    }
}
