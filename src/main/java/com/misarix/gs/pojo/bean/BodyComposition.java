/*
 * Carries one body-composition result split into parts: a detailed fat record, a BMI record, a
 * waist-hip record, a temperature record, a yearly list of fat-rate points, a health suggestion
 * and an int type. Every part is Serializable, so the whole object can be passed at once, and each
 * part stays null until its setter runs. Values pass through unchanged, except physique and shape
 * in RecordFat, whose getters turn stored codes into Chinese labels. RecordFat, RecordBMI,
 * RecordWhr and RecordTemper are inner classes tied to an enclosing instance, while FatRateModel
 * is static.
 */
package com.misarix.gs.pojo.bean;

import android.text.TextUtils;

import java.io.Serializable;
import java.util.List;

public class BodyComposition implements Serializable {

    /**
     * Only this part is private. bmi, whr, temper and the other fields are package-private, so
     * code in the same package can reach them without accessors.
     */
    private RecordFat fat;

    RecordBMI bmi;

    RecordWhr whr;

    RecordTemper temper;
    /**
     * Holds one FatRateModel per point, each pairing a record time with a fat rate. The getter
     * returns this list as stored, and this class never copies it.
     */
    List<FatRateModel> fatyear;
    String healthSuggest;
    /**
     * Plain int that defaults to 0. No code here gives its values a meaning.
     */
    int type;

    public RecordFat getFat() {
        return fat;
    }

    public void setFat(RecordFat fat) {
        this.fat = fat;
    }

    public RecordBMI getBmi() {
        return bmi;
    }

    public void setBmi(RecordBMI bmi) {
        this.bmi = bmi;
    }

    public RecordWhr getWhr() {
        return whr;
    }

    public void setWhr(RecordWhr whr) {
        this.whr = whr;
    }

    public RecordTemper getTemper() {
        return temper;
    }

    public void setTemper(RecordTemper temper) {
        this.temper = temper;
    }

    public List<FatRateModel> getFatyear() {
        return fatyear;
    }

    public void setFatyear(List<FatRateModel> fatyear) {
        this.fatyear = fatyear;
    }

    public String getHealthSuggest() {
        return healthSuggest;
    }

    public void setHealthSuggest(String healthSuggest) {
        this.healthSuggest = healthSuggest;
    }

    /**
     * Static nested class, so it can be built without a BodyComposition, unlike the four record
     * classes. Its fatRate is a float, while RecordFat's fatRate is a double.
     */
    public static class FatRateModel implements Serializable {
        float fatRate;
        String recordTime;
        long id;

        /**
         * Parameters come in the order record time, fat rate, id, which differs from the field
         * order.
         */
        public FatRateModel(String recordTime, float fatRate, long id) {
            this.fatRate = fatRate;
            this.recordTime = recordTime;
            this.id = id;
        }

        public float getFatRate() {
            return fatRate;
        }

        public void setFatRate(float fatRate) {
            this.fatRate = fatRate;
        }

        public long getId() {
            return id;
        }

        public void setId(long id) {
            this.id = id;
        }

        public String getRecordTime() {
            return recordTime;
        }

        public void setRecordTime(String recordTime) {
            this.recordTime = recordTime;
        }

    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    /**
     * Non-static inner class, so each instance keeps a reference to its enclosing BodyComposition.
     * Outside code must create it as outer.new RecordFat(), and serializing it also writes that
     * enclosing object.
     */
    public class RecordFat implements Serializable {
        /**
         * id and recordId are separate longs that are both stored as given, and no code here ties
         * the two together.
         */
        private long id;
        long recordId;
        double fatRate;
        double fat;
        double exceptFat;
        double waterRate;
        double water;
        double minerals;
        double protein;
        double fic;
        double foc;
        double muscle;
        double fatAdjust;
        double weightAdjust;
        double muscleAdjust;
        double basicMetaBolism;
        double viscera;
        /**
         * Unlike physique and shape, result is returned exactly as it was set.
         */
        String result;
        double bmc;
        double muscleRate;
        double bodyMuscle;
        double bodyFat;
        double leftLegFat;
        double leftLegMuscle;
        double leftArmMuscle;
        double leftArmFat;
        double rightLegMuscle;
        double rightLegFat;
        double rightArmMuscle;
        double rightArmFat;
        /**
         * physique and shape hold code strings, but their getters return labels, so no accessor
         * hands back the raw code.
         */
        String physique;
        String shape;

