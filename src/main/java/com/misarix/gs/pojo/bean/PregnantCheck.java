/*
 * Holds one scheduled pregnancy check: a boolean flag, several descriptive text fields and two int
 * ids, each exposed through a getter and a setter that only read or assign it. Nothing is computed
 * or validated, so the text fields keep the full-width semicolon separators seen in the sample
 * above, and any splitting falls to the caller.
 */
package com.misarix.gs.pojo.bean;

public class PregnantCheck {


    /**
     * check : true
     * checkContent : 子宫大小、颈管性状、卵巢是否正常。  ；  有无宫颈糜烂、子宫内膜异常。  ；  确定有无骨盆腔肿物等。
     * checkDate : 孕13~48个月
     * checkGoal : 这次检查的目的是确定您是否妊娠。 ；  再次进行孕期保健指导；再次筛查有无合并症及并发症；酌情补充孕期营养素。
     * checkImportant : 首次产检。
     * checkNotice : 夫妇双方戒烟戒酒；生活规律、适度运动，保持心情舒畅、情绪乐观稳定、家庭和睦，保证充足睡眠；停用一切可能致畸的药物；注意营养，加强营养； 忌食浓茶、咖啡等含咖啡因较多的饮料；改变影响孕育的工作环境，避免接触放射线、高温、噪声、有毒物质；积极补充叶酸。
     * checkNum : 体检 、妇科检查 。  ；   血常规、尿常规、血型（包括Rh血型）、空腹静脉血糖、丙肝筛查、HIV筛查、梅毒筛查、B超。  ；
     * checkPrepare : 按医生嘱咐进行检查和静息。
     * checkSpecial : 无论是否恶心，每天早晨空腹服叶酸1片（0.4mg）。
     * id : 1
     * pregnantId : 1
     * suitableWeek : 孕早期
     */

    private boolean check;
    private String checkContent;
    /**
     * checkDate and suitableWeek are plain strings, so any date or week arithmetic needs parsing
     * that this class does not do.
     */
    private String checkDate;
    private String checkGoal;
    private String checkImportant;
    private String checkNotice;
    private String checkNum;
    private String checkPrepare;
    private String checkSpecial;
    /**
     * Primitive ints default to 0, so an object whose id or pregnantId was never set cannot be
     * told apart from one set to 0.
     */
    private int id;
    private int pregnantId;
    private String suitableWeek;

    /**
     * The boolean getter uses the is prefix, so JavaBeans tools see a property named check; it is
     * false until set.
     */
    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }

    public String getCheckContent() {
        return checkContent;
    }

    public void setCheckContent(String checkContent) {
        this.checkContent = checkContent;
    }

    public String getCheckDate() {
        return checkDate;
    }

    public void setCheckDate(String checkDate) {
        this.checkDate = checkDate;
    }

    public String getCheckGoal() {
        return checkGoal;
    }

    public void setCheckGoal(String checkGoal) {
        this.checkGoal = checkGoal;
    }

    public String getCheckImportant() {
        return checkImportant;
    }

    public void setCheckImportant(String checkImportant) {
        this.checkImportant = checkImportant;
    }

    public String getCheckNotice() {
        return checkNotice;
    }

    public void setCheckNotice(String checkNotice) {
        this.checkNotice = checkNotice;
    }

    public String getCheckNum() {
        return checkNum;
    }

    public void setCheckNum(String checkNum) {
        this.checkNum = checkNum;
    }

    public String getCheckPrepare() {
        return checkPrepare;
    }

    public void setCheckPrepare(String checkPrepare) {
        this.checkPrepare = checkPrepare;
    }

    public String getCheckSpecial() {
        return checkSpecial;
    }

    public void setCheckSpecial(String checkSpecial) {
        this.checkSpecial = checkSpecial;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getPregnantId() {
        return pregnantId;
    }

    public void setPregnantId(int pregnantId) {
        this.pregnantId = pregnantId;
    }

    public String getSuitableWeek() {
        return suitableWeek;
    }

    public void setSuitableWeek(String suitableWeek) {
        this.suitableWeek = suitableWeek;
    }
}