        /**
         * Returns the translated label, so after setPhysique("2") this returns 标准 (standard), not
         * "2".
         */
        public String getPhysique() {
            return transPhysique();
        }

        /**
         * Null or empty gives "". Codes "1" to "4" map to 偏低 (on the low side), 标准 (standard), 偏高
         * (on the high side) and 高 (high). Any other code, such as "5" or " 1" with a space,
         * matches no case and also yields "", because a String switch compares with equals.
         */
        private String transPhysique() {
            if (TextUtils.isEmpty(physique))
                return "";
            String physiqueStr = "";
            switch (physique) {
                case "1":
                    physiqueStr = "偏低";
                    break;
                case "2":
                    physiqueStr = "标准";
                    break;
                case "3":
                    physiqueStr = "偏高";
                    break;
                case "4":
                    physiqueStr = "高";
                    break;
            }
            return physiqueStr;
        }

        public void setPhysique(String physique) {
            this.physique = physique;
        }

        /**
         * Works like getPhysique: a value set as "5" reads back as 肥胖 (obese).
         */
        public String getShape() {
            return transShape();
        }

        /**
         * Null or empty gives "". Codes "1" to "5" map to 消瘦 (thin), 标准 (standard), 隐藏性肥胖 (hidden
         * obesity), 肌肉型肥胖/健壮 (muscular obesity / sturdy) and 肥胖 (obese), and any other code yields
         * "". Code "2" means standard in both this table and the physique one, but the other codes
         * differ between them.
         */
        private String transShape() {
            if (TextUtils.isEmpty(shape))
                return "";
            String shapeStr = "";
            switch (shape) {
                case "1":
                    shapeStr = "消瘦";
                    break;
                case "2":
                    shapeStr = "标准";
                    break;
                case "3":
                    shapeStr = "隐藏性肥胖";
                    break;
                case "4":
                    shapeStr = "肌肉型肥胖/健壮";
                    break;
                case "5":
                    shapeStr = "肥胖";
                    break;
            }
            return shapeStr;
        }

        public void setShape(String shape) {
            this.shape = shape;
        }

        public long getId() {
            return id;
        }

        public void setId(long id) {
            this.id = id;
        }

        public long getRecordId() {
            return recordId;
        }

        public void setRecordId(long recordId) {
            this.recordId = recordId;
        }

        public double getFatRate() {
            return fatRate;
        }

        public void setFatRate(double fatRate) {
            this.fatRate = fatRate;
        }

        public double getFat() {
            return fat;
        }

        public void setFat(double fat) {
            this.fat = fat;
        }

        public double getExceptFat() {
            return exceptFat;
        }

        public void setExceptFat(double exceptFat) {
            this.exceptFat = exceptFat;
        }

        public double getWaterRate() {
            return waterRate;
        }

        public void setWaterRate(double waterRate) {
            this.waterRate = waterRate;
        }

        public double getWater() {
            return water;
        }

        public void setWater(double water) {
            this.water = water;
        }

        public double getMinerals() {
            return minerals;
        }

        public void setMinerals(double minerals) {
            this.minerals = minerals;
        }

        public double getProtein() {
            return protein;
        }

        public void setProtein(double protein) {
            this.protein = protein;
        }

        public double getFic() {
            return fic;
        }

        public void setFic(double fic) {
            this.fic = fic;
        }

        public double getFoc() {
            return foc;
        }

        public void setFoc(double foc) {
            this.foc = foc;
        }

        public double getMuscle() {
            return muscle;
        }

        public void setMuscle(double muscle) {
            this.muscle = muscle;
        }

        public double getFatAdjust() {
            return fatAdjust;
        }

        public void setFatAdjust(double fatAdjust) {
            this.fatAdjust = fatAdjust;
        }

        public double getWeightAdjust() {
            return weightAdjust;
        }

        public void setWeightAdjust(double weightAdjust) {
            this.weightAdjust = weightAdjust;
        }

        public double getMuscleAdjust() {
            return muscleAdjust;
        }

        public void setMuscleAdjust(double muscleAdjust) {
            this.muscleAdjust = muscleAdjust;
        }

        public double getBasicMetaBolism() {
            return basicMetaBolism;
        }

        public void setBasicMetaBolism(double basicMetaBolism) {
            this.basicMetaBolism = basicMetaBolism;
        }

        public double getViscera() {
            return viscera;
        }

        public void setViscera(double viscera) {
            this.viscera = viscera;
        }

        public String getResult() {
            return result;
        }

        public void setResult(String result) {
            this.result = result;
        }

        public double getBmc() {
            return bmc;
        }

        public void setBmc(double bmc) {
            this.bmc = bmc;
        }

        public double getMuscleRate() {
            return muscleRate;
        }

        public void setMuscleRate(double muscleRate) {
            this.muscleRate = muscleRate;
        }

        public double getBodyMuscle() {
            return bodyMuscle;
        }

        public void setBodyMuscle(double bodyMuscle) {
            this.bodyMuscle = bodyMuscle;
        }

        public double getBodyFat() {
            return bodyFat;
        }

        public void setBodyFat(double bodyFat) {
            this.bodyFat = bodyFat;
        }

        public double getLeftLegFat() {
            return leftLegFat;
        }

        public void setLeftLegFat(double leftLegFat) {
            this.leftLegFat = leftLegFat;
        }

        public double getLeftLegMuscle() {
            return leftLegMuscle;
        }

        public void setLeftLegMuscle(double leftLegMuscle) {
            this.leftLegMuscle = leftLegMuscle;
        }

        public double getLeftArmMuscle() {
            return leftArmMuscle;
        }

        public void setLeftArmMuscle(double leftArmMuscle) {
            this.leftArmMuscle = leftArmMuscle;
        }

        public double getLeftArmFat() {
            return leftArmFat;
        }

        public void setLeftArmFat(double leftArmFat) {
            this.leftArmFat = leftArmFat;
        }

        public double getRightLegMuscle() {
            return rightLegMuscle;
        }

        public void setRightLegMuscle(double rightLegMuscle) {
            this.rightLegMuscle = rightLegMuscle;
        }

        public double getRightLegFat() {
            return rightLegFat;
        }

        public void setRightLegFat(double rightLegFat) {
            this.rightLegFat = rightLegFat;
        }

        public double getRightArmMuscle() {
            return rightArmMuscle;
        }

        public void setRightArmMuscle(double rightArmMuscle) {
            this.rightArmMuscle = rightArmMuscle;
        }

        public double getRightArmFat() {
            return rightArmFat;
        }

        public void setRightArmFat(double rightArmFat) {
            this.rightArmFat = rightArmFat;
        }
    }

    /**
     * Inner class, like RecordFat. bmi and idealWeight are stored as set and are not computed from
     * height and weight here.
     */
    public class RecordBMI implements Serializable {
        private long id;
        long recordId;
        double height;
        double weight;
        double bmi;
        double idealWeight;

        public long getId() {
            return id;
        }

        public void setId(long id) {
            this.id = id;
        }

        public long getRecordId() {
            return recordId;
        }

        public void setRecordId(long recordId) {
            this.recordId = recordId;
        }

        public double getHeight() {
            return height;
        }

        public void setHeight(double height) {
            this.height = height;
        }

        public double getWeight() {
            return weight;
        }

        public void setWeight(double weight) {
            this.weight = weight;
        }

        public double getBmi() {
            return bmi;
        }

        public void setBmi(double bmi) {
            this.bmi = bmi;
        }

        public double getIdealWeight() {
            return idealWeight;
        }

        public void setIdealWeight(double idealWeight) {
            this.idealWeight = idealWeight;
        }
    }

    /**
     * Waist, hip and ratio are all kept as strings, and wHR is not derived from the other two
     * here, so callers must parse them and keep them consistent.
     */
    public class RecordWhr implements Serializable {
        private String waistLine;
        private String hipLine;
        private String wHR;

        public String getWaistLine() {
            return waistLine;
        }

        public void setWaistLine(String waistLine) {
            this.waistLine = waistLine;
        }

        public String getHipLine() {
            return hipLine;
        }

        public void setHipLine(String hipLine) {
            this.hipLine = hipLine;
        }

        /**
         * The accessor names keep the field's lowercase w, giving getwHR and setwHR.
         */
        public String getwHR() {
            return wHR;
        }

        public void setwHR(String wHR) {
            this.wHR = wHR;
        }
    }

    /**
     * Keeps the temperature as a string, with no parsing or range check.
     */
    public class RecordTemper implements Serializable {
        private String temperature;

        public String getTemperature() {
            return temperature;
        }

        public void setTemperature(String temperature) {
            this.temperature = temperature;
        }
    }
}
